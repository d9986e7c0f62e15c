/*
 * Lists the vendor portal inspections recorded against one equipment item, whose ID arrives as a
 * string argument of the current fragment. onCreateView sets the page header. When online, it
 * requests the inspection list and keeps only entries whose EntityID matches that ID.
 * ShowHideDetails switches between the list and a message panel whose text depends on the network
 * state, so the same call covers the offline case, an empty result and a failed request.
 */
package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.data.Adapter.Equipment.EquipmentVendorInspectionAdapter;
import com.gc.qtc.databinding.EquipmentvendorinspectionBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentVendorInspection extends Fragment {

    /**
     * Set in onCreateView and used by ShowHideDetails and both service callbacks.
     */
    private EquipmentvendorinspectionBinding ViewBinding;

    /**
     * Show hide details.
     * flag is true when details exists otherwise message is displayed.
     */
    public void ShowHideDetails(boolean flag) {
        try {
            // The message text is picked from the network state on each call, even when flag is
            // true and the panel is then hidden.
            if (Global.NetWorkStatus) {
                ViewBinding.equipmentVendorInspectionNoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No inspections was found."));
            } else {
                ViewBinding.equipmentVendorInspectionNoResultMessageTextView.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
            // The list and its section heading are shown or hidden together, always opposite the
            // message container.
            if (flag) {
                ViewBinding.equipmentVendorInspectionNoResultContainer.setVisibility(View.GONE);
                ViewBinding.equipmentVendorInspectionList.setVisibility(View.VISIBLE);
                ViewBinding.equipmentVendorInspectionsText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentVendorInspectionList.setVisibility(View.GONE);
                ViewBinding.equipmentVendorInspectionsText.setVisibility(View.GONE);
                ViewBinding.equipmentVendorInspectionNoResultContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorInspection", "ShowHideDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentvendorinspection, container, false);

            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(
                    view,
                    Helper.GetLabelFromEnglishText("Open Inspections"),
                    "Equipment Details",
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null,
                    false,
                    true,
                    Constants.NavigationIconType.Burger.name(),
                    "",
                    null,
                    null);
            // Parsed once and captured by the filter lambda in OnSuccess. A missing or non-numeric
            // argument throws and skips to the outer catch, leaving the page without a header or
            // list.
            long EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
            Equipment SelectedEquipment = new Equipment().Item(EquipmentID);
            String EquipmentTitle;
            if (SelectedEquipment != null) {
                String EquipmentNumber = SelectedEquipment.CustomerEquipmentID != null && !SelectedEquipment.CustomerEquipmentID.isEmpty() ? SelectedEquipment.CustomerEquipmentID : "";
                String Make = SelectedEquipment.Make != null && !SelectedEquipment.Make.isEmpty() ? SelectedEquipment.Make : "";
                String Model = SelectedEquipment.Model != null && !SelectedEquipment.Model.isEmpty() ? SelectedEquipment.Model : "";
                // The slash is always added, so a missing Make and Model give "/", and Make "Cat"
                // with no Model gives "Cat/".
                EquipmentTitle = Make + "/" + Model;
                ViewBinding.equipmentVendorInspectionPageDetailHeader.Create(EquipmentNumber, EquipmentTitle, false, null);
            }
            if (!Global.NetWorkStatus) {
                ShowHideDetails(false);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                ViewBinding.equipmentVendorInspectionList.setLayoutManager(linearLayoutManager);
                ViewBinding.equipmentVendorInspectionList.setItemAnimator(new DefaultItemAnimator());
                // A one-element array so the anonymous callback can change the flag, since
                // captured locals must be effectively final.
                final boolean[] hasInspections = {true};
                LoadingDialog.ShowProgress("");
                InspectionPerformed inspectionPerformed = new InspectionPerformed();
                inspectionPerformed.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String result) {
                        // Unlike the exception path in OnSuccess, this failure path writes nothing
                        // to the log.
                        LoadingDialog.HideProgress();
                        ShowHideDetails(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        try {
                            List<InspectionPerformed> InspectionPerformedList = (List<InspectionPerformed>) result;
                            if (Helper.IsNotNullList(InspectionPerformedList)) {
                                // Entries with a null or zero EntityID are dropped first. equals
                                // compares against a boxed Long, so an entry matches only when its
                                // EntityID holds a Long equal to EquipmentID; for example, ID 42
                                // keeps entries whose EntityID is 42L.
                                List<InspectionPerformed> FilteredList = InspectionPerformedList.stream().filter(i -> Helper.IsNotNullOrZero(i.EntityID) && i.EntityID.equals(EquipmentID)).collect(Collectors.toList());
                                if (Helper.IsNotNullList(FilteredList)) {
                                    // The adapter is new when set, so the list binds it without a
                                    // separate change notification.
                                    EquipmentVendorInspectionAdapter ListAdapter = new EquipmentVendorInspectionAdapter(FilteredList);
                                    ViewBinding.equipmentVendorInspectionList.setAdapter(ListAdapter);
                                    ShowHideDetails(true);
                                } else {
                                    hasInspections[0] = false;
                                }
                            } else {
                                hasInspections[0] = false;
                            }
                            // An empty response and a response with no matching entry both end
                            // here, with the no-result message.
                            if (!hasInspections[0]) {
                                LoadingDialog.HideProgress();
                                ShowHideDetails(false);
                            }
                        } catch (Exception ex) {
                            // A cast or filter failure shows the message panel, the service error
                            // dialog and a log entry; progress was already hidden on entry.
                            ShowHideDetails(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorInspection", "OnCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // ListVendorPortalInspection takes no equipment ID, which is why the result is
                // filtered by EntityID in OnSuccess.
                inspectionPerformed.ListVendorPortalInspection();
            }

        } catch (Exception ex) {
            // Exceptions from the header or the request setup are only logged; no message panel or
            // dialog is shown.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorInspection", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then the views under the binding root are cleared.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentVendorInspection", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
