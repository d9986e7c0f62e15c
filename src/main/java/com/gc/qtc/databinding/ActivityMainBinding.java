/*
 * Binds the main screen's layout with view binding: a drawer root, a content frame, three
 * main-menu lists, and a sub-menu list, plus the containers of the menu lists. inflate always
 * inflates R.layout.activity_main without attaching it, adds the result to parent itself when
 * asked, then passes it to bind. bind treats the root as the DrawerLayout and looks up the seven
 * child views by ID in a fixed order. It stops at the first view that is absent and throws
 * NullPointerException with that view's resource name, so a returned binding has every field set
 * to a view found in the tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. It is kept separately so getRoot can return it for the
   * ViewBinding interface.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView mainMenuRecyclerView1;

  @NonNull
  public final RecyclerView mainMenuRecyclerView2;

  @NonNull
  public final RecyclerView mainMenuRecyclerView3;

  @NonNull
  public final LinearLayout mainMenuRecyclerViewContainer;

  @NonNull
  public final RecyclerView subMenuRecyclerView;

  @NonNull
  public final LinearLayout subMenuRecyclerViewContainer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContent, @NonNull RecyclerView mainMenuRecyclerView1,
      @NonNull RecyclerView mainMenuRecyclerView2, @NonNull RecyclerView mainMenuRecyclerView3,
      @NonNull LinearLayout mainMenuRecyclerViewContainer,
      @NonNull RecyclerView subMenuRecyclerView,
      @NonNull LinearLayout subMenuRecyclerViewContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.mainMenuRecyclerView1 = mainMenuRecyclerView1;
    this.mainMenuRecyclerView2 = mainMenuRecyclerView2;
    this.mainMenuRecyclerView3 = mainMenuRecyclerView3;
    this.mainMenuRecyclerViewContainer = mainMenuRecyclerViewContainer;
    this.subMenuRecyclerView = subMenuRecyclerView;
    this.subMenuRecyclerViewContainer = subMenuRecyclerViewContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout params. Attaching is done on the next lines, so
    // inflation takes the same path either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root itself is the drawer, so it is taken by cast rather than by lookup. A root of any
    // other type throws ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a missing mainMenuRecyclerView2 breaks with id equal to R.id.mainMenuRecyclerView2.
    missingId: {
      id = R.id.flContent;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mainMenuRecyclerView1;
      RecyclerView mainMenuRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mainMenuRecyclerView2;
      RecyclerView mainMenuRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mainMenuRecyclerView3;
      RecyclerView mainMenuRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mainMenuRecyclerViewContainer;
      LinearLayout mainMenuRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.subMenuRecyclerView;
      RecyclerView subMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.subMenuRecyclerViewContainer;
      LinearLayout subMenuRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (subMenuRecyclerViewContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flContent,
          mainMenuRecyclerView1, mainMenuRecyclerView2, mainMenuRecyclerView3,
          mainMenuRecyclerViewContainer, subMenuRecyclerView, subMenuRecyclerViewContainer);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
