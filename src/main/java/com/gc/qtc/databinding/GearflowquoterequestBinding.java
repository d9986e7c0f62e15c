/*
 * Holds typed references to the views of the gearflowquoterequest layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in one of two ViewDataBinding entry points: inflateInternal for inflation, or bind for an
 * existing view. Both are passed R.layout.gearflowquoterequest, so the data binding library can
 * pick the concrete binding class for that layout. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The class is abstract, and its final fields are set
 * once, by the protected constructor, from a subclass, so callers read views straight from the
 * fields.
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
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class GearflowquoterequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView ColumnHeaderPartName;

  @NonNull
  public final TextView ColumnHeaderQuantity;

  @NonNull
  public final TextView ColumnHeaderStatus;

  /**
   * Form inputs are the custom TextInputControl type, so the objects a subclass passes for these
   * parameters must be of that type or its cast fails before construction.
   */
  @NonNull
  public final TextInputControl gearflowAddress;

  @NonNull
  public final TextInputControl gearflowCity;

  @NonNull
  public final TextInputControl gearflowEmail;

  @NonNull
  public final TextInputControl gearflowMechanic;

  @NonNull
  public final TextView gearflowPartsRequired;

  @NonNull
  public final TextInputControl gearflowPhone;

  @NonNull
  public final TextInputControl gearflowPostalCode;

  @NonNull
  public final ButtonControl gearflowRequestSubmitButton;

  @NonNull
  public final TextInputControl gearflowShipToFirstName;

  @NonNull
  public final TextInputControl gearflowShipToLastName;

  @NonNull
  public final TextInputControl gearflowState;

  @NonNull
  public final TextInputControl gearflowSubmittedBy;

  @NonNull
  public final LinearLayout partsRequiredHeader;

  @NonNull
  public final RecyclerView partsrequiredListView;

  @NonNull
  public final CheckboxControl selectAllPartsRequired;

  /**
   * The parameter order fixes which view lands in which field, and a subclass passes its views by
   * position, so reordering parameters here silently swaps fields unless every caller changes too.
   */
  protected GearflowquoterequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ColumnHeaderPartName, TextView ColumnHeaderQuantity, TextView ColumnHeaderStatus,
      TextInputControl gearflowAddress, TextInputControl gearflowCity,
      TextInputControl gearflowEmail, TextInputControl gearflowMechanic,
      TextView gearflowPartsRequired, TextInputControl gearflowPhone,
      TextInputControl gearflowPostalCode, ButtonControl gearflowRequestSubmitButton,
      TextInputControl gearflowShipToFirstName, TextInputControl gearflowShipToLastName,
      TextInputControl gearflowState, TextInputControl gearflowSubmittedBy,
      LinearLayout partsRequiredHeader, RecyclerView partsrequiredListView,
      CheckboxControl selectAllPartsRequired) {
    // _localFieldCount goes to ViewDataBinding, which sizes its storage for observed fields by it.
    // Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ColumnHeaderPartName = ColumnHeaderPartName;
    this.ColumnHeaderQuantity = ColumnHeaderQuantity;
    this.ColumnHeaderStatus = ColumnHeaderStatus;
    this.gearflowAddress = gearflowAddress;
    this.gearflowCity = gearflowCity;
    this.gearflowEmail = gearflowEmail;
    this.gearflowMechanic = gearflowMechanic;
    this.gearflowPartsRequired = gearflowPartsRequired;
    this.gearflowPhone = gearflowPhone;
    this.gearflowPostalCode = gearflowPostalCode;
    this.gearflowRequestSubmitButton = gearflowRequestSubmitButton;
    this.gearflowShipToFirstName = gearflowShipToFirstName;
    this.gearflowShipToLastName = gearflowShipToLastName;
    this.gearflowState = gearflowState;
    this.gearflowSubmittedBy = gearflowSubmittedBy;
    this.partsRequiredHeader = partsRequiredHeader;
    this.partsrequiredListView = partsrequiredListView;
    this.selectAllPartsRequired = selectAllPartsRequired;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params for the inflated view.
   */
  @NonNull
  public static GearflowquoterequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GearflowquoterequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GearflowquoterequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return (GearflowquoterequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gearflowquoterequest, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GearflowquoterequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library choosing the binding subclass by this layout id.
    return (GearflowquoterequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gearflowquoterequest, root, attachToRoot, component);
  }

  public static GearflowquoterequestBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GearflowquoterequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflateInternal, this call takes the component as its first argument; the layout id
    // again selects the concrete binding.
    return (GearflowquoterequestBinding)ViewDataBinding.bind(component, view, R.layout.gearflowquoterequest);
  }
}
