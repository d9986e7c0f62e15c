/*
 * Shows the open preventive-maintenance entries that belong to one equipment record. onCreateView
 * inflates the layout, stacks the list container vertically on small and normal screens, sets the
 * page header, and fills the detail header from the equipment looked up by the "EquipmentID"
 * argument. When online it shows a progress dialog and asks UserOpenPM for its list. The
 * CustomCallBack then keeps only entries whose EntityID matches the equipment and shows them, or
 * switches to the no-records message. Offline, and on any failure, the page goes to that same
 * empty state; ShowNoDataFound also hides the progress dialog.
 */
package com.gc.qtc.view.Equipment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.UserOpenPM;
import com.gc.qtc.data.Adapter.PM.OpenPMAdapter;
import com.gc.qtc.databinding.EquipmentvendorpmBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentVendorPM extends Fragment {
    /**
     * Set in onCreateView and read later by the network callbacks and ShowNoDataFound, which all
     * depend on it having been inflated first.
     */
    private EquipmentvendorpmBinding ViewBinding;

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Failures here are only logged, so a problem clearing views never stops the fragment
            // from being torn down.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentvendorpm, container, false);
            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size-class bits;
            // large and xlarge screens keep whatever orientation the layout declares.
            int ScreenSize = (App.GetAppContext().getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK);

            if (ScreenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || ScreenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                // On phones and small screens, use vertical layout
                ViewBinding.equipmentVendorPMListContainer.setOrientation(LinearLayout.VERTICAL);
            }
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance"),
                    "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);
            // The id comes from Global.CurrentFragment's arguments, not from this fragment's own;
            // a missing or non-numeric value throws here, and the outer catch logs it, so the page
            // shows without detail header or list.
            long EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
            Equipment equpmentItem = new Equipment().Item(EquipmentID);
            if (equpmentItem != null) {
                // isEmpty() is autoboxed through Boolean.valueOf, which returns the cached
                // Boolean.FALSE, so the identity comparison works as a "not empty" test.
                String EquipID = (equpmentItem.CustomerEquipmentID != null && Boolean.FALSE == equpmentItem.CustomerEquipmentID.isEmpty()) ? equpmentItem.CustomerEquipmentID : "";
                String MakeModel = (equpmentItem.Make != null && Boolean.FALSE == equpmentItem.Make.isEmpty()) ? equpmentItem.Make : "";
                // The slash is always added; for example Make "M1" with a null Model gives "M1/",
                // and an empty Make with Model "X" gives "/X".
                MakeModel = MakeModel + "/" + ((equpmentItem.Model != null && Boolean.FALSE == equpmentItem.Model.isEmpty()) ? equpmentItem.Model : "");
                ViewBinding.equipmentVendorPMPageDetailHeader.Create(EquipID, MakeModel, false, null);
            }
            try {
                if (Global.NetWorkStatus) {
                    // The progress dialog is hidden either in OnSuccess or, on failure, through
                    // ShowNoDataFound.
                    LoadingDialog.ShowProgress("");
                    UserOpenPM UserOpenPMInstance = new UserOpenPM();
                    UserOpenPMInstance.List();
                    UserOpenPMInstance.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String result) {
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "OnCreateView() - OnFailure():" + result);
                        }

                        @Override
                        public void OnSuccess(Object result) {
                            LoadingDialog.HideProgress();
                            try {
                                List<UserOpenPM> UserOpenPMList = (List<UserOpenPM>) result;
                                if (Helper.IsNotNullList(UserOpenPMList)) {
                                    // The service list is filtered on the client; for example five
                                    // entries of which two have EntityID 42 give an adapter of two
                                    // rows when EquipmentID is 42.
                                    List<UserOpenPM> UserOpenPMListByEquipment = UserOpenPMList.stream().filter(item -> item.EntityID == EquipmentID).collect(Collectors.toList());
                                    // An empty filtered list gives the same visible state as
                                    // ShowNoDataFound; the progress dialog has already been hidden
                                    // above.
                                    if (UserOpenPMListByEquipment.size() > 0) {
                                        ViewBinding.equipmentVendorPMList.setAdapter(new OpenPMAdapter(UserOpenPMListByEquipment));
                                        ViewBinding.equipmentVendorPMPageDescription.setVisibility(View.VISIBLE);
                                        ViewBinding.equipmentVendorPMList.setVisibility(View.VISIBLE);
                                        ViewBinding.equipmentVendorPMNoRecordsMessage.setVisibility(View.GONE);
                                    } else {
                                        ViewBinding.equipmentVendorPMPageDescription.setVisibility(View.GONE);
                                        ViewBinding.equipmentVendorPMList.setVisibility(View.GONE);
                                        ViewBinding.equipmentVendorPMNoRecordsMessage.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ShowNoDataFound();
                                }
                            } catch (Exception ex) {
                                // Any exception while handling the result, such as a result that
                                // is not a List, ends in the empty state plus a service-error
                                // dialog.
                                ShowNoDataFound();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "OnCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    };
                } else {
                    // Offline makes no request and shows no error dialog, only the no-records
                    // message.
                    ViewBinding.equipmentVendorPMPageDescription.setVisibility(View.GONE);
                    ViewBinding.equipmentVendorPMList.setVisibility(View.GONE);
                    ViewBinding.equipmentVendorPMNoRecordsMessage.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "LoadUserOpenPM():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    /**
     * Used on failure and empty results: hides the progress dialog, hides description and list,
     * and shows the no-records message.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentVendorPMPageDescription.setVisibility(View.GONE);
            ViewBinding.equipmentVendorPMList.setVisibility(View.GONE);
            ViewBinding.equipmentVendorPMNoRecordsMessage.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorPM", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
