/*
 * Holds typed references to the views of the formscountview layout, including a RecyclerView, a
 * ListView and a navigation button. It creates an instance either by inflating that layout or by
 * binding an existing view. The inflate overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal with R.layout.formscountview. The ScrollView root is not exposed here;
 * FormscountviewBindingImpl keeps it privately.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.NavigationButtonControl;

public abstract class FormscountviewBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 in FormscountviewBindingImpl.
   */
  @NonNull
  public final RecyclerView formsInspectionList;

  /**
   * Filled from slot 1, the first id registered in FormscountviewBindingImpl.
   */
  @NonNull
  public final TextView formsOfflineMessageText;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final RelativeLayout savedInspectionLayout;

  /**
   * Filled from slot 6, the highest slot.
   */
  @NonNull
  public final ListView savedInspectionListView;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final TextView savedInspectionStatusTextView;

  /**
   * Filled from slot 3, although it is the last constructor parameter.
   */
  @NonNull
  public final NavigationButtonControl startInspectionsSelectTemplateBtn;

  /**
   * Parameter order differs from slot order. FormscountviewBindingImpl passes slots 2, 1, 4, 6, 5,
   * 3 in this sequence, so any change here must be mirrored there.
   */
  protected FormscountviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView formsInspectionList, TextView formsOfflineMessageText,
      RelativeLayout savedInspectionLayout, ListView savedInspectionListView,
      TextView savedInspectionStatusTextView,
      NavigationButtonControl startInspectionsSelectTemplateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formsInspectionList = formsInspectionList;
    this.formsOfflineMessageText = formsOfflineMessageText;
    this.savedInspectionLayout = savedInspectionLayout;
    this.savedInspectionListView = savedInspectionListView;
    this.savedInspectionStatusTextView = savedInspectionStatusTextView;
    this.startInspectionsSelectTemplateBtn = startInspectionsSelectTemplateBtn;
  }

  @NonNull
  public static FormscountviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormscountviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding is still returned
    // rather than the parent.
    return ViewDataBinding.<FormscountviewBinding>inflateInternal(inflater, R.layout.formscountview, root, attachToRoot, component);
  }

  @NonNull
  public static FormscountviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormscountviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied. The caller attaches
    // getRoot() itself.
    return ViewDataBinding.<FormscountviewBinding>inflateInternal(inflater, R.layout.formscountview, null, false, component);
  }

  public static FormscountviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormscountviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from formscountview and casts the result to this
    // type.
    return (FormscountviewBinding)bind(component, view, R.layout.formscountview);
  }
}
