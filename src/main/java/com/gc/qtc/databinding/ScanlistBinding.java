/*
 * Gives typed access to six views of the scanlist layout: three TextViews, a ListView and two
 * LinearLayouts, one of which is the root. The static inflate and bind methods fill in the default
 * component where none is given, then hand R.layout.scanlist to ViewDataBinding, which produces
 * the ScanlistBindingImpl that supplies these fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class ScanlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AssetListLayout;

  @NonNull
  public final TextView ColumnHeaderEntity;

  @NonNull
  public final TextView ColumnHeaderEntityType;

  @NonNull
  public final TextView ColumnHeaderViewDetail;

  @NonNull
  public final ListView ScanListData;

  @NonNull
  public final LinearLayout scanListLayout;

  /**
   * Arguments are assigned by name, not by slot. The subclass passes ColumnHeaderEntity from slot
   * 3 and ColumnHeaderEntityType from slot 2, so the parameter order does not follow the slot
   * numbers.
   */
  protected ScanlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AssetListLayout, TextView ColumnHeaderEntity, TextView ColumnHeaderEntityType,
      TextView ColumnHeaderViewDetail, ListView ScanListData, LinearLayout scanListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AssetListLayout = AssetListLayout;
    this.ColumnHeaderEntity = ColumnHeaderEntity;
    this.ColumnHeaderEntityType = ColumnHeaderEntityType;
    this.ColumnHeaderViewDetail = ColumnHeaderViewDetail;
    this.ScanListData = ScanListData;
    this.scanListLayout = scanListLayout;
  }

  @NonNull
  public static ScanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams. Pass a parent
    // through the three-argument form when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanlist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. attachToRoot true adds the new root view to root as well as
    // using root for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanlist, root, attachToRoot, component);
  }

  public static ScanlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the component mapping R.layout.scanlist to a ScanlistBinding subtype.
    return (ScanlistBinding)ViewDataBinding.bind(component, view, R.layout.scanlist);
  }
}
