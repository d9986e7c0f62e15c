/*
 * Provides a view binding, not a data binding, for R.layout.progress_spinner. It holds the root
 * LinearLayout and four child views. The inflate overloads inflate the layout without attaching
 * it, attach it themselves if asked, and then call bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public final class ProgressSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonControl cancelButton;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final TextView customProgressText;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view for null.
   */
  private ProgressSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ButtonControl cancelButton,
      @NonNull ProgressBar customProgress, @NonNull TextView customProgressText,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.customProgress = customProgress;
    this.customProgressText = customProgressText;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is always the inflated view itself. The
    // inflater would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.progress_spinner, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    // bind does the child lookups and checks the root type.
    return bind(root);
  }

  @NonNull
  public static ProgressSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only a full
    // set of views reaches the return inside the block.
    missingId: {
      id = R.id.cancelButton;
      ButtonControl cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.customProgress;
      ProgressBar customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.customProgressText;
      TextView customProgressText = ViewBindings.findChildViewById(rootView, id);
      if (customProgressText == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ProgressSpinnerBinding((LinearLayout) rootView, cancelButton, customProgress,
          customProgressText, flContent);
    }
    // id still holds the lookup that failed. For example, if customProgress is absent, the message
    // names customProgress and the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so a missing view becomes a runtime exception rather than
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
