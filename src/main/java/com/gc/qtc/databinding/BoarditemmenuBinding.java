/*
 * Gives typed access to a board item menu layout: four text entries and the LinearLayout that
 * holds them. They are public final fields, assigned once by the constructor. The static inflate
 * and bind methods all reach the data binding library with R.layout.boarditemmenu. The forms
 * without a component pull in DataBindingUtil's default component and forward to the deprecated
 * forms that take one explicitly, and every result is cast to this abstract type.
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

import com.gc.qtc.R;

public abstract class BoarditemmenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView BoardAddNoteMenu;

  @NonNull
  public final TextView BoardCloseMenu;

  @NonNull
  public final TextView BoardEditMenu;

  @NonNull
  public final LinearLayout BoardListMenuLayout;

  @NonNull
  public final TextView BoardMoveToMenu;

  /**
   * Called by the subclass after it has found each view. The final fields are never reassigned
   * afterward.
   */
  protected BoarditemmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BoardAddNoteMenu, TextView BoardCloseMenu, TextView BoardEditMenu,
      LinearLayout BoardListMenuLayout, TextView BoardMoveToMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BoardAddNoteMenu = BoardAddNoteMenu;
    this.BoardCloseMenu = BoardCloseMenu;
    this.BoardEditMenu = BoardEditMenu;
    this.BoardListMenuLayout = BoardListMenuLayout;
    this.BoardMoveToMenu = BoardMoveToMenu;
  }

  @NonNull
  public static BoarditemmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoarditemmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoarditemmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here, and the layout id decides which binding the library builds.
    return (BoarditemmenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boarditemmenu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoarditemmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return (BoarditemmenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boarditemmenu, null, false, component);
  }

  public static BoarditemmenuBinding bind(@NonNull View view) {
    // Binds a view already inflated from boarditemmenu, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoarditemmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast fixes the
    // return type.
    return (BoarditemmenuBinding)ViewDataBinding.bind(component, view, R.layout.boarditemmenu);
  }
}
