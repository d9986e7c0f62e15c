/*
 * Builds an Add Equipment form from custom input controls, collects photo attachments and a
 * scanned QR code through public callbacks, and on submit stores a new Equipment record. The photo
 * list is the shared state: CaptureCameraPickerCallBack adds to it, the submit handler hands it to
 * the Equipment, a successful save clears it, and onDestroyView passes what remains to the
 * unused-file cleanup. The two callbacks use views created in onCreateView, so they only take
 * effect after it has run; earlier calls throw on the null fields and are just logged. After a
 * successful save the user goes to the detail page when online with a positive ID, otherwise to
 * the equipment list.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageequipmentBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.TextInputControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageEquipment extends Fragment {
    /**
     * Set in onCreateView; it stays null if inflation fails, which makes the callbacks and
     * onDestroyView throw into their log-only catches.
     */
    private ManageequipmentBinding ViewBinding;
    /**
     * Replaced by a new adapter on every captured file rather than reused after onCreateView.
     */
    private PhotoAttachmentsAdapter AdapterPhotoAttachments;
    /**
     * Final and owned by the fragment instance, not its view, so entries outlive a view rebuild;
     * its reference is handed to the Equipment on submit, and clearing it after a save is seen
     * there too.
     */
    private final List<PhotoAttachments> PhotoAttachmentsList = new ArrayList<>();
    private RecyclerView AttachmentsRecyclerView;

    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file,String fileType) {
        try {
            Integer indexOfFile = Helper.GetIndexByFilePathName(PhotoAttachmentsList, file);
            if (indexOfFile != -1) {
                PhotoAttachmentsList.get(indexOfFile).File = file;
                PhotoAttachmentsList.get(indexOfFile).FileType = fileType;
            } else {
                PhotoAttachments attachment = new PhotoAttachments();
                attachment.File = file;
                attachment.ImageName = file.getName();
                attachment.Type = "Equipment";
                attachment.FileType = fileType;
                PhotoAttachmentsList.add(attachment);
            }
            // A fresh adapter over the same list is set on the current RecyclerView each time, and
            // notifyDataSetChanged redraws every row instead of only the inserted or changed one.
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView.setAdapter(AdapterPhotoAttachments);
            AdapterPhotoAttachments.notifyDataSetChanged();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Writes a scanned code into the QR control; the submit handler reads it back from that
     * control when building the Equipment.
     */
    public void QRCodeScanCallBack(String code) {
        try {
            ViewBinding.equipmentQRCodeControl.SetValue(code);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "EquipmentQRCodeScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // root itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageequipment, container, false);
            View ViewControlView = ViewBinding.getRoot();
            Helper.SetPageHeader(ViewControlView, Helper.GetLabelFromEnglishText("Add Equipment"), "Equipment",true,Constants.NavigationIconType.Burger.name(),"",null, null,false,true,Constants.NavigationIconType.Burger.name(),"",null,null);
            // The Equipment ID is the one value the submit handler requires; it refuses to save
            // while GetValue() is empty.
            TextInputControl equipmentIDTextBox = ViewBinding.equipmentTextBox;
            equipmentIDTextBox.Create("Equipment ID", "Equipment ID", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f, "",true,false,null);
            TextInputControl makeTextBox = ViewBinding.makeTextBox;
            makeTextBox.Create("Make", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f, "",false,false,null);
            TextInputControl modelTextBox = ViewBinding.modelTextBox;
            modelTextBox.Create("Model", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f, "",false,false,null);
            NumberInputControl yearTextBox = ViewBinding.yearTextBox;
            yearTextBox.Create("Year", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f, "",false,false,4,false,null);
            QRCodeScanControl equipmentQRCodeControl = ViewBinding.equipmentQRCodeControl;
            equipmentQRCodeControl.Create("Scan a new QR Code to link", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f, "", false, 0);

            ViewBinding.equipmentPhotoselectId.Create("You can select a picture from the device or you can click on the camera button to take a picture now", "Select File", "Equipment");
            // The adapter created here is replaced on each capture; the layout manager and
            // animator set below stay on the RecyclerView.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AdapterPhotoAttachments = new PhotoAttachmentsAdapter(PhotoAttachmentsList);
            AttachmentsRecyclerView = ViewBinding.equipmentPhotoselectId.PhotoAttachmentsRecyclerView;

            AttachmentsRecyclerView.setLayoutManager(layoutManager);
            AttachmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            GeofenceSingleSelect geofencePicker = ViewBinding.geofencePicker;
            // Selection messages from the picker are ignored; the submit handler reads the
            // picker's value and text directly instead.
            Handler geofencePickerHandler = new Handler(msg -> {
                return false;
            });
            geofencePicker.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), .30f, .70f,0,false,geofencePickerHandler);

            // Runs on each SUBMIT press: validates, shows the progress dialog, copies the form
            // into a new Equipment and calls Store(); the dialog is hidden again in OnSuccess,
            // OnFailure or the catch below, depending on the path taken.
            Handler saveAndNewHandler = new Handler(msg -> {
                // The equipment ID is required before anything is stored
                if (equipmentIDTextBox.GetValue().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the Equipment ID"));
                    return false;
                }
                try {
                    LoadingDialog.ShowProgress("");
                    Equipment equipment = new Equipment();
                    equipment.CustomerEquipmentID = equipmentIDTextBox.GetValue();
                    // Blank Year, Make and Model are skipped, so those fields keep whatever
                    // Equipment sets by default rather than an empty string.
                    if (!yearTextBox.GetValue().isEmpty())
                        equipment.Year = yearTextBox.GetValue();
                    if (!makeTextBox.GetValue().isEmpty())
                        equipment.Make = makeTextBox.GetValue();
                    if (!modelTextBox.GetValue().isEmpty())
                        equipment.Model = modelTextBox.GetValue();
                    // Both the value and the display text of the chosen geofence are stored, the
                    // text as JobSite.
                    equipment.GeoFenceID = geofencePicker.GetValue();
                    equipment.JobSite = geofencePicker.GetText();
                    equipment.QRCode = equipmentQRCodeControl.GetValue();
                    equipment.Attachments = PhotoAttachmentsList;
                    // Marked as added offline whatever the network state; Global.NetWorkStatus is
                    // only consulted afterwards to choose the next page.
                    equipment.AddedOffline = true;
                    // Assigned before Store() is called so the result has somewhere to be
                    // delivered.
                    equipment.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject sqlData) {
                            LoadingDialog.HideProgress();
                            try {
                                if (Helper.IsResponseHasNoError(sqlData)) {
                                    Helper.WriteToLog(Constants.AlertType.Info, "ManageEquipment", "Equipment added successfully." + sqlData.optString("ID"));
                                    Helper.ShowResponseMessage(Constants.AlertType.Info, sqlData);
                                    // Clearing here means onDestroyView hands none of the saved
                                    // photos to DeleteUnUsedAttachmentFiles; it also empties
                                    // equipment.Attachments, which refers to this same list.
                                    PhotoAttachmentsList.clear();
                                    // Example: online with ID 42 sets the back link to
                                    // EquipmentCompactList and opens ShowEquipmentDetail with
                                    // EquipmentID "42" after 500 ms; offline, or with no ID or ID
                                    // 0, goes straight to EquipmentListView.
                                    if (Global.NetWorkStatus && sqlData.has("ID") && sqlData.getLong("ID") > 0) {
                                        Global.BackButtonLink = "EquipmentCompactList";
                                        Bundle equipmentIDData = new Bundle();
                                        equipmentIDData.putString("EquipmentID", sqlData.getString("ID"));
                                        Handler handler = new Handler();
                                        handler.postDelayed(() -> SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", equipmentIDData), 500);
                                    } else SubMenuAdapter.NavigateToSubMenu("EquipmentListView", null);
                                } else Helper.ShowResponseMessage(Constants.AlertType.Error, sqlData);
                            } catch (Exception ex) {
                                // A JSON read failure here comes after the progress dialog is
                                // already hidden, so only the log records it.
                                Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "SaveAttachment(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                        @Override
                        public void OnFailure(String exMsg) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, exMsg);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "SaveNewEquipment():" + exMsg);
                        }
                    };
                    equipment.Store();
                } catch (Exception ex) {
                    // Hides the dialog shown above when Store() or the setup before it throws,
                    // since the callbacks may not run then.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "SaveNewEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            // The SUBMIT button delivers its presses to saveAndNewHandler.
            ViewBinding.submitButton.Create("SUBMIT", "", "", 300f, 0, null, 0,null, false,saveAndNewHandler);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "AddEquipment onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override

    public void onDestroyView() {
        try {

            // The base class tears down first; the attachment cleanup and view clearing follow,
            // and a throw in either is only logged.
            super.onDestroyView();
            // Photos still listed here were captured but not saved, because a successful save
            // clears the list.
            Helper.DeleteUnUsedAttachmentFiles(PhotoAttachmentsList, "Equipment");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageEquipment", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
