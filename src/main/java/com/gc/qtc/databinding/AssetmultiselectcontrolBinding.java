/*
 * Gives typed, non-null access to the six views of the assetmultiselectcontrol layout: a caption
 * text, an AppCompat autocomplete text field, a Material ChipGroup, a QRCodeControl and two
 * LinearLayouts. None of the fields is an included binding, so every one is a plain view. The
 * short bind and inflate overloads pass DataBindingUtil's default component to the
 * component-taking overloads. Those overloads give this layout's id to ViewDataBinding and cast
 * the binding it returns. The constructor only stores the views a subclass passes in.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.google.android.material.chip.ChipGroup;

public abstract class AssetmultiselectcontrolBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeControl assetScanAutoCompleteQRCodeControl;

  @NonNull
  public final TextView captionTextView;

  /**
   * Typed as the AppCompat class, so its autocomplete API is available without casting.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView multiSelectAutocompleteControl;

  @NonNull
  public final LinearLayout multiselectAutoCompleteLayout;

  /**
   * Typed as Material's ChipGroup, so its chip group API is available directly rather than through
   * a plain ViewGroup.
   */
  @NonNull
  public final ChipGroup multiselectChipGroup;

  @NonNull
  public final LinearLayout multiselectControlLayout;

  protected AssetmultiselectcontrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QRCodeControl assetScanAutoCompleteQRCodeControl,
      TextView captionTextView, AppCompatAutoCompleteTextView multiSelectAutocompleteControl,
      LinearLayout multiselectAutoCompleteLayout, ChipGroup multiselectChipGroup,
      LinearLayout multiselectControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetScanAutoCompleteQRCodeControl = assetScanAutoCompleteQRCodeControl;
    this.captionTextView = captionTextView;
    this.multiSelectAutocompleteControl = multiSelectAutocompleteControl;
    this.multiselectAutoCompleteLayout = multiselectAutoCompleteLayout;
    this.multiselectChipGroup = multiselectChipGroup;
    this.multiselectControlLayout = multiselectControlLayout;
  }

  /**
   * Expects this layout's root view, because the overload it calls pairs the view with this
   * layout's id.
   */
  public static AssetmultiselectcontrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static AssetmultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetmultiselectcontrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssetmultiselectcontrolBinding)bind(component, view, R.layout.assetmultiselectcontrol);
  }

  @Deprecated
  @NonNull
  public static AssetmultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetmultiselectcontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetmultiselectcontrol, root, attachToRoot, component);
  }

  @NonNull
  public static AssetmultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetmultiselectcontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and must be added to
    // a container by the caller.
    return (AssetmultiselectcontrolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetmultiselectcontrol, null, false, component);
  }
}
