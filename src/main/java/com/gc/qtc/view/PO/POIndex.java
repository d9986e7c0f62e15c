/*
 * Landing page for purchase orders. It sets the page header, then shows either the offline message
 * or, if the user holds the manage or receive purchase-order permission, a RECEIVE button that
 * opens the "POReceive" submenu. Nothing is fetched here apart from the permission checks.
 */
package com.gc.qtc.view.PO;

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
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PoIndexBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class POIndex extends Fragment {

    private PoIndexBinding ViewBinding;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.po_index, container, false);

            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Purchase Order"), "PO Details",
                    true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false,
                    Constants.NavigationIconType.Burger.name(), "", null, null);
            // When offline, only the message is shown, and the button container keeps the
            // visibility given by the layout.
            if (!Global.NetWorkStatus) {
                ViewBinding.poIndexOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.poIndexOfflineMessageText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.poIndexOfflineMessageText.setVisibility(View.GONE);
                // Each permission is checked through its own MobileUserPermission instance, and
                // either one is enough to show the button. Without both, the container stays as
                // the layout defines it.
                if ((new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.PurchaseOrderManage.PermissionName)
                        || (new MobileUserPermission()).IsPermissionAllowed(Constants.MobileAppPermission.PurchaseOrderReceive.PermissionName)) {
                    ViewBinding.poIndexBtnContainer.setVisibility(View.VISIBLE);
                    // The Handler callback navigates with no extra data and returns false, so the
                    // message is not marked as handled here.
                    ViewBinding.poIndexBtn.Create("RECEIVE", "POMangeReceive", R.drawable.menupo_receive, 0, new Handler(msg -> {
                        SubMenuAdapter.NavigateToSubMenu("POReceive", null);
                        return false;
                    }));
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POIndex", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Returned even after a caught exception, so the fragment shows whatever was set up before
        // the failure.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "POIndex", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
