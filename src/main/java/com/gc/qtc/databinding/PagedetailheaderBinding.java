/*
 * Holds typed references to a page header layout's title text, subtitle text and subtitle
 * container, all found under a LinearLayout root. inflate builds the view tree and passes its root
 * to bind. bind looks up each view by id in turn and either returns a binding or throws, naming
 * the first id it could not find. It is a plain ViewBinding, so it keeps no dirty state and does
 * no rebinding.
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

public final class PagedetailheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageDetailsHeaderSubTitle;

  @NonNull
  public final TextView pageDetailsHeaderTitle;

  @NonNull
  public final LinearLayout subtitleTextViewLayout;

  private PagedetailheaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageDetailsHeaderSubTitle, @NonNull TextView pageDetailsHeaderTitle,
      @NonNull LinearLayout subtitleTextViewLayout) {
    this.rootView = rootView;
    this.pageDetailsHeaderSubTitle = pageDetailsHeaderSubTitle;
    this.pageDetailsHeaderTitle = pageDetailsHeaderTitle;
    this.subtitleTextViewLayout = subtitleTextViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagedetailheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagedetailheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below. This way the inflated
    // root, not the parent, is what bind receives, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.pagedetailheader, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagedetailheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still names the view that was
      // missing.
      id = R.id.pageDetailsHeaderSubTitle;
      TextView pageDetailsHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageDetailsHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.pageDetailsHeaderTitle;
      TextView pageDetailsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageDetailsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.subtitleTextViewLayout;
      LinearLayout subtitleTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextViewLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root view is not a LinearLayout.
      return new PagedetailheaderBinding((LinearLayout) rootView, pageDetailsHeaderSubTitle,
          pageDetailsHeaderTitle, subtitleTextViewLayout);
    }
    // Example: if the title view is absent, the break leaves id equal to
    // R.id.pageDetailsHeaderTitle, and the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
