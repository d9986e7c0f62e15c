/*
 * Shows the details of one work order task, parsed from the JSON that Global.CurrentFragment's
 * arguments hold under "CurrentWorkOrderTask", along with the work order loaded by its
 * "WorkOrderID" argument. When the device is online, it fetches each task photo and inspection
 * attachment one at a time and adds an image row for each as its callback returns; task photos can
 * also be deleted by users without the view-only permission. For non-vendor users on a completed
 * work order, photos picked through CaptureCameraPickerCallBack collect in PhotoAttachmentsList
 * and are uploaded together, then the screen is reloaded with fresh task data. onCreateView must
 * run first, because it assigns the recycler that the capture callback writes to, and
 * onDestroyView passes whatever picks are still pending to cleanup.
 */
package com.gc.qtc.view.WorkOrder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Attachments;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderTask;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TaskAttachmentBinding;
import com.gc.qtc.databinding.TaskphotoattachmentdeleteBinding;
import com.gc.qtc.databinding.ViewworkordertaskBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * The class asks for API level N because the code below uses streams, Collectors and
 * Math.toIntExact, which Android offers only from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ViewWorkOrderTask extends Fragment {

    /**
     * Binding for the viewworkordertask layout, assigned at the start of onCreateView; every
     * callback and onDestroyView reads views through it.
     */
    private ViewworkordertaskBinding ViewBinding;
    /**
     * Adapter over PhotoAttachmentsList; it is created in the upload section of onCreateView,
     * replaced on each capture, and notified when an upload clears the list.
     */
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;
    /**
     * Assigned only in the upload section of onCreateView (online, non-vendor, completed). In
     * every other case it stays null, so a capture callback throws inside its try and is only
     * logged.
     */
    RecyclerView photoAttachmentsRecycler;
    /**
     * Photos picked but not yet uploaded. The list is final and changed in place, so each adapter
     * built over it sees the same entries; a successful upload clears it.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    /**
     * Copied from the parsed task so that, after an upload, the refreshed task list can be
     * filtered back to this task.
     */
    private Long WorkOrderTaskID;

    @Override
    public void onDestroyView() {
        // Any exception here is logged and not rethrown, including one raised when ViewBinding was
        // never assigned because onCreateView failed before the inflate.
        try {
            super.onDestroyView();
            // Gets the picks that are still in the list, meaning never uploaded, because a
            // successful upload clears the list first.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType());
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Capture IMage from cameraPicker
     **/
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String fileType) {
        try {
            // Looks the file up by path, with -1 meaning no match. A repeat pick of the same file
            // only refreshes File and FileType, so the list never holds two entries for one path.
            Integer index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (index != -1) {
                PhotoAttachmentsList.get(index).File = file;
                PhotoAttachmentsList.get(index).FileType = fileType;
            } else {
                PhotoAttachments photoAttachments = new PhotoAttachments();
                photoAttachments.File = file;
                // ImageName is taken from the file name, and the upload later splits it to get the
                // attachment's FileType.
                photoAttachments.ImageName = file.getName();
                photoAttachments.Type = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                photoAttachments.FileType = fileType;
                PhotoAttachmentsList.add(photoAttachments);
            }
            // A new adapter is built and set on every capture, so the recycler always shows the
            // whole current list; this relies on photoAttachmentsRecycler having been assigned in
            // onCreateView.
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            photoAttachmentsRecycler.setAdapter(PhotoAttachmentsAdapter);
            PhotoAttachmentsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * onCreateView is marked for API level R, above the class-level requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One try wraps the whole setup. If any step throws, the exception is logged, the steps
        // after it are skipped, and the root is still returned at the end.
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewworkordertask, container, false);
            // Both the task and the work order come from Global.CurrentFragment's arguments, not
            // this fragment's own. Long.valueOf throws on a non-numeric WorkOrderID, which the
            // outer catch logs.
            WorkOrderTask currentWorkOrderTask = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("CurrentWorkOrderTask"), WorkOrderTask.class);
            WorkOrder workOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            WorkOrderTaskID = currentWorkOrderTask.WorkOrderTaskID;
            // The header shows the customer work order number as its title, with burger navigation
            // icons.
            Helper.SetPageHeader(ViewBinding.getRoot(), workOrder.CustomerWorkOrderNumber, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Each detail row splits its width 0.3 label to 0.7 value. Cost Code and Repair Type
            // are only null-checked, so an empty string shows as blank, while the other rows pass
            // "-" as the fallback to Helper.IsNullOrEmptyString.
            ViewBinding.workorderTaskCostCodeText.Create("Cost Code", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", (currentWorkOrderTask.CostCode != null) ? currentWorkOrderTask.CostCode : "-", R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            ViewBinding.workorderTaskComponentText.Create("Component", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.ComponentName, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            ViewBinding.workorderStatusText.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.WorkOrderTaskStatusDescription, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            ViewBinding.workorderTaskDetailsText.Create("Task Details", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.TaskDetails, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            ViewBinding.workorderRepairTypeText.Create("Repair Type", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", (currentWorkOrderTask.RepairType != null) ? currentWorkOrderTask.RepairType : "-", R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            ViewBinding.workorderMechanicText.Create("Mechanic", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.Mechanic, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            // Cause and Resolution rows are built only when the task status matches the Completed
            // value, ignoring case. Otherwise those views are left as inflated and Create is never
            // called on them.
            if (Helper.EqualsIgnoreCase(currentWorkOrderTask.WorkOrderTaskStatusDescription, Constants.WorkOrderStatus.Completed.GetValue())) {
                ViewBinding.workorderCauseText.Create("Cause", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.Cause, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
                ViewBinding.workorderResolutionText.Create("Resolution", R.style.TextSmallNormalBase, "Left", 0.3f, "Left", Helper.IsNullOrEmptyString(currentWorkOrderTask.Resolution, "-"), R.style.ListItemValueTextStyle, 0.7f, "left", "", false, null, null);
            }
            // CLOSE builds a fresh bundle that carries only WorkOrderID. A user whose VendorUserID
            // is non-null and non-zero goes to the vendor task list; everyone else goes to
            // WorkOrderDetailTasks.
            ViewBinding.workOrderTaskCloseButton.Create("CLOSE", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                if (Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID)) {
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailVendorWOTask", bundle);
                } else {
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                }
                return false;
            }));
            // Task photos are fetched only if the device was online when the view was created and
            // the photo list is non-empty. Each photo is a separate async request, so rows are
            // added in the order the callbacks arrive.
            if (Global.NetWorkStatus && Helper.IsNotNullList(currentWorkOrderTask.WorkOrderTaskPhotos)) {
                for (WorkOrderTask.WorkOrderTaskPhotos workOrderTaskPhotos : currentWorkOrderTask.WorkOrderTaskPhotos) {
                    FileContent photoFileContent = new FileContent();
                    // EntityType and EntityID together tell AsyncItem which stored photo content
                    // to return.
                    photoFileContent.EntityType = Constants.AttachmentType.WorkOrderTaskPhoto.GetAttachmentType();
                    photoFileContent.EntityID = workOrderTaskPhotos.WorkOrderTaskPhotoID;
                    photoFileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            // On failure the progress indicator is hidden and that photo simply
                            // gets no row, with no message to the user.
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            // The callback result's string form is parsed back into a FileContent.
                            // Its FileContent field feeds both the bitmap and the file that is
                            // written when the image is tapped.
                            FileContent fileContent = new Gson().fromJson(result.toString(), FileContent.class);
                            try {
                                LinearLayout frameLayout = new LinearLayout(App.GetAppContext(), null);
                                LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                frameLayout.setLayoutParams(frameLayoutParams);
                                TaskphotoattachmentdeleteBinding taskphotoattachmentdeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.taskphotoattachmentdelete, null, false);
                                taskphotoattachmentdeleteBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                frameLayout.addView(taskphotoattachmentdeleteBinding.getRoot());
                                // The row's view id is the photo ID. Math.toIntExact throws for
                                // IDs above 2147483647 (for example 3000000000); the inner catch
                                // then prints the trace, and the row is never added.
                                frameLayout.setId(Math.toIntExact(workOrderTaskPhotos.WorkOrderTaskPhotoID));
                                taskphotoattachmentdeleteBinding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                // The row is added only after its id and layout are set.
                                ViewBinding.WorkOrderTaskPhotosList.addView(frameLayout);
                                // A tap writes the content to the temp folder. For example, photo
                                // ID 42 with ContentType "jpg" gives "WorkOrder42.jpg". The file
                                // is then opened through the FileProvider authority formed from
                                // the package name plus ".provider", and only if it exists.
                                taskphotoattachmentdeleteBinding.taskImage.setOnClickListener(v -> {
                                    try {
                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder" + workOrderTaskPhotos.WorkOrderTaskPhotoID + "." + fileContent.ContentType, fileContent.FileContent);
                                        if (file.exists()) {
                                            LoadingDialog.HideProgress();
                                            Uri contentUri = null;
                                            try {
                                                contentUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                                Helper.OpenFile(contentUri, fileContent.ContentType, "WorkOrder" + workOrderTaskPhotos.WorkOrderTaskPhotoID + "." + fileContent.ContentType);
                                            } catch (ActivityNotFoundException ex) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "WO Defect Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }

                                });
                                // The delete button is wired only for users without the
                                // WorkOrderViewOnly permission; for all others it is hidden.
                                MobileUserPermission permission = new MobileUserPermission();
                                if (!permission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                                    taskphotoattachmentdeleteBinding.taskPhotoDelete.setOnClickListener(v -> {
                                        try {
                                            // Reuses the FileContent object from the fetch, which
                                            // already holds the photo's EntityType and EntityID.
                                            // The object is flagged IsToBeDeleted, given a new
                                            // callback, and sent with Store.
                                            FileContent fileContent1 = photoFileContent;
                                            MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Photo"), Helper.GetLabelFromEnglishText("Are you sure want to delete this?"), Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialog, which) -> {
                                                // The network is checked again when the user
                                                // confirms, not when the button was wired.
                                                if (Global.NetWorkStatus) {
                                                    LoadingDialog.ShowProgress("");
                                                    fileContent1.IsToBeDeleted = true;
                                                    fileContent1.CallBack = new CustomCallBack() {
                                                        @Override
                                                        public void OnFailure(String errorMessage) {
                                                            LoadingDialog.HideProgress();
                                                            Helper.ShowResponseMessage(Constants.AlertType.Error, errorMessage);
                                                            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "WO Defect Photo deleteOnFailure(): " + errorMessage);
                                                        }

                                                        @Override
                                                        public void OnSuccess(JSONObject result) {
                                                            LoadingDialog.HideProgress();
                                                            if (Helper.IsResponseHasNoError(result)) {
                                                                Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                                                                // After a successful delete, the screen is reopened
                                                                // with the same arguments, so the photo rows are
                                                                // fetched again from the server.
                                                                SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderTask", Global.CurrentFragment.getArguments());
                                                            } else
                                                                Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                                        }
                                                    };
                                                    fileContent1.Store();
                                                } else {
                                                    LoadingDialog.HideProgress();
                                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                                                }
                                                // The confirmation dialog is dismissed in both the
                                                // online and offline branches.
                                                dialog.dismiss();
                                            });
                                        } catch (Exception e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "WO Defect Photo delete():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                                        }
                                    });
                                } else
                                    taskphotoattachmentdeleteBinding.taskPhotoDelete.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    photoFileContent.AsyncItem();
                }
                // The task photo section becomes visible as soon as the requests start, before any
                // image has arrived.
                ViewBinding.PhotosofDefectLabel.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderTaskPhotosList.setVisibility(View.VISIBLE);
                ViewBinding.DefectAttachmentsLayout.setVisibility(View.VISIBLE);

            } else {
                // With no photos to fetch, or no network, the progress indicator that the previous
                // screen may have shown is hidden here.
                LoadingDialog.HideProgress();
            }
            // Inspection attachments follow the same fetch-and-add pattern as task photos, but
            // their rows are view-only with no delete handler.
            if (Global.NetWorkStatus && Helper.IsNotNullList(currentWorkOrderTask.InspectionAttachments)) {
                for (WorkOrderTask.InspectionAttachments inspectionAttachments : currentWorkOrderTask.InspectionAttachments) {
                    FileContent fileContent = new FileContent();
                    // The Inspection attachment type combined with the attachment ID identifies
                    // which content AsyncItem returns.
                    fileContent.EntityType = Constants.AttachmentType.Inspection.GetAttachmentType();
                    fileContent.EntityID = inspectionAttachments.InspectionAttachementID;
                    fileContent.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            FileContent fileContent = new Gson().fromJson(result.toString(), FileContent.class);
                            try {
                                LinearLayout parentLayout = new LinearLayout(App.GetAppContext(), null);
                                LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                parentLayout.setLayoutParams(frameLayoutParams);
                                TaskAttachmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.task_attachment, null, false);
                                binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                parentLayout.addView(binding.getRoot());
                                // As with the task photo rows, an ID outside int range throws here
                                // and that row is skipped.
                                parentLayout.setId(Math.toIntExact(inspectionAttachments.InspectionAttachementID));
                                binding.taskImage.setImageBitmap(Helper.GetBitmap(fileContent.FileContent));
                                ViewBinding.WorkOrderInspectionPhotosList.addView(parentLayout);
                                binding.taskImage.setOnClickListener(v -> {
                                    try {
                                        // Inspection files get their own prefix, so attachment 7
                                        // of type "pdf" becomes "WorkOrder_inspection7.pdf" and
                                        // cannot collide with a task photo file of the same ID.
                                        File file = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrder_inspection" + inspectionAttachments.InspectionAttachementID + "." + fileContent.ContentType, fileContent.FileContent);
                                        if (file.exists()) {
                                            LoadingDialog.HideProgress();
                                            Uri contentUri = null;
                                            try {
                                                contentUri = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", file);
                                                Helper.OpenFile(contentUri, fileContent.ContentType, "WorkOrder_inspection" + inspectionAttachments.InspectionAttachementID + "." + fileContent.ContentType);
                                            } catch (ActivityNotFoundException ex) {
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again."));
                                            }
                                        }
                                    } catch (Exception e) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "Inspection attachment Image click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                    }

                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    fileContent.AsyncItem();
                    // The progress indicator is hidden right after each request starts, not when
                    // its callback returns.
                    LoadingDialog.HideProgress();
                }
                ViewBinding.DefectAttachmentsLayout.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderInspectionPhotosList.setVisibility(View.VISIBLE);
                ViewBinding.PhotosofInspectionLabel.setVisibility(View.VISIBLE);
            }

            // The upload section needs three things: the device online, a null or zero
            // VendorUserID, and the work order status on the task, WorkOrderStatusDescription,
            // equal to "Completed". That is a different field from the task status checked
            // earlier.
            if (Global.NetWorkStatus && Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && currentWorkOrderTask.WorkOrderStatusDescription.equalsIgnoreCase("Completed")) {

                // The picker control is created with the upload attachment type, and its recycler
                // becomes photoAttachmentsRecycler. From then on, CaptureCameraPickerCallBack can
                // show picks.
                ViewBinding.WorkOrderTaskPhotoSelect.Create("", "Select File", Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType());
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                photoAttachmentsRecycler = ViewBinding.WorkOrderTaskPhotoSelect.PhotoAttachmentsRecyclerView;
                photoAttachmentsRecycler.setLayoutManager(layoutManager);
                photoAttachmentsRecycler.setItemAnimator(new DefaultItemAnimator());
                // UPLOAD does nothing while no photo is picked. The handler always returns false,
                // and any exception inside it is logged.
                ViewBinding.workOrderTaskUploadButton.Create("UPLOAD", "", "", 250f, 0, R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {
                    try {
                        if (Helper.IsNotNullList(PhotoAttachmentsList)) {
                            // Network status is read again at tap time, because it may have
                            // dropped since the view was built. Offline, the task is flagged
                            // ModifiedOnLocal and stored before the attachments are built.
                            if (!Global.NetWorkStatus) {
                                currentWorkOrderTask.ModifiedOnLocal = true;
                                currentWorkOrderTask.Store();
                            }
                            LoadingDialog.ShowProgress("");
                            ArrayList<Attachments> attachmentsList = new ArrayList<>();
                            for (PhotoAttachments photoAttachment : PhotoAttachmentsList) {
                                String fileName = photoAttachment.ImageName;
                                // The split is on a literal dot. The name is expected to contain
                                // one, and the last part becomes FileType; for example,
                                // "IMG_1.jpg" gives "jpg".
                                String[] strNames = fileName.split("\\.");
                                Attachments attachments = new Attachments();
                                attachments.FileName = fileName;
                                // String.valueOf of a File gives its path string, which is what
                                // the attachment stores.
                                attachments.AttachmentFile = String.valueOf(photoAttachment.File);
                                attachments.AttachmentType = Constants.AttachmentType.WorkOrderTaskPhotoUpload.GetAttachmentType();
                                attachments.FileType = strNames[strNames.length - 1];
                                // Online, the attachment is tied to the server task ID; offline,
                                // to the app-side task ID. TaskID is always 0.
                                attachments.NoteID = Global.NetWorkStatus ? currentWorkOrderTask.WorkOrderTaskID : currentWorkOrderTask.AppWorkOrderTaskID;
                                attachments.TaskID = 0;
                                attachmentsList.add(attachments);
                            }
                            // A single empty Attachments object serves only as the carrier for the
                            // callback, and SaveAttachments sends the whole list in one call.
                            if (Global.NetWorkStatus) {
                                Attachments attachments = new Attachments();
                                attachments.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(errorMessage, "Error occurred while saving work order task photo. Please try later."));
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject result) {
                                        LoadingDialog.HideProgress();
                                        if (Helper.IsResponseHasNoError(result)) {
                                            // Clearing the list after success also means
                                            // onDestroyView no longer receives these files for
                                            // cleanup.
                                            PhotoAttachmentsList.clear();
                                            PhotoAttachmentsAdapter.notifyDataSetChanged();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Attachment uploaded successfully."));
                                            // After the upload, the work order's tasks are listed
                                            // using both the app and server work order IDs. The
                                            // current task is then found by a non-zero matching
                                            // WorkOrderTaskID.
                                            WorkOrderTask workOrderTask = new WorkOrderTask();
                                            workOrderTask.AppWorkOrderID = workOrder.AppWorkorderID;
                                            workOrderTask.WorkOrderID = workOrder.WorkOrderID;
                                            workOrderTask.CallBack = new CustomCallBack() {
                                                // If this refresh fails, nothing is shown, since the
                                                // upload success message has already appeared.
                                                @Override
                                                public void OnFailure(String errorMessage) {

                                                }

                                                @Override
                                                public void OnSuccess(Object result) {
                                                    List<WorkOrderTask> vendorTasks = (List<WorkOrderTask>) result;
                                                    if (Helper.IsNotNullList(vendorTasks)) {
                                                        WorkOrderTask filteredVendorTasks = vendorTasks.stream().filter(vt -> Helper.IsNotNullOrZero(vt.WorkOrderTaskID) && vt.WorkOrderTaskID.equals(currentWorkOrderTask.WorkOrderTaskID)).findFirst().orElse(null);
                                                        if (filteredVendorTasks != null) {
                                                            // When the refreshed task has photos, the tasks are
                                                            // listed again by server work order ID with an app
                                                            // ID of 0. The current task's JSON in the arguments
                                                            // is swapped for the new one, and the screen is
                                                            // reopened so it fetches the new photos.
                                                            if (Helper.IsNotNullList(filteredVendorTasks.WorkOrderTaskPhotos)) {
                                                                try {
                                                                    WorkOrderTask wot = new WorkOrderTask();
                                                                    wot.WorkOrderID = workOrder.WorkOrderID;
                                                                    wot.AppWorkOrderID = Long.valueOf(0);
                                                                    wot.CallBack = new CustomCallBack() {
                                                                        @Override
                                                                        public void OnFailure(String errorMessage) {
                                                                            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "onCreateView()TaskObjectList:" + errorMessage);
                                                                        }

                                                                        @Override
                                                                        public void OnSuccess(Object result) {
                                                                            List<WorkOrderTask> workOrderTasks = (List<WorkOrderTask>) result;
                                                                            if (Helper.IsNotNullList(workOrderTasks)) {
                                                                                // The match uses the WorkOrderTaskID field saved in
                                                                                // onCreateView, compared with Objects.equals, so a
                                                                                // null ID on either side does not throw.
                                                                                List<WorkOrderTask> workOrderTaskList = workOrderTasks.stream().filter(task -> Objects.equals(task.WorkOrderTaskID, WorkOrderTaskID)).collect(Collectors.toList());
                                                                                WorkOrderTask workOrderTaskDetail = workOrderTaskList.get(0);
                                                                                Bundle bundle = Global.CurrentFragment.getArguments();
                                                                                // The argument is replaced only when the key already
                                                                                // exists; remove, then put, leaves the same key
                                                                                // holding the refreshed JSON.
                                                                                if (bundle.containsKey("CurrentWorkOrderTask")) {
                                                                                    bundle.remove("CurrentWorkOrderTask");
                                                                                    bundle.putString("CurrentWorkOrderTask", new Gson().toJson(workOrderTaskDetail));
                                                                                }
                                                                                SubMenuAdapter.NavigateToSubMenu("ViewWorkOrderTask", bundle);
                                                                            }
                                                                        }
                                                                    };
                                                                    wot.List();
                                                                } catch (Exception e) {
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "getView() Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                                                                }
                                                                // These sections are shown right after the second
                                                                // list call starts, without waiting for it. When the
                                                                // refreshed task has no photos, the defect
                                                                // attachment layout is hidden instead.
                                                                ViewBinding.WorkOrderTaskPhotosList.setVisibility(View.VISIBLE);
                                                                ViewBinding.DefectAttachmentsLayout.setVisibility(View.VISIBLE);
                                                            } else {
                                                                ViewBinding.DefectAttachmentsLayout.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                }
                                            };
                                            workOrderTask.List();
                                        } else if (!Helper.IsResponseHasNoError(result)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                                        }
                                    }
                                };
                                attachments.SaveAttachments(attachmentsList);
                            } else {
                                // Offline, the built attachments are kept on the device under the
                                // task's app ID for the sync to send; then the picks are cleared and
                                // the same success message is shown without a server call.
                                for (Attachments attachment : attachmentsList) attachment.StoreToLocalDB();
                                LoadingDialog.HideProgress();
                                PhotoAttachmentsList.clear();
                                PhotoAttachmentsAdapter.notifyDataSetChanged();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Attachment uploaded successfully."));
                            }

                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "Update()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

                    }
                    return false;
                }));
            } else {
                // Without the upload section, the add-photo label, the picker and the upload
                // button are all hidden.
                ViewBinding.AddPhotosofDefectLabel.setVisibility(View.GONE);
                ViewBinding.WorkOrderTaskPhotoSelect.setVisibility(View.GONE);
                ViewBinding.workOrderTaskUploadButton.setVisibility(View.GONE);
            }
            // The progress indicator is hidden once setup ends, covering the paths that did not
            // hide it earlier.
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ViewWorkOrderTask", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // The root view is returned even when setup threw, so the fragment shows whatever rows
        // were built before the failure.
        return ViewBinding.getRoot();
    }
}
