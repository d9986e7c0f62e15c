package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.framework.Constants;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

//region Perform Inspection
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();
    private Long InspectionTemplateID;
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();

    private LinearLayout TaskDetailLayout;

    private int InspectionPerformSavedMode = 0; //Save mode; 1 skips validation

    //region OnValid
    private boolean OnValid() {
        try {

            // Mode 1 returns true before any group is checked.
            if(InspectionPerformSavedMode == 1) //no validation needed in this save mode
            {
                return true;
            }

            boolean isValid = true;
            for (int i = 0; i < InspectionTemplateGroupTaskList.size(); i++) {
                InspectionTemplateGroup TaskGroup = InspectionTemplateGroupTaskList.get(i);
                List<InspectionTemplateTask> GroupTemplateTaskList = InspectionTemplateTaskList.stream()
                        .filter(Task -> isTaskInGroup(TaskGroup, Task))
                        .collect(Collectors.toList());

                if (!TaskGroup.AllowMultiple) {
                    for (InspectionTemplateTask task : GroupTemplateTaskList) {
                        // Once one task fails, isValid stays false and the remaining tasks are no
                        // longer passed to PerformValidation.
                        if (isValid && PerformValidation(task, 0, 0, false)) {
                            isValid = true;
                        } else {
                            isValid = false;
                        }
                    }
                } else //Allow Multiple
                //region Validate allowmultiples
                {
                    // Each task in a repeatable group is validated once per row of that group,
                    // keyed by UniqueNumber and RowNumber. A group with no rows checks nothing and
                    // counts as valid.
                    List<InspectionPerformed.InspectionTemplateMultilineGroup> tms2 = InspectionTemplateMultilineGroupList.stream()
                            .filter(MultiLine -> isMultilineInGroup( TaskGroup, MultiLine))
                            .collect(Collectors.toList());

                    for (int j = 0; j < tms2.size(); j++) {
                        for (InspectionTemplateTask task : GroupTemplateTaskList) {
                            if (isValid && PerformValidation(task, tms2.get(j).UniqueNumber, tms2.get(j).RowNumber, true)) {
                                isValid = true;
                            } else {
                                isValid = false;
                            }
                        }
                    }
                }
            }
            // With no groups, this is true.
            return isValid;
        } catch (Exception ex) {
            // Any exception counts as invalid.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "OnValid(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }
    //endregion


    //region Perform Conditional Display
    private void PerformConditionalDisplay() {
        try {
            for (InspectionTemplateTask task : InspectionTemplateTaskList) {
                long TaskID = task.InspectionTemplateTaskID;
                // The key is "10000" followed by the task ID as text, so task 25 gives "1000025".
                Integer tasklayoutIdhide = GetControlID("10000" + TaskID);
                // Every task with conditions starts hidden, both its container layouts and its own
                // view.
                if (Helper.IsNotNullOrEmpty(task.Conditions)) {
                    TaskItemContainerLayoutID.stream()
                            .filter(x -> matchesControlId(tasklayoutIdhide, x))
                            .forEach(item -> hideTaskLayout(item));
                    TaskDetailLayout.findViewById(GetControlID("10000" + TaskID)).setVisibility(View.GONE);
                }
            }
            // This runs only after every conditional task is hidden, so nothing it shows is hidden
            // again by this loop.
            ShowLinkedConditionTask("", 0L);
        } catch (Exception ex) {
            // An exception, such as a missing view, is logged and the tasks after it are left
            // unprocessed.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PerformConditionalDisplay():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion



}
//endregion
