/*
 * Holds typed references to the views of the pmtaskitem layout, found by id lookup rather than
 * through data binding. inflate creates the view tree and hands its root to bind, which looks up
 * five child views in a fixed order and builds the binding only if all are present. The inflated
 * root itself becomes rootView and is what getRoot returns.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class PmtaskitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pmTaskHeaderView;

  @NonNull
  public final TextView pmTaskIntervalLabel;

  @NonNull
  public final LinearLayout pmTaskMainView;

  @NonNull
  public final TextView pmTaskPMLabel;

  @NonNull
  public final TextView pmTaskTemplateLabel;

  private PmtaskitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pmTaskHeaderView,
      @NonNull TextView pmTaskIntervalLabel, @NonNull LinearLayout pmTaskMainView,
      @NonNull TextView pmTaskPMLabel, @NonNull TextView pmTaskTemplateLabel) {
    this.rootView = rootView;
    this.pmTaskHeaderView = pmTaskHeaderView;
    this.pmTaskIntervalLabel = pmTaskIntervalLabel;
    this.pmTaskMainView = pmTaskMainView;
    this.pmTaskPMLabel = pmTaskPMLabel;
    this.pmTaskTemplateLabel = pmTaskTemplateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmtaskitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmtaskitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching matters: LayoutInflater returns the parent when it attaches, so
    // adding the view separately keeps the inflated root as the value passed to bind, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pmtaskitem, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmtaskitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that was
    // not found; views after it are not searched.
    missingId: {
      id = R.id.pmTaskHeaderView;
      LinearLayout pmTaskHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (pmTaskHeaderView == null) {
        break missingId;
      }

      id = R.id.pmTaskIntervalLabel;
      TextView pmTaskIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (pmTaskIntervalLabel == null) {
        break missingId;
      }

      id = R.id.pmTaskMainView;
      LinearLayout pmTaskMainView = ViewBindings.findChildViewById(rootView, id);
      if (pmTaskMainView == null) {
        break missingId;
      }

      id = R.id.pmTaskPMLabel;
      TextView pmTaskPMLabel = ViewBindings.findChildViewById(rootView, id);
      if (pmTaskPMLabel == null) {
        break missingId;
      }

      id = R.id.pmTaskTemplateLabel;
      TextView pmTaskTemplateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pmTaskTemplateLabel == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PmtaskitemBinding((LinearLayout) rootView, pmTaskHeaderView, pmTaskIntervalLabel,
          pmTaskMainView, pmTaskPMLabel, pmTaskTemplateLabel);
    }
    // Reached only through a break; the full resource name of id makes the exception point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
