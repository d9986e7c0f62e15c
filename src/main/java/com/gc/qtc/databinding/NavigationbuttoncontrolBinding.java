/*
 * Holds the single button of the navigation button layout and its LinearLayout root. The inflate
 * overloads always inflate without attaching, then add the root to the parent themselves and call
 * bind. bind looks up the button by id and throws if it is absent.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class NavigationbuttoncontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button navigationFormButton;

  @NonNull
  public static NavigationbuttoncontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationbuttoncontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the result the layout's own root rather than the
    // parent, which bind needs to find the button.
    View root = inflater.inflate(R.layout.navigationbuttoncontrol, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private NavigationbuttoncontrolBinding(@NonNull LinearLayout rootView,
      @NonNull Button navigationFormButton) {
    this.rootView = rootView;
    this.navigationFormButton = navigationFormButton;
  }

  @NonNull
  public static NavigationbuttoncontrolBinding bind(@NonNull View rootView) {
    int missingId;
    // A break out of this block is reached only when the button is absent; a successful lookup
    // returns inside the block. rootView must be a LinearLayout or the cast fails.
    missingId: {
      Button navigationFormButton = ViewBindings.findChildViewById(rootView, R.id.navigationFormButton);
      if (navigationFormButton == null) {
        missingId = R.id.navigationFormButton;
        break missingId;
      }
      return new NavigationbuttoncontrolBinding((LinearLayout) rootView, navigationFormButton);
    }
    // Turns the missing id into its resource name so the exception message names the absent view.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
