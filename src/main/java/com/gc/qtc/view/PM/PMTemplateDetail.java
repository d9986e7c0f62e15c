/*
 * Shows one preventive-maintenance record, passed in as JSON under the "PMPerformed" argument, and
 * lets the user start it. When a positive "EquipmentID" argument is present, the equipment is
 * loaded first; its success callback fills the page header and meter rows, then chains a
 * meter-attachment request that decides which meter rows are visible. When online, the full PM
 * record is fetched by its PMPerformedID and its fields are shown. Both callbacks write back into
 * the shared arguments bundle and the one-element pmPerformed array, and the START NOW button
 * passes that same bundle on to the next page.
 */
package com.gc.qtc.view.PM;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.PmtemplatedetailBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Applies to the whole fragment, so it is only usable on API 24 and above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PMTemplateDetail extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreateView and read later by the asynchronous callbacks and by onDestroyView, so it
     * must stay assigned while the view exists.
     */
    private PmtemplatedetailBinding ViewBinding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Passes false for attach-to-parent because the fragment's returned root view is added
            // to the container by the fragment framework.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pmtemplatedetail, container, false);
            View view = ViewBinding.getRoot();

            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "Preventive Maintenance Detail",
                    true, Constants.NavigationIconType.BackArrow.name(),
                    "", null, null, false, false, null, "", null, null);
            // Each detail row is created with an empty sixth argument, which is the value text
            // (the production-meter row passes its value there); the callbacks fill these rows
            // later through SetValue.
            ViewBinding.PMTemplateName.Create("PM Template", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateInterval.Create("Interval", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateStatus.Create("Status", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateScheduledOn.Create("Scheduled On", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateDescription.Create("Description", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateHourMeter.Create("Hour Meter", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateFuelMeter.Create("Fuel Meter", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateOdoMeterText.Create("Odometer", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);
            ViewBinding.PMTemplateNoteToMechanicText.Create("Notes To Mechanic", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", "",
                    R.style.TextSmallNormalBase, 0.6f, "left", "",false, null, null);

            // If the fragment was created without arguments this is null, and the next lines throw
            // into the outer catch, which skips the rest of the setup, including the start button.
            Bundle arguments = this.getArguments();
            Gson gson = new Gson();

            // Kept in a final one-element array so the anonymous callbacks below can reach it;
            // requireNonNull throws if the "PMPerformed" key is missing.
            final PMPerformed[] pmPerformed = {gson.fromJson(Objects.requireNonNull(arguments.getString("PMPerformed")), PMPerformed.class)};

            // The equipment lookup runs only for a key that parses to a value above zero; "0"
            // skips it, and a non-numeric value throws NumberFormatException into the outer catch.
            if (arguments.containsKey("EquipmentID") && Long.parseLong(arguments.getString("EquipmentID")) > 0) {
                Equipment equipmentDetail = new Equipment();
                equipmentDetail.EquipmentID = Long.parseLong(arguments.getString("EquipmentID"));
                // The callback is assigned before Item() is called below, so it is in place when
                // the equipment response arrives.
                equipmentDetail.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMTemplateDetail", "onCreateView() EquipmentID:" + Long.parseLong(arguments.getString("EquipmentID")) + errorMessage);
                    }

                    @Override
                    public void OnSuccess(Object info) {
                        Equipment equipmentAttributeInfo = (Equipment) info;
                        if (equipmentAttributeInfo != null && Helper.IsNotNullOrZero(equipmentAttributeInfo.EquipmentID)) {
                            // Builds the make/model text: Make "Cat" and Model "320" give
                            // "Cat/320", only a Model gives "/320", and neither gives "".
                            String make = "";
                            if (Helper.IsNotNullOrEmpty(equipmentAttributeInfo.Make)) {
                                make = equipmentAttributeInfo.Make;
                            }
                            if (Helper.IsNotNullOrEmpty(equipmentAttributeInfo.Model)) {
                                make = make + "/" + equipmentAttributeInfo.Model;
                            }

                            Equipment selectedEquipment = new Equipment();
                            selectedEquipment.EquipmentID = Long.parseLong(arguments.getString("EquipmentID"));
                            selectedEquipment.CustomerEquipmentID = equipmentAttributeInfo.CustomerEquipmentID;
                            selectedEquipment.MakeModel = make;
                            // Stores a small equipment object under "EquipmentMakeModel" in the
                            // shared arguments, which the start button later hands to the next
                            // page.
                            arguments.putString("EquipmentMakeModel", new Gson().toJson(selectedEquipment));
                            // These equipment fields are copied into the received PM record by the
                            // PM callback below, so they carry over only when this response has
                            // already arrived.
                            pmPerformed[0].EquipmentMakeModel = make;
                            pmPerformed[0].EquipmentID = equipmentAttributeInfo.EquipmentID;
                            pmPerformed[0].EquipmentName = equipmentAttributeInfo.CustomerEquipmentID;
                            //--> checking whether equipment is linked with meter attachment or not.
                            ViewBinding.PMTemplatePageHeader.Create(equipmentAttributeInfo.CustomerEquipmentID, make, false, null);
                            // All three meter rows start hidden; the attachment callback below
                            // decides which ones to reveal.
                            ViewBinding.PMTemplateHourMeter.setVisibility(View.GONE);
                            ViewBinding.PMTemplateFuelMeter.setVisibility(View.GONE);
                            ViewBinding.PMTemplateOdoMeterText.setVisibility(View.GONE);
                            // "#.##" rounds to at most two decimals and drops trailing zeros, e.g.
                            // 7.456 becomes "7.46" and 12.0 becomes "12"; a null or zero reading
                            // shows "0".
                            ViewBinding.PMTemplateHourMeter.SetValue(Helper.IsNotNullOrZero(equipmentAttributeInfo.Hours) ? new DecimalFormat("#.##").format(equipmentAttributeInfo.Hours) : "0");

                            // The unit of measure is appended in parentheses, e.g. a reading of
                            // 250 with unit "gal" shows "250(gal)".
                            ViewBinding.PMTemplateFuelMeter.SetValue((Helper.IsNotNullOrZero(equipmentAttributeInfo.FuelConsumed) ? new DecimalFormat("#.##").format(equipmentAttributeInfo.FuelConsumed) : "0")
                                    + "(" + equipmentAttributeInfo.FuelConsumedUOM + ")");

                            ViewBinding.PMTemplateOdoMeterText.SetValue((Helper.IsNotNullOrZero(equipmentAttributeInfo.Odometer) ? new DecimalFormat("#.##").format(equipmentAttributeInfo.Odometer) : "0")
                                    + "(" + equipmentAttributeInfo.OdometerUOM + ")");

                            // Requested only after the equipment was found, because it needs that
                            // equipment's ID.
                            EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                            equipmentMetersAttachment.EquipmentID = equipmentAttributeInfo.EquipmentID;
                            equipmentMetersAttachment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    // On failure the meter rows keep the hidden state set above.
                                    LoadingDialog.HideProgress();
                                }

                                @Override
                                public void OnSuccess(Object info) {
                                    LoadingDialog.HideProgress();
                                    List<EquipmentMetersAttachment> equipmentMetersAttachmentList = ((EquipmentMetersAttachment.EquipmentMetersAttachmentsList) info).EquipmentMetersAttachmentsLists;
                                    if (Helper.IsNotNullList(equipmentMetersAttachmentList)) {
                                        // A single entry with NoMetersOnEquipment "Yes" hides all
                                        // three meters; a single entry with no meter type shows
                                        // all three; otherwise each entry reveals only the row
                                        // matching its type.
                                        if (equipmentMetersAttachmentList.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachmentList.get(0).NoMetersOnEquipment, "Yes")) {
                                            ViewBinding.PMTemplateHourMeter.setVisibility(View.GONE);
                                            ViewBinding.PMTemplateOdoMeterText.setVisibility(View.GONE);
                                            ViewBinding.PMTemplateFuelMeter.setVisibility(View.GONE);
                                        } else if (equipmentMetersAttachmentList.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachmentList.get(0).MeterType)) {
                                            ViewBinding.PMTemplateHourMeter.setVisibility(View.VISIBLE);
                                            ViewBinding.PMTemplateOdoMeterText.setVisibility(View.VISIBLE);
                                            ViewBinding.PMTemplateFuelMeter.setVisibility(View.VISIBLE);
                                        } else {
                                            for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachmentList) {
                                                // A null meter type is treated as "" so it matches
                                                // none of the known types instead of throwing.
                                                String meterType = equipmentMetersAttachment.MeterType == null ? "" : equipmentMetersAttachment.MeterType;
                                                if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                    ViewBinding.PMTemplateHourMeter.setVisibility(View.VISIBLE);
                                                } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                    ViewBinding.PMTemplateOdoMeterText.setVisibility(View.VISIBLE);
                                                } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                    ViewBinding.PMTemplateFuelMeter.setVisibility(View.VISIBLE);
                                                } else if (meterType.equalsIgnoreCase(Constants.EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                    // The production-meter row has no earlier Create
                                                    // call, so it is built here with its value and unit
                                                    // already set.
                                                    ViewBinding.PMTemplateProductionMeterText.Create("Production Meter", R.style.TextSmallNormalBase, "Left", 0.4f, "Left",
                                                            equipmentAttributeInfo.ProductionMeter + " (" + equipmentAttributeInfo.ProductionMeterUOM + ")",
                                                            R.style.TextSmallNormalBase, 0.6f, "left", "", false, null, null);
                                                    ViewBinding.PMTemplateProductionMeterText.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }
                            };
                            equipmentMetersAttachment.List();
                        }
                    }
                };
                equipmentDetail.Item();
            }

            // The PM record is fetched only when online; offline, the name, interval, status and
            // scheduled-on rows keep their empty values.
            if (Global.NetWorkStatus) {
                //--> Getting PM performed details.
                LoadingDialog.ShowProgress("");
                // A null or zero PMPerformedID skips the fetch.
                if (Helper.IsNotNullOrZero(pmPerformed[0].PMPerformedID)) {
                    PMPerformed pmTask = new PMPerformed();
                    pmTask.PMPerformedID = pmPerformed[0].PMPerformedID;
                    pmTask.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            Helper.WriteToLog(Constants.AlertType.Error, "PMTemplateDetail", "onCreateView():" + errorMessage);
                        }

                        @Override
                        public void OnSuccess(Object info) {
                            PMPerformed task = (PMPerformed) info;
                            if (task != null) {
                                // Carries status, page type and equipment fields over from the
                                // passed-in record onto the freshly loaded one before it is
                                // displayed and stored.
                                task.PMStatus = pmPerformed[0].PMStatus;
                                task.PMTemplatePageType = pmPerformed[0].PMTemplatePageType;
                                task.EquipmentMakeModel = pmPerformed[0].EquipmentMakeModel;
                                task.EquipmentID = pmPerformed[0].EquipmentID;
                                task.EquipmentName = pmPerformed[0].EquipmentName;
                                ViewBinding.PMTemplateName.SetValue(task.TemplateName);
                                ViewBinding.PMTemplateInterval.SetValue(task.ScheduleName);
                                ViewBinding.PMTemplateStatus.SetValue(task.PMStatus);
                                ViewBinding.PMTemplateScheduledOn.SetValue(task.ScheduledOnCF);

                                // Replaces the argument with the merged record, so START NOW
                                // passes the refreshed data on.
                                arguments.remove("PMPerformed");
                                arguments.putString("PMPerformed", new Gson().toJson(task));

                                // The notes row is shown only when the record has notes.
                                if (Helper.IsNotNullOrEmpty(task.NotesToMechanic)) {
                                    ViewBinding.PMTemplateNoteToMechanicText.SetValue(task.NotesToMechanic);
                                    ViewBinding.PMTemplateNoteToMechanicText.setVisibility(View.VISIBLE);
                                }
                                // Reached only on success with a non-null record.
                                LoadingDialog.HideProgress();
                            }
                        }
                    };
                    pmTask.Item();
                }
            }

            /*  <--------- Start Button functionality ------> */
            ViewBinding.PMTemplateStartButton.Create("START NOW", "", "", 300f,
                    0, null, 0, null, false, new Handler(message -> {
                        // Tapping shows progress and navigates to "PMDetailTask" with the same
                        // arguments bundle, including any updates the callbacks have written into
                        // it by then.
                        LoadingDialog.ShowProgress("");
                        SubMenuAdapter.NavigateToSubMenu("PMDetailTask", arguments);
                        return false;
                    }));
            /*  <----------- End of Start Button ------------>*/
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            // Any exception during setup is logged here, and the view is returned with whatever
            // was built before the failure.
            Helper.WriteToLog(Constants.AlertType.Error, "PMTemplateDetail", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Called after super.onDestroyView so the views are cleared once the fragment has
            // released them.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMTemplateDetail", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
