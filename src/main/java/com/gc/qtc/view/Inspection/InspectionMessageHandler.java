package com.gc.qtc.view.Inspection;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.gc.qtc.dal.InspectionPerformed;

import java.util.List;

/**
 * Handler callback that holds the values captured at creation and forwards every message,
 * unchanged, to PerformInspection.HandleMultipleGroupMessage. The int arrays are held by
 * reference, so changes the callee makes to their elements are seen by later messages.
 */
public final class InspectionMessageHandler implements Handler.Callback {
    public InspectionMessageHandler(
            PerformInspection performInspection,
            int[] taskUniqueNumber,
            InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple templateGroupTask,
            int[] rowItem,
            List items,
            long templateGroupId,
            long inspectionGroupId,
            LinearLayout container) {
        this.performInspection = performInspection;
        this.taskUniqueNumber = taskUniqueNumber;
        this.templateGroupTask = templateGroupTask;
        this.rowItem = rowItem;
        this.items = items;
        this.templateGroupId = templateGroupId;
        this.inspectionGroupId = inspectionGroupId;
        this.container = container;
    }

    public final PerformInspection performInspection;
    public final int[] taskUniqueNumber;
    public final InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple templateGroupTask;
    public final int[] rowItem;
    public final List items;
    public final long templateGroupId;
    public final long inspectionGroupId;
    public final LinearLayout container;

    @Override
    public final boolean handleMessage(Message message) {
        // The forwarded result is returned as is, and it decides whether the Handler treats the
        // message as handled.
        return PerformInspection.HandleMultipleGroupMessage(this.performInspection, this.taskUniqueNumber, this.templateGroupTask, this.rowItem, this.items, this.templateGroupId, this.inspectionGroupId, this.container, message);
    }
}
