/*
 * Gives typed, final references to the ten views of the selectbinlocation layout, plus static
 * entry points that either inflate that layout or attach to a view tree already inflated from it.
 * Each view arrives once through the protected constructor, so callers read fields instead of
 * searching the hierarchy. The non-deprecated inflate and bind overloads only supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.selectbinlocation to ViewDataBinding, which maps that layout id to the concrete
 * subclass it builds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class SelectbinlocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView BinLocationNoLocationText;

  @NonNull
  public final ButtonControl SelectBinLocationCancelButton;

  @NonNull
  public final ButtonControl SelectBinLocationOkButton;

  @NonNull
  public final TextView SelectedBinLocationText;

  /**
   * Filled from the view with id logs_recycler_view; the field name is the camel-cased form of
   * that id, so renaming the id renames this field.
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
   * _localFieldCount tells ViewDataBinding how many observable objects to watch;
   * SelectbinlocationBindingImpl passes 0 because the layout observes nothing.
   */
  protected SelectbinlocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BinLocationNoLocationText, ButtonControl SelectBinLocationCancelButton,
      ButtonControl SelectBinLocationOkButton, TextView SelectedBinLocationText,
      RecyclerView logsRecyclerView, LinearLayout popupMainCloseContainer,
      ImageView popupMainCloseIcon, TextView popupMainTitleLabel,
      RelativeLayout popupMainTitleLabelCloseView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BinLocationNoLocationText = BinLocationNoLocationText;
    this.SelectBinLocationCancelButton = SelectBinLocationCancelButton;
    this.SelectBinLocationOkButton = SelectBinLocationOkButton;
    this.SelectedBinLocationText = SelectedBinLocationText;
    this.logsRecyclerView = logsRecyclerView;
    this.popupMainCloseContainer = popupMainCloseContainer;
    this.popupMainCloseIcon = popupMainCloseIcon;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.popupMainTitleLabelCloseView = popupMainTitleLabelCloseView;
    this.separator = separator;
  }

  @NonNull
  public static SelectbinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With root null, no parent layout
    // parameters exist and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectbinlocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectbinlocationBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from selectbinlocation, and reuses it instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectbinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it reaches the binding's constructor as its binding component.
    return ViewDataBinding.<SelectbinlocationBinding>inflateInternal(inflater, R.layout.selectbinlocation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectbinlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectbinlocationBinding>inflateInternal(inflater, R.layout.selectbinlocation, null, false, component);
  }

  @Deprecated
  public static SelectbinlocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectbinlocationBinding)bind(component, view, R.layout.selectbinlocation);
  }
}
