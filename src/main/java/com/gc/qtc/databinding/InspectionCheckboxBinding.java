/*
 * Wraps the inspection_checkbox layout and holds typed references to its root LinearLayout and
 * three required children. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all three exist. Otherwise it throws an exception
 * naming the first missing id. Callers place the tree in a parent through getRoot.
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

public final class InspectionCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionCheckboxCaptionText;

  @NonNull
  public final LinearLayout inspectionCheckboxCaptionTextInputLayout;

  @NonNull
  public final LinearLayout inspectionCheckboxControlLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * non-null.
   */
  private InspectionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionCheckboxCaptionText,
      @NonNull LinearLayout inspectionCheckboxCaptionTextInputLayout,
      @NonNull LinearLayout inspectionCheckboxControlLayout) {
    this.rootView = rootView;
    this.inspectionCheckboxCaptionText = inspectionCheckboxCaptionText;
    this.inspectionCheckboxCaptionTextInputLayout = inspectionCheckboxCaptionTextInputLayout;
    this.inspectionCheckboxControlLayout = inspectionCheckboxControlLayout;
  }

  @NonNull
  public static InspectionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterward, so the same root object is
    // both attached and handed to bind.
    View root = inflater.inflate(R.layout.inspection_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionCheckboxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it. On success the block returns from inside
    // and that code is never reached.
    missingId: {
      id = R.id.inspectionCheckboxCaptionText;
      TextView inspectionCheckboxCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCheckboxCaptionText == null) {
        break missingId;
      }

      id = R.id.inspectionCheckboxCaptionTextInputLayout;
      LinearLayout inspectionCheckboxCaptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCheckboxCaptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.inspectionCheckboxControlLayout;
      LinearLayout inspectionCheckboxControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionCheckboxControlLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new InspectionCheckboxBinding((LinearLayout) rootView,
          inspectionCheckboxCaptionText, inspectionCheckboxCaptionTextInputLayout,
          inspectionCheckboxControlLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
