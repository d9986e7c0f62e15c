/*
 * Provides typed references to the six named views of the camera_gallery_photoattachments layout,
 * whose root is a LinearLayout: two text views, a camera image, a RecyclerView of attachments, a
 * select button and its layout. inflate creates the tree detached and hands the root to bind. bind
 * looks each view up in a fixed order and stops at the first one that is absent. Fields are final
 * and set only through the private constructor, so a returned instance holds all six views.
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

public final class CameraGalleryPhotoattachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickToAttach;

  @NonNull
  public final ImageView openCameraImageView;

  @NonNull
  public final TextView photoAttachmentDescriptionText;

  @NonNull
  public final RecyclerView photoAttachmentList;

  @NonNull
  public final ButtonControl selectPhotoButton;

  @NonNull
  public final LinearLayout selectPhotoLayout;

  private CameraGalleryPhotoattachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickToAttach, @NonNull ImageView openCameraImageView,
      @NonNull TextView photoAttachmentDescriptionText, @NonNull RecyclerView photoAttachmentList,
      @NonNull ButtonControl selectPhotoButton, @NonNull LinearLayout selectPhotoLayout) {
    this.rootView = rootView;
    this.clickToAttach = clickToAttach;
    this.openCameraImageView = openCameraImageView;
    this.photoAttachmentDescriptionText = photoAttachmentDescriptionText;
    this.photoAttachmentList = photoAttachmentList;
    this.selectPhotoButton = selectPhotoButton;
    this.selectPhotoLayout = selectPhotoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGalleryPhotoattachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGalleryPhotoattachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; the manual addView
    // then attaches it, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_gallery_photoattachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGalleryPhotoattachmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was not
    // found. For example, if clickToAttach exists but openCameraImageView does not, the error
    // names openCameraImageView and the later views are never searched.
    missingId: {
      id = R.id.clickToAttach;
      TextView clickToAttach = ViewBindings.findChildViewById(rootView, id);
      if (clickToAttach == null) {
        break missingId;
      }

      id = R.id.openCameraImageView;
      ImageView openCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (openCameraImageView == null) {
        break missingId;
      }

      id = R.id.photoAttachmentDescriptionText;
      TextView photoAttachmentDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentDescriptionText == null) {
        break missingId;
      }

      id = R.id.photoAttachmentList;
      RecyclerView photoAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentList == null) {
        break missingId;
      }

      id = R.id.selectPhotoButton;
      ButtonControl selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.selectPhotoLayout;
      LinearLayout selectPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CameraGalleryPhotoattachmentsBinding((LinearLayout) rootView, clickToAttach,
          openCameraImageView, photoAttachmentDescriptionText, photoAttachmentList,
          selectPhotoButton, selectPhotoLayout);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
