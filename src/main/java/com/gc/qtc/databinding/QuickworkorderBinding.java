/*
 * Exposes typed references to the quick work order form: asset and equipment pickers, a
 * description area, photo attachments, an assign-to-me checkbox, save and cancel buttons, an
 * offline message and the main layout. The static inflate and bind overloads either create
 * R.layout.quickworkorder or wrap an existing view of it. The overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones, which call ViewDataBinding. Each
 * field is final and assigned once in the constructor.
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

import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class QuickworkorderBinding extends ViewDataBinding {

    @NonNull
    public final AssetAutoCompleteControl assetScanControl;

    @NonNull
    public final CheckboxControl assignToMeCheckbox;

    @NonNull
    public final TextAreaControl descriptionTextArea;

    @NonNull
    public final EquipmentAutoCompleteControl equipmentModelScanControl;

    @NonNull
    public final TextView offlineMessageText;

    @NonNull
    public final ButtonControl quickCancelButton;

    @NonNull
    public final LinearLayout quickOrderMainLayout;

    @NonNull
    public final ButtonControl quickSaveButton;

    @NonNull
    public final AttachmentPhotoSelect workOrderAttachments;

    /**
     * Parameters follow field declaration order. quickCancelButton and quickSaveButton share a
     * type, so passing them in the wrong order still compiles but swaps the two buttons.
     */
    protected QuickworkorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AssetAutoCompleteControl assetScanControl, CheckboxControl assignToMeCheckbox,
        TextAreaControl descriptionTextArea, EquipmentAutoCompleteControl equipmentModelScanControl,
        TextView offlineMessageText, ButtonControl quickCancelButton,
        LinearLayout quickOrderMainLayout, ButtonControl quickSaveButton,
        AttachmentPhotoSelect workOrderAttachments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetScanControl = assetScanControl;
        this.assignToMeCheckbox = assignToMeCheckbox;
        this.descriptionTextArea = descriptionTextArea;
        this.equipmentModelScanControl = equipmentModelScanControl;
        this.offlineMessageText = offlineMessageText;
        this.quickCancelButton = quickCancelButton;
        this.quickOrderMainLayout = quickOrderMainLayout;
        this.quickSaveButton = quickSaveButton;
        this.workOrderAttachments = workOrderAttachments;
    }

    @NonNull
    public static QuickworkorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickworkorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToParent false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QuickworkorderBinding bind(@NonNull View view) {
        // For a view already inflated from quickworkorder, so that it can be wrapped without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickworkorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form below, each passing the
        // quickworkorder layout id.
        return ViewDataBinding.<QuickworkorderBinding>inflateInternal(inflater, com.gc.qtc.R.layout.quickworkorder, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static QuickworkorderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<QuickworkorderBinding>inflateInternal(inflater, com.gc.qtc.R.layout.quickworkorder, null, false, component);
    }

    @Deprecated
    public static QuickworkorderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the base-class result to this binding type.
        return (QuickworkorderBinding)bind(component, view, com.gc.qtc.R.layout.quickworkorder);
    }
}
