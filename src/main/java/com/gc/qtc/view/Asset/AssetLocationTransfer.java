/*
 * Lets the user pick or scan one or more assets and a target location, then records a location
 * transfer for each asset. onCreateView builds the multi-select and location controls. Its SUBMIT
 * handler checks the network, the asset list and the location before starting
 * SubmitLocationTransfer after a short delay. SubmitLocationTransfer stores one
 * AssetLocationHistory at a time and calls itself from the success callback, so the stores run one
 * after another and not all at once. AssetScanCallBack adds a scanned asset to the multi-select
 * when it can be looked up.
 */
package com.gc.qtc.view.Asset;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetLocationHistory;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetlocationtransferBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetMultiselectControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.LocationSingleSelectControl;
import com.gc.qtc.usercontrols.MessageBox;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetLocationTransfer extends Fragment {

    //region Variables
    private AssetlocationtransferBinding ViewBinding;
    //endregion
    //region UserControlReferences
    private AssetMultiselectControl AssetMultiScanControl;
    /**
     * Single-select for the target location; its value and type go into every history record, and
     * the submit check treats a value of 0 as nothing selected.
     */
    private LocationSingleSelectControl LocationDropDown;
    //endregion

    // Stores one asset per call; the callback removes it and submits the remaining ones
    private void SubmitLocationTransfer(List<DropdownItem> assetMscValues, JSONObject jsonObject) {
        try {
            // The recursion ends when the list is empty; jsonObject is then the response of the
            // last successful store, and that response decides the final message.
            if (Helper.IsNotNullList(assetMscValues)) {
                // Always the first remaining asset; its ItemValue is parsed as a long, and a
                // non-numeric value falls into the catch, which hides the progress and shows the
                // retry message.
                String assetId = assetMscValues.get(0).ItemValue;
                AssetLocationHistory assetLocationHistory = new AssetLocationHistory();
                assetLocationHistory.AssetLocationHistoryID = 0L;
                assetLocationHistory.AssetID = Long.parseLong(assetId);
                assetLocationHistory.LocationID = LocationDropDown.GetValue();
                assetLocationHistory.LocationType = LocationDropDown.GetType();
                // AssignedOn is the current time written in the SQL date-time pattern and in UTC,
                // whatever the device time zone.
                Calendar calendar = Calendar.getInstance();
                DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = new Date();
                assetLocationHistory.AssignedOn = dateFormat.format(calendar.getTime());
                // The callback closes over assetMscValues and assetId, so each store continues
                // with the same list.
                assetLocationHistory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String response) {
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationTransfer", "SubmitLocationTransfer()OnFailure:" + response);
                    }

                    @Override
                    public void OnSuccess(JSONObject jsonObject) {
                        if (Helper.IsResponseHasNoError(jsonObject)) {
                            // Removes every entry with this asset's value, so a duplicated asset
                            // is stored once and the list shrinks on each success; for three
                            // assets, the chain makes three stores and then a fourth call that
                            // finishes.
                            assetMscValues.removeIf(x -> x.ItemValue.equals(assetId));
                            SubmitLocationTransfer(assetMscValues, jsonObject);
                        } else {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                        }
                    }
                };
                // The next step happens only in the callback, so nothing after this call waits for
                // the store.
                assetLocationHistory.Store();
            } else {
                LoadingDialog.HideProgress();
                if (Helper.IsResponseHasNoError(jsonObject)) {
                    Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                    // After success, the form is reset and the same page is opened again.
                    AssetMultiScanControl.Empty();
                    LocationDropDown.SetValue(0, "");
                    SubMenuAdapter.NavigateToSubMenu("AssetLocationTransfer", null);
                } else {
                    Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationTransfer", "SubmitLocationTransfer():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            LoadingDialog.HideProgress();
            MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("The transfer could not be completed, please try again."));
        }
    }

    /**
     * Receives the ID from a scan; a null or zero ID, or one that yields no asset with a non-zero
     * AssetID, shows the wrong-asset message instead of adding a tag.
     */
    public void AssetScanCallBack(Long id) {
        try {

            if (Helper.IsNotNullOrZero(id)) {
                Asset asset = new Asset().Item(id);
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetMultiScanControl.AddTag(asset);
                } else {
                    MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));

                }
            } else {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned a wrong asset, please scan proper asset or sync and try again."));

            }

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "AssetLocationTransfer", "AssetScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetlocationtransfer, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Asset Location Transfer"), "Asset", true, NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            // When offline, shows a message and navigates to the asset index, but the rest of this
            // method still builds the page.
            if (!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("You are currently offline. Please connect and try again."));
                SubMenuAdapter.NavigateToSubMenu("AssetIndex", null);
            }
            AssetMultiScanControl = ViewBinding.locationTransferAssetMultiSelect;
            AssetMultiScanControl.Create("Enter or scan 1 or multiple asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "");
            LocationDropDown = ViewBinding.transferLocationSingleSelect;
            LocationDropDown.Create("Location", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, new Handler(msg -> false));
            ViewBinding.locationTransferPageDescription.setText(Helper.GetLabelFromEnglishText("Use this page to move multiple assets from a jobsite or shop to another job site or shop."));
            // SUBMIT click handler: the checks run in the order network, assets, location, and the
            // first one that fails shows its message and stops the submit.
            Handler handler = new Handler(msg -> {

                try {
                    if (!Global.NetWorkStatus) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        return false;
                    }
                    if (Helper.IsNullOrEmptyList(AssetMultiScanControl.GetValue())) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                        return false;
                    }
                    if (LocationDropDown.GetValue() == 0) {
                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select Location"));
                        return false;
                    }
                    // Waits 500 ms on the current thread's looper before showing the progress and
                    // starting the chain with a null response.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(() -> {
                        LoadingDialog.ShowProgress("");
                        SubmitLocationTransfer(AssetMultiScanControl.GetValue(), null);
                    }, 500);

                } catch (Exception ex) {
                    Helper.WriteToLog(AlertType.Error, "AssetLocationTransfer", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            ViewBinding.locationTransferSubmitButton.Create("SUBMIT", "", "", 250.0f, 0, null, 0, null, false, handler);
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "AssetLocationTransfer", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the super call, on the root inflated in onCreateView.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "AssetLocationTransfer", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
