/*
 * Gives typed, final references to the views of R.layout.wolinkedpart_item, built the same way as
 * the widgets binding. The inflate overloads fill in the default component and pass this layout id
 * to ViewDataBinding.inflateInternal. bind wraps a view already inflated from the layout. The
 * protected constructor stores the eight views, and the fields never change after that.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;

/**
 * Abstract, so the library supplies a subclass that passes each view of the layout to the
 * constructor.
 */
public abstract class WolinkedpartItemBinding extends ViewDataBinding {
  /**
   * Three fields hold LabelValueControl views; this class only keeps the references.
   */
  @NonNull
  public final LabelValueControl WorkOrderPartCommentsLabel;

  @NonNull
  public final LinearLayout WorkOrderPartHeader;

  @NonNull
  public final ImageView WorkOrderPartHeaderViewIcon;

  @NonNull
  public final TextView WorkOrderPartNameLabel;

  @NonNull
  public final LabelValueControl WorkOrderPartQuantityLabel;

  @NonNull
  public final LabelValueControl WorkOrderPartTaskLabel;

  @NonNull
  public final CardView fieldTaskPartListCardView;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * The eight views must arrive in this parameter order, since each is assigned to its field
   * without a check; the three leading values go straight to ViewDataBinding.
   */
  protected WolinkedpartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelValueControl WorkOrderPartCommentsLabel, LinearLayout WorkOrderPartHeader,
      ImageView WorkOrderPartHeaderViewIcon, TextView WorkOrderPartNameLabel,
      LabelValueControl WorkOrderPartQuantityLabel, LabelValueControl WorkOrderPartTaskLabel,
      CardView fieldTaskPartListCardView, RelativeLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkOrderPartCommentsLabel = WorkOrderPartCommentsLabel;
    this.WorkOrderPartHeader = WorkOrderPartHeader;
    this.WorkOrderPartHeaderViewIcon = WorkOrderPartHeaderViewIcon;
    this.WorkOrderPartNameLabel = WorkOrderPartNameLabel;
    this.WorkOrderPartQuantityLabel = WorkOrderPartQuantityLabel;
    this.WorkOrderPartTaskLabel = WorkOrderPartTaskLabel;
    this.fieldTaskPartListCardView = fieldTaskPartListCardView;
    this.mainView = mainView;
  }

  /**
   * Inflates the item layout with the default component; root may be null, and attachToRoot true
   * adds the item to root at once.
   */
  @NonNull
  public static WolinkedpartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WolinkedpartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the next overload; component may be null.
   */
  @Deprecated
  @NonNull
  public static WolinkedpartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WolinkedpartItemBinding>inflateInternal(inflater, R.layout.wolinkedpart_item, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static WolinkedpartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WolinkedpartItemBinding>inflateInternal(inflater, R.layout.wolinkedpart_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.wolinkedpart_item, using the default component.
   */
  public static WolinkedpartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WolinkedpartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this binding.
    return (WolinkedpartItemBinding)bind(component, view, R.layout.wolinkedpart_item);
  }
}
