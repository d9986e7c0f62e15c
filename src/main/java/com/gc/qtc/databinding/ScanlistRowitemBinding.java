/*
 * Holds three views of the scanlist_rowitem layout, two TextViews and a LinearLayout, and offers
 * static ways to inflate that layout or bind one already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and all inflate calls end in
 * ViewDataBinding.inflateInternal with R.layout.scanlist_rowitem. The root is not among these
 * fields; ScanlistRowitemBindingImpl keeps it privately in mboundView0.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ScanlistRowitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView scanListColumnContentEntity;

  @NonNull
  public final TextView scanListColumnContentEntityType;

  /**
   * This is a LinearLayout, unlike the two TextView fields above. If the layout changes this
   * view's type, the cast in the subclass fails.
   */
  @NonNull
  public final LinearLayout scanListColumnContentViewDetail;

  /**
   * The parameter order differs from the slot order. In the subclass, scanListColumnContentEntity
   * comes from slot 2 and scanListColumnContentEntityType from slot 1.
   */
  protected ScanlistRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scanListColumnContentEntity, TextView scanListColumnContentEntityType,
      LinearLayout scanListColumnContentViewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanListColumnContentEntity = scanListColumnContentEntity;
    this.scanListColumnContentEntityType = scanListColumnContentEntityType;
    this.scanListColumnContentViewDetail = scanListColumnContentViewDetail;
  }

  @NonNull
  public static ScanlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanlistRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from.
    // Pass the parent, with attachToRoot false, when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanlist_rowitem, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScanlistRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanlist_rowitem, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from scanlist_rowitem, without inflating
   * again.
   */
  public static ScanlistRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanlistRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanlistRowitemBinding)ViewDataBinding.bind(component, view, R.layout.scanlist_rowitem);
  }
}
