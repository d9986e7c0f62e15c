package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private InspectionPerformed CurrentInspectionPerform;

    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();


    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();


    /**
     * Builds the header caption by joining the non-empty values of each row's input control,
     * falling back to "Row N" and cutting to a device-dependent length.
     */
    private void RefreshExpandableHeader(ExpandableControl ExpandableCntl, LinearLayout OptionRowResponseContainer, int RowOrder) {
        try {
            String ComputedHeaderCaption = "";
            int GroupViewCount = OptionRowResponseContainer.getChildCount();
            for (int i = 0; i < GroupViewCount; i++) {

                // Each child is cast without a check, so a non-LinearLayout child throws and the
                // whole refresh stops in the catch, leaving the old caption.
                LinearLayout OptionRowResponseCntr = (LinearLayout) OptionRowResponseContainer.getChildAt(i);

                // Matching on the exact class name means LinearLayout subclasses do not count, so
                // rows whose first child is anything else add nothing to the caption.
                Class<?> cls = OptionRowResponseCntr.getChildAt(0).getClass();

                if (cls.getName().equalsIgnoreCase("android.widget.LinearLayout")) {
                    View v = OptionRowResponseCntr.getChildAt(0);
                    // The input control sits first in the second child of the row panel
                    LinearLayout PanelChildContainer = (LinearLayout) ((LinearLayout) v).getChildAt(1);

                    View ChildView = PanelChildContainer.getChildAt(0);

                    if (ChildView instanceof TextInputControl) {
                        TextInputControl InputControl;
                        InputControl = (TextInputControl) ChildView;
                        // Null or empty values are skipped, so values "A", "" and "B" give "A,B"
                        // with no empty entries.
                        if (InputControl.GetValue() != null && !InputControl.GetValue().isEmpty()) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetValue();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetValue();
                            }
                        }
                    }
                    if (ChildView instanceof TextAreaControl) {
                        TextAreaControl InputControl;
                        InputControl = (TextAreaControl) ChildView;
                        if (InputControl.GetValue() != null && Helper.IsNotNullOrEmpty(InputControl.GetValue())) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetValue();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetValue();
                            }
                        }
                    }
                    if (ChildView instanceof EquipmentAutoCompleteControl) {
                        EquipmentAutoCompleteControl InputControl;
                        InputControl = (EquipmentAutoCompleteControl) ChildView;
                        if (InputControl.GetText() != null && !InputControl.GetText().isEmpty()) {
                            if (ComputedHeaderCaption.isEmpty()) {
                                ComputedHeaderCaption = InputControl.GetText();
                            } else {
                                ComputedHeaderCaption = ComputedHeaderCaption + "," + InputControl.GetText();
                            }
                        }
                    }


                }

            }
            // With no values at all, RowOrder 3 gives "Row 3".
            if (ComputedHeaderCaption.isEmpty()) {
                ComputedHeaderCaption = "Row " + RowOrder;
            }
            // The cap is 28 characters on phones and 50 on tablets, so a 40-character caption is
            // cut to 28 on a phone but shown whole on a tablet.
            int CaptionLength = 28;
            if (Helper.IsTabletDevice()) {
                CaptionLength = 50;
            }
            if (ComputedHeaderCaption.length() > CaptionLength) {
                ComputedHeaderCaption = ComputedHeaderCaption.substring(0, CaptionLength);
            }
            // With a null control the caption is still computed but shown nowhere.
            if (ExpandableCntl != null) {
                ExpandableCntl.ExpandableControlCaptionTextView.setText(ComputedHeaderCaption);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "RefreshExpandableHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Hides every tracked task item container; IDs the activity cannot find are skipped.
     */
    private void ResetAllViews(View V) {
        try {
            for (int i = 0; i < TaskItemContainerLayoutID.size(); i++) {
                // A null activity throws here, is logged, and no containers are hidden.
                LinearLayout TaskItemContainerLayout = Objects.requireNonNull(Helper.GetActivity(V)).findViewById(TaskItemContainerLayoutID.get(i).TaskItemContainerLayoutID);
                if (TaskItemContainerLayout != null) {
                    TaskItemContainerLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "ResetAllViews():TemplateID" + CurrentInspectionPerform.InspectionTemplateID + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The saved mode must be set before submitting, because the submit step runs with whatever
     * mode is current: 1 by default, 3 when PageCalledFrom is 4.
     */
    private void SaveAndContinue(boolean BothSaveAndNavigate) {
        InspectionPerformSavedMode = 1;
        if (CurrentInspectionPerform.PageCalledFrom == 4) {
            InspectionPerformSavedMode = 3;
        }
        OnInspectionPerformSubmit(BothSaveAndNavigate);
    }

    private Long SavedInspectionPerformedID = InspectionTemplateID = 0L;
    private Long OpenInspectionPerformedID;

    private int InspectionPerformSavedMode = 0;

}
