/*
 * Builds a form screen for submitting a material request, with photo attachments, and sends it to
 * the server. onCreateView builds the header and input controls, calls CreateQueueControl to fill
 * a queue spinner asynchronously, and wires the Save button. CaptureCameraPickerCallBack adds
 * captured or picked files to PhotoAttachmentsList and redraws the attachment list. On save, the
 * fields are validated and a PurchaseRequest is stored. If that succeeds, the response carries a
 * PurchaseOrderRequestID and photos exist, a LogBook entry holding the shared PhotoAttachmentsList
 * is stored before the screen navigates back to the MaterialRequest sub-menu.
 */
package com.gc.qtc.view.PO;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.LogBook;
import com.gc.qtc.dal.MasterData;
import com.gc.qtc.dal.PurchaseRequest;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MaterialRequestManageBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Build.VERSION_CODES.N is API level 24, so lint treats every member as needing that level or
 * higher.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageMaterialRequest extends Fragment {

    /**
     * Assigned in onCreateView and read by every other method, so those methods rely on the view
     * having been created first.
     */
    private MaterialRequestManageBinding ViewBinding;
    /**
     * Set in CreateQueueControl; the Save handler reads its selected item to fill
     * PurchaseRequest.Queue.
     */
    private Spinner QueueSingleSelectDropDown;
    /**
     * One list instance is shared by the picker callback, each adapter built over it and the
     * LogBook upload, and it is cleared only after the photos are stored.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * Taken from the photo-select control in onCreateView; stays null if the view was built while
     * offline, in which case the callback's exception is caught and logged.
     */
    private RecyclerView AttachmentsRecyclerView;

    /**
     * When Helper.GetIndexByFilePathName returns an index other than -1, that entry's File and
     * FileType are overwritten; otherwise a new "MaterialRequest" attachment is appended. For
     * example, a first image goes in at index 0, and a later call resolving to index 0 updates it
     * instead of adding a second entry.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File Image, String FileType) {
        try {
            Integer Index = Helper.GetIndexByFilePathName(PhotoAttachmentsList, Image);
            if (Index != -1) {
                PhotoAttachmentsList.get(Index).File = Image;
                PhotoAttachmentsList.get(Index).FileType = FileType;
            } else {
                PhotoAttachments ClsPhotoAttachments = new PhotoAttachments();
                ClsPhotoAttachments.File = Image;
                ClsPhotoAttachments.ImageName = Image.getName();
                ClsPhotoAttachments.Type = "MaterialRequest";
                ClsPhotoAttachments.FileType = FileType;
                PhotoAttachmentsList.add(ClsPhotoAttachments);
            }
            // A fresh adapter over the same list is attached on every call; the adapter built in
            // onCreateView is never set on the RecyclerView, so attachments only appear once this
            // runs.
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Inflates a caption-plus-spinner row into the queue container, lays it out horizontally, then
     * requests the queue master data; the spinner only gets an adapter when that request succeeds.
     */
    public void CreateQueueControl() {
        try {
            View SingleSelectView = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.purchaseRequestManageQueueSingleSelect.addView(SingleSelectView);
            QueueSingleSelectDropDown = SingleSelectView.findViewById(R.id.SingleSelectSpinner);
            // Moves the drop-down 50 pixels below the spinner.
            QueueSingleSelectDropDown.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner as if the spinner itself were tapped.
            SingleSelectView.findViewById(R.id.DropDownImage).setOnClickListener((view) -> QueueSingleSelectDropDown.performClick());

            TextView CaptionText = SingleSelectView.findViewById(R.id.CaptionText);
            CaptionText.setText("Queue");
            // The style resource id is looked up by name at runtime in the app's own package.
            CaptionText.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier("TextSmallNormalBase", "style", App.GetAppContext().getPackageName()));

            // Both layouts are found through the container, so they are the ones inside the row
            // just added.
            LinearLayout SelectSelectMainLayout = ViewBinding.purchaseRequestManageQueueSingleSelect.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout ControlLayout = ViewBinding.purchaseRequestManageQueueSingleSelect.findViewById(R.id.ControlLayout);

            LinearLayout.LayoutParams SelectSelectMainLayoutParams = (LinearLayout.LayoutParams) SelectSelectMainLayout.getLayoutParams();
            LinearLayout.LayoutParams ControlLayoutParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionTextParams = (LinearLayout.LayoutParams) CaptionText.getLayoutParams();

            // With width 0, LinearLayout splits the row by weight: the caption gets 0.3 and the
            // control 0.7 of the width.
            CaptionTextParams.width = 0;
            CaptionTextParams.weight = 0.3f;

            ControlLayoutParams.width = 0;
            ControlLayoutParams.weight = 0.7f;

            SelectSelectMainLayoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);
            SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);

            ControlLayout.setLayoutParams(ControlLayoutParams);
            CaptionText.setLayoutParams(CaptionTextParams);
            MasterData LoadMasterData = new MasterData();
            LoadMasterData.List(Constants.MasterDataType.PurchaseRequestQueues.name());
            LoadMasterData.CallBack = new CustomCallBack() {
                @SuppressLint("SetTextI18n")
                @Override
                public void OnSuccess(Object Response) {
                    // The response is cast unchecked to a list of MasterData; any other type
                    // throws a ClassCastException inside this callback.
                    List<MasterData> List = (List<MasterData>) Response;
                    if (Helper.IsNotNullList(List)) {
                        // A blank entry with a null MasterDataID goes in at position 0, so the
                        // spinner starts with no queue chosen, and the Save handler then leaves
                        // Queue unset.
                        MasterData ClsMasterData = new MasterData();
                        ClsMasterData.MasterDataID = null;
                        ClsMasterData.Value = "";
                        List.add(0, ClsMasterData);

                        // ArrayAdapter shows each item's toString() text in the spinner rows.
                        ArrayAdapter<MasterData> Adapter = new ArrayAdapter<MasterData>(App.GetAppContext(), android.R.layout.simple_spinner_item, List);
                        Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        QueueSingleSelectDropDown.setAdapter(Adapter);
                    } else
                        ViewBinding.purchaseRequestManageQueueSingleSelect.setVisibility(View.GONE);
                }

                // On failure nothing is shown and the spinner keeps no adapter, so
                // getItemAtPosition returns null at save time and no queue is sent.
                @Override
                public void OnFailure(String Response) {

                }
            };
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "CreateQueueControl:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the whole screen; when offline it returns early with only the offline message shown,
     * skipping the controls, the Save handler and the attachment list.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = (MaterialRequestManageBinding) DataBindingUtil.inflate(inflater, R.layout.material_request_manage, container, false);
            View ViewManageMaterialRequest = ViewBinding.getRoot();
            Helper.SetPageHeader(ViewManageMaterialRequest, Helper.GetLabelFromEnglishText("Add Material Request"), "PO Details", true, Constants.NavigationIconType.BackArrow.name(), "MaterialRequest", null, null, false, false, Constants.NavigationIconType.BackArrow.name(), "", null, null);
            // The network state is read once here; the Save handler checks it again when tapped.
            if (!Global.NetWorkStatus) {
                ViewBinding.purchaseRequestManageOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.purchaseRequestManageOfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.purchaseRequestManageContainer.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            } else {
                ViewBinding.purchaseRequestManageOfflineMessageText.setVisibility(View.GONE);
                ViewBinding.purchaseRequestManageContainer.setVisibility(View.VISIBLE);
            }

            //Create Part Number
            ViewBinding.purchaseRequestManagePartNumber.Create("Part Number", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", true, false, null);
            //Create Part Name
            ViewBinding.purchaseRequestManagePartName.Create("Part Name", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", true, false, null);

            //Create Required By
            String CurrentDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
            // Required By defaults to today, formatted with Constants.PreferredDateFormat in an
            // English locale so the text doesn't depend on the device language.
            ViewBinding.purchaseRequestManageRequiredBy.Create("Required By", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, CurrentDate, true, false, "", "", null, null);

            //Create Required For
            ViewBinding.purchaseRequestManageRequiredFor.Create("Required For", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "", false, false, null);

            //Create Queue Control
            CreateQueueControl();

            //Create Quantity
            ViewBinding.purchaseRequestManageQuantity.Create("Quantity", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, "1", true, false, 0, true, null);

            //Photo Select
            ViewBinding.purchaseRequestPhotoSelect.Create("You can select a picture from the device or you can click on the camera button to take a picture now", "Select File", "Asset");

            //Save Button
            ViewBinding.purchaseRequestManageSaveButton.Create("SAVE", "", "", 200f, 0, null, 0, null, false, new Handler(Message -> {
                        // The handler returns false on every path; the offline check is repeated
                        // because the state may have changed since the view was built.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }

                        // The checks run in order and stop at the first failure, so with both part
                        // number and part name empty only the part-number message appears.
                        String PartNumber = ViewBinding.purchaseRequestManagePartNumber.GetValue();
                        if (PartNumber.isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter part number"));

                            return false;
                        }

                        String PartName = ViewBinding.purchaseRequestManagePartName.GetValue();
                        if (PartName.isEmpty()) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter part name"));

                            return false;
                        }
                        String RequiredBy = ViewBinding.purchaseRequestManageRequiredBy.GetValue();
                        if (Helper.IsNullOrEmpty(RequiredBy)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter required by."));

                            return false;
                        }

                        // Quantity defaults to "1" and is checked with Helper.IsNullOrZero before
                        // anything is sent.
                        Double Quantity = ViewBinding.purchaseRequestManageQuantity.GetDoubleValue();
                        if (Helper.IsNullOrZero(Quantity)) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter quantity."));
                            return false;
                        }

                        // Shown before the asynchronous store; each callback branch below hides
                        // it, except when an exception is rethrown.
                        LoadingDialog.ShowProgress("");

                        PurchaseRequest PurchaseRequest = new PurchaseRequest();
                        PurchaseRequest.PartNumber = PartNumber;
                        PurchaseRequest.PartName = PartName;
                        PurchaseRequest.RequiredBy = RequiredBy;
                        // Required For is optional and is sent as entered, without validation.
                        PurchaseRequest.RequiredFor = ViewBinding.purchaseRequestManageRequiredFor.GetValue();
                        PurchaseRequest.Quantity = Quantity;

                        MasterData ClsMasterData;
                        // getSelectedItemPosition is -1 when the spinner has no adapter, and
                        // getItemAtPosition then returns null; the blank placeholder has a null
                        // ID, so in both cases Queue stays unset. The queue's Value text, not its
                        // ID, is sent.
                        ClsMasterData = (MasterData) QueueSingleSelectDropDown.getItemAtPosition(QueueSingleSelectDropDown.getSelectedItemPosition());
                        if (ClsMasterData != null && Helper.IsNotNullOrZero(ClsMasterData.MasterDataID))
                            PurchaseRequest.Queue = ClsMasterData.Value;

                        // The callback is assigned before Store() is called, so the server's reply
                        // has somewhere to go.
                        PurchaseRequest.CallBack = new CustomCallBack() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void OnSuccess(JSONObject Response) {
                                try {
                                    // Three outcomes: an error response, a success with a message
                                    // (which may carry photos to upload) and a success without a
                                    // message.
                                    if (Helper.IsResponseHasNoError(Response)) {
                                        if (Helper.IsResponseHasMessageString(Response)) {
                                            //Add PhotoAttachments To Log Book
                                            if (Helper.IsNotNullList(PhotoAttachmentsList) && Response.has("PurchaseOrderRequestID")) {
                                                LogBook LogBook = new LogBook();
                                                LogBook.AppNoteID = 0L;
                                                LogBook.AppEntityID = 0L;
                                                // The server returns the ID as a string, which is
                                                // parsed to a Long; getString can throw the checked
                                                // JSONException, which the Rethrow helper lets
                                                // escape from OnSuccess.
                                                LogBook.EntityID = Long.valueOf(Response.getString("PurchaseOrderRequestID")); //Sent Purchase Order Request ID Here
                                                LogBook.NoteID = null;
                                                LogBook.UserID = Global.UserDetails.UserID;
                                                LogBook.Notes = "PORPhotos";
                                                LogBook.EntityType = Constants.NoteEntityType.PURCHASEREQUEST.GetEntityType();
                                                // The creation timestamp uses the minutes format in
                                                // an English locale and is then upper-cased.
                                                LogBook.CreatedOnCF = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()).toUpperCase();
                                                LogBook.AttachmentType = Constants.AttachmentType.LogBook.GetAttachmentType();
                                                // The shared list is passed as the same reference,
                                                // so it must not be cleared until the upload
                                                // finishes.
                                                LogBook.Attachments = PhotoAttachmentsList;
                                                LogBook.CallBack = new CustomCallBack() {
                                                    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                                                    @Override
                                                    public void OnSuccess(JSONObject NoteResponse) {
                                                        if (Helper.IsResponseHasNoError(NoteResponse)) {
                                                            // Cleared only after the note is stored, so a failed
                                                            // upload leaves the photos in place for another try.
                                                            PhotoAttachmentsList.clear();

                                                            // Shows the message from the purchase request
                                                            // response, not from the note response.
                                                            Helper.ShowResponseMessage(Constants.AlertType.Info, Response);
                                                            // Hiding the progress dialog and navigating wait 500
                                                            // ms after the message is shown; Handler() binds to
                                                            // the looper of the thread running this callback.
                                                            new Handler().postDelayed(() -> {
                                                                        LoadingDialog.HideProgress();
                                                                        SubMenuAdapter.NavigateToSubMenu("MaterialRequest", null);
                                                                    }
                                                                    , 500L);
                                                        } else {
                                                            // The purchase request is already stored at this
                                                            // point; only the photo note failed, and the screen
                                                            // stays open.
                                                            LoadingDialog.HideProgress();
                                                            Helper.ShowResponseMessage(Constants.AlertType.Error, NoteResponse);
                                                        }

                                                    }

                                                    @Override
                                                    public void OnFailure(String Response) {
                                                        // Falls back to a generic message when the failure
                                                        // text is empty.
                                                        LoadingDialog.HideProgress();

                                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.IsNullOrEmptyString(Response, "Sorry, there was an error, please try again later."));
                                                        Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "OnAddNote(): " + Response);
                                                    }
                                                };
                                                LogBook.Store();
                                            } else {
                                                // No photos or no ID to attach them to, so
                                                // navigation happens right away.
                                                LoadingDialog.HideProgress();
                                                Helper.ShowResponseMessage(Constants.AlertType.Info, Response);
                                                SubMenuAdapter.NavigateToSubMenu("MaterialRequest", null);
                                            }
                                        } else {

                                            // A successful response without a message string gets
                                            // a fixed success text.
                                            LoadingDialog.HideProgress();
                                            MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Material request submitted successfully."));
                                            SubMenuAdapter.NavigateToSubMenu("MaterialRequest", null);
                                        }
                                    } else {
                                        LoadingDialog.HideProgress();
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, Response);
                                    }
                                } catch (Throwable e) {
                                    // OnSuccess can't declare checked exceptions, so any
                                    // Throwable, including a JSONException or
                                    // NumberFormatException from the ID parse, goes back to the
                                    // caller through Rethrow.
                                    throw Rethrow(e);
                                }
                            }

                            // Rethrows checked exceptions without declaring them
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException Rethrow(Throwable Thrown) throws T {
                                // T is inferred as RuntimeException and the cast is erased at
                                // runtime, so the original Throwable is thrown unchanged and no
                                // ClassCastException occurs.
                                throw (T) Thrown;
                            }

                            @Override
                            public void OnFailure(String Response) {
                                // Transport-level failure: the dialog is hidden, the reason is
                                // shown and logged, and the form keeps its input.
                                LoadingDialog.HideProgress();
                                Helper.ShowResponseMessage(Constants.AlertType.Error, Response);
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "SAVEOnFailure(): " + Response);
                            }
                        };
                        // Sends the request; everything after this happens in the callback above.
                        PurchaseRequest.Store();
                        return false;
                    }
            ));


            // The attachment RecyclerView gets its layout manager and animator here, but no
            // adapter; CaptureCameraPickerCallBack attaches one when the first file arrives.
            LinearLayoutManager LayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.purchaseRequestPhotoSelect.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(LayoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        } catch (Exception e) {
            // Any failure while building the screen is only logged, and the root is still returned
            // below.
            Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }
        // Returned whether setup finished or stopped at an exception.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the superclass teardown; a failure here, such as a null binding, is
            // logged and not rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageMaterialRequest", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
