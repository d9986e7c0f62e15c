/*
 * Shows an editable form for one work-order expense and saves it, or only displays it when the
 * work order is completed. onCreateView loads the work order by the ID in Global.CurrentFragment's
 * arguments and the expense from JSON in this fragment's own arguments, fills the input controls,
 * and wires three actions: open the stored attachment, save and cancel. Viewing an attachment
 * downloads it through FileContent.AsyncItem and opens it through a FileProvider URI. Saving
 * validates the inputs, copies them back into the expense along with PhotoAttachmentsList, and
 * calls Store; success returns to the expenses submenu. CaptureCameraPickerCallBack is called from
 * outside with a captured or picked file, and onDestroyView hands the same list to the helper that
 * deletes unused attachment files.
 */
package com.gc.qtc.view.WorkOrder;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderExpense;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageworkorderexpenseBinding;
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

import org.json.JSONObject;

/**
 * The class as a whole is limited to API level N and above; onCreateView raises that to API level
 * R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageWorkOrderExpense extends Fragment {
    /**
     * Assigned in onCreateView; onDestroyView reads its root, so that method expects onCreateView
     * to have run.
     */
    private ManageworkorderexpenseBinding ViewControlBinding;
    /**
     * Shared by the capture callback, which adds files; the save handler, which attaches the list
     * to the expense; and onDestroyView, which passes it for cleanup. It is final, so all three
     * always see the same list object.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();

    /**
     * Set only in onCreateView from the attachment control, and the capture callback sets its
     * adapter, so the callback expects onCreateView to have run; otherwise the exception is caught
     * and logged.
     */
    RecyclerView photoAttachmentsRecycler;
    private PhotoAttachmentsAdapter PhotoAttachmentsAdapter;

    public void CaptureCameraPickerCallBack(File imageFileName, String fileType)
    {
        try{
            // Any entry for the same file is removed first, so picking a file already in the list
            // replaces it rather than counting twice. With [a.jpg] in the list, a callback for
            // a.jpg finds index 0, removes it, sees size 0 and adds it again. A callback for b.jpg
            // finds -1, sees size 1 and shows the limit error.
            Integer pos = Helper.GetIndexByFilePathName(PhotoAttachmentsList, imageFileName);
            if(pos != -1){
                PhotoAttachments obj = PhotoAttachmentsList.get(pos);
                PhotoAttachmentsList.remove(obj);
            }
            // The list holds at most one attachment: once one entry remains, the new file is
            // rejected with a message instead of added.
            if (PhotoAttachmentsList.size() == 1){
                String strErrTxt = "Sorry, you can't able to capture/upload more than 1 image.";
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(strErrTxt));
            }
            else{
                PhotoAttachments attachmentImage = new PhotoAttachments();
                attachmentImage.File = imageFileName;
                attachmentImage.ImageName = imageFileName.getName();
                attachmentImage.Type = Constants.AttachmentType.WorkOrderExpenses.GetAttachmentType();
                attachmentImage.FileType = fileType;
                PhotoAttachmentsList.add(attachmentImage);
                // A fresh adapter is built over the same list and set on the recycler each time,
                // instead of notifying the old adapter of the change.
                PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
                photoAttachmentsRecycler.setAdapter(PhotoAttachmentsAdapter);
            }
        }catch (Exception e){
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "CaptureCameraPickerCallBack():"+e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress dialog is hidden at the end of the try block or in the catch, so every exit
        // from the setup path closes it.
        LoadingDialog.ShowProgress("");
        try
        {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.manageworkorderexpense, container, false);

            // The ID comes from Global.CurrentFragment's arguments, not from getArguments() as the
            // expense does. A missing or non-numeric value makes Long.valueOf throw, and the outer
            // catch logs it and returns a partly built view.
            String strID = Global.CurrentFragment.getArguments().getString("WorkOrderID");
            WorkOrder CurrentWorkOrder = new WorkOrder().Item(Long.valueOf(strID));
            View headerView = ViewControlBinding.getRoot();
            // A null or blank customer work order number falls back to the translated "Work Order
            // Detail" title.
            String strHeaderTitle = (CurrentWorkOrder.CustomerWorkOrderNumber == null || CurrentWorkOrder.CustomerWorkOrderNumber.trim().isEmpty()) ? Helper.GetLabelFromEnglishText("Work Order Detail") : CurrentWorkOrder.CustomerWorkOrderNumber;
            Helper.SetPageHeader(headerView, strHeaderTitle, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            String strCaptionPosition = Constants.CaptionPosition.Left.name();
            Bundle bundle = getArguments();

            String strExpenseJson = bundle.getString("CurrentWorkOrderExpense");
            // A missing expense JSON throws here, before any control is created, and the outer
            // catch logs it.
            Objects.requireNonNull(strExpenseJson);
            WorkOrderExpense CurrentWorkOrderExpense = new Gson().fromJson(strExpenseJson, WorkOrderExpense.class);

            // The date, cost code, vendor and amount controls are prefilled from the deserialized
            // expense; the save handler later reads them back.
            ViewControlBinding.ExpenseDateTextInput.Create("Date", R.style.TextSmallNormalBase, strCaptionPosition, 0.3f, 0.7f, CurrentWorkOrderExpense.DateF, false, false, "", "", null, null);

            ViewControlBinding.ExpenseCostCodeControl.Create("Cost Code", R.style.TextSmallNormalBase, strCaptionPosition, 0.3f, 0.7f, true, false, false, null, 0, CurrentWorkOrderExpense.CostCodeID, null);
            ViewControlBinding.ExpenseVendorSelectControl.Create("Vendor", R.style.TextSmallNormalBase, strCaptionPosition, 0.3f, 0.7f, CurrentWorkOrderExpense.VendorID, null);
            ViewControlBinding.ExpenseAmountControl.Create("Amount", R.style.TextSmallNormalBase, strCaptionPosition, 0.3f, 0.7f, String.valueOf(CurrentWorkOrderExpense.Amount), true, false, 15, true, null);

            //Attachment
            if (Helper.IsNotNullOrEmpty(CurrentWorkOrderExpense.FileName)){
                // The attachment row is shown only when the expense already has a file name;
                // otherwise it keeps whatever visibility the layout gives it.
                ViewControlBinding.ExpenseAttachmentLayout.setVisibility(View.VISIBLE);
                ViewControlBinding.ExpenseAttachmentName.setText(CurrentWorkOrderExpense.FileName);
                // Each tap starts a new download; the progress dialog shown next is hidden on
                // every path of the callbacks below.
                ViewControlBinding.ExpenseAttachmentLayout.setOnClickListener(v -> {
                    try
                    {
                        LoadingDialog.ShowProgress("");
                        FileContent _objFileContent = new FileContent();
                        _objFileContent.EntityType = Constants.AttachmentType.WorkOrderExpenses.GetAttachmentType();
                        // The attachment type and the expense's own ID are what identify the
                        // stored file to the download request.
                        _objFileContent.EntityID = CurrentWorkOrderExpense.WorkOrderOtherExpenseID;
                        _objFileContent.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String MessageBody)
                            {
                                // A failed download closes the progress dialog and shows the
                                // message.
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, MessageBody);
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "View Attachment OnFailure():" + MessageBody);
                            }
                            @Override
                            public void OnSuccess(Object MessageBody)
                            {
                                //From API
                                FileContent responseObj = new Gson().fromJson(MessageBody.toString(), FileContent.class);
                                try
                                {
                                    // Content and content type must both be present; a null
                                    // response or either value empty logs the raw response and
                                    // reports that the file does not exist.
                                    if((responseObj != null) && (Helper.IsNotNullOrEmpty(responseObj.FileContent)) && (Helper.IsNotNullOrEmpty(responseObj.ContentType))){
                                        //Logic to Show File
                                        File tempFile = Helper.CreateDownloadableFile(Constants.FolderTemp, "WorkOrderExpenses"+ responseObj.FileName, responseObj.FileContent);
                                        // Reached after Helper.CreateDownloadableFile is given a
                                        // name prefixed with "WorkOrderExpenses" plus the server
                                        // file name. If no file exists afterwards, only the dialog
                                        // is hidden and no message is shown.
                                        if (tempFile.exists()) {
                                            try
                                            {
                                                // The authority is the package name plus
                                                // ".provider", so a FileProvider must be registered
                                                // under exactly that authority or getUriForFile
                                                // throws, landing in the outer catch.
                                                Uri fileDir = FileProvider.getUriForFile(App.GetAppContext(), App.GetAppContext().getPackageName() + ".provider", tempFile);
                                                Helper.OpenFile(fileDir, responseObj.ContentType, "WorkOrderExpenses"+responseObj.FileName);
                                                LoadingDialog.HideProgress();
                                            }
                                            catch (ActivityNotFoundException anfe)
                                            {
                                                LoadingDialog.HideProgress();
                                                String strMessage = "You don't have any apps that can open this type of file, Please install the app that can open this type of file and try this again.";
                                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(strMessage));
                                            }

                                        }
                                        else
                                        {
                                            LoadingDialog.HideProgress();
                                        }
                                    }
                                    else
                                    {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter. View Attachment:", String.valueOf(MessageBody));
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("File does not exist."));
                                    }
                                }
                                catch (Exception e) {
                                    // The dialog is hidden here as well, so a failure while
                                    // writing or opening the file does not leave the progress
                                    // spinner up.
                                    LoadingDialog.HideProgress();
                                    String message = "Edit() Error:"+e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace());
                                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderExpenseAdapter", message);
                                }
                            }
                        };
                        _objFileContent.AsyncItem();
                    }
                    catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "Edit() Error:"+e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }
            //Attachment end
            strCaptionPosition = Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name();
            // The caption of the details box sits to the left on tablets and above the box on
            // phones; the other controls always use a left caption.
            ViewControlBinding.ExpenseDetailsControl.Create("Details", R.style.TextSmallNormalBase, strCaptionPosition, 0.3f, 0.7f, 300, "", CurrentWorkOrderExpense.Details, false, true, false, 1000, null);

            // For a completed work order the save button is never created or made visible here, so
            // the form can only be viewed and cancelled.
            if(!Helper.EqualsIgnoreCase(CurrentWorkOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())){
                ViewControlBinding.WorkOrderExpenseSaveButton.Create("SAVE", "", "", 250F, 0, null, 0, null, false, new Handler(msg -> {
                    try
                    {
                        // The checks run in order and stop at the first failure: date, then
                        // details, then an amount that is null or zero. An amount of 0 with a date
                        // and details filled in shows "Please enter the expense amount." and
                        // nothing is stored.
                        if(Helper.IsNullOrEmpty(ViewControlBinding.ExpenseDateTextInput.GetText())){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the expense date.");
                        }
                        else if(Helper.IsNullOrEmpty(ViewControlBinding.ExpenseDetailsControl.GetValue())){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter expense details.");
                        }
                        else if(Helper.IsNullOrZero(ViewControlBinding.ExpenseAmountControl.GetDoubleValue())){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the expense amount.");
                        }
                        else
                        {
                            try
                            {
                                LoadingDialog.ShowProgress("");
                                // Every field is written onto the same expense object that was
                                // built from the arguments, so the callbacks below read the
                                // updated values.
                                CurrentWorkOrderExpense.WorkOrderID = CurrentWorkOrder.WorkOrderID;
                                CurrentWorkOrderExpense.Date = ViewControlBinding.ExpenseDateTextInput.GetDateValue();
                                CurrentWorkOrderExpense.Details = ViewControlBinding.ExpenseDetailsControl.GetValue();
                                CurrentWorkOrderExpense.Amount = ViewControlBinding.ExpenseAmountControl.GetDoubleValue();

                                CurrentWorkOrderExpense.VendorID = ViewControlBinding.ExpenseVendorSelectControl.GetValue();
                                CurrentWorkOrderExpense.VendorName = ViewControlBinding.ExpenseVendorSelectControl.GetText();

                                CurrentWorkOrderExpense.CostCodeID = ViewControlBinding.ExpenseCostCodeControl.GetValue();
                                // A zero ID is turned into null, so an expense that was never
                                // stored carries null. The success messages below test for null or
                                // a value of zero or less to choose between the "added" and
                                // "saved" wording.
                                CurrentWorkOrderExpense.WorkOrderOtherExpenseID = Helper.IsNullOrZero(CurrentWorkOrderExpense.WorkOrderOtherExpenseID) ? null : CurrentWorkOrderExpense.WorkOrderOtherExpenseID;
                                // The fragment's list object itself is attached, so any file
                                // captured before saving goes with this request.
                                CurrentWorkOrderExpense.ExpenseAttachments = PhotoAttachmentsList;

                                CurrentWorkOrderExpense.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String MessageBody) {
                                        LoadingDialog.HideProgress();
                                        String strErrTxt = "Error occurred while updating the expense . Please try later.";
                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "SaveExpense():" + MessageBody);
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(strErrTxt));
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject MessageBody) {
                                        LoadingDialog.HideProgress();
                                        //From API
                                        if (Helper.IsResponseHasNoError(MessageBody)){
                                            String strMessage;
                                            if (Helper.IsResponseHasMessageString(MessageBody)) {
                                                strMessage = Helper.GetResponseMessage(MessageBody);
                                                // For an existing expense (ID above 0), a server
                                                // message containing "Expense added successfully" is
                                                // replaced by "Expense saved successfully". A new
                                                // expense keeps the server text as is.
                                                strMessage = (CurrentWorkOrderExpense.WorkOrderOtherExpenseID != null && CurrentWorkOrderExpense.WorkOrderOtherExpenseID > 0) && strMessage.contains("Expense added successfully") ? "Expense saved successfully" : strMessage;
                                            }
                                            else
                                                strMessage = (CurrentWorkOrderExpense.WorkOrderOtherExpenseID == null || CurrentWorkOrderExpense.WorkOrderOtherExpenseID <= 0) ? "Expense added successfully" :  "Expense saved successfully";
                                            MessageBox.ShowAlertDialog("Info",strMessage, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                                dialog.dismiss();
                                                // Return to the expenses list happens only after the
                                                // user dismisses the success dialog.
                                                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailExpenses", null);
                                            });
                                        }
                                        else
                                        {
                                            // A response carrying an error keeps the user on the
                                            // form with the values they entered, so they can
                                            // retry.
                                            Helper.ShowResponseMessage(Constants.AlertType.Error,MessageBody);
                                        }
                                    }
                                };
                                // Store is called only after CallBack is set, since its result
                                // arrives through that callback; an exception thrown here hides
                                // the progress dialog and is logged.
                                CurrentWorkOrderExpense.Store();
                            }
                            catch (Exception e)
                            {
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "SaveExpense():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    }
                    catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "onCreateView()"+e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    // The handler returns false on every path, including after validation
                    // failures.
                    return false;
                }));
                ViewControlBinding.WorkOrderExpenseSaveButton.setVisibility(View.VISIBLE);
            }

            // Cancel navigates away without storing anything, whatever was edited.
            ViewControlBinding.WorkOrderExpenseCancelButton.Create(Helper.GetLabelFromEnglishText("CANCEL"), "", "", 250F, 0, null, 1, "button_bg", false, new Handler(msg -> {
                SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailExpenses", null);
                return false;
            }));

            //Attachment input
            ViewControlBinding.ExpenseAttachments.Create("You can select a picture from the device or you can click on the camera button to take a picture now.", "Select File", "WorkOrder");
            // The adapter built here is not set on the recycler; the recycler gets an adapter only
            // when CaptureCameraPickerCallBack adds a file.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            PhotoAttachmentsAdapter = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            // This assignment is what the capture callback depends on to display the chosen file.
            photoAttachmentsRecycler = ViewControlBinding.ExpenseAttachments.PhotoAttachmentsRecyclerView;
            photoAttachmentsRecycler.setLayoutManager(layoutManager);
            photoAttachmentsRecycler.setItemAnimator(new DefaultItemAnimator());
            //End

            LoadingDialog.HideProgress();
        }
        catch(Exception e)
        {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageWorkOrderExpense", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try
        {
            // The superclass teardown runs first, then the attachment list is passed for cleanup,
            // then the views are cleared; an exception in any step skips the steps after it and is
            // logged.
            super.onDestroyView();
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, Constants.AttachmentType.WorkOrderExpenses.GetAttachmentType());
            Helper.ClearViews(ViewControlBinding.getRoot());
        }
        catch(Exception e){
            Helper.WriteToLog(Constants.AlertType.Error,"ManageWorkOrderExpense", "onDestroyView():"+e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
