/*
 * Renders the read-only detail page of one completed inspection once its template detail arrives
 * through a callback. OnSuccess lays out the template name and, for each active group, a header
 * with its reference images. Single-entry groups get numbered task rows, each with its recorded
 * value, observation, reference images and attachments, and each row is shown only if its linked
 * conditions hold. Multi-entry groups get an empty scroll host. After the groups it starts async
 * fetches for the signature, the general attachments and the review notes, wires the PDF, review
 * and work-order buttons, and then calls owner.BuildMultipleRowTables. All of this work reads and
 * changes state on the owner fragment, its view binding and the container passed in.
 */
package com.gc.qtc.view.Inspection;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionAttachment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTaskResult;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.InspectionTemplateGroup;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.NotesAndDocuments;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Inspection.CompletedInspectionReviewListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.FileType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of a template-detail request on behalf of the CompletedInspectionsDetails
 * screen. All views it builds go into container or into the owner's binding, so both must already
 * be inflated when OnSuccess runs.
 */
class CompletedInspectionsDetailsCallBack implements CustomCallBack {
    /**
     * Screen whose view binding, helper methods and current InspectionPerformed every step below
     * reads. The hasDefect flag on this screen is also set here.
     */
    final CompletedInspectionsDetails owner;
    /**
     * Vertical layout that receives group headers, task rows, observation blocks, reference image
     * blocks and per-task attachment holders, in that order for each task.
     */
    final LinearLayout container;
    /**
     * Arguments of the calling page. It is passed to owner.ReviewedInspection, and the
     * back-to-work-order button reads WorkOrderID, CurrInspectionPerformed and PageCalledFrom from
     * it.
     */
    final Bundle bundle;
    /**
     * Name of the page that opened this screen. The work-order button uses it to choose between
     * going back and opening the related work order. It is compared with equalsIgnoreCase, so it
     * must not be null when the inspection has a work order.
     */
    final String pageCalledFrom;

    CompletedInspectionsDetailsCallBack(CompletedInspectionsDetails owner, LinearLayout container, Bundle bundle, String pageCalledFrom) {
        this.owner = owner;
        this.container = container;
        this.bundle = bundle;
        this.pageCalledFrom = pageCalledFrom;
    }

    /**
     * Only hides the progress dialog and writes a log entry. Nothing is rendered and the user gets
     * no message, so the page stays as it was before the request.
     */
    @Override
    public void OnFailure(String ErrorMessage) {
        LoadingDialog.HideProgress();
        Helper.WriteToLog(Constants.AlertType.Error, "FormsInspectionAdapter", "OnFailure:" + ErrorMessage);
    }

