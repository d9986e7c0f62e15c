/*
 * Plain view binding for the submenu_item layout, whose root LinearLayout is also exposed as
 * submenuItem, alongside a separator view and a title TextView. inflate always inflates the view
 * detached and attaches it by hand. Both inflation and direct binding then go through bind, which
 * looks up each required child and throws with the resource name of the first missing id.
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

public final class SubmenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout submenuItem;

  @NonNull
  public final TextView submenuTitleId;

  private SubmenuItemBinding(@NonNull LinearLayout rootView, @NonNull View separator2,
      @NonNull LinearLayout submenuItem, @NonNull TextView submenuTitleId) {
    this.rootView = rootView;
    this.separator2 = separator2;
    this.submenuItem = submenuItem;
    this.submenuTitleId = submenuTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout parameters, and bind
    // then runs on the returned root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.submenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The root is the submenuItem view itself. A root that is not a LinearLayout fails this
      // cast.
      LinearLayout submenuItem = (LinearLayout) rootView;

      id = R.id.submenu_title_id;
      TextView submenuTitleId = ViewBindings.findChildViewById(rootView, id);
      if (submenuTitleId == null) {
        break missingId;
      }

      return new SubmenuItemBinding((LinearLayout) rootView, separator2, submenuItem,
          submenuTitleId);
    }
    // For example, a root without the title view reports the full resource name of
    // submenu_title_id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
