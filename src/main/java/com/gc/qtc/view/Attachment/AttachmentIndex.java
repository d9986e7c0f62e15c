/*
 * Builds the attachment menu from up to four buttons. Each button is created only when a
 * company-module check or a mobile-user permission allows it. When pressed, each button navigates
 * to a named sub-menu entry through SubMenuAdapter. Errors during setup are only logged, and the
 * inflated root is still returned.
 */
package com.gc.qtc.view.Attachment;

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
import com.gc.qtc.databinding.AttachmentIndexBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class AttachmentIndex extends Fragment {
    /**
     * Fields
     */
    private AttachmentIndexBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //region Bind View
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attachment_index, container, false);
            View v = ViewBinding.getRoot();
            Helper.SetPageHeader(v, Helper.GetLabelFromEnglishText("Attachment"), "Attachment", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, Constants.NavigationIconType.Burger.name(), "", null, null);
            // The list button depends on the Attachments company module rather than on a user
            // permission, and it is removed with GONE when the module is not allowed.
            if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Attachments.name())) {
                // The button posts to this Handler on a press, and the Handler opens the
                // "AttachmentList" sub-menu.
                ViewBinding.attachmentListButton.Create("ATTACHMENT LIST","attachmentListButton", R.drawable.menuattachment_list, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("AttachmentList", null);
                    return false;
                }));
            }else {
                ViewBinding.attachmentListButton.setVisibility(View.GONE);
            }
            // Each permission check uses a new MobileUserPermission instance. When a permission is
            // missing, the button is never created and keeps the visibility set in the layout.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAttachment.PermissionName)) {
                ViewBinding.addAttachmentButton.setVisibility(View.VISIBLE);
                ViewBinding.addAttachmentButton.Create("ADD ATTACHMENT","addAttachmentButton", R.drawable.menuattachment_addattachment, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("AddAttachment", null);
                    return false;
                }));
            }
            // Location scan appears only for users granted the AttachmentLocationScan permission.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentLocationScan.PermissionName)) {
                ViewBinding.attachmentLocationScanButton.setVisibility(View.VISIBLE);
                ViewBinding.attachmentLocationScanButton.Create("LOCATION SCAN","attachmentLocationScanButton", R.drawable.menuattachment_locationscan, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("AttachmentLocationScan", null);
                    return false;
                }));
            }
            // Moving attachments needs its own AttachmentMove permission, separate from the add
            // permission.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentMove.PermissionName)) {
                ViewBinding.attachmentMoveButton.setVisibility(View.VISIBLE);
                ViewBinding.attachmentMoveButton.Create("MOVE ATTACHMENT","moveAttachmentButton", R.drawable.menuattachment_moveattachment, 0, new Handler(msg -> {
                    SubMenuAdapter.NavigateToSubMenu("AttachmentMove", null);
                    return false;
                }));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentIndex", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned even when setup threw, so any buttons created before the failure
        // stay on screen.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared only after the framework's own teardown has run.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AttachmentIndex", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
