/*
 * Shows a caption and a Spinner of job tasks loaded through JobTask.List, and lets callers read or
 * set the chosen task by its JobTaskScheduleID. Create inflates the layout, arranges caption and
 * spinner, attaches the selection listener after the first layout pass, and then asks JobTask for
 * the list. The CallBack fills the adapter with a blank entry at position 0 and preselects a task.
 * SetValue, GetValue, GetItem and GetText all work on the Spinner selection. SetValue does nothing
 * until the callback has set DataAdapter and DataList.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.JobTask;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class JobTaskSingleSelect extends LinearLayout {
    private Spinner SingleSelectControl;
    /**
     * After a successful load this is the same list object the adapter shows, placeholder at index
     * 0 included, so list indexes and spinner positions match.
     */
    private List <JobTask> DataList = new ArrayList<>();
    /**
     * Stays null until the load callback succeeds, and SetValue checks it so that calls made
     * before the list exists are ignored.
     */
    private ArrayAdapter DataAdapter;

    public JobTaskSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Create(String p_Caption, Integer p_CaptionStyle, String p_CaptionPosition, Float p_CaptionWeight, Float p_ControlWeight,
                       Long p_Value, String p_ListName, String p_ListFilter, Boolean p_IsMandatory, Handler p_Handler) {
        try {

            SingleselectDropdownBinding ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = ViewBinding.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);

            // The arrow image is a separate view, so its click is forwarded to the spinner, and
            // tapping it opens the drop-down too.
            ViewBinding.DropDownImage.setOnClickListener(v -> SingleSelectControl.performClick());
            TextView CaptionText = ViewBinding.CaptionText;
            CaptionText.setText(p_Caption);

            Integer CaptionStyle = NullDefaults.orDefault(p_CaptionStyle, R.style.TextSmallNormalBase);
            CaptionText.setTextAppearance(App.GetAppContext(), CaptionStyle);

            if (p_IsMandatory) {
                CaptionText.setText(Helper.GetMandatoryLabel(p_Caption));
            }

            LinearLayout TotalMainLayout = ViewBinding.SelectSelectMainLayout;
            View CaptionValueMainView = ViewBinding.ControlLayout;

            ViewGroup.MarginLayoutParams params1 = (LinearLayout.LayoutParams) TotalMainLayout.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) CaptionValueMainView.getLayoutParams();
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) CaptionText.getLayoutParams();

            // TopLeft stacks the caption above the spinner at full width. Left splits one row by
            // weight, so 0.4 and 0.6 give the caption 40% and the spinner 60%. Any other position
            // keeps the layout params as inflated.
            if (p_CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                params2.width = LayoutParams.MATCH_PARENT;
                params3.width = LayoutParams.MATCH_PARENT;
                params1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                TotalMainLayout.setOrientation(VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (p_CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                params3.width = 0;
                params3.weight = p_CaptionWeight;
                params2.width = 0;
                params2.weight = p_ControlWeight;
                params1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                TotalMainLayout.setOrientation(HORIZONTAL);
            }

            CaptionValueMainView.setLayoutParams(params2);
            CaptionText.setLayoutParams(params3);

            // The selection listener is attached only once the spinner has been laid out. The
            // observer removes itself first, so later layout passes don't attach the listener
            // again.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                            // The selected view can be null; when it is present, its text is
                            // recolored with colorAccent.
                            if (null != selectedItemView) {
                                ((TextView) selectedItemView).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // The handler receives only an empty message 0, so the chosen task has
                            // to be read back through GetValue, GetItem or GetText.
                            if (null != p_Handler) {
                                p_Handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {

                        }
                    });
                }
            });

            JobTask JobObj = new JobTask();
            JobObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String p_ErrorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "Create()" + "OnFailure:" + p_ErrorMessage);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<JobTask> JobList = (List<JobTask>) result;
                    // If the list fails Helper.IsNotNullList, no adapter is set and the spinner
                    // stays empty.
                    if (Helper.IsNotNullList(JobList)) {
                        DataList = JobList;
                        // The placeholder has a null ID and an empty name and sits at position 0,
                        // which GetItem treats as no choice.
                        JobTask Obj = new JobTask();
                        Obj.JobTaskScheduleID = null;
                        Obj.Name = "";
                        JobList.add(0, Obj);
                        DataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, JobList);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        JobTask SelectedJobTaskObj = null;

                        // The placeholder was inserted into this same list, so index 1 is the
                        // first loaded task and the default pick.
                        SelectedJobTaskObj = DataList.get(1);
                        // With at least two loaded tasks, the first task whose PersonnelUserIDs
                        // contains the current user wins. For example, "12, 7" loses its spaces,
                        // splits into 12 and 7, and matches user 7; if no task matches, index 1 is
                        // kept.
                        if (DataList.size() > 2) {
                            SelectedJobTaskObj = DataList.stream().filter(obj2 -> (Helper.IsNotNullOrEmpty(obj2.PersonnelUserIDs) && (Arrays.stream(obj2.PersonnelUserIDs.replace(" ", "").split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(Global.UserDetails.UserID)::equals)))).findFirst().orElse(DataList.get(1));
                        }
                        // A non-zero p_Value overrides the automatic pick. A null or zero p_Value
                        // selects the pick made above.
                        if (SelectedJobTaskObj != null && Helper.IsNullOrZero(p_Value)) {
                            SetValue(SelectedJobTaskObj.JobTaskScheduleID);
                        }
                        if (Helper.IsNotNullOrZero(p_Value)) {
                            SetValue(p_Value);
                        }
                    }
                }
            };
            // An empty filter is passed on as null.
            JobObj.List(p_ListName, (!Helper.IsNotNullOrEmpty(p_ListFilter) ? null : p_ListFilter), "");
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns null for the placeholder at position 0, when nothing is selected (position -1), and
     * before Create has set the spinner.
     */
    public JobTask GetItem() {
        try {
            if (SingleSelectControl != null && SingleSelectControl.getSelectedItemPosition() > 0) {
                return (JobTask) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    /**
     * The display name is compared, ignoring case, with the translated "Please Select" label, and
     * a match returns "". Any exception, such as one thrown before Create, is logged and also
     * gives "".
     */
    public String GetText() {
        try {
            JobTask JobObj = (JobTask) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (JobObj != null && !JobObj.DisplayName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                return JobObj.DisplayName;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return "";
        }
        return "";
    }

    /**
     * Unlike GetItem, this does not exclude position 0, so with the placeholder selected it
     * returns the placeholder's null ID.
     */
    public Long GetValue() {
        try {
            JobTask JobObj = (JobTask) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (JobObj != null) {
                return JobObj.JobTaskScheduleID;
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return null;
    }

    public void SetValue(Long p_Value) {
        try {
            if (DataAdapter != null && Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(p_Value)) {
                // getPosition searches the adapter's list, which is DataList, for the first task
                // whose ID equals p_Value.
                int index = DataAdapter.getPosition(DataList.stream().filter(obj -> (obj.JobTaskScheduleID != null && obj.JobTaskScheduleID.equals(p_Value))).findFirst().orElse(null));
                SingleSelectControl.setSelection(index, false);
            }
            // A null or zero value selects the placeholder, and passing false to setSelection
            // changes the choice without animation.
            if (DataAdapter != null && Helper.IsNotNullList(DataList) && Helper.IsNullOrZero(p_Value)) {
                SingleSelectControl.setSelection(0, false);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "JobTaskSingleSelect", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
