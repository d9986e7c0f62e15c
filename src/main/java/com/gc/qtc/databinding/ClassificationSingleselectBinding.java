/*
 * Declares the typed view fields of the classification single-select layout and the static entry
 * points that inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.classification_singleselect. bind ends in
 * the base bind with the same id. The data binding library picks the concrete subclass that fills
 * the fields from that layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ClassificationSpinner;

/**
 * Binding of R.layout.classification_singleselect: one field per view of that layout that has an
 * id. The fields are final and set once by the constructor.
 */
public abstract class ClassificationSingleselectBinding extends ViewDataBinding {
  @NonNull
  public final TextView classificationCaptionText;

  @NonNull
  public final LinearLayout classificationCaptionTextInputLayout;

  @NonNull
  public final LinearLayout classificationControlLayout;

  @NonNull
  public final ImageView classificationDropDownImage;

  /**
   * Typed as the project's ClassificationSpinner rather than a framework Spinner, so callers can
   * use its own methods directly.
   */
  @NonNull
  public final ClassificationSpinner classificationSingleSelect;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The subclass passes
   * the views already cast from its binding array, in this parameter order rather than layout
   * order.
   */
  protected ClassificationSingleselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classificationCaptionText,
      LinearLayout classificationCaptionTextInputLayout, LinearLayout classificationControlLayout,
      ImageView classificationDropDownImage, ClassificationSpinner classificationSingleSelect) {
    // Java requires the super call first. The base keeps the root view and the tracked field count
    // that the rebind cycle uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationCaptionText = classificationCaptionText;
    this.classificationCaptionTextInputLayout = classificationCaptionTextInputLayout;
    this.classificationControlLayout = classificationControlLayout;
    this.classificationDropDownImage = classificationDropDownImage;
    this.classificationSingleSelect = classificationSingleSelect;
  }

  @NonNull
  public static ClassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static ClassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // By LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // parameters; with true the inflated tree is added to root.
    return ViewDataBinding.<ClassificationSingleselectBinding>inflateInternal(inflater, R.layout.classification_singleselect, root, attachToRoot, component);
  }

  @NonNull
  public static ClassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates to the one that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassificationSingleselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClassificationSingleselectBinding>inflateInternal(inflater, R.layout.classification_singleselect, null, false, component);
  }

  public static ClassificationSingleselectBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationSingleselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ClassificationSingleselectBinding) bind(component, view, R.layout.classification_singleselect);
  }
}
