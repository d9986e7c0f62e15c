/*
 * Declares typed references to the eight views of the openpmpartslist layout, plus static methods
 * that inflate that layout or attach to an existing tree. The views are three LinearLayouts, two
 * TextViews, a ListView, a ButtonControl and a plain View named separator. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.openpmpartslist, and each bind overload
 * ends in ViewDataBinding.bind. The short overloads only fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class OpenpmpartslistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OpenPMPagePartNeedButtonLayout;

  @NonNull
  public final TextView OpenPMPagePartNeedNoResultFound;

  @NonNull
  public final ListView OpenPMPartList;

  @NonNull
  public final LinearLayout OpenPMPartsListViewContainer;

  @NonNull
  public final TextView OpenPMPartsPageDescription;

  @NonNull
  public final ButtonControl ViewOpenPMButton;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout viewPartsListContainer;

  /**
   * Stores each view as passed; the parent constructor takes the component, root and observed
   * local field count.
   */
  protected OpenpmpartslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OpenPMPagePartNeedButtonLayout, TextView OpenPMPagePartNeedNoResultFound,
      ListView OpenPMPartList, LinearLayout OpenPMPartsListViewContainer,
      TextView OpenPMPartsPageDescription, ButtonControl ViewOpenPMButton, View separator,
      LinearLayout viewPartsListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OpenPMPagePartNeedButtonLayout = OpenPMPagePartNeedButtonLayout;
    this.OpenPMPagePartNeedNoResultFound = OpenPMPagePartNeedNoResultFound;
    this.OpenPMPartList = OpenPMPartList;
    this.OpenPMPartsListViewContainer = OpenPMPartsListViewContainer;
    this.OpenPMPartsPageDescription = OpenPMPartsPageDescription;
    this.ViewOpenPMButton = ViewOpenPMButton;
    this.separator = separator;
    this.viewPartsListContainer = viewPartsListContainer;
  }

  @NonNull
  public static OpenpmpartslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenpmpartslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the two-argument form passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OpenpmpartslistBinding bind(@NonNull View view) {
    // The result is @Nullable, so check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenpmpartslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.openpmpartslist being mapped to a subclass of this type.
    return (OpenpmpartslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmpartslist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenpmpartslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenpmpartslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmpartslist, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OpenpmpartslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from R.layout.openpmpartslist; component may be
    // null.
    return (OpenpmpartslistBinding)ViewDataBinding.bind(component, view, R.layout.openpmpartslist);
  }
}
