/*
 * Declares typed handles for the popupcontrol_companynews layout: nine final fields, each assigned
 * once by the constructor. They include a RecyclerView, the app's ButtonControl, LinearLayout and
 * RelativeLayout containers, a title TextView and a separator View. Instances come from the
 * inflate overloads, which inflate R.layout.popupcontrol_companynews, or from bind on an already
 * inflated root. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the Deprecated ones. Every field is NonNull, so the layout is expected to contain
 * each of these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class PopupcontrolCompanynewsBinding extends ViewDataBinding {
  /**
   * Its capitalised name sorts before the others, so it is the first view argument of the
   * constructor.
   */
  @NonNull
  public final LinearLayout CompanyNewsTask;

  @NonNull
  public final LinearLayout popupCompanyNewsMain;

  @NonNull
  public final TextView popupCompanyNewsMainTitleLabel;

  @NonNull
  public final RelativeLayout popupCompanyNewsMainTitleLabelCloseView;

  /**
   * The app's ButtonControl type, not a plain Button. Callers reach its own methods directly, with
   * no cast.
   */
  @NonNull
  public final ButtonControl popupCompanyNewsMarkReadCloseButtonControl;

  @NonNull
  public final LinearLayout popupCompanyNewsMarkReadCloseButtonLayout;

  @NonNull
  public final RelativeLayout popupCompanyNewsRecycleViewLayout;

  /**
   * As a RecyclerView it shows no rows until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView popupControlCompanyNewsList;

  @NonNull
  public final View separator;

  /**
   * Several parameters share a type, such as the two RelativeLayouts and the four LinearLayouts. A
   * subclass passing them in the wrong order would still compile but bind the wrong views.
   */
  protected PopupcontrolCompanynewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout CompanyNewsTask, LinearLayout popupCompanyNewsMain,
      TextView popupCompanyNewsMainTitleLabel, RelativeLayout popupCompanyNewsMainTitleLabelCloseView,
      ButtonControl popupCompanyNewsMarkReadCloseButtonControl,
      LinearLayout popupCompanyNewsMarkReadCloseButtonLayout,
      RelativeLayout popupCompanyNewsRecycleViewLayout, RecyclerView popupControlCompanyNewsList,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompanyNewsTask = CompanyNewsTask;
    this.popupCompanyNewsMain = popupCompanyNewsMain;
    this.popupCompanyNewsMainTitleLabel = popupCompanyNewsMainTitleLabel;
    this.popupCompanyNewsMainTitleLabelCloseView = popupCompanyNewsMainTitleLabelCloseView;
    this.popupCompanyNewsMarkReadCloseButtonControl = popupCompanyNewsMarkReadCloseButtonControl;
    this.popupCompanyNewsMarkReadCloseButtonLayout = popupCompanyNewsMarkReadCloseButtonLayout;
    this.popupCompanyNewsRecycleViewLayout = popupCompanyNewsRecycleViewLayout;
    this.popupControlCompanyNewsList = popupControlCompanyNewsList;
    this.separator = separator;
  }

  @NonNull
  public static PopupcontrolCompanynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupcontrolCompanynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout params.
    return ViewDataBinding.<PopupcontrolCompanynewsBinding>inflateInternal(inflater, R.layout.popupcontrol_companynews, root, attachToRoot, component);
  }

  @NonNull
  public static PopupcontrolCompanynewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupcontrolCompanynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // to a container.
    return ViewDataBinding.<PopupcontrolCompanynewsBinding>inflateInternal(inflater, R.layout.popupcontrol_companynews, null, false, component);
  }

  public static PopupcontrolCompanynewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupcontrolCompanynewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of popupcontrol_companynews, because the base bind
    // helper resolves the binding by that layout id.
    return (PopupcontrolCompanynewsBinding)bind(component, view, R.layout.popupcontrol_companynews);
  }
}
