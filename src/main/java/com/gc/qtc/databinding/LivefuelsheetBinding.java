/*
 * Holds the views of the livefuelsheet layout that have ids, each as a public final field, and
 * provides static factories that create or attach a binding. The bind and inflate overloads
 * without a component look up DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.livefuelsheet. A concrete subclass finds the views and passes them up to the protected
 * constructor, which only stores them.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CircularTextView;

public abstract class LivefuelsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView LiveFuelSheetDescription;

  @NonNull
  public final LinearLayout LiveFuelsheetDataContainer;

  @NonNull
  public final ListView LiveSheetEquipmentListView;

  @NonNull
  public final CircularTextView liveFuelSheetAmber;

  @NonNull
  public final CircularTextView liveFuelSheetGreen;

  @NonNull
  public final RelativeLayout liveFuelSheetLayout;

  @NonNull
  public final CircularTextView liveFuelSheetRed;

  @NonNull
  public final RelativeLayout statusMessageLayout;

  @NonNull
  public final TextView statusMessageText;

  /**
   * Wraps a view that was already inflated from livefuelsheet; the result is annotated nullable,
   * so callers should check it before using the fields.
   */
  @Nullable
  public static LivefuelsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static LivefuelsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LivefuelsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching the layout the view was inflated from.
    return (LivefuelsheetBinding) bind(component, view, R.layout.livefuelsheet);
  }

  @NonNull
  @Deprecated
  public static LivefuelsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LivefuelsheetBinding>inflateInternal(inflater, R.layout.livefuelsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload at 76, which fixes root to
   * null and attachToRoot to false.
   */
  @NonNull
  public static LivefuelsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivefuelsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivefuelsheetBinding>inflateInternal(inflater, R.layout.livefuelsheet, null, false, component);
  }

  /**
   * _localFieldCount sizes the slots the base class keeps for watched observables; each view
   * argument must already be resolved from the inflated tree, because the fields are final and set
   * only here.
   */
  protected LivefuelsheetBinding(@Nullable Object _bindingComponent, @Nullable View _root,
      int _localFieldCount, TextView LiveFuelSheetDescription, LinearLayout LiveFuelsheetDataContainer,
      ListView LiveSheetEquipmentListView, CircularTextView liveFuelSheetAmber,
      CircularTextView liveFuelSheetGreen, RelativeLayout liveFuelSheetLayout,
      CircularTextView liveFuelSheetRed, RelativeLayout statusMessageLayout,
      TextView statusMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LiveFuelSheetDescription = LiveFuelSheetDescription;
    this.LiveFuelsheetDataContainer = LiveFuelsheetDataContainer;
    this.LiveSheetEquipmentListView = LiveSheetEquipmentListView;
    this.liveFuelSheetAmber = liveFuelSheetAmber;
    this.liveFuelSheetGreen = liveFuelSheetGreen;
    this.liveFuelSheetLayout = liveFuelSheetLayout;
    this.liveFuelSheetRed = liveFuelSheetRed;
    this.statusMessageLayout = statusMessageLayout;
    this.statusMessageText = statusMessageText;
  }
}
