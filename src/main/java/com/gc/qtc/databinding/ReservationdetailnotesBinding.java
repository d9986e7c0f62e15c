/*
 * Gives typed access to the seven id-bearing views of the reservationdetailnotes layout: an
 * ImageView, two layouts, a ReservationDetailHeader, two TextViews and a RecyclerView. It also
 * provides static factories that inflate or bind that layout. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.reservationdetailnotes, and bind overloads resolve
 * to ViewDataBinding.bind with the same id. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form.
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
import com.gc.qtc.usercontrols.ReservationDetailHeader;

public abstract class ReservationdetailnotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ReservationAddNotesButton;

  @NonNull
  public final LinearLayout ReservationAddNotesContainer;

  @NonNull
  public final ReservationDetailHeader ReservationHeaderNotesControl;

  @NonNull
  public final TextView ReservationNoNotesTextView;

  @NonNull
  public final TextView ReservationNotesLabel;

  @NonNull
  public final RelativeLayout ReservationNotesLabelView;

  /**
   * Nothing in these binding classes gives the list an adapter or a layout manager, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView ReservationNotesList;

  /**
   * Parameters follow the fields' alphabetical order. ReservationNoNotesTextView and
   * ReservationNotesLabel are both TextView, so swapping their positions would compile and
   * silently mix the two.
   */
  protected ReservationdetailnotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ReservationAddNotesButton, LinearLayout ReservationAddNotesContainer,
      ReservationDetailHeader ReservationHeaderNotesControl, TextView ReservationNoNotesTextView,
      TextView ReservationNotesLabel, RelativeLayout ReservationNotesLabelView,
      RecyclerView ReservationNotesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReservationAddNotesButton = ReservationAddNotesButton;
    this.ReservationAddNotesContainer = ReservationAddNotesContainer;
    this.ReservationHeaderNotesControl = ReservationHeaderNotesControl;
    this.ReservationNoNotesTextView = ReservationNoNotesTextView;
    this.ReservationNotesLabel = ReservationNotesLabel;
    this.ReservationNotesLabelView = ReservationNotesLabelView;
    this.ReservationNotesList = ReservationNotesList;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back unattached and without
   * parent layout parameters.
   */
  @NonNull
  public static ReservationdetailnotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReservationdetailnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, so R.layout.reservationdetailnotes is the only layout this
   * binding can produce.
   */
  @NonNull
  @Deprecated
  public static ReservationdetailnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationdetailnotesBinding>inflateInternal(inflater, R.layout.reservationdetailnotes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReservationdetailnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationdetailnotesBinding>inflateInternal(inflater, R.layout.reservationdetailnotes, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated reservationdetailnotes layout, because the
   * layout id handed on is fixed.
   */
  public static ReservationdetailnotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationdetailnotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this type.
    return (ReservationdetailnotesBinding)bind(component, view, R.layout.reservationdetailnotes);
  }
}
