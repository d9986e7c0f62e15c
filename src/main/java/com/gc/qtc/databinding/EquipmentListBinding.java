/*
 * Exposes typed references to fifteen views of the equipment_list layout. They are a keyword
 * EditText, a QR code control, a job-site icon and layout, geofence and equipment-group
 * multiselect controls, a search button, a no-result TextView, and a grid of four column-header
 * TextViews with a RecyclerView. Callers get an instance from inflate or bind. Each overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.equipment_list, using
 * the default binding component when none is given. The fields are final and set once by the
 * constructor, which only the concrete subclass calls.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentGroupMultiselectControl;
import com.gc.qtc.usercontrols.GeofenceMultiselectControl;
import com.gc.qtc.usercontrols.QRCodeControl;

/**
 * Abstract: the subclass finds the views, and callers use only these fields and the static
 * factories.
 */
public abstract class EquipmentListBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids with underscores removed. For example, ColumnHeader_Make
   * becomes ColumnHeaderMake and search_container becomes searchContainer, so renaming an id in
   * the layout renames its field.
   */
  @NonNull
  public final TextView ColumnHeaderCustomerEquipmentID;

  @NonNull
  public final TextView ColumnHeaderMake;

  @NonNull
  public final TextView ColumnHeaderModel;

  @NonNull
  public final TextView ColumnHeaderViewDetail;

  /**
   * This binding never sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView EquipmentListData;

  /**
   * The app's own controls are typed as their exact classes, so callers reach their methods
   * without casting.
   */
  @NonNull
  public final EquipmentGroupMultiselectControl equipmentListEquipmentGroupMultiSelectControl;

  @NonNull
  public final GeofenceMultiselectControl equipmentListGeofenceMultiSelectControl;

  @NonNull
  public final LinearLayout equipmentListGrid;

  @NonNull
  public final TextView equipmentListNoResultFoundText;

  @NonNull
  public final ButtonControl equipmentListSearchButtonControl;

  @NonNull
  public final EditText equipmentListSearchKeywordInputControl;

  @NonNull
  public final QRCodeControl equipmentListViewQRCodeControl;

  @NonNull
  public final ImageView equipmentSearchByJobSiteIcon;

  @NonNull
  public final RelativeLayout equipmentSearchByJobSiteLayoutControl;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Parameters come in field-name order, capitalised names first, not in layout order. The
   * subclass picks each one from its own slot, so adding a view means updating both lists.
   */
  protected EquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderCustomerEquipmentID, TextView ColumnHeaderMake, TextView ColumnHeaderModel,
      TextView ColumnHeaderViewDetail, RecyclerView EquipmentListData,
      EquipmentGroupMultiselectControl equipmentListEquipmentGroupMultiSelectControl,
      GeofenceMultiselectControl equipmentListGeofenceMultiSelectControl,
      LinearLayout equipmentListGrid, TextView equipmentListNoResultFoundText,
      ButtonControl equipmentListSearchButtonControl,
      EditText equipmentListSearchKeywordInputControl, QRCodeControl equipmentListViewQRCodeControl,
      ImageView equipmentSearchByJobSiteIcon, RelativeLayout equipmentSearchByJobSiteLayoutControl,
      LinearLayout searchContainer) {
    // Passes the local field count through; the subclass gives 0, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderCustomerEquipmentID = ColumnHeaderCustomerEquipmentID;
    this.ColumnHeaderMake = ColumnHeaderMake;
    this.ColumnHeaderModel = ColumnHeaderModel;
    this.ColumnHeaderViewDetail = ColumnHeaderViewDetail;
    this.EquipmentListData = EquipmentListData;
    this.equipmentListEquipmentGroupMultiSelectControl = equipmentListEquipmentGroupMultiSelectControl;
    this.equipmentListGeofenceMultiSelectControl = equipmentListGeofenceMultiSelectControl;
    this.equipmentListGrid = equipmentListGrid;
    this.equipmentListNoResultFoundText = equipmentListNoResultFoundText;
    this.equipmentListSearchButtonControl = equipmentListSearchButtonControl;
    this.equipmentListSearchKeywordInputControl = equipmentListSearchKeywordInputControl;
    this.equipmentListViewQRCodeControl = equipmentListViewQRCodeControl;
    this.equipmentSearchByJobSiteIcon = equipmentSearchByJobSiteIcon;
    this.equipmentSearchByJobSiteLayoutControl = equipmentSearchByJobSiteLayoutControl;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public static EquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for equipment_list.
    return (EquipmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached anywhere.
    return (EquipmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipment_list, null, false, component);
  }

  public static EquipmentListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from equipment_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call takes the component first, the reverse of this method's order.
    return (EquipmentListBinding)ViewDataBinding.bind(component, view, R.layout.equipment_list);
  }
}
