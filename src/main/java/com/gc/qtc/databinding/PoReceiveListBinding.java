/*
 * Holds typed, final references to the eleven views of the po_receive_list layout: three column
 * header labels, a ListView, a no-results TextView, and search controls that include an
 * ExpandableControl, a VendorSingleSelect and a ButtonControl. Callers create it through inflate,
 * which inflates R.layout.po_receive_list, or attach it to an existing view through bind. Both
 * routes reach the ViewDataBinding helpers with that layout id, and the short overloads add
 * DataBindingUtil's default component. The subclass supplies every view through the constructor,
 * and the final fields cannot change after that.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

public abstract class PoReceiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView poReceiveListColumnHeaderPONumber;

  @NonNull
  public final TextView poReceiveListColumnHeaderToBeReceived;

  @NonNull
  public final TextView poReceiveListColumnHeaderVendor;

  @NonNull
  public final LinearLayout poReceiveListLayout;

  @NonNull
  public final LinearLayout poReceiveListLayoutContainer;

  @NonNull
  public final TextView poReceiveListNoResults;

  @NonNull
  public final ButtonControl poReceiveListSearchBtn;

  @NonNull
  public final RelativeLayout poReceiveListSearchFilterLayout;

  @NonNull
  public final ExpandableControl poReceiveListSearchOptionsControl;

  @NonNull
  public final VendorSingleSelect poReceiveListVendorSingleSelect;

  @NonNull
  public final ListView poReceiveListView;

  /**
   * Parameters follow field-name order. The subclass takes each view from its bindings array, for
   * example poReceiveListView from bindings[10], and passes 0 for _localFieldCount.
   */
  protected PoReceiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poReceiveListColumnHeaderPONumber, TextView poReceiveListColumnHeaderToBeReceived,
      TextView poReceiveListColumnHeaderVendor, LinearLayout poReceiveListLayout,
      LinearLayout poReceiveListLayoutContainer, TextView poReceiveListNoResults,
      ButtonControl poReceiveListSearchBtn, RelativeLayout poReceiveListSearchFilterLayout,
      ExpandableControl poReceiveListSearchOptionsControl,
      VendorSingleSelect poReceiveListVendorSingleSelect, ListView poReceiveListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poReceiveListColumnHeaderPONumber = poReceiveListColumnHeaderPONumber;
    this.poReceiveListColumnHeaderToBeReceived = poReceiveListColumnHeaderToBeReceived;
    this.poReceiveListColumnHeaderVendor = poReceiveListColumnHeaderVendor;
    this.poReceiveListLayout = poReceiveListLayout;
    this.poReceiveListLayoutContainer = poReceiveListLayoutContainer;
    this.poReceiveListNoResults = poReceiveListNoResults;
    this.poReceiveListSearchBtn = poReceiveListSearchBtn;
    this.poReceiveListSearchFilterLayout = poReceiveListSearchFilterLayout;
    this.poReceiveListSearchOptionsControl = poReceiveListSearchOptionsControl;
    this.poReceiveListVendorSingleSelect = poReceiveListVendorSingleSelect;
    this.poReceiveListView = poReceiveListView;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PoReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by forwarding through the two-argument overload, which uses a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, where inflateInternal builds the tree
    // from R.layout.po_receive_list.
    return ViewDataBinding.<PoReceiveListBinding>inflateInternal(inflater, R.layout.po_receive_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PoReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoReceiveListBinding>inflateInternal(inflater, R.layout.po_receive_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from po_receive_list, using the default component.
   */
  public static PoReceiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoReceiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding that ViewDataBinding.bind returns for
    // R.layout.po_receive_list is a PoReceiveListBinding.
    return (PoReceiveListBinding)bind(component, view, R.layout.po_receive_list);
  }
}
