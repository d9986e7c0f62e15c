/*
 * Holds the six views of the user_autocomplete layout as public fields and offers static factories
 * that either inflate the layout or bind a view that was already inflated. Each non-deprecated
 * factory supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.user_autocomplete and
 * returns the result as this type. A subclass constructor, UserAutocompleteBindingImpl, fills the
 * fields from mapped view slots.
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
import com.gc.qtc.usercontrols.QRCodeControl;

/**
 * Binding of R.layout.user_autocomplete: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class UserAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView userAutocompleteCaptionText;

  /**
   * This is the text entry view; UserAutocompleteBindingImpl fills it from slot 4.
   */
  @NonNull
  public final AutoCompleteTextView userAutocompleteControl;

  @NonNull
  public final LinearLayout userAutocompleteControlLayout;

  @NonNull
  public final ImageView userAutocompleteDropdownImage;

  @NonNull
  public final LinearLayout userAutocompleteMainLayout;

  /**
   * A QRCodeControl rather than a stock widget; UserAutocompleteBindingImpl fills it from slot 6.
   */
  @NonNull
  public final QRCodeControl userAutocompleteQRScanImage;

  protected UserAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userAutocompleteCaptionText, AutoCompleteTextView userAutocompleteControl,
      LinearLayout userAutocompleteControlLayout, ImageView userAutocompleteDropdownImage,
      LinearLayout userAutocompleteMainLayout, QRCodeControl userAutocompleteQRScanImage) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // UserAutocompleteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAutocompleteCaptionText = userAutocompleteCaptionText;
    this.userAutocompleteControl = userAutocompleteControl;
    this.userAutocompleteControlLayout = userAutocompleteControlLayout;
    this.userAutocompleteDropdownImage = userAutocompleteDropdownImage;
    this.userAutocompleteMainLayout = userAutocompleteMainLayout;
    this.userAutocompleteQRScanImage = userAutocompleteQRScanImage;
  }

  @NonNull
  public static UserAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static UserAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAutocompleteBinding>inflateInternal(inflater, R.layout.user_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static UserAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout root comes back unattached. Its layout
    // parameters from XML are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserAutocompleteBinding>inflateInternal(inflater, R.layout.user_autocomplete, null, false, component);
  }

  public static UserAutocompleteBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.user_autocomplete, this uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (UserAutocompleteBinding) bind(component, view, R.layout.user_autocomplete);
  }
}
