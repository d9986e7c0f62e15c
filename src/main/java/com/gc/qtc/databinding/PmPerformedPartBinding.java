/*
 * Gives typed access to every id-carrying view of the pm_performed_part layout. These are two
 * RecyclerView lists, a PageDetailHeader, LabelValueControl rows, text labels and the add-part
 * controls. The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pm_performed_part and cast the result to this type. The
 * protected constructor lets the layout's concrete subclass assign the fields. Methods that take
 * no component delegate with DataBindingUtil.getDefaultComponent(), and the overloads that take
 * one are deprecated.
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
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Abstract, so only the layout-specific subclass locates the views; this class holds the
 * references and the factory methods.
 */
public abstract class PmPerformedPartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PMAddPartButton;

  @NonNull
  public final LinearLayout PMAddPartContainer;

  @NonNull
  public final ButtonControl PMAddPartFromInventoryButton;

  @NonNull
  public final TextView PMPartsLabel;

  @NonNull
  public final RelativeLayout PMPartsLabelView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout noPartsLayout;

  @NonNull
  public final LabelValueControl partOrderedText;

  @NonNull
  public final LabelValueControl partsOrderNoteText;

  @NonNull
  public final LabelValueControl partsOrderedDateText;

  @NonNull
  public final LabelValueControl partsReceivedDateText;

  @NonNull
  public final LabelValueControl partsReceivedNotesText;

  @NonNull
  public final LabelValueControl partsReceivedText;

  @NonNull
  public final LinearLayout pmLinkedWOPartsLayout;

  /**
   * This binding sets no adapter or layout manager, so callers must attach them before the list
   * shows items.
   */
  @NonNull
  public final RecyclerView pmLinkedWOPartsList;

  /**
   * A custom header view; the binding only stores the reference and configures nothing on it.
   */
  @NonNull
  public final PageDetailHeader pmPartPageHeader;

  /**
   * A second, separate list with the same rule: the adapter and layout manager come from the
   * caller.
   */
  @NonNull
  public final RecyclerView pmPartsList;

  @NonNull
  public final TextView pmPerformTaskDescription;

  @NonNull
  public final TextView pmPerformedPartStatus;

  @NonNull
  public final LabelValueControl pmWorkOrderText;

  /**
   * Parameters follow name order by character code, so upper-case PM names come first and
   * partsOrderNoteText precedes partsOrderedDateText. The subclass must cast each slot into this
   * order, not into slot order. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected PmPerformedPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PMAddPartButton, LinearLayout PMAddPartContainer,
      ButtonControl PMAddPartFromInventoryButton, TextView PMPartsLabel,
      RelativeLayout PMPartsLabelView, LinearLayout mainView, RelativeLayout noPartsLayout,
      LabelValueControl partOrderedText, LabelValueControl partsOrderNoteText,
      LabelValueControl partsOrderedDateText, LabelValueControl partsReceivedDateText,
      LabelValueControl partsReceivedNotesText, LabelValueControl partsReceivedText,
      LinearLayout pmLinkedWOPartsLayout, RecyclerView pmLinkedWOPartsList,
      PageDetailHeader pmPartPageHeader, RecyclerView pmPartsList, TextView pmPerformTaskDescription,
      TextView pmPerformedPartStatus, LabelValueControl pmWorkOrderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PMAddPartButton = PMAddPartButton;
    this.PMAddPartContainer = PMAddPartContainer;
    this.PMAddPartFromInventoryButton = PMAddPartFromInventoryButton;
    this.PMPartsLabel = PMPartsLabel;
    this.PMPartsLabelView = PMPartsLabelView;
    this.mainView = mainView;
    this.noPartsLayout = noPartsLayout;
    this.partOrderedText = partOrderedText;
    this.partsOrderNoteText = partsOrderNoteText;
    this.partsOrderedDateText = partsOrderedDateText;
    this.partsReceivedDateText = partsReceivedDateText;
    this.partsReceivedNotesText = partsReceivedNotesText;
    this.partsReceivedText = partsReceivedText;
    this.pmLinkedWOPartsLayout = pmLinkedWOPartsLayout;
    this.pmLinkedWOPartsList = pmLinkedWOPartsList;
    this.pmPartPageHeader = pmPartPageHeader;
    this.pmPartsList = pmPartsList;
    this.pmPerformTaskDescription = pmPerformTaskDescription;
    this.pmPerformedPartStatus = pmPerformedPartStatus;
    this.pmWorkOrderText = pmWorkOrderText;
  }

  @NonNull
  public static PmPerformedPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout is not of this type.
    return (PmPerformedPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part, null, false, component);
  }

  @NonNull
  public static PmPerformedPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent during inflation; the default
    // component is supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmPerformedPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same path as the two-argument form, but the parent and attach flag reach LayoutInflater.
    return (PmPerformedPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pm_performed_part, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from pm_performed_part, using the default component.
   */
  public static PmPerformedPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmPerformedPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing hierarchy under view instead of inflating, then casts the binding to this
    // type.
    return (PmPerformedPartBinding) ViewDataBinding.bind(component, view, R.layout.pm_performed_part);
  }
}
