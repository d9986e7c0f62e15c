/*
 * Exposes the views of the latesthighfaultcodes layout as typed fields: four column header texts,
 * a list view for the rows, the linear layout around the list and a no-result message text. The
 * inflate overloads build the tree from that layout, either under a parent or detached, and the
 * bind overloads wrap a tree that was already inflated. Each path ends in a ViewDataBinding helper
 * keyed by the layout id, and the overloads without a component fall back to DataBindingUtil's
 * default one. The fields are final and are filled once, in the constructor.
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

public abstract class LatesthighfaultcodesBinding extends ViewDataBinding {
  @NonNull
  public final TextView ColumnHeaderEquipment;

  @NonNull
  public final TextView ColumnHeaderFMI;

  @NonNull
  public final TextView ColumnHeaderIncidentTime;

  @NonNull
  public final TextView ColumnHeaderSPN;

  @NonNull
  public final LinearLayout FaultCodesListLayout;

  /**
   * Holds the fault code rows; this binding sets no adapter and no items on it.
   */
  @NonNull
  public final ListView HighFaultCodesData;

  @NonNull
  public final TextView NoResultMessageTextView;

  protected LatesthighfaultcodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderEquipment, TextView ColumnHeaderFMI, TextView ColumnHeaderIncidentTime,
      TextView ColumnHeaderSPN, LinearLayout FaultCodesListLayout, ListView HighFaultCodesData,
      TextView NoResultMessageTextView) {
    // Each view argument is stored exactly as passed, so subclasses must keep this parameter
    // order; five arguments share the TextView type, and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderEquipment = ColumnHeaderEquipment;
    this.ColumnHeaderFMI = ColumnHeaderFMI;
    this.ColumnHeaderIncidentTime = ColumnHeaderIncidentTime;
    this.ColumnHeaderSPN = ColumnHeaderSPN;
    this.FaultCodesListLayout = FaultCodesListLayout;
    this.HighFaultCodesData = HighFaultCodesData;
    this.NoResultMessageTextView = NoResultMessageTextView;
  }

  @NonNull
  public static LatesthighfaultcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is returned detached;
    // true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatesthighfaultcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.latesthighfaultcodes and returns the binding created for
    // that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.latesthighfaultcodes, root, attachToRoot, component);
  }

  @NonNull
  public static LatesthighfaultcodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatesthighfaultcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout params and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.latesthighfaultcodes, null, false, component);
  }

  public static LatesthighfaultcodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatesthighfaultcodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built by the base for the view's layout id.
    return (LatesthighfaultcodesBinding)bind(component, view, R.layout.latesthighfaultcodes);
  }
}
