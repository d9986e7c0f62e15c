/*
 * Holds final, typed references to the views of the completed_inspection_rowitem layout: five
 * TextViews, a ButtonControl, a separator View and the CardView root. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass finds the views and passes them to the protected constructor, and callers then use the
 * fields directly.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class CompletedInspectionRowitemBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and never reassigned, so a cached
   * reference stays valid for as long as the binding is held.
   */
  @NonNull
  public final ButtonControl completedInspectionDetailBtnControl;

  @NonNull
  public final View completedInspectionListseparator;

  @NonNull
  public final TextView completedInspectionPerformedBy;

  @NonNull
  public final TextView completedInspectionPerformedByLabel;

  @NonNull
  public final TextView completedInspectionPerformedOn;

  @NonNull
  public final TextView completedInspectionPerformedOnLabel;

  @NonNull
  public final TextView completedInspectionTemplateName;

  /**
   * The concrete subclass fills this from bindings[0], the root of the mapped hierarchy, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final CardView completednspectionCardView;

  /**
   * Views are stored in parameter order without checks. Five parameters are TextViews, so swapping
   * two of them still compiles but points fields at the wrong views. The subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected CompletedInspectionRowitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonControl completedInspectionDetailBtnControl,
      View completedInspectionListseparator, TextView completedInspectionPerformedBy,
      TextView completedInspectionPerformedByLabel, TextView completedInspectionPerformedOn,
      TextView completedInspectionPerformedOnLabel, TextView completedInspectionTemplateName,
      CardView completednspectionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedInspectionDetailBtnControl = completedInspectionDetailBtnControl;
    this.completedInspectionListseparator = completedInspectionListseparator;
    this.completedInspectionPerformedBy = completedInspectionPerformedBy;
    this.completedInspectionPerformedByLabel = completedInspectionPerformedByLabel;
    this.completedInspectionPerformedOn = completedInspectionPerformedOn;
    this.completedInspectionPerformedOnLabel = completedInspectionPerformedOnLabel;
    this.completedInspectionTemplateName = completedInspectionTemplateName;
    this.completednspectionCardView = completednspectionCardView;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params, and the row is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static CompletedInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload above routes here with the default
   * one.
   */
  @Deprecated
  @NonNull
  public static CompletedInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompletedInspectionRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completed_inspection_rowitem, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned row is detached and its XML layout params are
   * not resolved against any container.
   */
  @NonNull
  public static CompletedInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompletedInspectionRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompletedInspectionRowitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completed_inspection_rowitem, null, false, component);
  }

  /**
   * The view must be the root of a completed_inspection_rowitem inflation, because
   * ViewDataBinding.bind resolves the binding by that layout id.
   */
  public static CompletedInspectionRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedInspectionRowitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompletedInspectionRowitemBinding) ViewDataBinding.bind(component, view, R.layout.completed_inspection_rowitem);
  }
}
