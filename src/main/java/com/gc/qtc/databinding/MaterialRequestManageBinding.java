/*
 * Gives typed, final handles to the views of the material_request_manage layout, so callers can
 * reach its form controls without looking them up by id. A concrete subclass collects the views
 * into an array and passes each one to the protected constructor, which stores it in a field. The
 * static inflate and bind methods create an instance or attach one to an existing view. The two
 * public inflate overloads and the one-argument bind add DataBindingUtil's default component and
 * forward to a deprecated overload, so every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class MaterialRequestManageBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so the subclass must supply a view for each one. It
   * finds each view by the layout id of the same name through its id table.
   */
  @NonNull
  public final LinearLayout purchaseRequestManageContainer;

  @NonNull
  public final LinearLayout purchaseRequestManageLayoutContainer;

  @NonNull
  public final TextView purchaseRequestManageOfflineMessageText;

  @NonNull
  public final TextInputControl purchaseRequestManagePartName;

  @NonNull
  public final TextInputControl purchaseRequestManagePartNumber;

  @NonNull
  public final NumberInputControl purchaseRequestManageQuantity;

  @NonNull
  public final LinearLayout purchaseRequestManageQueueSingleSelect;

  @NonNull
  public final DateInputControl purchaseRequestManageRequiredBy;

  @NonNull
  public final TextInputControl purchaseRequestManageRequiredFor;

  @NonNull
  public final ButtonControl purchaseRequestManageSaveButton;

  @NonNull
  public final AttachmentPhotoSelect purchaseRequestPhotoSelect;

  /**
   * The parameters come in alphabetical field order, not layout order, so a subclass must place
   * each array slot in the right position. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected MaterialRequestManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout purchaseRequestManageContainer,
      LinearLayout purchaseRequestManageLayoutContainer,
      TextView purchaseRequestManageOfflineMessageText,
      TextInputControl purchaseRequestManagePartName,
      TextInputControl purchaseRequestManagePartNumber,
      NumberInputControl purchaseRequestManageQuantity,
      LinearLayout purchaseRequestManageQueueSingleSelect,
      DateInputControl purchaseRequestManageRequiredBy,
      TextInputControl purchaseRequestManageRequiredFor,
      ButtonControl purchaseRequestManageSaveButton,
      AttachmentPhotoSelect purchaseRequestPhotoSelect) {
    // The base constructor has to run before any field is assigned, because it records the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseRequestManageContainer = purchaseRequestManageContainer;
    this.purchaseRequestManageLayoutContainer = purchaseRequestManageLayoutContainer;
    this.purchaseRequestManageOfflineMessageText = purchaseRequestManageOfflineMessageText;
    this.purchaseRequestManagePartName = purchaseRequestManagePartName;
    this.purchaseRequestManagePartNumber = purchaseRequestManagePartNumber;
    this.purchaseRequestManageQuantity = purchaseRequestManageQuantity;
    this.purchaseRequestManageQueueSingleSelect = purchaseRequestManageQueueSingleSelect;
    this.purchaseRequestManageRequiredBy = purchaseRequestManageRequiredBy;
    this.purchaseRequestManageRequiredFor = purchaseRequestManageRequiredFor;
    this.purchaseRequestManageSaveButton = purchaseRequestManageSaveButton;
    this.purchaseRequestPhotoSelect = purchaseRequestPhotoSelect;
  }

  @NonNull
  public static MaterialRequestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component that is registered on DataBindingUtil, so callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialRequestManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and no
    // parent layout params apply to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialRequestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here. inflateInternal inflates material_request_manage and returns
    // its binding, and it adds the root to the parent only when attachToRoot is true.
    return ViewDataBinding.<MaterialRequestManageBinding>inflateInternal(inflater, R.layout.material_request_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialRequestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialRequestManageBinding>inflateInternal(inflater, R.layout.material_request_manage, null, false, component);
  }

  public static MaterialRequestManageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, the same way inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialRequestManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from material_request_manage, because the
    // layout id passed here selects which binding type is built.
    return (MaterialRequestManageBinding)ViewDataBinding.bind(component, view, R.layout.material_request_manage);
  }
}
