/*
 * Lets the user scan a QR code and link it to one chosen equipment, attachment, asset or user
 * record. onCreateView builds the header, the scan field and the entity pickers, and keeps a
 * loading dialog up through a polling runnable until the equipment picker reports its data. It
 * also wires each radio option and its matching button to ChangeOption. ChangeOption keeps
 * SelectedEntityTypeId and PreferredEntityType in step with whichever picker is visible. The link
 * button reads both fields to pick which control to read and what to name in an error, then stores
 * a LinkedQRCode whose callback hides the dialog and navigates on success.
 */
package com.gc.qtc.view.MiscApp;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.LinkedQRCode;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageqrcodeBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.QRCodeScanControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

import java.util.Arrays;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageQRCode extends Fragment {

    /**
     * Binding for the manageqrcode layout; every control below is taken from it, and onDestroyView
     * clears its root.
     */
    private ManageqrcodeBinding ViewBinding;
    private QRCodeScanControl QRCodeScan;
    /**
     * Written only by ChangeOption and read by the switch in the link button handler; a value
     * outside 0–3 would leave the entity id at 0, and the link would be rejected.
     */
    private int SelectedEntityTypeId = 0; // 0 => Equipment, 1 => Attachment, 2 => Asset, 3 => User
    /**
     * Entity name used in the "Please select the ..." error; ChangeOption replaces it with the
     * matching QRCodeEntity value.
     */
    private String PreferredEntityType = "Equipment";
    /**
     * Each picker field is bound in onCreateView; the attachment, asset and user pickers are only
     * built later, in ChangeOption.
     */
    private EquipmentAutoCompleteControl EquipmentScanControl;
    private AttachmentAutoCompleteControl AttachmentScanControl;
    private AssetAutoCompleteControl AssetScanControl;
    private UserAutoCompleteControl UserScanControl;

    /**
     * Writes the scanned text into the scan control; this is the same control as QRCodeScan, so
     * the link button reads this value back through GetValue. A failure is only logged, and the
     * field keeps its previous value.
     */
    public void QRCodeScanCallBack(String ScannedValue) {
        try {
            ViewBinding.linkQRCodeScanId.SetValue(ScannedValue);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LinkQRCode", "OnQrCodeScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("ResourceType")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            // Shown before inflating so the screen is covered while the pickers load; the polling
            // runnable below is what hides it.
            LoadingDialog.ShowProgress("");

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageqrcode, container, false);
            View SetView = ViewBinding.getRoot();
            Helper.SetPageHeader(
                    SetView,
                    Helper.GetLabelFromEnglishText("Link QR Code"),
                    "MiscApp",
                    true,
                    Constants.NavigationIconType.BackArrow.name(),
                    "MiscApp",
                    null,
                    null,
                    true,
                    false,
                    Constants.NavigationIconType.Add.name(),
                    "AddQRCode",
                    null,
                    null);

            // Same instance as linkQRCodeScanId, so QRCodeScanCallBack and the link button share
            // one value.
            QRCodeScan = ViewBinding.linkQRCodeScanId;
            QRCodeScan.Create("Scan the new QR code ", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, "", false, 0);

            // Only the equipment picker is created here, because Equipment is the default option;
            // the other pickers are created each time their option is chosen.
            EquipmentScanControl = ViewBinding.linkQRCodeEquipmentId;

            //Create Equipment Scan Control
            EquipmentScanControl.Create("Select Equipment",
                    R.style.TextSmallNormalBase,
                    Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    0.3f, 0.7f, 0L, true,
                    false, true, null, "0");

            // Polls the equipment control once a second and shows the dialog again if it was
            // dismissed meanwhile, so it stays up until data arrives. Example: data lands 2.4 s
            // after start, the tick at 3 s sees it, and the dialog closes at about 4.5 s. Until
            // then the runnable keeps reposting itself, for about ten seconds at most and only
            // while this view exists.
            final Handler handler = new Handler();
            // One-element array because the anonymous Runnable can only capture effectively final
            // locals, yet the counter must grow across runs.
            final int[] MaxWaitLoopCounter = {0};
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Once the fragment's view is gone it returns without reposting, which ends
                    // the loop and shows no dialog for a destroyed screen.
                    if (getView() == null) return;
                    if (!LoadingDialog.IsShowing())
                        LoadingDialog.ShowProgress("");

                    if (EquipmentScanControl.GetDataReceived()) {
                        // Drops any pending post of this runnable so it cannot run again after the
                        // data has arrived.
                        handler.removeCallbacks(this);
                        new Handler().postDelayed(() -> {
                            LoadingDialog.HideProgress();
                        }, 1500);
                    } else if (MaxWaitLoopCounter[0]++ < 10) {
                        handler.postDelayed(this, 1000);
                    } else {
                        LoadingDialog.HideProgress();
                    }

                }
            };
            handler.postDelayed(runnable, 1000);

            AttachmentScanControl = ViewBinding.linkQRCodeAttachmentId;

            AssetScanControl = ViewBinding.linkQRCodeAssetId;

            UserScanControl = ViewBinding.linkQRCodeUserId;

            // The local variable shadows the class name; only the user option depends on this
            // permission, and the other three options stay visible.
            MobileUserPermission MobileUserPermission = new MobileUserPermission();
            if (MobileUserPermission.IsPermissionAllowed(Constants.MobileAppPermission.MiscAppLinkQRCodeToUser.PermissionName))
                ViewBinding.linkQRCodeRadioGroupUserContainer.setVisibility(View.VISIBLE);
            else
                ViewBinding.linkQRCodeRadioGroupUserContainer.setVisibility(View.GONE);

            // Selects Equipment first so the visible picker matches the default
            // SelectedEntityTypeId of 0.
            ChangeOption("Equipment");

            // The radio views and the separate button views below pass the same option strings, so
            // a click on either one leaves the same state; ChangeOption matches them without
            // regard to case.
            ViewBinding.linkQRCodeRadioGroupEquipment.setOnClickListener(view -> {
                ChangeOption("Equipment");
            });
            ViewBinding.linkQRCodeRadioGroupAttachment.setOnClickListener(view -> {
                ChangeOption("Attachment");

            });
            ViewBinding.linkQRCodeRadioGroupAsset.setOnClickListener(view -> {
                ChangeOption("Asset");
            });

            ViewBinding.linkQRCodeRadioGroupUser.setOnClickListener(view -> {
                ChangeOption("User");
            });

            ViewBinding.linkQRCodeRadioGroupEquipmentButton.setOnClickListener(view -> {
                ChangeOption("Equipment");
            });
            ViewBinding.linkQRCodeRadioGroupAttachmentButton.setOnClickListener(view -> {
                ChangeOption("Attachment");

            });
            ViewBinding.linkQRCodeRadioGroupAssetButton.setOnClickListener(view -> {
                ChangeOption("Asset");
            });

            ViewBinding.linkQRCodeRadioGroupUserButton.setOnClickListener(view -> {
                ChangeOption("User");
            });

            // The Handler passed here holds the link action; every path through it returns false.
            ViewBinding.linkQRCodeBtn.Create("LINK QR CODE", "", "", 220f, 0,
                    R.style.FormButtonControlStyleSmall, 0, null, false, new Handler(msg -> {

                try {
                    String ScannedQRCode = QRCodeScan.GetValue();
                    // A blank or whitespace-only scan, for example "  ", trims to "" and stops
                    // here with an error; nothing is stored.
                    if (ScannedQRCode.trim().isEmpty()) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please scan the new QR Code");
                        return false;
                    }

                    long EntityId = 0L;
                    String EntityType = "";

                    // Reads only the picker that matches the current option, so a value left in a
                    // hidden picker is ignored.
                    switch (SelectedEntityTypeId) {
                        case 0:
                            EntityId = EquipmentScanControl.GetValue();
                            EntityType = Constants.EntityType.Equipment.GetEntityType();
                            break;
                        case 1:
                            EntityId = AttachmentScanControl.GetValue();
                            EntityType = Constants.EntityType.Attachment.GetEntityType();
                            break;
                        case 2:
                            EntityId = AssetScanControl.GetValue();
                            EntityType = Constants.EntityType.Asset.GetEntityType();
                            break;
                        case 3:
                            // The user picker's value is converted with intValue() and then
                            // widened to long for EntityId.
                            EntityId = UserScanControl.GetValue().intValue();
                            EntityType = Constants.EntityType.User.GetEntityType();
                            break;
                    }

                    // An id of 0 means nothing was picked; after the Asset option, for example,
                    // the message names the value that ChangeOption stored for it.
                    if (EntityId == 0L) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the " + PreferredEntityType);
                        return false;
                    }

                    // Hidden again by either callback, or by the catch block if building or
                    // storing the record throws.
                    LoadingDialog.ShowProgress("");

                    LinkedQRCode LinkQRCode = new LinkedQRCode();
                    LinkQRCode.EntityID = EntityId;
                    LinkQRCode.EntityType = EntityType;
                    LinkQRCode.Code = ScannedQRCode.trim();
                    LinkQRCode.QRCodeSyncStatus = Boolean.FALSE;
                    LinkQRCode.QRCodeID = null;
                    LinkQRCode.AppQRCodeID = 0L;
                    // The callback must be set before Store() runs, since the result comes back
                    // only through it.
                    LinkQRCode.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String ErrorMessage) {
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, ErrorMessage);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageQRCode", "OnLinkQRCodeOnFailure(): " + ErrorMessage);
                        }

                        @Override
                        public void OnSuccess(JSONObject JSONObj) {
                            LoadingDialog.HideProgress();
                            // Navigates only when the response has no error: first to AddQRCode,
                            // then to the QR code list when online, or back to the MiscApp menu
                            // when offline.
                            if (Helper.IsResponseHasNoError(JSONObj)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, JSONObj);
                                SubMenuAdapter.NavigateToSubMenu("AddQRCode", null);
                                if (Global.NetWorkStatus)
                                    SubMenuAdapter.NavigateToSubMenu("MiscListQRCode", null);
                                else
                                    MenuAdapter.NavigateToMenu("MiscApp");
                            } else
                                Helper.ShowResponseMessage(Constants.AlertType.Error, JSONObj);
                        }
                    };
                    LinkQRCode.Store();

                } catch (Exception e) {
                    // Nested try so that a failure while hiding the dialog or logging is still
                    // logged instead of escaping the click handler.
                    try {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageQRCode", "OnLinkQRCode(): " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    } catch (Exception f) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ManageQRCode", "OnLinkQRCode:" + f.getMessage() + f.getLocalizedMessage() + Arrays.toString(f.getStackTrace()));
                    }
                }
                return false;
            }));
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageQRCode", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Returns the root even when part of the setup above threw and was logged.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after the base teardown; any failure is logged and never rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LinkQRCode", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }

    /**
     * Switches the active entity: each branch sets the type id and name, shows one picker, hides
     * the other three and checks only its own radio. An option that matches no QRCodeEntity value
     * changes nothing.
     */
    private void ChangeOption(String Option) {
        try {
            if (Option.equalsIgnoreCase(Constants.QRCodeEntity.E.GetValue())) {
                PreferredEntityType = Constants.QRCodeEntity.E.GetValue();
                SelectedEntityTypeId = 0;
                ViewBinding.linkQRCodeEquipmentId.setVisibility(View.VISIBLE);
                ViewBinding.linkQRCodeAttachmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAssetId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeUserId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeRadioGroupEquipment.setChecked(true);
                ViewBinding.linkQRCodeRadioGroupAsset.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAttachment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupUser.setChecked(false);

            } else if (Option.equalsIgnoreCase(Constants.QRCodeEntity.A.GetValue())) {
                PreferredEntityType = Constants.QRCodeEntity.A.GetValue();
                SelectedEntityTypeId = 1;
                ViewBinding.linkQRCodeRadioGroupEquipment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAsset.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAttachment.setChecked(true);
                ViewBinding.linkQRCodeRadioGroupUser.setChecked(false);

                ViewBinding.linkQRCodeEquipmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAssetId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAttachmentId.setVisibility(View.VISIBLE);
                ViewBinding.linkQRCodeUserId.setVisibility(View.GONE);
                //Create Attachment Scan Control
                AttachmentScanControl.removeAllViews();
                AttachmentScanControl.Create(Helper.GetLabelFromEnglishText("Select Attachment"),
                        R.style.TextSmallNormalBase,
                        Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                        0.3f, 0.7f, 0L, false,
                        false, false, null, "");

            } else if (Option.equalsIgnoreCase(Constants.QRCodeEntity.S.GetValue())) {
                PreferredEntityType = Constants.QRCodeEntity.S.GetValue();
                SelectedEntityTypeId = 2;
                ViewBinding.linkQRCodeRadioGroupEquipment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAsset.setChecked(true);
                ViewBinding.linkQRCodeRadioGroupAttachment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupUser.setChecked(false);

                ViewBinding.linkQRCodeEquipmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAttachmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAssetId.setVisibility(View.VISIBLE);
                ViewBinding.linkQRCodeUserId.setVisibility(View.GONE);
                //Create Asset Scan Control
                AssetScanControl.removeAllViews();
                AssetScanControl.Create(Helper.GetLabelFromEnglishText("Select Asset"), R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 0L, false, true, false, null, "");
            } else if (Option.equalsIgnoreCase(Constants.QRCodeEntity.U.GetValue())) {
                PreferredEntityType = Constants.QRCodeEntity.U.GetValue();
                SelectedEntityTypeId = 3;
                ViewBinding.linkQRCodeRadioGroupEquipment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAsset.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupAttachment.setChecked(false);
                ViewBinding.linkQRCodeRadioGroupUser.setChecked(true);

                ViewBinding.linkQRCodeEquipmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAttachmentId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeAssetId.setVisibility(View.GONE);
                ViewBinding.linkQRCodeUserId.setVisibility(View.VISIBLE);
                //Create User Scan Control
                UserScanControl.removeAllViews();
                UserScanControl.Create(Helper.GetLabelFromEnglishText("Select User"),
                        R.style.TextSmallNormalBase,
                        Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                        0.3f, 0.7f, true,
                        false, 0);
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LinkQRCode", "OnQrCodeScan():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
