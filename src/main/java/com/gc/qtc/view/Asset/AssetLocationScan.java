/*
 * A fragment screen that records where an asset was scanned and sends that record through the dal
 * AssetLocationScan class. onCreateView builds the input controls and wires two Handler callbacks.
 * When the asset control reports a scan or pick, AssetScanCallBack looks the asset up locally and
 * prefills its description, linked equipment and current location. When the fragment is opened
 * with an "AssetID" argument, restoreAssetFromArguments replays that lookup after a delay.
 * handleSubmit validates the inputs, builds the record and calls Store(), then navigates once the
 * response arrives. AttachmentsList is shared by the photo picker callback, the submit record, the
 * success handler that clears it and onDestroyView.
 */
package com.gc.qtc.view.Asset;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.data.Adapter.Common.PhotoAttachmentsAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetLocationscanBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LocationSingleSelectControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The whole fragment requires API level N, and onCreateView additionally requires R.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetLocationScan extends Fragment {

    /**
     * The control fields are assigned in onCreateView and stay null until it runs.
     */
    private AssetAutoCompleteControl AssetScanControl;
    private LocationSingleSelectControl LocationDropDown;
    private DateTimeInputControl TimeStampInput;
    private TextInputControl LocationScanDoneByInput;
    private TextAreaControl CommentsTextArea;
    private PhotoAttachmentsAdapter AttachmentsAdapter;
    /**
     * Latitude and longitude stay null when no last known location was available at creation time,
     * and they are not refreshed before submit.
     */
    private Double CurrentLatitude;
    private Double CurrentLongitude;
    /**
     * One list instance backs the photo adapter and the submitted record's Attachments, and
     * onDestroyView passes it to DeleteUnUsedAttachmentFiles, so it is cleared in place rather
     * than replaced.
     */
    private final List<PhotoAttachments> AttachmentsList = new ArrayList<>();
    RecyclerView AttachmentsRecyclerView;
    /**
     * Stays 0 unless a positive "AssetID" argument was restored. It only decides where to navigate
     * after a successful save, while the submitted asset always comes from AssetScanControl.
     */
    private Long AssetID = 0L;
    private AssetLocationscanBinding ViewBinding;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // Every statement is inside the try block, so a failure in any step is logged and the
            // partly built view is still returned.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.asset_locationscan, container, false);
            View rootView = ViewBinding.getRoot();

            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Asset Location Scan"), "Asset", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The progress dialog shown here is hidden either in the no-arguments branch below or
            // at the end of restoreAssetFromArguments.
            LoadingDialog.ShowProgress("");

            // The asset control sends a message on this handler after a scan or selection, and
            // that message triggers the lookup in AssetScanCallBack.
            Handler AssetScanDoneHandler = new Handler((msg) -> handleAssetScanDone(msg));

            // The location is read once, here, and reused by every submit from this view.
            Location location = Helper.GetLastKnownLocation();

            // latitude & longitude
            if (location != null) {
                CurrentLatitude = location.getLatitude();
                CurrentLongitude = location.getLongitude();
            }


            // asset
            AssetScanControl = ViewBinding.locationScanAssetScanControl;
            AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 0L, true, true, true, AssetScanDoneHandler, "");


            // location
            LocationDropDown = ViewBinding.assetLocationScanLocationSingleSelect;
            LocationDropDown.Create(Helper.GetLabelFromEnglishText("Location"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, false, null);

            // timestamp
            TimeStampInput = ViewBinding.assetLocationTimeStampInput;
            // Defaults to the current time in PreferredDateFormatWithMinutes, and handleSubmit
            // reads it back with GetDateValue(true).
            TimeStampInput.Create("Location Time Stamp", null, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(new Date()), false, false, false, null, null);

            // scan done by
            LocationScanDoneByInput = ViewBinding.assetLocationScanDoneByInput;
            // Prefilled with the logged-in user's name, which is submitted as ScanBy unless the
            // field is left empty.
            LocationScanDoneByInput.Create("Scan Done By", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, Global.UserDetails.UserName, false, false, null);


            // comment
            CommentsTextArea = ViewBinding.assetLocationScanCommentInput;
            CommentsTextArea.Create("Description", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", "", false, false, false, 100, null);
            ViewBinding.assetDescription.setText(Helper.GetLabelFromEnglishText("Description"));


            // attachment
            ViewBinding.assetLocationScanAttachmentPhotoSelect.Create("", "Select Photo", "Asset");
            // Only the layout manager is set here. The recycler receives an adapter the first time
            // CaptureCameraPickerCallBack adds a photo.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            AttachmentsAdapter = new PhotoAttachmentsAdapter(AttachmentsList);
            AttachmentsRecyclerView = ViewBinding.assetLocationScanAttachmentPhotoSelect.PhotoAttachmentsRecyclerView;
            AttachmentsRecyclerView.setLayoutManager(layoutManager);


            // submit button
            Handler ButtonHandler = new Handler((msg) -> handleSubmit(msg));
            ViewBinding.assetLocationScanSubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, ButtonHandler);


            Bundle args = getArguments();
            if (args != null) {

                Handler h = new Handler();
                // The restore runs 2000 ms later on this thread's looper, and the progress dialog
                // stays visible until it finishes.
                h.postDelayed(() -> restoreAssetFromArguments(args), 2000);

            } else {
                LoadingDialog.HideProgress();
            }


        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "onCreateView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }

        return ViewBinding.getRoot();

    }


    /**
     * Validation failures show a dialog and stop early. Every path returns false, so the Handler's
     * own handleMessage also runs.
     */
    private boolean handleSubmit(Message msg) {

        Long AssetId = AssetScanControl.GetValue();
        String AssetDisplayName = AssetScanControl.GetText();

        // Text typed into the asset control without a matching selection leaves the id null or 0,
        // which is rejected here.
        if (Helper.IsNullOrZero(AssetId) || Helper.IsNullOrEmpty(AssetDisplayName)) {

            String Message = "Please select or scan the proper asset.";
            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Message));

            return false;

        }

        if (Helper.IsNullOrEmpty(TimeStampInput.GetValue())) {

            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select location time stamp.");
            return false;

        }

        try {

            LoadingDialog.ShowProgress("");


            // Fully qualified because this fragment shares its simple name with the dal record
            // class.
            com.gc.qtc.dal.AssetLocationScan AssetLocation = new com.gc.qtc.dal.AssetLocationScan();
            AssetLocation.AssetID = AssetId;
            // Comments and ScanBy are set only when non-empty, otherwise they keep the record's
            // defaults.
            if (Helper.IsNotNullOrEmpty(CommentsTextArea.GetValue())) {
                AssetLocation.Comments = CommentsTextArea.GetValue();
            }


            // Get scan done by name
            if (LocationScanDoneByInput != null) {
                if (Helper.IsNotNullOrEmpty(LocationScanDoneByInput.GetValue())) {
                    AssetLocation.ScanBy = LocationScanDoneByInput.GetValue();
                }
            }


            AssetLocation.LocationTimestamp = TimeStampInput.GetDateValue(true);

            Calendar cal = new GregorianCalendar();
            // Converts the device's current UTC offset, including daylight saving, from
            // milliseconds to minutes. For example, UTC+5:30 gives (19,800,000 + 0) / 60,000 =
            // 330, and a zone at -5h during DST gives (-18,000,000 + 3,600,000) / 60,000 = -240.
            int TimezoneOffset = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (60 * 1000);

            AssetLocation.TimeZoneOffset = TimezoneOffset;

            // With no location chosen, explicit zero and empty values are sent instead of leaving
            // the fields unset.
            if (Helper.IsNullOrZero(LocationDropDown.GetValue())) {

                AssetLocation.LocationID = 0L;
                AssetLocation.LocationName = "";
                AssetLocation.LocationType = "";


            } else {

                AssetLocation.LocationType = LocationDropDown.GetType();
                AssetLocation.LocationName = LocationDropDown.GetText();
                AssetLocation.LocationID = LocationDropDown.GetValue();


            }


            // Coordinates are sent only when Helper.IsLatLngNotNullOrZero accepts them, otherwise
            // they are sent as null.
            AssetLocation.Latitude = Helper.IsLatLngNotNullOrZero(CurrentLatitude) ? CurrentLatitude : null;
            AssetLocation.Longitude = Helper.IsLatLngNotNullOrZero(CurrentLongitude) ? CurrentLongitude : null;
            // UpdatedOn is the device's local time at submit, formatted with the SqlDateTime
            // pattern in an English locale.
            AssetLocation.UpdatedOn = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());
            AssetLocation.Attachments = AttachmentsList;


            // Both outcomes hide the progress dialog shown before Store(), since the save reports
            // back only through this callback.
            AssetLocation.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(JSONObject result) {

                    LoadingDialog.HideProgress();

                    if (Helper.IsResponseHasNoError(result)) {
                        Helper.ShowResponseMessage(Constants.AlertType.Info, result);
                        // Clearing the shared list also empties the record's Attachments and what
                        // onDestroyView later passes to DeleteUnUsedAttachmentFiles.
                        AttachmentsList.clear();

                        // Opened from the menu (AssetID 0), the screen reopens itself fresh.
                        // Opened for a specific asset, it returns to AssetDetailView for that
                        // argument asset after 2000 ms.
                        if (AssetID.equals(0L)) {
                            SubMenuAdapter.NavigateToSubMenu("AssetLocationScan", null);
                        } else {

                            new Handler().postDelayed(() -> {

                                Bundle args = new Bundle();
                                args.putString("AssetID", String.valueOf(AssetID));
                                SubMenuAdapter.NavigateToSubMenu("AssetDetailView", args);

                            }, 2000);

                        }


                    } else {
                        Helper.ShowResponseMessage(Constants.AlertType.Error, result);
                    }

                }

                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(Constants.AlertType.Error, message);
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "SaveAssetLocation() - onFailure():" + message);
                }

            };

            // Store() reports its result only through the CallBack assigned above.
            AssetLocation.Store();

        } catch (Exception Ex) {

            // An exception before or during Store() hides the progress dialog and is only logged,
            // with no message shown to the user.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "SaveAssetLocation():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));

        }


        return false;


    }


    /**
     * Reads the id the asset control now holds and runs the shared lookup, returning false for the
     * same Handler reason as handleSubmit.
     */
    private boolean handleAssetScanDone(Message msg) {

        AssetScanCallBack(AssetScanControl.GetValue());

        return false;

    }

    private void restoreAssetFromArguments(Bundle args) {

        // The asset is restored only when the argument parses to a positive number, and the field
        // AssetID is set only in that case.
        if (args.containsKey("AssetID") && Long.parseLong(args.getString("AssetID")) > 0) {

            AssetID = Long.valueOf(args.getString("AssetID"));
            Asset asset = new Asset().Item(AssetID);
            if (asset != null) {
                // The display name is shown first, and AssetScanCallBack then fills the
                // description, linked equipment and location from the same id.
                AssetScanControl.SetValue(asset.DisplayName);
                AssetScanCallBack(AssetID);

            }

        }

        // Runs whether or not an asset was restored, closing the dialog opened in onCreateView.
        LoadingDialog.HideProgress();

    }

    /**
     * A null or zero id is ignored entirely, with no dialog or field changes. Otherwise the asset
     * is reloaded from the local Asset store.
     */
    public void AssetScanCallBack(Long ScannedAssetId) {
        try {

            if (Helper.IsNotNullOrZero(ScannedAssetId)) {

                LoadingDialog.ShowProgress("");

                Asset ScannedAsset = new Asset().Item(ScannedAssetId);

                // An unknown id, or a row whose AssetID is null or zero, clears the control so
                // handleSubmit will reject it.
                if (ScannedAsset == null || Helper.IsNullOrZero(ScannedAsset.AssetID)) {

                    AssetScanControl.SetValue("");
                    String Message = "Please select or scan the proper asset.";
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Message));

                } else {
                    AssetScanControl.SetValue(ScannedAsset.DisplayName);
                    // Hidden first so a previously scanned asset's link does not stay visible,
                    // then shown again only when this asset has a CustomerEquipmentID.
                    ViewBinding.linkedEquipment.setVisibility(View.GONE);

                    String AssetDescription = Helper.IsNullOrEmptyString(ScannedAsset.Description);
                    // The description block is shown only when the text is non-blank after
                    // trimming.
                    ViewBinding.assetDescriptionContainer.setVisibility(!AssetDescription.trim().isEmpty() ? View.VISIBLE : View.GONE);
                    ViewBinding.assetDescriptionText.setText(AssetDescription);

                    if (Helper.IsNotNullOrEmpty(ScannedAsset.CustomerEquipmentID)) {

                        ViewBinding.linkedEquipment.setVisibility(View.VISIBLE);
                        ViewBinding.linkedEquipment.Create("Linked To", R.style.TextSmallNormalBase, "Left", 0.40f, "Left", ScannedAsset.CustomerEquipmentID, R.style.TextMediumNormalBase, 0.60f, "left", "", true, null, null);
                    }

                    String CurrentLocationType = ScannedAsset.CurrentLocationType == null ? "" : ScannedAsset.CurrentLocationType;

                    // Resetting first keeps an earlier asset's location from carrying over when
                    // the new asset has none.
                    LocationDropDown.SetValue(0, "");

                    if (ScannedAsset.CurrentLocationID > 0 && !CurrentLocationType.isEmpty()) {
                        // "Job" or "Jobs", in any letter case, maps to "J", and any other
                        // non-empty type maps to "H". For example, "JOBS" gives "J" and
                        // "Warehouse" gives "H".
                        String LocationType = (Helper.EqualsIgnoreCase(CurrentLocationType, "Jobs") || Helper.EqualsIgnoreCase(CurrentLocationType, "Job")) ? "J" : "H";
                        LocationDropDown.SetValue(ScannedAsset.CurrentLocationID, LocationType);
                    }

                }

                LoadingDialog.HideProgress();

            }

        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "AssetScanCallBack():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    /**
     * Keeps at most one photo. Re-sending the same file replaces its entry. For example, with A
     * attached, picking A again removes A and re-adds it, while picking B is refused with a
     * dialog.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void CaptureCameraPickerCallBack(File file, String fileType) {
        try {

            Integer FileIndexInAttachmentList = Helper.GetIndexByFilePathName(AttachmentsList, file);
            if (FileIndexInAttachmentList != -1) {
                PhotoAttachments RemovingAttachment = AttachmentsList.get(FileIndexInAttachmentList);
                AttachmentsList.remove(RemovingAttachment);
            }

            if (Helper.IsNotNullList(AttachmentsList) && AttachmentsList.size() == 1) {

                String Message = "Sorry, you can't able to capture/upload more than 1 image.";
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Message));
                return;

            }

            PhotoAttachments newattachment = new PhotoAttachments();
            newattachment.File = file;
            newattachment.ImageName = file.getName();
            newattachment.Type = "Asset";
            newattachment.FileType = fileType;
            AttachmentsList.add(newattachment);

            // A new adapter is built over the same list and attached each time, which is also
            // where the recycler first gets one.
            AttachmentsAdapter = new PhotoAttachmentsAdapter(AttachmentsList);
            AttachmentsRecyclerView.setAdapter(AttachmentsAdapter);
            AttachmentsAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "CaptureCameraPickerCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {

        try {
            // The parent view teardown runs first, then unused attachment files are deleted and
            // the bound views cleared. Any failure is logged rather than thrown.
            super.onDestroyView();

            Helper.DeleteUnUsedAttachmentFiles(AttachmentsList, "Asset");
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationScan", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }


}
