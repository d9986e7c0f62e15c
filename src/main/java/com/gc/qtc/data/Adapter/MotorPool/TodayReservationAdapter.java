/*
 * Binds today's motor pool reservations to row views using the same label/value layout as the
 * reservation list, plus a vehicle type row. An inspection button is set up only when the
 * reservation has equipment, the company has the Inspections module and the user holds the
 * Inspection permission. Its label and visibility follow the status: Approved drives the
 * pre-inspection and InService the post-inspection, each using a template ID read from a company
 * attribute. A click either opens an already performed inspection, or, online only, loads the
 * equipment and opens the inspection form with a prefilled InspectionPerformed. The template ID
 * passes from row setup to the click handler through a one-element array.
 */
package com.gc.qtc.data.Adapter.MotorPool;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.MotorPoolTodayReservation;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.TodayreservationlistListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TodayReservationAdapter extends ArrayAdapter<MotorPoolTodayReservation> {

    public TodayReservationAdapter(List<MotorPoolTodayReservation> lst) {
        // Rows are inflated from the application context, and ArrayAdapter keeps the list that
        // getItem reads by position.
        super(App.GetAppContext(), R.layout.todayreservationlist_list_item, lst);
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final MotorPoolTodayReservation item = getItem(position);
            // convertView is ignored; every call inflates a new binding with no parent.
            TodayreservationlistListItemBinding poolBinding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.todayreservationlist_list_item, null, false);
            // Reservation number is shown left-padded with zeros to eight characters
            poolBinding.PoolReservationID.Create("Reservation ID", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    StringPadder.pad("0", 8 - item.ReservationNumber.length()) + item.ReservationNumber,
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);

            // Plain concatenation means a null formatted date shows as the text "null".
            poolBinding.PoolReservationDate.Create("Date", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    item.StartDateFormatted + " - " + item.EndDateFormatted,
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            poolBinding.PoolReservationYard.Create("Yard", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.MotorPoolYardsName, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            poolBinding.PoolReservationVehicle.Create("Vehicle", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.EquipmentCustomerEquipmentID, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            // Vehicle Type is the one field these rows add over the reservation list rows.
            poolBinding.PoolReservationVehicleType.Create("Vehicle Type", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.VehicleType, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            poolBinding.PoolReservationStatus.Create("Status", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.StatusDescription, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            poolBinding.PoolReservationPurpose.Create("Purpose", R.style.TextSmallNormalBase, "Left", .40f, "Left",
                    Helper.IsNullOrEmptyString(item.Purpose, "-"),
                    R.style.ListItemValueTextStyle, .60f, "left",
                    "colorPrimary", false,
                    null, null);
            // The inspection button is configured only for reservations tied to equipment;
            // otherwise it stays as inflated from the layout.
            if (Helper.IsNotNullOrZero(Long.valueOf(item.EquipmentID))) {

                // Both the company module and the user's Inspection permission must be present;
                // failing either leaves the button unconfigured.
                if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name())
                        && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {
                    // A one-element array lets the click lambda read a value that is assigned
                    // further down, after the handler is built. Because the lambda reads it at
                    // click time, it sees the template ID parsed for this row, and it stays 0 when
                    // no template applies.
                    final long[] rowTemplateID = new long[1];
                    Handler handlerBtnAdd = new Handler(message -> {
                        try {
                            // Both actions need the network; offline, the user gets the
                            // option-unavailable message instead.
                            if (Global.NetWorkStatus) {
                                Global.BackButtonLink = "VehiclesForPickupReturningList";
                                // The case-insensitive compare matches the VIEW INSPECTION label
                                // set below, and a performed inspection ID must also be present.
                                if (poolBinding.ReservationCompleteInspectionButton.GetText().equalsIgnoreCase("View Inspection")
                                        && (item.PostInspectionPerformedID != null || item.PreInspectionPerformedID != null)) {
                                    // The current fragment's arguments are modified in place. If
                                    // getArguments() returns null, putString throws and the catch
                                    // below logs it; the same holds for the bundle in the else
                                    // branch.
                                    Bundle _bundle = Global.CurrentFragment.getArguments();
                                    _bundle.putString("PageCalledFrom", "VehiclesForPickupReturningList");
                                    // The post-inspection wins when both exist: Post 42 and Pre 17
                                    // opens 42, while Post null and Pre 17 opens 17.
                                    Long CurrInspectionPerformedID = item.PostInspectionPerformedID == null ? item.PreInspectionPerformedID : item.PostInspectionPerformedID;
                                    _bundle.putString("CurrInspectionPerformedID", String.valueOf(CurrInspectionPerformedID));
                                    SubMenuAdapter.NavigateToSubMenu("CompletedInspectionsDetails", _bundle);
                                } else {
                                    Bundle bundle = Global.CurrentFragment.getArguments();
                                    // A template ID above 0 exists only when the status checks
                                    // below parsed one; otherwise the click does nothing further.
                                    if (rowTemplateID[0] > 0) {

                                        // Loads the equipment record. The callback is set before
                                        // Item() is called, and on success it prefills the
                                        // inspection from the fetched readings.
                                        Equipment clsEquipment = new Equipment();
                                        clsEquipment.EquipmentID = item.EquipmentID;
                                        clsEquipment.CallBack = new CustomCallBack() {
                                            @Override
                                            public void OnFailure(String msg) {
                                                LoadingDialog.HideProgress();
                                                Helper.WriteToLog(Constants.AlertType.Error, "AttachmentMove", "EquipmentScanCallBack():" + msg);
                                            }

                                            @Override
                                            public void OnSuccess(Object res) {
                                                Equipment equipment = (Equipment) res;
                                                LoadingDialog.HideProgress();
                                                // Navigation happens only when a record with a
                                                // nonzero EquipmentID comes back; otherwise the
                                                // progress dialog is just hidden.
                                                if (null != equipment && Helper.IsNotNullOrZero(equipment.EquipmentID)) {

                                                    InspectionPerformed clsInspectionPerformed = new InspectionPerformed();
                                                    clsInspectionPerformed.EntityID = item.EquipmentID;
                                                    clsInspectionPerformed.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                                                    clsInspectionPerformed.EntityName = item.EquipmentCustomerEquipmentID;
                                                    // Make "A1" and Model "B2" give "A1/B2".
                                                    clsInspectionPerformed.EntityMakeModel = equipment.Make + "/" + equipment.Model;
                                                    clsInspectionPerformed.InspectionTemplateID = rowTemplateID[0];
                                                    // Hours, fuel and odometer go through
                                                    // Helper.GetDoubleValue, while the unit IDs are
                                                    // copied as they are.
                                                    clsInspectionPerformed.PerformedHours = Helper.GetDoubleValue(equipment.Hours);
                                                    clsInspectionPerformed.PerformedFuel = Helper.GetDoubleValue(equipment.FuelConsumed);
                                                    clsInspectionPerformed.PerformedFuelUOMID = equipment.FuelConsumedUOMID;
                                                    clsInspectionPerformed.PerformedOdometer = Helper.GetDoubleValue(equipment.Odometer);
                                                    clsInspectionPerformed.PerformedOdometerUOMID = equipment.OdometerUOMID;

                                                    // StartTime and InspectionStartTime come from two
                                                    // separate calls, so they can differ slightly.
                                                    bundle.putString("StartTime", Helper.GetCurrentUTCDateTime());
                                                    bundle.putString("PageCalledFrom", "VehiclesForPickupReturningList");
                                                    bundle.putString("ShowSaveButton", "False");
                                                    bundle.putString("CurrentInspectionDetails", new Gson().toJson(clsInspectionPerformed));
                                                    bundle.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                                    bundle.putString("MotorPoolReservationID", String.valueOf(item.MotorPoolReservationID));
                                                    // Any status other than Approved, such as InService,
                                                    // yields "Post"; a null StatusDescription throws at
                                                    // this point.
                                                    bundle.putString("VehicleType", item.StatusDescription.equalsIgnoreCase(
                                                            Constants.MotorPoolStatus.Approved.GetKey()) ? "Pre" : "Post");

                                                    SubMenuAdapter.NavigateToSubMenu("InspectionPerformInspection", bundle);
                                                }

                                            }
                                        };
                                        clsEquipment.Item();
                                    }
                                }
                            } else {
                                // Offline, no navigation or lookup takes place.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText(Constants.ErrorMessages.OfflineOptionUnavailable.GetErrorMessage()));
                            }
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "TodayReservationAdapter", "onClickSubTitleText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false lets the Handler's own handleMessage run as well.
                        return false;
                    });

                    // The button starts with the pre-inspection label, and the status checks below
                    // relabel or hide it. For a status that is neither Approved nor InService it
                    // keeps this label, and since rowTemplateID stays 0, a click only sets
                    // BackButtonLink.
                    poolBinding.ReservationCompleteInspectionButton.Create("COMPLETE PRE INSPECTION", "", "", 300.00f, 0, null, 0, null, false, handlerBtnAdd);

                    String CompanyAttributeText = "";
                    // The constant key is the receiver, so a null StatusDescription just fails the
                    // match instead of throwing.
                    if (Constants.MotorPoolStatus.Approved.GetKey().equalsIgnoreCase(item.StatusDescription)) {

                        CompanyAttributeText = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.MotorPoolPreInspection.GetCompanyAttributeName());
                        // A template is used only while no pre-inspection is recorded and the
                        // company attribute is non-empty.
                        if (item.PreInspectionPerformedID == null && Helper.IsNotNullOrEmpty(CompanyAttributeText)) {
                            // The attribute must hold a decimal number; otherwise parseLong
                            // throws, and the outer catch returns an empty view for the row.
                            rowTemplateID[0] = Long.parseLong(CompanyAttributeText);
                            poolBinding.ReservationCompleteInspectionButton.SetText("COMPLETE PRE INSPECTION");
                        } else if (item.PreInspectionPerformedID != null && item.PreInspectionPerformedID > 0) {
                            poolBinding.ReservationCompleteInspectionButton.SetText("VIEW INSPECTION");
                        } else {
                            poolBinding.ReservationCompleteInspectionButton.setVisibility(View.GONE);
                        }
                    } else if (Constants.MotorPoolStatus.InService.GetKey().equalsIgnoreCase(item.StatusDescription)) {
                        // Reads the post-inspection template attribute, which must also parse as a
                        // decimal number below.
                        CompanyAttributeText = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.MotorPoolPostInspection.GetCompanyAttributeName());
                        if (item.PostInspectionPerformedID == null && Helper.IsNotNullOrEmpty(CompanyAttributeText)) {
                            rowTemplateID[0] = Long.parseLong(CompanyAttributeText);
                            poolBinding.ReservationCompleteInspectionButton.SetText("COMPLETE POST INSPECTION");
                        } else if (item.PostInspectionPerformedID != null && item.PostInspectionPerformedID > 0) {
                            poolBinding.ReservationCompleteInspectionButton.SetText("VIEW INSPECTION");
                        } else {
                            // Hidden when the post-inspection ID is non-positive, or when it is
                            // null and no template attribute is set.
                            poolBinding.ReservationCompleteInspectionButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Returned whether or not the inspection button was configured.
            return poolBinding.getRoot();
        } catch (Exception ex) {
            // Any error while building the row is logged, and an empty view is returned for the row.
            Helper.WriteToLog(Constants.AlertType.Error, "TodayReservationAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return new View(getContext());
        }
    }
}
