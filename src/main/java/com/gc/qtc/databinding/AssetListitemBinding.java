/*
 * Exposes typed, non-null references to the views of the asset list item layout,
 * R.layout.asset_listitem, and offers static ways to obtain them. The bind and inflate overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal with the
 * layout id and cast the result to this type. A subclass supplies the views to the protected
 * constructor, so each field is set once and never changes afterwards.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract, so an instance exists only once a subclass has located every view of the layout;
 * callers then use the fields directly instead of searching the view tree.
 */
public abstract class AssetListitemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assetNameHeaderContainer;

  @NonNull
  public final LabelValueControl equipmentAssetAssignedBy;

  @NonNull
  public final LabelValueControl equipmentAssetAssignedNotes;

  @NonNull
  public final LabelValueControl equipmentAssetAssignedOn;

  @NonNull
  public final LinearLayout equipmentAssetListBtnContainer;

  @NonNull
  public final ButtonControl equipmentAssetListViewDetailBtn;

  @NonNull
  public final LabelValueControl equipmentAssetMakeModel;

  @NonNull
  public final TextView equipmentAssetName;

  @NonNull
  public final LabelValueControl equipmentAssetSerialNumber;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View separator;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass each view in exactly this position, because several parameters share a type (four
   * LabelValueControl, two RelativeLayout) and a swap would still compile. The shown subclass
   * passes 0 as _localFieldCount, the number of observable fields the base class tracks.
   */
  protected AssetListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assetNameHeaderContainer, LabelValueControl equipmentAssetAssignedBy,
      LabelValueControl equipmentAssetAssignedNotes, LabelValueControl equipmentAssetAssignedOn,
      LinearLayout equipmentAssetListBtnContainer, ButtonControl equipmentAssetListViewDetailBtn,
      LabelValueControl equipmentAssetMakeModel, TextView equipmentAssetName,
      LabelValueControl equipmentAssetSerialNumber, RelativeLayout relativeLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetNameHeaderContainer = assetNameHeaderContainer;
    this.equipmentAssetAssignedBy = equipmentAssetAssignedBy;
    this.equipmentAssetAssignedNotes = equipmentAssetAssignedNotes;
    this.equipmentAssetAssignedOn = equipmentAssetAssignedOn;
    this.equipmentAssetListBtnContainer = equipmentAssetListBtnContainer;
    this.equipmentAssetListViewDetailBtn = equipmentAssetListViewDetailBtn;
    this.equipmentAssetMakeModel = equipmentAssetMakeModel;
    this.equipmentAssetName = equipmentAssetName;
    this.equipmentAssetSerialNumber = equipmentAssetSerialNumber;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
  }

  /**
   * Binds a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from R.layout.asset_listitem.
   */
  public static AssetListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with a null root there is no parent
   * to supply layout parameters.
   */
  @NonNull
  public static AssetListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached by forwarding a null root and false attachToRoot, so the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static AssetListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to the base class unchanged.
   */
  @Deprecated
  public static AssetListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetListitemBinding)bind(component, view, R.layout.asset_listitem);
  }

  @Deprecated
  @NonNull
  public static AssetListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetListitemBinding)inflateInternal(inflater, R.layout.asset_listitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssetListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetListitemBinding)inflateInternal(inflater, R.layout.asset_listitem, null, false, component);
  }
}
