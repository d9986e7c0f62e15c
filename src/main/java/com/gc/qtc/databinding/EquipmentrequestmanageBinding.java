/*
 * Exposes, as non-null final fields, the twenty-five id-bearing views of the
 * equipmentrequestmanage layout: three TextViews, an ImageView, two LinearLayouts and custom
 * controls from the usercontrols package. Its static factories either inflate that layout or wrap
 * a view that is already inflated. The short factories add DataBindingUtil's default component and
 * forward to the overloads that call ViewDataBinding, which return a concrete subclass. That
 * subclass finds each view by id and hands all of them to the protected constructor, which only
 * stores them.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AssetGroupMultiselectControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EntityTypeSingleSelect;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentGroupMultiselectControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.InventoryAutoCompleteControl;
import com.gc.qtc.usercontrols.MaterialAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public abstract class EquipmentrequestmanageBinding extends ViewDataBinding {
    /**
     * Each field holds the view whose layout id has the same name as the field; all of them are
     * set once, in the constructor.
     */
    @NonNull
    public final TextView BinLocationTextLabel;
    @NonNull
    public final TextView ClassificationSelectedItemText;
    /**
     * Autocomplete, multiselect and single-select fields are custom view classes from
     * usercontrols; this binding stores them and sets no values or listeners on them.
     */
    @NonNull
    public final AssetAutoCompleteControl addEquipmentRequestAsset;
    @NonNull
    public final AttachmentAutoCompleteControl addEquipmentRequestAttachment;
    /**
     * One of the two LinearLayout fields; the other is entityTypeContainer, so only the id behind
     * each one tells them apart.
     */
    @NonNull
    public final LinearLayout addEquipmentRequestClassificationLayout;
    @NonNull
    public final ImageView addEquipmentRequestClassificationSelectButton;
    @NonNull
    public final TextAreaControl addEquipmentRequestComments;
    @NonNull
    public final EquipmentAutoCompleteControl addEquipmentRequestEquipment;
    @NonNull
    public final EquipmentGroupMultiselectControl addEquipmentRequestEquipmentGroupId;
    @NonNull
    public final InventoryAutoCompleteControl addEquipmentRequestInventory;
    @NonNull
    public final GeofenceSingleSelect addEquipmentRequestJobsiteControl;
    /**
     * Make, Model and equipmentRequestedBy all share the TextInputControl type, so only their
     * layout ids distinguish them.
     */
    @NonNull
    public final TextInputControl addEquipmentRequestMake;
    @NonNull
    public final MaterialAutoCompleteControl addEquipmentRequestMaterial;
    @NonNull
    public final TextInputControl addEquipmentRequestModel;
    @NonNull
    public final TextView addEquipmentRequestPageDescription;
    @NonNull
    public final NumberInputControl addEquipmentRequestQuantity;
    @NonNull
    public final LinearLayout entityTypeContainer;
    @NonNull
    public final AssetGroupMultiselectControl equipmentRequestAssetGroupId;
    @NonNull
    public final EntityTypeSingleSelect equipmentRequestEntityTypeId;
    /**
     * Four ButtonControl fields follow (cancel, delete, save-add and save-and-close by id), again
     * differing only by layout id.
     */
    @NonNull
    public final ButtonControl equipmentRequestManageCancelBtn;
    @NonNull
    public final ButtonControl equipmentRequestManageDeleteButton;
    @NonNull
    public final ButtonControl equipmentRequestManageSaveAddEntityButton;
    @NonNull
    public final ButtonControl equipmentRequestManageSaveAndCloseButton;
    @NonNull
    public final DateInputControl equipmentRequestRequiredBy;
    @NonNull
    public final TextInputControl equipmentRequestedBy;
    
    public static EquipmentrequestmanageBinding bind(@NonNull View v) {
         // Wraps an existing view using the default component.
         return bind(v, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static EquipmentrequestmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
         // The root and attachToRoot values go unchanged to LayoutInflater through
         // inflateInternal; with attachToRoot true the tree is added to root.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    public static EquipmentrequestmanageBinding bind(@NonNull View v, @Nullable Object component) {
         // The layout id tells ViewDataBinding which layout the given view must come from.
         return (EquipmentrequestmanageBinding)ViewDataBinding.bind(component, v, R.layout.equipmentrequestmanage);
    }
    @Deprecated
    
    @NonNull
    public static EquipmentrequestmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         // The component is typed as Object here and passed through to ViewDataBinding unchanged.
         return (EquipmentrequestmanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestmanage, root, attachToRoot, component);
    }
    
    @NonNull
    public static EquipmentrequestmanageBinding inflate(@NonNull LayoutInflater inflater) {
         // Inflates the layout with no parent, using the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    @NonNull
    public static EquipmentrequestmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
         // A null parent with attachToRoot false leaves the tree detached; the caller adds
         // getRoot() where it is needed.
         return (EquipmentrequestmanageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestmanage, null, false, component);
    }
    
    /**
     * Parameters follow field order, not layout order. Three TextViews, two LinearLayouts, three
     * TextInputControls and four ButtonControls sit among them, so a swapped argument of the same
     * type still compiles. Each position must match its named field.
     */
    protected EquipmentrequestmanageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, 
      TextView BinLocationTextLabel,
      TextView ClassificationSelectedItemText,
      AssetAutoCompleteControl addEquipmentRequestAsset,
      AttachmentAutoCompleteControl addEquipmentRequestAttachment,
      LinearLayout addEquipmentRequestClassificationLayout,
      ImageView addEquipmentRequestClassificationSelectButton,
      TextAreaControl addEquipmentRequestComments,
      EquipmentAutoCompleteControl addEquipmentRequestEquipment,
      EquipmentGroupMultiselectControl addEquipmentRequestEquipmentGroupId,
      InventoryAutoCompleteControl addEquipmentRequestInventory,
      GeofenceSingleSelect addEquipmentRequestJobsiteControl,
      TextInputControl addEquipmentRequestMake,
      MaterialAutoCompleteControl addEquipmentRequestMaterial,
      TextInputControl addEquipmentRequestModel,
      TextView addEquipmentRequestPageDescription,
      NumberInputControl addEquipmentRequestQuantity,
      LinearLayout entityTypeContainer,
      AssetGroupMultiselectControl equipmentRequestAssetGroupId,
      EntityTypeSingleSelect equipmentRequestEntityTypeId,
      ButtonControl equipmentRequestManageCancelBtn,
      ButtonControl equipmentRequestManageDeleteButton,
      ButtonControl equipmentRequestManageSaveAddEntityButton,
      ButtonControl equipmentRequestManageSaveAndCloseButton,
      DateInputControl equipmentRequestRequiredBy,
      TextInputControl equipmentRequestedBy) {
         // The base constructor receives the component, root and observed-field count before any
         // field is assigned.
         super(_bindingComponent, _root, _localFieldCount);
         this.BinLocationTextLabel = BinLocationTextLabel;
         this.ClassificationSelectedItemText = ClassificationSelectedItemText;
         this.addEquipmentRequestAsset = addEquipmentRequestAsset;
         this.addEquipmentRequestAttachment = addEquipmentRequestAttachment;
         this.addEquipmentRequestClassificationLayout = addEquipmentRequestClassificationLayout;
         this.addEquipmentRequestClassificationSelectButton = addEquipmentRequestClassificationSelectButton;
         this.addEquipmentRequestComments = addEquipmentRequestComments;
         this.addEquipmentRequestEquipment = addEquipmentRequestEquipment;
         this.addEquipmentRequestEquipmentGroupId = addEquipmentRequestEquipmentGroupId;
         this.addEquipmentRequestInventory = addEquipmentRequestInventory;
         this.addEquipmentRequestJobsiteControl = addEquipmentRequestJobsiteControl;
         this.addEquipmentRequestMake = addEquipmentRequestMake;
         this.addEquipmentRequestMaterial = addEquipmentRequestMaterial;
         this.addEquipmentRequestModel = addEquipmentRequestModel;
         this.addEquipmentRequestPageDescription = addEquipmentRequestPageDescription;
         this.addEquipmentRequestQuantity = addEquipmentRequestQuantity;
         this.entityTypeContainer = entityTypeContainer;
         this.equipmentRequestAssetGroupId = equipmentRequestAssetGroupId;
         this.equipmentRequestEntityTypeId = equipmentRequestEntityTypeId;
         this.equipmentRequestManageCancelBtn = equipmentRequestManageCancelBtn;
         this.equipmentRequestManageDeleteButton = equipmentRequestManageDeleteButton;
         this.equipmentRequestManageSaveAddEntityButton = equipmentRequestManageSaveAddEntityButton;
         this.equipmentRequestManageSaveAndCloseButton = equipmentRequestManageSaveAndCloseButton;
         this.equipmentRequestRequiredBy = equipmentRequestRequiredBy;
         this.equipmentRequestedBy = equipmentRequestedBy;
    }
}
