/*
 * Declares typed view fields for the manageasset layout on the data binding base class: text,
 * number and text area inputs, two QR code scan controls, a photo select, an asset group
 * multiselect and a submit button. The static inflate and bind overloads without a component
 * supply DataBindingUtil's default one and reach the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.manageasset and cast the
 * result. A concrete subclass builds the instance through the protected constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetGroupMultiselectControl;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class ManageassetBinding extends ViewDataBinding {
  @NonNull
  public final AssetGroupMultiselectControl assetGroupMultiSelectControl;

  @NonNull
  public final AttachmentPhotoSelect assetPhotoselectId;

  /**
   * serialNumberQRScan shares this type, so each of the two is reached only by its field name.
   */
  @NonNull
  public final QRCodeScanControl assetQRCodeControl;

  @NonNull
  public final TextInputControl assetTextBox;

  @NonNull
  public final TextAreaControl descriptionTextBox;

  @NonNull
  public final TextInputControl makeTextBox;

  @NonNull
  public final TextInputControl modelTextBox;

  @NonNull
  public final QRCodeScanControl serialNumberQRScan;

  @NonNull
  public final ButtonControl submitButton;

  @NonNull
  public final NumberInputControl yearTextBox;

  /**
   * Arguments are stored by position into fields of repeated types, so a subclass that swaps two
   * TextInputControl arguments still compiles yet binds makeTextBox and modelTextBox to each
   * other's views.
   */
  protected ManageassetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetGroupMultiselectControl assetGroupMultiSelectControl,
      AttachmentPhotoSelect assetPhotoselectId, QRCodeScanControl assetQRCodeControl,
      TextInputControl assetTextBox, TextAreaControl descriptionTextBox,
      TextInputControl makeTextBox, TextInputControl modelTextBox,
      QRCodeScanControl serialNumberQRScan, ButtonControl submitButton,
      NumberInputControl yearTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetGroupMultiSelectControl = assetGroupMultiSelectControl;
    this.assetPhotoselectId = assetPhotoselectId;
    this.assetQRCodeControl = assetQRCodeControl;
    this.assetTextBox = assetTextBox;
    this.descriptionTextBox = descriptionTextBox;
    this.makeTextBox = makeTextBox;
    this.modelTextBox = modelTextBox;
    this.serialNumberQRScan = serialNumberQRScan;
    this.submitButton = submitButton;
    this.yearTextBox = yearTextBox;
  }

  @NonNull
  public static ManageassetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageassetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageassetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding made for R.layout.manageasset is not
    // of this type.
    return (ManageassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manageasset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageassetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: nothing is attached and no parent layout parameters apply.
    return (ManageassetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manageasset, null, false, component);
  }

  public static ManageassetBinding bind(@NonNull View view) {
    // Binds an already inflated manageasset view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageassetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageassetBinding) ViewDataBinding.bind(component, view, R.layout.manageasset);
  }
}
