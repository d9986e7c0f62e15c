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
            int[] taskIds,
            InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple templateGroupTask,
            int[] itemIds,
            List items,
            long inspectionId,
            long templateId,
            LinearLayout container) {
        this.performInspection = performInspection;
        this.taskIds = taskIds;
        this.templateGroupTask = templateGroupTask;
        this.itemIds = itemIds;
        this.items = items;
        this.inspectionId = inspectionId;
        this.templateId = templateId;
        this.container = container;
    }

    public final PerformInspection performInspection;
    public final int[] taskIds;
    public final InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple templateGroupTask;
    public final int[] itemIds;
    public final List items;
    public final long inspectionId;
    public final long templateId;
    public final LinearLayout container;

    @Override
    public final boolean handleMessage(Message message) {
        // The forwarded result is returned as is, and it decides whether the Handler treats the
        // message as handled.
        return PerformInspection.HandleMultipleGroupMessage(this.performInspection, this.taskIds, this.templateGroupTask, this.itemIds, this.items, this.inspectionId, this.templateId, this.container, message);
    }
}
