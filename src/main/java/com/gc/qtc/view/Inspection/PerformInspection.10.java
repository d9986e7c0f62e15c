package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.AssetCondition;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.databinding.PerforminspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.model.RecordedAudio;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.VoiceRecorderControl;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    private PerforminspectionBinding ViewBinding;
    /**
     * The views built in this class use the application context, not the fragment's host activity.
     */
    private final Context Context = App.GetAppContext();
    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGroup> InspectionTemplateGroupTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();
    private InspectionPerformed CurrentInspectionPerform;
    private InspectionPerformed SavedInspectionPerform;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    private double CurrentLatitude;
    private double CurrentLongitude;
    /**
     * Stays 0 until set from outside this method. It is sent with the request for previous open
     * exceptions.
     */
    private Long InspectionTemplateID = 0L;
    private LinearLayout TaskDetailLayout;
    /**
     * A value above 0 means a saved inspection is being resumed. Most restore steps also need
     * SavedInspectionPerform to be non-null.
     */
    private Long SavedInspectionPerformedID = 0L;
    private RecyclerView AttachmentsRecyclerView;
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Keyed by task result ID. Each value is an ArrayList of that task's photos, and signatures
     * are included.
     */
    private final HashMap<Long, List<PhotoAttachments>> TaskPhotoAttachmentsArray = new HashMap<>();
    /**
     * One entry per task row built, in build order. Bulk grade writes loop over this list.
     */
    private final List<TaskItemLayouts> TaskItemContainerLayoutID = new ArrayList<>();
    /**
     * Holds the control IDs of group header layouts, in build order.
     */
    private final List TemplateGroupContainerLayoutID = new ArrayList<>();
    private List<InspectionPerformed.PreviousInspectionOpenExceptions> PreviousInspectionOpenExceptions = new ArrayList<>();
    /**
     * Holds "WizardView" or "SummaryView" once set. It is empty until then.
     */
    private String InspectionDetailViewType = "";
    private final List<InspectionPerformed.InspectionTemplateGroupTaskAllowMultiple> InspectionTemplateGroupWithMultipleTasks = new ArrayList<>();
    private Boolean InspectionAllowSummaryView = false;
    HashMap ValueMap = new HashMap<>();

    /**
     * Pairs a task row's layout ID with whether that row is currently shown. Rows whose task has
     * Conditions start as not shown.
     */
    private class TaskItemLayouts {
        public TaskItemLayouts(Integer taskItemContainerLayoutID, Boolean isVisible) {
            this.TaskItemContainerLayoutID = taskItemContainerLayoutID;
            this.IsVisible = isVisible;
        }
        public TaskItemLayouts() {
        }
        public Integer TaskItemContainerLayoutID;
        public Boolean IsVisible;
    }

    /**
     * Builds the whole inspection page: legend, group headers, task rows, restored data, buttons
     * and side panels. Runs only on API 30 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void PopulateInspectionPage() {
        try {
            // With no last known location, latitude and longitude keep their earlier values, which
            // are 0.0 if never set.
            Location location = Helper.GetLastKnownLocation();
            Bundle args = getArguments();
            if (location != null) {
                CurrentLatitude = location.getLatitude();
                CurrentLongitude = location.getLongitude();
            }

            // The grade legend is built only when there is at least one task outside any group
            // (group ID 0 or below) and the template allows summary view.
            if (Helper.IsNotNullList(InspectionTemplateTaskList.stream().filter(item -> item.InspectionTemplateGroupID<=0).collect(Collectors.toList())) && InspectionAllowSummaryView) {
                LinearLayout linearLayout;
                FlexboxLayout flexboxLayout = ViewBinding.inspectionPerformedDetailLegend;

                ImageView[] imageViews = new ImageView[InspectionTemplateGradeList.size()];
                TextView[] textViews = new TextView[InspectionTemplateGradeList.size()];

                for (int recSer = 0; recSer < InspectionTemplateGradeList.size(); recSer++) {
                    InspectionTemplateGrade inspGrade = InspectionTemplateGradeList.get(recSer);
                    linearLayout = new LinearLayout(Context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setPadding(0, 10, 5, 10);

                    imageViews[recSer] = new ImageView(Context);
                    // A missing color falls back to "White", and a missing grade name to empty
                    // text.
                    String gradeColor = ((inspGrade.Color != null) ? inspGrade.Color : "White");
                    String grade = (inspGrade.Grade != null) ? inspGrade.Grade : "";
                    Long gradeID = inspGrade.InspectionTemplateGradeID;
                    imageViews[recSer].setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                    imageViews[recSer].setPadding(0, 0, 0, 0);
                    imageViews[recSer].setId(CreateControlID(gradeID + ""));

                    textViews[recSer] = new TextView(Context);
                    textViews[recSer].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    textViews[recSer].setGravity(Gravity.END);
                    textViews[recSer].setTextColor(getResources().getColor(R.color.colorWhite));
                    textViews[recSer].setTextSize(20);
                    textViews[recSer].setPadding(0, 0, 10, 0);
                    textViews[recSer].setTextAppearance(Context, R.style.TextSmallNormalBase);

                    // A blank color string leaves the radio icon untinted.
                    if (!gradeColor.trim().isEmpty()) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_radio_round);
                        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name
                        // such as the "White" default. Any other text throws
                        // IllegalArgumentException. The outer catch then stops the rest of the
                        // page from being built.
                        drawable.setColorFilter(Color.parseColor(gradeColor), PorterDuff.Mode.SRC_ATOP);
                        imageViews[recSer].setImageDrawable(drawable);
                    } else {
                        imageViews[recSer].setImageResource(R.drawable.ic_radio_round);
                    }

                    textViews[recSer].setText(" - " + grade);
                    // Only users with the select-all permission can tap a legend grade. The tap
                    // writes that grade into every rendered task container, unhides every task
                    // except signatures, redraws the layout and refreshes the signature area. The
                    // current layout is saved before the bulk write, and the redraw comes after
                    // it.
                    if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionAllowSelectAll.PermissionName)) {
                        // Each listener keeps the grade of its own legend row.
                        String temGrade = grade;
                        imageViews[recSer].setOnClickListener(x -> {
                            SaveCurrentLayout();
                            for (TaskItemLayouts currentItem : TaskItemContainerLayoutID) {
                                insertValueToDatabase(blankSpaceControl(temGrade), false, currentItem.TaskItemContainerLayoutID, null);
                            }

                            // Signature tasks keep their current Hide state so that a bulk grade
                            // never reveals them. A task with a null Type throws here.
                            for (InspectionTemplateTask x1 : InspectionTemplateTaskList.stream().filter(y -> !y.Type.equalsIgnoreCase(Constants.InspectionTaskType.Signature.name())).collect(Collectors.toList())) {
                                x1.Hide = false;
                            }
                            LoadCurrentLayout(false);
                            UpdateSignatureLayout();
                        });
                    }
                    linearLayout.addView(imageViews[recSer]);

                    linearLayout.addView(textViews[recSer]);
                    flexboxLayout.addView(linearLayout);
                    flexboxLayout.setVisibility(View.VISIBLE);
                }

            }

            // if any inspection exists at task group level then dynamically create those group and their task layouts.
            if (Helper.IsNotNullList(InspectionTemplateGroupTaskList)) {
                BuildGroupTaskAllowMultiple();
            }

            // If Saved data option is On then bind task and observations details
            if (SavedInspectionPerformedID > 0 && SavedInspectionPerform != null) {
                InspectionAttachment inspectionAttachment = new InspectionAttachment();
                List<InspectionAttachment> inspectionAttachmentList = inspectionAttachment.List(SavedInspectionPerformedID);
                if (Helper.IsNotNullList(inspectionAttachmentList)) {
                    for (InspectionAttachment currentItem : inspectionAttachmentList) {
                        String attachmentName = currentItem.FileName;
                        String attachmentPath = currentItem.Filepath;
                        File file = new File(attachmentPath);
                        final Long inspectionTaskResultID = currentItem.InspectionTaskResultID;

                        // Get or create the task's list, then store it back, so several
                        // attachments for one task build up in the same list.
                        List<PhotoAttachments> photoAttachments =
                                TaskPhotoAttachmentsArray.get(inspectionTaskResultID) == null
                                        ? new ArrayList<>() : TaskPhotoAttachmentsArray.get(inspectionTaskResultID);

                        PhotoAttachments downloadedfile;
                        // Signature attachment
                        if (currentItem.FileName.startsWith("Signature_Inspection_")) {
                            // Signature files are built from FileName, not Filepath. Their display
                            // name comes from FileDetail, and that name carries the grade after
                            // "~".
                            File signatureFile = new File(currentItem.FileName);
                            downloadedfile = new PhotoAttachments();
                            downloadedfile.File = signatureFile;
                            downloadedfile.ImageName = currentItem.FileDetail;
                            downloadedfile.IsSignature = true;
                            photoAttachments.add(downloadedfile);
                            TaskPhotoAttachmentsArray.put(inspectionTaskResultID, photoAttachments);
                        } else {
                            // Observation attachment
                            if (inspectionTaskResultID > 0) {
                                downloadedfile = new PhotoAttachments();
                                downloadedfile.File = file;
                                downloadedfile.ImageName = attachmentName;
                                downloadedfile.IsSignature = false;
                                downloadedfile.Type = "InspectionTaskImage";
                                // Task photos carry their task ID as a string and a group task ID
                                // of "0" in AdditionalParameters.
                                final JSONObject inputParams = new JSONObject();
                                inputParams.put("SelectedInspectionTaskID", String.valueOf(inspectionTaskResultID));
                                inputParams.put("SelectedInspectionGroupTaskID", "0");
                                downloadedfile.AdditionalParameters = inputParams.toString();

                                photoAttachments.add(downloadedfile);
                                // Removing before putting has the same result as a single put,
                                // since the same list is stored again.
                                TaskPhotoAttachmentsArray.remove(inspectionTaskResultID);
                                TaskPhotoAttachmentsArray.put(inspectionTaskResultID, photoAttachments);
                            }
                        }
                    }
                }
            }

            // Groups are laid out in list order. A group with no tasks is skipped entirely so that
            // no empty header is drawn. Control IDs are built by putting a fixed prefix in front
            // of the record ID: group 7 gives "121007" and task 42 gives "1000042".
            for (int i = 0; i < InspectionTemplateGroupTaskList.size(); i++) {
                InspectionTemplateGroup currentGroup = InspectionTemplateGroupTaskList.get(i);
                long groupTaskCount = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID).count();
                // count() is never negative, so this skips only groups with zero tasks.
                if (groupTaskCount <= 0) {
                    continue;
                }
                final Integer templateID = CreateControlID("12100" + currentGroup.InspectionTemplateGroupID);
                final String templateGroup = currentGroup.GroupName;

                // Create Dynamic Group Layout for each Inspection task Group Name from DB.
                LinearLayout groupLayout = new LinearLayout(Context);
                groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                groupLayout.setOrientation(LinearLayout.VERTICAL);
                groupLayout.setGravity(Gravity.CENTER);
                TextView textViewGroupName = GenerateTextView(templateGroup, R.style.InspectionTaskDetailGroupTitle);
                textViewGroupName.setGravity(Gravity.CENTER);
                textViewGroupName.setPaintFlags(textViewGroupName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textViewGroupName.setPadding(0, 50, 0, 0);
                groupLayout.setId(templateID);

                TemplateGroupContainerLayoutID.add(templateID);

                // Add Group Name Layout to the parent Detail Layout
                groupLayout.addView(textViewGroupName);

                // if inspection template has reference images then show that in view while perform inspection
                List<InspectionTemplate.InspectionTemplateImage> inspectionTemplateReferenceImages = currentGroup.InspectionTemplateImages;
                // Each reference image is fetched here, one call per image, and the result is used
                // directly. An image is shown only when the response has "HasError" set to false.
                // A failed image is logged and skipped without stopping the others.
                if (Helper.IsNotNullList(inspectionTemplateReferenceImages)) {
                    for (int currentImageItemRow = 0; currentImageItemRow < inspectionTemplateReferenceImages.size(); currentImageItemRow++) {
                        try {
                            ImageView referenceImageView = new ImageView(Context);
                            referenceImageView.setForegroundGravity(Gravity.CENTER);
                            if (!Helper.IsTabletDevice()) {
                                referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                            } else {
                                referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                            }
                            referenceImageView.setPadding(0, 15, 0, 10);
                            referenceImageView.setAdjustViewBounds(true);
                            referenceImageView.setContentDescription(Global.AppName);
                            InspectionTemplate inspectionTemplate = new InspectionTemplate();

                            JSONObject jsonResponse = inspectionTemplate.DownloadInspectionReferenceImages(
                                    inspectionTemplateReferenceImages.get(currentImageItemRow).InspectionTemplateImageID
                            );
                            try {
                                if (jsonResponse != null && jsonResponse.has("HasError") && !jsonResponse.getBoolean("HasError")) {
                                    referenceImageView.setImageBitmap(Helper.GetBitmap(jsonResponse.getString("FileContent")));
                                    referenceImageView.setVisibility(View.VISIBLE);
                                    groupLayout.addView(referenceImageView);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception exception) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BindReferenceImage():" + exception.getMessage() +
                                    exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                        }
                    }
                }

                // start create layout for group task before task
                groupLayout.setBackground(GetBorders(getResources().getColor(R.color.colorPrimary),
                        getResources().getColor(R.color.ColorHorizontalRuler), 0, 0, 0, 1));
                groupLayout.setPadding(5, 15, 5, 10);

                // Add Group Layout to the parent layout
                TaskDetailLayout.addView(groupLayout);

                // Task numbers restart at 1 for each group. Only tasks that get their own row move
                // the counter on, so tasks in multiple-entry groups are not numbered.
                int index = 1;
                // populate the task for each group one by one and add it to respective group id
                for (InspectionTemplateTask list : InspectionTemplateTaskList) {
                    // Bind the task only if it belongs to current Group otherwise ignore it.
                    if (list.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID) {
                        // Do not need to populate task control if Group allow for multiple control
                        if (!currentGroup.AllowMultiple) {
                            // A fresh inspection starts with empty grade and comments. A resumed
                            // one takes them from the saved task result when there is one.
                            String savedGrade = "";
                            String savedComments = "";
                            if (SavedInspectionPerform != null) {
                                InspectionTaskResult inspectionTaskResult = new InspectionTaskResult().Item(
                                        SavedInspectionPerformedID,
                                        list.InspectionTemplateTaskID);
                                if (inspectionTaskResult != null) {
                                    savedGrade = inspectionTaskResult.Grade;
                                    savedComments = inspectionTaskResult.Comments;
                                }
                            }

                            String taskDetail = index + ". " + list.TaskDetails;
                            String taskDescription = list.Description;
                            index++;

                            String taskType = list.Type;
                            String taskTypeOptions = list.TypeOptions != null ? list.TypeOptions : "";
                            final long taskID = list.InspectionTemplateTaskID;
                            long taskGroup = list.InspectionTemplateGroupID;
                            LinearLayout layout = new LinearLayout(Context);
                            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            layout.setWeightSum(1.0f);
                            layout.setOrientation(LinearLayout.VERTICAL);
                            layout.setGravity(Gravity.TOP);
                            final Integer layoutID = CreateControlID("10000" + taskID);
                            layout.setId(layoutID);

                            TaskItemContainerLayoutID.add(new TaskItemLayouts(layoutID, true));

                            LinearLayout horizontalLayout = new LinearLayout(Context);
                            horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // The row weights add up to 3. The task content takes 2.7, and the
                            // hidden group-ID view has width 0 and no weight.
                            horizontalLayout.setWeightSum(3.0f);
                            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout taskContainer = new LinearLayout(Context);
                            taskContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.7f));

                            // Update Task value for Signature type
                            if (Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType())) {
                                final List<PhotoAttachments> photoAttachments = TaskPhotoAttachmentsArray.get(taskID);
                                if (Helper.IsNotNullList(photoAttachments)) {
                                    String filename = photoAttachments.get(0).ImageName;
                                    if (Helper.IsNotNullOrEmpty(filename)) {
                                        // A signature's grade travels in the attachment name after
                                        // the first "~". For example "sign.png~Approved" gives
                                        // "Approved". A name with no "~" leaves the saved grade
                                        // from the task result in place.
                                        if (filename.split("~").length > 1 && filename.split("~")[1] != null) {
                                            savedGrade = filename.split("~")[1];
                                        }
                                    }
                                }
                            }

                            // A stored grade of "0" means no grade, the same as null, so the
                            // control starts with nothing selected.
                            savedGrade = savedGrade == null || savedGrade.equals("0") ? "" : savedGrade;

                            View view = GenerateTaskType(taskType, taskTypeOptions, taskID, savedGrade,
                                    null, layout, 0);
                            TextView textViewTaskDescription = GenerateTextView("", R.style.InspectionTaskDetailTaskItem);
                            if (Helper.IsNotNullOrEmpty(taskDescription)) {
                                textViewTaskDescription = GenerateTextView(taskDescription, R.style.InspectionTaskDetailTaskItem);
                            }

                            TextView textView = GenerateTaskTextView(taskDetail, R.style.InspectionTaskDetailTaskItem);
                            // Tablets put the task text and its input side by side at 1.5 weight
                            // each. Phones stack them at full width.
                            if (Helper.IsTabletDevice()) {
                                taskContainer.setWeightSum(3);
                                taskContainer.setOrientation(LinearLayout.HORIZONTAL);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f));
                                textView.setPadding(0, 20, 0, 0);

                                view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f));
                                view.setPadding(0, 10, 0, 0);
                            } else {
                                taskContainer.setOrientation(LinearLayout.VERTICAL);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textView.setPadding(0, 10, 0, 0);
                                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            taskContainer.addView(textView);
                            taskContainer.addView(view);
                            horizontalLayout.addView(taskContainer);

                            // A hidden TextView stores the group's control ID inside the task row.
                            // It gets the ID "654896" + layoutID, so a task row can be mapped back
                            // to its group.
                            View inspectionGroupID = GenerateTextView(String.valueOf(templateID), R.style.InspectionTaskDetailTaskItem);
                            inspectionGroupID.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
                            inspectionGroupID.setVisibility(View.GONE);
                            inspectionGroupID.setId(CreateControlID("654896" + layoutID));
                            horizontalLayout.addView(inspectionGroupID);

                            /* View for inspection reference images */
                            final LinearLayout imageLayout = new LinearLayout(Context);
                            imageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            imageLayout.setOrientation(LinearLayout.VERTICAL);
                            imageLayout.setGravity(Gravity.CENTER);
                            List<InspectionTemplate.InspectionTemplateImage> inspectionTemplateReferenceImages1 = list.InspectionTemplateImages;
                            if (Helper.IsNotNullList(inspectionTemplateReferenceImages1)) {
                                for (int currentImageItemRow = 0; currentImageItemRow < inspectionTemplateReferenceImages1.size(); currentImageItemRow++) {
                                    try {
                                        ImageView referenceImageView = new ImageView(Context);
                                        referenceImageView.setForegroundGravity(Gravity.CENTER);
                                        if (Helper.IsTabletDevice()) {
                                            referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                                        } else {
                                            referenceImageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                        }
                                        referenceImageView.setPadding(0, 10, 0, 10);
                                        referenceImageView.setAdjustViewBounds(true);
                                        referenceImageView.setContentDescription(Global.AppName);
                                        InspectionTemplate inspectionTemplate = new InspectionTemplate();

                                        JSONObject jsonResponse = inspectionTemplate.DownloadInspectionReferenceImages(
                                                inspectionTemplateReferenceImages1.get(currentImageItemRow).InspectionTemplateImageID
                                        );
                                        try {

                                            if (jsonResponse != null && jsonResponse.has("HasError") && !jsonResponse.getBoolean("HasError")) {
                                                referenceImageView.setImageBitmap(Helper.GetBitmap(jsonResponse.getString("FileContent")));
                                                referenceImageView.setVisibility(View.VISIBLE);
                                                imageLayout.addView(referenceImageView);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception exception) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "BindReferenceImage():" + exception.getMessage() +
                                                exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
                                    }
                                }
                                int colorPrimary = getResources().getColor(R.color.colorPrimary);
                                int horizontalRulerColor = getResources().getColor(R.color.ColorHorizontalRuler);
                                imageLayout.setBackground(GetBorders(colorPrimary, horizontalRulerColor, 0, 0, 0, 1));
                                imageLayout.setPadding(5, 15, 5, 15);
                            }

                            // The observation header ID comes from layoutID, so it differs from
                            // the observation body ID, which comes from taskID.
                            ExpandableControl observationControl = GenerateObservationHeaderControl("Observation ", CreateControlID("30000000" + layoutID));
                            if (Helper.IsNotNullOrEmpty(taskDescription)) {
                                horizontalLayout.setPadding(5, 10, 5, 30);
                                layout.addView(horizontalLayout);
                                LinearLayout n1 = new LinearLayout(Context);
                                n1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textViewTaskDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                n1.addView(textViewTaskDescription);
                                layout.addView(n1);
                            } else {
                                layout.addView(horizontalLayout);
                            }

                            layout.addView(imageLayout);

                            // For picture always required option
                            if (!Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType()) &&
                                    !Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType())) {
                                if (list.PictureAlwaysRequired) {
                                    TextView pictureRequiredText = new TextView(Context);
                                    pictureRequiredText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    pictureRequiredText.setGravity(Gravity.START);
                                    pictureRequiredText.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                                    pictureRequiredText.setText("* Picture required for this line");
                                    pictureRequiredText.setTypeface(pictureRequiredText.getTypeface(), Typeface.ITALIC);
                                    layout.addView(pictureRequiredText);
                                }
                                layout.addView(observationControl);

                            }

                            // Do not display add Observation link and resource document if task type is Hyperlink
                            LinearLayout observationMessage = new LinearLayout(Context, null);
                            observationMessage.setOrientation(LinearLayout.VERTICAL);
                            // The "500" + taskID ID is how saved task photos find their control
                            // later. The binding loop looks up GetControlID("500" + key) with the
                            // keys of TaskPhotoAttachmentsArray, so a task with ID 42 must give
                            // "50042" in both places. Change both prefixes together.
                            Integer controlID = CreateControlID("500" + taskID);
                            View addObsLink = GenerateInspectionObservationControl(controlID,
                                    "Select File",
                                    R.style.InspectionTaskDetailObservationValueItem,
                                    taskID, taskGroup, savedComments, taskType);
                            addObsLink.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            observationMessage.addView(addObsLink);
                            observationMessage.setPadding(5, 5, 5, 5);
                            observationMessage.setId(CreateControlID("5000" + taskID));
                            observationMessage.setBackground(
                                    GetBorders(getResources().getColor(R.color.colorPrimary),
                                            getResources().getColor(R.color.taskseparatorLineColor), 0, 0, 0, 1));
                            observationMessage.setVisibility(View.VISIBLE);

                            // hide the observation section if allow summary view flag is set to true in template
                            if (!InspectionAllowSummaryView) {
                                observationMessage.setVisibility(View.VISIBLE);
                                observationControl.setVisibility(View.GONE);
                            } else {
                                observationMessage.setVisibility(View.GONE);
                            }

                            // Hide add observation control overall
                            if (list.HideObservation) {
                                observationControl.setVisibility(View.GONE);
                                observationMessage.setVisibility(View.GONE);
                            }

                            observationMessage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Signature and hyperlink rows never get an observation body added.
                            if (Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Signature.GetInspectionTaskType()) ||
                                    Helper.EqualsIgnoreCase(taskType, Constants.InspectionTaskType.Hyperlink.GetInspectionTaskType())) {
                                observationControl.setVisibility(View.GONE);
                            } else {
                                layout.addView(observationMessage);
                            }

                            // All three parts of the header open and close the same body. The
                            // caption and left icon do nothing while the right icon is hidden.
                            observationControl.SetIcon("downarrow");
                            ImageView icon = observationControl.ExpandableControlRightSideIcon;
                            icon.setOnClickListener(obj -> {
                                if (obj != null) {
                                    if (observationMessage.getVisibility() == View.GONE) {
                                        observationMessage.setVisibility(View.VISIBLE);
                                        observationControl.SetIcon("uparrow");
                                    } else {
                                        observationMessage.setVisibility(View.GONE);
                                        observationControl.SetIcon("downarrow");
                                    }
                                }
                            });

                            observationControl.ExpandableControlCaptionTextView.setOnClickListener(obj -> {
                                if (icon.getVisibility() == View.GONE) {
                                    return;
                                }
                                if (observationMessage.getVisibility() == View.GONE) {
                                    observationMessage.setVisibility(View.VISIBLE);
                                    observationControl.SetIcon("uparrow");
                                } else {
                                    observationMessage.setVisibility(View.GONE);
                                    observationControl.SetIcon("downarrow");
                                }
                            });
                            observationControl.ExpandableControlLeftSideIcon.setOnClickListener(obj -> {
                                if (icon.getVisibility() == View.GONE) {
                                    return;
                                }
                                if (observationMessage.getVisibility() == View.GONE) {
                                    observationMessage.setVisibility(View.VISIBLE);
                                    observationControl.SetIcon("uparrow");
                                } else {
                                    observationMessage.setVisibility(View.GONE);
                                    observationControl.SetIcon("downarrow");
                                }
                            });

                            // Finally set the Layout at group
                            TaskDetailLayout.addView(layout);

                            // Tasks with Conditions start hidden, and their TaskItemLayouts entry
                            // is set to IsVisible false to match. TaskItemContainerLayoutID is
                            // matched by layout ID because that is the only key it holds.
                            if (Helper.IsNotNullOrEmpty(list.Conditions)) {
                                TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID.equals(layoutID)).forEach(item -> {
                                    item.IsVisible = false;
                                });
                                layout.setVisibility(View.GONE);
                            } else {
                                TaskItemContainerLayoutID.stream().filter(x -> x.TaskItemContainerLayoutID.equals(layoutID)).forEach(item -> {
                                    item.IsVisible = true;
                                });
                                layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Groups that allow multiple entries get one shared container per
                            // group, not one per task. The LayoutCreated flag makes sure later
                            // tasks of the same group skip this block. The group must already have
                            // an entry in InspectionTemplateGroupWithMultipleTasks, filled by
                            // BuildGroupTaskAllowMultiple. Without one, orElse(null) throws and
                            // the outer catch ends the whole page build.
                            if (!InspectionTemplateGroupWithMultipleTasks.stream()
                                    .filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID)
                                    .findFirst().orElse(null).LayoutCreated) {
                                final LinearLayout multipleGroupLayout = new LinearLayout(Context);
                                multipleGroupLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                multipleGroupLayout.setOrientation(LinearLayout.VERTICAL);
                                multipleGroupLayout.setId(CreateControlID("1111111" + currentGroup.InspectionTemplateGroupID));

                                final LinearLayout horizontalLayout = new LinearLayout(Context);
                                horizontalLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                                horizontalLayout.setId(CreateControlID("10000" + currentGroup.InspectionTemplateGroupID));

                                final LinearLayout controlLayout = new LinearLayout(Context);
                                controlLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                controlLayout.setOrientation(LinearLayout.VERTICAL);
                                controlLayout.setPadding(0, 10, 0, 0);
                                controlLayout.setId(CreateControlID("7777777" + currentGroup.InspectionTemplateGroupID));
                                horizontalLayout.addView(controlLayout);

                                final LinearLayout buttonLayout = new LinearLayout(Context);
                                buttonLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                                buttonLayout.setOrientation(LinearLayout.VERTICAL);
                                buttonLayout.setPadding(0, 10, 0, 10);
                                buttonLayout.setId(CreateControlID("2222222" + currentGroup.InspectionTemplateGroupID));
                                // Set add new task footer item to visible if current inspection flow view is in 'Wizard' view mode
                                if (Helper.EqualsIgnoreCase(new UserAttributes().ItemString("InspectionDetailViewType", "WizardView"), "WizardView"))
                                    buttonLayout.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                                else buttonLayout.setVisibility(View.VISIBLE);

                                horizontalLayout.addView(buttonLayout);
                                multipleGroupLayout.addView(horizontalLayout);
                                TaskDetailLayout.addView(multipleGroupLayout);
                                // Marking the group as built is what stops a second container
                                // being added for the next task of the same group.
                                InspectionTemplateGroupWithMultipleTasks.stream()
                                        .filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID)
                                        .findFirst().orElse(null).LayoutCreated = true;
                            }
                        }
                    }
                }

            }

            // Saved inspections refresh the signature area two seconds later, after the rows above
            // have been added. The no-argument Handler posts to the current thread's looper.
            if (SavedInspectionPerformedID > 0) {
                new Handler().postDelayed(this::UpdateSignatureLayout, 2000);
            }

            //Build a dynamic loop group task with multiple controls in between
            this.BuildMultipleGroupTasks();

            if (args != null) {
                if (SavedInspectionPerform != null) {

                    final String notes = SavedInspectionPerform.Notes;
                    if (notes != null) {
                        ViewBinding.inspectionPerformInspectionCommentsLabelTextArea.SetValue(notes);
                    }

                    // The saved Signature field holds a base64 image, which is decoded into the
                    // signature pad.
                    final String internalNotes = SavedInspectionPerform.Signature;
                    if (Helper.IsNotNullOrEmpty(internalNotes)) {
                        ViewBinding.inspectionPerformInspectionSignaturePadControl.SetImage(ConvertBase64ToBitmap(internalNotes));
                    }

                    // List all attachment of current Inspection except Signature attachment
                    InspectionAttachment inspectionAttachment = new InspectionAttachment();
                    // Page-level attachments come from a second listing that leaves out signature
                    // files. Only items with task result ID 0 are used here. Task photos were
                    // already grouped above.
                    List<InspectionAttachment> inspectionAttachmentList = inspectionAttachment.List(SavedInspectionPerformedID)
                            .stream().filter(x -> !x.FileName.startsWith("Signature_Inspection_"))
                            .collect(Collectors.toList());

                    if (inspectionAttachmentList != null) {
                        ArrayList<RecordedAudio> audioFiles = new ArrayList<>();
                        for (InspectionAttachment currentItem : inspectionAttachmentList) {
                            String attachmentName = currentItem.FileName;
                            String attachmentPath = currentItem.Filepath;
                            File file = new File(attachmentPath);

                            PhotoAttachments photoAttachments;
                            // Main Attachment at bottom page
                            if (currentItem.InspectionTaskResultID == 0) {
                                final String mimeType = GetMimeType(attachmentPath);
                                // Audio and 3GP files go to the voice recorder list instead of the
                                // photo list.
                                if (mimeType.contains("audio") || mimeType.contains(Constants.FileType.Video3GP.GetFileType())) {
                                    final RecordedAudio recordedAudio = new RecordedAudio();
                                    recordedAudio.Uri = attachmentPath;
                                    recordedAudio.FileName = attachmentName;
                                    recordedAudio.IsPlaying = false;
                                    audioFiles.add(recordedAudio);
                                    continue;
                                }
                                photoAttachments = new PhotoAttachments();
                                photoAttachments.File = file;
                                photoAttachments.ImageName = attachmentName;
                                photoAttachments.Type = Constants.AttachmentType.Inspection.GetAttachmentType();
                                // AdditionalParameters is emptied so that page-level attachments
                                // carry no task parameters.
                                photoAttachments.AdditionalParameters = ""; // Clear value before adding in list
                                PhotoAttachmentsList.add(photoAttachments);

                                // The adapter is rebuilt for every added attachment, so after the
                                // loop it holds the full list.
                                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                                AttachmentsRecyclerView.setAdapter(PhotoAttachmentsAdapter);
                                PhotoAttachmentsAdapter.notifyDataSetChanged();
                            }
                        }
                        if (Helper.IsNotNullList(audioFiles)) {
                            VoiceRecorderControl.SetRecordingAudioList(audioFiles);
                        }
                    }

                    if (SavedInspectionPerform != null && TaskPhotoAttachmentsArray.size() > 0) {
                        for (Map.Entry<Long, List<PhotoAttachments>> item : TaskPhotoAttachmentsArray.entrySet()) {
                            Object keyStr = item.getKey();
                            // Every value is created as an ArrayList, so this cast holds. Empty
                            // lists are skipped.
                            if (!Helper.IsNotNullList((ArrayList<PhotoAttachments>) item.getValue())) {
                                continue;
                            }
                            List<PhotoAttachments> data = TaskPhotoAttachmentsArray.get(Long.parseLong(String.valueOf(keyStr)));

                            // A new LayoutManager is created on every pass because a RecyclerView
                            // LayoutManager can belong to only one RecyclerView at a time.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            // Each saved per-task photo list is attached to the observation
                            // control of the task whose ID matches the key. Keys with no rendered
                            // control, such as tasks in multiple-entry groups, are skipped because
                            // findViewById returns null.
                            View rootview = TaskDetailLayout.findViewById(GetControlID("500" + keyStr));
                            if (rootview != null) {
                                PhotoAttachmentsAdapter adapter = new PhotoAttachmentsAdapter(data);
                                RecyclerView recyclerView = rootview.findViewById(R.id.inspectionObservationControlList);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                }

                // If original inspection request was for View Defect which is already created then delete this inspection so it does not appear on drafted or view defects table.
                if (args.containsKey("ViewDefectInspection") && args.getBoolean("ViewDefectInspection")) {
                    new InspectionPerformed().DeleteByAppInspectionPerformedID(SavedInspectionPerformedID);
                }
            }

            UserAttributes userAttributes = new UserAttributes();
            String viewType = userAttributes.ItemString("InspectionDetailViewType", "WizardView");
            // The PREV callback reports the message as handled only when it carries a data bundle.
            Handler btnPrevHandler = new Handler(msg -> msg.peekData() != null);

            ViewBinding.inspectionPerformedDetailTaskPrevNavigation.Create(
                    "PREV", "", "",
                    90f, 0, null, 0, null, false,
                    btnPrevHandler);

            // The NEXT button behaves differently per view type. viewType is read once, when the
            // page is built, not when the button is tapped. In wizard view it moves
            // InspectionTemplateGroupIndex forward and clicks InspectionDetailLayout to redraw. A
            // group with no tasks is passed over by clicking again straight away. In summary view
            // it reloads the layout and scrolls to each hidden task in turn, so the last hidden
            // task decides where the view ends up.
            Handler btnNextHandler = new Handler(msg -> {
                try {
                    SaveCurrentLayout();
                    if (viewType.equals("WizardView")) {
                        InspectionDetailLayout.setTransformationMethod(null);
                        InspectionTemplateGroup currentGroup = InspectionTemplateGroupTaskList.get(InspectionTemplateGroupIndex);
                        long groupTaskCount = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateGroupID == currentGroup.InspectionTemplateGroupID).count();
                        if (groupTaskCount <= 0) {
                            InspectionTemplateGroupIndex++;
                            InspectionDetailLayout.callOnClick();
                            return false;
                        }
                        // When a group's flow is "All", any task control still at 0 blocks moving
                        // on. The alert is shown and the index is not moved forward.
                        final boolean isEmptyTextFound = TaskContainerControlID.stream().anyMatch(x -> x.TaskControlID == 0);
                        if (isEmptyTextFound) {
                            Constants.InspectionTaskGroupFlow inspectionTaskGroupFlow = Constants.InspectionTaskGroupFlow.fromName(currentGroup.Flow);
                            if (inspectionTaskGroupFlow == Constants.InspectionTaskGroupFlow.All) {
                                Helper.ShowAlert(Constants.AlertType.Error, "All of the inspection task group are required to proceed to next inspection task group. Please select a grade for all inspection task items or an appropriate option from the observations list view.");
                                return false;
                            }

                        }

                        InspectionTemplateGroupIndex++;
                        InspectionDetailLayout.callOnClick();
                    } else {
                        LoadCurrentLayout(false);
                        InspectionTemplateTaskList.stream().filter(x -> x.Hide).collect(Collectors.toList()).forEach(y -> {
                            ViewBinding.inspectionPerformedDetailTaskScrollListView.smoothScrollTo(0, (int) y.xPos);
                        });
                    }
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PopulateInspectionPage():" + exception.getMessage() + exception.getLocalizedMessage() +
                            Arrays.toString(exception.getStackTrace()));
                }
                return false;
            });

            ViewBinding.inspectionPerformedDetailTaskNextNavigation.Create(
                    "NEXT", "", "",
                    90f, 0, null, 0, null, false,
                    btnNextHandler);

            Handler runOnLastInspectionTaskGroupingHandler = new Handler(msg -> {
                // The last-page PREV button works only in wizard view. This reads the field
                // InspectionDetailViewType at tap time, not the viewType captured for NEXT.
                if (!Helper.EqualsIgnoreCase(InspectionDetailViewType, "WizardView"))
                    return false;

                try {
                    SaveCurrentLayout();
                    ViewBinding.inspectionPerformedDetailTaskPrevNavigation.performClick();
                } catch (Exception exception) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "btnPrevLastHandler(" + Message.class.getName() + "):" + exception.getMessage());
                }
                return false;
            });
            ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.Create(
                    "PREV", "", "",
                    200f, 0, null, 0, null, false,
                    runOnLastInspectionTaskGroupingHandler);

            Handler cancelBtnHandler = new Handler(msg -> {
                try {
                    InspectionDetailLayout.setVisibility(View.GONE);
                    SubmitInspectionLayout.setVisibility(View.GONE);
                    ClickTab("JOBLISTTAB");
                } catch (Exception e) {
                    e.printStackTrace();
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "Cancel with save inspection():" + e.getMessage());
                }
                return false;
            });
            ViewBinding.inspectionPerformInspectionCancelBtn.Create(
                    "CANCEL", "", "",
                    300f, 0, null, 0, null, false,
                    cancelBtnHandler);

            // Submit Inspection
            Handler submitHandler = new Handler(msg -> {
                try {
                    inspectionSubmitHandler(msg, true);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "Submit Inspection():" + jsonException.getMessage() + jsonException.getLocalizedMessage() + Arrays.toString(jsonException.getStackTrace()));
                }
                return true;
            });
            ViewBinding.inspectionPerformInspectionSubmitBtn.Create(
                    "SUBMIT", "", "",
                    300f, 0, null, 0, null, false,
                    submitHandler);

            // Save & continue is offered to non-vendor users unless a ShowSaveButton argument is passed
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && !args.containsKey("ShowSaveButton")) {
                Handler saveHandler = new Handler(message -> {
                    InspectionSaveData(message);
                    return false;
                });
                ViewBinding.inspectionPerformInspectionSaveandContinueBtn.Create(
                        "SAVE & CONTINUE", "", "",
                        300f, 0, null, 0, null, false,
                        saveHandler);
                ViewBinding.inspectionPerformInspectionSaveandContinueBtn.setVisibility(View.VISIBLE);
            }

            ViewBinding.inspectionPerformedDetailPrevExpectionYesButton.Create(
                    "YES", "", "",
                    80f, 0, null, 0, null, false,
                    new Handler(message -> {
                        // A copied open exception keeps its grade only if the current template has
                        // a grade with the same name, compared ignoring case. Otherwise it is
                        // written with an empty grade. Either way its comments are written.
                        PreviousInspectionOpenExceptions.stream().forEach(currentItem -> {
                            final boolean gradeExists = InspectionTemplateGradeList.stream()
                                    .anyMatch(y -> y.Grade.equalsIgnoreCase(currentItem.Grade));
                            if (!gradeExists) {
                                currentItem.Grade = "";
                            }
                            TaskItemContainerLayoutID.forEach(z -> {
                                insertValueToDatabase(currentItem.Grade, false, z.TaskItemContainerLayoutID, currentItem.Comments);
                            });
                        });
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                        return false;
                    }));

            ViewBinding.inspectionPerformedDetailPrevExpectionNoButton.Create(
                    "NO", "", "",
                    80f, 0, null, 0, null, false,
                    new Handler(message -> {
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessage.setText("");
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                        return false;
                    }));

            // When view inspection button clicks then view inspection data
            ViewBinding.inspectionPerformViewInspButton.Create(
                    "VIEW INSPECTION", "", "",
                    200f, 0, null, 0, null, false,
                    new Handler(message2 -> {
                        setLocalDetailView(false, false, false);
                        return false;
                    }));

            // Hide/View Task list
            Handler headerHandler = new Handler(message -> {
                // The header toggle switches between wizard and summary view. The choice is stored
                // per entity kind: "U" is stored under the user key and every other kind under the
                // equipment key. The page is then redrawn.
                if (InspectionAllowSummaryView) {
                    // "U" maps to the user key and every other entity type maps to the equipment
                    // key.
                    String viewModeType = CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Constants.InspectionEntityType.User.GetKey() : Constants.InspectionEntityType.Equipment.GetKey();
                    new UserAttributes().SetInspectionDetailViewType(viewModeType, InspectionDetailViewType.equalsIgnoreCase("WizardView") ? "SummaryView" : "WizardView");
                    InspectionDetailLayout.callOnClick();
                }
                return false;
            });

            if (InspectionAllowSummaryView) {
                ViewBinding.inspectionPerformedDetailPageHeader.Create(
                        CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Global.UserDetails.UserName : CurrentInspectionPerform.EntityName,
                        InspectionDetailViewType.equalsIgnoreCase("WizardView") ? "Switch to Wizard View" : "Switch to Summary View",
                        false,
                        headerHandler);

                // One second later the view type is read back from user attributes. Until then it
                // keeps its earlier value.
                new Handler().postDelayed(() -> {
                    InspectionDetailViewType = new UserAttributes().ItemString("InspectionDetailViewType", "WizardView");
                }, 1000);
            } else {
                // Templates without summary view always use summary view, and that choice is saved
                // one second later.
                InspectionDetailViewType = "SummaryView";
                ViewBinding.inspectionPerformedDetailPageHeader.Create(CurrentInspectionPerform.EntityName,
                        CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Equipment.GetKey()) ? CurrentInspectionPerform.EntityMakeModel : "",
                        false, null);

                // Save inspection performed type into user attributes
                new Handler().postDelayed(() -> {
                    String viewModeType = CurrentInspectionPerform.EntityType.equalsIgnoreCase("U") ? Constants.InspectionEntityType.User.GetKey() : Constants.InspectionEntityType.Equipment.GetKey();
                    new UserAttributes().SetInspectionDetailViewType(viewModeType, InspectionDetailViewType);
                }, 1000);
            }

            // Do not list Open exceptions if client has set disable copy of previous inspection defects flag set to true
            if (Global.NetWorkStatus && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InspectionDisablePrevDefectsCopy.PermissionName)) {
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                // List Previous Inspection Open Exceptions and show the option to copy them.
                inspectionPerformed.ListPreviousInspectionOpenExceptions(CurrentInspectionPerform.EntityType,
                        CurrentInspectionPerform.EntityID, InspectionTemplateID);
                inspectionPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        JsonObject data = (JsonObject) result;
                        if (data != null) {
                            try {
                                final String message = data.get("Message").getAsString();
                                List<InspectionPerformed.PreviousInspectionOpenExceptions> inspExceptions = new ArrayList<>();
                                if (data.has("InspectionPerformedID")) {
                                    // The open inspection ID is stored only when the response
                                    // includes InspectionPerformedID, and the exceptions are read
                                    // only in that case.
                                    PerformInspection.setOpenInspectionPerformedID(PerformInspection.this, data.get("InspectionPerformedID").getAsLong());
                                    JsonArray inspExceptionJsonArray = data.get("Exceptions").getAsJsonArray();
                                    if (inspExceptionJsonArray != null && inspExceptionJsonArray.size() > 0) {
                                        for (int i = 0; i < inspExceptionJsonArray.size(); i++) {
                                            final JsonObject item = inspExceptionJsonArray.get(i).getAsJsonObject();
                                            InspectionPerformed.PreviousInspectionOpenExceptions previousInspectionOpenExceptions =
                                                    new InspectionPerformed.PreviousInspectionOpenExceptions();
                                            if (item != null) {
                                                previousInspectionOpenExceptions.InspectionTemplateTaskID = item.get("InspectionTemplateTaskID").getAsLong();
                                                previousInspectionOpenExceptions.Grade = item.has("Grade") ? item.get("Grade").getAsString() : "";
                                                // A missing Comments value and the literal text
                                                // "null" both become an empty comment.
                                                previousInspectionOpenExceptions.Comments = item.has("Comments") && item.get("Comments") != null && !item.get("Comments").getAsString().equalsIgnoreCase("null") ? item.get("Comments").getAsString() : "";
                                                inspExceptions.add(previousInspectionOpenExceptions);
                                            }
                                        }
                                    }
                                    PerformInspection.setPreviousInspectionOpenExceptions(PerformInspection.this, inspExceptions);
                                }
                                // The copy banner shows only when there is a message and at least
                                // one exception. Otherwise it stays hidden.
                                if (!message.isEmpty() && inspExceptions.size() > 0) {
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessage.setText(message);
                                } else {
                                    ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                                }
                            } catch (JsonIOException ex) {
                                // A JSON read failure closes the progress dialog and hides the
                                // copy banner.
                                LoadingDialog.HideProgress();
                                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        LoadingDialog.HideProgress();
                        ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
                    }
                };
            } else {
                ViewBinding.inspectionPerformedDetailPrevExpectionMessageLayout.setVisibility(View.GONE);
            }

            // The asset condition panel is shown only for asset inspections with a positive entity
            // ID.
            if (CurrentInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Asset.GetKey()) &&
                    CurrentInspectionPerform.EntityID != null && CurrentInspectionPerform.EntityID > 0) {
                ViewBinding.inspectionPerformAssetConditionLayout.setVisibility(View.VISIBLE);
                // A one-element array is used so that the callback can set the flag from inside
                // the anonymous class.
                final boolean[] isLatestAssetConditionLoaded = {false};
                // List latest asset condition when device has internet connection
                if (Global.NetWorkStatus) {
                    AssetCondition assetCondition = new AssetCondition();
                    assetCondition.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {
                            List<AssetCondition> assetConditionList = (List<AssetCondition>) result;
                            if (Helper.IsNotNullList(assetConditionList)) {
                                isLatestAssetConditionLoaded[0] = true;
                                // The last item in the returned list is shown as the latest
                                // condition.
                                AssetCondition currentAssetCondition = assetConditionList.get(assetConditionList.size() - 1);
                                if (currentAssetCondition != null) {
                                    String inspectionAssetConditionLabel = "Rated by " + currentAssetCondition.UpdatedByFullName + " on " + currentAssetCondition.UpdatedOnLocal;
                                    ViewBinding.inspectionPerformAssetConditionRatingLabel.setText(inspectionAssetConditionLabel);
                                    ViewBinding.inspectionPerformAssetConditionOverAllRatingValue.setText(currentAssetCondition.Rating + "");
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setRating(currentAssetCondition.General);
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingGeneralRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setRating(currentAssetCondition.Body);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingBodyRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setRating(currentAssetCondition.Mechanical);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingMechanicalRatingBar.setIsIndicator(true);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setRating(currentAssetCondition.Electrical);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setFocusable(false);
                                    ViewBinding.inspectionPerformAssetConditionRatingElectricalRatingBar.setIsIndicator(true);
                                }
                            } else {
                                // An empty or null list hides the latest-condition block.
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void OnFailure(String message) {
                            ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                        }
                    };
                    assetCondition.List(CurrentInspectionPerform.EntityID);
                }
                ViewBinding.inspectionPerformAssetConditionExpandPanelLayout.Create("Asset Condition",
                        "ExpandableControlStyle",
                        "colorPrimary",
                        "downarrow",
                        true, false, null, false, null);
                ImageView icon = ViewBinding.inspectionPerformAssetConditionExpandPanelLayout.ExpandableControlRightSideIcon;
                // The expand icon does nothing until the latest condition has loaded, so it never
                // opens while offline or after a failed load. The rating entry panel opens only
                // while online.
                icon.setOnClickListener(obj -> {
                    if (isLatestAssetConditionLoaded[0]) {
                        if (obj != null) {
                            if (ViewBinding.inspectionPerformAssetConditionRatingAddBtnLayout.getVisibility() == View.GONE
                                    && ViewBinding.inspectionPerformAssetConditionRatingAddBtnLayout.getVisibility() == View.GONE) {
                                ViewBinding.inspectionPerformAssetConditionRatingAddBtnLayout.setVisibility(View.VISIBLE);
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.VISIBLE);
                                ViewBinding.inspectionPerformAssetConditionRatingSaveBtnLayout.setVisibility(View.VISIBLE);
                                ViewBinding.inspectionPerformAssetConditionRatingPanelLayout.setVisibility(Global.NetWorkStatus ? View.VISIBLE : View.GONE);
                            } else {
                                ViewBinding.inspectionPerformAssetConditionRatingAddBtnLayout.setVisibility(View.GONE);
                                ViewBinding.inspectionPerformAssetConditionLatestItemLayout.setVisibility(View.GONE);
                                ViewBinding.inspectionPerformAssetConditionRatingSaveBtnLayout.setVisibility(View.GONE);
                                ViewBinding.inspectionPerformAssetConditionRatingPanelLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // A resumed asset inspection puts its saved ratings back into the editable bars.
                if (SavedInspectionPerform != null && SavedInspectionPerformedID > 0) {
                    AssetCondition currentAssetCondition = SavedInspectionPerform.AssetConditionItem != null ?
                            SavedInspectionPerform.AssetConditionItem : null;
                    if (currentAssetCondition != null) {
                        ViewBinding.inspectionPerformAssetConditionGeneralRatingBar.setRating(currentAssetCondition.General);
                        ViewBinding.inspectionPerformAssetConditionBodyRatingBar.setRating(currentAssetCondition.Body);
                        ViewBinding.inspectionPerformAssetConditionMechanicalRatingBar.setRating(currentAssetCondition.Mechanical);
                        ViewBinding.inspectionPerformAssetConditionElectricalRatingBar.setRating(currentAssetCondition.Electrical);
                    }
                }
            }

            // Checked 1.5 seconds later. Navigation is hidden when there is at most one group in
            // total, counting normal and multiple-entry groups, the page is not view-only, and the
            // submit layout is showing. For example 1 group + 0 multiple-entry groups = 1, so all
            // three navigation buttons are hidden.
            new Handler().postDelayed(() -> {
                int totalGroupCount = InspectionTemplateGroupTaskList.size() + InspectionTemplateGroupWithMultipleTasks.size();
                // Handle Only if inspection grouping count is 1 or less and this is not view only mode and inspection submit layout is visible to user
                if (!args.containsKey("ViewInspection") && SubmitInspectionLayout.getVisibility() == View.VISIBLE && totalGroupCount <= 1) {
                    ViewBinding.inspectionPerformInspectionNavigationLastPrevBtn.setVisibility(View.GONE);
                    ViewBinding.inspectionPerformedDetailTaskPrevNavigation.setVisibility(View.GONE);
                    ViewBinding.inspectionPerformedDetailTaskNextNavigation.setVisibility(View.GONE);
                }
            }, 1500);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PopulateInspectionPage():InspectionTemplateID" + InspectionTemplateID + " -- " +
                    e.getMessage() +
                    e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", "PopulateInspectionPage():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
