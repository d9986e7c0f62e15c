/*
 * Exposes the views of the asset scan autocomplete layout, R.layout.assetscan_autocomplete: a
 * caption, an AutoCompleteTextView with a dropdown image, a QR code control and three
 * LinearLayouts. One of those layouts, assetScanLayout, is the root in the subclass in this
 * document. The static bind and inflate methods delegate to ViewDataBinding with this layout id
 * and cast the result. The protected constructor is reached through that subclass once it has
 * mapped the views.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class AssetscanAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final QRCodeControl assetScanAutoCompleteQRCodeControl;

  @NonNull
  public final TextView assetScanCaptionText;

  @NonNull
  public final AutoCompleteTextView assetScanControl;

  @NonNull
  public final LinearLayout assetScanControlLayout;

  @NonNull
  public final LinearLayout assetScanLayout;

  @NonNull
  public final ImageView assetScandropdownImage;

  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static AssetscanAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetscanAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetscanAutocompleteBinding)bind(component, view, R.layout.assetscan_autocomplete);
  }

  /**
   * The deprecated overloads take the component as a plain Object. The non-deprecated ones route
   * through them, passing the default component.
   */
  @Deprecated
  @NonNull
  public static AssetscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetscanAutocompleteBinding)inflateInternal(inflater, R.layout.assetscan_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static AssetscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetscanAutocompleteBinding)inflateInternal(inflater, R.layout.assetscan_autocomplete, null, false, component);
  }

  /**
   * Each view is stored once in a final field. The subclass supplies them in this parameter order,
   * which is alphabetical by field, not by slot.
   */
  protected AssetscanAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRCodeControl assetScanAutoCompleteQRCodeControl, TextView assetScanCaptionText,
      AutoCompleteTextView assetScanControl, LinearLayout assetScanControlLayout,
      LinearLayout assetScanLayout, ImageView assetScandropdownImage,
      LinearLayout autoCompleteControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetScanAutoCompleteQRCodeControl = assetScanAutoCompleteQRCodeControl;
    this.assetScanCaptionText = assetScanCaptionText;
    this.assetScanControl = assetScanControl;
    this.assetScanControlLayout = assetScanControlLayout;
    this.assetScanLayout = assetScanLayout;
    this.assetScandropdownImage = assetScandropdownImage;
    this.autoCompleteControlLayout = autoCompleteControlLayout;
  }
}
