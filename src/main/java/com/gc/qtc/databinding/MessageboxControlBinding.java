/*
 * Holds typed references to the message box layout's views, a RelativeLayout root with a title
 * bar, icon, content text, close icon and OK button. inflate builds the views and then calls bind,
 * which looks up every required child by ID and builds the binding only when all seven are found.
 * When one is missing, bind throws a NullPointerException naming the first absent ID. No data
 * binding is involved, so the binding only exposes views and getRoot returns the RelativeLayout
 * bind was given.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class MessageboxControlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout messageBoxBodyText;

  @NonNull
  public final ImageView messageBoxClose;

  @NonNull
  public final TextView messageBoxContentText;

  @NonNull
  public final ImageView messageBoxMessageIcon;

  @NonNull
  public final Button messageBoxOkBtn;

  @NonNull
  public final TextView messageBoxTitle;

  @NonNull
  public final RelativeLayout messageBoxTitleLayout;

  private MessageboxControlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageBoxBodyText, @NonNull ImageView messageBoxClose,
      @NonNull TextView messageBoxContentText, @NonNull ImageView messageBoxMessageIcon,
      @NonNull Button messageBoxOkBtn, @NonNull TextView messageBoxTitle,
      @NonNull RelativeLayout messageBoxTitleLayout) {
    this.rootView = rootView;
    this.messageBoxBodyText = messageBoxBodyText;
    this.messageBoxClose = messageBoxClose;
    this.messageBoxContentText = messageBoxContentText;
    this.messageBoxMessageIcon = messageBoxMessageIcon;
    this.messageBoxOkBtn = messageBoxOkBtn;
    this.messageBoxTitle = messageBoxTitle;
    this.messageBoxTitleLayout = messageBoxTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageboxControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageboxControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so inflate returns the layout's own root, not the parent; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.messagebox_control, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageboxControlBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the error
    // path below.
    missingId: {
      id = R.id.messageBoxBodyText;
      // Lookups run in a fixed order, so with two views missing only the first, messageBoxBodyText
      // before messageBoxClose, is reported.
      LinearLayout messageBoxBodyText = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxBodyText == null) {
        break missingId;
      }

      id = R.id.messageBoxClose;
      ImageView messageBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxClose == null) {
        break missingId;
      }

      id = R.id.messageBoxContentText;
      TextView messageBoxContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxContentText == null) {
        break missingId;
      }

      id = R.id.messageBoxMessageIcon;
      ImageView messageBoxMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxMessageIcon == null) {
        break missingId;
      }

      id = R.id.messageBoxOkBtn;
      Button messageBoxOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxOkBtn == null) {
        break missingId;
      }

      id = R.id.messageBoxTitle;
      TextView messageBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxTitle == null) {
        break missingId;
      }

      id = R.id.messageBoxTitleLayout;
      RelativeLayout messageBoxTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new MessageboxControlBinding((RelativeLayout) rootView, messageBoxBodyText,
          messageBoxClose, messageBoxContentText, messageBoxMessageIcon, messageBoxOkBtn,
          messageBoxTitle, messageBoxTitleLayout);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
