/*
 * Holds typed references to the views of the mainmenu_item layout, whose root is a CardView. Both
 * inflate overloads turn the layout into views and pass the root to bind. bind looks up each
 * required child by id and builds the object only when all of them are found; otherwise it throws
 * a NullPointerException naming the first missing id. getRoot returns the same CardView that bind
 * received.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class MainmenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the one root view separately for each of the two fields.
   */
  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final TextView menuBadgeCountContainer;

  @NonNull
  public final ImageView menuImgId;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final RelativeLayout menuItemLayout;

  @NonNull
  public final TextView menuTitleId;

  private MainmenuItemBinding(@NonNull CardView rootView, @NonNull CardView cardviewId,
      @NonNull TextView menuBadgeCountContainer, @NonNull ImageView menuImgId,
      @NonNull LinearLayout menuItemContainer, @NonNull RelativeLayout menuItemLayout,
      @NonNull TextView menuTitleId) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.menuBadgeCountContainer = menuBadgeCountContainer;
    this.menuImgId = menuImgId;
    this.menuItemContainer = menuItemContainer;
    this.menuItemLayout = menuItemLayout;
    this.menuTitleId = menuTitleId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainmenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainmenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater size the root from the parent's
    // layout parameters; when asked, attaching is then done by addView.
    View root = inflater.inflate(R.layout.mainmenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainmenuItemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with a ClassCastException, before any child lookup.
    CardView cardviewId = (CardView) rootView;

    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the view that was
    // not found. For example, if menu_img_id is absent, the badge check passes, the next lookup
    // returns null and the message names menu_img_id.
    missingId: {
      id = R.id.menu_badge_count_container;
      TextView menuBadgeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeCountContainer == null) {
        break missingId;
      }

      id = R.id.menu_img_id;
      ImageView menuImgId = ViewBindings.findChildViewById(rootView, id);
      if (menuImgId == null) {
        break missingId;
      }

      id = R.id.menu_item_container;
      LinearLayout menuItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.menuItemLayout;
      RelativeLayout menuItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLayout == null) {
        break missingId;
      }

      id = R.id.menu_title_id;
      TextView menuTitleId = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleId == null) {
        break missingId;
      }

      return new MainmenuItemBinding((CardView) rootView, cardviewId, menuBadgeCountContainer,
          menuImgId, menuItemContainer, menuItemLayout, menuTitleId);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
