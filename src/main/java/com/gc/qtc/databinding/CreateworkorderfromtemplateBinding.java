/*
 * Declares the fourteen view fields of the createworkorderfromtemplate layout and the static
 * factories that inflate or bind it. The fields hold a label, a LinearLayout container, ten
 * autocomplete controls from the usercontrols package and two ButtonControl views; the layout root
 * is not among them. Factory overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call ViewDataBinding with
 * this layout id, so every creation path produces a binding for the same layout. The protected
 * constructor only stores what a subclass passes after the base class records component, root and
 * local field count.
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
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelControllerAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelMeterAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelStationAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceAutoCompleteControl;
import com.gc.qtc.usercontrols.ShopAutoCompleteControl;

public abstract class CreateworkorderfromtemplateBinding extends ViewDataBinding {
    @NonNull
    public final AssetAutoCompleteControl createWOFromTemplateAssetId;
    @NonNull
    public final AttachmentAutoCompleteControl createWOFromTemplateAttachmentId;
    @NonNull
    public final LinearLayout createWOFromTemplateAutoCompleteContainer;
    /**
     * CancelBtn and NextBtn share the ButtonControl type, so only the position a subclass passes
     * them in tells them apart.
     */
    @NonNull
    public final ButtonControl createWOFromTemplateCancelBtn;
    @NonNull
    public final EquipmentAutoCompleteControl createWOFromTemplateEquipmentId;
    @NonNull
    public final FuelControllerAutoCompleteControl createWOFromTemplateFuelControllerId;
    @NonNull
    public final FuelMeterAutoCompleteControl createWOFromTemplateFuelMeterId;
    @NonNull
    public final FuelPumpAutoCompleteControl createWOFromTemplateFuelPumpId;
    @NonNull
    public final FuelStationAutoCompleteControl createWOFromTemplateFuelStationId;
    @NonNull
    public final FuelTankAutoCompleteControl createWOFromTemplateFuelTankId;
    /**
     * The view stored under the Jobsite name is a GeofenceAutoCompleteControl, so callers get that
     * control's type.
     */
    @NonNull
    public final GeofenceAutoCompleteControl createWOFromTemplateJobsiteId;
    @NonNull
    public final TextView createWOFromTemplateLabel;
    @NonNull
    public final ButtonControl createWOFromTemplateNextBtn;
    @NonNull
    public final ShopAutoCompleteControl createWOFromTemplateShopId;

    /**
     * Parameters follow the same alphabetical order by name as the fields. Most types are
     * distinct, so a misplaced view fails to compile, but swapping the two ButtonControl arguments
     * compiles and crosses CancelBtn with NextBtn.
     */
    protected CreateworkorderfromtemplateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AssetAutoCompleteControl createWOFromTemplateAssetId,
            AttachmentAutoCompleteControl createWOFromTemplateAttachmentId,
            LinearLayout createWOFromTemplateAutoCompleteContainer,
            ButtonControl createWOFromTemplateCancelBtn,
            EquipmentAutoCompleteControl createWOFromTemplateEquipmentId,
            FuelControllerAutoCompleteControl createWOFromTemplateFuelControllerId,
            FuelMeterAutoCompleteControl createWOFromTemplateFuelMeterId,
            FuelPumpAutoCompleteControl createWOFromTemplateFuelPumpId,
            FuelStationAutoCompleteControl createWOFromTemplateFuelStationId,
            FuelTankAutoCompleteControl createWOFromTemplateFuelTankId,
            GeofenceAutoCompleteControl createWOFromTemplateJobsiteId, TextView createWOFromTemplateLabel,
            ButtonControl createWOFromTemplateNextBtn, ShopAutoCompleteControl createWOFromTemplateShopId) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.createWOFromTemplateAssetId = createWOFromTemplateAssetId;
        this.createWOFromTemplateAttachmentId = createWOFromTemplateAttachmentId;
        this.createWOFromTemplateAutoCompleteContainer = createWOFromTemplateAutoCompleteContainer;
        this.createWOFromTemplateCancelBtn = createWOFromTemplateCancelBtn;
        this.createWOFromTemplateEquipmentId = createWOFromTemplateEquipmentId;
        this.createWOFromTemplateFuelControllerId = createWOFromTemplateFuelControllerId;
        this.createWOFromTemplateFuelMeterId = createWOFromTemplateFuelMeterId;
        this.createWOFromTemplateFuelPumpId = createWOFromTemplateFuelPumpId;
        this.createWOFromTemplateFuelStationId = createWOFromTemplateFuelStationId;
        this.createWOFromTemplateFuelTankId = createWOFromTemplateFuelTankId;
        this.createWOFromTemplateJobsiteId = createWOFromTemplateJobsiteId;
        this.createWOFromTemplateLabel = createWOFromTemplateLabel;
        this.createWOFromTemplateNextBtn = createWOFromTemplateNextBtn;
        this.createWOFromTemplateShopId = createWOFromTemplateShopId;
    }

    @NonNull
    public static CreateworkorderfromtemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, with attachToRoot true, receives the inflated view;
        // null is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateworkorderfromtemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place getRoot() into a view
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreateworkorderfromtemplateBinding bind(@NonNull View view) {
        // Expects a view inflated from createworkorderfromtemplate, since the delegate passes that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateworkorderfromtemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the caller's parent and attach flag unchanged together with this layout's id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.createworkorderfromtemplate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreateworkorderfromtemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.createworkorderfromtemplate, null, false, component);
    }

    @Deprecated
    public static CreateworkorderfromtemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the binding is requested for this class's own layout id.
        return (CreateworkorderfromtemplateBinding)ViewDataBinding.bind(component, view, R.layout.createworkorderfromtemplate);
    }
}
