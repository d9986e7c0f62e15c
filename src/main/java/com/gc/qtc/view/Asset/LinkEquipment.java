/*
 * Runs an Android screen that links an asset to a piece of equipment or records an unassignment
 * for it. onCreateView inflates the layout, sets up the input controls held in fields, and wires
 * handlers that later read those fields. AssetScanCallBack is fed by the asset control's Handler:
 * it looks up the asset and shows a panel naming any equipment already assigned.
 * EquipmentScanCallBack resolves an equipment id asynchronously through a CustomCallBack. On
 * submit, LinkHandler validates the input, builds an AssetEquipmentHistory and calls Store, whose
 * callback hides the progress dialog and reports the result.
 */
package com.gc.qtc.view.Asset;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.AssetEquipmentHistory;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.LinkequipmentBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.TextAreaControl;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LinkEquipment extends Fragment {

    /**
     * Holds the views inflated in onCreateView; every control field below is taken from it, so the
     * callbacks only work after onCreateView has run.
     */
    private LinkequipmentBinding ViewBinding;
    private AssetAutoCompleteControl AssetScanControl;
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private DateTimeInputControl EquipmentAssignedOnDateTimeTextBox;
    /**
     * The unassignment area is bound during onCreateView, but the assignment area is bound one
     * second later by a delayed post, so it stays null until then.
     */
    private TextAreaControl UnassignNotesTextArea, AssignNotesTextArea;

    /**
     * Checks the id first: null or zero clears the control and shows an error without touching the
     * progress dialog. Otherwise Asset.Item looks the asset up and returns directly, with no
     * callback, and the dialog shown before the lookup is hidden on both the found and the
     * not-found branch.
     */
    public void AssetScanCallBack(Long AssetIdFromScanControl) {
        try {

            if (Helper.IsNotNullOrZero(AssetIdFromScanControl)) {
                LoadingDialog.ShowProgress("");

                Asset asset = new Asset().Item(AssetIdFromScanControl);
                if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                    AssetScanControl.SetValue(asset.DisplayName);

                    // The panel is shown only when both the id and the trimmed number are set. For
                    // example, EquipmentID 42 with number "EQ-7" shows the translated label, a
                    // space and "EQ-7". EquipmentID 0, or a blank number, empties the text and
                    // hides the panel.
                    long EquipmentId = asset.EquipmentID;
                    String EquipmentNo = Helper.IsNullOrEmptyString(asset.CustomerEquipmentID);

                    if (EquipmentId > 0 && !EquipmentNo.trim().isEmpty()) {
                        EquipmentNo = Helper.GetLabelFromEnglishText("Currently assigned to ") + " " + EquipmentNo;

                        ViewBinding.assetLinkEquipmentUnassignDescription.setText(EquipmentNo);
                        ViewBinding.assetLinkEquipmentUnassignContainer.setVisibility(View.VISIBLE);
                    } else {
                        ViewBinding.assetLinkEquipmentUnassignDescription.setText("");
                        ViewBinding.assetLinkEquipmentUnassignContainer.setVisibility(View.GONE);
                    }
                    LoadingDialog.HideProgress();
                } else {
                    LoadingDialog.HideProgress();
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong asset, please scan proper asset or sync and try again."));
                }
            } else {
                AssetScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
            }
        } catch (Exception e) {
            //Print log
            Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "AssetScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Unlike the asset lookup, this one is asynchronous: Item() is called only after CallBack is
     * set, and the result arrives in OnSuccess or OnFailure, each of which hides the progress
     * dialog.
     */
    public void EquipmentScanCallBack(Long EquipmentIdFromScanControl) {
        try {

            if (Helper.IsNotNullOrZero(EquipmentIdFromScanControl)) {
                LoadingDialog.ShowProgress("");
                Equipment equipment = new Equipment();
                equipment.EquipmentID = EquipmentIdFromScanControl;
                equipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String ErrorMsg) {
                        // A failed lookup is only logged; the control keeps whatever text it had,
                        // and the user sees no message.
                        LoadingDialog.HideProgress();

                        //Print log
                        Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "EquipmentScanCallBack():" + ErrorMsg);
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        Equipment equipment = (Equipment) result;
                        LoadingDialog.HideProgress();
                        // A result with no equipment id counts as a wrong scan, just like a null
                        // or zero id passed in.
                        if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                            EquipmentScanControl.SetValue(equipment.CustomerEquipmentID);
                        } else {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                    }
                };
                equipment.Item();
            } else {
                EquipmentScanControl.SetValue("");
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception e) {
            //Print log
            Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "EquipmentScanCallBack():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // attachToRoot is false because the fragment returns the root and the host attaches
            // it.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.linkequipment, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Link Equipment"), "Asset", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // When offline, this shows the error and navigates away, but does not return, so the
            // rest of the setup below still runs.
            if (!Global.NetWorkStatus) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                SubMenuAdapter.NavigateToSubMenu("AssetIndex", null);
            }

            // The callback runs on the thread that created the Handler. It reads the control's
            // current value when a message arrives, not when the Handler is built, so it needs the
            // field assigned below.
            Handler AssetScanHandler = new Handler(msg -> {
                AssetScanCallBack(AssetScanControl.GetValue());
                return false;
            });

            AssetScanControl = ViewBinding.assignLinkEquipmentAssetScan;
            AssetScanControl.Create("Enter or Scan Asset", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 0L, true, true, true, AssetScanHandler, "");

            EquipmentScanControl = ViewBinding.assetLinkEquipmentEquipmentScan;
            // No Handler is passed, so choosing equipment fires nothing here; LinkHandler reads
            // the control's value directly at submit time.
            EquipmentScanControl.Create("Enter or Scan Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 0L, true, true, false, null, "0");
            final Handler EquipmentAssetScanHandler = new Handler();
            // Polls once a second until the equipment control reports its data has arrived,
            // showing the progress dialog if it isn't already up. It keeps rescheduling itself
            // until GetDataReceived() is true, then hides the dialog one further second later.
            // Once this view is destroyed, or after about ten seconds without data, it stops.
            final int[] MaxWaitLoopCounter = {0};
            // The counter is a one-element array so the anonymous Runnable can change it. The
            // first run is at 1 s; runs that see counter values 0 to 9 reschedule, so without data
            // the eleventh run, at about 11 s, hides the dialog.
            EquipmentAssetScanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing()) {
                        LoadingDialog.ShowProgress("");
                    }
                    //if binding is complete and the data is loaded then call hide progress
                    if (EquipmentScanControl.GetDataReceived()) {
                        // Removes any pending copy of this runnable before the final hide is
                        // posted on a separate Handler.
                        EquipmentAssetScanHandler.removeCallbacks(this);
                        new Handler().postDelayed(LoadingDialog::HideProgress, 1000);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        //else recall itself
                        EquipmentAssetScanHandler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
            }, 1000);

            EquipmentAssignedOnDateTimeTextBox = ViewBinding.assetLinkEquipmentAssignedOn;
            // The default value is the current time in PreferredDateFormatWithMinutes with the
            // English locale, upper-cased, so any month names or AM/PM markers the format produces
            // come out in capitals.
            EquipmentAssignedOnDateTimeTextBox.Create("Assigned On", null, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, java.util.Locale.ENGLISH).format(new Date()).toUpperCase(), true, false, false, null, null);

            UnassignNotesTextArea = ViewBinding.assetLinkEquipmentUnAssignNotesInput;
            UnassignNotesTextArea.Create(Helper.GetLabelFromEnglishText("Unassignment Notes"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", "", false, false, false, 1000, null);

            // Delayed by one second on a new Handler. LinkHandler reads AssignNotesTextArea, so a
            // submit relies on this post having run.
            new Handler().postDelayed(() -> {
                AssignNotesTextArea = ViewBinding.assetLinkEquipmentNotesInput;
                AssignNotesTextArea.Create(Helper.GetLabelFromEnglishText("Assignment Notes"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, 300, "", "", false, false, false, 1000, null);
            }, 1000);

            // Checks run in this order, and each failure shows a dialog and stops: network, asset,
            // assigned-on date, then equipment or unassignment notes.
            Handler LinkHandler = new Handler(message -> {

                if (!Global.NetWorkStatus) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                    return false;
                }

                Long AssetIdFromScanControl = AssetScanControl.GetValue();
                String AssetIDFromScanControlText = AssetScanControl.GetText();

                // The asset needs both a non-zero id and non-empty text; a value with an id but no
                // text is rejected and cleared.
                if (AssetIdFromScanControl == 0 || AssetIDFromScanControlText.isEmpty()) {
                    AssetScanControl.SetValue("");
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan the proper asset."));
                    return false;
                } else {

                    if (Helper.IsNullOrEmpty(EquipmentAssignedOnDateTimeTextBox.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Info, Helper.GetLabelFromEnglishText("Please select assigned on date."));
                        return false;
                    }

                    // At least one of the two must be given. For example, equipment 0 with
                    // unassignment notes "moved" passes, and the record is saved with EquipmentID
                    // 0 and an empty CustomerEquipmentID.
                    if (Helper.IsNullOrEmpty(UnassignNotesTextArea.GetValue()) && Helper.IsNullOrZero(EquipmentScanControl.GetValue())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the equipment to assign or enter unassignment notes."));
                        return false;
                    }

                    long EquipmentID = 0;
                    String CustomerEquipmentID = "";
                    // The equipment id and text are copied only when the control holds a positive
                    // id; otherwise the defaults of 0 and "" declared above are kept.
                    if (EquipmentScanControl.GetValue() > 0) {
                        EquipmentID = EquipmentScanControl.GetValue();
                        CustomerEquipmentID = EquipmentScanControl.GetText();

                        if (EquipmentID == 0) {
                            EquipmentScanControl.SetValue("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan proper equipment."));
                            return false;
                        }
                    }
                    try {
                        // The dialog shown here is hidden in both branches of the callback below.
                        // If something before Store throws, the catch only logs it.
                        LoadingDialog.ShowProgress("");
                        AssetEquipmentHistory EquipmentAssetMapping = new AssetEquipmentHistory();
                        EquipmentAssetMapping.AssetID = AssetIdFromScanControl;
                        EquipmentAssetMapping.EquipmentID = EquipmentID;
                        EquipmentAssetMapping.CustomerEquipmentID = CustomerEquipmentID;
                        // Notes are copied only when they are non-empty, so blank areas leave
                        // those fields of the record at their defaults.
                        if (Helper.IsNotNullOrEmpty(AssignNotesTextArea.GetValue())) {
                            EquipmentAssetMapping.AssignmentNotes = AssignNotesTextArea.GetValue();
                        }
                        if (Helper.IsNotNullOrEmpty(UnassignNotesTextArea.GetValue())) {
                            EquipmentAssetMapping.UnAssignmentNotes = UnassignNotesTextArea.GetValue();
                        }

                        EquipmentAssetMapping.AssignedOn = EquipmentAssignedOnDateTimeTextBox.GetValue(false);

                        // The callback is set before Store() is called, so Store can report back
                        // through it.
                        EquipmentAssetMapping.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String ErrorMsg) {
                                LoadingDialog.HideProgress();
                                // On failure the error text is shown to the user and also logged.
                                Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMsg);

                                //Print log
                                Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "SaveAssetLinkEquipmentOnFailure(): " + ErrorMsg);
                            }
                            @Override
                            public void OnSuccess(JSONObject callbackJson) {
                                LoadingDialog.HideProgress();
                                // Success depends on the response body, not on reaching OnSuccess:
                                // a response that carries an error is shown as an error, and the
                                // screen stays as it is.
                                if (Helper.IsResponseHasNoError(callbackJson)) {
                                    //Print log
                                    Helper.WriteToLog(Constants.AlertType.Info, "LinkEquipment", "Asset linked with Equipment successfully.");

                                    Helper.ShowResponseMessage(Constants.AlertType.Info, callbackJson);

                                    // After a successful save, navigates to the
                                    // "AssetLinkEquipment" sub-menu entry.
                                    SubMenuAdapter.NavigateToSubMenu("AssetLinkEquipment", null);
                                } else if (!Helper.IsResponseHasNoError(callbackJson)) {
                                    Helper.ShowResponseMessage(Constants.AlertType.Error, callbackJson);
                                }
                            }
                        };
                        EquipmentAssetMapping.Store();
                    } catch (Exception e) {
                        //Print log
                        Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "SaveAssetLinkEquipment():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }
                // Returning false marks the message as not handled by this callback, so the
                // Handler's own handleMessage is also called.
                return false;
            });

            // The submit button gets LinkHandler, so all the validation and the save above run
            // only when it is pressed.
            ViewBinding.assetassetLinkEquipmentSubmitButton.Create("SUBMIT", "", "", 250.0f, 0, null, 0, null, false, LinkHandler);
        } catch (Exception e) {
            //Print log
            Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // The root is returned even if setup threw partway, so the screen can show with some
        // controls not set up.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // Once the view is gone, getView() returns null, and that is what makes the polling
            // runnable from onCreateView stop.
            super.onDestroyView();
        } catch (Exception e) {
            //Print log
            Helper.WriteToLog(Constants.AlertType.Error, "LinkEquipment", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
