/*
 * Shows the warranties of one equipment record, with a list and a detail panel on the same page
 * that swap visibility. onCreateView inflates the layout, sets the header, and wires the CLOSE
 * button to a Handler that hides the detail panel and brings back the list and description. It
 * then fills the detail header from the equipment looked up by the "EquipmentID" argument. Online,
 * it shows a progress dialog and requests EquipmentWarranty.List for that id; the CustomCallBack
 * fills the RecyclerView with an EquipmentWarrantyAdapter or shows a no-warranty message. Offline,
 * it shows only the offline error text. OnViewDetail is public: it rebuilds every detail row for
 * one warranty and swaps the page to the detail panel, and the CLOSE handler swaps it back.
 */
package com.gc.qtc.view.Equipment;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentWarranty;
import com.gc.qtc.data.Adapter.Equipment.EquipmentWarrantyAdapter;
import com.gc.qtc.databinding.WarrantyBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentWarrantyView extends Fragment {

    /**
     * Inflated in onCreateView; the callbacks, the CLOSE handler and OnViewDetail all use it
     * afterwards.
     */
    private WarrantyBinding ViewBinding;

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Errors while clearing views are logged only, so teardown is never interrupted.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "onDestroyView():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.warranty, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Warranty"),
                    "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);
            // Runs when the CLOSE button sends a message and reverses what OnViewDetail does.
            // Returning false marks the message as not handled, so the Handler's own handleMessage
            // still runs after this callback.
            Handler handler = new Handler(msg -> {
                ViewBinding.warrantyDetailContainer.setVisibility(View.GONE);
                ViewBinding.warrantyList.setVisibility(View.VISIBLE);
                ViewBinding.warrantyPageDescription.setVisibility(View.VISIBLE);
                return false;
            });
            // The handler passed last is what makes the button return from the detail panel to the
            // list.
            ViewBinding.warrantyCloseButton.Create("CLOSE", "", "",
                    250f, 0, null, 0, null, false, handler);
            // The id is read from Global.CurrentFragment's arguments and parsed again for the
            // request below. A missing or non-numeric value throws, and the outer catch logs it
            // before any request is made.
            Equipment EquipmentItem = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (EquipmentItem != null) {
                // Unlike the vendor PM page, the slash appears only when Model is present: Make
                // "M1" with no Model gives "M1", and an empty Make with Model "X" gives "/X".
                String MakeModel = "";
                if (Helper.IsNotNullOrEmpty(EquipmentItem.Make)) {
                    MakeModel = EquipmentItem.Make;
                }
                if (Helper.IsNotNullOrEmpty(EquipmentItem.Model)) {
                    MakeModel = MakeModel + "/" + EquipmentItem.Model;
                }
                // CustomerEquipmentID is passed unchanged and may be null.
                ViewBinding.equipmentDetailWarrantyPageDetailHeader.Create(EquipmentItem.CustomerEquipmentID, MakeModel, false, null);
            }
            // Offline, the description text is replaced, the list and detail are hidden, and the
            // method returns early without showing a progress dialog or sending a request.
            if (!Global.NetWorkStatus) {
                ViewBinding.warrantyPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.warrantyList.setVisibility(View.GONE);
                ViewBinding.warrantyDetailContainer.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            }
            // The dialog is hidden in OnSuccess or, on failure, through ShowNoDataFound.
            LoadingDialog.ShowProgress("");
            EquipmentWarranty equipmentWarranty = new EquipmentWarranty();
            equipmentWarranty.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            equipmentWarranty.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String result) {
                    ShowNoDataFound();
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "LoadEquipmentWarranty() - OnFailure():" + result);
                }

                @Override
                public void OnSuccess(Object result) {
                    LoadingDialog.HideProgress();
                    try {
                        List<EquipmentWarranty> orderWarrantyList = (List<EquipmentWarranty>) result;
                        if (Helper.IsNotNullList(orderWarrantyList)) {
                            // requireActivity throws if the fragment is no longer attached when
                            // the response arrives. The catch below turns that into the
                            // no-warranty state and an error dialog.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                            ViewBinding.warrantyList.setLayoutManager(linearLayoutManager);
                            ViewBinding.warrantyList.setItemAnimator(new DefaultItemAnimator());
                            // The adapter is built over the full list; unlike the vendor PM page,
                            // no filtering happens here because the request already carries the
                            // equipment id.
                            EquipmentWarrantyAdapter warrantyAdapter = new EquipmentWarrantyAdapter(orderWarrantyList);
                            ViewBinding.warrantyList.setAdapter(warrantyAdapter);
                            warrantyAdapter.notifyDataSetChanged();
                            ViewBinding.warrantyList.setVisibility(View.VISIBLE);
                            // Only the description's text changes here; its visibility stays as it
                            // was.
                            ViewBinding.warrantyPageDescription.setText(Helper.GetLabelFromEnglishText("Below is list of warranties for this equipment"));
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "LoadEquipmentWarranty() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() +
                    Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Used for failures and empty results. It hides the list and shows the description with a
     * no-warranty text; it does not change the detail panel's visibility.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.warrantyList.setVisibility(View.GONE);
            ViewBinding.warrantyPageDescription.setVisibility(View.VISIBLE);
            ViewBinding.warrantyPageDescription.setText(Helper.GetLabelFromEnglishText("No warranty found for this equipment."));
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "ShowNoDataFound():" + ex.getMessage() +
                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //method used to display the warranty detail
    public void OnViewDetail(EquipmentWarranty warrantyDetail) {
        try {
            // A null warranty returns before any view changes, so the page stays as it was.
            if (warrantyDetail == null)
                return;
            // The name is set directly as text, while every other field is rebuilt as a row in its
            // own container below.
            ViewBinding.warrantyNameLabel.setText(warrantyDetail.WarrantyName);
            // Each container is emptied before its row is rebuilt, so the rows built below are the
            // only children and opening another warranty does not leave earlier rows behind.
            ViewBinding.warrantyPurchaseDateLabel.removeAllViews();
            ViewBinding.warrantyStatusLabel.removeAllViews();
            ViewBinding.warrantyPartNumberLabel.removeAllViews();
            ViewBinding.warrantyManufacturerLabel.removeAllViews();
            ViewBinding.warrantySerialNumber.removeAllViews();
            ViewBinding.warrantyPartDescriptionLabel.removeAllViews();
            ViewBinding.warrantyStartDateLabel.removeAllViews();
            ViewBinding.warrantyEndDateLabel.removeAllViews();
            ViewBinding.warrantyHours.removeAllViews();
            ViewBinding.warrantyOdometer.removeAllViews();
            ViewBinding.warrantyDescription.removeAllViews();
            // Each row passes a label translated from English text and the raw field value, with
            // the same label and value styles and the 0.35/0.65 split, which adds to 1. Most
            // values are passed unchanged, so a null field reaches Create as null.
            ViewBinding.warrantyPurchaseDateLabel.Create(Helper.GetLabelFromEnglishText("Purchase Date"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.PurchaseDateF, R.style.ListItemValueTextStyle, 0.65f, "left",
                    "colorBackgroundGray", false, null, null);

            ViewBinding.warrantyStatusLabel.Create(Helper.GetLabelFromEnglishText("Status"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.StatusDescription, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);

            ViewBinding.warrantyPartNumberLabel.Create(Helper.GetLabelFromEnglishText("Part Number"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.PartNumber, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);

            ViewBinding.warrantyManufacturerLabel.Create(Helper.GetLabelFromEnglishText("Manufacturer"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.Manufacturer, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);

            ViewBinding.warrantySerialNumber.Create(Helper.GetLabelFromEnglishText("Serial Number"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.SerialNumber, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);

            ViewBinding.warrantyPartDescriptionLabel.Create(Helper.GetLabelFromEnglishText("Part Description"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.PartDescription, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);

            ViewBinding.warrantyStartDateLabel.Create(Helper.GetLabelFromEnglishText("Start Date"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.StartDateF, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);
            ViewBinding.warrantyEndDateLabel.Create(Helper.GetLabelFromEnglishText("End Date"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.EndDateF, R.style.ListItemValueTextStyle, 0.65f, "left",
                    "colorBackgroundGray", false, null, null);

            // Hours and odometer are the only fields with a fallback: a null value shows "-",
            // otherwise String.valueOf renders the value, for example 500 becomes "500".
            ViewBinding.warrantyHours.Create(Helper.GetLabelFromEnglishText("Warranty Hours"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    String.valueOf(warrantyDetail.WarrantyHours != null ? warrantyDetail.WarrantyHours : "-"), R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray",
                    false, null, null);
            ViewBinding.warrantyOdometer.Create(Helper.GetLabelFromEnglishText("Warranty Odometer"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    String.valueOf(warrantyDetail.WarrantyMiles != null ? warrantyDetail.WarrantyMiles : "-"), R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray",
                    false, null, null);
            ViewBinding.warrantyDescription.Create(Helper.GetLabelFromEnglishText("Description"),
                    R.style.TextSmallNormalBase, "Left", 0.35f, "left",
                    warrantyDetail.WarrantyDescription, R.style.ListItemValueTextStyle,
                    0.65f, "left", "colorBackgroundGray", false, null, null);
            // Showing the detail hides both the list and the description; the CLOSE handler makes
            // all three change back.
            ViewBinding.warrantyDetailContainer.setVisibility(View.VISIBLE);
            ViewBinding.warrantyPageDescription.setVisibility(View.GONE);
            ViewBinding.warrantyList.setVisibility(View.GONE);
        } catch (Exception ex) {
            // If a row fails to build, the exception is logged and the visibility swap above is
            // skipped, so the page stays on the list.
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWarranty", "onViewDetail():" + ex.getMessage()
                    + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
