/*
 * Presents the ten views of the selectpinlocation layout, among them a search EditText, a ListView
 * of results and a selection button, as final fields. Static methods inflate the layout or attach
 * to a tree already inflated from it. The public overloads only add DataBindingUtil's default
 * component and call the deprecated overloads. Those hand R.layout.selectpinlocation to
 * ViewDataBinding, whose library maps it to the concrete subclass.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class SelectpinlocationBinding extends ViewDataBinding {
  @NonNull
  public final ListView SearchbyLocationListView;

  @NonNull
  public final EditText SearchbyLocationText;

  @NonNull
  public final ButtonControl SelectLocationButton;

  @NonNull
  public final LinearLayout mapSearchLocationLayout;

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

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * SelectpinlocationBindingImpl supplies 0 for _localFieldCount since nothing is observed; the
   * views are stored in declared order.
   */
  protected SelectpinlocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView SearchbyLocationListView, EditText SearchbyLocationText,
      ButtonControl SelectLocationButton, LinearLayout mapSearchLocationLayout,
      LinearLayout popupMainCloseContainer, ImageView popupMainCloseIcon,
      TextView popupMainTitleLabel, RelativeLayout popupMainTitleLabelCloseView, View separator,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchbyLocationListView = SearchbyLocationListView;
    this.SearchbyLocationText = SearchbyLocationText;
    this.SelectLocationButton = SelectLocationButton;
    this.mapSearchLocationLayout = mapSearchLocationLayout;
    this.popupMainCloseContainer = popupMainCloseContainer;
    this.popupMainCloseIcon = popupMainCloseIcon;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.popupMainTitleLabelCloseView = popupMainTitleLabelCloseView;
    this.separator = separator;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static SelectpinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and no parent layout parameters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectpinlocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectpinlocationBinding bind(@NonNull View view) {
    // Needs the root of a tree inflated from selectpinlocation and reuses it rather than
    // inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectpinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and is passed on as the binding component.
    return ViewDataBinding.<SelectpinlocationBinding>inflateInternal(inflater, R.layout.selectpinlocation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectpinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectpinlocationBinding>inflateInternal(inflater, R.layout.selectpinlocation, null, false, component);
  }

  @Deprecated
  public static SelectpinlocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectpinlocationBinding)bind(component, view, R.layout.selectpinlocation);
  }
}
