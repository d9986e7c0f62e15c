/*
 * Exposes the views of a board item move layout as typed fields. These are a title row with a
 * close icon, a separator, a label, a container holding an included single-select dropdown, and an
 * update button. The dropdown is held as its own SingleselectDropdownBinding rather than as a
 * view, so callers reach its views through that nested binding. The static inflate and bind
 * factories resolve the boarditemmoveto layout through the data binding library and cast the
 * binding it returns. The shorter overloads supply DataBindingUtil's default component.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class BoarditemmovetoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonControl boardMovetoUpdateButton;

  /**
   * A nested binding for an included layout; its own views and pending state live in that object.
   */
  @NonNull
  public final SingleselectDropdownBinding boardSelectControl;

  @NonNull
  public final LinearLayout popupMainCloseContainer;

  @NonNull
  public final ImageView popupMainCloseIcon;

  @NonNull
  public final TextView popupMainTitleLabel;

  @NonNull
  public final RelativeLayout popupMainTitleLabelCloseView;

  @NonNull
  public final LinearLayout selectBoardLayout;

  @NonNull
  public final TextView selectboardLabel;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Subclasses pass the views and the nested binding already resolved. _localFieldCount is the
   * number of observed fields the subclass registers.
   */
  protected BoarditemmovetoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonControl boardMovetoUpdateButton, SingleselectDropdownBinding boardSelectControl,
      LinearLayout popupMainCloseContainer, ImageView popupMainCloseIcon, TextView popupMainTitleLabel,
      RelativeLayout popupMainTitleLabelCloseView, LinearLayout selectBoardLayout,
      TextView selectboardLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardMovetoUpdateButton = boardMovetoUpdateButton;
    this.boardSelectControl = boardSelectControl;
    this.popupMainCloseContainer = popupMainCloseContainer;
    this.popupMainCloseIcon = popupMainCloseIcon;
    this.popupMainTitleLabel = popupMainTitleLabel;
    this.popupMainTitleLabelCloseView = popupMainTitleLabelCloseView;
    this.selectBoardLayout = selectBoardLayout;
    this.selectboardLabel = selectboardLabel;
    this.separator = separator;
  }

  @NonNull
  public static BoarditemmovetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoarditemmovetoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoarditemmovetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id decides which binding the library creates.
    return (BoarditemmovetoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boarditemmoveto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoarditemmovetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attaching off, so the caller must add the returned root itself.
    return (BoarditemmovetoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boarditemmoveto, null, false, component);
  }

  public static BoarditemmovetoBinding bind(@NonNull View view) {
    // Binds an already inflated boarditemmoveto view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoarditemmovetoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast gives the
    // result this type.
    return (BoarditemmovetoBinding)ViewDataBinding.bind(component, view, R.layout.boarditemmoveto);
  }
}
