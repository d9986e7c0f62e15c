/*
 * Exposes the nine views of the selectclassification layout as final fields, together with static
 * methods that inflate the layout or bind to an existing tree built from it. The protected
 * constructor stores each view once. The public overloads add DataBindingUtil's default component
 * and delegate to the deprecated ones. Those call ViewDataBinding with
 * R.layout.selectclassification, and the library picks the concrete subclass from that id.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class SelectclassificationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl SelectClassificationCancelButton;

  @NonNull
  public final ButtonControl SelectClassificationOkButton;

  /**
   * Here a NestedScrollView; SelectclassificationBindingImpl fills it from slot 0, the layout's
   * root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final NestedScrollView classificationMainLayout;

  /**
   * Bound to the view with id logs_recycler_view, the field being that id in camel case.
   */
  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final LinearLayout popupMainCloseContainer;

  @NonNull
  public final ImageView popupMainCloseIcon;

  @NonNull
  public final TextView popupMainTitleLabel;

  @NonNull
  public final RelativeLayout popupMainTitleLabelCloseView;

  @NonNull
  public final View separator;

  /**
   * SelectclassificationBindingImpl passes 0 for _localFieldCount since the layout watches no
   * observables; the views follow in declared order.
   */
  protected SelectclassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl SelectClassificationCancelButton,
      ButtonControl SelectClassificationOkButton, NestedScrollView classificationMainLayout,
      RecyclerView logsRecyclerView, LinearLayout popupMainCloseContainer,
      ImageView popupMainCloseIcon, TextView popupMainTitleLabel,
      RelativeLayout popupMainTitleLabelCloseView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SelectClassificationCancelButton = SelectClassificationCancelButton;
    this.SelectClassificationOkButton = SelectClassificationOkButton;
    this.classificationMainLayout = classificationMainLayout;
    this.logsRecyclerView = logsRecyclerView;
    this.popupMainCloseContainer = popupMainCloseContainer;
    this.popupMainCloseIcon = popupMainCloseIcon;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.popupMainTitleLabelCloseView = popupMainTitleLabelCloseView;
    this.separator = separator;
  }

  @NonNull
  public static SelectclassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves attachToRoot without effect and supplies no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectclassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() into the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectclassificationBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from selectclassification; no new inflation
    // happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectclassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what is inflated; a null component is allowed.
    return ViewDataBinding.<SelectclassificationBinding>inflateInternal(inflater, R.layout.selectclassification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectclassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectclassificationBinding>inflateInternal(inflater, R.layout.selectclassification, null, false, component);
  }

  @Deprecated
  public static SelectclassificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectclassificationBinding)bind(component, view, R.layout.selectclassification);
  }
}
