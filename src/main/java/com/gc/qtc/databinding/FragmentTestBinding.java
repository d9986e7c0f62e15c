/*
 * Gives typed access to the views of the fragment_test layout (an image view, two ButtonControl
 * instances and a QRCodeControl) and creates instances by inflating that layout or binding an
 * existing view. Non-deprecated inflate overloads add DataBindingUtil's default component. All
 * inflation ends in inflateInternal with R.layout.fragment_test.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, the last id in FragmentTestBindingImpl.
   */
  @NonNull
  public final ImageView signatureView;

  /**
   * Filled from slot 3. The other ButtonControl, testScanButtonControl, takes slot 2, so swapping
   * these casts would not fail and would silently exchange the buttons.
   */
  @NonNull
  public final ButtonControl testAddSignatureButton;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final QRCodeControl testQRCodeControl;

  @NonNull
  public final ButtonControl testScanButtonControl;

  /**
   * FragmentTestBindingImpl passes slots 4, 3, 1, 2 in this parameter order.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signatureView, ButtonControl testAddSignatureButton,
      QRCodeControl testQRCodeControl, ButtonControl testScanButtonControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureView = signatureView;
    this.testAddSignatureButton = testAddSignatureButton;
    this.testQRCodeControl = testQRCodeControl;
    this.testScanButtonControl = testScanButtonControl;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view was attached to root.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
