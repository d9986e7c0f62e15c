/*
 * Holds non-null references to the seven id-bearing views of the equipmentscan_autocomplete
 * layout: three LinearLayouts, a TextView, an AutoCompleteTextView, an ImageView and a
 * QRCodeControl. Its static factories either inflate that layout or bind a view that is already
 * inflated. The short factories supply DataBindingUtil's default component and delegate to the
 * overloads that take a component. Those overloads go through ViewDataBinding and return a
 * concrete subclass, which passes the looked-up views to the protected constructor for storage.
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

public abstract class EquipmentscanAutocompleteBinding extends ViewDataBinding {
    /**
     * Each field holds the view whose layout id has the same name as the field; all of them are
     * final and set once by the constructor.
     */
    @NonNull
    public final LinearLayout autoCompleteControlLayout;
    @NonNull
    public final QRCodeControl equipmentScanAutoCompleteQRCodeControl;
    @NonNull
    public final TextView equipmentScanCaptionText;
    /**
     * A standard AutoCompleteTextView, unlike the custom QRCodeControl beside it.
     */
    @NonNull
    public final AutoCompleteTextView equipmentScanControl;
    @NonNull
    public final LinearLayout equipmentScanControlLayout;
    @NonNull
    public final LinearLayout equipmentScanLayout;
    @NonNull
    public final ImageView equipmentScandropdownImage;
    
    public static EquipmentscanAutocompleteBinding bind(@NonNull View v) {
         // Binds an existing view tree using the default component.
         return bind(v, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static EquipmentscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
         // Forwards root and attachToRoot unchanged; with attachToRoot false the caller must add
         // getRoot() to a parent.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    public static EquipmentscanAutocompleteBinding bind(@NonNull View v, @Nullable Object component) {
         // The layout id lets ViewDataBinding pick the binding class for this layout.
         return (EquipmentscanAutocompleteBinding)ViewDataBinding.bind(component, v, R.layout.equipmentscan_autocomplete);
    }
    @Deprecated
    
    @NonNull
    public static EquipmentscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // Inflation and binding happen in one inflateInternal call, so the returned object
         // already holds all seven views.
         return (EquipmentscanAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentscan_autocomplete, root, attachToRoot, component);
    }
    
    @NonNull
    public static EquipmentscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
         // Parentless inflate using the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    @NonNull
    public static EquipmentscanAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
         // Null parent and attachToRoot false give a detached tree with no parent layout params.
         return (EquipmentscanAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentscan_autocomplete, null, false, component);
    }
    
    /**
     * Parameters follow field order, and three of them are LinearLayouts, so swapping those still
     * compiles; each must match its named field.
     */
    protected EquipmentscanAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, 
      LinearLayout autoCompleteControlLayout,
      QRCodeControl equipmentScanAutoCompleteQRCodeControl,
      TextView equipmentScanCaptionText,
      AutoCompleteTextView equipmentScanControl,
      LinearLayout equipmentScanControlLayout,
      LinearLayout equipmentScanLayout,
      ImageView equipmentScandropdownImage) {
         // The base class is set up with the component, root and observed-field count before any
         // view field is assigned.
         super(_bindingComponent, _root, _localFieldCount);
         this.autoCompleteControlLayout = autoCompleteControlLayout;
         this.equipmentScanAutoCompleteQRCodeControl = equipmentScanAutoCompleteQRCodeControl;
         this.equipmentScanCaptionText = equipmentScanCaptionText;
         this.equipmentScanControl = equipmentScanControl;
         this.equipmentScanControlLayout = equipmentScanControlLayout;
         this.equipmentScanLayout = equipmentScanLayout;
         this.equipmentScandropdownImage = equipmentScandropdownImage;
    }
}
