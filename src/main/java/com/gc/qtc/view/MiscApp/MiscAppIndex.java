/*
 * Builds the misc app menu, with one button per feature. The replace-meter, link-QR-code and
 * employee-certification buttons appear only when the user's permission allows them and are
 * removed from the layout otherwise. The QR code list button starts hidden and is shown and wired
 * only after QRCode.List reports at least one code. Every button except link QR code opens its
 * screen only when Global.NetWorkStatus is true and shows the offline message otherwise. The
 * loading dialog is shown before the list request, and either callback hides it.
 */
package com.gc.qtc.view.MiscApp;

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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.MiscappIndexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MiscAppIndex extends Fragment {

    private MiscappIndexBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.miscapp_index, container, false);
            View ViewLayout = ViewBinding.getRoot();

            // Setting up Header Details
            Helper.SetPageHeader(
                    ViewLayout,
                    Helper.GetLabelFromEnglishText("Misc App"),
                    "MiscApp Detail",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    false,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);

            // Closed only by the QRCode list callbacks, so it stays up until that request reports
            // back.
            LoadingDialog.ShowProgress("");


            // Each permission check uses its own MobileUserPermission; a denied button is set to
            // GONE so the layout closes the gap.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MiscAppReplaceEquipmentMeter.PermissionName))
                ViewBinding.miscAppReplaceEquipmentMeterBtn.Create("REPLACE EQUIPMENT METER", "miscAppReplaceEquipmentMeterButton", R.drawable.menumiscapp_replaceequipmentmeter, 0, new Handler(msg -> {
                    if (Global.NetWorkStatus)
                        SubMenuAdapter.NavigateToSubMenu("MiscReplaceEquipmentMeter", null);
                    else
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    return false;
                }));
            else
                ViewBinding.miscAppReplaceEquipmentMeterBtn.setVisibility(View.GONE);

            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MiscAppLinkQRCode.PermissionName))
                ViewBinding.miscAppLinkQrCodeBtn.Create("LINK QR CODE", "miscAppLinkQRCodeButton", R.drawable.menumiscapp_linkqrcode, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("AddQRCode", null);
                    return false;
                }));
            else
                ViewBinding.miscAppLinkQrCodeBtn.setVisibility(View.GONE);


            // Show the QR code list button only if any QR code exists
            ViewBinding.miscAppQrCodeListBtn.setVisibility(View.GONE);
            QRCode QRCode = new QRCode();
            QRCode.IsCache = false;
            // The result arrives only through this callback; both paths hide the loading dialog,
            // and a failure leaves the button hidden.
            QRCode.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorMessage) {
                    LoadingDialog.HideProgress();
                }

                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    // The response is cast without a check to a list of QRCode; an empty list
                    // keeps the button hidden and leaves it without a Create call or a click
                    // handler.
                    List<QRCode> QRCodeList = (List<QRCode>) response;
                    if (QRCodeList.size() > 0) {
                        ViewBinding.miscAppQrCodeListBtn.setVisibility(View.VISIBLE);
                        // It reuses the link button's name and icon, but it opens the QR code list
                        // screen.
                        ViewBinding.miscAppQrCodeListBtn.Create("QR CODE", "miscAppLinkQRCodeButton", R.drawable.menumiscapp_linkqrcode, 0, new Handler(msg -> {
                            if (Global.NetWorkStatus)
                                SubMenuAdapter.NavigateToSubMenu("MiscListQRCode", null);
                            else
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                            return false;
                        }));
                    }
                }
            };
            QRCode.List();


            // It reuses the replace-meter button name but opens the EmployeeCertification screen,
            // and it is gated by its own permission.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MiscAppEmployeeCertifications.PermissionName))
                ViewBinding.miscAppEmployeeCertificationBtn.Create("EMPLOYEE CERTIFICATIONS", "miscAppReplaceEquipmentMeterButton", R.drawable.menumiscapp_employeecertification, 0, new Handler(msg -> {
                    if (Global.NetWorkStatus)
                        SubMenuAdapter.NavigateToSubMenu("EmployeeCertification", null);
                    else
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage());
                    return false;
                }));
            else
                ViewBinding.miscAppEmployeeCertificationBtn.setVisibility(View.GONE);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MiscAppMainView", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        // Returns the root even when setup threw partway; that error has already been logged.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clears the views under the root after the base teardown; any error is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception Ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MiscAppMainView", "onDestroyView():" + Ex.getMessage() + Ex.getLocalizedMessage() + Arrays.toString(Ex.getStackTrace()));
        }
    }
}
