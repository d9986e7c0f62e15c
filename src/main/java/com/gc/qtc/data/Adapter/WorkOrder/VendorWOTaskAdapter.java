/*
 * Binds a list of work order tasks to RecyclerView rows, showing each task's details, status,
 * mechanic, cost code, component and an optional PM link. Each row has a button that marks the
 * task completed and stores it, and a button that turns the task into JSON with Gson and opens a
 * view screen. Both buttons, and the PM link, hand off through SubMenuAdapter.NavigateToSubMenu
 * with a Bundle of strings. When the global network flag is set, the row also requests photo and
 * inspection attachments through FileContent. It adds a thumbnail for each one that arrives and
 * opens the file through a FileProvider URI on tap. Rows are marked non-recyclable, so the views
 * and listeners added to a row stay with the task that was bound to it.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TaskAttachmentBinding;
import com.gc.qtc.databinding.WorkordertasklistItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Callers must run on API level 24 (N) or later; the binding code uses Math.toIntExact, which
 * Android provides only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class VendorWOTaskAdapter  extends RecyclerView.Adapter<VendorWOTaskAdapter.WorkOrderTaskHolder> {

    Method method;
    /**
     * Raw list holding the caller's reference, so later changes to the caller's list show up in
     * getItemCount and the next bind; elements are cast to WorkOrderTask when bound.
     */
    final List tasks;
    Fragment fragment;
    /**
     * Holds the generated binding so onBindViewHolder reaches each row view by its id through
     * ViewBinding.
     */
    static class WorkOrderTaskHolder extends RecyclerView.ViewHolder{

        private final WorkordertasklistItemBinding ViewBinding;

        WorkOrderTaskHolder(WorkordertasklistItemBinding ViewBinding) {
            super(ViewBinding.getRoot());
            this.ViewBinding = ViewBinding;
        }


    }

    public VendorWOTaskAdapter(List<WorkOrderTask> List, Fragment fragment,Method method){
        this.tasks = List;
        this.fragment = fragment;
        this.method=method;
    }

    @NonNull
    @Override
    public WorkOrderTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent, so layout params that need a parent
        // (such as the root's layout_width and layout_height) are not applied at inflation time.
        WorkordertasklistItemBinding workordertaslistItemBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()),R.layout.workordertasklist_item,null,false);
        return new WorkOrderTaskHolder(workordertaslistItemBinding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final WorkOrderTaskHolder holder, final int position) {

        final WorkOrderTask currentWorkOrderTask = (WorkOrderTask) tasks.get(position);
        try{

            holder.ViewBinding.WorkOrderTaskName.setText(Helper.IsNullOrEmptyString(currentWorkOrderTask.TaskDetails));
            // Offline rows are numbered by 1-based adapter position, so the third row shows "3";
            // online rows show the task's own Order value.
            if(!Global.NetWorkStatus)
            {
                holder.ViewBinding.WorkOrderTaskLineNumber.setText(String.valueOf(position + 1));
            }
            else
            {
                holder.ViewBinding.WorkOrderTaskLineNumber.setText(String.valueOf(currentWorkOrderTask.Order));
            }

            // Each detail row falls back to "-" through the two-argument IsNullOrEmptyString, so
            // an empty status, mechanic, cost code or component still shows a value.
            holder.ViewBinding.WorkOrderStatusText.Create("Status", R.style.TextSmallNormalBase,"Left",0.3f,"Left",
                    Helper.IsNullOrEmptyString(currentWorkOrderTask.WorkOrderTaskStatusDescription,"-"),R.style.ListItemValueTextStyle,0.7f,"left",
                            "colorBackgroundGray",false,null,null);

            holder.ViewBinding.WorkOrderMechanicText.Create("Mechanic", R.style.TextSmallNormalBase,"Left",0.3f,"Left",
                    Helper.IsNullOrEmptyString(currentWorkOrderTask.Mechanic,"-"),R.style.ListItemValueTextStyle,0.7f,"left",
                    "colorBackgroundGray",false,null,null);

            holder.ViewBinding.WorkOrderCostCodeText.Create("Cost Code", R.style.TextSmallNormalBase,"Left",0.3f,"Left",
                    Helper.IsNullOrEmptyString(currentWorkOrderTask.CostCode,"-"),R.style.ListItemValueTextStyle,0.7f,"left",
                    "colorBackgroundGray",false,null,null);

            holder.ViewBinding.WorkOrderComponentText.Create("Component",R.style.TextSmallNormalBase,"Left",0.3f,"Left",
                    Helper.IsNullOrEmptyString(currentWorkOrderTask.ComponentName,"-"),R.style.ListItemValueTextStyle,0.7f,"left",
                    "colorBackgroundGray",false,null,null);
            // The PM row is filled and shown only when PMID is non-empty; otherwise it keeps the
            // visibility set in the layout.
            if(Helper.IsNotNullOrEmpty(currentWorkOrderTask.PMID)){
            holder.ViewBinding.WorkOrderTaskPMText.Create("PM", R.style.TextSmallNormalBase,"Left",0.3f,"Left",
                    currentWorkOrderTask.PMID,R.style.ListItemValueTextStyle,0.7f,"left",
                    "colorBackgroundGray",false,null,null);

            holder.ViewBinding.WorkOrderTaskPMText.setVisibility(View.VISIBLE);





            // The click loads the work order whose id is the "WorkOrderID" string argument of
            // Global.CurrentFragment; if that argument is missing or not numeric, Long.valueOf
            // throws and the catch logs it without navigating.
            holder.ViewBinding.WorkOrderTaskPMText.setOnClickListener(v ->{
                        try {
                            Global.BackButtonLink = "VendorWorkOrderList";
                            WorkOrder workOrder =  new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
                            PMPerformed pmPerformed = new PMPerformed();
                            pmPerformed.PMPerformedID = currentWorkOrderTask.PMPerformedID;
                            pmPerformed.PMTemplatePageType = "WorkOrder";
                            // Prefers the work order's EntityID and falls back to EquipmentID when
                            // EntityID is null or zero; for example, EntityID 0 with EquipmentID
                            // 57 gives 57.
                            pmPerformed.EquipmentID = Helper.IsNullOrZero(workOrder.EntityID) ? workOrder.EquipmentID : workOrder.EntityID;
                            // A null or zero WorkOrderID is stored as null, which Gson leaves out
                            // of the JSON by default.
                            pmPerformed.WorkOrderID = Helper.IsNotNullOrZero(workOrder.WorkOrderID) ? workOrder.WorkOrderID : null;
                            Bundle currentOptions = new Bundle();
                            currentOptions.putString("EquipmentID", String.valueOf(pmPerformed.EquipmentID));
                            // The whole PMPerformed travels as one JSON string in the Bundle, so
                            // the target screen must parse it back with the same field names.
                            currentOptions.putString("PMPerformed", new Gson().toJson(pmPerformed));
                            currentOptions.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                            SubMenuAdapter.NavigateToSubMenu("VendorPMDetailTask", currentOptions);

                        } catch(Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error,"VendorWOTaskAdapter","PMID Click():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                        }
                    }
            );
            }

            // The Handler callback holds the mark-complete action; every state change below is
            // made on the shared task object before Store() is called.
            holder.ViewBinding.WorkOrderTaskMarkCompleteButton.Create("MARK COMPLETE","","",220f,0,
                        R.style.FormButtonControlStyleSmall,0,null,false,new Handler(msg -> {
                    try {
                        LoadingDialog.ShowProgress("");
                        // StatusCode and WorkOrderTaskStatusDescription take the enum value and
                        // Status and WorkOrderTaskStatusCode take its key; the description must
                        // stay the value, because the visibility check further down compares it
                        // with Completed.GetValue().
                        Constants.WorkOrderStatus workOrderStatusEnum = Constants.WorkOrderStatus.Completed;
                         currentWorkOrderTask.StatusCode = workOrderStatusEnum.GetValue();
                         currentWorkOrderTask.Status = workOrderStatusEnum.GetKey();
                         currentWorkOrderTask.WorkOrderTaskStatusDescription = workOrderStatusEnum.GetValue();
                         currentWorkOrderTask.WorkOrderTaskStatusCode = workOrderStatusEnum.GetKey();
                         // The task is flagged as kept and locally modified before it is stored.
                         currentWorkOrderTask.IsToBeDeleted = false;
                         currentWorkOrderTask.ModifiedOnLocal = true;
                         // Assigned before Store() so that any result Store reports through
                         // CallBack reaches this handler, which hides the progress dialog in both
                         // outcomes.
                         currentWorkOrderTask.CallBack = new CustomCallBack() {
                             @Override
                             public void OnFailure(String response) {
                                 LoadingDialog.HideProgress();
                                 Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                 Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTasksAdapter", "Edit button click-OnFailure:" + response);
                             }

                             @Override
                             public void OnSuccess(JSONObject response) {
                                 LoadingDialog.HideProgress();
                                 // An info message is shown when the response has no error and an
                                 // error message otherwise; navigation to
                                 // WorkOrderDetailVendorWOTask follows in either case.
                                 if (Helper.IsResponseHasNoError(response)) {
                                     Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                 } else if (!Helper.IsResponseHasNoError(response)) {
                                     Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                                 }
                                 SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailVendorWOTask",null);
                             }
                         };
                        // If Store() throws, the catch hides the progress dialog shown above,
                        // shows the error and logs it.
                        currentWorkOrderTask.Store();

                    } catch(Exception ex){
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, String.valueOf(ex.getMessage()));
                            Helper.WriteToLog(Constants.AlertType.Error,"WorkOrderTasksAdapter","Edit button click:"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                        }
                        // Returning false from a Handler.Callback lets the Handler's own
                        // handleMessage run as well.
                        return false;
                    }));
            // Compared case-insensitively; a task already completed never has the button made
            // visible here, so it keeps the layout's visibility.
            if(!Helper.EqualsIgnoreCase(currentWorkOrderTask.WorkOrderTaskStatusDescription,Constants.WorkOrderStatus.Completed.GetValue()))
                holder.ViewBinding.WorkOrderTaskMarkCompleteButton.setVisibility(View.VISIBLE);

            holder.ViewBinding.WorkOrderTaskViewButton.Create("VIEW","","",220f,0,
                    R.style.FormButtonControlStyleSmall,0,null,false,new Handler(msg -> {
                        try {
                        LoadingDialog.ShowProgress("");

                        Bundle currentWorkOrderTaskBundle = new Bundle();
                        // The full task is sent as a JSON string under "CurrentWorkOrderTask"; the
                        // ViewWorkOrderTask screen has to read that key.
                        currentWorkOrderTaskBundle.putString("CurrentWorkOrderTask",new Gson().toJson(currentWorkOrderTask));
                        SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderTask",currentWorkOrderTaskBundle);
                    } catch(Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error,"VendorWOTaskAdapter","View button click:"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                        }
                        return false;
                    }));
            holder.ViewBinding.WorkOrderTaskViewButton.setVisibility(View.VISIBLE);

            // Photos are requested only when the list is non-empty and the network flag is set;
            // each photo gets its own FileContent request and its own callback.
            if(Helper.IsNotNullList(currentWorkOrderTask.WorkOrderTaskPhotos) && Global.NetWorkStatus)
            {
                for( WorkOrderTask.WorkOrderTaskPhotos WorkOrderTaskPhotos  : currentWorkOrderTask.WorkOrderTaskPhotos)
                {
                    FileContent fileContent = new FileContent();
                    // EntityType and EntityID together tell FileContent which attachment to fetch
                    // for this photo.
                    fileContent.EntityType = Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType();
                    fileContent.EntityID = WorkOrderTaskPhotos.WorkOrderTaskPhotoID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            // The response text is parsed into a FileContent whose FileContent
                            // field holds the image data and whose ContentType is used as the file
                            // extension.
                            FileContent attachment = new Gson().fromJson(response.toString(), FileContent.class);

                            try {
                                // Each thumbnail gets its own full-width wrapper layout, so the
                                // thumbnails stack one per line in DefectPhotosList.
                                LinearLayout ImageLayout = new LinearLayout(App.GetAppContext(), null);
                                LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                ImageLayout.setLayoutParams(LLParams);

                                TaskAttachmentBinding task_attachmentsBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.task_attachment, null, false);
                                LinearLayout.LayoutParams LLIParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                task_attachmentsBinding.getRoot().setLayoutParams(LLIParams);
                                ImageLayout.addView(task_attachmentsBinding.getRoot());

                                // Math.toIntExact throws ArithmeticException for a photo ID
                                // outside the int range; the catch below then prints the trace,
                                // and since addView comes later, that photo is not added.
                                ImageLayout.setId(Math.toIntExact(WorkOrderTaskPhotos.WorkOrderTaskPhotoID));

                                task_attachmentsBinding.taskImage.setImageBitmap(Helper.GetBitmap(attachment.FileContent));

                                // Each callback appends its thumbnail when it completes, so
                                // thumbnails follow the order in which responses arrive; the
                                // captured holder stays with this task because the row is
                                // non-recyclable.
                                holder.ViewBinding.DefectPhotosList.addView(ImageLayout);
                                task_attachmentsBinding.taskImage.setOnClickListener(v -> {
                                    try {

                                        // Tapping writes the content to a temp file named from the
                                        // photo ID and content type; for example, ID 42 with
                                        // ContentType "jpg" gives "WorkOrder42.jpg".
                                        File attacchment = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder" + WorkOrderTaskPhotos.WorkOrderTaskPhotoID + "."
                                                + attachment.ContentType, attachment.FileContent);
                                        if (attacchment.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                // The authority is the package name plus ".provider"
                                                // and must match the FileProvider declared in the
                                                // app manifest, or getUriForFile throws and the
                                                // outer catch logs it.
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", attacchment),
                                                        attachment.ContentType, "WorkOrder" + WorkOrderTaskPhotos.WorkOrderTaskPhotoID + "." + attachment.ContentType);
                                            } catch (ActivityNotFoundException exception) {
                                                // Shown when no installed app can open the content
                                                // type; the ActivityNotFoundException is handled
                                                // here rather than logged.
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }

                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "VendorWOTaskAdapter", "Defect Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    fileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                // The list and its label are made visible as soon as the requests are issued,
                // before any thumbnail has arrived.
                holder.ViewBinding.DefectPhotosList.setVisibility(View.VISIBLE);
                holder.ViewBinding.PhotosofDefectLabel.setVisibility(View.VISIBLE);


            }

            // Inspection attachments follow the same pattern as the defect photos, but their label
            // is shown before the requests are made.
            if(Helper.IsNotNullList(currentWorkOrderTask.InspectionAttachments) && Global.NetWorkStatus)
            {
                holder.ViewBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);

                for( WorkOrderTask.InspectionAttachments inspectionAttachments  : currentWorkOrderTask.InspectionAttachments)
                {
                    FileContent fileContent = new FileContent();
                    fileContent.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                    fileContent.EntityID = inspectionAttachments.InspectionAttachementID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String response) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object response) {
                            FileContent attachment = new Gson().fromJson(response.toString(), FileContent.class);

                            try {
                                LinearLayout ImageLayout = new LinearLayout(App.GetAppContext(), null);
                                LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                ImageLayout.setLayoutParams(LLParams);

                                TaskAttachmentBinding task_attachmentsBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.task_attachment, null, false);
                                LinearLayout.LayoutParams LLIParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                task_attachmentsBinding.getRoot().setLayoutParams(LLIParams);
                                ImageLayout.addView(task_attachmentsBinding.getRoot());

                                // As with the photos, an ID outside the int range makes toIntExact
                                // throw before addView, so that attachment is left out.
                                ImageLayout.setId(Math.toIntExact(inspectionAttachments.InspectionAttachementID));

                                task_attachmentsBinding.taskImage.setImageBitmap(Helper.GetBitmap(attachment.FileContent));

                                holder.ViewBinding.InspectionPhotosList.addView(ImageLayout);
                                task_attachmentsBinding.taskImage.setOnClickListener(v -> {
                                    try {

                                        // The "WorkOrder_inspection" prefix keeps these temp files
                                        // apart from defect photo files that share the same
                                        // numeric ID in the temp folder.
                                        File attacchment = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder_inspection" + inspectionAttachments.InspectionAttachementID + "."
                                                + attachment.ContentType, attachment.FileContent);
                                        if (attacchment.exists()) {
                                            LoadingDialog.HideProgress();
                                            try {
                                                Helper.OpenFile(FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", attacchment),
                                                        attachment.ContentType, "WorkOrder_inspection" + inspectionAttachments.InspectionAttachementID + "." + attachment.ContentType);
                                            } catch (ActivityNotFoundException exception) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }

                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "VendorWOTaskAdapter", "Inspection attachment Image click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    fileContent.AsyncItem();
                    LoadingDialog.HideProgress();
                }
                holder.ViewBinding.InspectionPhotosList.setVisibility(View.VISIBLE);
                holder.ViewBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);

            }

            // Asynchronous callbacks add views to this holder long after binding; making it
            // non-recyclable keeps those thumbnails and listeners from landing on another task's
            // row.
            holder.setIsRecyclable(false);

        }catch (Exception ex){
            // Any exception during binding is only logged, so the row stays as far as it had been
            // bound.
            Helper.WriteToLog(Constants.AlertType.Error,"VendorWOTaskAdapter", "onBindViewHolder():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // Read from the live list on each call, so the count follows the caller's list.
        return tasks.size();
    }


}
