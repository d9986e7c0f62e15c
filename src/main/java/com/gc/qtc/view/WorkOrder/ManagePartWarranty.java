/*
 * Shows a form for editing one part warranty of a work order and saves it. onCreateView loads the
 * work order by ID and a warranty record deserialized from this fragment's JSON argument, then
 * builds input controls pre-filled from that record. A warranty-type spinner's listener stores the
 * chosen DropdownItem in SelectedWarrantyType and relabels and refills the two meter inputs to
 * match. The Save button's Handler calls saveWorkOrderPartWarranty, which validates required
 * fields, copies the inputs into the same record and calls Store(). The store callbacks hide the
 * progress dialog and either return to the parts list or show the error, while Cancel returns to
 * the parts list without storing.
 */
package com.gc.qtc.view.WorkOrder;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPartWarranty;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManagepartwarrantyBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

import org.json.JSONObject;

/**
 * The IntStream lookup in onCreateView uses java.util.stream, which needs API level 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManagePartWarranty extends Fragment {
    /**
     * Set once in onCreateView and read by the spinner listener and the save path; getRoot() of
     * this binding is what the fragment returns as its view.
     */
    private ManagepartwarrantyBinding ViewControlBinding;
    /**
     * Shared state between the spinner listener, which writes it, and the save method, which reads
     * its ItemValue to choose the meter fields and the stored WarrantyType.
     */
    private DropdownItem SelectedWarrantyType;

    /**
     * Checks the required inputs in a fixed order, copies every input into ObjRowRequest in place
     * and calls Store() on it. It returns false on every path, including a successful store, so
     * the result only serves as the Handler callback's return value. Because ObjRowRequest is the
     * object built in onCreateView, repeated saves mutate and store the same instance.
     */
    private boolean saveWorkOrderPartWarranty(TextInputControl txtPartNumber, DateInputControl dtStartDate, DateInputControl dtEndDate, DateInputControl dtPurchasedDate, WorkOrderPartWarranty ObjRowRequest, NumberInputControl nbWarranty, NumberInputControl nbBeginningMeter, TextAreaControl txtDescription, TextInputControl txtManufacturer, TextInputControl txtSerialNumber, Message msg) {
        try {
            // Validation stops at the first failure: a missing part number is reported before
            // missing dates, which are reported before a missing purchase date, and each failure
            // returns before any progress dialog is shown.
            if (Helper.IsNullOrEmpty(txtPartNumber.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the part number.");
                return false;
            } else if (dtStartDate.GetText().isEmpty() || dtEndDate.GetText().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start date and End date are required."));
                return false;
            } else if (dtPurchasedDate.GetText().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select purchased on."));
                return false;
            }
            try {
                // Shown before the field copy and Store(), so every later exit must hide it: the
                // success and failure callbacks below and the inner catch each call HideProgress.
                LoadingDialog.ShowProgress("");
                // SelectedWarrantyType is set only by the spinner listener. If it is still null,
                // this throws into the inner catch, which hides the progress dialog, shows an error and logs.
                if (this.SelectedWarrantyType.ItemValue.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                    // Only the pair of meter fields for the selected type is overwritten; the
                    // other two pairs keep whatever values the incoming JSON carried. If ItemValue
                    // matches none of the three meter types, no meter field is written at all.
                    ObjRowRequest.WarrantyHours = nbWarranty.GetDoubleValue();
                    ObjRowRequest.BeginningHourMeter = nbBeginningMeter.GetDoubleValue();
                } else if (this.SelectedWarrantyType.ItemValue.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType())) {
                    ObjRowRequest.WarrantyFuelMeter = nbWarranty.GetDoubleValue();
                    ObjRowRequest.BeginningFuelMeter = nbBeginningMeter.GetDoubleValue();
                } else if (this.SelectedWarrantyType.ItemValue.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                    ObjRowRequest.WarrantyOdometer = nbWarranty.GetDoubleValue();
                    ObjRowRequest.BeginningOdometer = nbBeginningMeter.GetDoubleValue();
                }
                // The common fields are copied whatever the warranty type is.
                ObjRowRequest.Description = txtDescription.GetValue();
                ObjRowRequest.PartNumber = txtPartNumber.GetValue();
                ObjRowRequest.Manufacturer = txtManufacturer.GetValue();
                ObjRowRequest.SerialNumber = txtSerialNumber.GetValue();
                ObjRowRequest.WarrantyType = this.SelectedWarrantyType.ItemValue;
                // The date controls were filled from the StartDateF, EndDateF and PurchaseDateF
                // fields, while saving writes the controls' date values into StartDate, EndDate
                // and PurchaseDate.
                ObjRowRequest.StartDate = dtStartDate.GetDateValue();
                ObjRowRequest.EndDate = dtEndDate.GetDateValue();
                ObjRowRequest.PurchaseDate = dtPurchasedDate.GetDateValue();
                // The success and failure handlers on CallBack are attached before Store() is
                // invoked, and they are where the progress dialog is hidden after a store that
                // does not throw.
                ObjRowRequest.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(JSONObject jSONObject) {
                        LoadingDialog.HideProgress();
                        // On success the info message is shown and the app navigates back to the
                        // parts list; on an error response the form stays open so the user can
                        // correct and save again.
                        if (Helper.IsResponseHasNoError(jSONObject)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Info, jSONObject);
                            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", null);
                        } else if (!Helper.IsResponseHasNoError(jSONObject)) {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, jSONObject);
                        }
                    }
                    @Override
                    public void OnFailure(String str) {
                        // A failure string is both shown to the user and written to the log under
                        // the same method tag used by the catches.
                        LoadingDialog.HideProgress();
                        Helper.ShowResponseMessage(Constants.AlertType.Error, str);
                        Helper.WriteToLog(Constants.AlertType.Error, "ManagePartWarranty", "SaveWOPartWarranty():" + str);
                    }
                };
                // The populated record is stored here.
                ObjRowRequest.Store();
            } catch (Exception e) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Unable to save the part warranty."));
                Helper.WriteToLog(Constants.AlertType.Error, "ManagePartWarranty", "SaveWOPartWarranty():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        } catch (Exception e2) {
            // Reached by exceptions thrown during validation, before the progress dialog exists,
            // so it only logs and shows no dialog.
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartWarranty", "SaveWOPartWarranty():" + e2.getMessage() + e2.getLocalizedMessage() + Arrays.toString(e2.getStackTrace()));
        }
        return false;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            this.ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.managepartwarranty, container, false);
            // The work order ID is read from Global.CurrentFragment's arguments, while the
            // warranty JSON below comes from this fragment's own arguments.
            WorkOrder objWorkOrder = new WorkOrder().Item(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            Helper.SetPageHeader(this.ViewControlBinding.getRoot(), objWorkOrder.CustomerWorkOrderNumber, "Work Order Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            Bundle bundle = getArguments();
            Gson g = new Gson();
            // requireNonNull makes a missing "CurrentPartWarranty" argument throw here, which the
            // outer catch logs and which leaves every control below uncreated.
            WorkOrderPartWarranty ObjRowRequest = g.fromJson(Objects.requireNonNull(bundle.getString("CurrentPartWarranty")), WorkOrderPartWarranty.class);
            // Ties the warranty record to the work order's entity before it can be saved.
            ObjRowRequest.EntityID = objWorkOrder.EntityID;
            ObjRowRequest.EntityType = "E";
            this.ViewControlBinding.ManageWarrantyDescription.setText(Helper.GetLabelFromEnglishText("Configure warranty details on the part used in this work order."));
            DateInputControl dtPurchasedDate = this.ViewControlBinding.PartWarrantyPurchaseDateControl;
            dtPurchasedDate.Create("Purchase Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.PurchaseDateF, false, false, "", "", null, null);
            AppCompatSpinner spinner = this.ViewControlBinding.PartWarrantyTypeSelectControl.SingleSelectSpinner;
            // The four warranty-type options are parsed by Jackson from an inline JSON array, so
            // their order fixes the spinner positions used by setSelection below.
            List<DropdownItem> items = new ObjectMapper().readValue("[{\"Text\":\"Days\",\"Value\":\"D\"},{\"Text\":\"Hours\",\"Value\":\"H\"},{\"Text\":\"Fuel\",\"Value\":\"F\"},{\"Text\":\"Odometer\",\"Value\":\"O\"}]", new TypeReference<List<DropdownItem>>() {});
            ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // With no stored WarrantyType the spinner keeps its default position, the first item.
            if (Helper.IsNotNullOrEmpty(ObjRowRequest.WarrantyType)) {
                // Finds the index of the first item whose ItemValue equals the stored type; a
                // stored value matching no item falls back to index 0, the first entry.
                spinner.setSelection(IntStream.range(0, items.size()).filter(i -> items.get(i).ItemValue.equals(ObjRowRequest.WarrantyType)).findFirst().orElse(0));
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection replaces the shared SelectedWarrantyType that the save method
                    // reads, then shows both meter inputs before the type check below decides
                    // their captions or hides them again.
                    ManagePartWarranty.this.SelectedWarrantyType = (DropdownItem) parent.getItemAtPosition(position);
                    ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.setVisibility(View.VISIBLE);
                    ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.setVisibility(View.VISIBLE);
                    // Matching is on ItemText, not ItemValue, while the save method matches
                    // ItemValue; changing an item's text in the JSON above would change which
                    // branch runs here.
                    if (ManagePartWarranty.this.SelectedWarrantyType.ItemText.equalsIgnoreCase("Hours")) {
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetCaption("Warranty Hours");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetCaption("Beginning Hour Meter");
                        // Values are formatted with "#.#", so 12.34 shows as "12.3" and 5.0 shows
                        // as "5"; a null field shows an empty input.
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetValue(ObjRowRequest.WarrantyHours != null ? new DecimalFormat("#.#").format(ObjRowRequest.WarrantyHours) : "");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetValue(ObjRowRequest.BeginningHourMeter != null ? new DecimalFormat("#.#").format(ObjRowRequest.BeginningHourMeter) : "");
                    } else if (ManagePartWarranty.this.SelectedWarrantyType.ItemText.equalsIgnoreCase("Fuel")) {
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetCaption("Warranty Fuel Meter");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetCaption("Beginning Fuel Meter");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetValue(ObjRowRequest.WarrantyFuelMeter != null ? new DecimalFormat("#.#").format(ObjRowRequest.WarrantyFuelMeter) : "");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetValue(ObjRowRequest.BeginningFuelMeter != null ? new DecimalFormat("#.#").format(ObjRowRequest.BeginningFuelMeter) : "");
                    } else if (ManagePartWarranty.this.SelectedWarrantyType.ItemText.equalsIgnoreCase("Odometer")) {
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetCaption("Warranty Odometer");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetCaption("Beginning Odometer");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.SetValue(ObjRowRequest.WarrantyOdometer != null ? new DecimalFormat("#.#").format(ObjRowRequest.WarrantyOdometer) : "");
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.SetValue(ObjRowRequest.BeginningOdometer != null ? new DecimalFormat("#.#").format(ObjRowRequest.BeginningOdometer) : "");
                    } else {
                        // Any type other than Hours, Fuel or Odometer hides both meter inputs.
                        ManagePartWarranty.this.ViewControlBinding.WarrantyMeterControl.setVisibility(View.GONE);
                        ManagePartWarranty.this.ViewControlBinding.WarrantyBeginningMeterControl.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Tapping the arrow image opens the spinner's list just as tapping the spinner would.
            this.ViewControlBinding.PartWarrantyTypeSelectControl.DropDownImage.setOnClickListener(v -> spinner.performClick());
            TextInputControl txtPartNumber = this.ViewControlBinding.WarrantyPartNumberTextControl;
            txtPartNumber.Create("Part Number", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.PartNumber, false, false, null);
            TextInputControl txtManufacturer = this.ViewControlBinding.WarrantyManufacturerTextControl;
            txtManufacturer.Create("Manufacturer", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.Manufacturer, false, false, null);
            TextInputControl txtSerialNumber = this.ViewControlBinding.WarrantySerialNumberTextControl;
            txtSerialNumber.Create("Serial Number", "", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.SerialNumber, false, false, null);
            TextAreaControl txtareaDescription = this.ViewControlBinding.WarrantyDescriptionControl;
            // On tablets the caption sits to the left; on other devices it sits at the top left.
            txtareaDescription.Create("Description", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ? Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), 300, "", ObjRowRequest.Description, false, false, false, 1000, null);
            DateInputControl dtStartDate = this.ViewControlBinding.WarrantyStartDateControl;
            dtStartDate.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.StartDateF, false, false, "", "", null, null);
            DateInputControl dtEndDate = this.ViewControlBinding.WarrantyEndDateControl;
            dtEndDate.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.EndDateF, false, false, "", "", null, null);
            NumberInputControl nbWarranty = this.ViewControlBinding.WarrantyMeterControl;
            NumberInputControl nbBeginningMeter = this.ViewControlBinding.WarrantyBeginningMeterControl;
            // These captions and values are the initial state only; once the spinner reports a
            // selection, its listener replaces the captions and values of both meter inputs.
            nbWarranty.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), ObjRowRequest.BeginningHourMeter != null ? ObjRowRequest.BeginningHourMeter.toString() : "", false, false, 0, true, null);
            nbBeginningMeter.Create("Beginning Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), Float.valueOf(0.3F), Float.valueOf(0.7F), "", false, false, 0, true, null);
            // Save validates the inputs and stores the warranty
            this.ViewControlBinding.PartWarrantySaveButton.Create("SAVE", "", "", Float.valueOf(300.0F), 0, null, 0, null, false, new Handler(msg -> saveWorkOrderPartWarranty(txtPartNumber, dtStartDate, dtEndDate, dtPurchasedDate, ObjRowRequest, nbWarranty, nbBeginningMeter, txtareaDescription, txtManufacturer, txtSerialNumber, msg)));
            // Cancel leaves without calling Store(), so edits made to the controls are dropped;
            // ObjRowRequest itself may already hold values copied by an earlier save attempt.
            this.ViewControlBinding.PartWarrantyCloseButton.Create("CANCEL", "", "", Float.valueOf(300.0F), 0, null, 0, null, false, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message message) {
                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailParts", null);
                    // Returning false from a Handler.Callback lets the Handler's own handleMessage
                    // run as well, which does nothing for a plain Handler.
                    return false;
                }
            }));
        } catch (Exception e) {
            // Errors during setup are only logged; the user sees whatever part of the form was
            // built before the failure.
            Helper.WriteToLog(Constants.AlertType.Error, "ManagePartWarranty", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Returned even after a caught exception, as long as the layout was inflated before it.
        return this.ViewControlBinding.getRoot();
    }
}
