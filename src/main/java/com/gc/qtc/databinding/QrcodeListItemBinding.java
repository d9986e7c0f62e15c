/*
 * Declares the abstract data-binding type for R.layout.qrcode_list_item. It exposes eight views as
 * public final fields: a RelativeLayout, two LinearLayouts, a LabelValueControl, an ImageView, a
 * ButtonControl, a CardView and a plain View. The protected constructor assigns these once. The
 * bind overloads attach to a tree that is already inflated, and the inflate overloads create it
 * from the layout. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that calls the
 * ViewDataBinding base helpers.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * The fields are final and set once, so a binding instance always refers to the same views for its
 * lifetime.
 */
public abstract class QrcodeListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout qrCodeDeleteLayout;

  @NonNull
  public final LabelValueControl qrCodeEntity;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrCodeImageLayout;

  @NonNull
  public final ButtonControl qrCodeListDeleteBtn;

  @NonNull
  public final CardView qrcodeListCardView;

  @NonNull
  public final View separator;

  /**
   * A subclass must pass the views in this exact parameter order, already cast. _localFieldCount
   * goes to the base class to size its observed-field tracking.
   */
  protected QrcodeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainView, LinearLayout qrCodeDeleteLayout, LabelValueControl qrCodeEntity,
      ImageView qrCodeImage, LinearLayout qrCodeImageLayout, ButtonControl qrCodeListDeleteBtn,
      CardView qrcodeListCardView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.qrCodeDeleteLayout = qrCodeDeleteLayout;
    this.qrCodeEntity = qrCodeEntity;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeImageLayout = qrCodeImageLayout;
    this.qrCodeListDeleteBtn = qrCodeListDeleteBtn;
    this.qrcodeListCardView = qrcodeListCardView;
    this.separator = separator;
  }

  /**
   * Expects the root of a qrcode_list_item tree. Any other view makes the cast in the next
   * overload fail.
   */
  public static QrcodeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper produces the binding for this layout id, and the cast narrows it to
    // this abstract type.
    return (QrcodeListItemBinding)bind(component, view, R.layout.qrcode_list_item);
  }

  @NonNull
  public static QrcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this reaches the last overload, which inflates with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrcodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added. The parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrcodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return (QrcodeListItemBinding)inflateInternal(inflater, R.layout.qrcode_list_item, root,
                attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrcodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without the layout_ attributes from its XML until a
    // caller adds it with explicit params.
    return (QrcodeListItemBinding)inflateInternal(inflater, R.layout.qrcode_list_item, null, false, component);
  }
}
