/*
 * Looks up the four child views of photoattchments_layout by id and holds them with the root
 * LinearLayout, as plain view binding with no data or observers. inflate creates the view tree and
 * delegates to bind. bind checks the views in declaration order and fails on the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class PhotoattchmentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoAttachmentsCloseIcon;

  @NonNull
  public final TextView photoAttachmentsCounts;

  @NonNull
  public final ImageView photoAttachmentsEditIcon;

  @NonNull
  public final TextView photoAttachmentsImgName;

  private PhotoattchmentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoAttachmentsCloseIcon, @NonNull TextView photoAttachmentsCounts,
      @NonNull ImageView photoAttachmentsEditIcon, @NonNull TextView photoAttachmentsImgName) {
    this.rootView = rootView;
    this.photoAttachmentsCloseIcon = photoAttachmentsCloseIcon;
    this.photoAttachmentsCounts = photoAttachmentsCounts;
    this.photoAttachmentsEditIcon = photoAttachmentsEditIcon;
    this.photoAttachmentsImgName = photoAttachmentsImgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoattchmentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoattchmentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root, not
    // the parent; a given parent only supplies layout parameters. Attaching is done below, and a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.photoattchments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoattchmentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, a missing photoAttachmentsCounts skips the last two lookups and
    // reports that id.
    missingId: {
      id = R.id.photoAttachmentsCloseIcon;
      ImageView photoAttachmentsCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentsCloseIcon == null) {
        break missingId;
      }

      id = R.id.photoAttachmentsCounts;
      TextView photoAttachmentsCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentsCounts == null) {
        break missingId;
      }

      id = R.id.photoAttachmentsEditIcon;
      ImageView photoAttachmentsEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentsEditIcon == null) {
        break missingId;
      }

      id = R.id.photoAttachmentsImgName;
      TextView photoAttachmentsImgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoAttachmentsImgName == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast assumes the bound root is a
      // LinearLayout.
      return new PhotoattchmentsLayoutBinding((LinearLayout) rootView, photoAttachmentsCloseIcon,
          photoAttachmentsCounts, photoAttachmentsEditIcon, photoAttachmentsImgName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
