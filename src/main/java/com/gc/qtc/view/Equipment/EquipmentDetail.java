/*
 * Shows one equipment record in a fragment, lets permitted users change its status and jobsite
 * while online, and starts inspections on it. onCreateView reads the EquipmentID argument, loads
 * the record through Equipment.Item, and its success callback fills the header, photo, meter
 * readings and labelled rows, then asks EquipmentMetersAttachment which meter rows to show. Saving
 * goes through SaveEquipmentDetails: the status is stored first, and the jobsite is stored from
 * that save's success callback. The inspection button and the template lookup share one Bundle;
 * the lookup (a server call online, a filter over cached templates offline) fills it with allowed
 * template IDs, and a click sends it on. Offline, the photo, warranty status and edit controls are
 * hidden or replaced by read-only rows.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentMetersAttachment.EquipmentMetersAttachmentsList;
import com.gc.qtc.dal.EquipmentUpdate;
import com.gc.qtc.dal.FileContent;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentdetailBinding;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Constants.AttachmentType;
import com.gc.qtc.framework.Constants.CaptionPosition;
import com.gc.qtc.framework.Constants.CompanyModules;
import com.gc.qtc.framework.Constants.EntityType;
import com.gc.qtc.framework.Constants.EquipmentMeterType;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Constants.InspectionEntityType;
import com.gc.qtc.framework.Constants.MobileAppPermission;
import com.gc.qtc.framework.Constants.NavigationIconType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.EquipmentStatusSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

/**
 * The fragment requires API 24 (Android N). Its offline template filter calls Arrays.stream, which
 * the platform provides from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentDetail extends Fragment {

    /**
     * Inflated in onCreateView. Every callback below writes into it, and onDestroyView clears its
     * root, so all of them depend on the inflate having succeeded.
     */
    private EquipmentdetailBinding ViewBinding;
    /**
     * Parsed from the "EquipmentID" fragment argument. The meter, template and inspection requests
     * use it, while the save path uses CurrentEquipment.EquipmentID instead.
     */
    private Long EquipmentID;
    /**
     * Stays null until the Equipment.Item callback delivers a record. The save and inspection
     * click handlers read it, and the save handler overwrites its Status.
     */
    private Equipment CurrentEquipment;
    /**
     * Points at the same view as ViewBinding.equipmentDetailsStatusSingleSelect. It is filled with
     * the mapped status text, and its GetValue supplies the value that gets saved.
     */
    private EquipmentStatusSingleSelect EquipmentStatusSingleSelectDropDown;

    /**
     * String.format without a Locale uses the device's default locale, so in some locales a
     * reading such as 12.5 shows as "12,5". The annotation silences the lint warning about this.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception before the Item request, such as a non-numeric ID, ends up in the catch at
        // the end. That catch only logs, and the root view is still returned.
        try {
            // attachToParent is false because the fragment framework adds the returned root to the
            // container itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentdetail, container, false);
            EquipmentStatusSingleSelectDropDown = ViewBinding.equipmentDetailsStatusSingleSelect;
            // Sets the back target. If Global.BackButtonLink is empty or "ShowEquipmentDetail",
            // back goes to "EquipmentCompactList"; any other link, for example "JobsiteDetail", is
            // used as it stands.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Details"), "Equipment Details", true, NavigationIconType.BackArrow.name(), (Global.BackButtonLink.isEmpty() || Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail")) ? "EquipmentCompactList" : Global.BackButtonLink, getArguments(), null, false, true, NavigationIconType.Burger.name(), "", null, null);
            // The ID comes from Global.CurrentFragment's arguments. This check has just confirmed
            // them, so inside this branch the ternary always takes that source.
            if (Helper.IsValidCurrentFragmentArgument("EquipmentID")) {
                String equipmentID = Helper.IsValidCurrentFragmentArgument("EquipmentID") ? Global.CurrentFragment.getArguments().getString("EquipmentID") : getArguments().getString("EquipmentID");
                // An ID of "1024" becomes 1024L. Text that is not a number throws
                // NumberFormatException, which the outer catch logs, and the page stays empty.
                EquipmentID = Long.parseLong(equipmentID);
            } else {
                // Without a usable ID nothing is requested. The error dialog is shown and the
                // bare, unfilled layout is returned.
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper equipment."));
                return ViewBinding.getRoot();
            }
            // The progress dialog stays up until the Item callback below runs; both of its
            // branches hide it first.
            LoadingDialog.ShowProgress("");

            // Only EquipmentID is set on the request object. The record comes back through
            // CallBack when Item() is called at the end of onCreateView.
            Equipment equipmentObj = new Equipment();
            equipmentObj.EquipmentID = EquipmentID;
            equipmentObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // A failed load hides the progress dialog and logs the error. The layout stays
                    // unfilled and no message is shown to the user.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "onCreateView()OnFailure:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object response) {
                    LoadingDialog.HideProgress();
                    try {
                        // The response is cast straight to Equipment. A different type throws
                        // ClassCastException, which the catch at the end of this callback reports
                        // as a service error.
                        CurrentEquipment = (Equipment) response;
                        // A null record, or one whose EquipmentID is null or zero, takes the else
                        // branch, which shows the offline-cache message and returns to the
                        // Equipment menu.
                        if (CurrentEquipment != null && Helper.IsNotNullOrZero(CurrentEquipment.EquipmentID)) {
                            String headerText1 = Helper.IsNullOrEmptyString(CurrentEquipment.CustomerEquipmentID);
                            // The second header line joins make and model with a slash. For
                            // example, Make "CAT" and Model "320" give "CAT/320".
                            String headerText2 = Helper.IsNullOrEmptyString(CurrentEquipment.Make) + "/" + Helper.IsNullOrEmptyString(CurrentEquipment.Model);
                            ViewBinding.equipmentDetailPageDetailHeader.Create(headerText1, headerText2, false, null);
                            // The spinner shows until the photo request finishes. Offline, the
                            // else branch below swaps it for the placeholder at once.
                            ViewBinding.equipmentDetailsLoadingImage.setVisibility(View.VISIBLE);
                            // The photo view stays hidden until a result arrives, so no old image
                            // shows next to the spinner.
                            ViewBinding.equipmentDetailsImage.setVisibility(View.GONE);
                            // A photo is requested only when Global.NetWorkStatus is set. Offline
                            // goes straight to the placeholder drawable.
                            if (Global.NetWorkStatus) {
                                // The animated loading drawable goes into the spinner view, which
                                // is separate from the photo view.
                                Glide.with(App.GetAppContext())
                                        .load(R.drawable.ic_loading_white)
                                        .into(ViewBinding.equipmentDetailsLoadingImage);
                                try {
                                    // The request asks for the EquipmentPhotos attachment whose
                                    // EntityID is this equipment's ID.
                                    FileContent fileObj = new FileContent();
                                    fileObj.EntityType = AttachmentType.EquipmentPhotos.GetAttachmentType();
                                    fileObj.EntityID = CurrentEquipment.EquipmentID;
                                    fileObj.CallBack = new CustomCallBack() {
                                        @Override
                                        public void OnFailure(String errorMessage) {
                                            // A failed photo request only hides the progress
                                            // dialog; the photo and spinner views keep their
                                            // current state.
                                            LoadingDialog.HideProgress();
                                        }

                                        @Override
                                        public void OnSuccess(Object response) {
                                            // The response is turned into text and parsed with
                                            // Gson as a FileContent, whose FileContent field holds
                                            // the picture as Base64 text.
                                            String jsonData = response.toString();
                                            try {
                                                FileContent fileItem = new Gson().fromJson(jsonData, FileContent.class);
                                                if (fileItem != null && Helper.IsNotNullOrEmpty(fileItem.FileContent)) {
                                                    try {
                                                        ViewBinding.equipmentDetailsLoadingImage.setVisibility(View.GONE);
                                                        ViewBinding.equipmentDetailsImage.setVisibility(View.VISIBLE);
                                                        // Base64.decode turns the text into raw bytes, and
                                                        // Glide decodes those bytes as an image. Decode or
                                                        // load errors are caught and logged without changing
                                                        // the view.
                                                        Glide.with(App.GetAppContext())
                                                                .load(Base64.decode(fileItem.FileContent, Base64.DEFAULT))
                                                                .into(ViewBinding.equipmentDetailsImage);
                                                    } catch (Exception ex) {
                                                        Helper.WriteToLog(AlertType.Error, "JobsiteEquipmentAdapter", "Glide Load():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                    }
                                                } else {
                                                    // A response with no content, or empty content,
                                                    // shows the "image unavailable" placeholder in the
                                                    // photo view.
                                                    ViewBinding.equipmentDetailsLoadingImage.setVisibility(View.GONE);
                                                    ViewBinding.equipmentDetailsImage.setVisibility(View.VISIBLE);
                                                    Glide.with(App.GetAppContext())
                                                            .load(R.drawable.offlineimageunavailable)
                                                            .into(ViewBinding.equipmentDetailsImage);
                                                }
                                            } catch (Exception ex) {
                                                Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "Equipment Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                            }
                                        }
                                    };
                                    fileObj.AsyncItem();
                                } catch (Exception ex) {
                                    Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "Equipment Image():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                ViewBinding.equipmentDetailsLoadingImage.setVisibility(View.GONE);
                                ViewBinding.equipmentDetailsImage.setVisibility(View.VISIBLE);
                                Glide.with(App.GetAppContext())
                                        .load(R.drawable.offlineimageunavailable)
                                        .into(ViewBinding.equipmentDetailsImage);
                            }
                            // A null reading shows as "0.0". A present reading is rounded by
                            // Helper.RoundOff to one place and then printed with exactly one
                            // decimal.
                            double hours = (CurrentEquipment.Hours != null) ? Helper.RoundOff(CurrentEquipment.Hours, 1) : 0.00;
                            ViewBinding.equipmentDetailHourMeter.setText(String.format("%.1f", hours));
                            double odo = (CurrentEquipment.Odometer != null) ? Helper.RoundOff(CurrentEquipment.Odometer, 1) : 0.00;
                            ViewBinding.equipmentDetailOdoMeter.setText(String.format("%.1f", odo));
                            double fuel = (CurrentEquipment.FuelConsumed != null) ? Helper.RoundOff(CurrentEquipment.FuelConsumed, 1) : 0.00;
                            ViewBinding.equipmentDetailFuelMeter.setText(String.format("%.1f", fuel));
                            // DecimalFormat "#.#" drops a zero decimal, so 12.0 prints "12" and
                            // 12.34 prints "12.3". A null reading prints "0", not "0.0" as the
                            // other meters do.
                            ViewBinding.equipmentDetailProductionMeter.setText((CurrentEquipment.ProductionMeter != null) ? new DecimalFormat("#.#").format(CurrentEquipment.ProductionMeter) : "0");
                            // The unit label falls back to "Units" when ProductionMeterUOM is
                            // null, for example "Production Meter ( Units )".
                            ViewBinding.equipmentDetailsHourProductionMeterUnit.setText("Production Meter" + " ( " + ((CurrentEquipment.ProductionMeterUOM == null) ? "Units" : CurrentEquipment.ProductionMeterUOM) + " )");

                            // Each detail row gets a caption using 40% of the width and a value
                            // using 60%, both left aligned, on a gray background. The same
                            // arguments repeat for every row below.
                            ViewBinding.equipmentDetailsMake.Create("Make", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.Make), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.equipmentDetailsModel.Create("Model", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.Model), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.equipmentDetailsJobsite.Create("Jobsite", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.JobSite), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            // The financial status row is shown only when there is text for it;
                            // otherwise it is removed from the layout.
                            if (Helper.IsNotNullOrEmpty(CurrentEquipment.FinancialStatus)) {
                                ViewBinding.equipmentDetailsFinancialStatus.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentDetailsFinancialStatus.Create("Financial Status", R.style.TextSmallNormalBase, "Left", 0.40f, "left", CurrentEquipment.FinancialStatus, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            } else {
                                ViewBinding.equipmentDetailsFinancialStatus.setVisibility(View.GONE);
                            }

                            // EquipmentGroups is used first, then Groups if it is not empty, and
                            // otherwise the row shows an empty value.
                            String valueGroup = Helper.IsNotNullOrEmpty(CurrentEquipment.EquipmentGroups) ? CurrentEquipment.EquipmentGroups :
                                    (CurrentEquipment.Groups != null && !CurrentEquipment.Groups.isEmpty()) ? CurrentEquipment.Groups : "";
                            ViewBinding.equipmentDetailsGroup.Create("Groups", R.style.TextSmallNormalBase, "Left", 0.40f, "left", valueGroup, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            String descVal = (Helper.IsNotNullOrEmpty(CurrentEquipment.Description)) ? CurrentEquipment.Description : "";
                            ViewBinding.equipmentDetailsDescription.Create("Description", R.style.TextSmallNormalBase, "Left", 0.40f, "left", descVal, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            // A missing last reading shows the translated text "Never Reported"
                            // instead of an empty value.
                            String LastReadingCF = (Helper.IsNotNullOrEmpty(CurrentEquipment.LastReadingCF)) ? CurrentEquipment.LastReadingCF : Helper.GetLabelFromEnglishText("Never Reported");
                            ViewBinding.equipmentDetailsLastReading.Create("Last Reading On", R.style.TextSmallNormalBase, "Left", 0.40f, "left", LastReadingCF, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);

                            // These rows format the same readings as the header meters above. They
                            // only appear if the meter-attachment callback later makes them
                            // visible.
                            String hoursVal = CurrentEquipment.Hours != null ? String.format("%.1f", Helper.RoundOff(CurrentEquipment.Hours, 1)) : "0.0";
                            ViewBinding.equipmentDetailsHourMeter.Create("Hour Meter", R.style.TextSmallNormalBase, "Left", 0.40f, "left", hoursVal, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            String fuelVal = CurrentEquipment.FuelConsumed != null ? String.format("%.1f", Helper.RoundOff(CurrentEquipment.FuelConsumed, 1)) : "0.0";
                            ViewBinding.equipmentDetailsFuelMeter.Create("Fuel Meter", R.style.TextSmallNormalBase, "Left", 0.40f, "left", fuelVal, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);

                            String odoVal = CurrentEquipment.Odometer != null ? String.format("%.1f", Helper.RoundOff(CurrentEquipment.Odometer, 1)) : "0.0";
                            ViewBinding.equipmentDetailsOdoMeter.Create("Odometer", R.style.TextSmallNormalBase, "Left", 0.40f, "left", odoVal, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);

                            // With ProductionMeter 12.0 and no UOM the row shows "12.0( Units )".
                            // A null reading shows a bare "0.0" with no unit.
                            String prodVal = CurrentEquipment.ProductionMeter != null ? String.format("%.1f", Helper.RoundOff(CurrentEquipment.ProductionMeter, 1)) + "( " + ((CurrentEquipment.ProductionMeterUOM != null) ? CurrentEquipment.ProductionMeterUOM : "Units") + " )" : "0.0";
                            ViewBinding.equipmentDetailsProductionMeter.Create("Production Meter", R.style.TextSmallNormalBase, "Left", 0.40f, "left", prodVal, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.equipmentDetailsSerialNumber.setText(Helper.IsNullOrEmptyString(CurrentEquipment.SerialNumber));
                            // The copy button appears only when there is a serial number. Without
                            // one, it keeps the visibility the layout gives it.
                            if (Helper.IsNotNullOrEmpty(CurrentEquipment.SerialNumber)) {
                                ViewBinding.equipmentDetailsSerialNumberClipboard.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentDetailsSerialNumberClipboard.setOnClickListener((view -> {
                                    // requireActivity throws IllegalStateException if the fragment
                                    // is no longer attached when the button is tapped.
                                    ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("SerialNumber", CurrentEquipment.SerialNumber);
                                    // The serial number goes to the system clipboard as plain text
                                    // labelled "SerialNumber", and a long toast confirms the copy.
                                    clipboardManager.setPrimaryClip(clipData);
                                    Toast.makeText(App.GetAppContext(), Helper.GetLabelFromEnglishText("Copied to clipboard"), Toast.LENGTH_LONG).show();
                                }));
                            }
                            ViewBinding.equipmentDetailsShop.Create("Shop", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.ShopName), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            ViewBinding.equipmentDetailsYear.Create("Year", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.Year), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);

                            // Warranty status is shown only while online. Offline, the row is
                            // removed from the layout.
                            if (Global.NetWorkStatus) {
                                ViewBinding.equipmentDetailsWarrantyStatus.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentDetailsWarrantyStatus.Create("Warranty Status", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.WarrantyStatus), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            } else {
                                ViewBinding.equipmentDetailsWarrantyStatus.setVisibility(View.GONE);
                            }
                            // Classification wins if it is set. Otherwise Category and SubCategory
                            // are joined: "Excavator" and "Mini" give "Excavator/Mini", and an
                            // empty Category with "Mini" gives "/Mini".
                            String valueclassification = "";
                            if (Helper.IsNotNullOrEmpty(CurrentEquipment.Classification)) {
                                valueclassification = CurrentEquipment.Classification;
                            } else {
                                if (Helper.IsNotNullOrEmpty(CurrentEquipment.Category)) {
                                    valueclassification = CurrentEquipment.Category;
                                }
                                if (Helper.IsNotNullOrEmpty(CurrentEquipment.SubCategory)) {
                                    valueclassification = valueclassification + "/" + CurrentEquipment.SubCategory;
                                }
                            }
                            ViewBinding.equipmentDetailsClassification.Create("Classification", R.style.TextSmallNormalBase, "Left", 0.40f, "left", valueclassification, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            // There is no else branch here, so with no provider name this row
                            // keeps the visibility the layout gives it.
                            if (Helper.IsNotNullOrEmpty(CurrentEquipment.TelematicProviderName)) {
                                ViewBinding.equipmentDetailsTelematicProvider.Create("Telematic Provider", R.style.TextSmallNormalBase, "Left", 0.40f, "left", CurrentEquipment.TelematicProviderName, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            }
                            ViewBinding.equipmentDetailsLocation.Create("Location", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.LatestLocation), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            // The operator row is shown only when an operator name is set.
                            if (Helper.IsNotNullOrEmpty(CurrentEquipment.Operator)) {
                                ViewBinding.equipmentDetailsOperator.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentDetailsOperator.Create("Operator", R.style.TextSmallNormalBase, "Left", 0.40f, "left", CurrentEquipment.Operator, R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            } else {
                                ViewBinding.equipmentDetailsOperator.setVisibility(View.GONE);
                            }
                            // This read-only status row shows the raw status code. The permission
                            // check further down decides whether it or the editable dropdown is
                            // visible.
                            ViewBinding.equipmentDetailsStatusName.Create("Status", R.style.TextSmallNormalBase, "Left", 0.40f, "left", Helper.IsNullOrEmptyString(CurrentEquipment.Status), R.style.ListItemValueTextStyle, 0.60f, "left", "colorBackgroundGray", true, null, null);
                            // Two short codes are expanded for the dropdown: "A" becomes
                            // "Available" and "N / A" becomes "Not Available", ignoring case. Any
                            // other status is passed through unchanged.
                            String eStatus = CurrentEquipment.Status;
                            if (Helper.EqualsIgnoreCase(CurrentEquipment.Status, "A")) {
                                eStatus = "Available";
                            } else if (Helper.EqualsIgnoreCase(CurrentEquipment.Status, "N / A")) {
                                eStatus = "Not Available";
                            }
                            EquipmentStatusSingleSelectDropDown.Create("Status", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.40f, 0.60f, eStatus);
                            // Meter attachments decide which meter rows are visible. The request
                            // is sent by List() further down.
                            EquipmentMetersAttachment meterAttach = new EquipmentMetersAttachment();
                            meterAttach.EquipmentID = EquipmentID;
                            meterAttach.CallBack = new CustomCallBack() {
                                @Override
                                public void OnFailure(String errorMessage) {
                                    // If the lookup fails, the meter container and the hour,
                                    // odometer and fuel layouts are shown. The production meter
                                    // stays as the layout sets it.
                                    ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.VISIBLE);
                                    ViewBinding.hourMeterLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.odometerLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.fuelMeterLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void OnSuccess(Object response) {
                                    // The response is cast to the list wrapper, and its inner list
                                    // holds one entry per meter.
                                    EquipmentMetersAttachmentsList currentMeterData = (EquipmentMetersAttachmentsList) response;
                                    List<EquipmentMetersAttachment> result = currentMeterData.EquipmentMetersAttachmentsLists;
                                    // A null or empty list changes nothing, so every meter view
                                    // keeps the visibility set by the layout.
                                    if (Helper.IsNotNullList(result)) {
                                        // A single entry with NoMetersOnEquipment "Yes" (any case)
                                        // hides the meter container and the three meter detail
                                        // rows.
                                        if (result.size() == 1 && Helper.EqualsIgnoreCase(result.get(0).NoMetersOnEquipment, "Yes")) {
                                            ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.GONE);
                                            ViewBinding.equipmentDetailsHourMeter.setVisibility(View.GONE);
                                            ViewBinding.equipmentDetailsOdoMeter.setVisibility(View.GONE);
                                            ViewBinding.equipmentDetailsFuelMeter.setVisibility(View.GONE);
                                        } else if (result.size() == 1 && Helper.IsNullOrEmpty(result.get(0).MeterType)) {
                                            ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.VISIBLE);
                                            ViewBinding.hourMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.odometerLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.fuelMeterLayout.setVisibility(View.VISIBLE);
                                            ViewBinding.equipmentDetailsHourMeter.setVisibility(View.VISIBLE);
                                            ViewBinding.equipmentDetailsOdoMeter.setVisibility(View.VISIBLE);
                                            ViewBinding.equipmentDetailsFuelMeter.setVisibility(View.VISIBLE);
                                        } else {
                                            // Otherwise each entry only turns on the views for its
                                            // own type. Nothing is hidden here, so a meter that is
                                            // not listed keeps the layout's visibility.
                                            for (EquipmentMetersAttachment currentMeterItem : result) {
                                                String currentMeterType = currentMeterItem.MeterType;
                                                if (currentMeterType.equalsIgnoreCase(EquipmentMeterType.Hour.GetMeterType())) {
                                                    ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.hourMeterLayout.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentDetailsHourMeter.setVisibility(View.VISIBLE);
                                                } else if (currentMeterType.equalsIgnoreCase(EquipmentMeterType.Odometer.GetMeterType())) {
                                                    ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.odometerLayout.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentDetailsOdoMeter.setVisibility(View.VISIBLE);
                                                } else if (currentMeterType.equalsIgnoreCase(EquipmentMeterType.FuelMeter.GetMeterType())) {
                                                    ViewBinding.equipmentDetailsMetersContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.fuelMeterLayout.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentDetailsFuelMeter.setVisibility(View.VISIBLE);
                                                }
                                                // The production meter is checked in a separate if
                                                // and has its own container. An entry that matches
                                                // none of the four types changes nothing.
                                                if (currentMeterType.equalsIgnoreCase(EquipmentMeterType.ProductionMeter.GetMeterType())) {
                                                    ViewBinding.equipmentDetailsProductionMetersContainer.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentDetailsProductionMeter.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }
                            };
                            meterAttach.List();
                            // The UOM is looked up by ID, and its StandardName is added in
                            // brackets. For example, a UOM named "Miles" gives "Odometer (Miles)".
                            // A null ID leaves the label bare.
                            String odoUOM = CurrentEquipment.OdometerUOMID != null ? " (" + new UOM().Item(CurrentEquipment.OdometerUOMID).StandardName + ")" : "";
                            ViewBinding.equipmentDetailsOdoMeterLabel.setText(Helper.GetLabelFromEnglishText("Odometer") + odoUOM);
                            // The same rule applies to the fuel label, except that this suffix
                            // ends with an extra space.
                            String fuelUOM = CurrentEquipment.FuelConsumedUOMID != null ? " (" + new UOM().Item(CurrentEquipment.FuelConsumedUOMID).StandardName + ") " : "";
                            ViewBinding.equipmentDetailsFuelMeterLabel.setText(Helper.GetLabelFromEnglishText("Fuel Meter") + fuelUOM);
                        } else {
                            // This message is shown whenever the record is null or has no ID,
                            // whatever the network state. The page then navigates away.
                            MessageBox.ShowCustomDialog(AlertType.Error, "Your device is offline and local cache is empty. Please go online and try again.");
                            MenuAdapter.NavigateToMenu("Equipment");
                            return;
                        }
                        // The editable status dropdown replaces the read-only row only with
                        // EquipmentEdit permission and while online. In every other case the
                        // read-only row stays visible.
                        if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName) && Global.NetWorkStatus) {
                            ViewBinding.separatorStatusContainer.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentDetailsStatusName.setVisibility(View.GONE);
                            ViewBinding.equipmentDetailsStatusSingleSelect.setVisibility(View.VISIBLE);
                        } else {
                            ViewBinding.equipmentDetailsStatusName.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentDetailsStatusSingleSelect.setVisibility(View.GONE);
                            ViewBinding.separatorStatusContainer.setVisibility(View.GONE);
                        }
                        // The jobsite picker replaces the read-only jobsite row only with
                        // EquipmentEditJobsite permission and while online.
                        if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEditJobsite.PermissionName) && Global.NetWorkStatus) {
                            ViewBinding.equipmentDetailsJobsiteLayout.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentDetailsJobsite.setVisibility(View.GONE);
                            // The picker is created with the equipment's current GeoFenceID
                            // selected.
                            ViewBinding.equipmentDetailsJobsiteSelect.Create("Jobsite", R.style.TextSmallNormalBase, CaptionPosition.Left.name(), 0.40f, 0.60f, CurrentEquipment.GeoFenceID, false, null);
                        } else {
                            ViewBinding.equipmentDetailsJobsite.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentDetailsJobsiteLayout.setVisibility(View.GONE);
                        }
                        // The save button appears while online when the user has either edit
                        // permission. Without it, no save handler is ever wired.
                        if (Global.NetWorkStatus && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName) || new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEditJobsite.PermissionName))) {
                            ViewBinding.equipmentDetailsSave.setVisibility(View.VISIBLE);
                            // The handler runs when SAVE is tapped. Each branch returns false from
                            // the Handler callback.
                            Handler SaveEquipmentDetailsOnClickHandler = new Handler(message -> {
                                try {
                                    // The status value is read before validation, so a user with
                                    // EquipmentEdit permission cannot save with no status
                                    // selected.
                                    String updateSelectedValue = EquipmentStatusSingleSelectDropDown.GetValue();
                                    // The empty-status check applies only to users with
                                    // EquipmentEdit permission. Users with only jobsite rights
                                    // skip it, because they never see the dropdown.
                                    if (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName) && Helper.IsNullOrEmpty(updateSelectedValue)) {
                                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Please select a valid status."));
                                        return false;
                                    } else {
                                        LoadingDialog.ShowProgress("");
                                        // With EquipmentEdit the status is saved first, and the
                                        // jobsite is saved afterwards from the status success
                                        // callback in SaveEquipmentDetails. A user with only
                                        // EquipmentEditJobsite saves the jobsite directly. This
                                        // keeps the two updates in sequence instead of sending
                                        // both at once.
                                        if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName)) {
                                            // The status save is followed by the jobsite save only
                                            // if the status save succeeds. If it fails, the
                                            // jobsite is never sent.
                                            SaveEquipmentDetails("Status", EquipmentStatusSingleSelectDropDown.GetValue());
                                        } else if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEditJobsite.PermissionName)) {
                                            // The picker's value is turned into text before
                                            // sending. A missing selection becomes "null" through
                                            // String.valueOf.
                                            SaveEquipmentDetails("GeoFenceID", String.valueOf(ViewBinding.equipmentDetailsJobsiteSelect.GetValue()));
                                        }
                                        // The in-memory status takes the selected value as soon as
                                        // the save is started, without waiting for the server's
                                        // reply.
                                        CurrentEquipment.Status = updateSelectedValue;
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "SaveEquipmentStatus():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                return false;
                            });
                            // The SAVE button is 300 wide, and the handler above runs when it is
                            // tapped.
                            ViewBinding.equipmentDetailsSaveButton.Create("SAVE", "", "", 300.0f, 0, null, 0, null, false, SaveEquipmentDetailsOnClickHandler);
                        }
                        // Inspections are offered only to non-vendor users (VendorUserID null or
                        // zero), and only when the company has the Inspections module and the user
                        // has Inspection permission.
                        if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID) && (Helper.IsCompanyModuleAllowed(CompanyModules.Inspections.name())) && (new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.Inspection.PermissionName))) {
                            ViewBinding.equipmentDetailStartInspectionLayout.setVisibility(View.VISIBLE);
                            // One Bundle is captured by the click handler and by both template
                            // callbacks. The callbacks add AllowedTemplateIds to it, and each
                            // click adds the rest before navigating.
                            Bundle InspectionBundle = new Bundle();
                            Handler StartInspection = new Handler(message -> {
                                try {
                                    // Coming back from the inspection flow lands on this page.
                                    // The header set at the start of onCreateView then maps this
                                    // link to the compact list, so back from here never points to
                                    // this page again.
                                    Global.BackButtonLink = "ShowEquipmentDetail";
                                    // The inspection starts with the equipment's ID, customer
                                    // equipment ID, make/model and jobsite. An empty jobsite
                                    // becomes "".
                                    InspectionPerformed currentInspection = new InspectionPerformed();
                                    currentInspection.EntityID = CurrentEquipment.EquipmentID;
                                    currentInspection.EntityType = EntityType.Equipment.GetEntityType();
                                    currentInspection.EntityName = CurrentEquipment.CustomerEquipmentID;
                                    currentInspection.EntityMakeModel = CurrentEquipment.MakeModel;
                                    currentInspection.EntityJobsite = Helper.IsNotNullOrEmpty(CurrentEquipment.JobSite) ? CurrentEquipment.JobSite : "";
                                    currentInspection.PerformedHours = null;
                                    currentInspection.PerformedFuel = null;
                                    // The readings start empty: hours, fuel and odometer are null,
                                    // and the two UOM IDs are 0.
                                    currentInspection.PerformedFuelUOMID = 0;
                                    currentInspection.PerformedOdometer = null;
                                    currentInspection.PerformedOdometerUOMID = 0;
                                    currentInspection.PageCalledFrom = 1;
                                    // These puts run on every click. They replace the EntityType
                                    // and EntityID written by the offline template callback below,
                                    // so the literal "Equipment" is what is sent.
                                    InspectionBundle.putString("EntityType", "Equipment");
                                    InspectionBundle.putString("EntityID", String.valueOf(EquipmentID));
                                    // Online, or offline with template IDs already found, the user
                                    // goes to the entity template screen. Offline with no IDs, the
                                    // general template screen opens with a UTC start time.
                                    if (Global.NetWorkStatus || InspectionBundle.containsKey("AllowedTemplateIds")) {
                                        InspectionBundle.putString("CurrentInspectionDetails", new Gson().toJson(currentInspection));
                                        SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", InspectionBundle);
                                    } else {
                                        InspectionBundle.putString("CurrentInspectionDetails", new Gson().toJson(currentInspection));
                                        // Only this offline path records the start time in the
                                        // bundle.
                                        InspectionBundle.putString("InspectionStartTime", Helper.GetCurrentUTCDateTime());
                                        SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", InspectionBundle);
                                    }
                                } catch (Exception ex) {
                                    Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "StartInspection:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                                return false;
                            });
                            ViewBinding.equipmentDetailStartInspectionButton.Create("START INSPECTION", "", "", 300.0f, 0, null, 0, null, false, StartInspection);
                            // Online, the server returns the allowed template IDs for this
                            // equipment. Online with an ID of zero, neither branch runs and no
                            // lookup is made.
                            if (Global.NetWorkStatus && Helper.IsNotNullOrZero(EquipmentID)) {
                                InspectionTemplate templt = new InspectionTemplate();
                                templt.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "onStartInspection():" + errorMessage);
                                        // A failed server lookup shows a generic error dialog. The
                                        // start button stays, and a click still navigates, only
                                        // without AllowedTemplateIds.
                                        MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was an error. Please try again later."));
                                    }

                                    @Override
                                    public void OnSuccess(Object response) {
                                        // The response is expected to be a String of template IDs.
                                        // Null or blank text leaves the bundle unchanged.
                                        String result = (String) response;
                                        try {
                                            if (result != null && !result.trim().isEmpty()) {
                                                Global.BackButtonLink = "ShowEquipmentDetail";
                                                LoadingDialog.HideProgress();
                                                String temp = result;
                                                // The server's ID list is stored as is, with no
                                                // parsing or checking.
                                                InspectionBundle.putString("AllowedTemplateIds", temp);
                                            }
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(AlertType.Error, "EquipmentDetail-Inspection", "onStartInspection(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                // The lookup starts right after the callback is set; its result
                                // arrives through that callback.
                                templt.ListInspectionTemplatesByEquipment(EquipmentID);
                            } else if (!Global.NetWorkStatus) {
                                // Offline: filter the cached templates by the equipment's groups and classification
                                InspectionTemplate template = new InspectionTemplate();
                                template.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String errorMessage) {
                                    }

                                    @Override
                                    public void OnSuccess(Object response) {
                                        // ListFromDB is expected to deliver a List of
                                        // InspectionTemplate, and each element is cast again
                                        // inside the loop.
                                        List<InspectionTemplate> EquipmentTemplateLIST = (List<InspectionTemplate>) response;
                                        try {
                                            String temp = "";
                                            // This list collects every template admitted by the
                                            // group test or the classification test, in the order
                                            // of the cached list.
                                            List<String> allowedTemplateIDList = new ArrayList<>();
                                            InspectionTemplate currentTemplate = null;
                                            // Equipment with no group IDs keeps this empty array.
                                            // The length check below then fails, so
                                            // group-restricted templates can be admitted only
                                            // through their classification.
                                            String[] equpmtAssignedGroups = new String[]{};
                                            String equpmtAssignedGroupIds = CurrentEquipment.EquipmentGroupIDs;
                                            if (equpmtAssignedGroupIds != null && !equpmtAssignedGroupIds.isEmpty()) {
                                                // Equipment group IDs are split on ", " (comma and
                                                // space), and template group IDs, in the loop below,
                                                // are split on "," alone. Elements are then compared as
                                                // exact strings. Example: equipment "3, 7" gives
                                                // ["3","7"], template "7,9" gives ["7","9"], and
                                                // they match on "7".
                                                equpmtAssignedGroups = equpmtAssignedGroupIds.split(", ");
                                            }
                                            // A null category, subcategory or size class becomes 0
                                            // before being compared as text with the template's
                                            // entries.
                                            int equpmtCategoryId = CurrentEquipment.IndustryCodeCompanyCategoryID != null ? CurrentEquipment.IndustryCodeCompanyCategoryID : 0;
                                            int equpmtSubCategoryId = CurrentEquipment.IndustryCodeCompanySubCategoryID != null ? CurrentEquipment.IndustryCodeCompanySubCategoryID : 0;
                                            int equpmtSizeClassId = CurrentEquipment.IndustryCodeCompanySizeClassID != null ? CurrentEquipment.IndustryCodeCompanySizeClassID : 0;

                                            // A null list skips the loop and leaves temp empty,
                                            // which ends in the "no template" dialog below.
                                            if (EquipmentTemplateLIST != null) {
                                                for (Object object : EquipmentTemplateLIST) {
                                                    currentTemplate = (InspectionTemplate) object;
                                                    String[] appcblEquipmentGroups = null;
                                                    String[] appcblIndustryCodeTypes = null;
                                                    // Both lists are created fresh for each template, so
                                                    // the admission check looks only at the current
                                                    // template.
                                                    List<String> allowedGroupTemplateIDList = new ArrayList<>();
                                                    List<String> allowedCategoryTemplateIDList = new ArrayList<>();

                                                    String applicableEquipmentGroupIds, applicableEquipmentGroups;
                                                    applicableEquipmentGroupIds = currentTemplate.ApplicableEquipmentGroupIDs;
                                                    if (applicableEquipmentGroupIds != null && !applicableEquipmentGroupIds.isEmpty()) {
                                                        // Group IDs are split on a bare comma. An entry such
                                                        // as " 7", with a space, is compared with the space
                                                        // included.
                                                        appcblEquipmentGroups = applicableEquipmentGroupIds.split(",");
                                                    }
                                                    // ApplicableClassification separates its entries
                                                    // with "|". It is changed to "," here so that the
                                                    // split further down can split it the same way as
                                                    // the group list.
                                                    applicableEquipmentGroups = (currentTemplate.ApplicableClassification != null) ? currentTemplate.ApplicableClassification.replace("|", ",") : "";
                                                    // A template that has group IDs, a classification,
                                                    // or both goes through the tests. A template with
                                                    // neither restriction applies to all equipment.
                                                    if ((applicableEquipmentGroupIds != null && !applicableEquipmentGroupIds.isEmpty()) || (applicableEquipmentGroups != null && !applicableEquipmentGroups.isEmpty())) {
                                                        if (applicableEquipmentGroupIds != null && !applicableEquipmentGroupIds.isEmpty()) {
                                                            // A template whose group list contains
                                                            // String.valueOf(Integer.MAX_VALUE), that is
                                                            // "2147483647", applies to every piece of equipment
                                                            // whatever its groups are. It goes on the category
                                                            // list, but the admission check after these tests
                                                            // treats both lists alike, so the effect is the same.
                                                            if (Arrays.stream(appcblEquipmentGroups).anyMatch((Integer.MAX_VALUE + "")::equals)) {
                                                                allowedCategoryTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                            } else if (Helper.IsNotNullOrEmpty(applicableEquipmentGroupIds)) {
                                                                // Both arrays must be non-empty for the group test;
                                                                // the template's array is not null here, because its
                                                                // group-ID string is not empty.
                                                                if (equpmtAssignedGroups.length > 0 && appcblEquipmentGroups.length > 0) {
                                                                    // retainAll keeps the equipment's group IDs that
                                                                    // also appear in the template's list. For example,
                                                                    // ["3"] against ["4","5"] leaves nothing, and the
                                                                    // template is not admitted by groups.
                                                                    ArrayList<String> grpmatchedEquipments =
                                                                            (ArrayList<String>) CollectionUtils.retainAll
                                                                                    (Arrays.asList(equpmtAssignedGroups),
                                                                                            Arrays.asList(appcblEquipmentGroups));
                                                                    if (!grpmatchedEquipments.isEmpty()) {
                                                                        allowedGroupTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The classification test runs even when the group
                                                        // test has already admitted the template. The IDs
                                                        // are kept in per-template lists, so this causes no
                                                        // duplicate in the final list.
                                                        if (Helper.IsNotNullOrEmpty(applicableEquipmentGroups)) {
                                                            appcblIndustryCodeTypes = applicableEquipmentGroups.split(",");
                                                            // The length check matters. A classification of "|"
                                                            // becomes ",", and splitting "," gives an empty
                                                            // array because trailing empty strings are dropped.
                                                            if (appcblIndustryCodeTypes.length > 0) {
                                                                // An entry equal to "ZZZZZ" admits the template for
                                                                // every piece of equipment, whatever its category.
                                                                if (Arrays.stream(appcblIndustryCodeTypes).anyMatch("ZZZZZ"::equals)) {
                                                                    allowedCategoryTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                                } else {
                                                                    for (String appcblIndustryCodeItem : appcblIndustryCodeTypes) {
                                                                        // An entry matches the equipment's category,
                                                                        // subcategory or size-class ID as a decimal string.
                                                                        // Missing IDs were set to 0 before the template
                                                                        // loop. The break adds the template ID at most once
                                                                        // per template.
                                                                        if (appcblIndustryCodeItem != null && !appcblIndustryCodeItem.isEmpty() && (appcblIndustryCodeItem.equalsIgnoreCase(String.valueOf(equpmtCategoryId)) || appcblIndustryCodeItem.equals(String.valueOf(equpmtSubCategoryId)) || appcblIndustryCodeItem.equals(String.valueOf(equpmtSizeClassId)))) {
                                                                            allowedCategoryTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // A template with no group IDs and no classification
                                                        // applies to every piece of equipment.
                                                        allowedGroupTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                    }
                                                    // One hit in either per-template list adds the
                                                    // template's ID once to the final list.
                                                    if (allowedGroupTemplateIDList.size() > 0 || allowedCategoryTemplateIDList.size() > 0) {
                                                        allowedTemplateIDList.add(String.valueOf(currentTemplate.InspectionTemplateID));
                                                    }
                                                }
                                                if (allowedTemplateIDList.size() > 0) {
                                                    // The admitted IDs are joined with commas. For
                                                    // example, templates 4 and 9 give "4,9".
                                                    temp = TextUtils.join(",", allowedTemplateIDList);
                                                }
                                            }
                                            LoadingDialog.HideProgress();
                                            // Only a non-empty result is stored in the bundle.
                                            // This lets a later offline click go to the entity
                                            // template screen.
                                            if (Helper.IsNotNullOrEmpty(temp)) {
                                                Global.BackButtonLink = "ShowEquipmentDetail";
                                                LoadingDialog.HideProgress();
                                                InspectionBundle.putString("AllowedTemplateIds", temp);
                                                InspectionBundle.putString("EntityType", InspectionEntityType.Equipment.GetValue());
                                                InspectionBundle.putString("EntityID", String.valueOf(EquipmentID));
                                                // The button's layout was already made visible by
                                                // the gate above, so this call does not change what
                                                // the user sees.
                                                ViewBinding.equipmentDetailStartInspectionLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                // With no matching templates offline, an info dialog
                                                // appears while the page loads, not when the button
                                                // is tapped.
                                                MessageBox.ShowCustomDialog(AlertType.Info, Helper.GetLabelFromEnglishText("No inspection template found for this equipment selected"));
                                            }
                                        } catch (Exception ex) {
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(AlertType.Error, "InspectionSelectEntity", "startInspectionButtonOnClickHandler(): Equipment Offline " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }
                                };
                                // Offline, the templates come from the local database, and the
                                // filter runs in the callback above.
                                template.ListFromDB();
                            }
                        }

                    } catch (Exception ex) {
                        // Any error while filling the page shows the generic service-error dialog
                        // and logs the stack trace. Views filled before the error keep their
                        // content.
                        AlertType LogLevel = AlertType.Error;
                        MessageBox.ShowCustomDialog(LogLevel, ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(LogLevel, "EquipmentDetail", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // This request starts everything above. Its callback fills the page, and that in turn
            // starts the photo, meter and template requests.
            equipmentObj.Item();

        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // The root is returned at once. Its contents are filled by the callbacks whenever their
        // results arrive.
        return ViewBinding.getRoot();
    }

    /**
     * Sends one property change, a name and a text value, for the loaded equipment. A successful
     * "Status" save goes on to send "GeoFenceID" when the user may edit the jobsite.
     */
    private void SaveEquipmentDetails(String propertyName, String propertyValue) {
        try {
            EquipmentUpdate equipmentUpdate = new EquipmentUpdate();
            // The ID comes from CurrentEquipment, so this method works only after the record has
            // loaded; the save handler exists only after that point.
            equipmentUpdate.EquipmentID = this.CurrentEquipment.EquipmentID;
            equipmentUpdate.PropertyName = propertyName;
            equipmentUpdate.PropertyValue = propertyValue;
            equipmentUpdate.Store();
            equipmentUpdate.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // A failed save hides the progress dialog, shows the error text as an info
                    // message and logs it.
                    LoadingDialog.HideProgress();
                    Helper.ShowResponseMessage(AlertType.Info, errorMessage);
                    Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "SaveEquipmentDetailsOnFailure(): " + errorMessage);
                }

                // SneakyThrows lets a JSONException from getBoolean, for example when "HasError"
                // is missing, leave this method without being declared.
                @SneakyThrows
                @Override
                public void OnSuccess(JSONObject currentResponse) {
                    LoadingDialog.HideProgress();
                    // Only a status save whose response has HasError false reaches this branch. A
                    // jobsite save never does.
                    if (currentResponse != null && !currentResponse.getBoolean("HasError") && propertyName.equalsIgnoreCase("Status")) {
                        if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEditJobsite.PermissionName)) {
                            // The jobsite save runs from inside the status save's success, so the
                            // two updates go out one after the other.
                            SaveEquipmentDetails("GeoFenceID", String.valueOf(ViewBinding.equipmentDetailsJobsiteSelect.GetValue()));
                        }
                        // The success message for the status is shown, even though the jobsite
                        // save it may have started is still running.
                        Helper.ShowResponseMessage(AlertType.Info, currentResponse);
                    } else if (propertyName.equalsIgnoreCase("Status") && !Helper.IsResponseHasNoError(currentResponse)) {
                        Helper.ShowResponseMessage(AlertType.Error, currentResponse);
                    }
                    // Users with only jobsite rights see every save response as an info message.
                    // Users who have both permissions get no message for the jobsite save.
                    if (!new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEdit.PermissionName) && new MobileUserPermission().IsPermissionAllowed(MobileAppPermission.EquipmentEditJobsite.PermissionName)) {
                        Helper.ShowResponseMessage(AlertType.Info, currentResponse);
                    }
                }
            };
        } catch (Exception ex) {
            // Errors while building or sending the update are only logged, and the progress dialog
            // shown by the save handler is not hidden here.
            Helper.WriteToLog(AlertType.Error, "EquipmentDetail", "SaveEquipmentDetails():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The binding's root is cleared after the framework's own teardown. Any exception is logged
     * instead of being allowed to crash the navigation.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Helper.ClearViews receives the root that was inflated in onCreateView. A failed
            // inflate leaves ViewBinding null, and the catch then logs the resulting exception.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(AlertType.Error, "CompanyNewsList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
