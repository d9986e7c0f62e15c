/*
 * Declares typed references to the six views of the openpmlist layout, plus static methods that
 * inflate that layout or attach to an existing view tree. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.openpmlist. The short overloads only add
 * DataBindingUtil.getDefaultComponent(), and the object returned is the concrete subclass the data
 * binding library maps to that layout.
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

public abstract class OpenpmlistBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl ViewPartListButton;

  @NonNull
  public final ListView openPMList;

  @NonNull
  public final TextView openPMNoRecordsMessage;

  @NonNull
  public final TextView openPMPageDescription;

  @NonNull
  public final LinearLayout openPMPageList;

  @NonNull
  public final LinearLayout viewPartsListContainer;

  /**
   * Only stores the views the subclass found; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected OpenpmlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl ViewPartListButton, ListView openPMList, TextView openPMNoRecordsMessage,
      TextView openPMPageDescription, LinearLayout openPMPageList,
      LinearLayout viewPartsListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPartListButton = ViewPartListButton;
    this.openPMList = openPMList;
    this.openPMNoRecordsMessage = openPMNoRecordsMessage;
    this.openPMPageDescription = openPMPageDescription;
    this.openPMPageList = openPMPageList;
    this.viewPartsListContainer = viewPartsListContainer;
  }

  @NonNull
  public static OpenpmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenpmlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the two-argument form passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static OpenpmlistBinding bind(@NonNull View view) {
    // The result is @Nullable, so check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenpmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.openpmlist being mapped to a subclass of this type.
    return (OpenpmlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenpmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenpmlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.openpmlist, null, false, component);
  }

  @Nullable
  @Deprecated
  public static OpenpmlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from R.layout.openpmlist instead of inflating a new
    // one; component may be null.
    return (OpenpmlistBinding)ViewDataBinding.bind(component, view, R.layout.openpmlist);
  }
}
