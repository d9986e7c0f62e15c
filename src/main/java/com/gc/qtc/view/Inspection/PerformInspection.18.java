package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.AssetCondition;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.EquipmentMoveEntity;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MotorPoolReservation;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.SneakyThrows;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that performs an inspection. On submit it collects the task results, signature, notes,
 * attachments, times and asset condition into one InspectionPerformed record and stores it; the
 * callback then picks the next screen from the back link and the page code.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private InspectionPerformed CurrentInspectionPerform;
    private Long InspectionTemplateID;
    /**
     * The chained assignment starts both IDs at 0L; 0 means nothing has been saved yet.
     */
    private Long SavedInspectionPerformedID = InspectionTemplateID = 0L;
    private final List<InspectionTaskResult> InspectionTaskResultList = new ArrayList<>();
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();
    private String InspectionStartTime = "";
    private double CurrentLatitude, CurrentLongitude;
    private int InspectionPerformSavedMode = 0; //0 Default InspectionPerforms normally then success and failure mode 1 -> SavedForLater
    HashMap ControlIdMap = new HashMap();
    private boolean IsignatureRequired = false;
    /**
     * Builds the task results and stores them; isSave only rebuilds the results, without storing.
     * Any exception is caught, logged and reported to the user.
     */
    public void OnInspectionPerformSubmit(boolean isSave) {
        try {
            // The list is cleared first, so repeated submits do not accumulate results.
            InspectionTaskResultList.clear();

            for (InspectionTemplateGroup inspectionTemplateGroup : InspectionTemplateGroupTaskList) {
                var tasks = InspectionTemplateTaskList
                        .stream()
                        .filter(o -> isTaskInGroup(inspectionTemplateGroup, o))
                        .collect(Collectors.toList());

                // Repeatable groups get one set of results per multiline row, numbered from 1
                // within the group. Other groups use unique number 0, counter 1 and row 0.
                if (inspectionTemplateGroup.AllowMultiple) {
                    var multilineGroups = InspectionTemplateMultilineGroupList
                            .stream()
                            .filter(o -> isMultilineInGroup(inspectionTemplateGroup, o)).collect(Collectors.toList());
                    int counter = 1;
                    for (InspectionPerformed.InspectionTemplateMultilineGroup inspectionTemplateMultilineGroup : multilineGroups) {
                        // The tasks list is reversed in place once per multiline row. Odd rows
                        // therefore see the tasks in reverse template order and even rows in the
                        // original order, so the order of entries in InspectionTaskResultList
                        // alternates from row to row.
                        Collections.reverse(tasks);
                        for (InspectionTemplateTask task : tasks) {
                            // Hyperlink tasks never produce a result entry.
                            if (!task.Type.equalsIgnoreCase(Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                                BuildTaskResultList(task, inspectionTemplateMultilineGroup.UniqueNumber, counter, true, inspectionTemplateMultilineGroup.RowNumber);
                            }
                        }
                        counter++;
                    }
                } else {
                    for (InspectionTemplateTask task : tasks) {
                        if (!task.Type.equalsIgnoreCase(Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                            BuildTaskResultList(task, 0, 1, false, 0);
                        }
                    }
                }
            }

            // OnValid runs first, even for a save, because it is the left operand. The record is
            // built and stored only when validation passes and isSave is false.
            if (OnValid() && !isSave) {

                // The required-signature check hides the progress before returning, because the
                // caller may have shown it already. An empty pad gives a null bitmap, and that
                // counts as no signature.
                if (IsignatureRequired) {
                    Bitmap bitmap = ViewBinding.inspectionPerformInspectionSignaturePadControl.GetValue();
                    String signature = bitmap != null ? ConvertBitmapToBase64(bitmap) : "";
                    if (Helper.IsNullOrEmpty((signature))) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please provide a signature before completing this inspection.");
                        return;
                    }
                }

                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while submit inspection"));

                // The signature is read again here, so an optional signature is sent as "" when
                // the pad is empty.
                Bitmap bitmap = ViewBinding.inspectionPerformInspectionSignaturePadControl.GetValue();
                String signature = bitmap != null ? ConvertBitmapToBase64(bitmap) : "";

                // pageCalledFrom is copied into a local so the callback uses the value from submit
                // time.
                int pageCalledFrom = CurrentInspectionPerform.PageCalledFrom;

                // PerformedOn is set only when empty, so a resumed inspection keeps its first
                // time. It is written back to CurrentInspectionPerform, and the MyDay update reads
                // it from there.
                if (Helper.IsNullOrEmpty(CurrentInspectionPerform.PerformedOn))
                    CurrentInspectionPerform.PerformedOn = (new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)).format(Calendar.getInstance().getTime());

                InspectionPerformed manageInspectionPerform = new InspectionPerformed();

                manageInspectionPerform.AppInspectionPerformedID = SavedInspectionPerformedID;
                // A null or zero server ID is sent as null.
                manageInspectionPerform.InspectionPerformedID = CurrentInspectionPerform.InspectionPerformedID != null && CurrentInspectionPerform.InspectionPerformedID != 0L ? CurrentInspectionPerform.InspectionPerformedID : null;
                manageInspectionPerform.InspectionTemplateID = InspectionTemplateID;

                // An ExternalID is made only for a first submit: "MobileApp-" followed by 14
                // digits (two-digit month and day, four-digit year, 24-hour hour, minute and
                // second). Two first submits in the same second get the same value.
                if (Helper.IsNullOrZero(SavedInspectionPerformedID))
                    manageInspectionPerform.ExternalID = "MobileApp-" + new SimpleDateFormat("MMddyyyyHHmmss", Locale.ENGLISH).format(Calendar.getInstance().getTime());

                manageInspectionPerform.InspectionEquipmentID = CurrentInspectionPerform.InspectionEquipmentID;
                manageInspectionPerform.InspectionTemplateName = CurrentInspectionPerform.InspectionTemplateName;
                manageInspectionPerform.InspectionTemplateDescription = CurrentInspectionPerform.InspectionTemplateDescription;
                manageInspectionPerform.EquipmentID = CurrentInspectionPerform.EntityID;
                manageInspectionPerform.EntityID = CurrentInspectionPerform.EntityID;
                manageInspectionPerform.EntityType = CurrentInspectionPerform.EntityType;
                manageInspectionPerform.EntityName = CurrentInspectionPerform.EntityName;

                //Hours
                manageInspectionPerform.Hours = CurrentInspectionPerform.PerformedHours;
                // A null source ID is sent as 0.
                manageInspectionPerform.CopyImagesFromInspectionPerformedID = CurrentInspectionPerform.CopyImagesFromInspectionPerformedID == null ? 0 : CurrentInspectionPerform.CopyImagesFromInspectionPerformedID;

                // The Performed* meter fields are filled only for the Equipment entity type, with
                // a null odometer or production meter sent as 0. Fuel, Hours and the UOM IDs below
                // are copied for every type.
                if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey())) {
                    manageInspectionPerform.PerformedHours = CurrentInspectionPerform.PerformedHours;
                    manageInspectionPerform.PerformedFuel = CurrentInspectionPerform.PerformedFuel;
                    manageInspectionPerform.PerformedOdometer = CurrentInspectionPerform.PerformedOdometer != null ? CurrentInspectionPerform.PerformedOdometer : 0;
                    manageInspectionPerform.PerformedProductionMeter = CurrentInspectionPerform.PerformedProductionMeter != null ? CurrentInspectionPerform.PerformedProductionMeter : 0;
                }
                manageInspectionPerform.Fuel = CurrentInspectionPerform.PerformedFuel;
                manageInspectionPerform.PerformedFuelUOMID = CurrentInspectionPerform.PerformedFuelUOMID;
                manageInspectionPerform.FuelUsedUOMID = CurrentInspectionPerform.PerformedFuelUOMID;
                manageInspectionPerform.FuelConsumedUOMID = CurrentInspectionPerform.PerformedFuelUOMID;

                // A null odometer is sent as an empty string, not "0".
                manageInspectionPerform.Odometer = CurrentInspectionPerform.PerformedOdometer != null ? CurrentInspectionPerform.PerformedOdometer.toString() : "";
                manageInspectionPerform.PerformedOdometerUOMID = CurrentInspectionPerform.PerformedOdometerUOMID;
                manageInspectionPerform.OdometerUOMID = CurrentInspectionPerform.PerformedOdometerUOMID;
                manageInspectionPerform.EntityMakeModel = CurrentInspectionPerform.EntityMakeModel;
                manageInspectionPerform.EntityJobsite = CurrentInspectionPerform.EntityJobsite;
                manageInspectionPerform.InspectionScheduleID = CurrentInspectionPerform.InspectionScheduleID;
                manageInspectionPerform.InspectionScheduleTemplateID = CurrentInspectionPerform.InspectionScheduleTemplateID;

                manageInspectionPerform.Interval1 = "0";
                manageInspectionPerform.IntervalType1 = "U";
                manageInspectionPerform.IntervalType = CurrentInspectionPerform.IntervalType;
                manageInspectionPerform.Schedule = CurrentInspectionPerform.Schedule;
                manageInspectionPerform.ScheduledBy = CurrentInspectionPerform.ScheduledBy;
                manageInspectionPerform.ScheduledOn = CurrentInspectionPerform.ScheduledOn;
                manageInspectionPerform.PerformedBy = Global.UserDetails.UserName;
                manageInspectionPerform.PerformedByUserID = String.valueOf(Global.UserDetails.UserID);
                manageInspectionPerform.PerformedOn = CurrentInspectionPerform.PerformedOn;
                // PerformedOnCF is the device's current time in its default zone. It is
                // independent of PerformedOn.
                manageInspectionPerform.PerformedOnCF = (new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH)).format(new Date());
                manageInspectionPerform.ScehduledHourMeter = CurrentInspectionPerform.ScehduledHourMeter;
                manageInspectionPerform.ScehduledFuelMeter = CurrentInspectionPerform.ScehduledFuelMeter;
                manageInspectionPerform.ScehduledOdometer = CurrentInspectionPerform.ScehduledOdometer;
                manageInspectionPerform.Latitude = CurrentLatitude;
                manageInspectionPerform.Longitude = CurrentLongitude;
                manageInspectionPerform.Notes = ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.GetValue();
                manageInspectionPerform.IsSyncFailed = false;
                manageInspectionPerform.SyncStatus = false;



                // An empty start time stays empty unless rounding changes it.
                String startTime = InspectionStartTime;
                // The end time is the current UTC time, taken after validation and before any
                // rounding.
                String endTime = Helper.GetCurrentUTCDateTime();


                //Check Company Attribute for Round Off
                CompanyAttribute companyAttribute = new CompanyAttribute();
                String timeSheetSettingsIncrements = companyAttribute.GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName());

                if (Helper.IsNotNullOrEmpty(timeSheetSettingsIncrements)) {

                    // The raw InspectionStartTime is rounded, not the startTime local. Rounding
                    // happens only when the company attribute is set; otherwise the unrounded
                    // start time and the current UTC end time are sent.
                    startTime = Helper.RoundOffTimeByTimesheetIncrement(InspectionStartTime);
                    endTime = Helper.RoundOffTimeByTimesheetIncrement(endTime);

                    // If the rounded start and end times are the same, add the timesheet increment to the end time
                    if (startTime.equalsIgnoreCase(endTime)) {
                        // The attribute value is read as "<n> Minutes" with the suffix stripped;
                        // "15 Minutes" gives 15. Any other text makes parseInt throw, and the
                        // outer catch then logs it and shows the generic error. Example: with 15,
                        // if start and end both round to 10:00, the end time becomes 10:15, so the
                        // entry never has zero length.
                        int timesheetIncrements = Integer.parseInt(new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName()).replace(" Minutes", ""));
                        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                        Calendar cal = Calendar.getInstance();
                        // endTime must be in the SqlDateTime format at this point. A
                        // ParseException falls through to the outer catch, and nothing is stored.
                        cal.setTime(dateFormat.parse(endTime));
                        cal.add(Calendar.MINUTE, timesheetIncrements);

                        SimpleDateFormat newDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                        endTime = newDateFormat.format(cal.getTime());
                    }
                }

                manageInspectionPerform.StartTime = startTime;
                manageInspectionPerform.EndTime = endTime;
                manageInspectionPerform.Signature = signature;
                manageInspectionPerform.SavedMode = InspectionPerformSavedMode;
                manageInspectionPerform.PageCalledFrom = pageCalledFrom;
                manageInspectionPerform.AppMyDayJobID = CurrentInspectionPerform.AppMyDayJobID == null ? 0 : CurrentInspectionPerform.AppMyDayJobID;
                manageInspectionPerform.SyncStatus = false;
                com.gc.qtc.dal.InspectionTaskResult = InspectionTaskResultList;
                // Task results are serialized now; later changes to the list are not reflected in
                // this record.
                manageInspectionPerform.InspectionTaskResultDetails = new Gson().toJson(InspectionTaskResultList);
                // PMPerformedTaskID is copied only when non-null and non-zero; otherwise the new
                // record's default is kept.
                if (Helper.IsNotNullOrZero(CurrentInspectionPerform.PMPerformedTaskID)) {
                    manageInspectionPerform.PMPerformedTaskID = CurrentInspectionPerform.PMPerformedTaskID;
                }

                // The driver IDs travel only together with a non-empty dispatch inspection type.
                if (Helper.IsNotNullOrEmpty(CurrentInspectionPerform.DispatchJobInspectionType)) {
                    manageInspectionPerform.DispatchJobTaskDriverIDs = CurrentInspectionPerform.DispatchJobTaskDriverIDs;
                    manageInspectionPerform.DispatchJobInspectionType = CurrentInspectionPerform.DispatchJobInspectionType;
                }

                // Recorded audio is sent along with the photo attachments
                List<RecordedAudio> recordedAudioList = ViewBinding.inspectionVoiceRecorder.GetValue();
                // The recordings are appended to the PhotoAttachmentsList field. Only the success
                // callback clears that list, so every submit that ends in failure leaves its
                // entries behind, and the next submit appends the recordings again.
                if (Helper.IsNotNullList(recordedAudioList)) {
                    for (int i = 0; i < recordedAudioList.size(); i++) {
                        PhotoAttachments PhotoAttachments1 = new PhotoAttachments();
                        PhotoAttachments1.ImageName = recordedAudioList.get(i).FileName;
                        File file = new File(recordedAudioList.get(i).Uri);
                        PhotoAttachments1.File = file;
                        PhotoAttachments1.IsSignature = false;
                        PhotoAttachmentsList.add(PhotoAttachments1);
                    }
                }

                // These are plain reference assignments, so the record shares the field lists.
                // Clearing PhotoAttachmentsList in the success callback also empties the list this
                // record points to.
                manageInspectionPerform.Attachments = PhotoAttachmentsList;
                manageInspectionPerform.TaskPhotoAttachments = TaskPhotoAttachmentsArray;

                //ASSET CONDITION
                if (manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey())) {

                    float general = ViewBinding.inspectionPerformAssetConditionGeneralRatingBar.getRating();
                    float body = ViewBinding.inspectionPerformAssetConditionBodyRatingBar.getRating();
                    float mechanical = ViewBinding.inspectionPerformAssetConditionMechanicalRatingBar.getRating();
                    float electrical = ViewBinding.inspectionPerformAssetConditionElectricalRatingBar.getRating();

                    // All four ratings at 0 mean nothing was rated, so no asset condition is sent.
                    if (general == 0.0f && body == 0.0f && mechanical == 0.0f && electrical == 0.0f) {

                        manageInspectionPerform.AssetConditionItem = null;

                    } else {

                        AssetCondition assetCondition = new AssetCondition();
                        assetCondition.AssetConditionID = null;
                        assetCondition.AssetID = manageInspectionPerform.EntityID;

                        // Math.round on a float rounds halves up, so a 2.5 rating becomes 3 and a
                        // 3.5 rating becomes 4.
                        assetCondition.General = (int) Math.round(general);
                        assetCondition.Body = (int) Math.round(body);
                        assetCondition.Mechanical = (int) Math.round(mechanical);
                        assetCondition.Electrical = (int) Math.round(electrical);

                        manageInspectionPerform.AssetConditionItem = assetCondition;
                        com.gc.qtc.dal.AssetCondition = new Gson().toJson(assetCondition);
                    }
                }

                manageInspectionPerform.CallBack = new CustomCallBack() {

                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        if (Helper.IsResponseHasNoError(jsonObject)) {

                            String Message = Helper.GetResponseMessageString(jsonObject);

                            // A missing or empty InspectionPerformedID becomes 0, and that 0 is
                            // what gets written into the WorkOrderTask, equipment move and
                            // MyDayJob updates below. Non-numeric text throws, and @SneakyThrows
                            // passes it on.
                            long InspectionPerformedID = jsonObject.has("InspectionPerformedID") && !jsonObject.getString("InspectionPerformedID").isEmpty() ? Long.parseLong(jsonObject.getString("InspectionPerformedID")) : 0L;

                            // The "Image upload failed" message while offline is the only early
                            // exit. It goes straight to SavedInspection and skips clearing
                            // attachments and every user attribute write below.
                            if (Helper.IsResponseHasMessageString(jsonObject)) {
                                LoadingDialog.HideProgress();
                                if (Helper.GetResponseMessageString(jsonObject).equalsIgnoreCase("Image upload failed")) {
                                    if (!Global.NetWorkStatus || !Helper.IsNetworkOnline()) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineAndCache.GetErrorMessage()));
                                        SubMenuAdapter.NavigateToSubMenu("SavedInspection", null);
                                        return;
                                    }
                                }
                            } else {
                                Message = Helper.GetLabelFromEnglishText("Inspection submitted successfully.");
                            }

                            // The single & evaluates both sides. Both are plain int comparisons,
                            // so the result matches &&. Page 4 in mode 3 and mode 1 replace any
                            // server message with fixed text.
                            if ((pageCalledFrom == 4) & (getInspectionPerformSavedMode(PerformInspection.this) == 3)) {
                                Message = Helper.GetLabelFromEnglishText("Inspection submitted successfully.");
                            } else if ((getInspectionPerformSavedMode(PerformInspection.this) == 1)) {
                                Message = Helper.GetLabelFromEnglishText("Inspection has been saved.You can continue this inspection later from the saved inspections page.");
                            }

                            // Attachments are cleared only on success, so a failed submit keeps
                            // them for the next attempt.
                            getPhotoAttachmentsList(PerformInspection.this).clear();

                            if (isSave || Message.isEmpty()) {
                                LoadingDialog.HideProgress();

                                Bundle authBundle = getArguments();
                                authBundle.putBoolean("ViewDefectInspection", true);
                                InspectionPerformed getInspectionPerformedDetail = new InspectionPerformed();
                                getInspectionPerformedDetail.LastPerformedInspectionPerformedID = getOpenInspectionPerformedID(PerformInspection.this);
                                getInspectionPerformedDetail.EntityID = getCurrentInspectionPerform(PerformInspection.this).EntityID;
                                getInspectionPerformedDetail.EntityName = getCurrentInspectionPerform(PerformInspection.this).EntityName;
                                getInspectionPerformedDetail.EntityType = getCurrentInspectionPerform(PerformInspection.this).EntityType;
                                getInspectionPerformedDetail.TemplateName = getCurrentInspectionPerform(PerformInspection.this).InspectionTemplateName;
                                getInspectionPerformedDetail.InspectionTemplateID = getCurrentInspectionPerform(PerformInspection.this).InspectionTemplateID;
                                // SavedInspectionID is added only when the response carried a
                                // non-empty InspectionPerformedID.
                                authBundle.putString("CurrInspectionPerformedID", String.valueOf(getInspectionPerformedDetail.LastPerformedInspectionPerformedID));
                                if (jsonObject.has("InspectionPerformedID") && !jsonObject.getString("InspectionPerformedID").isEmpty())
                                    authBundle.putString("SavedInspectionID", String.valueOf(jsonObject.getLong("InspectionPerformedID")));
                                SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", authBundle);
                            } else {
                                LoadingDialog.HideProgress();
                                String finalMessage = Message;
                                MessageBox.ShowAlertDialog("Inspection", finalMessage, Helper.GetLabelFromEnglishText("Ok"), "",
                                        2, (dialog, which) -> {

                                            // Navigation is decided by the first match in this
                                            // chain. BackButtonLink is checked before the vendor
                                            // user and before pageCalledFrom, so a known back link
                                            // always wins over the page codes.
                                            boolean IsFromFormSupport = Global.BackButtonLink.equalsIgnoreCase("Sync Failed Items");
                                            // Reaching this point means the resubmission
                                            // succeeded, so the sync failed item is stored with
                                            // IsToBeDeleted set. This happens only when the
                                            // fragment received a SyncFailedItemID.
                                            if (IsFromFormSupport && getArguments().containsKey("SyncFailedItemID")) {
                                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                                syncFailedItem.SyncFailedItemID = getArguments().getLong("SyncFailedItemID");
                                                syncFailedItem.EntityType = "Inspection";
                                                syncFailedItem.IsToBeDeleted = true;
                                                syncFailedItem.Store();
                                                SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                                            } else if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID) && Global.BackButtonLink.equalsIgnoreCase("Equipment")) {
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailVendorInspection", null);
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(getCurrentInspectionPerform(PerformInspection.this).EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(getCurrentInspectionPerform(PerformInspection.this).EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", bundle);
                                            } else if (Global.BackButtonLink.contains("AssetDetailView")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("AssetID", String.valueOf(getCurrentInspectionPerform(PerformInspection.this).EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", bundle);
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "DispatchJobList")) {//If Navigate from Dispatch Job Module
                                                SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "WorkOrderDetailTasks")) { //If Calling from Work Order Flow, we should update InspectionPerformedID to handle offline mode
                                                // The InspectionPerformedID is written into
                                                // WorkOrderTask only while offline, and only when
                                                // the arguments carry a WorkOrderTaskID.
                                                if (!Global.NetWorkStatus) { //If Offline update InspectionPerformedID to WorkOrderTask Table
                                                    Bundle bundle = getArguments();
                                                    if (bundle != null && bundle.containsKey("WorkOrderTaskID")) {
                                                        ContentValues contentValues = new ContentValues();
                                                        contentValues.put("InspectionPerformedID", InspectionPerformedID);
                                                        DBHandler.Update("WorkOrderTask", contentValues, "WorkOrderTaskID=?", new String[]{bundle.getString("WorkOrderTaskID")});
                                                    }
                                                }
                                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", getArguments());
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("EquipmentMoveDetailItemMoved")) { //For Navigation
                                                Bundle bundle = getArguments();
                                                // requireNonNull throws when the bundle has no
                                                // EquipmentMoveEntity JSON, so this back link needs
                                                // that argument.
                                                EquipmentMoveEntity equipmentMoveEntity = new Gson().fromJson(Objects.requireNonNull(bundle.getString("EquipmentMoveEntity")), EquipmentMoveEntity.class);

                                                // Any InspectionType other than "Pre" (compared
                                                // case-insensitively) is treated as the post
                                                // inspection.
                                                if (bundle.getString("InspectionType").equalsIgnoreCase("Pre"))
                                                    equipmentMoveEntity.PreInspectionPerformedID = InspectionPerformedID;
                                                else
                                                    equipmentMoveEntity.PostInspectionPerformedID = InspectionPerformedID;

                                                // The entity type is reduced to a key. The asset
                                                // value maps to the asset key; any other value keeps
                                                // only its first character, so "Equipment" becomes
                                                // "E". An empty EntityType throws here.
                                                equipmentMoveEntity.EntityType = equipmentMoveEntity.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetValue()) ? Constants.InspectionEntityType.Asset.GetKey() : String.valueOf(equipmentMoveEntity.EntityType.charAt(0));
                                                equipmentMoveEntity.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnSuccess(JSONObject jsonObject) {
                                                    }

                                                    @Override
                                                    public void OnFailure(String error) {
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                                                    }
                                                };
                                                // The result of Store is not awaited. Navigation
                                                // starts right away, and only a failure surfaces, as
                                                // an error message.
                                                equipmentMoveEntity.Store();
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentMoveDetailItemMoved", Global.CurrentFragment.getArguments());

                                            } else if (Global.BackButtonLink.equalsIgnoreCase("Forms View")) {//For Navigation
                                                MenuAdapter.NavigateToMenu("Forms");
                                            } else if (Global.BackButtonLink.equalsIgnoreCase("VehiclesForPickupReturningList")) {
                                                // requireArguments throws when the fragment has no
                                                // arguments. Without a MotorPoolReservationID,
                                                // nothing happens and the dialog is only dismissed.
                                                if (requireArguments().containsKey("MotorPoolReservationID")) {
                                                    MotorPoolReservation motorPoolReservation = new MotorPoolReservation();
                                                    motorPoolReservation.CallBack = new CustomCallBack() {//This code is to update the motor reservation Status
                                                        @Override
                                                        public void OnSuccess(JSONObject jsonObject) {
                                                            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                                                                SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList", getArguments());
                                                            } else {
                                                                MenuAdapter.NavigateToMenu("MotorPoolReservations");
                                                            }
                                                        }

                                                        @Override
                                                        public void OnFailure(String error) {
                                                            // On failure the screen navigates only when the
                                                            // error text is non-empty. An empty error leaves the
                                                            // user where they are.
                                                            if (Helper.IsNotNullOrEmpty(error)) {
                                                                if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MotorPoolStaffAccess.PermissionName)) {
                                                                    SubMenuAdapter.NavigateToSubMenu("VehiclesForPickupReturningList", getArguments());
                                                                } else {
                                                                    MenuAdapter.NavigateToMenu("MotorPoolReservations");
                                                                }
                                                            }
                                                        }
                                                    };
                                                    com.gc.qtc.view.Inspection.PerformInspection(Long.parseLong(requireArguments().getString("MotorPoolReservationID")), InspectionPerformedID, requireArguments().getString("VehicleType"));
                                                }
                                            } else if (Helper.EqualsIgnoreCase(Global.BackButtonLink, "PMDetailTask")) {
                                                // Hiding the progress and navigating run together
                                                // 1000 ms later on this Handler.
                                                new Handler().postDelayed(() -> {
                                                    LoadingDialog.HideProgress();
                                                    SubMenuAdapter.NavigateToSubMenu("PMDetailTask", getArguments());
                                                }, 1000);
                                            } else if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                                                SubMenuAdapter.NavigateToSubMenu("VendorInspectionList", null);
                                            } else if ((pageCalledFrom == 1) & (getInspectionPerformSavedMode(PerformInspection.this) == 1)) {
                                                SubMenuAdapter.NavigateToSubMenu("SavedInspection", null);
                                            } else if ((pageCalledFrom == 2)) {
                                                // A positive server ID means an existing inspection,
                                                // which leads to MyInspections; a null or zero ID
                                                // resets StartInspection.
                                                if (getCurrentInspectionPerform(PerformInspection.this).InspectionPerformedID != null && getCurrentInspectionPerform(PerformInspection.this).InspectionPerformedID > 0) {
                                                    SubMenuAdapter.NavigateToSubMenu("MyInspections", null);
                                                } else {
                                                    SubMenuAdapter.NavigateToSubMenu("StartInspection", null); //This call is to reset the form
                                                }
                                            } else if ((pageCalledFrom == 3)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("EquipmentID", String.valueOf(getCurrentInspectionPerform(PerformInspection.this).EntityID));
                                                SubMenuAdapter.NavigateToSubMenu("EquipmentDetailInspection", bundle);
                                            } else if ((pageCalledFrom == 4) & (getInspectionPerformSavedMode(PerformInspection.this) == 3)) {// Called from the time log

                                                Bundle bundle = getArguments();
                                                ContentValues contentValues = new ContentValues();
                                                // ShiftType "Start" or "End" fills only that half of
                                                // the shift columns. Any other value, or no
                                                // ShiftType, clears both halves' template name and
                                                // ID but leaves the inspection times unchanged.
                                                if (bundle != null && bundle.containsKey("ShiftType") && bundle.getString("ShiftType").equalsIgnoreCase("Start")) {
                                                    contentValues.put("ShiftStartInspectionTime", getCurrentInspectionPerform(PerformInspection.this).PerformedOn);
                                                    contentValues.put("ShiftStartInspectionTemplateName", getCurrentInspectionPerform(PerformInspection.this).InspectionTemplateName);
                                                    contentValues.put("ShiftStartInspectionPerformedID", InspectionPerformedID);
                                                } else if (bundle != null && bundle.containsKey("ShiftType") && bundle.getString("ShiftType").equalsIgnoreCase("End")) {
                                                    contentValues.put("ShiftEndInspectionTime", getCurrentInspectionPerform(PerformInspection.this).PerformedOn);
                                                    contentValues.put("ShiftEndInspectionTemplateName", getCurrentInspectionPerform(PerformInspection.this).InspectionTemplateName);
                                                    contentValues.put("ShiftEndInspectionPerformedID", InspectionPerformedID);
                                                } else {
                                                    contentValues.put("ShiftStartInspectionTemplateName", "");
                                                    contentValues.put("ShiftStartInspectionPerformedID", 0);
                                                    contentValues.put("ShiftEndInspectionTemplateName", "");
                                                    contentValues.put("ShiftEndInspectionPerformedID", 0);
                                                }
                                                //Update MyDayJob Table
                                                DBHandler.Update("MyDayJob", contentValues, "AppMyDayJobID = ?", new String[]{String.valueOf(getCurrentInspectionPerform(PerformInspection.this).AppMyDayJobID)});
                                                SubMenuAdapter.NavigateToSubMenu("MyDay", null);
                                            } else {
                                                SubMenuAdapter.NavigateToSubMenu("StartInspection", Global.CurrentFragment.getArguments());//This call is to reset the whole form
                                            }

                                            // Remember the last inspected entity, except for saved, Other, Jobsite and "U" inspections
                                            if (getInspectionPerformSavedMode(PerformInspection.this) == 1 || manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Other.GetKey()) || manageInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey()) || manageInspectionPerform.EntityType.equalsIgnoreCase("U"))
                                            {
                                                new UserAttributes();
                                                UserAttributes lastInspectionPerformedInspectionTemplateID = new UserAttributes();
                                                lastInspectionPerformedInspectionTemplateID.SettingName = "LastInspectionPerformedInspectionTemplateID";
                                                lastInspectionPerformedInspectionTemplateID.Delete();

                                                UserAttributes lastInspectionPerformedEntityID = new UserAttributes();
                                                lastInspectionPerformedEntityID.SettingName = "LastInspectionPerformedEntityID";
                                                lastInspectionPerformedEntityID.Delete();

                                                UserAttributes lastInspectionPerformedEntityType = new UserAttributes();
                                                lastInspectionPerformedEntityType.SettingName = "LastInspectionPerformedEntityType";
                                                lastInspectionPerformedEntityType.Delete();

                                                UserAttributes lastInspectionPerformedEntityName = new UserAttributes();
                                                lastInspectionPerformedEntityName.SettingName = "LastInspectionPerformedEntityName";
                                                lastInspectionPerformedEntityName.Delete();

                                            } else {
                                                //Save User Attributes
                                                UserAttributes lastInspectionPerformedInspectionTemplateID = new UserAttributes();
                                                lastInspectionPerformedInspectionTemplateID.SettingName = "LastInspectionPerformedInspectionTemplateID";
                                                lastInspectionPerformedInspectionTemplateID.Value = String.valueOf(manageInspectionPerform.InspectionTemplateID);
                                                lastInspectionPerformedInspectionTemplateID.Store();

                                                UserAttributes lastInspectionPerformedEntityID = new UserAttributes();
                                                lastInspectionPerformedEntityID.SettingName = "LastInspectionPerformedEntityID";
                                                lastInspectionPerformedEntityID.Value = String.valueOf(manageInspectionPerform.EntityID);
                                                lastInspectionPerformedEntityID.Store();

                                                UserAttributes lastInspectionPerformedEntityType = new UserAttributes();
                                                lastInspectionPerformedEntityType.SettingName = "LastInspectionPerformedEntityType";
                                                lastInspectionPerformedEntityType.Value = String.valueOf(manageInspectionPerform.EntityType);
                                                lastInspectionPerformedEntityType.Store();

                                                UserAttributes lastInspectionPerformedEntityName = new UserAttributes();
                                                lastInspectionPerformedEntityName.SettingName = "LastInspectionPerformedEntityName";
                                                lastInspectionPerformedEntityName.Value = String.valueOf(manageInspectionPerform.EntityName);
                                                lastInspectionPerformedEntityName.Store();
                                            }


                                            //If Online Key Use Default For, We need to save Following User Attributes
                                            if (new UserAttributes().ItemBool("InspectionUseDefault") && Global.NetWorkStatus) {
                                                UserAttributes inspectionPerformedUserID = new UserAttributes();
                                                inspectionPerformedUserID.SettingName = "InspectionPerformedUserID";
                                                inspectionPerformedUserID.Value = String.valueOf(Global.UserDetails.UserID == 0 ? "" : Global.UserDetails.UserID);
                                                inspectionPerformedUserID.Store();

                                                UserAttributes inspectionPerformedEntityID = new UserAttributes();
                                                inspectionPerformedEntityID.SettingName = "InspectionPerformedEntityID";
                                                inspectionPerformedEntityID.Value = String.valueOf(manageInspectionPerform.EntityID == null ? "" : manageInspectionPerform.EntityID);
                                                inspectionPerformedEntityID.Store();

                                                UserAttributes inspectionPerformedEntityName = new UserAttributes();
                                                inspectionPerformedEntityName.SettingName = "InspectionPerformedEntityName";
                                                inspectionPerformedEntityName.Value = String.valueOf(manageInspectionPerform.EntityName == null || manageInspectionPerform.EntityName.trim().isEmpty() ? "" : manageInspectionPerform.EntityName.trim());
                                                inspectionPerformedEntityName.Store();

                                                UserAttributes inspectionPerformedEntityType = new UserAttributes();
                                                inspectionPerformedEntityType.SettingName = "InspectionPerformedEntityType";
                                                inspectionPerformedEntityType.Value = String.valueOf(manageInspectionPerform.EntityType == null || manageInspectionPerform.EntityType.trim().isEmpty() ? "" : manageInspectionPerform.EntityType.trim());
                                                inspectionPerformedEntityType.Store();

                                                UserAttributes lastInspectionPerformedCompanyID = new UserAttributes();
                                                lastInspectionPerformedCompanyID.SettingName = "LastInspectionPerformedCompanyID";
                                                lastInspectionPerformedCompanyID.Value = String.valueOf(Global.UserDetails.CompanyID == 0 ? "" : Global.UserDetails.CompanyID);
                                                lastInspectionPerformedCompanyID.Store();


                                            } else {
                                                UserAttributes inspectionPerformedUserID = new UserAttributes();
                                                inspectionPerformedUserID.SettingName = "InspectionPerformedUserID";
                                                inspectionPerformedUserID.Delete();

                                                UserAttributes inspectionPerformedEntityID = new UserAttributes();
                                                inspectionPerformedEntityID.SettingName = "InspectionPerformedEntityID";
                                                inspectionPerformedEntityID.Delete();

                                                UserAttributes inspectionPerformedEntityName = new UserAttributes();
                                                inspectionPerformedEntityName.SettingName = "InspectionPerformedEntityName";
                                                inspectionPerformedEntityName.Delete();

                                                UserAttributes inspectionPerformedEntityType = new UserAttributes();
                                                inspectionPerformedEntityType.SettingName = "InspectionPerformedEntityType";
                                                inspectionPerformedEntityType.Delete();

                                                UserAttributes lastInspectionPerformedCompanyID = new UserAttributes();
                                                lastInspectionPerformedCompanyID.SettingName = "LastInspectionPerformedCompanyID";
                                                lastInspectionPerformedCompanyID.Delete();

                                            }

                                            //Always Save, whether online or offline
                                            UserAttributes saveUserAttributeDetailToServer = new UserAttributes(); //Need to save to server
                                            // This runs after either branch above, so the server
                                            // always gets the current attribute state.
                                            saveUserAttributeDetailToServer.SaveUserAttributeDetailToServer();

                                            // The dialog is dismissed only after navigation and
                                            // the attribute writes have run.
                                            dialog.dismiss();

                                        });
                            }
                        } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                            LoadingDialog.HideProgress();
                            if (Helper.IsResponseHasExceptionMessageString(jsonObject)) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, jsonObject.getString("ExceptionMessage"));
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                            }

                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        LoadingDialog.HideProgress();
                        try {
                            // The error string is parsed as JSON only after the log is written. If
                            // it is not valid JSON, the JSONException is swallowed, so nothing is
                            // shown to the user and no saved ID is kept; only the log entry
                            // records the failure.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("InspectionTemplateID", getInspectionTemplateID(PerformInspection.this));
                            jsonObject.put("ExternalID", manageInspectionPerform.ExternalID);
                            jsonObject.put("EntityType", manageInspectionPerform.EntityType);
                            jsonObject.put("EntityID", manageInspectionPerform.EntityID);
                            Helper.WriteToLog(Constants.AlertType.Error,
                                    "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(jsonObject) + " -- " + error);

                            // Check Failure Response

                            JSONObject jsonObject1 = new JSONObject(error);
                            // A failure response that carries a non-zero ID stores it as
                            // SavedInspectionPerformedID. The next submit then sends it as
                            // AppInspectionPerformedID and skips creating a new ExternalID, so a
                            // retry reuses the same local record instead of starting a second one.
                            if (jsonObject1.has("ID") && Helper.IsNotNullOrZero(jsonObject1.getLong("ID"))) {
                                setSavedInspectionPerformedID(PerformInspection.this, jsonObject1.getLong("ID"));
                            }
                            // The server's message is shown when present; otherwise the
                            // internet-unavailable text is shown.
                            Helper.ShowResponseMessage(Constants.AlertType.Error, Helper.IsNullOrEmptyString(Helper.GetResponseMessage(jsonObject1), Constants.ErrorMessages.InternetUnavailableUnableToConnect.GetErrorMessage()));
                        } catch (JSONException ignored) {
                        }
                    }
                };

                // Store runs last, after CallBack is assigned. Moving it earlier would start the
                // request without the success and failure handling.
                manageInspectionPerform.Store();
            }
        } catch (Exception e) {
            LoadingDialog.HideProgress();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("InspectionTemplateID", InspectionTemplateID);
                jsonObject.put("EntityType", CurrentInspectionPerform.EntityType);
                jsonObject.put("EntityID", CurrentInspectionPerform.EntityID);
                Helper.WriteToLog(Constants.AlertType.Error,
                        "PerformInspection", "OnInspectionPerformSubmit():" + new Gson().toJson(jsonObject) + " -- " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("An error occurred while calling the service. Please submit again"));
            } catch (JSONException ignored) {
            }
        }
    }
}
