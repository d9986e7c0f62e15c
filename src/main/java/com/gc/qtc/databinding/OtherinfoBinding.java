/*
 * Declares the view fields for the otherinfo layout and its static inflate and bind entry points.
 * These all pass com.gc.qtc.R.layout.otherinfo to ViewDataBinding and use DataBindingUtil's
 * default component when none is given. Four fields are OtherinfoItemBinding objects rather than
 * views: each is the binding of an otherinfo_item layout included in this one, and its label and
 * value TextViews are reached through it.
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

import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class OtherinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentOtherInfoStatus;

  @NonNull
  public final LinearLayout otherInfoDetailLayout;

  /**
   * Height, length, weight and width details share one item binding type; only the field tells
   * them apart.
   */
  @NonNull
  public final OtherinfoItemBinding otherInfoHeightDetail;

  @NonNull
  public final OtherinfoItemBinding otherInfoLengthDetail;

  @NonNull
  public final PageDetailHeader otherInfoPageDetailHeader;

  @NonNull
  public final OtherinfoItemBinding otherInfoWeightDetail;

  @NonNull
  public final OtherinfoItemBinding otherInfoWidthDetail;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 4, one slot per
   * included item binding.
   */
  protected OtherinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentOtherInfoStatus, LinearLayout otherInfoDetailLayout,
      OtherinfoItemBinding otherInfoHeightDetail, OtherinfoItemBinding otherInfoLengthDetail,
      PageDetailHeader otherInfoPageDetailHeader, OtherinfoItemBinding otherInfoWeightDetail,
      OtherinfoItemBinding otherInfoWidthDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentOtherInfoStatus = equipmentOtherInfoStatus;
    this.otherInfoDetailLayout = otherInfoDetailLayout;
    this.otherInfoHeightDetail = otherInfoHeightDetail;
    this.otherInfoLengthDetail = otherInfoLengthDetail;
    this.otherInfoPageDetailHeader = otherInfoPageDetailHeader;
    this.otherInfoWeightDetail = otherInfoWeightDetail;
    this.otherInfoWidthDetail = otherInfoWidthDetail;
  }

  @NonNull
  public static OtherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component to inflateInternal unchanged; the overloads without it pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static OtherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherinfoBinding>inflateInternal(inflater, com.gc.qtc.R.layout.otherinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<OtherinfoBinding>inflateInternal(inflater, com.gc.qtc.R.layout.otherinfo, null, false, component);
  }

  public static OtherinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated otherinfo layout; the cast narrows the general
    // ViewDataBinding result.
    return (OtherinfoBinding)bind(component, view, com.gc.qtc.R.layout.otherinfo);
  }
}
