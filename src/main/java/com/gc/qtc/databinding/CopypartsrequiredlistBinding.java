/*
 * Exposes the three views of the copypartsrequiredlist layout as final fields and provides
 * factories that inflate that layout or bind an already inflated instance. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it. Those call ViewDataBinding with R.layout.copypartsrequiredlist and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class CopypartsrequiredlistBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl SaveAndCloseButton;

  @NonNull
  public final RecyclerView WOPartsrequiredListView;

  @NonNull
  public final TextView copyPartsPageDescription;

  /**
   * Parameter order is button, list, then description text, matching the subclass call. Each is
   * stored in the field of the same name.
   */
  protected CopypartsrequiredlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl SaveAndCloseButton, RecyclerView WOPartsrequiredListView,
      TextView copyPartsPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SaveAndCloseButton = SaveAndCloseButton;
    this.WOPartsrequiredListView = WOPartsrequiredListView;
    this.copyPartsPageDescription = copyPartsPageDescription;
  }

  @NonNull
  public static CopypartsrequiredlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CopypartsrequiredlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopypartsrequiredlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned binding's root view is detached and has no
    // container layout params.
    return (CopypartsrequiredlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.copypartsrequiredlist, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CopypartsrequiredlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library creating a subclass of this type for
    // R.layout.copypartsrequiredlist.
    return (CopypartsrequiredlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.copypartsrequiredlist, root, attachToRoot, component);
  }

  public static CopypartsrequiredlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopypartsrequiredlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating.
    return (CopypartsrequiredlistBinding) ViewDataBinding.bind(component, view, R.layout.copypartsrequiredlist);
  }
}
