/*
 * Exposes typed, final references to the eleven views of R.layout.asset_locationscan, and static
 * methods to inflate or bind that layout. Most of the views are custom controls: an asset
 * auto-complete, a linked equipment label, a location single select, a date-time input, a done-by
 * text input, a comment text area, a photo attachment select and a submit button. The remaining
 * views are the description texts and their container. Component-less overloads take
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the result. Fields are assigned only in the
 * protected constructor.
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
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.LocationSingleSelectControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract, so the views can only be supplied by a subclass that has mapped the layout.
 */
public abstract class AssetLocationscanBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetDescription;

  @NonNull
  public final LinearLayout assetDescriptionContainer;

  @NonNull
  public final TextView assetDescriptionText;

  @NonNull
  public final AttachmentPhotoSelect assetLocationScanAttachmentPhotoSelect;

  @NonNull
  public final TextAreaControl assetLocationScanCommentInput;

  @NonNull
  public final TextInputControl assetLocationScanDoneByInput;

  @NonNull
  public final LocationSingleSelectControl assetLocationScanLocationSingleSelect;

  @NonNull
  public final ButtonControl assetLocationScanSubmitButton;

  @NonNull
  public final DateTimeInputControl assetLocationTimeStampInput;

  @NonNull
  public final LabelValueControl linkedEquipment;

  @NonNull
  public final AssetAutoCompleteControl locationScanAssetScanControl;

  /**
   * Parameters follow the alphabetical order of the field names. assetDescription and
   * assetDescriptionText are both TextView, so swapping them would compile yet bind each name to
   * the other view.
   */
  protected AssetLocationscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetDescription, LinearLayout assetDescriptionContainer,
      TextView assetDescriptionText,
      AttachmentPhotoSelect assetLocationScanAttachmentPhotoSelect,
      TextAreaControl assetLocationScanCommentInput,
      TextInputControl assetLocationScanDoneByInput,
      LocationSingleSelectControl assetLocationScanLocationSingleSelect,
      ButtonControl assetLocationScanSubmitButton,
      DateTimeInputControl assetLocationTimeStampInput, LabelValueControl linkedEquipment,
      AssetAutoCompleteControl locationScanAssetScanControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescription = assetDescription;
    this.assetDescriptionContainer = assetDescriptionContainer;
    this.assetDescriptionText = assetDescriptionText;
    this.assetLocationScanAttachmentPhotoSelect = assetLocationScanAttachmentPhotoSelect;
    this.assetLocationScanCommentInput = assetLocationScanCommentInput;
    this.assetLocationScanDoneByInput = assetLocationScanDoneByInput;
    this.assetLocationScanLocationSingleSelect = assetLocationScanLocationSingleSelect;
    this.assetLocationScanSubmitButton = assetLocationScanSubmitButton;
    this.assetLocationTimeStampInput = assetLocationTimeStampInput;
    this.linkedEquipment = linkedEquipment;
    this.locationScanAssetScanControl = locationScanAssetScanControl;
  }

  /**
   * Binds an already inflated view; the cast further down assumes it came from
   * R.layout.asset_locationscan.
   */
  public static AssetLocationscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated hierarchy to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AssetLocationscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: null root and false attachToRoot, so the caller must place getRoot() in a
   * parent.
   */
  @NonNull
  public static AssetLocationscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and reaches the base class unchanged.
   */
  @Deprecated
  public static AssetLocationscanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetLocationscanBinding)bind(component, view, R.layout.asset_locationscan);
  }

  /**
   * All inflate overloads with a root end here, and the returned binding is cast to this type.
   */
  @Deprecated
  @NonNull
  public static AssetLocationscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetLocationscanBinding)inflateInternal(inflater, R.layout.asset_locationscan, root, attachToRoot, component);
  }

  /**
   * Used by the single-argument inflate; root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static AssetLocationscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetLocationscanBinding)inflateInternal(inflater, R.layout.asset_locationscan, null, false, component);
  }
}
