/*
 * Runs a camera QR scanner page and routes a scan result to an entity screen. onCreateView starts
 * scanning at once, then posts a Handler task that checks connectivity and camera permission.
 * Offline shows an error and stops; missing permission shows guidance, requests permission and
 * re-posts the task; granted permission shows a bold "CLICK HERE" prompt. Tapping the message text
 * restarts the scan. QRCodeScanCallBack takes a QRCodeScannedObject and, for a valid scan, sets
 * Global.BackButtonLink and navigates by EntityType; any other scan shows an error and restarts
 * scanning.
 */
package com.gc.qtc.view.Common;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.QRCodeScannedObject;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ScanqrcodeBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ScanQRCode extends Fragment {

    /**
     * Assigned in onCreateView; the scanner control and the message text used by the Handler task
     * and by QRCodeScanCallBack come from it.
     */
    private ScanqrcodeBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Bind view layout, model and attach view to container
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.scanqrcode, container, false);
        View rootFragmentView = ViewBinding.getRoot();

        //Bind Head layout
        Helper.SetPageHeader(rootFragmentView, Helper.GetLabelFromEnglishText("Scan QR"), "Scan QR",
                true,
                Constants.NavigationIconType.Burger.name(),
                "",
                null,
                null,
                false,
                false,
                "",
                "", null, null);

        // The progress dialog and "Please wait" stay up until the posted task below decides which
        // message to show.
        LoadingDialog.ShowProgress("");
        ViewBinding.messageText.setVisibility(View.VISIBLE);
        ViewBinding.messageText.setText("Please wait");

        // The scanner is created and started before the network and permission checks run.
        ViewBinding.scanQRPageQRCodeControl.Create(null,null);
        ViewBinding.scanQRPageQRCodeControl.StartQRCodeScan();

        // The task is posted with a zero delay, so it runs on this thread's queue after
        // onCreateView has returned.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Treated as offline only when both Global.NetWorkStatus and
                // Helper.IsNetworkOnline() are false; if either reports online, the permission
                // check runs. The offline branch does not re-post, so checking stops there.
                if (!Global.NetWorkStatus && !Helper.IsNetworkOnline()) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.messageText.setVisibility(View.VISIBLE);
                    ViewBinding.messageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                } else {
                    if (!DevicePermissions.CheckPermission("Camera")) {
                        LoadingDialog.HideProgress();

                        ViewBinding.messageText.setVisibility(View.VISIBLE);
                        ViewBinding.messageText.setText("This page requires camera permission. Please enable the camera permission in device settings (Settings -> App -> TN360 ACM - enable Camera) and try this again.");

                        // The guidance message stays on screen until a later pass of this task
                        // finds the permission granted.
                        DevicePermissions.RequestScanPermission();
                        // Check again until the camera permission is granted
                        handler.postDelayed(this, 0);
                    } else {

                        LoadingDialog.HideProgress();
                        SpannableStringBuilder str = new SpannableStringBuilder("Please CLICK HERE to scan QR Code");
                        // "Please " is 7 characters, so "CLICK HERE" starts at index 7 and, being
                        // 10 characters long, the span ends at 17 (exclusive).
                        int startCharacterIndex = str.toString().indexOf("CLICK HERE");
                        int endCharacterIndex = startCharacterIndex + 10;
                        str.setSpan(
                                new StyleSpan(android.graphics.Typeface.BOLD),
                                startCharacterIndex, endCharacterIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Applies a size taken from R.dimen.font_medium, in pixels, to the same 7
                        // to 17 range as the bold style.
                        str.setSpan(new AbsoluteSizeSpan(App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_medium)), startCharacterIndex, endCharacterIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ViewBinding.messageText.setText(str);
                        ViewBinding.messageText.setVisibility(View.VISIBLE);


                        // Removes any pending posts of this task, ending the permission re-check
                        // loop once the prompt is shown.
                        handler.removeCallbacks(this);
                    }
                }
            }
        }, 0);
        // The listener is set whichever message ends up shown, so a tap restarts scanning even on
        // the offline or permission text.
        ViewBinding.messageText.setOnClickListener(view -> {
            ViewBinding.scanQRPageQRCodeControl.StartQRCodeScan();
        });

        return ViewBinding.getRoot();
    }

    /**
     * Valid scans of a known entity type navigate to that entity's screen. Invalid scans, unknown
     * types or a null EntityType show an error and restart scanning.
     */
    public void QRCodeScanCallBack(QRCodeScannedObject oScannedObject) {
        try {

            // An invalid scan skips all routing, shows the error and starts scanning again.
            if (oScannedObject.Valid) {

                // Set for every valid scan before the type is checked, including scans whose type
                // falls through to the error branch.
                Global.BackButtonLink = "ScanQR";

                // Each branch checks for null before calling equals, so a null EntityType reaches
                // the final error branch instead of throwing.
                if (Objects.nonNull(oScannedObject.EntityType) && oScannedObject.EntityType.equals(Constants.EntityType.Equipment)) {
                    Bundle bundle =  new Bundle();
                    bundle.putString("EquipmentID", String.valueOf(oScannedObject.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail",bundle );
                } else if (Objects.nonNull(oScannedObject.EntityType) && oScannedObject.EntityType.equals(Constants.EntityType.Asset)) {
                    Bundle bundle =  new Bundle();
                    bundle.putString("AssetID", String.valueOf(oScannedObject.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("AssetDetailView",bundle );
                } else if (Objects.nonNull(oScannedObject.EntityType) && oScannedObject.EntityType.equals(Constants.EntityType.Attachment)) {
                    Bundle bundle =  new Bundle();
                    bundle.putString("AttachmentID", String.valueOf(oScannedObject.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("AttachmentDetail",bundle );
                } else if (Objects.nonNull(oScannedObject.EntityType) && oScannedObject.EntityType.equals(Constants.EntityType.Material)) {
                    // Material scans show a progress dialog and pass the scanned text as
                    // SearchText instead of an entity ID; String.valueOf turns a null ScanText
                    // into "null".
                    LoadingDialog.ShowProgress("");
                    Bundle bundle =  new Bundle();
                    bundle.putString("SearchText", String.valueOf(oScannedObject.ScanText));
                    SubMenuAdapter.NavigateToSubMenu("MaterialItemBackToList",bundle );

                } else {
                    // A valid scan with an unrecognised or null type gets the same message as an
                    // invalid scan and restarts scanning.
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("The QR code scanned is invalid. Please check and try again."));
                    ViewBinding.scanQRPageQRCodeControl.StartQRCodeScan();
                }


            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("The QR code scanned is invalid. Please check and try again."));
                ViewBinding.scanQRPageQRCodeControl.StartQRCodeScan();

            }
        } catch (Exception e) {
            // Errors during routing are only logged; scanning is not restarted in that case.
            Helper.WriteToLog(Constants.AlertType.Error, "ScanQRCode", "QRCodeScanCallBack():Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
}
