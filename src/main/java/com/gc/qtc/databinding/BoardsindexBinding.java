/*
 * Holds the typed views of the boardsindex layout: a nested binding for an included single-select
 * dropdown, the boards RecyclerView, a no-list message, a selection layout and a button. Creation
 * goes through inflate and bind overloads that all end in ViewDataBinding with
 * R.layout.boardsindex. Where no component is given, they use the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

/**
 * boardSelectControl is itself a binding, not a view; the included dropdown's root and views are
 * reached through its own fields.
 */
public abstract class BoardsindexBinding extends ViewDataBinding {
  @NonNull
  public final SingleselectDropdownBinding boardSelectControl;

  @NonNull
  public final RecyclerView boardsList;

  @NonNull
  public final TextView boardsNoListMessage;

  @NonNull
  public final LinearLayout selectBoardLayout;

  @NonNull
  public final ButtonControl viewBoardListButton;

  /**
   * Stores the references unchanged; the subclass decides which mapped slot fills each parameter.
   */
  protected BoardsindexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleselectDropdownBinding boardSelectControl, RecyclerView boardsList,
      TextView boardsNoListMessage, LinearLayout selectBoardLayout,
      ButtonControl viewBoardListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardSelectControl = boardSelectControl;
    this.boardsList = boardsList;
    this.boardsNoListMessage = boardsNoListMessage;
    this.selectBoardLayout = selectBoardLayout;
    this.viewBoardListButton = viewBoardListButton;
  }

  @NonNull
  public static BoardsindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardsindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root and provides its layout params.
    return ViewDataBinding.<BoardsindexBinding>inflateInternal(inflater, R.layout.boardsindex, null, false, component);
  }

  @NonNull
  public static BoardsindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardsindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root, which is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<BoardsindexBinding>inflateInternal(inflater, R.layout.boardsindex, parent, attachToParent, component);
  }

  public static BoardsindexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardsindexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated boardsindex layout; the mapped binding is cast to
    // this abstract type.
    return (BoardsindexBinding)ViewDataBinding.bind(component, view, R.layout.boardsindex);
  }
}
