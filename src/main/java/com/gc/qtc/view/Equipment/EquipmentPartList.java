/*
 * Shows the parts linked to one equipment record. The ID comes from the current fragment's
 * arguments, loads the equipment for the header, then, if the network is up, fetches the linked
 * parts asynchronously through a callback. A non-empty result is bound to the list through an
 * adapter. An empty result, a failed call or any exception falls back to ShowNoDataFound, which
 * also closes the progress dialog. All these paths share the ViewBinding field that onCreateView
 * sets.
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentLinkedPart;
import com.gc.qtc.data.Adapter.Equipment.EquipmentPartsAdapter;
import com.gc.qtc.databinding.EquipmentpartlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentPartList extends Fragment {

    /**
     * Set in onCreateView and read later by the callbacks, ShowNoDataFound and onDestroyView.
     */
    private EquipmentpartlistBinding ViewBinding;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle SavedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentpartlist, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Parts"), "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null,
                    null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The ID is read from Global.CurrentFragment, not from this fragment's own
            // getArguments(). A missing or non-numeric EquipmentID throws here and lands in the
            // outer catch.
            Equipment EquipmentItem = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));

            if (EquipmentItem != null) {
                // Builds the label from Make and Model. For Make "CAT" and Model "320" it gives
                // "CAT/320", for Make alone "CAT", and for Model alone "/320".
                String EquipmentNo = "";
                if (Helper.IsNotNullOrEmpty(EquipmentItem.Make))
                    EquipmentNo = EquipmentItem.Make;
                if (Helper.IsNotNullOrEmpty(EquipmentItem.Model))
                    EquipmentNo = EquipmentNo + "/" + EquipmentItem.Model;

                ViewBinding.equipmentDetailPartListPageDetailHeader.Create(EquipmentItem.CustomerEquipmentID, EquipmentNo, false, null);
            }

            // When offline, no request is made. The offline message replaces the list, and the
            // progress dialog is never shown.
            if (!Global.NetWorkStatus) {
                ViewBinding.equipmentPartsPageDescription.setVisibility(View.VISIBLE);
                ViewBinding.equipmentPartsPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.EquipmentPartsListLayout.setVisibility(View.GONE);
            } else {
                LoadingDialog.ShowProgress("");

                EquipmentLinkedPart EquipmentParts = new EquipmentLinkedPart();
                // The callback is set before List() is called, so the asynchronous result has
                // somewhere to go.
                EquipmentParts.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            // A result that is not a List throws ClassCastException here, which
                            // the catch below handles as no data plus an error dialog.
                            List PartList = (List) result;

                            if (Helper.IsNotNullList(PartList)) {
                                ViewBinding.EquipmentPartsListLayout.setVisibility(View.VISIBLE);
                                // Only this branch keeps the list visible. The progress dialog is
                                // hidden through the helper instead of ShowNoDataFound.
                                ViewBinding.EquipmentPartsData.setAdapter(new EquipmentPartsAdapter(PartList));
                                Helper.HideLoadingDialog(ViewBinding.EquipmentPartsData);
                            } else {
                                ShowNoDataFound();
                            }
                        } catch (Exception ex) {
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "GetPartList() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String Message) {
                        // Failure is treated like an empty result, and an error dialog is shown on
                        // top.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFuelTransactions", "GetPartList() - OnFailure():" + Message);
                    }
                };
                EquipmentParts.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            }

        } catch (Exception ex) {
            // Covers errors from inflation, argument parsing, the equipment lookup or the request
            // setup. It logs without showing a dialog.
            ShowNoDataFound();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPartList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /**
     * The single fallback for empty, failed and exception paths. It hides the progress dialog, the
     * list and the page description, and shows the no-parts text.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.EquipmentPartsListLayout.setVisibility(View.GONE);
            ViewBinding.EquipmentPartsStatusText.setText(Helper.GetLabelFromEnglishText("No parts found for this equipment"));
            ViewBinding.EquipmentPartsStatusText.setVisibility(View.VISIBLE);
            ViewBinding.equipmentPartsPageDescription.setVisibility(View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPartList", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base view teardown runs first, then ClearViews is applied to the binding's root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentPartList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
