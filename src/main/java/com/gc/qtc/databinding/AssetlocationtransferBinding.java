/*
 * Holds typed, non-null references to the four views of the assetlocationtransfer layout: a
 * description text, an asset multi-select control, a location single-select control and a submit
 * button control. The bind and inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand this
 * layout's id to ViewDataBinding and cast the binding it returns. Instances are built only through
 * a subclass constructor, which supplies views already found in the tree.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetMultiselectControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LocationSingleSelectControl;

public abstract class AssetlocationtransferBinding extends ViewDataBinding {
  @NonNull
  public final AssetMultiselectControl locationTransferAssetMultiSelect;

  @NonNull
  public final TextView locationTransferPageDescription;

  @NonNull
  public final ButtonControl locationTransferSubmitButton;

  @NonNull
  public final LocationSingleSelectControl transferLocationSingleSelect;

  protected AssetlocationtransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetMultiselectControl locationTransferAssetMultiSelect,
      TextView locationTransferPageDescription, ButtonControl locationTransferSubmitButton,
      LocationSingleSelectControl transferLocationSingleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationTransferAssetMultiSelect = locationTransferAssetMultiSelect;
    this.locationTransferPageDescription = locationTransferPageDescription;
    this.locationTransferSubmitButton = locationTransferSubmitButton;
    this.transferLocationSingleSelect = transferLocationSingleSelect;
  }

  /**
   * Expects the root view of this layout, because the overload it calls pairs the view with this
   * layout's id.
   */
  public static AssetlocationtransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetlocationtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssetlocationtransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssetlocationtransferBinding)bind(component, view, R.layout.assetlocationtransfer);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to root.
   */
  @Deprecated
  @NonNull
  public static AssetlocationtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetlocationtransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetlocationtransfer, root, attachToRoot, component);
  }

  @NonNull
  public static AssetlocationtransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static AssetlocationtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetlocationtransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assetlocationtransfer, null, false, component);
  }
}
