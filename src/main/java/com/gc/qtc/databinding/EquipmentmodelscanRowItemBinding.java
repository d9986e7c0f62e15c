/*
 * Wraps an inflated equipment model scan row and keeps direct references to five of its child
 * views. inflate creates the row view and passes it to bind. bind looks up each child by id and
 * builds the object, or it throws an exception that names the first id it could not find. getRoot
 * returns the outer LinearLayout that was passed to bind.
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

public final class EquipmentmodelscanRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equipmentModelScanEquipmentLabel;

  @NonNull
  public final LinearLayout equipmentModelScanHeaderView;

  @NonNull
  public final LinearLayout equipmentModelScanMainView;

  @NonNull
  public final TextView equipmentModelScanMakeLabel;

  @NonNull
  public final TextView equipmentModelScanModelLabel;

  private EquipmentmodelscanRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView equipmentModelScanEquipmentLabel,
      @NonNull LinearLayout equipmentModelScanHeaderView,
      @NonNull LinearLayout equipmentModelScanMainView,
      @NonNull TextView equipmentModelScanMakeLabel,
      @NonNull TextView equipmentModelScanModelLabel) {
    this.rootView = rootView;
    this.equipmentModelScanEquipmentLabel = equipmentModelScanEquipmentLabel;
    this.equipmentModelScanHeaderView = equipmentModelScanHeaderView;
    this.equipmentModelScanMainView = equipmentModelScanMainView;
    this.equipmentModelScanMakeLabel = equipmentModelScanMakeLabel;
    this.equipmentModelScanModelLabel = equipmentModelScanModelLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentmodelscanRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentmodelscanRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below. Because of this, the returned root is the row view itself and never the
    // parent. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.equipmentmodelscan_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentmodelscanRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null and the block is
    // left early, id still names that view; for example, a missing make label leaves id equal to
    // R.id.equipmentModelScanMakeLabel. Views are searched for under rootView, so they can sit at
    // any depth.
    missingId: {
      id = R.id.equipmentModelScanEquipmentLabel;
      TextView equipmentModelScanEquipmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentModelScanEquipmentLabel == null) {
        break missingId;
      }

      id = R.id.equipmentModelScanHeaderView;
      LinearLayout equipmentModelScanHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentModelScanHeaderView == null) {
        break missingId;
      }

      id = R.id.equipmentModelScanMainView;
      LinearLayout equipmentModelScanMainView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentModelScanMainView == null) {
        break missingId;
      }

      id = R.id.equipmentModelScanMakeLabel;
      TextView equipmentModelScanMakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentModelScanMakeLabel == null) {
        break missingId;
      }

      id = R.id.equipmentModelScanModelLabel;
      TextView equipmentModelScanModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentModelScanModelLabel == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new EquipmentmodelscanRowItemBinding((LinearLayout) rootView,
          equipmentModelScanEquipmentLabel, equipmentModelScanHeaderView,
          equipmentModelScanMainView, equipmentModelScanMakeLabel, equipmentModelScanModelLabel);
    }
    // getResourceName turns the numeric id into its resource name for the exception message. This
    // String shares the name missingId with the block label, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
