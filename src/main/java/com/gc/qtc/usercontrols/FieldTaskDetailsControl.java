/*
 * Builds a read-and-edit panel for one field task inside this LinearLayout. When
 * Global.NetWorkStatus is true, Create first looks the task up again by ID and copies Signature,
 * EntityName and InspectionperformedID onto the passed object. It then fills the label rows, a
 * status spinner and the buttons. The spinner's choice is kept in SelectedFieldTaskStatus, which
 * the save handler reads when it either moves to the completion screen or confirms and stores a
 * new status through fieldTask.Store(). For a completed task the signature attachment is fetched
 * asynchronously and its Base64 content is shown as an image. All building runs inside one
 * try/catch that only logs, so an exception part-way leaves the later rows and buttons unbuilt.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FieldTask;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.MotorPool.StringPadder;
import com.gc.qtc.databinding.FieldtaskdetailsBinding;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FieldTaskDetailsControl extends LinearLayout {
    /**
     * Set once in Create and read later by the click handlers and the signature callback, so those
     * handlers depend on Create having reached this assignment.
     */
    private FieldtaskdetailsBinding ViewcontrolBinding;
    private ExpandableControl FieldTaskDetailsExpandableControl;
    private AppCompatSpinner FieldTaskStatusControl;
    private List<DropdownItem> StatusList = new ArrayList<>();
    /**
     * Written twice: before the listener is attached, from the task's stored status, and
     * afterwards by the spinner listener on each pick. The save handler reads it.
     */
    private DropdownItem SelectedFieldTaskStatus;

    public FieldTaskDetailsControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Create(FieldTask fieldTask) {
        try {
            // attachToRoot is true, so the inflated layout is added as a child of this control
            // rather than returned detached.
            ViewcontrolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.fieldtaskdetails, this, true);

            // The refresh runs only when online. A FieldTask carrying just the ID is filled by
            // Item(), and only three fields are copied back, so the caller's object is changed in
            // place. The later Entity row and inspection button see these refreshed values.
            if (Global.NetWorkStatus) {
                FieldTask _fieldTask = new FieldTask();
                _fieldTask.FieldTaskID = fieldTask.FieldTaskID;
                _fieldTask = _fieldTask.Item();

                if (_fieldTask != null) {
                    fieldTask.Signature = _fieldTask.Signature;
                    fieldTask.EntityName = _fieldTask.EntityName;
                    fieldTask.InspectionperformedID = _fieldTask.InspectionperformedID;
                }
            }

            FieldTaskDetailsExpandableControl = ViewcontrolBinding.FieldTaskDetailsExpandableControl;
            FieldTaskDetailsExpandableControl.Create("Field Task Detail", "ExpandableControlStyle", "colorHeaderBackgroundGray", "collapse", true, false, null, false, null);

            ExpandableControl extExpandableControl = FieldTaskDetailsExpandableControl;
            ImageView imgView = extExpandableControl.ExpandableControlRightSideIcon;
            // The branch is chosen from the icon's content description: "collapse" hides the main
            // layout and switches the icon to "expand". Any other value shows the layout again and
            // switches the icon back to "collapse".
            imgView.setOnClickListener(view -> {
                try {

                    if (imgView.getContentDescription().toString().equalsIgnoreCase("collapse")) {

                        extExpandableControl.SetIcon("expand");
                        ViewcontrolBinding.fieldTaskDetailsMainLayout.setVisibility(View.GONE);
                    } else {

                        extExpandableControl.SetIcon("collapse");
                        ViewcontrolBinding.fieldTaskDetailsMainLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "Create(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            ViewcontrolBinding.SummaryLabelText.Create("Summary", R.style.TextSmallNormalBase, "Left", 0.4f,
                    "Left", fieldTask.Summary, R.style.ListItemValueTextStyle, 0.6f,
                    "left", "colorBackgroundGray", true, null, null);

            SingleselectDropdownBinding singleselectDropdownBinding = ViewcontrolBinding.FieldTaskStatusControl;
            FieldTaskStatusControl = singleselectDropdownBinding.SingleSelectSpinner;
            // The arrow image has no list of its own. It forwards a click to the spinner so that
            // tapping either one opens the same list.
            singleselectDropdownBinding.DropDownImage.setOnClickListener(e -> {
                FieldTaskStatusControl.performClick();
            });

            // EnumSet iterates in declaration order, so the spinner lists the statuses in the
            // order the enum declares them, one DropdownItem per constant.
            EnumSet.allOf(Constants.FieldTaskStatus.class).forEach(e ->
                    StatusList.add(new DropdownItem(e.GetKey(), e.GetValue())));

            ArrayAdapter<DropdownItem> DataAdapter = new ArrayAdapter<>(App.GetAppContext(),
                    android.R.layout.simple_spinner_item, StatusList);
            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            FieldTaskStatusControl.setAdapter(DataAdapter);

            DropdownItem _matchDropDownItem;
            if (Helper.IsNotNullOrEmpty(fieldTask.Status)) {
                // Status is matched against ItemValue, not ItemText. SelectedFieldTaskStatus is set
                // directly here because the selection listener is attached only after this block.
                _matchDropDownItem = StatusList.stream().filter(e -> e.ItemValue.equals(fieldTask.Status)).findFirst().orElse(null);
                SelectedFieldTaskStatus = _matchDropDownItem;
                // animate is false, so the spinner jumps straight to the stored status. The
                // position comes from getPosition on the matched item.
                FieldTaskStatusControl.setSelection(DataAdapter.getPosition(_matchDropDownItem), false);
            }

            FieldTaskStatusControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Each user pick replaces the held item with the adapter's entry at that
                    // position.
                    SelectedFieldTaskStatus = (DropdownItem) parentView.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

            ViewcontrolBinding.FieldTaskEntityLabelText.Create("Entity", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", fieldTask.EntityName, R.style.ListItemValueTextStyle, 0.6f,
                    "left", "colorBackgroundGray", true, null, null);

            // The Job row is filled and made visible only when a geofence name exists. Otherwise
            // it is left as the layout declares it.
            if (Helper.IsNotNullOrEmpty(fieldTask.GeofenceName)) {
                ViewcontrolBinding.FieldTaskJobLabelText.Create("Job", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", fieldTask.GeofenceName, R.style.ListItemValueTextStyle, 0.6f,
                        "left", "colorBackgroundGray", true, null, null);
                ViewcontrolBinding.FieldTaskJobLabelText.setVisibility(VISIBLE);
            }

            ViewcontrolBinding.FieldTaskAssignedToNameLabelText.Create("Assigned to Name", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", fieldTask.AssignedToName, R.style.ListItemValueTextStyle, 0.6f,
                    "left", "colorBackgroundGray", true, null, null);

            // An empty or null number shows "". Otherwise StringPadder.pad is given a count of 7
            // minus the number's length, and its result is placed between "WO-" and the number.
            // For "123" that count is 4.
            ViewcontrolBinding.FieldTaskWorkOrderNumberLabelText.Create("WO Number", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNotNullOrEmpty(fieldTask.WorkOrderNumber) ? "WO-" + (StringPadder.pad("0", 7 - fieldTask.WorkOrderNumber.length())) + fieldTask.WorkOrderNumber : "", R.style.ListItemValueTextStyle, 0.6f,
                    "left", "colorBackgroundGray", true, null, null);

            ViewcontrolBinding.FieldTaskDetailsLabelText.Create("Details", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", fieldTask.Details, R.style.ListItemValueTextStyle, 0.6f,
                    "left", "colorBackgroundGray", true, null, null);

            // The comparison is case-insensitive against COMPLETED's value. The signature area is
            // shown before the fetch, so it stays visible even if no image arrives.
            if (Constants.FieldTaskStatus.COMPLETED.GetValue().equalsIgnoreCase(fieldTask.Status)) {
                ViewcontrolBinding.FieldTaskSignatureImageLayout.setVisibility(VISIBLE);
                try {

                    FileContent fileContent = new FileContent();
                    // The attachment is requested by the signature attachment type plus the task
                    // ID. AsyncItem() below returns later through this callback.
                    fileContent.EntityType = Constants.AttachmentType.FieldTaskSignature.GetAttachmentType();
                    fileContent.EntityID = fieldTask.FieldTaskID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String result) {
                            // On failure only the progress dialog is hidden and nothing is logged.
                            // The signature area stays visible but empty.
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            try {
                                // The response's string form is parsed as JSON into a FileContent.
                                // Its FileContent text is Base64, decoded to bytes with
                                // Base64.DEFAULT and handed to Glide for the image view.
                                FileContent _fileContent = new Gson().fromJson(response.toString(), FileContent.class);
                                if (_fileContent != null) {

                                    if (Helper.IsNotNullOrEmpty(_fileContent.FileContent)) {
                                        try {

                                            ViewcontrolBinding.FieldTaskSignatureImageLayout.setVisibility(VISIBLE);
                                            Glide.with(App.GetAppContext()).load(Base64.decode(_fileContent.FileContent, Base64.DEFAULT)).into(ViewcontrolBinding.FieldTaskSignatureImage);
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "Glide Load():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                }

                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "FieldTaskSignature():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                    fileContent.AsyncItem();

                } catch (Exception e) {

                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "FieldTaskSignature():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            }
            // This is the Close action. When the back link is "EquipmentDetailFieldTask", the
            // task's EntityID is written as "EquipmentID" into the current fragment's arguments
            // and the app returns to equipment details. Otherwise it returns to the task list.
            // Returning false from a Handler.Callback lets the Handler's own handleMessage run as
            // well.
            Handler fieldTaskDetailsCloseButton = new Handler(msg -> {
                if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailFieldTask")) {
                    Bundle bundle = Global.CurrentFragment.getArguments();
                    bundle.putString("EquipmentID", String.valueOf(fieldTask.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("EquipmentDetailFieldTask", bundle);
                } else {
                    SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailBackToList", null);
                }
                return false;
            });
            // The button width is 120 on tablets and 220 on other devices.
            ViewcontrolBinding.FieldTaskDetailsCloseButton.Create("CLOSE", "", "",
                    Helper.IsTabletDevice() ? 120F : 220F,
                    0, R.style.FormButtonControlStyleSmall,
                    0, null, false, fieldTaskDetailsCloseButton);

            Handler fieldTaskSaveButton = new Handler(msg -> {
                try {

                    // A selected status with an empty ItemValue stops the save with an info prompt
                    // and no store.
                    if (SelectedFieldTaskStatus.ItemValue.isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select status"));
                        return false;
                    }

                    // Choosing Completed, matched by ItemText and ignoring case, does not store
                    // anything here. It opens the completion screen with the current fragment's
                    // arguments, and does nothing when those arguments are null.
                    if (SelectedFieldTaskStatus.ItemText.equalsIgnoreCase("Completed")) {

                        Bundle bundle = Global.CurrentFragment.getArguments();
                        if (bundle != null) {
                            SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailComplete", bundle);
                        }

                        return false;
                    }

                    // Any other status needs confirmation. The task is changed and stored only
                    // inside this dialog listener, so leaving the dialog another way leaves
                    // fieldTask untouched.
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Field Task"), Helper.GetLabelFromEnglishText("Are you sure want to change this field task status?"),
                            Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0,
                            (dialog, which) -> {

                                LoadingDialog.ShowProgress("");
                                // Both the display name and the key are copied, and
                                // ModifiedOnLocal is set to true before Store().
                                fieldTask.StatusName = SelectedFieldTaskStatus.ItemText;
                                fieldTask.Status = SelectedFieldTaskStatus.ItemValue;
                                fieldTask.ModifiedOnLocal = true;
                                // The callback is assigned before Store() so it is in place when
                                // the result arrives. Both paths hide the progress dialog opened
                                // just above.
                                fieldTask.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String result) {
                                        LoadingDialog.HideProgress();
                                        // When the failure result is null or empty, the generic
                                        // retry message is shown instead.
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.IsNullOrEmptyString(result, "Sorry, there was an error, please try again later."));
                                    }

                                    @RequiresApi(api = Build.VERSION_CODES.N)
                                    @Override
                                    public void OnSuccess(JSONObject response) {

                                        LoadingDialog.HideProgress();
                                        if (Helper.IsResponseHasNoError(response)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        } else {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                        }
                                    }
                                };
                                fieldTask.Store();
                            });

                } catch (Exception ex) {
                    // The progress dialog is also hidden here, in case an exception is thrown
                    // after it was opened.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "Save FT details fieldTaskDetailsSaveButton():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewcontrolBinding.FieldTaskSaveButton.Create("SAVE", "", "", Helper.IsTabletDevice() ? 120F : 220F, 0, R.style.FormButtonControlStyleSmall,
                    0, null, false, fieldTaskSaveButton);

            // The Mark as Complete button is shown only for tasks whose status is not COMPLETED,
            // using the same case-insensitive test as the signature block.
            if (!Constants.FieldTaskStatus.COMPLETED.GetValue().equalsIgnoreCase(fieldTask.Status)) {
                ViewcontrolBinding.FieldTaskMarkCompleteButton.setVisibility(VISIBLE);
            }

            Handler fieldTaskMarkCompleteButton = new Handler(msg -> {

                // Unlike Save, this passes the arguments on without a null check.
                Bundle bundle = Global.CurrentFragment.getArguments();
                SubMenuAdapter.NavigateToSubMenu("FieldTaskDetailComplete", bundle);
                return false;
            });
            ViewcontrolBinding.FieldTaskMarkCompleteButton.Create("MARK AS COMPLETE", "", "", 220F, 0,
                    R.style.FormButtonControlStyleSmall,
                    0, null, false, fieldTaskMarkCompleteButton);
            // The inspection button appears only when every check holds: online, a non-zero
            // inspection ID, the Inspections company module allowed, and the user's Inspection
            // permission. The ID may be the one refreshed at the start of Create.
            if (Global.NetWorkStatus) {
                if (Helper.IsNotNullOrZero(fieldTask.InspectionperformedID)
                        && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name())
                        && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {

                    ViewcontrolBinding.FieldTaskViewInspectionButton.Create("INSPECTION", "", "", 220F, 0, null,
                            0, null, false, (new Handler(msg -> {

                                // The back link is set before the arguments are checked.
                                // "PageCalledFrom" and the inspection ID are added to the existing
                                // fragment arguments, so the detail screen reads them from the
                                // same Bundle.
                                Global.BackButtonLink = "FieldTaskDetailTimeEntries";
                                Bundle args = Global.CurrentFragment.getArguments();
                                if (args != null) {
                                    args.putString("PageCalledFrom", "FieldTaskDetailTimeEntries");
                                    args.putString("CurrInspectionPerformedID", String.valueOf(fieldTask.InspectionperformedID));
                                    SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", args);
                                }
                                return false;
                            })));
                    ViewcontrolBinding.FieldTaskViewInspectionButton.setVisibility(VISIBLE);
                }
            }

        } catch (Exception ex) {
            // This is reached for any exception in Create. The error is only logged, so the panel
            // stays partly built and nothing is shown to the user.
            Helper.WriteToLog(Constants.AlertType.Error, "FieldTaskDetailsControl", "Create:"
                    + ex.getMessage()
                    + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
