/*
 * Holds typed references to the nine views of the materials_list_item layout: a header container
 * with a name TextView, four LabelValueControl rows, and a ButtonControl with its LinearLayout
 * container, all under a RelativeLayout root. It also provides static inflate and bind entry
 * points for that layout. Each inflate overload leads to ViewDataBinding.inflateInternal and each
 * bind overload to ViewDataBinding.bind, both with R.layout.materials_list_item, and the shorter
 * forms only add DataBindingUtil's default component. A subclass supplies the views through the
 * protected constructor, which stores each once in a final field.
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

public abstract class MaterialsListItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainView;

  /**
   * Exposed alongside its LinearLayout container, which is a separate field, so the two can be
   * reached independently.
   */
  @NonNull
  public final ButtonControl materialListDetailBtn;

  @NonNull
  public final LinearLayout materialListDetailBtnContainer;

  @NonNull
  public final LabelValueControl materialListMaterialDescriptionText;

  @NonNull
  public final LabelValueControl materialListPartNumberText;

  @NonNull
  public final LabelValueControl materialListPurchasedFromText;

  @NonNull
  public final LabelValueControl materialListPurchasedOnText;

  @NonNull
  public final RelativeLayout materialsListHeaderContainer;

  @NonNull
  public final TextView materialsListMaterialName;

  /**
   * Parameter order is alphabetical by field name, not layout order, and the subclass must cast
   * each slot to match it. The super call comes first, before any field is set.
   */
  protected MaterialsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainView, ButtonControl materialListDetailBtn,
      LinearLayout materialListDetailBtnContainer,
      LabelValueControl materialListMaterialDescriptionText,
      LabelValueControl materialListPartNumberText, LabelValueControl materialListPurchasedFromText,
      LabelValueControl materialListPurchasedOnText, RelativeLayout materialsListHeaderContainer,
      TextView materialsListMaterialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.materialListDetailBtn = materialListDetailBtn;
    this.materialListDetailBtnContainer = materialListDetailBtnContainer;
    this.materialListMaterialDescriptionText = materialListMaterialDescriptionText;
    this.materialListPartNumberText = materialListPartNumberText;
    this.materialListPurchasedFromText = materialListPurchasedFromText;
    this.materialListPurchasedOnText = materialListPurchasedOnText;
    this.materialsListHeaderContainer = materialsListHeaderContainer;
    this.materialsListMaterialName = materialsListMaterialName;
  }

  @NonNull
  public static MaterialsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Every public overload here ends in one of two framework calls, so the overloads differ only
    // in which arguments they fill in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout parameters are not resolved
    // against a container. For list rows, the overload that takes the parent lets sizes be
    // resolved against the list.
    return (MaterialsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_list_item, null, false, component);
  }

  @NonNull
  public static MaterialsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root at once. Under a ListView or
    // RecyclerView pass false, because the list adds rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterialsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_list_item, root, attachToRoot, component);
  }

  public static MaterialsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated materials_list_item layout. The id tells the
    // framework which binding class to build, and the cast narrows the result.
    return (MaterialsListItemBinding)ViewDataBinding.bind(component, view, R.layout.materials_list_item);
  }
}
