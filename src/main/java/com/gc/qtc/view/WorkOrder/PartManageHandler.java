/*
 * Bridges an Android Handler to the part-save logic: the constructor captures the inventory
 * screen, the part being edited and five input controls. Each delivered Message is forwarded, with
 * those same references, to the static ManagePartFromInventory.onSaveClick, and its boolean result
 * becomes the handled flag.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Handler;
import android.os.Message;

import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

public final class PartManageHandler implements Handler.Callback {

    public final ManagePartFromInventory inventoryManager;
    public final WorkOrderPart workOrderPart;
    public final NumberInputControl quantityInput;
    public final TextAreaControl notesInput;
    public final TextInputControl vendorInput;
    public final CostCodeAutoCompleteControl costCodeInput;
    public final NumberInputControl costInput;

    public PartManageHandler(ManagePartFromInventory inventoryManager, WorkOrderPart workOrderPart, NumberInputControl quantityInput, TextAreaControl notesInput, TextInputControl vendorInput, CostCodeAutoCompleteControl costCodeInput, NumberInputControl costInput) {
        this.inventoryManager = inventoryManager;
        this.workOrderPart = workOrderPart;
        this.quantityInput = quantityInput;
        this.notesInput = notesInput;
        this.vendorInput = vendorInput;
        this.costCodeInput = costCodeInput;
        this.costInput = costInput;
    }

    @Override
    public boolean handleMessage(Message msg){

        // Nothing is read from the message here; it is passed through whole, so what its fields
        // mean is decided inside onSaveClick, and all fields are final, so every message uses the
        // same controls.
        return ManagePartFromInventory.onSaveClick(inventoryManager, workOrderPart, quantityInput, notesInput, vendorInput, costCodeInput, costInput, msg);
    }

}