    /**
     * Builds the whole page from the response. A null detail is treated as a permission problem
     * (see the else branch at the end). Views that depend on file downloads are added later by
     * their own callbacks, so the page fills in gradually after this method returns.
     */
    @Override
    public void OnSuccess(Object _object) {
        // Unchecked cast: any other response type throws ClassCastException here before anything
        // is drawn.
        InspectionTemplate.InspectionTemplateDetail inspectionTemplateDetail = (InspectionTemplate.InspectionTemplateDetail) _object;
        if (inspectionTemplateDetail != null) {

            InspectionTemplate inspectionTemplate = inspectionTemplateDetail.ListInspectionTemplate;

            // Top label/value row. A template with no name shows " - " instead of an empty value.
            owner.getViewBinding().CompletedInspectionsDetailsTemplate.Create("Template", R.style.TextSmallNormalBase,
                    "Left", 0.4f, "Left", inspectionTemplate.TemplateName == null ? " - " : inspectionTemplate.TemplateName,
                    R.style.ListItemValueTextStyle, 0.6f, "left", "",
                    false, null, null);


            // group related inspection Templates
            List<InspectionTemplateGroup> inspectionTemplateGroup = inspectionTemplateDetail.InspectionTemplateGroup.stream().filter(thisconfiguration -> thisconfiguration.Active && !thisconfiguration.Deleted)
                    .collect(Collectors.toList());
            // Groups are kept only when Active is true and Deleted is false, then sorted ascending
            // by Order, so headers appear in template order regardless of server order. Active,
            // Deleted and Order are read without a null check here, unlike the task filter below.
            Collections.sort(inspectionTemplateGroup, Comparator.comparing((InspectionTemplateGroup thisconfiguration) -> thisconfiguration.Order));

            // Unlike the group filter, a task with a null Active or Deleted flag is dropped rather
            // than causing an error. Sorting by Order then decides the 1, 2, 3 numbering within
            // each group.
            List<InspectionTemplateTask> templateTaskList = inspectionTemplateDetail.InspectionTemplateTask.stream().filter(thisconfiguration -> thisconfiguration.Active != null && thisconfiguration.Active && thisconfiguration.Deleted != null && !thisconfiguration.Deleted).collect(Collectors.toList());
            Collections.sort(templateTaskList, Comparator.comparing((InspectionTemplateTask thisconfiguration) -> thisconfiguration.Order));

            // Runs before any group is laid out, so whatever it prepares for multi-entry groups
            // exists before their scroll hosts are created below.
            owner.BuildGroupTaskAllowMultiple(inspectionTemplateDetail);

            // Every attachment of the inspection. Entries with a task result ID are shown under
            // that task, and entries with a null or zero ID are shown in the general photos area
            // further down.
            List<InspectionAttachment> list = owner.getCurrentInspectionPerformed().InspectionAttachments;

            if (Helper.IsNotNullList(inspectionTemplateGroup)) {
                // One pass per visible group, in the sorted order. Each pass builds the group
                // header block first and then either the task rows or the multi-entry host.
                for (InspectionTemplateGroup currGroup : inspectionTemplateGroup) {
                    String inspectionTemplateGroupName = currGroup.GroupName;
                    // Header block of the group. Its reference-image callbacks add their views to
                    // it after it is already in container, so those images appear in place under
                    // the title.
                    LinearLayout linearlayout = new LinearLayout(App.GetAppContext());
                    LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearlayout.setLayoutParams(linearLayoutParam);
                    linearlayout.setOrientation(LinearLayout.VERTICAL);
                    linearlayout.setHorizontalGravity(Gravity.START);
                    TextView textViewGroupName = owner.GenerateTextView(inspectionTemplateGroupName, R.style.CompletedInspectionTaskDetailGroupTitle);
                    textViewGroupName.setPadding(0, 10, 0, 5);
                    // Gives the title a colored border using the primary and dark charcoal colors.
                    // The final arguments of GetBorders set which sides are drawn.
                    textViewGroupName.setBackground(owner.GetBorders(App.GetAppContext().getResources().getColor(R.color.colorPrimary), App.GetAppContext().getResources().getColor(R.color.colorDarkCharcoal), 0, 0, 0, 1));
                    // The id comes from the "599" prefix joined to the group ID, so two groups
                    // with the same ID would get the same control id.
                    linearlayout.setId(owner.CreateControlID("599" + currGroup.InspectionTemplateGroupID));
                    linearlayout.addView(textViewGroupName);

                    // Reference images attached to the group itself, as opposed to those attached
                    // to single tasks further down.
                    List<InspectionTemplate.InspectionTemplateImage> inspectionTemplateImage = currGroup.InspectionTemplateImages;

                    if (Helper.IsNotNullList(inspectionTemplateImage)) {
                        for (InspectionTemplate.InspectionTemplateImage currImg : inspectionTemplateImage) {
                            ImageView imageView = new ImageView(App.GetAppContext());
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            imageView.setPadding(0, 20, 0, 20);
                            imageView.setAdjustViewBounds(true);
                            try {
                                // Async request for the file metadata and content. The callback
                                // below uses the file name only to choose an icon; for picture
                                // files the actual bitmap is fetched again through
                                // DownloadInspectionReferenceImages.
                                FileContent fileRequest = new FileContent();
                                fileRequest.EntityType = Constants.AttachmentType.InspectionTemplates.GetAttachmentType();
                                fileRequest.EntityID = currImg.InspectionTemplateImageID;
                                fileRequest.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String response) {
                                        // A failed fetch only hides the progress dialog, so this
                                        // image slot is simply never added.
                                        LoadingDialog.HideProgress();
                                    }

                                    @Override
                                    public void OnSuccess(Object response) {
                                        try {
                                            FileContent fileContent;
                                            Gson gson = new Gson();
                                            // The response is read with toString and parsed by
                                            // Gson. A null result or an empty FileContent ends the
                                            // callback with nothing added for this image.
                                            FileContent file = fileContent = gson.fromJson(response.toString(), FileContent.class);
                                            if (file == null) return;
                                            if (!Helper.IsNotNullOrEmpty(fileContent.FileContent)) {
                                                return;
                                            }
                                            try {
                                                // Takes the segment after the last dot, so "site.plan.pdf" gives "pdf". A name
                                                // with no dot gives the whole name.
                                                String ext = fileContent.FileName.substring(fileContent.FileName.lastIndexOf(".") + 1);
                                                // Every type test lowercases both sides and uses
                                                // contains, so "PDF" and "pdf" match alike. The
                                                // tests are checked in order: pdf, then word, then
                                                // excel, then text, then media, and anything else is
                                                // treated as a picture.
                                                if (ext.toLowerCase().contains(Constants.FileType.PDF.GetFileType().toLowerCase())) {
                                                    imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                                                } else if (!ext.toLowerCase().contains(Constants.FileType.DOC.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.DOCX.GetFileType().toLowerCase())) {
                                                    // Excel check: either the XLS or the XLSX value
                                                    // counts.
                                                    if (ext.toLowerCase().contains(Constants.FileType.XLS.GetFileType().toLowerCase()) || ext.toLowerCase().contains(Constants.FileType.XLSX.GetFileType().toLowerCase())) {
                                                        imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                                                    } else if (ext.toLowerCase().contains(Constants.FileType.TXT.GetFileType().toLowerCase())) {
                                                        imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                                                    } else {
                                                        // Picture branch: the extension matched none of the
                                                        // document types and none of the five audio or video
                                                        // types.
                                                        if (!ext.toLowerCase().contains(Constants.FileType.MP4.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.MP3.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.AMR.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.M4A.GetFileType().toLowerCase()) && !ext.toLowerCase().contains(Constants.FileType.Video3GP.GetFileType().toLowerCase())) {
                                                            final ImageView imageView = new ImageView(App.GetAppContext());
                                                            imageView.setForegroundGravity(Gravity.CENTER);
                                                            if (!Helper.IsTabletDevice()) {
                                                                // Sizes are raw pixels, not dp: 500x400 on phones
                                                                // and 600x500 on tablets, as decided by
                                                                // Helper.IsTabletDevice.
                                                                imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                                            } else {
                                                                imageView.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                                                            }
                                                            imageView.setPadding(0, 30, 0, 10);
                                                            imageView.setAdjustViewBounds(true);
                                                            imageView.setContentDescription(Global.AppName);
                                                            InspectionTemplate dalInspectionTemplate = new InspectionTemplate();
                                                            // Fetches the image bytes by the same template image
                                                            // ID. The result comes back directly as a JSON
                                                            // object rather than through a callback, and a null
                                                            // result leaves this view unattached.
                                                            final JSONObject response1 = dalInspectionTemplate.DownloadInspectionReferenceImages(currImg.InspectionTemplateImageID);
                                                            if (response1 != null) {
                                                                try {
                                                                    // The bitmap is shown only when the response has a
                                                                    // HasError key that is false. A missing key counts
                                                                    // as failure and the view is silently not added.
                                                                    if (response1.has("HasError") && !response1.getBoolean("HasError")) {
                                                                        imageView.setImageBitmap(Helper.GetBitmap(response1.getString("FileContent")));
                                                                        imageView.setVisibility(View.VISIBLE);
                                                                        linearlayout.addView(imageView);
                                                                        // Tapping writes the Base64 content to a temp file
                                                                        // and hands it to an external viewer. The progress
                                                                        // dialog is hidden only when the file exists, and
                                                                        // any other exception is logged.
                                                                        imageView.setOnClickListener(v -> {
                                                                            try {
                                                                                // The temp file name is the image ID, a dot and the
                                                                                // extension taken from the server file name, for
                                                                                // example 42.jpg.
                                                                                File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, currImg.InspectionTemplateImageID + "." + ext, response1.getString("FileContent"));
                                                                                if (createdFile.exists()) {
                                                                                    LoadingDialog.HideProgress();
                                                                                    try {
                                                                                        // The file is shared through a FileProvider URI
                                                                                        // whose authority is the package name followed by
                                                                                        // ".provider". That authority must match the
                                                                                        // provider declared in the manifest, or
                                                                                        // getUriForFile throws and the catch at 198 logs it.
                                                                                        Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                                                                        Helper.OpenFile(path, ext, currImg.InspectionTemplateImageID + "." + ext);
                                                                                    } catch (ActivityNotFoundException e2) {
                                                                                        // Shown when no installed app handles the file type.
                                                                                        // The text goes through GetLabelFromEnglishText for
                                                                                        // translation.
                                                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                                    }
                                                                                }
                                                                            } catch (Exception e3) {
                                                                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Image click():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                                                                            }

                                                                        });
                                                                    }
                                                                } catch (JSONException jsonException) {
                                                                    jsonException.printStackTrace();
                                                                }
                                                            }
                                                        } else {
                                                            // show play icon
                                                            imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                                                        }
                                                    }
                                                } else {
                                                    // Reached when the extension contains the DOC or
                                                    // DOCX value.
                                                    imageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                                                }
                                                // Adds the outer icon holder. This happens for every
                                                // type, including the picture branch, after the
                                                // chain above has run.
                                                linearlayout.addView(imageView);
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Attachments Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    }
                                };
                                // Starts the fetch. The loop does not wait for it, so images from
                                // one group may arrive in any order.
                                fileRequest.AsyncItem();
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Attachments():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }

                        }
                    }
                    // The header is attached right away, before its images and before the group's
                    // task rows, so those rows follow it in container.
                    container.addView(linearlayout);


                    // Single-entry groups render one row per task right here. Multi-entry groups
                    // only get a scroll host in the else branch.
                    if (!currGroup.AllowMultiple) {
                        if (Helper.IsNotNullList(templateTaskList)) {
                            // Numbering restarts at 1 for each group. It advances only for tasks
                            // that belong to this group and pass their conditions, so hidden tasks
                            // leave no gaps.
                            int taskNum = 1;
                            // Loops over the full task list for every group and keeps only
                            // matching tasks at 419. Conditions are therefore evaluated before the
                            // group test.
                            for (InspectionTemplateTask currInspectionTemplateArrDet : templateTaskList) {
                                // Only tasks that carry a Conditions JSON string are filtered. A
                                // task with no conditions is always shown.
                                if (Helper.IsNotNullOrEmpty(currInspectionTemplateArrDet.Conditions)) {
                                    // Running combined result of the conditions. If an exception
                                    // stops the loop, the value reached so far decides visibility,
                                    // and a failure on the first condition hides the task.
                                    boolean isTrueCondition = false;
                                    try {
                                        // The TypeToken captures the generic list type so Gson can
                                        // build InspectionLinkedCondition items from the JSON
                                        // array.
                                        Type type = new TypeToken<List<InspectionTemplate.InspectionLinkedCondition>>() {
                                        }.getType();
                                        List<InspectionTemplate.InspectionLinkedCondition> conditionList = new Gson().fromJson(currInspectionTemplateArrDet.Conditions, type);
                                        // Records each condition's raw result by position. The
                                        // combined value that matters is kept in isTrueCondition.
                                        Boolean[] booleanArray = new Boolean[conditionList.size()];
                                        SimpleDateFormat formatter = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                                        Date date = Calendar.getInstance().getTime();
                                        // Today's date in SqlDate form. Time comparisons put it in
                                        // front of both times, so two times of day are compared as
                                        // instants on the same day.
                                        String currentDate = formatter.format(date);
                                        int p = 0;
                                        for (InspectionTemplate.InspectionLinkedCondition currObj : conditionList) {

                                            // Looks up the answer to the task that the condition
                                            // refers to, which is not the task being decided. If
                                            // there is no answer, findTaskResult is null and the
                                            // first dereference throws, so the catch at 412 runs.
                                            InspectionTaskResult findTaskResult = owner.getCurrentInspectionPerformed().InspectionTaskResult.stream()
                                                    .filter(inspectionTaskResult -> Objects.equals(inspectionTaskResult.InspectionTemplateTaskID, currObj.InspectionTemplateTaskID))
                                                    .findFirst().orElse(null);

                                            boolean logicalResult;
                                            // The operator string must match one of these exact
                                            // lowercase words. Any other operator falls to default
                                            // and counts as false.
                                            switch (currObj.Condition) {
                                                case "equals":
                                                    // A multiselect answer with a comma is split and
                                                    // matched by exact, case-sensitive list membership.
                                                    // For example, Grade "Red,Blue" with Value "Blue" is
                                                    // true and with "blue" is false, and "Red, Blue"
                                                    // gives " Blue", which does not match "Blue". The
                                                    // Type tested is the type of the task being decided.
                                                    if (currInspectionTemplateArrDet.Type.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType()) && findTaskResult.Grade.contains(",")) {
                                                        List<String> checkvaluesOfList = Arrays.asList(findTaskResult.Grade.split(","));
                                                        logicalResult = checkvaluesOfList.contains(currObj.Value);
                                                    } else {
                                                        // Single values compare case-insensitively through
                                                        // Helper.EqualsIgnoreCase.
                                                        logicalResult = Helper.EqualsIgnoreCase(currObj.Value, findTaskResult.Grade);
                                                    }
                                                    break;
                                                case "not equals":
                                                    // The exact negation of the single-value equals
                                                    // test. No multiselect splitting is done here.
                                                    logicalResult = !(Helper.EqualsIgnoreCase(currObj.Value, findTaskResult.Grade));
                                                    break;
                                                case "starts with":
                                                    // startsWith and endsWith are case-sensitive: Grade
                                                    // "Pass-A" starts with "Pass" but not with "pass".
                                                    logicalResult = findTaskResult.Grade.startsWith(currObj.Value);
                                                    break;
                                                case "ends with":
                                                    logicalResult = findTaskResult.Grade.endsWith(currObj.Value);
                                                    break;
                                                case "greater than":
                                                    // Time answers are converted to 24-hour form by
                                                    // PerformInspection.Get24HoursTimeFormat, prefixed
                                                    // with today's date and a T, and parsed as
                                                    // SqlDateTime. This only works if that format
                                                    // accepts this shape.
                                                    if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Time")) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currentObjDateTime = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(currObj.Value);
                                                        String currentTimeFormat = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(findTaskResult.Grade);
                                                        Date selectedConditionTime = dateTimeFormatter.parse(currentObjDateTime);
                                                        Date currentTime = dateTimeFormatter.parse(currentTimeFormat);
                                                        logicalResult = currentTime.after(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Date")) {
                                                        // Date answers and values must both be yyyy-MM-dd. A
                                                        // ParseException from either is caught at 412.
                                                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                                                        Date selectedConditionTime = dateFormatter.parse(currObj.Value);
                                                        Date currentTime = dateFormatter.parse(findTaskResult.Grade);
                                                        logicalResult = currentTime.after(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("DateTime")) {
                                                        // DateTime values are parsed with the preferred
                                                        // display format and re-encoded as SqlDateTime
                                                        // before comparing. Both strings must therefore be
                                                        // in PreferredDateFormatWithMinutes.
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currObjDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(currObj.Value), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currResultDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(findTaskResult.Grade), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        Date selectedConditionDateTime = dateTimeFormatter.parse(currObjDateTime);
                                                        Date selectedTimeDate = dateTimeFormatter.parse(currResultDateTime);
                                                        logicalResult = selectedTimeDate.after(selectedConditionDateTime);
                                                    } else {
                                                        // Every other type is compared as a whole number. A
                                                        // blank or decimal Grade such as "3.5" makes
                                                        // parseInt throw, so the catch at 412 runs.
                                                        if (Integer.parseInt(findTaskResult.Grade) > Integer.parseInt(currObj.Value)) {
                                                            logicalResult = true;
                                                        } else {
                                                            logicalResult = false;
                                                        }
                                                    }

                                                    break;
                                                case "less than":
                                                    // The same three time-based paths as greater than,
                                                    // with before in place of after. This Time test uses
                                                    // the InspectionTaskType constant where greater than
                                                    // uses the literal "Time".
                                                    if (currInspectionTemplateArrDet.Type.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                                                        String currentObjDateTime = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(currObj.Value);
                                                        String currentTimeFormat = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(findTaskResult.Grade);
                                                        Date selectedConditionTime = dateTimeFormatter.parse(currentObjDateTime);
                                                        Date currentTime = dateTimeFormatter.parse(currentTimeFormat);
                                                        logicalResult = currentTime.before(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Date")) {
                                                        SimpleDateFormat dateFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                                                        Date selectedConditionTime = dateFormatter.parse(currObj.Value);
                                                        Date currentTime = dateFormatter.parse(findTaskResult.Grade);
                                                        logicalResult = currentTime.before(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("DateTime")) {

                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                                                        String currObjDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(currObj.Value), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currResultDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).parse(findTaskResult.Grade), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        Date selectedConditionDateTime = dateTimeFormatter.parse(currObjDateTime);
                                                        Date selectedTimeDate = dateTimeFormatter.parse(currResultDateTime);
                                                        logicalResult = selectedTimeDate.before(selectedConditionDateTime);
                                                    } else {
                                                        // Numeric strict less-than. For example, Grade "4"
                                                        // and Value "5" gives true, and "5" against "5"
                                                        // gives false.
                                                        if (Integer.parseInt(findTaskResult.Grade) < Integer.parseInt(currObj.Value)) {
                                                            logicalResult = true;
                                                        } else {
                                                            logicalResult = false;
                                                        }
                                                    }
                                                    break;
                                                case "greater than or equals":
                                                    if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Time")) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currentObjDateTime = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(currObj.Value);
                                                        String currentTimeFormat = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(findTaskResult.Grade);
                                                        Date selectedConditionTime = dateTimeFormatter.parse(currentObjDateTime);
                                                        Date currentTime = dateTimeFormatter.parse(currentTimeFormat);
                                                        // Inclusive form: after or equal, so the same minute
                                                        // counts as a match.
                                                        logicalResult = currentTime.after(selectedConditionTime) || currentTime.equals(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Date")) {
                                                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                                                        Date selectedConditionDate = dateFormatter.parse(currObj.Value);
                                                        Date currentDateFormat = dateFormatter.parse(findTaskResult.Grade);
                                                        logicalResult = currentDateFormat.after(selectedConditionDate) || currentDateFormat.equals(selectedConditionDate);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("DateTime")) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currObjDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(currObj.Value), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currResultDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(findTaskResult.Grade), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        Date selectedConditionDate = dateTimeFormatter.parse(currObjDateTime);
                                                        Date currentDateFormat = dateTimeFormatter.parse(currResultDateTime);
                                                        logicalResult = currentDateFormat.after(selectedConditionDate) || currentDateFormat.equals(selectedConditionDate);
                                                    } else {
                                                        // Inclusive numeric test: Grade "5" against Value
                                                        // "5" gives true here, while greater than gives
                                                        // false.
                                                        if (Integer.parseInt(findTaskResult.Grade) >= Integer.parseInt(currObj.Value)) {
                                                            logicalResult = true;
                                                        } else {
                                                            logicalResult = false;
                                                        }
                                                    }
                                                    break;
                                                case "less than or equals":
                                                    if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Time")) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                                                        String currentObjDateTime = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(currObj.Value);
                                                        String currentTimeFormat = currentDate + "T" + PerformInspection.Get24HoursTimeFormat(findTaskResult.Grade);
                                                        Date selectedConditionTime = dateTimeFormatter.parse(currentObjDateTime);
                                                        Date currentTime = dateTimeFormatter.parse(currentTimeFormat);
                                                        // Inclusive time test: before or equal to the
                                                        // condition time, both on today's date.
                                                        logicalResult = currentTime.before(selectedConditionTime) || currentTime.equals(selectedConditionTime);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("Date")) {
                                                        SimpleDateFormat dateFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
                                                        Date selectedConditionDate = dateFormatter.parse(currObj.Value);
                                                        Date currentDateFormat = dateFormatter.parse(findTaskResult.Grade);
                                                        logicalResult = currentDateFormat.before(selectedConditionDate) || currentDateFormat.equals(selectedConditionDate);
                                                    } else if (currInspectionTemplateArrDet.Type.equalsIgnoreCase("DateTime")) {
                                                        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currObjDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(currObj.Value), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        String currResultDateTime = Helper.ConvertDateFormat(new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes).parse(findTaskResult.Grade), Constants.DateFormats.SqlDateTime.GetDateFormat());
                                                        Date selectedConditionDate = dateTimeFormatter.parse(currObjDateTime);
                                                        Date currentDateFormat = dateTimeFormatter.parse(currResultDateTime);
                                                        logicalResult = currentDateFormat.before(selectedConditionDate) || currentDateFormat.equals(selectedConditionDate);
                                                    } else {
                                                        if (Integer.parseInt(findTaskResult.Grade) <= Integer.parseInt(currObj.Value)) {
                                                            logicalResult = true;
                                                        } else {
                                                            logicalResult = false;
                                                        }
                                                    }
                                                    break;
                                                // Unknown operators never make a condition true on
                                                // their own, although an OR link can still carry an
                                                // earlier true result through.
                                                default:
                                                    logicalResult = false;
                                                    break;
                                            }
                                            booleanArray[p] = logicalResult;
                                            // The link on each condition joins it to the running
                                            // result of all earlier ones, strictly left to right
                                            // with no precedence. For example, A true with OR and
                                            // then B false with AND gives (false OR true) AND
                                            // false, which is false.
                                            if ((currObj.LinkCondition != null) && currObj.LinkCondition.equalsIgnoreCase("AND")) {
                                                // On the first condition an AND link keeps the raw
                                                // result, because there is no earlier value to join
                                                // with.
                                                if ((p != 0)) {
                                                    if (isTrueCondition && logicalResult) {
                                                        logicalResult = true;
                                                    } else {
                                                        logicalResult = false;
                                                    }
                                                }
                                            } else {
                                                // Any link other than AND, including null, is
                                                // treated as OR. On the first condition
                                                // isTrueCondition is still false, so the raw result
                                                // passes through unchanged.
                                                if (isTrueCondition || logicalResult) {
                                                    logicalResult = true;
                                                } else {
                                                    logicalResult = false;
                                                }
                                            }
                                            isTrueCondition = logicalResult;
                                            p++;
                                        }
                                    } catch (Exception ex) {
                                        // Parse errors, missing answers and bad JSON all end up
                                        // here. The task then shows or hides based on the partial
                                        // result held at the time of the failure.
                                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Check Conditions):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    // A task whose conditions combine to false gets no row and
                                    // does not use up a number.
                                    if (!isTrueCondition) {
                                        continue;
                                    }
                                }

                                // The task appears only under its own group. The IDs are compared
                                // with ==, so they must be primitives or the same boxed instance
                                // for rows to match.
                                if (currInspectionTemplateArrDet.InspectionTemplateGroupID == currGroup.InspectionTemplateGroupID) {
                                    // The header block is already visible, so this call has no
                                    // visible effect unless the header was hidden elsewhere.
                                    linearlayout.setVisibility(View.VISIBLE);

                                    String textViewLabel;
                                    long InspectionTemplateTaskID = currInspectionTemplateArrDet.InspectionTemplateTaskID;
                                    // The post-increment means the first shown task gets 1. For
                                    // example, "1. Check brakes".
                                    String taskDetails = (taskNum++) + ". " + currInspectionTemplateArrDet.TaskDetails;
                                    LinearLayout linearlayout2 = new LinearLayout(App.GetAppContext());
                                    LinearLayout.LayoutParams linearLayoutParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    linearlayout2.setLayoutParams(linearLayoutParam2);
                                    // Weight sum 1 with weights 0.40 and 0.60 gives the task text
                                    // 40% and the answer 60% of the row width. Both children use
                                    // width 0 so the weights decide the split.
                                    linearlayout2.setWeightSum(1f);
                                    linearlayout2.setOrientation(LinearLayout.HORIZONTAL);

                                    TextView textView1 = owner.GenerateTextView(taskDetails, R.style.InspectionTaskDetailTextView);
                                    LinearLayout.LayoutParams valueTextparam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.40f);
                                    textView1.setLayoutParams(valueTextparam);
                                    linearlayout2.addView(textView1);

                                    String taskTypeVal;

                                    taskTypeVal = currInspectionTemplateArrDet.Type;
                                    LinearLayout linearlayout3 = new LinearLayout(App.GetAppContext());

                                    InspectionTaskResult inspectionTaskResult = null;
                                    try {
                                        String findInspectionTaskAttachment;
                                        // Finds the answer for this task, skipping results whose
                                        // template task ID is null or zero.
                                        inspectionTaskResult = owner.getCurrentInspectionPerformed().InspectionTaskResult.stream()
                                                .filter(inspectionTaskResult1 -> Helper.IsNotNullOrZero(inspectionTaskResult1.InspectionTemplateTaskID) && inspectionTaskResult1.InspectionTemplateTaskID == currInspectionTemplateArrDet.InspectionTemplateTaskID)
                                                .findFirst().orElse(null);
                                        if (inspectionTaskResult != null) {
                                            // Trimmed recorded answer. A null Grade throws here
                                            // and the catch at 470 leaves the value cell empty.
                                            findInspectionTaskAttachment = inspectionTaskResult.Grade.trim();
                                        } else {
                                            // With no answer, the cell shows " - " for most types.
                                            // Date, time and datetime show an empty string, and
                                            // signatures show nothing.
                                            findInspectionTaskAttachment = " - ";
                                        }
                                        // A stored date yyyy-MM-dd is shown in the preferred date
                                        // format. "0", blank and the placeholder all give an empty
                                        // value.
                                        if (taskTypeVal.equalsIgnoreCase(Constants.InspectionTaskType.Date.GetInspectionTaskType())) {
                                            textViewLabel = Helper.IsNotNullOrEmpty(findInspectionTaskAttachment) && !findInspectionTaskAttachment.equals("0") && !Helper.EqualsIgnoreCase(findInspectionTaskAttachment, " - ") ? Helper.ConvertDateFormat(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(findInspectionTaskAttachment), Constants.PreferredDateFormat) : "";
                                        } else if (taskTypeVal.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {
                                            // Converts 24-hour time to 12-hour time with a marker:
                                            // "14:05" becomes "02:05 PM" under the English locale.
                                            textViewLabel = Helper.IsNotNullOrEmpty(findInspectionTaskAttachment) && !findInspectionTaskAttachment.equals("0") && !Helper.EqualsIgnoreCase(findInspectionTaskAttachment, " - ") ? Helper.ConvertDateFormat(new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(findInspectionTaskAttachment), "hh:mm aa") : "";
                                        } else if (taskTypeVal.equalsIgnoreCase(Constants.InspectionTaskType.DateTime.GetInspectionTaskType())) {
                                            // A stored SqlDateTime is reformatted to the preferred
                                            // format with minutes. A stored value in any other
                                            // shape makes parse throw, and the cell stays empty.
                                            textViewLabel = Helper.IsNotNullOrEmpty(findInspectionTaskAttachment) && !Helper.EqualsIgnoreCase(findInspectionTaskAttachment, " - ") && !Helper.EqualsIgnoreCase(findInspectionTaskAttachment, "0") ? Helper.ConvertDateFormat(new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(findInspectionTaskAttachment), Constants.PreferredDateFormatWithMinutes) : "";
                                        } else if (!((Helper.EqualsIgnoreCase(findInspectionTaskAttachment, " - ") || Helper.EqualsIgnoreCase(findInspectionTaskAttachment, "0")) && (taskTypeVal.equalsIgnoreCase(Constants.InspectionTaskType.Signature.GetInspectionTaskType())))) {
                                            textViewLabel = findInspectionTaskAttachment;
                                        } else {
                                            // an empty signature shows no value
                                            textViewLabel = null;
                                        }
                                        // Null means no value view at all, which is different from
                                        // an empty string, which still adds an empty TextView.
                                        if (textViewLabel != null) {
                                            TextView valuediText = owner.GenerateTextView(textViewLabel, R.style.TextSmallNormalBase);
                                            valuediText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                            linearlayout3.addView(valuediText);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Create the inspection details():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    // Padding and weight for the value column are set even when
                                    // the try failed, so the row keeps its 40/60 layout.
                                    linearlayout3.setPadding(5, 0, 0, 0);

                                    LinearLayout.LayoutParams valueTextparam1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.60f);
                                    linearlayout3.setLayoutParams(valueTextparam1);
                                    linearlayout2.addView(linearlayout3);
                                    linearlayout2.setPadding(5, 10, 5, 10);
                                    // The task row is added at once. The observation, reference
                                    // images and attachment holder follow it in container, in that
                                    // order.
                                    container.addView(linearlayout2);

                                    LinearLayout commentslinearlayout = null;
                                    // An observation block appears only when the answer has
                                    // non-empty Comments. It is a "Observation" label line
                                    // followed by the text with a bottom border.
                                    if (inspectionTaskResult != null && Helper.IsNotNullOrEmpty(inspectionTaskResult.Comments)) {
                                        commentslinearlayout = new LinearLayout(App.GetAppContext());
                                        commentslinearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                        String commentsLabel = "Observation";
                                        TextView commentsLabeltext = owner.GenerateTextView(commentsLabel, R.style.InspectionTaskDetailTextView);
                                        commentslinearlayout.addView(commentsLabeltext);
                                        commentslinearlayout.setPadding(5, 10, 5, 0);
                                        container.addView(commentslinearlayout);
                                        LinearLayout commentslinearlayoutvalue = new LinearLayout(App.GetAppContext());
                                        commentslinearlayoutvalue.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                        String commentsText = Helper.IsNotNullOrEmpty(inspectionTaskResult.Comments) ? inspectionTaskResult.Comments : "-";
                                        TextView commentsLabelvalue = owner.GenerateTextView(commentsText, R.style.InspectionTaskDetailTextView);
                                        commentslinearlayoutvalue.addView(commentsLabelvalue);
                                        commentslinearlayoutvalue.setPadding(5, 5, 5, 5);
                                        commentslinearlayoutvalue.setBackground(owner.GetBorders(App.GetAppContext().getResources().getColor(R.color.colorPrimary), App.GetAppContext().getResources().getColor(R.color.taskseparatorLineColor), 0, 0, 0, 1));
                                        container.addView(commentslinearlayoutvalue);
                                    }
                                    // Holder for the reference images of this task. It is created
                                    // and later added even when the task has none, in which case
                                    // it stays empty.
                                    LinearLayout refrenceImagelinearlayout = new LinearLayout(App.GetAppContext());
                                    refrenceImagelinearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    refrenceImagelinearlayout.setOrientation(LinearLayout.VERTICAL);
                                    refrenceImagelinearlayout.setGravity(Gravity.CENTER);

                                    List<InspectionTemplate.InspectionTemplateImage>
                                            inspectionTemplateImageArr = currInspectionTemplateArrDet.InspectionTemplateImages;
                                    if (Helper.IsNotNullList(inspectionTemplateImageArr)) {
                                        for (InspectionTemplate.InspectionTemplateImage currReferenceImosg : inspectionTemplateImageArr) {
                                            try {
                                                // Same raw pixel sizes as the group pictures:
                                                // 500x400 on phones and 600x500 on tablets.
                                                ImageView refImage = new ImageView(App.GetAppContext());
                                                refImage.setForegroundGravity(Gravity.CENTER);
                                                if (!Helper.IsTabletDevice()) {
                                                    refImage.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                                } else {
                                                    refImage.setLayoutParams(new LinearLayout.LayoutParams(600, 500));
                                                }
                                                refImage.setPadding(0, 30, 0, 10);
                                                refImage.setAdjustViewBounds(true);
                                                refImage.setContentDescription(Global.AppName);
                                                refImage.setForegroundGravity(Gravity.CENTER);
                                                InspectionTemplate inspectionTemplateObj = new InspectionTemplate();
                                                // Direct fetch by template image ID, as in the group
                                                // header. An image is added only when HasError is
                                                // present and false.
                                                JSONObject attachmentObj = inspectionTemplateObj.DownloadInspectionReferenceImages(currReferenceImosg.InspectionTemplateImageID);
                                                if (attachmentObj != null) {
                                                    try {
                                                        if (attachmentObj.has("HasError") && !attachmentObj.getBoolean("HasError")) {

                                                            refImage.setImageBitmap(Helper.GetBitmap(attachmentObj.getString("FileContent")));
                                                            refImage.setVisibility(View.VISIBLE);
                                                            refImage.setBackground(owner.GetBorders(owner.getResources().getColor(R.color.colorPrimary), owner.getResources().getColor(R.color.ColorHorizontalRuler), 0, 0, 0, 1));
                                                            refrenceImagelinearlayout.addView(refImage);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The border and padding are applied once per image,
                                                // so a task with no images keeps a plain, unpadded
                                                // holder.
                                                refrenceImagelinearlayout.setBackground(owner.GetBorders(owner.getResources().getColor(R.color.colorPrimary), owner.getResources().getColor(R.color.ColorHorizontalRuler), 0, 0, 0, 1));
                                                refrenceImagelinearlayout.setPadding(5, 15, 5, 15);

                                            } catch (Exception ex) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "BindReferenceImage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    }
                                    // Tasks of type "Y", compared ignoring case, never get their
                                    // reference-image holder added, even when it holds images.
                                    if (!taskTypeVal.equalsIgnoreCase("Y")) {
                                        container.addView(refrenceImagelinearlayout);
                                    }
                                    // Holder for this task's answer attachments. Its images and
                                    // file rows are added by async callbacks after the holder is
                                    // already in container.
                                    LinearLayout linearlayout5 = new LinearLayout(App.GetAppContext());
                                    linearlayout5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    linearlayout5.setOrientation(LinearLayout.VERTICAL);
                                    linearlayout5.setGravity(Gravity.CENTER);
                                    // The id comes from "8899" plus the template task ID. The
                                    // file-row branch below looks the holder up again by that same
                                    // key.
                                    linearlayout5.setId(owner.CreateControlID("8899" + InspectionTemplateTaskID));

                                    // Third lookup of the same answer, matched with
                                    // Objects.equals. An answer with a null or zero template task
                                    // ID is never found.
                                    InspectionTaskResult InspectionTaskResult = owner.getCurrentInspectionPerformed().InspectionTaskResult.stream()
                                            .filter(inspectionTaskResult2 -> Helper.IsNotNullOrZero(inspectionTaskResult2.InspectionTemplateTaskID) && Objects.equals(inspectionTaskResult2.InspectionTemplateTaskID, InspectionTemplateTaskID))
                                            .findFirst()
                                            .orElse(null);

                                    if (InspectionTaskResult != null) {
                                        // Any alertable answer in a shown task marks the
                                        // inspection as defective. The decision at 962 reads this
                                        // flag after the loop, so answers in hidden tasks and in
                                        // multi-entry groups do not count.
                                        if (InspectionTaskResult.Alertable && !owner.getHasDefect()) {
                                            owner.setHasDefect(true);
                                        }
                                        if (Helper.IsNotNullList(list)) {
                                            // Attachments belonging to this answer, matched on
                                            // InspectionTaskResultID. longValue() unboxes the ID,
                                            // and the null check before it keeps that from
                                            // throwing.
                                            List<InspectionAttachment> InspectionTaskAttachmentByTaskID = list.stream()
                                                    .filter(InspectionAttachment -> InspectionAttachment.InspectionTaskResultID != null && (InspectionAttachment.InspectionTaskResultID.longValue() == InspectionTaskResult.InspectionTaskResultID))
                                                    .collect(Collectors.toList());

                                            if (Helper.IsNotNullList(InspectionTaskAttachmentByTaskID)) {
                                                for (InspectionAttachment currFile : InspectionTaskAttachmentByTaskID) {

                                                    // Each attachment is fetched on its own, so several
                                                    // can arrive in any order within the holder.
                                                    FileContent fileRequest = new FileContent();
                                                    fileRequest.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                                                    fileRequest.EntityID = currFile.InspectionAttachmentID;
                                                    fileRequest.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnFailure(String response) {
                                                            LoadingDialog.HideProgress();
                                                        }

                                                        @Override
                                                        public void OnSuccess(Object response) {
                                                            Gson gson = new Gson();
                                                            // Parsing happens outside the try. A response that
                                                            // does not parse makes the exception escape this
                                                            // callback.
                                                            FileContent fileContent = gson.fromJson(response.toString(), FileContent.class);

                                                            try {
                                                                // The stored ContentType is treated as an extension
                                                                // with its dots removed, for example ".jpg" becomes
                                                                // "jpg" and maps to image/jpeg. An unknown extension
                                                                // gives a null mime type, so contains throws, the
                                                                // exception is only printed, and nothing is shown.
                                                                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileContent.ContentType.replace(".", ""));

                                                                // Picture attachments are drawn inline. Every other
                                                                // type becomes a tappable row with an icon and the
                                                                // file name.
                                                                if (mimeType.contains("image")) {
                                                                    final ImageView imageView = new ImageView(App.GetAppContext());
                                                                    imageView.setForegroundGravity(Gravity.CENTER);
                                                                    if (!Helper.IsTabletDevice()) {
                                                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                                                    } else {
                                                                        // Answer pictures are larger than reference images:
                                                                        // 500x400 on phones and 1000x700 on tablets, in raw
                                                                        // pixels, with 100 px of bottom padding.
                                                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(1000, 700));
                                                                    }
                                                                    imageView.setPadding(0, 30, 0, 100);
                                                                    imageView.setAdjustViewBounds(true);
                                                                    imageView.setContentDescription(Global.AppName);
                                                                    imageView.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                                                    imageView.setVisibility(View.VISIBLE);
                                                                    // This branch adds to the captured holder directly.
                                                                    // The file-row branch finds it by id instead.
                                                                    linearlayout5.addView(imageView);
                                                                    imageView.setOnClickListener(v -> {
                                                                        try {
                                                                            // Only the last path segment of the server file name
                                                                            // is used. For example, "docs/a/photo.jpg" becomes
                                                                            // photo.jpg in the temp folder.
                                                                            File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, new File(fileContent.FileName).getName(), fileContent.FileContent);
                                                                            if (createdFile.exists()) {
                                                                                LoadingDialog.HideProgress();
                                                                                try {
                                                                                    Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                                                                    Helper.OpenFile(path, fileContent.ContentType, fileContent.FileName);
                                                                                } catch (ActivityNotFoundException e2) {
                                                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                                }
                                                                            }
                                                                        } catch (Exception e3) {
                                                                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection attachment Image click():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                                                                        }
                                                                    });
                                                                } else {
                                                                    // File row: a fixed 100 px tall horizontal strip
                                                                    // holding a 60x60 type icon and the file name.
                                                                    LinearLayout imageLayout = new LinearLayout(App.GetAppContext());
                                                                    // The row is 100 px tall.
                                                                    imageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
                                                                    imageLayout.setOrientation(LinearLayout.HORIZONTAL);
                                                                    imageLayout.setHorizontalGravity(Gravity.START);
                                                                    imageLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
                                                                    ImageView imageExt = new ImageView(App.GetAppContext());
                                                                    imageExt.setForegroundGravity(Gravity.CENTER);
                                                                    int imgExtWidth = 60, imgExtHeight = 60;
                                                                    imageExt.setLayoutParams(new LinearLayout.LayoutParams(imgExtWidth, imgExtHeight));
                                                                    // The icon is chosen from the mime type, not the
                                                                    // extension. A type that matches none of these gets
                                                                    // no drawable but still shows its name.
                                                                    if (mimeType.toLowerCase().contains(FileType.PDF.GetFileType().toLowerCase())) {
                                                                        imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                                                                    } else if (mimeType.toLowerCase().contains(FileType.DOCX.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(FileType.DOC.GetFileType().toLowerCase())) {
                                                                        imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                                                                    } else if (mimeType.toLowerCase().contains(FileType.XLSX.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(FileType.XLS.GetFileType().toLowerCase())) {
                                                                        imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                                                                    } else if (mimeType.toLowerCase().contains(FileType.TXT.GetFileType().toLowerCase())) {
                                                                        imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                                                                    } else if (mimeType.toLowerCase().contains(FileType.MP4.GetFileType().toLowerCase())
                                                                            || mimeType.toLowerCase().contains(FileType.MP3.GetFileType().toLowerCase())
                                                                            || mimeType.toLowerCase().contains(FileType.AMR.GetFileType().toLowerCase())
                                                                            || mimeType.toLowerCase().contains(FileType.M4A.GetFileType().toLowerCase())
                                                                            || mimeType.toLowerCase().contains(FileType.Video3GP.GetFileType().toLowerCase())) {
                                                                        imageExt.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                                                                    }
                                                                    imageLayout.addView(imageExt);

                                                                    TextView lblFileName = new TextView(App.GetAppContext());

                                                                    LinearLayout.LayoutParams lblFileNameParams = new LinearLayout.LayoutParams(
                                                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                                                                    );
                                                                    lblFileName.setLayoutParams(lblFileNameParams);
                                                                    lblFileName.setGravity(Gravity.END);
                                                                    // The file name is set to white text, but the
                                                                    // setTextAppearance call that follows may apply the
                                                                    // color and size from the style instead.
                                                                    lblFileName.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
                                                                    // TypedValue.COMPLEX_UNIT_PX matches getDimension because that
                                                                    // already returns pixels.
                                                                    lblFileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.GetAppContext().getResources().getDimension(R.dimen.font_small));
                                                                    lblFileName.setPadding(15, 25, 10, 25);
                                                                    lblFileName.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
                                                                    lblFileName.setText(fileContent.FileName);
                                                                    // After this the row is attached to the holder found
                                                                    // by the "8899" key and the answer's template task
                                                                    // ID. If no view with that id is in container, the
                                                                    // cast call throws and the catch prints it.
                                                                    imageLayout.addView(lblFileName);

                                                                    ((LinearLayout) container.findViewById(owner.GetControlID("8899" + InspectionTaskResult.InspectionTemplateTaskID))).addView(imageLayout);

                                                                    // Tapping the row opens the file the same way a
                                                                    // tapped picture does: base file name, FileProvider
                                                                    // URI, and then the external viewer.
                                                                    imageLayout.setOnClickListener(v -> {
                                                                        try {
                                                                            File createdFile = Helper.CreateDownloadableFile(Constants.FolderTemp, new File(fileContent.FileName).getName(), fileContent.FileContent);
                                                                            if (createdFile.exists()) {
                                                                                LoadingDialog.HideProgress();
                                                                                try {
                                                                                    Uri path = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", createdFile);
                                                                                    Helper.OpenFile(path, fileContent.ContentType, fileContent.FileName);
                                                                                } catch (ActivityNotFoundException e2) {
                                                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                                                }
                                                                            }
                                                                        } catch (Exception e3) {
                                                                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "logBookAttachmentsImage():" + e3.getMessage() + e3.getLocalizedMessage() + Arrays.toString(e3.getStackTrace()));
                                                                        }
                                                                    });
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    };
                                                    // Async fetch. The task loop moves on at once, so
                                                    // defect marking and later rows do not wait for
                                                    // attachments.
                                                    fileRequest.AsyncItem();


                                                }
                                            }
                                        }


                                    }


                                    // The holder goes last in this task's block, after the
                                    // reference images, so attachments always appear below them.
                                    container.addView(linearlayout5);

                                }

                            }
                        }
                    } else {
                        // Multi-entry groups get only a padded host here. The layout params are
                        // FrameLayout params even though the host is added to a LinearLayout
                        // container.
                        LinearLayout parentLayout = new LinearLayout(App.GetAppContext());
                        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        parentLayout.setOrientation(LinearLayout.VERTICAL);
                        parentLayout.setPadding(5, 10, 0, 0);

                        // A horizontal scroller wraps a vertical one, so a wide table can scroll
                        // both ways.
                        HorizontalScrollView scrollview2 = new HorizontalScrollView(App.GetAppContext());
                        scrollview2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                        ScrollView scrollview = new ScrollView(App.GetAppContext());
                        scrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // The id comes from "1022" plus the group ID. Nothing is put inside this
                        // ScrollView here.
                        scrollview.setId(owner.CreateControlID("1022" + currGroup.InspectionTemplateGroupID));
                        scrollview2.addView(scrollview);
                        parentLayout.addView(scrollview2);
                        container.addView(parentLayout);
                    }

                }

            }
            // Fetches the inspector's signature by the performed inspection ID. This runs after
            // the group loop has started all its own fetches.
            FileContent fileRequest = new FileContent();
            fileRequest.EntityType = Constants.AttachmentType.InspectionSignature.GetAttachmentType();
            fileRequest.EntityID = owner.getCurrentInspectionPerformed().InspectionPerformedID;
            fileRequest.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String response) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        Gson gson = new Gson();
                        FileContent file = gson.fromJson(response.toString(), FileContent.class);
                        // A missing file, an empty content string or "0" all hide the signature
                        // area.
                        if (file == null || !Helper.IsNotNullOrEmpty(file.FileContent) || file.FileContent.equals("0")) {
                            owner.getViewBinding().SignatureContainer.setVisibility(View.GONE);
                            return;
                        }
                        try {
                            owner.getViewBinding().SignatureContainer.setVisibility(View.VISIBLE);
                            // The content is Base64 text, and flag 0 is Base64.DEFAULT. Glide
                            // loads the decoded bytes and draws them into the signature image.
                            Glide
                                    .with(App.GetAppContext())
                                    .load(Base64.decode(file.FileContent, 0))
                                    .into(owner.getViewBinding().InspectionsSignatureImage);
                        } catch (Exception innerException) {
                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection Signature():" + innerException.getMessage() + innerException.getLocalizedMessage() + Arrays.toString(innerException.getStackTrace()));
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection Signature():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
            };
            fileRequest.AsyncItem();

            // Attachments with a null or zero task result ID are general inspection photos and
            // files. A null list gives an empty list, so the area is hidden.
            List<InspectionAttachment> InspectionTaskAttachmentByTaskID = list == null ? new ArrayList<>() : list.stream()
                    .filter(InspectionAttachment -> Helper.IsNullOrZero(InspectionAttachment.InspectionTaskResultID))
                    .collect(Collectors.toList());
            if (Helper.IsNotNullList(InspectionTaskAttachmentByTaskID)) {
                // The area is made visible before any file arrives. If every fetch fails it stays
                // visible but empty.
                owner.getViewBinding().InspectionsPhotoContainer.setVisibility(View.VISIBLE);
                for (InspectionAttachment currFile : InspectionTaskAttachmentByTaskID) {
                    FileContent fileRequestFileAsyncItem = new FileContent();
                    fileRequestFileAsyncItem.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                    fileRequestFileAsyncItem.EntityID = currFile.InspectionAttachmentID;
                    fileRequestFileAsyncItem.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(final String message) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(final Object o) {
                            // Parsed outside the try. Bad JSON escapes the callback instead of
                            // being printed.
                            final FileContent fileContent = new Gson().fromJson(o.toString(), FileContent.class);
                            try {
                                // Same extension-to-mime lookup as the per-task attachments. An
                                // unknown extension gives null, which ends in the catch at 867.
                                final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileContent.ContentType.replace(".", ""));
                                if (mimeType.contains("image")) {
                                    final ImageView imageView = new ImageView(App.GetAppContext());
                                    imageView.setForegroundGravity(Gravity.CENTER);
                                    if (!Helper.IsTabletDevice()) {
                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(500, 400));
                                    }
                                    else {
                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(1000, 700));
                                    }
                                    imageView.setPadding(0, 30, 0, 100);
                                    imageView.setAdjustViewBounds(true);
                                    imageView.setContentDescription(Global.AppName);
                                    imageView.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                    imageView.setVisibility(View.VISIBLE);
                                    // General pictures go into the shared images layout in arrival
                                    // order. Setting the gravity to center each time has the same
                                    // effect every time.
                                    owner.getViewBinding().CompletedInspectionsDetailsImagesLayout.addView(imageView);
                                    owner.getViewBinding().CompletedInspectionsDetailsImagesLayout.setGravity(Gravity.CENTER);
                                    imageView.setOnClickListener(view -> {
                                        try {
                                            // Unlike the task attachments, the full server
                                            // FileName is passed here, with no base-name step.
                                            final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, fileContent.FileName, fileContent.FileContent);
                                            if (fileWithFolder.exists()) {
                                                LoadingDialog.HideProgress();
                                                try {
                                                    final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                                                    Helper.OpenFile(fileUri, fileContent.ContentType, fileContent.FileName);
                                                }
                                                catch (ActivityNotFoundException ex) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                }
                                            }
                                        }
                                        catch (Exception ex2) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "Inspection attachment Image click():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
                                        }
                                    });
                                }
                                else {
                                    // Row for a non-picture file, added to the same images layout
                                    // as the pictures.
                                    final LinearLayout linearLayout = new LinearLayout(App.GetAppContext());
                                    // The row is full width and 100 px tall.
                                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout.setHorizontalGravity(Gravity.START);
                                    final ImageView imageView2 = new ImageView(App.GetAppContext());
                                    imageView2.setForegroundGravity(Gravity.CENTER);
                                    imageView2.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                                    // PDF and TXT are matched on the mime type, while Word and
                                    // Excel are matched on the raw ContentType. A file can
                                    // therefore end up with no icon if neither test fits.
                                    if (mimeType.toLowerCase().contains(Constants.FileType.PDF.GetFileType().toLowerCase())) {
                                        imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconpdf));
                                    }
                                    else if (fileContent.ContentType.toLowerCase().contains(Constants.FileType.DOCX.GetFileType().toLowerCase()) || fileContent.ContentType.toLowerCase().contains(Constants.FileType.DOC.GetFileType().toLowerCase())) {
                                        imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconword));
                                    }
                                    else if (fileContent.ContentType.toLowerCase().contains(Constants.FileType.XLSX.GetFileType().toLowerCase()) || fileContent.ContentType.toLowerCase().contains(Constants.FileType.XLS.GetFileType().toLowerCase())) {
                                        imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.iconexcel));
                                    }
                                    else if (mimeType.toLowerCase().contains(Constants.FileType.TXT.GetFileType().toLowerCase())) {
                                        imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.icontext));
                                    }
                                    else if (mimeType.toLowerCase().contains("audio") || mimeType.contains("video") || mimeType.toLowerCase().contains(Constants.FileType.MP4.GetFileType().toLowerCase())  || mimeType.toLowerCase().contains(Constants.FileType.MP3.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(Constants.FileType.AMR.GetFileType().toLowerCase()) || mimeType.toLowerCase().contains(Constants.FileType.M4A.GetFileType().toLowerCase())  || mimeType.toLowerCase().contains(Constants.FileType.Video3GP.GetFileType().toLowerCase()) ) {
                                        imageView2.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_play));
                                    }
                                    linearLayout.addView(imageView2);
                                    TextView textView = new TextView(App.GetAppContext());
                                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    textView.setGravity(Gravity.END);
                                    textView.setTextColor(App.GetAppContext().getResources().getColor(R.color.colorWhite));
                                    // COMPLEX_UNIT_PX matches getDimension's pixel result so the size is
                                    // not scaled twice.
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.GetAppContext().getResources().getDimension(R.dimen.font_small));
                                    textView.setPadding(15, 15, 10, 10);
                                    textView.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
                                    textView.setText(fileContent.FileName);
                                    linearLayout.addView(textView);
                                    // The row is attached before its click handler is set. That is
                                    // harmless, because taps are handled on the UI thread
                                    // afterwards.
                                    owner.getViewBinding().CompletedInspectionsDetailsImagesLayout.addView(linearLayout);
                                    linearLayout.setOnClickListener(view -> {
                                        try {
                                            // Tapping writes the content under FileName in the
                                            // temp folder and opens it through the FileProvider.
                                            final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, fileContent.FileName, fileContent.FileContent);
                                            if (fileWithFolder.exists()) {
                                                LoadingDialog.HideProgress();
                                                try {
                                                    final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                                                    Helper.OpenFile(fileUri, fileContent.ContentType, fileContent.FileName);
                                                }
                                                catch (ActivityNotFoundException ex) {
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                                }
                                            }
                                        }
                                        catch (Exception ex2) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "logBookAttachmentsImage():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
                                        }
                                    });
                                }
                            }
                            catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                    };
                    // One request per general attachment. None of them show or hide the progress
                    // dialog, except on failure.
                    fileRequestFileAsyncItem.AsyncItem();
                }
            } else {
                // No general attachments: the photos area is hidden.
                owner.getViewBinding().InspectionsPhotoContainer.setVisibility(View.GONE);
            }

            // The PDF button runs its lambda when its handler gets a message. Returning false lets
            // the Handler's own handleMessage run as well.
            owner.getViewBinding().CompletedInspectionsPrintPdfBtn.Create("PRINT PDF", "", "", 260.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                try {

                    // Progress is hidden in both callbacks. A failure, or a pdf that cannot be
                    // written or opened, is reported to the user.
                    LoadingDialog.ShowProgress("Please wait while downloading pdf...");
                    InspectionPerformed inspectionPerformedobj = new InspectionPerformed();
                    // The request carries the performed inspection ID in its InspectionTemplateID
                    // field, and ItemPDF uses that object.
                    inspectionPerformedobj.InspectionTemplateID = owner.getCurrentInspectionPerformed().InspectionPerformedID;
                    inspectionPerformedobj.CallBack = new CustomCallBack() {

                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Could not download pdf:" + ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(final Object o) {
                            // Parsed before the try. Bad JSON escapes here and leaves the progress
                            // dialog showing.
                            final FileContent fileContent = new Gson().fromJson(o.toString(), FileContent.class);
                            try {
                                // The PDF is saved as Inspection plus the performed inspection ID
                                // plus .pdf, so each new download replaces the previous one for
                                // the same inspection.
                                final File fileWithFolder = Helper.CreateDownloadableFile(Constants.FolderTemp, "Inspection" + owner.getCurrentInspectionPerformed().InspectionPerformedID + ".pdf", fileContent.FileContent);
                                if (fileWithFolder.exists()) {
                                    LoadingDialog.HideProgress();
                                    try {
                                        final Uri fileUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", fileWithFolder);
                                        // The display name passed to OpenFile is
                                        // InspectionTemplate plus the ID plus .pdf, which differs
                                        // from the saved file name.
                                        Helper.OpenFile(fileUri, fileContent.ContentType, "InspectionTemplate" +owner.getCurrentInspectionPerformed().InspectionPerformedID + ".pdf");
                                    }
                                    catch (ActivityNotFoundException ex) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                    }
                                } else {
                                    // The file was not created: the dialog is hidden and a generic
                                    // error is shown.
                                    LoadingDialog.HideProgress();
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Could not download pdf");
                                }
                            }
                            catch (Exception ex2) {
                                // Any write or URI failure also hides the dialog, shows the same
                                // message and writes the stack trace to the log.
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Could not download pdf");
                                Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "PRINT PDF():" + ex2.getMessage() + ex2.getLocalizedMessage() + Arrays.toString(ex2.getStackTrace()));
                            }
                        }
                    };
                    // Starts the download. The handler returns at once and the callbacks above
                    // finish the work.
                    inspectionPerformedobj.ItemPDF();
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "CompletedInspectionsDetails", "PRINT PDF() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            }));

            // Loads review notes linked to this performed inspection under the review-note entity
            // type.
            NotesAndDocuments note = new NotesAndDocuments();
            note.EntityID = owner.getCurrentInspectionPerformed().InspectionPerformedID;
            note.EntityType = Constants.NoteEntityType.INSPECTIONREVIEWNOTE.GetEntityType();
            note.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(final String message) {
                    LoadingDialog.HideProgress();
                    // On a failed load the notes list is hidden and a generic service error is
                    // shown.
                    owner.getViewBinding().completedInspectionsDetailsReviewNotes.setVisibility(View.GONE);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error,
                            Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(final Object success) {
                    LoadingDialog.HideProgress();
                    // Unchecked cast: the callback must deliver a List of NotesAndDocuments, or a
                    // ClassCastException is thrown.
                    final List<NotesAndDocuments> notesAndDocumentsList = (List<NotesAndDocuments>) success;
                        if (Helper.IsNotNullList(notesAndDocumentsList)) {
                            // Only the Notes text of each entry reaches the adapter, in the order
                            // the list returned them.
                            ArrayList<String> listoffilecontents = new ArrayList<>();
                            for (NotesAndDocuments obj : notesAndDocumentsList) {
                                listoffilecontents.add(obj.Notes);
                            }
                            final Context context = App.GetAppContext();
                            Objects.requireNonNull(context);
                            // Uses the application context, so the layout manager does not hold on
                            // to the fragment.
                            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
                            owner.getViewBinding().completedInspectionsDetailsReviewNotes.setLayoutManager(linearLayoutManager);
                            owner.getViewBinding().completedInspectionsDetailsReviewNotes.setItemAnimator(new DefaultItemAnimator());
                            final CompletedInspectionReviewListAdapter adapter = new CompletedInspectionReviewListAdapter(listoffilecontents);
                            owner.getViewBinding().completedInspectionsDetailsReviewNotes.setAdapter(adapter);
                            owner.getViewBinding().completedInspectionsDetailsReviewNotes.setVisibility(View.VISIBLE);
                        } else {
                            // An empty or null list hides the notes view.
                            owner.getViewBinding().completedInspectionsDetailsReviewNotes.setVisibility(View.GONE);

                    }
                    }
            };
            // Starts the notes load. The review buttons below are set up without waiting for it.
            note.List(false);
            // hasDefect was set synchronously in the task loop, so every alertable answer in shown
            // single-entry tasks is already counted here. A clean inspection gets one review
            // button, and a defective one gets two.
            if (!owner.getHasDefect()) {
                owner.getViewBinding().ReviewedInspectionButton.setVisibility(View.VISIBLE);
                owner.getViewBinding().ReviewedInspectionButton.Create("REVIEWED INSPECTION", "", "", 220.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    // All three buttons call the same owner method and differ only in the status
                    // string: Reviewed, ReviewDefectFixed or ReviewDefectNotFixed.
                    owner.ReviewedInspection("Reviewed", bundle);
                    return false;
                }));
            } else {
                if (owner.getHasDefect()) {
                    owner.getViewBinding().ReviewedInspectionDefectFixedBtn.setVisibility(View.VISIBLE);
                    owner.getViewBinding().ReviewedInspectionDefectNotFixedBtn.setVisibility(View.VISIBLE);
                    // Defect variant confirming the defects were fixed.
                    owner.getViewBinding().ReviewedInspectionDefectFixedBtn.Create("REVIEWED INSPECTION & VERIFIED DEFECTS FIXED", "", "", 220.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                        owner.ReviewedInspection("ReviewDefectFixed", bundle);
                        return false;
                    }));
                    // Defect variant stating the defects were not fixed.
                    owner.getViewBinding().ReviewedInspectionDefectNotFixedBtn.Create("REVIEWED INSPECTION & DEFECTS NOT FIXED", "", "", 220.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                        owner.ReviewedInspection("ReviewDefectNotFixed", bundle);
                        return false;
                    }));
                }
            }

            // The work-order button is shown only for an inspection linked to a positive
            // WorkOrderID.
            if (owner.getCurrentInspectionPerformed().WorkOrderID != null && owner.getCurrentInspectionPerformed().WorkOrderID > 0) {
                owner.getViewBinding().CompletedInspectionsViewWOBtn.setVisibility(View.VISIBLE);
                // condition set if it's from work order than it back to the previous page
                if (pageCalledFrom.equalsIgnoreCase("WorkOrderInspection") || pageCalledFrom.equalsIgnoreCase("CompletedInspectionBackToWorkOrderViewInspection")) {
                    // When the page was opened from a work order, the button goes back to that
                    // work order's tasks, using the ID the caller passed in bundle.
                    owner.getViewBinding().CompletedInspectionsViewWOBtn.Create("BACK TO WORK ORDER", "", "", 260.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                        String calledFrompageWorkOrderID = bundle.getString("WorkOrderID");
                        // The values are written into the current fragment's existing arguments,
                        // which must not be null, and not into a new Bundle.
                        Bundle arg = Global.CurrentFragment.getArguments();
                        arg.putString("WorkOrderID", calledFrompageWorkOrderID);
                        arg.putString("CurrInspectionPerformed", bundle.getString("CurrInspectionPerformed"));
                        arg.putString("PageCalledFrom", bundle.getString("PageCalledFrom"));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", arg);
                        return false;
                    }));
                } else {
                    // Otherwise the button opens the related work order, but it is wired only if
                    // the user has the work-order permission.
                    MobileUserPermission mobileUserPermission = new MobileUserPermission();
                    if (mobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)) {
                        owner.getViewBinding().CompletedInspectionsViewWOBtn.Create("VIEW RELATED WORK ORDER", "", "", 260.0f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                            // The ID is parsed through its string form. A non-positive value makes
                            // the tap do nothing.
                            long parsedId = Long.parseLong(owner.getCurrentInspectionPerformed().WorkOrderID.toString());
                            if (parsedId > 0) {
                                // Sets the back target to this page unless the flow came from an
                                // equipment inspection, in which case that link is kept.
                                if (!Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection")) {
                                    Global.BackButtonLink = "CompletedInspectionsDetails";
                                }
                                WorkOrder workOrder = new WorkOrder();
                                workOrder.WorkOrderID = Long.parseLong(owner.getCurrentInspectionPerformed().WorkOrderID.toString());
                                // The owner's own arguments are reused and changed, so WorkOrderID
                                // and PageCalledFrom stay in them after navigation.
                                Bundle arg = owner.getArguments();
                                arg.putString("WorkOrderID", owner.getCurrentInspectionPerformed().WorkOrderID.toString());
                                arg.putString("PageCalledFrom", "CompletedInspectionsDetails");
                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", arg);
                            }
                            return false;
                        }));
                    }
                }
            }
            // Called last, after the multi-entry groups' scroll hosts were added to container in
            // the group loop.
            owner.BuildMultipleRowTables(owner.getCurrentInspectionPerformed());

        } else {
            // A null template detail is reported to the user as a missing permission for the
            // template.
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You do not have permissions to access this template. Please contact admin."));
        }
    }
}
