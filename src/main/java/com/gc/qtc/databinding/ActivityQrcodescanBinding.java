/*
 * Binds the QR code scanning screen: a camera flip image, a SurfaceView for the preview and a
 * ViewfinderView, all under a FrameLayout root. inflate inflates R.layout.activity_qrcodescan
 * detached, attaches it to parent only when asked, and hands it to bind. bind looks up the three
 * views in order and throws NullPointerException naming the first missing ID.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.qrcodescanner.view.ViewfinderView;

public final class ActivityQrcodescanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraflipImageView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodescanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cameraflipImageView, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cameraflipImageView = cameraflipImageView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens on the next lines, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcodescan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodescanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it identifies the absent view for the message
    // below.
    missingId: {
      id = R.id.cameraflipImageView;
      ImageView cameraflipImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraflipImageView == null) {
        break missingId;
      }

      // The XML IDs use underscores (preview_view, viewfinder_view), while the fields are camel
      // case.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ActivityQrcodescanBinding((FrameLayout) rootView, cameraflipImageView, previewView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
