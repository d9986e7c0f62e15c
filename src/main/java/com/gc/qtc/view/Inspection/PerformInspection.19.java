package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.V2MainActivity;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.json.JSONObject;

/**
 * Fragment for filling in one inspection. It uses streams from API N; onCreateView needs API R.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;
    private final List<InspectionPerformed.InspectionTemplateMultilineGroup> InspectionTemplateMultilineGroupList = new ArrayList<>();

    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Attachments per task ID. Selections with no stored task ID fall under 0L.
     */
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();
    private String InspectionDetailViewType = "";
    private String InspectionStartTime = "";
    private Boolean InspectionAllowSummaryView = false;

    //InspectionPerformed
    private InspectionPerformed CurrentInspectionPerform;

    private Long InspectionTemplateID;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private LinearLayout TaskDetailLayout;
    HashMap ControlIdMap = new HashMap<>();

    public class Element {
        @Expose
        public Boolean SelectAll;
        @Expose
        public String Value;

        public Element(Boolean SelectAll, String Value) {
            this.SelectAll = SelectAll;
            this.Value = Value;
        }
    }

    /**
     * Adds a chosen file to the current task's attachments and redraws that task's list. A file
     * that does not exist is ignored.
     */
    public void OnInspectionTaskFileSelected(File selectedFile, int mode, String FileType) {
        try {
            if (selectedFile.exists()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                SharedPreferences sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE);
                String Key = "SelectedInspectionTaskID";
                // The task ID comes from activity preferences as text. A missing or empty value
                // gives 0L. Non-numeric text throws, and the whole selection is only logged.
                String Value = sharedPref.getString(Key, "");
                Long taskID = 0L;
                if (Value != null && !Value.isEmpty())
                    taskID = Long.parseLong(Value);
                Key = "SelectedInspectionGroupTaskID";
                Value = sharedPref.getString(Key, "");
                Long multilineGroupID = 0L;
                if (Helper.IsNotNullOrEmpty(Value))
                    multilineGroupID = Long.parseLong(Value);

                // The layout ID string is "500" followed by the task ID; taskID 42 gives "50042".
                // It must match the string used when the task layout was built, or findViewById
                // returns null and the next lookup throws.
                String ControlID = "500" + taskID;
                LinearLayout layout = TaskDetailLayout.findViewById(GetControlID(ControlID));

                List<PhotoAttachments> taskPhotoAttachments = TaskPhotoAttachmentsArray.get(taskID);
                if (taskPhotoAttachments == null)
                    taskPhotoAttachments = new ArrayList<>();

                // An entry at a returned index other than -1 is removed before the new one is
                // added, so a match is replaced, not doubled.
                Integer ItemIndex = Helper.GetIndexByFilePathName(taskPhotoAttachments, selectedFile);
                if (ItemIndex != -1) {
                    taskPhotoAttachments.remove(taskPhotoAttachments.get(ItemIndex));
                }

                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = selectedFile;
                photoAttachments.ImageName = selectedFile.getName();
                photoAttachments.Type = Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name();
                photoAttachments.FileType = FileType;

                JSONObject AdditionalParamJson = new JSONObject();
                AdditionalParamJson.put("SelectedInspectionTaskID", String.valueOf(taskID));
                AdditionalParamJson.put("SelectedInspectionGroupTaskID", String.valueOf(multilineGroupID));
                photoAttachments.AdditionalParameters = AdditionalParamJson.toString();
                // These static fields carry the same JSON as the attachment, for the later capture
                // flow to read.
                Constants.RequestPageName = Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name();
                Constants.PhotoCaptureAdditionalParameters = AdditionalParamJson.toString();

                taskPhotoAttachments.add(photoAttachments);
                // The list is stored before any view work, so the attachment stays recorded for
                // the task even if the lookup below fails.
                TaskPhotoAttachmentsArray.put(taskID, taskPhotoAttachments);

                // A fresh adapter over the task's whole list rebinds the task's attachment list on
                // each selection.
                PhotoAttachmentsAdapter photoAttachmentsAdapter = new PhotoAttachmentsAdapter(taskPhotoAttachments);

                RecyclerView taskAttachmentsRecyclerView = layout.findViewById(R.id.inspectionObservationControlList);
                taskAttachmentsRecyclerView.setLayoutManager(layoutManager);
                taskAttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                taskAttachmentsRecyclerView.setAdapter(photoAttachmentsAdapter);

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onInspectionTaskFileSelected():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sets the collapsed or expanded state of each repeated group in TaskDetailLayout. Zero
     * refreshes all groups; otherwise only the group whose task ID equals the argument.
     */
    public void ShowHideExpandableHeader(Long nextMultilineGrpNumber) {
        try {
            // Distinct group task IDs in first-seen order; each is handled on its own.
            List<Long> TemplateTasks = InspectionTemplateMultilineGroupList.stream().map(x -> x.InspectionTemplateGroupTaskID).distinct().collect(Collectors.toList());
            for (int i = 0; i < TemplateTasks.size(); i++) {
                //to show all the instances for first one and header of first one and header of all next one
                List<InspectionPerformed.InspectionTemplateMultilineGroup> filteredTaskItems = new ArrayList<>();

                final int finalI = i;
                filteredTaskItems = InspectionTemplateMultilineGroupList.stream()
                        .filter(x -> Objects.equals(x.InspectionTemplateGroupTaskID, TemplateTasks.get(finalI))).collect(Collectors.toList());
                filteredTaskItems.forEach(x -> {
                    // Both row numbers are reset to MultilineGroupNumber on every call, so sorting
                    // by OriginalRowNumber sorts by group number. A null number makes the
                    // comparator throw.
                    x.RowNumber = x.MultilineGroupNumber;
                    x.OriginalRowNumber = x.MultilineGroupNumber;
                });
                Collections.sort(filteredTaskItems, Comparator.comparing(x -> x.OriginalRowNumber));

                // && binds tighter than ||, so this reads (positive and equal to this group task
                // ID) or zero. Zero updates every group; negative values update none.
                if (nextMultilineGrpNumber > 0 && nextMultilineGrpNumber.equals(TemplateTasks.get(i)) || nextMultilineGrpNumber.equals(0L)) {
                    for (int j = 0; j < filteredTaskItems.size(); j++) {
                        // The key joins "7777777", the group task ID and the row number as digits;
                        // group task 12, row 3 gives 7777777123. With seven prefix digits,
                        // parseLong throws once the string passes the long range, and the outer
                        // catch then stops every remaining group.
                        long multilineGroupKey = Long.parseLong("7777777" + TemplateTasks.get(i) + filteredTaskItems.get(j).RowNumber);
                        // The header's ID string is "223322" plus the same key; 7777777123 gives
                        // "2233227777777123".
                        String IconControlID = "223322" + multilineGroupKey;
                        Integer ExpandableControlID = GetControlID(IconControlID);
                        ExpandableControl ExpandableControlObj = TaskDetailLayout.findViewById(ExpandableControlID);

                        // The group body container uses "666" plus the same key, so header and
                        // body of one row are found from one key.
                        String InspectionTemplateTypeContainerLayoutValue = "666" + multilineGroupKey;
                        LinearLayout InspectionTemplateTypeContainerLayout = TaskDetailLayout.findViewById(GetControlID(InspectionTemplateTypeContainerLayoutValue));

                        // Every instance but the last is collapsed: header shown, down arrow, body
                        // hidden. Only the last, or a single one, is left open with an up arrow.
                        if (filteredTaskItems.size() > 1 && j < filteredTaskItems.size() - 1) {
                            //find the header and show with icon
                            View headerView = TaskDetailLayout.findViewById(ExpandableControlID);
                            if (headerView != null)
                                headerView.setVisibility(View.VISIBLE);
                            if (ExpandableControlObj != null)
                                ExpandableControlObj.SetIcon("downarrow");
                            if (InspectionTemplateTypeContainerLayout != null)
                                InspectionTemplateTypeContainerLayout.setVisibility(View.GONE);

                        } else if (filteredTaskItems.size() == 1 || j == filteredTaskItems.size() - 1) {
                            if (ExpandableControlObj != null)
                                ExpandableControlObj.SetIcon("uparrow");

                            if (InspectionTemplateTypeContainerLayout != null)
                                InspectionTemplateTypeContainerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "ShowHideExpandableHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor", "Range"})
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        String CurrentDetails = "";

        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.performinspection, container, false);
            LoadingDialog.ShowProgress("");
            /* Handler to receive message back from elements and show or hide in the UI */
            Handler msgHandler = new Handler(msg -> {

                if (!Constants.HeaderMessageHandler.InspectionPerformed.toString().equalsIgnoreCase("Inspection@NoPage"))
                    Global.ExCurrentHeaderMessageHandlerName = Constants.HeaderMessageHandler.InspectionPerformed;

                HashMap<String, Object> Map = new HashMap<>();
                Map.put("InspectionPerform", true);

                if (msg.obj != null) {
                    V2MainActivity.ActivityListeners.get(Global.CurrentActivityName).FnHandleMessage.accept(msg, Map);
                } else {
                    Global.CurrentFragmentName = Constants.FragmentName.InspectionPerformed;
                    String path = Global.CurrentFragmentName.getPath() + "@NoPage";
                    Global.ExCurrentPageName = path;
                    Helper.ChangeFragment(Global.CurrentFragmentName.getValue(), path, getActivity(), null);
                }

                return true;
            });

            InspectionAllowSummaryView = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionAllowSummaryView.PermissionName);
            UserAttributes userAttributes = new UserAttributes();
            String ItemValue = userAttributes.ItemString(Constants.UserAttributeEnum.InspectionDetailViewType.name(), "WizardView");
            if (Helper.IsNotNullOrEmpty(ItemValue)) {
                if (ItemValue.equalsIgnoreCase("WizardView"))
                    InspectionDetailViewType = "SummaryView";
                else if (ItemValue.equalsIgnoreCase("SummaryView"))
                    InspectionDetailViewType = "WizardView";
            }

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Inspection Details"), "Inspection", true,
                    Constants.NavigationIconType.BackArrow.name(), "", null, msgHandler,
                    false, false, "", "",
                    null, null);

            Activity activity = Helper.GetActivity(ViewBinding.getRoot());
            DrawerLayout DrawerLayoutObj = Objects.requireNonNull(activity).findViewById(R.id.drawer_layout);
            DrawerLayoutObj.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);

            ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.Create("Comments", R.style.TextSmallNormalBase, (Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name()), 0.3f, 0.7f, Helper.IsTabletDevice() ? 200 : 300, "", "", false, false, false, 2000, null);
            ViewBinding.inspectionPerformInspectionSignaturePadControl.Create("Signature", 0.3f, 0.7f, 300, null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");
            Bundle args = getArguments();
            if (args != null) {
                // With no start time in the arguments, the current UTC time is used.
                String startTime = args.containsKey("InspectionStartTime") ? args.getString("InspectionStartTime") : Helper.GetCurrentUTCDateTime();

                if (args.containsKey("CurrentInspectionDetails"))
                    CurrentDetails = args.getString("CurrentInspectionDetails");

                if (!CurrentDetails.isEmpty()) {
                    Gson gson = new Gson();
                    CurrentInspectionPerform = gson.fromJson(CurrentDetails, InspectionPerformed.class);
                    InspectionTemplateID = CurrentInspectionPerform.InspectionTemplateID;
                    // Inspections tied to a day job (positive AppMyDayJobID) get no
                    // save-and-continue button.
                    if (CurrentInspectionPerform.AppMyDayJobID != null && CurrentInspectionPerform.AppMyDayJobID > 0) {
                        ViewBinding.inspectionPerformInspectionSaveandContinueBtn.setVisibility(View.GONE);
                    }
                    InspectionStartTime = startTime;
                    ViewBinding.inspectionTemplateName.setText(Helper.IsNullOrEmptyString(CurrentInspectionPerform.InspectionTemplateName, Helper.IsNullOrEmptyString(CurrentInspectionPerform.TemplateName)));
                }

                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                // Stays null when no inspection details were passed in the arguments.
                inspectionTemplate.InspectionTemplateID = InspectionTemplateID;
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Result) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "Get Inspection template()OnFailure:" + Result);
                    }

                    @Override
                    public void OnSuccess(Object DataObject) {
                        InspectionTemplate.InspectionTemplateDetail result = (InspectionTemplate.InspectionTemplateDetail) DataObject;

                        if (result != null) {
                            InspectionTemplateTaskList = com.gc.qtc.dal.InspectionTemplateTask;

                            InspectionTemplateDetail = result;
                            if (Helper.IsNullOrEmptyList(InspectionTemplateTaskList)) {
                                // The progress shown at the start of setup is hidden here, since
                                // this branch ends before the page is populated.
                                LoadingDialog.HideProgress();
                                ViewBinding.inspectionPerformedDetailSummaryView.setVisibility(View.GONE);
                                ViewBinding.inspectionNoTasksFoundText.setVisibility(View.VISIBLE);
                                // An entity of type "U" shows the signed-in user's name; any other
                                // type shows EntityName.
                                ViewBinding.inspectionPerformedDetailPageHeader.Create(CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Global.UserDetails.UserName : CurrentInspectionPerform.EntityName, "", false, null);
                                ViewBinding.inspectionPerformedDetailPageHeader.SetSubTitleText("");
                                return;
                            }
                            //filter, active and not deleted
                            InspectionTemplateTaskList = InspectionTemplateTaskList.stream().filter(x -> x.Active && !x.Deleted).collect(Collectors.toList());

                            InspectionTemplateTaskList.sort(Comparator.comparing(x -> x.Order));

                            InspectionTemplateGroupTaskList = com.gc.qtc.dal.InspectionTemplateGroup;
                            InspectionTemplateGroupTaskList.sort(Comparator.comparing(x -> x.Order));

                            InspectionTemplateGradeList = com.gc.qtc.dal.InspectionTemplateGrade;

                            ViewBinding.inspectionPerformInspectionAttachmentUpload.Create("", "Select File", "Inspection");
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                            AttachmentsRecyclerView = ViewBinding.inspectionPerformInspectionAttachmentUpload.PhotoAttachmentsRecyclerView;
                            AttachmentsRecyclerView.setLayoutManager(layoutManager);
                            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            ViewBinding.inspectionVoiceRecorder.Create(0, "Leave a voice note", "Start", false);

                            TaskDetailLayout = ViewBinding.inspectionPerformedDetailTasks;
                            SummaryView = ViewBinding.inspectionPerformedDetailSummaryView;
                            SummaryView.setVisibility(View.GONE);
                            // A saved inspection is loaded from the database first, so the page is
                            // populated only after that load's callback. Without one, the page is
                            // populated at once. A non-numeric ID throws.
                            if (args.containsKey("SavedInspectionID") && !args.getString("SavedInspectionID").isEmpty()) {
                                SavedInspectionPerformedID = Long.valueOf(args.getString("SavedInspectionID"));
                                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                                inspectionPerformed.AppInspectionPerformedID = SavedInspectionPerformedID;
                                inspectionPerformed.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String Result) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "SavedInspection()OnFailure:" + Result);
                                    }

                                    @Override
                                    public void OnSuccess(Object DataObject) {
                                        InspectionPerformed Result = (InspectionPerformed) DataObject;
                                        SavedInspectionPerform = Result;
                                        callPopulateInspectionPage();
                                    }
                                };
                                inspectionPerformed.ItemFromDB();
                            } else {
                                callPopulateInspectionPage();
                            }
                        }
                    }
                };
                // The template arrives through CallBack. All page building above runs inside
                // OnSuccess, not in this method.
                inspectionTemplate.Item();
            }

        } catch (Exception ex) {
            // Both the template ID and the full arguments are logged to trace which input failed.
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView():InspectionTemplateID" + InspectionTemplateID + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onCreateView():Bundle Args" + (new Gson().toJson(getArguments())) + " -- " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even when setup threw, so the page may show without its tasks.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class runs first. The file and view cleanup then runs inside the same
            // catch, so a failure is only logged.
            super.onDestroyView();
            //Delete attachments which are not uploaded..
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.PhotoAttachmentTypeEnum.Inspection.name());
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.PhotoAttachmentTypeEnum.InspectionTaskImage.name());

            Helper.ClearViews(ViewBinding.getRoot());

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Pairs a task item's container layout ID with whether it is visible.
     */
    private class TaskItemLayouts {
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;

        public TaskItemLayouts(Integer TaskItemContainerLayoutID, Boolean IsVisible) {
            this.TaskItemContainerLayoutID = TaskItemContainerLayoutID;
            this.IsVisible = IsVisible;
        }

        public TaskItemLayouts() {
        }
    }
}
