/*
 * Gives typed access to the four id-bearing views of R.layout.timeclockapp, and creates or
 * attaches that binding. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it, which inflate or bind through ViewDataBinding with the
 * layout id. TimeclockappBindingImpl supplies the views to the constructor in parameter order.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;
import com.gc.qtc.usercontrols.QRCodeControl;

/**
 * Binding of R.layout.timeclockapp: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class TimeclockappBinding extends ViewDataBinding {
  /**
   * TimeclockappBindingImpl fills the four fields from slots 1 to 4 of its view array, in
   * declaration order, starting with this one at slot 1.
   */
  @NonNull
  public final EditText employeeIDTextBox;

  @NonNull
  public final ImageView employeeIDToggleButton;

  @NonNull
  public final QRCodeControl employeeQRCodeControl;

  @NonNull
  public final NavigationButtonControl nextButton;

  /**
   * TimeclockappBindingImpl passes 0 for _localFieldCount; the four views must arrive in this
   * parameter order, which is alphabetical by name.
   */
  protected TimeclockappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText employeeIDTextBox, ImageView employeeIDToggleButton,
      QRCodeControl employeeQRCodeControl, NavigationButtonControl nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeIDTextBox = employeeIDTextBox;
    this.employeeIDToggleButton = employeeIDToggleButton;
    this.employeeQRCodeControl = employeeQRCodeControl;
    this.nextButton = nextButton;
  }

  @NonNull
  public static TimeclockappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static TimeclockappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TimeclockappBinding>inflateInternal(inflater, R.layout.timeclockapp, root, attachToRoot, component);
  }

  @NonNull
  public static TimeclockappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeclockappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<TimeclockappBinding>inflateInternal(inflater, R.layout.timeclockapp, null, false, component);
  }

  public static TimeclockappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeclockappBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.timeclockapp instead of inflating one; the cast
    // relies on that layout id.
    return (TimeclockappBinding) bind(component, view, R.layout.timeclockapp);
  }
}
