/*
 * Holds the views of an inflated inspection_radiobutton layout: a caption TextView, two
 * LinearLayouts and a RadioGroup, reached through final fields. inflate creates the tree detached
 * and passes it to bind, which resolves all four ids or throws, so a constructed binding never has
 * a null field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class InspectionRadiobuttonBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the very view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionRadioButtonCaptionText;

  @NonNull
  public final LinearLayout inspectionRadioButtonCaptionTextInputLayout;

  @NonNull
  public final LinearLayout inspectionRadioButtonControlLayout;

  @NonNull
  public final RadioGroup inspectionRadioGroup;

  private InspectionRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionRadioButtonCaptionText,
      @NonNull LinearLayout inspectionRadioButtonCaptionTextInputLayout,
      @NonNull LinearLayout inspectionRadioButtonControlLayout,
      @NonNull RadioGroup inspectionRadioGroup) {
    this.rootView = rootView;
    this.inspectionRadioButtonCaptionText = inspectionRadioButtonCaptionText;
    this.inspectionRadioButtonCaptionTextInputLayout = inspectionRadioButtonCaptionTextInputLayout;
    this.inspectionRadioButtonControlLayout = inspectionRadioButtonControlLayout;
    this.inspectionRadioGroup = inspectionRadioGroup;
  }

  @NonNull
  public static InspectionRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because inflate would then
    // return the parent instead of the layout root; the manual addView keeps root pointing at the
    // inflated layout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.inspection_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id before each search; the first null breaks out with id
    // still holding that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.inspectionRadioButtonCaptionText;
      TextView inspectionRadioButtonCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRadioButtonCaptionText == null) {
        break missingId;
      }

      id = R.id.inspectionRadioButtonCaptionTextInputLayout;
      LinearLayout inspectionRadioButtonCaptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRadioButtonCaptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.inspectionRadioButtonControlLayout;
      LinearLayout inspectionRadioButtonControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRadioButtonControlLayout == null) {
        break missingId;
      }

      id = R.id.inspectionRadioGroup;
      RadioGroup inspectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (inspectionRadioGroup == null) {
        break missingId;
      }

      return new InspectionRadiobuttonBinding((LinearLayout) rootView,
          inspectionRadioButtonCaptionText, inspectionRadioButtonCaptionTextInputLayout,
          inspectionRadioButtonControlLayout, inspectionRadioGroup);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
