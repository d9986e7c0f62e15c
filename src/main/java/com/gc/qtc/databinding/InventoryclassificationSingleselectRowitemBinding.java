/*
 * Holds direct references to four views inside the inventoryclassification_singleselect_rowitem
 * layout, plus that layout's LinearLayout root. inflate loads the layout and hands the new view to
 * bind. bind looks up each required view by id in a fixed order, then either builds the holder or
 * throws a NullPointerException naming the first view it could not find. No state is kept beyond
 * the final view fields set in the private constructor.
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

public final class InventoryclassificationSingleselectRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inventoryClassificationSpinnerCategoryExpandIcon;

  @NonNull
  public final TextView inventoryClassificationSpinnerCategoryText;

  @NonNull
  public final TextView inventoryClassificationSpinnerSelectedText;

  @NonNull
  public final LinearLayout inventoryClassificationSpinnerSubCategoryContainer;

  private InventoryclassificationSingleselectRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inventoryClassificationSpinnerCategoryExpandIcon,
      @NonNull TextView inventoryClassificationSpinnerCategoryText,
      @NonNull TextView inventoryClassificationSpinnerSelectedText,
      @NonNull LinearLayout inventoryClassificationSpinnerSubCategoryContainer) {
    this.rootView = rootView;
    this.inventoryClassificationSpinnerCategoryExpandIcon = inventoryClassificationSpinnerCategoryExpandIcon;
    this.inventoryClassificationSpinnerCategoryText = inventoryClassificationSpinnerCategoryText;
    this.inventoryClassificationSpinnerSelectedText = inventoryClassificationSpinnerSelectedText;
    this.inventoryClassificationSpinnerSubCategoryContainer = inventoryClassificationSpinnerSubCategoryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryclassificationSingleselectRowitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryclassificationSingleselectRowitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater apply the parent's layout
    // parameters without adding the view; adding is left to the next step. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.inventoryclassification_singleselect_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryclassificationSingleselectRowitemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. id always
    // holds the id of the view looked up last, so after a break it names the missing one. For
    // example, if the category text view is absent, the icon lookup succeeds, then id is set to
    // R.id.inventoryClassificationSpinnerCategoryText. That lookup returns null, and the thrown
    // message carries the resource name of that id.
    missingId: {
      id = R.id.inventoryClassificationSpinnerCategoryExpandIcon;
      ImageView inventoryClassificationSpinnerCategoryExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (inventoryClassificationSpinnerCategoryExpandIcon == null) {
        break missingId;
      }

      id = R.id.inventoryClassificationSpinnerCategoryText;
      TextView inventoryClassificationSpinnerCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryClassificationSpinnerCategoryText == null) {
        break missingId;
      }

      id = R.id.inventoryClassificationSpinnerSelectedText;
      TextView inventoryClassificationSpinnerSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryClassificationSpinnerSelectedText == null) {
        break missingId;
      }

      id = R.id.inventoryClassificationSpinnerSubCategoryContainer;
      LinearLayout inventoryClassificationSpinnerSubCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventoryClassificationSpinnerSubCategoryContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view whose root is any other type fails
      // with a ClassCastException rather than the missing-id exception.
      return new InventoryclassificationSingleselectRowitemBinding((LinearLayout) rootView,
          inventoryClassificationSpinnerCategoryExpandIcon, inventoryClassificationSpinnerCategoryText,
          inventoryClassificationSpinnerSelectedText, inventoryClassificationSpinnerSubCategoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
