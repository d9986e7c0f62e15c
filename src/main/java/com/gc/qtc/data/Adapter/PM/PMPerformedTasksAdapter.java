/*
 * Binds each PMPerformedTask in a list to an expandable card and wires the card's buttons to save
 * the task, start or view a linked inspection, add photos, and open or delete stored photos.
 * onBindViewHolder fills the header, notes, completed checkbox and time spent. When
 * Global.NetWorkStatus is true, it loads each task photo through a FileContent callback. The
 * handlers copy the edited notes and checkbox back into the same task object before saving or
 * navigating. They share Global state: NetWorkStatus, CurrentFragment's arguments bundle (written
 * in place by both inspection handlers) and BackButtonLink. The PMPerformed record supplies
 * equipment data and is serialized into the bundles the inspection screens receive.
 */
package com.gc.qtc.data.Adapter.PM;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.PMPerformedTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmPerformedTaskItemBinding;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.PM.PMPerformTask;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the list of tasks and their parent PMPerformed record, and builds one non-recyclable card
 * per task. The API N requirement covers calls such as Math.toIntExact, which exists from API
 * level 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformedTasksAdapter extends RecyclerView.Adapter<PMPerformedTasksAdapter.PMTaskHolder> {

    /**
     * Kept as passed in, with no copy and no null check, so it must be non-null. The handlers
     * below change its task objects in place.
     */
    private final List<PMPerformedTask> PMPerformTaskList;
    /**
     * The field has the same name as its type. In expressions such as PMPerformed.EquipmentID,
     * Java resolves the name to this field, not to the class.
     */
    private final PMPerformed PMPerformed;

    public PMPerformedTasksAdapter(List<PMPerformedTask> items, PMPerformed pmPerformed) {
        this.PMPerformTaskList = items;
        this.PMPerformed = pmPerformed;
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the list the adapter was given, so later changes to that list
        // only show up after the adapter is notified.
        return PMPerformTaskList.size();
    }

    /**
     * Keeps the generated binding so the bind step can reach every view of the card by id without
     * lookups.
     */
    class PMTaskHolder extends RecyclerView.ViewHolder {

        PmPerformedTaskItemBinding binding;

        public PMTaskHolder(PmPerformedTaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public PMPerformedTasksAdapter.PMTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context from App and no parent, so the item root gets no
        // layout params from the RecyclerView at this point.
        PmPerformedTaskItemBinding pmPerformedTaskItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.pm_performed_task_item, null, false);
        return new PMTaskHolder(pmPerformedTaskItemBinding);

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final PMTaskHolder holder, final int position) {
        try {
            // The position indexes the backing list directly. The same task object is captured by
            // every handler created below.
            PMPerformedTask pmPerformedTask = PMPerformTaskList.get(position);
            String taskName = Helper.IsNullOrEmptyString(pmPerformedTask.Task);
            String taskNotes = Helper.IsNullOrEmptyString(pmPerformedTask.Notes);

            // The header starts collapsed with the "downarrow" icon. The click handlers below then
            // use that icon's content description as the expanded/collapsed state.
            holder.binding.pmTaskItemExpandableHeader.Create(taskName, "ExpandableControlStyle", "colorHeaderBackgroundGray", "downarrow", true, false, null, false, null);

            ImageView rightImageView = holder.binding.pmTaskItemExpandableHeader.ExpandableControlRightSideIcon;
            // Toggles the card from the icon's current description. "uparrow" (any case) means
            // expanded, so it collapses and hides the container. Any other value expands it.
            rightImageView.setOnClickListener(view -> {
                try {
                    if (rightImageView.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                        holder.binding.pmTaskItemExpandableHeader.SetIcon("downarrow");
                        holder.binding.pmTaskItemContainer.setVisibility(View.GONE);
                    } else {
                        holder.binding.pmTaskItemExpandableHeader.SetIcon("uparrow");
                        holder.binding.pmTaskItemContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "Create(): Error:" + error.getMessage() + error.getLocalizedMessage() + Arrays.toString(error.getStackTrace()));
                }
            });

            // Same toggle as on the icon, so a tap on the whole header or on the icon keeps both
            // in step through the shared content description.
            holder.binding.pmTaskItemExpandableHeader.setOnClickListener(view -> {
                try {
                    if (rightImageView.getContentDescription().toString().equalsIgnoreCase("uparrow")) {
                        holder.binding.pmTaskItemExpandableHeader.SetIcon("downarrow");
                        holder.binding.pmTaskItemContainer.setVisibility(View.GONE);
                    } else {
                        holder.binding.pmTaskItemExpandableHeader.SetIcon("uparrow");
                        holder.binding.pmTaskItemContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "Create(): Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            holder.binding.pmTaskItemTaskTitle.setText(taskName);

            // The notes editor is filled from the task's Notes. Its value is only read back into
            // the task when the save, complete-inspection or add-photo handler runs.
            holder.binding.pmTaskItemTaskNotes.Create(Helper.GetLabelFromEnglishText("Notes"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.4f, 300, "", taskNotes, false, false, true, 1000, null);

            // A null Completed is shown as unchecked, so saving writes false back for a task that
            // had no value.
            holder.binding.pmTaskItemChkTaskCompleted.Create("Task Completed", R.style.DefaultCheckBoxStyle, "colorGreen", null, pmPerformedTask.Completed != null ? pmPerformedTask.Completed : false, false);

            // The time-spent row is shown only for a positive value. For null or zero this code
            // leaves the row as the layout defines it.
            if (pmPerformedTask.TimeSpent != null && pmPerformedTask.TimeSpent > 0) {
                holder.binding.pmTaskItemTimeSpent.setVisibility(View.VISIBLE);
                holder.binding.pmTaskItemTimeSpent.Create("Time spent", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "" + pmPerformedTask.TimeSpent, R.style.ListItemValueTextStyle, 0.6f, "left", "", false, null, null);
            }
            
            // Photos are fetched only when the task has a non-empty photo list and the network
            // flag is true. When offline, the photo views are left as the layout defines them.
            if (Helper.IsNotNullList(pmPerformedTask.PMPerformedTaskPhotos) && Global.NetWorkStatus) {
                for (PMPerformedTask.PMPerformedTaskPhotos taskAttachment : pmPerformedTask.PMPerformedTaskPhotos) {
                    // One FileContent per photo. The delete handler later reuses this same object,
                    // giving it a delete flag and a new callback.
                    FileContent fileContent1 = new FileContent();
                    fileContent1.EntityType = Constants.AttachmentType.PMTaskPhoto.GetAttachmentType();
                    fileContent1.EntityID = taskAttachment.PMPerformedTaskPhotoID;
                    fileContent1.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {
                            // A failed load only hides the progress dialog. That photo is not
                            // added, and the other photos are unaffected.
                            LoadingDialog.HideProgress();
                        }
                        @Override
                        public void OnSuccess(Object response) {
                            // The response text is parsed by Gson into a new FileContent. Its
                            // FileContent field is the payload that Helper.GetBitmap turns into
                            // the thumbnail.
                            FileContent fileContent = new Gson().fromJson(response.toString(), FileContent.class);
                            try {
                                // Each photo gets its own wrapper layout, so a delete can remove
                                // exactly that photo's view from the list.
                                LinearLayout fileContainer1 = new LinearLayout(App.GetAppContext(),null);
                                fileContainer1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                TaskphotoattachmentdeleteBinding taskAttachmentBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.taskphotoattachmentdelete, null, false);
                                taskAttachmentBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                fileContainer1.addView(taskAttachmentBinding.getRoot());
                                // The wrapper id is the photo id. Math.toIntExact throws
                                // ArithmeticException for an id outside int range; the catch below
                                // logs it, and the photo is never added.
                                fileContainer1.setId(Math.toIntExact(taskAttachment.PMPerformedTaskPhotoID));

                                taskAttachmentBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                holder.binding.ResolutionPhotosList.addView(fileContainer1);
                                // Task attachment open
                                taskAttachmentBinding.taskImage.setOnClickListener(v -> {
                                    try {
                                        // Writes the payload to a temp file named from the photo
                                        // id and content type. For example, id 42 with ContentType
                                        // "jpg" gives "PMPerformed42.jpg".
                                        File attachmentFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "PMPerformed" + taskAttachment.PMPerformedTaskPhotoID + "." + fileContent.ContentType, fileContent.FileContent);
                                        if (attachmentFile.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                // The FileProvider authority is the package name
                                                // plus ".provider", so it must match the provider
                                                // declared for the app. If no installed app handles
                                                // the type, the user sees a dialog instead.
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", attachmentFile), fileContent.ContentType, "PMPerformed" + taskAttachment.PMPerformedTaskPhotoID + "." + fileContent.ContentType);
                                            } catch (ActivityNotFoundException e) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception error) {
                                        String msg = "attachment Image click():" + error.getMessage() + error.getLocalizedMessage() + java.util.Arrays.toString(error.getStackTrace());
                                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", msg);
                                    }
                                });
                                //delete attachement image
                                taskAttachmentBinding.taskPhotoDelete.setOnClickListener(v -> {
                                    try {
                                        // Asks for confirmation first. The network flag is checked
                                        // inside the dialog listener, so it reflects the state at
                                        // the time of the tap, not at bind time.
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Photo"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                            if (Global.NetWorkStatus) {
                                                LoadingDialog.ShowProgress("");

                                                // Marks the same FileContent that loaded the photo
                                                // for deletion. The new callback replaces the load
                                                // callback before Store sends the request.
                                                fileContent1.IsToBeDeleted = true;
                                                fileContent1.CallBack = new CustomCallBack() {
                                                    @Override
                                                    public void OnFailure(String msg) {
                                                        // On failure the progress dialog is closed, the
                                                        // message is shown and logged, and the photo view
                                                        // stays in the list.
                                                        LoadingDialog.HideProgress();
                                                        Helper.ShowResponseMessage(Constants.AlertType.Error, msg);
                                                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "OnFailure():" + msg);
                                                    }
                                                    @Override
                                                    public void OnSuccess(JSONObject response) {
                                                        LoadingDialog.HideProgress();
                                                        // Only a response without an error navigates back to
                                                        // "PMDetailTask" with the current fragment's
                                                        // arguments and removes this photo's wrapper.
                                                        // Otherwise the error response is shown.
                                                        if (Helper.IsResponseHasNoError(response)) {
                                                            SubMenuAdapter.NavigateToSubMenu("PMDetailTask", Global.CurrentFragment.getArguments());
                                                            holder.binding.ResolutionPhotosList.removeView(fileContainer1);
                                                            Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                                        } else {
                                                            Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                                        }
                                                    }
                                                };
                                                fileContent1.Store();
                                            } else {
                                                // When offline, no request is made and an offline
                                                // error is shown. The dialog is dismissed in both
                                                // branches.
                                                LoadingDialog.HideProgress();
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                            }
                                            dialog.dismiss();
                                        });
                                    } catch (Exception e) {
                                        String msg = "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + java.util.Arrays.toString(e.getStackTrace());
                                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", msg);
                                    }
                                });

                            } catch (Exception e) {
                                String msg = "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + java.util.Arrays.toString(e.getStackTrace());
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", msg);
                            }
                        }
                    };
                    // Starts loading the photo. The thumbnail is added only when the callback
                    // above reports success, so photos can appear in any order.
                    fileContent1.AsyncItem();
                    LoadingDialog.HideProgress();
                }

                // The photo section is made visible once per bind, whether or not any single photo
                // load succeeds.
                holder.binding.ResolutionPhotosList.setVisibility(View.VISIBLE);
                holder.binding.TaskPhotoLayout.setVisibility(View.VISIBLE);
                holder.binding.PhotosofResolutionLabel.setVisibility(View.VISIBLE);
            }

            // The save handler collapses the card and copies the edited notes and checkbox into
            // the task. It then passes the task to SavePMTask on the fragment in flContent. This
            // needs App.GetAppContext() to be an AppCompatActivity showing a PMPerformTask there;
            // any exception is caught and logged.
            Handler closeHandler = new Handler(message -> {
                try {
                    holder.binding.pmTaskItemExpandableHeader.SetIcon("downarrow");
                    holder.binding.pmTaskItemContainer.setVisibility(View.GONE);
                    pmPerformedTask.Notes = holder.binding.pmTaskItemTaskNotes.GetValue();
                    pmPerformedTask.Completed = holder.binding.pmTaskItemChkTaskCompleted.GetValue();
                    PMPerformTask pmPerformTask = (PMPerformTask) ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);

                    pmPerformTask.SavePMTask(pmPerformedTask);

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                // Returning false marks the message as not handled by the callback, so the
                // Handler's own handleMessage also runs.
                return false;
            });

            // The save button receives the close handler, and the handler is the only action wired
            // to it.
            holder.binding.pmTaskItemSaveBtn.Create("SAVE", "", "", 250.0f, 0, null, 0, null, false, closeHandler);

            // A task linked to an inspection template, with the Inspections module and permission
            // both allowed, becomes inspection-driven. The notes, checkbox, title, add-photo and
            // save controls are hidden, and only the complete-inspection button is shown.
            if (Helper.IsNotNullOrZero(pmPerformedTask.InspectionTemplateID) && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {

                holder.binding.pmTaskCompleteInspectionBtn.setVisibility(View.VISIBLE);
                holder.binding.pmTaskItemTaskNotes.setVisibility(View.GONE);
                holder.binding.pmTaskItemChkTaskCompleted.setVisibility(View.GONE);
                holder.binding.pmTaskItemTaskTitle.setVisibility(View.GONE);
                holder.binding.pmTaskItemAddPhotoBtn.setVisibility(View.GONE);
                holder.binding.pmTaskItemSaveBtn.setVisibility(View.GONE);

                // Builds a new InspectionPerformed for the task's template on the parent's
                // equipment and carries the task id, so the inspection can be tied back to this
                // task.
                Handler handler = new Handler(message -> {
                    try {
                        Global.BackButtonLink = "PMDetailTask";
                        InspectionPerformed inspectionPerformed = new InspectionPerformed();
                        inspectionPerformed.InspectionTemplateID = pmPerformedTask.InspectionTemplateID;
                        inspectionPerformed.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                        inspectionPerformed.EntityID = PMPerformed.EquipmentID;
                        inspectionPerformed.EquipmentID = PMPerformed.EquipmentID;
                        inspectionPerformed.EntityName = PMPerformed.EquipmentName;
                        inspectionPerformed.PageCalledFrom = 5;
                        inspectionPerformed.CustomerEquipmentID = PMPerformed.EquipmentName;
                        inspectionPerformed.EntityMakeModel = PMPerformed.EquipmentMakeModel;
                        // Looks up the template name by id. If the lookup fails and throws, the
                        // catch logs it and no navigation happens.
                        inspectionPerformed.InspectionTemplateName = new InspectionTemplate().Item(pmPerformedTask.InspectionTemplateID).ListInspectionTemplate.TemplateName;
                        inspectionPerformed.PMPerformedTaskID = pmPerformedTask.PMPerformedTaskID;

                        pmPerformedTask.Notes = holder.binding.pmTaskItemTaskNotes.GetValue();
                        // Writes into the current fragment's own arguments, not a copy, so these
                        // keys stay on that fragment. Null arguments throw at containsKey and are
                        // caught and logged.
                        Bundle bundle = Global.CurrentFragment.getArguments();

                        // An existing PageCalledFrom is kept. "PMDetailTask" is set only when the
                        // key is missing.
                        if (!bundle.containsKey("PageCalledFrom")) {
                            bundle.putString("PageCalledFrom", "PMDetailTask");
                        }
                        bundle.putString("PMPerformed", new Gson().toJson(PMPerformed));
                        bundle.putString("CurrentInspectionDetails", new Gson().toJson(inspectionPerformed));
                        // Both start times come from separate calls to the same UTC helper, so
                        // they can differ slightly.
                        bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                        bundle.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                        bundle.putString("ShowSaveButton", "False");

                        SubMenuAdapter.NavigateToSubMenu("InspectionMeterEntry", bundle);

                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                });
                holder.binding.pmTaskCompleteInspectionBtn.Create("COMPLETE INSPECTION", "", "", 250.0f, 0, null, 0, null, false, handler);
            }

            // A task that already has an inspection performed switches to view mode. This block
            // runs after the previous one, so view mode wins when both apply. For example,
            // template id 7 with performed id 12 first shows the complete button and then hides it
            // here.
            if (pmPerformedTask.InspectionPerformedID > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {

                holder.binding.pmTaskItemSaveBtn.setVisibility(View.GONE);
                holder.binding.pmTaskCompleteInspectionBtn.setVisibility(View.GONE);
                holder.binding.pmTaskViewInspectionBtn.setVisibility(View.VISIBLE);
                holder.binding.pmTaskItemAddPhotoBtn.setVisibility(View.GONE);
                holder.binding.pmTaskItemChkTaskCompleted.setVisibility(View.GONE);
                holder.binding.pmTaskItemTaskTitle.setVisibility(View.GONE);
                // Also hides the time-spent/completed container, which the complete-inspection
                // path leaves visible.
                holder.binding.pmTaskItemCompleteTimeSpendContainer.setVisibility(View.GONE);

                Handler handler = new Handler(message -> {
                    try {
                        LoadingDialog.ShowProgress("");
                        Global.BackButtonLink = "PMDetailTask";
                        Bundle bundle = Global.CurrentFragment.getArguments();
                        // Unlike the complete-inspection path, this always overwrites
                        // PageCalledFrom in the current fragment's arguments.
                        bundle.putString("PageCalledFrom", "PMDetailTask");
                        bundle.putString("PMPerformed", new Gson().toJson(PMPerformed));
                        // The id is passed as a string. The "CompletedInspectionsDetails" screen
                        // receives it under this key together with the serialized parent record.
                        bundle.putString("CurrInspectionPerformedID", String.valueOf(pmPerformedTask.InspectionPerformedID));
                        SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", bundle);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                });
                holder.binding.pmTaskViewInspectionBtn.Create("VIEW INSPECTION", "", "", 250.0f, 0, null, 0, null, false, handler);
                holder.setIsRecyclable(false);
            }

            // Saves the edited notes and checkbox into the task before leaving. The task goes as
            // JSON in a fresh bundle, so the current fragment's arguments are not touched.
            Handler addPhotoHandler = new Handler(message -> {

                try {
                    Bundle bundle = new Bundle();
                    pmPerformedTask.Notes = holder.binding.pmTaskItemTaskNotes.GetValue();
                    pmPerformedTask.Completed = holder.binding.pmTaskItemChkTaskCompleted.GetValue();
                    bundle.putString("PMPerformedTask", new Gson().toJson(pmPerformedTask));
                    SubMenuAdapter.NavigateToSubMenu("PMTaskPhotoManage", bundle);

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", "PMTasksAdapter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
                return false;
            });
            holder.binding.pmTaskItemAddPhotoBtn.Create("ADD PHOTOS", "", "", 250.0f, 0, null, 0, null, false, addPhotoHandler);
            // Every bound holder is marked non-recyclable. Because binding never resets the
            // visibilities changed above, this stops one task's layout state from carrying over to
            // another position.
            holder.setIsRecyclable(false);

        } catch (Exception ex) {
            // Any failure during binding is logged, and the card stays partly bound from wherever
            // the exception was thrown.
            String message = "onBindViewHolder():" + java.util.Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage();
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformedTasksAdapter", message);
        }
    }
}
