/*
 * Holds typed references to the expandable control layout's views, found by ID rather than through
 * data binding. Both inflate overloads end in bind, which checks the six required children one by
 * one and fails with the resource name of the first one missing. The root view itself is cast to
 * LinearLayout and serves as both the root and expandableControlMainLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class ExpandablecontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RelativeLayout expandLayout;

  @NonNull
  public final LinearLayout expandableControlMainLayout;

  @NonNull
  public final View expandableControlSeparator;

  @NonNull
  public final ImageView leftSideIcon;

  @NonNull
  public final ImageView rightSideDeleteIcon;

  @NonNull
  public final ImageView rightSideIcon;

  private ExpandablecontrolBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText,
      @NonNull RelativeLayout expandLayout, @NonNull LinearLayout expandableControlMainLayout,
      @NonNull View expandableControlSeparator, @NonNull ImageView leftSideIcon,
      @NonNull ImageView rightSideDeleteIcon, @NonNull ImageView rightSideIcon) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.expandLayout = expandLayout;
    this.expandableControlMainLayout = expandableControlMainLayout;
    this.expandableControlSeparator = expandableControlSeparator;
    this.leftSideIcon = leftSideIcon;
    this.rightSideDeleteIcon = rightSideDeleteIcon;
    this.rightSideIcon = rightSideIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same object as
    // expandableControlMainLayout.
    return rootView;
  }

  @NonNull
  public static ExpandablecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params in the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params resolve against it; attaching is done below instead,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.expandablecontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablecontrolBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      RelativeLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      // No lookup here: the root is the main layout, and a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout expandableControlMainLayout = (LinearLayout) rootView;

      id = R.id.expandableControlSeparator;
      View expandableControlSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expandableControlSeparator == null) {
        break missingId;
      }

      id = R.id.leftSideIcon;
      ImageView leftSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftSideIcon == null) {
        break missingId;
      }

      id = R.id.rightSideDeleteIcon;
      ImageView rightSideDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSideDeleteIcon == null) {
        break missingId;
      }

      id = R.id.rightSideIcon;
      ImageView rightSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSideIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ExpandablecontrolBinding((LinearLayout) rootView, captionText, expandLayout,
          expandableControlMainLayout, expandableControlSeparator, leftSideIcon, rightSideDeleteIcon,
          rightSideIcon);
    }
    // Turns the numeric ID into its resource name so the exception message is readable; e.g. a
    // missing rightSideIcon gives a name ending in rightSideIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
