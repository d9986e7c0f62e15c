/*
 * Exposes the views of the forms_itemview layout as typed final fields and gives static ways to
 * get an instance, either by inflating the layout fresh or by binding to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.forms_itemview. Every bind overload ends in ViewDataBinding.bind with the same layout
 * id. FormsItemviewBindingImpl fills the fields by passing the matched views up through the
 * constructor.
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
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class FormsItemviewBinding extends ViewDataBinding {
  /**
   * The root view of the layout. It fills slot 0 in FormsItemviewBindingImpl and has no entry in
   * that class's id table.
   */
  @NonNull
  public final LinearLayout formsListMainContainer;

  @NonNull
  public final ButtonControl formsSelectButton;

  @NonNull
  public final TextView inspectionTemplateName;

  @NonNull
  public final TextView inspectionsTemplateDetails;

  @NonNull
  public final TextView mechanicNotes;

  @NonNull
  public final LinearLayout mechanicNotesContainer;

  /**
   * FormsItemviewBindingImpl casts its binding slots in the order of these parameters. Reordering
   * or retyping them means changing those casts as well.
   */
  protected FormsItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formsListMainContainer, ButtonControl formsSelectButton,
      TextView inspectionTemplateName, TextView inspectionsTemplateDetails,
      TextView mechanicNotes, LinearLayout mechanicNotesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formsListMainContainer = formsListMainContainer;
    this.formsSelectButton = formsSelectButton;
    this.inspectionTemplateName = inspectionTemplateName;
    this.inspectionsTemplateDetails = inspectionsTemplateDetails;
    this.mechanicNotes = mechanicNotes;
    this.mechanicNotesContainer = mechanicNotesContainer;
  }

  @NonNull
  public static FormsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormsItemviewBinding>inflateInternal(inflater, R.layout.forms_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static FormsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, but leaves the view
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the view comes back detached and its layout
    // params are not resolved against any parent. The caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FormsItemviewBinding>inflateInternal(inflater, R.layout.forms_itemview, null, false, component);
  }

  public static FormsItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormsItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view. The result is
    // then cast to this type.
    return (FormsItemviewBinding)bind(component, view, R.layout.forms_itemview);
  }
}
