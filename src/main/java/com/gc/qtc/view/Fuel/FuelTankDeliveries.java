/*
 * Records a fuel delivery into a bulk fuel tank and submits it online. onCreateView builds the
 * input controls and wires a submit handler. The handler checks the network, tank, volume and
 * date, looks up the chosen tank, converts the entered local date/time to UTC and stores a
 * FuelTankDelivery whose callback reports the outcome. Two public callbacks feed the form from
 * outside: one adds or replaces photo attachments in the shared AttachmentsList, the other turns a
 * scanned equipment ID into a tank name. Both use controls and the list view assigned in
 * onCreateView, so they must run after it.
 */
package com.gc.qtc.view.Fuel;

import android.annotation.SuppressLint;
import android.location.Location;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.FuelTankDelivery;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.FueltankdeliveriesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.VendorSingleSelect;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

// FuelTankDeliveries is a View class
//region Class Definition
@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelTankDeliveries extends Fragment {
    //region Objects
    private FueltankdeliveriesBinding ViewBinding;
    //endregion

    //region UserControls
    private FuelTankAutoCompleteControl FuelTankSelectControl;
    private NumberInputControl FuelTankDeliveryVolumeTextBox;
    private DateTimeInputControl FuelTankDeliveryDateTextBox;
    private VendorSingleSelect FuelTankDeliveryVendorSelectControl;
    private TextInputControl FuelTankDeliveryPONumberTextBox;
    //endregion

    //region Attributes
    private final List<PhotoAttachments> AttachmentsList = new ArrayList<>();
    /**
     * Rebuilt on every attachment change. The list view gets an adapter only when
     * CaptureCameraPickerCallBack runs, not in onCreateView.
     */
    private PhotoAttachmentsAdapter AttachmentsAdapter;
    /**
     * Package-private and null until onCreateView assigns it from the photo select control.
     */
    RecyclerView attachmentsRecyclerView;
    //endregion

    //region Public Callback methods
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File pSelectedFile, String SelectedFileType) {
        try {

            Integer mSelectIndex;
            // Looks for an existing entry for the same file, so a repeated pick replaces it
            // instead of adding a duplicate; -1 means nothing matched.
            mSelectIndex = Helper.GetIndexByFilePathName(AttachmentsList, pSelectedFile);

            if (mSelectIndex != -1) {
                // On a match only the file and its type change; ImageName and Type keep the values
                // set when the entry was first added.
                AttachmentsList.get(mSelectIndex).File = pSelectedFile;
                AttachmentsList.get(mSelectIndex).FileType = SelectedFileType;
            } else {
                PhotoAttachments photoattachment = new PhotoAttachments();
                photoattachment.File = pSelectedFile;
                photoattachment.ImageName = pSelectedFile.getName();
                // Every attachment added here is tagged "Fuel", the same category passed to the
                // photo select control in onCreateView.
                photoattachment.Type = "Fuel";
                photoattachment.FileType = SelectedFileType;
                AttachmentsList.add(photoattachment);
            }

            // A new adapter over the same list is set again each time, so the list view shows the
            // current entries even when no adapter was attached before.
            AttachmentsAdapter = new PhotoAttachmentsAdapter(AttachmentsList);
            attachmentsRecyclerView.setAdapter(AttachmentsAdapter);

            AttachmentsAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Any failure is only logged, including attachmentsRecyclerView still being null when
            // this runs before onCreateView; a list change made before the failure stays in
            // AttachmentsList.
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "CaptureCameraPickerCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Matches the scanned ID against the EquipmentID of each known fuel system tank, not against
     * FuelSystemTankID. A zero or negative ID gets the wrong-tank message at once, without any
     * lookup.
     */
    public void FuelTankScanCallBack(long tank_id) {
        try {
            if (tank_id > 0) {
                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                // The callback is set before List() is called, because the tank list is delivered
                // only through it.
                fuelSystemTank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {

                        // A failed lookup is logged and shown with the same wrong-tank message
                        // used for an unmatched or non-positive ID.
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "FuelTankScanCallBack()OnFailure:" + message);

                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }

                    @Override
                    public void OnSuccess(Object result) {

                        // The result is cast unchecked. A null or empty list ends here with no
                        // message, and the tank control stays unchanged.
                        List<FuelSystemTank> fuelsystemtanks = (List<FuelSystemTank>) result;
                        if (fuelsystemtanks != null && fuelsystemtanks.size() > 0) {

                            // A null EquipmentID is skipped first, because comparing a null boxed
                            // value with the long tank_id would unbox it and throw. If several
                            // tanks share the ID, the first one wins.
                            FuelSystemTank fueltank = fuelsystemtanks.stream()
                                    .filter(fuel -> fuel.EquipmentID != null && fuel.EquipmentID == tank_id)
                                    .findFirst()
                                    .orElse(null);

                            if (fueltank != null) {
                                // The control is filled with the tank name. The submit handler
                                // later reads the selected tank ID back through GetValue.
                                FuelTankSelectControl.SetValue(fueltank.Name);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                            }
                        }
                    }
                };

                fuelSystemTank.List();
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "FuelTankScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
    //endregion

    //region Overrides
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Offline use shows an error and navigates to the FuelIndex submenu. The method does
            // not return early, so the layout below is still inflated and returned.
            if (!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                SubMenuAdapter.NavigateToSubMenu("FuelIndex", null);
            }

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.fueltankdeliveries, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Tank Deliveries"), "Fuel", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // Tablets put captions to the left of each control and other devices above it; every
            // control below uses this alignment.
            String LabelAlignment = Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name();

            // This description is fixed English text and does not go through
            // GetLabelFromEnglishText like the header.
            ViewBinding.FuelTankDeliveriesDescription.setText("Record fuel deliveries to bulk fuel tanks. Select the tank and enter the start meter reading and end meter reading after the delivery");

            FuelTankSelectControl = ViewBinding.FuelTankSelectControl;
            FuelTankSelectControl.Create(Helper.GetLabelFromEnglishText("Enter or Scan Tank"), R.style.TextSmallNormalBase, LabelAlignment, 0.3f, 0.7f, true, true, 0L, null, 0L);

            FuelTankDeliveryDateTextBox = ViewBinding.FuelTankDeliveryDateTextBox;
            // Defaults to the current time, formatted with PreferredDateFormatWithMinutes and
            // upper-cased. The submit handler parses this text with the same pattern, so the two
            // must stay in step.
            FuelTankDeliveryDateTextBox.Create("Reading Date/Time", null, LabelAlignment, 0.3f, 0.7f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes,Locale.ENGLISH).format(new Date()).toUpperCase(), true, false, false, null, null);

            FuelTankDeliveryVolumeTextBox = ViewBinding.FuelTankDeliveryVolumeTextBox;
            FuelTankDeliveryVolumeTextBox.Create("Volume", R.style.TextSmallNormalBase, LabelAlignment, 0.3f, 0.7f, "", true, false, 15, true, null);

            FuelTankDeliveryVendorSelectControl = ViewBinding.FuelTankDeliveryVendorSelectControl;
            FuelTankDeliveryVendorSelectControl.Create("Vendor", R.style.TextSmallNormalBase, LabelAlignment, 0.3f, 0.7f, null, null);

            FuelTankDeliveryPONumberTextBox = ViewBinding.FuelTankDeliveryPONumberTextBox;
            FuelTankDeliveryPONumberTextBox.Create("PO Number", "", R.style.TextSmallNormalBase, LabelAlignment, 0.3f, 0.7f, "", false, false, null);

            //region FuelTankDeliveryPhotoSelect
            ViewBinding.FuelTankDeliveryPhotoSelect.Create("", "Select File", "Fuel");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AttachmentsAdapter = new PhotoAttachmentsAdapter(AttachmentsList);
            // Only the layout manager is attached here. The adapter made on the line above is not
            // set on the list view.
            attachmentsRecyclerView = ViewBinding.FuelTankDeliveryPhotoSelect.PhotoAttachmentsRecyclerView;
            attachmentsRecyclerView.setLayoutManager(linearLayoutManager);
            //endregion

            //region FuelTankDeliverySubmitButton
            ViewBinding.FuelTankDeliverySubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false,
                    new Handler(message -> {
                        // Checks run in this order: network, tank, positive volume, then non-empty
                        // date text. Each failure returns false and stops the submission. A
                        // rejected tank or volume is also cleared from its control.
                        if (!Global.NetWorkStatus) {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                            return false;
                        }

                        if(Helper.IsNullOrZero(FuelTankSelectControl.GetValue())){
                            FuelTankSelectControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select or scan the tank.");
                            return false;
                        }

                        // Zero and negative volumes are both rejected, so a stored delivery always
                        // has a volume above zero.
                        if (FuelTankDeliveryVolumeTextBox.GetDoubleValue()  <= 0){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the volume");
                            FuelTankDeliveryVolumeTextBox.SetValue("");
                            return false;
                        }

                        if(Helper.IsNullOrEmpty(FuelTankDeliveryDateTextBox.GetText())){
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select reading date time."));
                            return false;
                        }

                        // This progress dialog is hidden in the Store callbacks and in the catch
                        // below.
                        LoadingDialog.ShowProgress("");
                        try {

                            if (Global.NetWorkStatus) {

                                FuelSystemTank fuelSystemTank = new FuelSystemTank();
                                fuelSystemTank.FuelSystemTankID = FuelTankSelectControl.GetValue();
                                // Item() replaces this query object with the record it returns for
                                // the chosen ID; only its EquipmentID is used below.
                                fuelSystemTank = fuelSystemTank.Item();

                                Location location = Helper.GetLastKnownLocation();

                                // Without a last known location, both coordinates fall back to
                                // 0.0.
                                double latitude = location != null ? location.getLatitude() : 0.00;
                                double longitude = location != null ? location.getLongitude() : 0.00;

                                SimpleDateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(), Locale.ENGLISH);
                                // The reading is parsed in the device time zone and written in
                                // UTC. For example, 10:30 on a device at UTC+2 becomes 08:30 in
                                // the SqlDateTimeWithSeconds pattern.
                                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                                SimpleDateFormat readingDateFormat = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH);
                                // Text that cannot be parsed throws ParseException, which the
                                // catch below turns into the date prompt.
                                Date dt = readingDateFormat.parse(FuelTankDeliveryDateTextBox.GetText());

                                String sqlTime = sdf.format(dt);

                                FuelTankDelivery fueltankdelivery = new FuelTankDelivery();
                                fueltankdelivery.UserID = Global.UserDetails.UserID;
                                fueltankdelivery.Latitude = latitude;
                                fueltankdelivery.Longitude = longitude;
                                fueltankdelivery.EquipmentID = fuelSystemTank.EquipmentID;
                                fueltankdelivery.FuelSystemTankID = FuelTankSelectControl.GetValue();
                                // A delivery is stored as a single instant with a start volume of
                                // zero, so EndVolume and Volume both equal the entered amount.
                                fueltankdelivery.StartTime = sqlTime;
                                fueltankdelivery.EndTime = sqlTime;
                                fueltankdelivery.StartVolume = 0.0;
                                fueltankdelivery.EndVolume = FuelTankDeliveryVolumeTextBox.GetDoubleValue();
                                fueltankdelivery.VendorID = FuelTankDeliveryVendorSelectControl.GetValue();
                                // PurchaseDate comes from the UTC string, not from the local text
                                // the user entered.
                                fueltankdelivery.PurchaseDate = Helper.ConvertToDate(sqlTime);
                                fueltankdelivery.PONumber = FuelTankDeliveryPONumberTextBox.GetValue();
                                // The local offset from UTC in minutes, daylight saving included.
                                // For example, at UTC+5:30 without DST the sum is 19,800,000 ms,
                                // and dividing by 60,000 gives 330.
                                fueltankdelivery.TimeZoneOffset = (new GregorianCalendar().get(Calendar.ZONE_OFFSET) + new GregorianCalendar().get(Calendar.DST_OFFSET)) / (60 * 1000);
                                fueltankdelivery.Volume = FuelTankDeliveryVolumeTextBox.GetDoubleValue();
                                // This field refers to the same list that
                                // CaptureCameraPickerCallBack fills and onDestroyView passes to
                                // the file cleanup.
                                fueltankdelivery.Attachments = AttachmentsList;
                                fueltankdelivery.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String message) {
                                        // A failure hides the progress dialog, shows the message
                                        // and logs it. Nothing clears the form, so the entered
                                        // values stay for another try.
                                        LoadingDialog.HideProgress();
                                        Constants.AlertType alerttype = Constants.AlertType.Error;
                                        Helper.ShowResponseMessage(alerttype, message);
                                        Helper.WriteToLog(alerttype, "FuelTankDeliveries", "onFuelTankLevelSaveOnFailure(): " + message);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject jsonObject) {
                                        try {
                                            LoadingDialog.HideProgress();
                                            // A response without error shows the server message in
                                            // an alert; pressing Ok navigates to the
                                            // "FuelTankDeliveries" submenu entry. Any other
                                            // response shows the server message as an error.
                                            if (Helper.IsResponseHasNoError(jsonObject)) {
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Tank Deliveries"), Helper.GetResponseMessageString(jsonObject), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                                    dialog.dismiss();
                                                    SubMenuAdapter.NavigateToSubMenu("FuelTankDeliveries", null);
                                                });
                                            } else {
                                                LoadingDialog.HideProgress();
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                            }

                                        } catch (Exception ex) {
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "FuelTankLevelSubmitButton(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };

                                // Called only after the callback is assigned, because its result
                                // is reported through it.
                                fueltankdelivery.Store();
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            // Only a ParseException from the date text gets a prompt for the user;
                            // every exception is logged.
                            if (ex instanceof ParseException) MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select reading date time."));
                            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "onFuelTankLevelSave():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }

                        // The handler returns false whether the submission succeeded or failed.
                        return false;
                    }));
            //endregion

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView(): the attachment list goes to the file cleanup
            // helper with an empty second argument, then the views under the root are cleared. Any
            // failure here is only logged.
            Helper.DeleteUnUsedAttachmentFiles(AttachmentsList, "");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelTankDeliveries", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
    //endregion

}
//endregion
