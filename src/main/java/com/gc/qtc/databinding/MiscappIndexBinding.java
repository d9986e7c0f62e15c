/*
 * Declares the fields and factory methods for the miscellaneous app index screen: four
 * NavigationButtonControl buttons for employee certification, QR code linking, the QR code list
 * and equipment meter replacement. bind wraps an inflated view and inflate creates one; the
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Each path uses R.layout.miscapp_index so the ViewDataBinding helpers produce
 * MiscappIndexBindingImpl, which fills the four fields.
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
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class MiscappIndexBinding extends ViewDataBinding {
  @NonNull
  public final NavigationButtonControl miscAppEmployeeCertificationBtn;

  @NonNull
  public final NavigationButtonControl miscAppLinkQrCodeBtn;

  @NonNull
  public final NavigationButtonControl miscAppQrCodeListBtn;

  @NonNull
  public final NavigationButtonControl miscAppReplaceEquipmentMeterBtn;

  /**
   * Parameters run in field name order; MiscappIndexBindingImpl passes the matching slots as 4, 2,
   * 3, 1.
   */
  protected MiscappIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationButtonControl miscAppEmployeeCertificationBtn,
      NavigationButtonControl miscAppLinkQrCodeBtn, NavigationButtonControl miscAppQrCodeListBtn,
      NavigationButtonControl miscAppReplaceEquipmentMeterBtn) {
    // Passes the component, root and observable count up first, because ViewDataBinding must hold
    // the root before the fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.miscAppEmployeeCertificationBtn = miscAppEmployeeCertificationBtn;
    this.miscAppLinkQrCodeBtn = miscAppLinkQrCodeBtn;
    this.miscAppQrCodeListBtn = miscAppQrCodeListBtn;
    this.miscAppReplaceEquipmentMeterBtn = miscAppReplaceEquipmentMeterBtn;
  }

  public static MiscappIndexBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil last had set, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiscappIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from miscapp_index, since that layout ID picks the
    // implementation class.
    return (MiscappIndexBinding)bind(component, view, R.layout.miscapp_index);
  }

  @NonNull
  public static MiscappIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiscappIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the binding returned already owns the new view tree.
    return (MiscappIndexBinding)inflateInternal(inflater, R.layout.miscapp_index, root, attachToRoot, component);
  }

  @NonNull
  public static MiscappIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiscappIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent layout parameters until the caller adds it
    // somewhere.
    return (MiscappIndexBinding)inflateInternal(inflater, R.layout.miscapp_index, null, false, component);
  }
}
