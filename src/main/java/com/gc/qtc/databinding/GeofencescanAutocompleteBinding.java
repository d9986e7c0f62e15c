/*
 * Exposes the views of the geofencescan_autocomplete layout as final fields: an
 * AutoCompleteTextView, a caption TextView, an ImageView and three LinearLayouts. It also provides
 * static factories that produce the binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal, and the bind overloads route to ViewDataBinding.bind. Each
 * passes R.layout.geofencescan_autocomplete, and the versions without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by the protected constructor
 * that a subclass calls.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class GeofencescanAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView GeofenceDropdownImage;

  @NonNull
  public final AutoCompleteTextView GeofenceScanAutoComplete;

  @NonNull
  public final TextView GeofenceScanCaptionText;

  @NonNull
  public final LinearLayout GeofenceScanControlLayout;

  @NonNull
  public final LinearLayout GeofenceScanLayout;

  @NonNull
  public final LinearLayout autoCompleteControlLayout;

  /**
   * The argument order fixes which view lands in which field, and a subclass passes its views by
   * position, so the order must stay in step with that call.
   */
  protected GeofencescanAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView GeofenceDropdownImage,
      AutoCompleteTextView GeofenceScanAutoComplete, TextView GeofenceScanCaptionText,
      LinearLayout GeofenceScanControlLayout, LinearLayout GeofenceScanLayout,
      LinearLayout autoCompleteControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GeofenceDropdownImage = GeofenceDropdownImage;
    this.GeofenceScanAutoComplete = GeofenceScanAutoComplete;
    this.GeofenceScanCaptionText = GeofenceScanCaptionText;
    this.GeofenceScanControlLayout = GeofenceScanControlLayout;
    this.GeofenceScanLayout = GeofenceScanLayout;
    this.autoCompleteControlLayout = autoCompleteControlLayout;
  }

  @NonNull
  public static GeofencescanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeofencescanAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeofencescanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GeofencescanAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.geofencescan_autocomplete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GeofencescanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library picks the binding class tied to this layout id.
    return (GeofencescanAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.geofencescan_autocomplete, root, attachToRoot, component);
  }

  public static GeofencescanAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofencescanAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (GeofencescanAutocompleteBinding)ViewDataBinding.bind(component, view, R.layout.geofencescan_autocomplete);
  }
}
