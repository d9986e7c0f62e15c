/*
 * Wraps the inventorymanufacturer_autocomplete layout, whose root must be a LinearLayout, and
 * holds its named child views. inflate always inflates without attaching and then adds the root to
 * the parent itself. bind looks up each required child by ID and stops at the first one missing,
 * throwing NullPointerException with that ID's resource name. Both inflate overloads end in bind,
 * so a binding is only ever built with every required view found.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class InventorymanufacturerAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView ManufacturerAutocompleteview;

  @NonNull
  public final TextView inventoryManufacturerCaptionText;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout inventoryManufacturerCaptionTextInputLayout;

  @NonNull
  public final LinearLayout inventoryManufacturerControlLayout;

  private InventorymanufacturerAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView ManufacturerAutocompleteview,
      @NonNull TextView inventoryManufacturerCaptionText,
      @NonNull LinearLayout inventoryManufacturerCaptionTextInputLayout,
      @NonNull LinearLayout inventoryManufacturerControlLayout) {
    this.rootView = rootView;
    this.ManufacturerAutocompleteview = ManufacturerAutocompleteview;
    this.inventoryManufacturerCaptionText = inventoryManufacturerCaptionText;
    this.inventoryManufacturerCaptionTextInputLayout = inventoryManufacturerCaptionTextInputLayout;
    this.inventoryManufacturerControlLayout = inventoryManufacturerControlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorymanufacturerAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventorymanufacturerAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout parameters and addView below does the attaching. attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.inventorymanufacturer_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorymanufacturerAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labelled block and skips the constructor, with id still holding the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.ManufacturerAutocompleteview;
      AutoCompleteTextView ManufacturerAutocompleteview = ViewBindings.findChildViewById(rootView, id);
      if (ManufacturerAutocompleteview == null) {
        break missingId;
      }

      id = R.id.inventoryManufacturerCaptionText;
      TextView inventoryManufacturerCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (inventoryManufacturerCaptionText == null) {
        break missingId;
      }

      // No lookup is made here. The root itself is cast, which throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout inventoryManufacturerCaptionTextInputLayout = (LinearLayout) rootView;

      id = R.id.inventoryManufacturerControlLayout;
      LinearLayout inventoryManufacturerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryManufacturerControlLayout == null) {
        break missingId;
      }

      return new InventorymanufacturerAutocompleteBinding((LinearLayout) rootView,
          ManufacturerAutocompleteview, inventoryManufacturerCaptionText,
          inventoryManufacturerCaptionTextInputLayout, inventoryManufacturerControlLayout);
    }
    // If the autocomplete view is missing, id is still R.id.ManufacturerAutocompleteview, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
