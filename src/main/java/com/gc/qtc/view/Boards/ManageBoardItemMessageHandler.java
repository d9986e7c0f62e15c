/*
 * Turns the static ManageBoardItem.validateEntitySelection check into an Android Handler.Callback.
 * The constructor captures the board item screen and its five entity-selection controls. Each
 * message delivered to handleMessage is passed to that check together with them. The handler's
 * boolean result is whatever the check returns.
 */
package com.gc.qtc.view.Boards;

import android.os.Handler;
import android.os.Message;

import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;

/**
 * The fields are final and fixed at construction, so every message is checked against the same
 * screen and control instances.
 */
public final class ManageBoardItemMessageHandler implements Handler.Callback {
    public final ManageBoardItem manageBoardItem;
    public final EquipmentAutoCompleteControl equipmentControl;
    public final TextAreaControl textAreaControl;
    public final AssetAutoCompleteControl assetControl;
    public final AttachmentAutoCompleteControl attachmentControl;
    public final GeofenceSingleSelect geofenceControl;

    public ManageBoardItemMessageHandler(
            ManageBoardItem manageBoardItem,
            EquipmentAutoCompleteControl equipmentControl,
            TextAreaControl textAreaControl,
            AssetAutoCompleteControl assetControl,
            AttachmentAutoCompleteControl attachmentControl,
            GeofenceSingleSelect geofenceControl
    ) {
        this.manageBoardItem = manageBoardItem;
        this.equipmentControl = equipmentControl;
        this.textAreaControl = textAreaControl;
        this.assetControl = assetControl;
        this.attachmentControl = attachmentControl;
        this.geofenceControl = geofenceControl;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Under Handler.Callback, returning true tells the Handler that the message was consumed,
        // so its own handleMessage is skipped. Returning false lets it run. The choice here rests
        // entirely on the validation result.
        return ManageBoardItem.validateEntitySelection(manageBoardItem, equipmentControl, textAreaControl, assetControl, attachmentControl, geofenceControl, msg);
    }
}
