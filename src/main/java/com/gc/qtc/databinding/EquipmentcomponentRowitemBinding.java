/*
 * Gives typed access to the five child views of the equipmentcomponent_rowitem layout, whose root
 * must be a LinearLayout. inflate turns the resource into a view tree and passes it to bind. bind
 * finds each child by id in a fixed order and either throws on the first one missing or builds the
 * binding through the private constructor. The finished binding holds only final, non-null view
 * references and the root, so repeated lookups are not needed.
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

public final class EquipmentcomponentRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView componentHeaderLabel;

  @NonNull
  public final LinearLayout componentItemHeader;

  @NonNull
  public final LinearLayout componentItemView;

  @NonNull
  public final TextView componentName;

  @NonNull
  public final TextView componentPosition;

  private EquipmentcomponentRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView componentHeaderLabel, @NonNull LinearLayout componentItemHeader,
      @NonNull LinearLayout componentItemView, @NonNull TextView componentName,
      @NonNull TextView componentPosition) {
    this.rootView = rootView;
    this.componentHeaderLabel = componentHeaderLabel;
    this.componentItemHeader = componentItemHeader;
    this.componentItemView = componentItemView;
    this.componentName = componentName;
    this.componentPosition = componentPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentcomponentRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentcomponentRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind receives the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.equipmentcomponent_rowitem, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentcomponentRowitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported.
    int id;
    // For example, if only componentName is absent, the first three lookups succeed and the fourth
    // breaks out with id set to R.id.componentName, so the message ends in :id/componentName.
    missingId: {
      id = R.id.componentHeaderLabel;
      TextView componentHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentHeaderLabel == null) {
        break missingId;
      }

      id = R.id.componentItemHeader;
      LinearLayout componentItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (componentItemHeader == null) {
        break missingId;
      }

      id = R.id.componentItemView;
      LinearLayout componentItemView = ViewBindings.findChildViewById(rootView, id);
      if (componentItemView == null) {
        break missingId;
      }

      id = R.id.componentName;
      TextView componentName = ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      id = R.id.componentPosition;
      TextView componentPosition = ViewBindings.findChildViewById(rootView, id);
      if (componentPosition == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new EquipmentcomponentRowitemBinding((LinearLayout) rootView, componentHeaderLabel,
          componentItemHeader, componentItemView, componentName, componentPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
