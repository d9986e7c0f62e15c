/*
 * Wraps one inflated inspection_observationcontrol layout and exposes its ten named child views as
 * final fields typed to their widgets, among them a RecyclerView, a TextAreaControl and a
 * ButtonControl. A caller either calls inflate, which creates the view tree and hands it to bind,
 * or calls bind directly on a tree that already exists. bind looks up each child by id in a fixed
 * order and calls the private constructor only after every lookup has succeeded. A returned
 * binding therefore holds every view, and if any id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public final class InspectionObservationcontrolBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns; bind casts the view it is given to LinearLayout, so
   * a root of any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickToAttach;

  @NonNull
  public final TextView clickToTakePicture;

  @NonNull
  public final RecyclerView inspectionObservationControlList;

  @NonNull
  public final TextAreaControl inspectionObservationControlObservationText;

  @NonNull
  public final ButtonControl inspectionObservationControlSelectPhotoButton;

  @NonNull
  public final TextView popupMainTitleLabel;

  @NonNull
  public final ImageView selectCamera;

  @NonNull
  public final LinearLayout selectCameraLayout;

  @NonNull
  public final LinearLayout selectPhotoLayout;

  @NonNull
  public final View separator;

  private InspectionObservationcontrolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickToAttach, @NonNull TextView clickToTakePicture,
      @NonNull RecyclerView inspectionObservationControlList,
      @NonNull TextAreaControl inspectionObservationControlObservationText,
      @NonNull ButtonControl inspectionObservationControlSelectPhotoButton,
      @NonNull TextView popupMainTitleLabel, @NonNull ImageView selectCamera,
      @NonNull LinearLayout selectCameraLayout, @NonNull LinearLayout selectPhotoLayout,
      @NonNull View separator) {
    this.rootView = rootView;
    this.clickToAttach = clickToAttach;
    this.clickToTakePicture = clickToTakePicture;
    this.inspectionObservationControlList = inspectionObservationControlList;
    this.inspectionObservationControlObservationText = inspectionObservationControlObservationText;
    this.inspectionObservationControlSelectPhotoButton = inspectionObservationControlSelectPhotoButton;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.selectCamera = selectCamera;
    this.selectCameraLayout = selectCameraLayout;
    this.selectPhotoLayout = selectPhotoLayout;
    this.separator = separator;
  }

  @NonNull
  public static InspectionObservationcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree is inflated without a parent to resolve its root layout
    // params against, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionObservationcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but always inflates
    // detached; attaching is left to the addView below, so bind receives the layout root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.inspection_observationcontrol, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionObservationcontrolBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id naming
    // the first missing view in this order. For example, if clickToAttach is found but
    // clickToTakePicture is not, id is R.id.clickToTakePicture at the break, and the remaining
    // eight ids are never searched.
    missingId: {
      id = R.id.clickToAttach;
      TextView clickToAttach = ViewBindings.findChildViewById(rootView, id);
      if (clickToAttach == null) {
        break missingId;
      }

      id = R.id.clickToTakePicture;
      TextView clickToTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (clickToTakePicture == null) {
        break missingId;
      }

      id = R.id.inspectionObservationControlList;
      RecyclerView inspectionObservationControlList = ViewBindings.findChildViewById(rootView, id);
      if (inspectionObservationControlList == null) {
        break missingId;
      }

      id = R.id.inspectionObservationControlObservationText;
      TextAreaControl inspectionObservationControlObservationText = ViewBindings.findChildViewById(rootView, id);
      if (inspectionObservationControlObservationText == null) {
        break missingId;
      }

      id = R.id.inspectionObservationControlSelectPhotoButton;
      ButtonControl inspectionObservationControlSelectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (inspectionObservationControlSelectPhotoButton == null) {
        break missingId;
      }

      id = R.id.popupMainTitleLabel;
      TextView popupMainTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (popupMainTitleLabel == null) {
        break missingId;
      }

      id = R.id.selectCamera;
      ImageView selectCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.selectCameraLayout;
      LinearLayout selectCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraLayout == null) {
        break missingId;
      }

      id = R.id.selectPhotoLayout;
      LinearLayout selectPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new InspectionObservationcontrolBinding((LinearLayout) rootView, clickToAttach,
          clickToTakePicture, inspectionObservationControlList,
          inspectionObservationControlObservationText, inspectionObservationControlSelectPhotoButton,
          popupMainTitleLabel, selectCamera, selectCameraLayout, selectPhotoLayout, separator);
    }
    // Turns the int id into its full resource name, in package:id/entry form, for the message; the
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
