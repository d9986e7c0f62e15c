/*
 * Runs the equipment fueling screen as a Fragment. onCreateView builds the form from the
 * data-binding layout and fills pump, tank, product and unit choices from stored user attributes,
 * while a chained load fills the equipment picker with equipment and fuel tanks. Picking equipment
 * calls EquipmentScanCallBack, which stores its details in SelectedEquipment and shows only the
 * meter inputs its meter attachments call for. Submitting runs SaveEquipmentFueling, which
 * validates the form, sets StartTXNDateTime, EndTXNDateTime and Duration, checks for time overlap
 * when online, then calls OnUseDefault and SaveFuelTransaction in that order. SaveFuelTransaction
 * reads those shared fields and stores the transaction, plus a linked time entry when Track Time
 * is on.
 */
package com.gc.qtc.view.Fuel;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentFluidCompartment;
import com.gc.qtc.dal.EquipmentLatestFuelTransaction;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.FuelSystemPump;
import com.gc.qtc.dal.FuelSystemTank;
import com.gc.qtc.dal.FuelTransaction;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UOM;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Fuel.LatestFuelTransactionAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.UserControls.EquipmentAutoCompleteAdapter;
import com.gc.qtc.databinding.EquipmentfuelingBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.FuelPumpAutoCompleteControl;
import com.gc.qtc.usercontrols.FuelTankAutoCompleteControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.ProductSingleSelectControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TimeSelectAutoComplete;
import com.gc.qtc.usercontrols.TimerClockControl;
import com.gc.qtc.usercontrols.UOMTypeSingleSelect;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The API N requirement matches the java.util.stream and List.forEach calls made on the equipment,
 * pump and tank lists. onCreateView itself is marked for API R. All screen state sits in the
 * fields below. Both the UI listeners and the asynchronous data callbacks read and write it, and
 * they change the view binding directly.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFueling extends Fragment {

    /**
     * Binding for R.layout.equipmentfueling, set in onCreateView. Every method and callback
     * reaches the layout through it, so none of them may run before onCreateView has inflated the
     * layout.
     */
    private EquipmentfuelingBinding ViewControlBinding;

    /**
     * Form controls, each taken from the binding and set up in onCreateView. Their GetValue and
     * GetText results feed the checks in SaveEquipmentFueling and the record built in
     * SaveFuelTransaction.
     */
    private FuelTankAutoCompleteControl EquipmentFuelFuelTankScan;
    private FuelPumpAutoCompleteControl EquipmentFuelPumpScanControl;
    private NumberInputControl EquipmentFuelVolumeTextBox;
    private NumberInputControl EquipmentFuelHourMeterTextBox;
    private NumberInputControl EquipmentFuelOdometerTextBox;
    private ProductSingleSelectControl EquipmentFuelProductControl;
    private UOMTypeSingleSelect EquipmentFuelVolumeUOMSelect;
    private UOMTypeSingleSelect EquipmentFuelOdometerUOMSelectControl;
    private TimerClockControl TimerControl;
    private TextAreaControl EquipmentFuelCommentsTextArea;
    private CheckboxControl EquipmentFuelTrackTimeCheckBox;
    private CheckboxControl EquipmentFuelUseAsDefaultCheckBox;
    /**
     * Assigned only when the company attribute FuelIndicateGreaseActivity is on. Otherwise it
     * stays null, so every reader either tests it for null or checks that attribute first.
     */
    private CheckboxControl EquipmentFuelGreasedCheckBox;
    /**
     * Assigned only when the user holds the AllowToDisableLocationCapture permission.
     * SaveFuelTransaction tests that permission before reading this box.
     */
    private CheckboxControl BesideEquipmentCheckbox;
    private Button TimerStartButton;
    /**
     * Spinner inside the compartment control. RefreshFluidCompartment assigns it only after
     * compartments have been found.
     */
    private AppCompatSpinner CompartmentSelectControl;
    /**
     * Both hold times as "hh:mm aa" text, for example "02:30 PM". StartStopTimerClock writes them
     * in that pattern, and SaveEquipmentFueling parses them with the same pattern.
     */
    private TimeSelectAutoComplete EquipmentFuelStartTime;
    private TimeSelectAutoComplete EquipmentFuelEndTime;

    /**
     * Timestamp in the SqlDateTime format, taken when the view is created. It is the transaction
     * start whenever no start time is typed, so the default start is the moment the form opened.
     */
    private String StartTransactionDateTime;
    /**
     * Set by SaveEquipmentFueling just before saving. It is the typed end time on today's date, or
     * the current time when no end time is typed. SaveFuelTransaction converts it to UTC for the
     * transaction and puts it unchanged on the time entry.
     */
    private String EndTXNDateTime;
    /**
     * Set together with EndTXNDateTime. It is either StartTransactionDateTime or the typed start
     * time on today's date.
     */
    private String StartTXNDateTime;
    /**
     * Whole minutes from start to end, truncated by TimeUnit; for example, 14:30 to 15:15 gives
     * 45. A negative value stops the save. The value is copied as text onto the time entry.
     */
    private long Duration;

    /**
     * Details from the last successful lookup in EquipmentScanCallBack. Each lookup first sets it
     * to null, so it is null while a lookup is pending, after a failed lookup, and when no lookup
     * has run for the typed text.
     */
    private Equipment SelectedEquipment;
    /**
     * Compartment chosen in the spinner built by RefreshFluidCompartment. Its blank first entry
     * counts as no compartment when the transaction is saved.
     */
    private DropdownItem SelectedComponent = null;
    private AutoCompleteTextView EquipmentScanAutoCompleteControl;
    /**
     * Null until the equipment list callback stores it. It then holds the listed equipment
     * followed by one entry per fuel tank with EquipmentType "Tank Equipment", all sorted by
     * CustomerEquipmentID when bound. The text watcher, RefreshFluidCompartment and
     * SaveEquipmentFueling search it by CustomerEquipmentID.
     */
    private List<DropDownEquipment> EquipmentList;

    /**
     * Sets up the equipment picker and starts loading its data. The caption, drop-down arrow, QR
     * scan button and touch handling are configured at once. The list arrives through two chained
     * callbacks: the equipment list first, then the fuel tank list, and only the inner callback
     * binds the adapter. The picker therefore offers no suggestions until both have answered.
     * Choosing a plain equipment entry hands off to EquipmentScanCallBack. Each text change resets
     * the meter display and re-checks the compartment selector.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void EquipmentScanAutoCompleteCreate() {
        try {
            LoadingDialog.ShowProgress("");
            EquipmentScanAutoCompleteControl = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScanControl;
            LinearLayout equipmentScanLayout = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScanLayout;
            View equipmentScanLayoutControl = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScanControlLayout;
            ImageView equipmentScanDropDownImage = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScandropdownImage;
            QRCodeControl equipmentScanAutoCompleteQRCodeControl = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScanAutoCompleteQRCodeControl;
            TextView assetScanCaptionText = ViewControlBinding.EquipmentFuelEquipmentScan.equipmentScanCaptionText;
            assetScanCaptionText.setTextAppearance(App.GetAppContext(), R.style.TextSmallNormalBase);
            String completedControlLabel = "Enter or Scan Equipment *";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(completedControlLabel);
            // Index 24 is the trailing asterisk in this 25-character label, so only the asterisk
            // is enlarged 1.5 times and recoloured. Changing the label text means changing this
            // index as well.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 24, spannableString.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.BaseTextColor)), 24, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            assetScanCaptionText.setText(spannableString);
            equipmentScanDropDownImage.setVisibility(View.VISIBLE);
            // The arrow opens the full suggestion list without the user typing anything.
            equipmentScanDropDownImage.setOnClickListener(v -> {
                EquipmentScanAutoCompleteControl.showDropDown();
            });

            // Prepares the QR control for the Equipment entity type; tapping it starts a scan.
            equipmentScanAutoCompleteQRCodeControl.Create(Constants.EntityType.Equipment, "0");
            equipmentScanAutoCompleteQRCodeControl.setVisibility(View.VISIBLE);
            equipmentScanAutoCompleteQRCodeControl.setOnClickListener(v -> {
                equipmentScanAutoCompleteQRCodeControl.StartQRCodeScan();
            });

            // Switches the scan layout to vertical and makes the caption and the input full width,
            // so the caption sits above the input.
            LinearLayout.LayoutParams controlLayout = (LinearLayout.LayoutParams) equipmentScanLayoutControl.getLayoutParams();
            LinearLayout.LayoutParams assetScanCaptionTextLayout = (LinearLayout.LayoutParams) assetScanCaptionText.getLayoutParams();
            controlLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
            assetScanCaptionTextLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
            equipmentScanLayout.setOrientation(LinearLayout.VERTICAL);
            equipmentScanLayoutControl.setLayoutParams(controlLayout);
            assetScanCaptionText.setLayoutParams(assetScanCaptionTextLayout);

            // The drop-down uses the autocomplete background and opens 3 pixels below the field.
            EquipmentScanAutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            EquipmentScanAutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start after one typed character.
            EquipmentScanAutoCompleteControl.setThreshold(1);

            // Any touch opens the drop-down. Returning false lets normal touch handling, such as
            // focus and cursor placement, still run.
            EquipmentScanAutoCompleteControl.setOnTouchListener((v, event) -> {
                EquipmentScanAutoCompleteControl.showDropDown();
                return false;
            });

            // The chosen suggestion is the DropDownEquipment itself. Entries with a non-empty
            // EquipmentType, such as the added tank entries, trigger no lookup; only entries with
            // an empty type go to EquipmentScanCallBack.
            EquipmentScanAutoCompleteControl.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    DropDownEquipment ObjEquipment_EnterMeterReading = (DropDownEquipment) parent.getItemAtPosition(position);

                    // The telematics label and the past-transactions button are shown only while
                    // Global.NetWorkStatus reports a connection.
                    if (Global.NetWorkStatus) {
                        ViewControlBinding.telematicsProviderLabel.setVisibility(View.VISIBLE);
                        ViewControlBinding.ViewPastTransactionButton.setVisibility(View.VISIBLE);
                    } else {
                        ViewControlBinding.telematicsProviderLabel.setVisibility(View.GONE);
                        ViewControlBinding.ViewPastTransactionButton.setVisibility(View.GONE);
                    }

                    if (ObjEquipment_EnterMeterReading.EquipmentType.isEmpty()) {
                        EquipmentScanCallBack(ObjEquipment_EnterMeterReading.EquipmentID);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EnterMeterReading", "assetScanAutoComplete.setOnItemClickListener():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            EquipmentScanAutoCompleteControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit removes the previous equipment's readings and hides the meter
                    // sections. EquipmentScanCallBack and its meter-attachment callback show them
                    // again for the new equipment.
                    ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.GONE);
                    ViewControlBinding.cumulativeMeterReading.setVisibility(View.GONE);
                    ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.GONE);
                    ViewControlBinding.equipmentOdometerContainer.setVisibility(View.GONE);
                    ViewControlBinding.equipmentHourMeterCurrentHourMeterValue.setText("");
                    ViewControlBinding.currentOdometerValue.setText("");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The compartment selector is refreshed only when grease tracking is on, the
                    // Greased box is ticked, and the text matches an entry's CustomerEquipmentID
                    // ignoring case; for example, "ex-12" matches "EX-12". Every other state hides
                    // the selector.
                    if (editable.length() > 0 && new CompanyAttribute().GetBool(Constants.CompanyAttributeName.FuelIndicateGreaseActivity.GetCompanyAttributeName())
                            && EquipmentFuelGreasedCheckBox != null && EquipmentFuelGreasedCheckBox.isChecked()) {

                        DropDownEquipment ObjEquipment_EnterMeterReading = EquipmentList.stream().filter(r -> Helper.EqualsIgnoreCase(r.CustomerEquipmentID, editable.toString())).findFirst().orElse(null);
                        if (ObjEquipment_EnterMeterReading != null) {
                            RefreshFluidCompartment(ObjEquipment_EnterMeterReading.EquipmentID);
                        } else {
                            ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Starts the chained load. The equipment list is requested here, and the tank list is
            // requested inside its success callback.
            DropDownEquipment ObjDropDownEquipment_EnterMeterReading = new DropDownEquipment();
            ObjDropDownEquipment_EnterMeterReading.IsCache = true;
            ObjDropDownEquipment_EnterMeterReading.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try {
                        // A null or empty equipment list stops here: no tank list is requested and
                        // no adapter is bound.
                        List<DropDownEquipment> EquipmentList = (List<DropDownEquipment>) result;
                        if (Helper.IsNotNullList(EquipmentList)) {
                            EquipmentFueling.this.EquipmentList = EquipmentList;
                            FuelSystemTank objTank = new FuelSystemTank();
                            objTank.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    try {
                                        List<FuelSystemTank> FuelSystemTankList = (List<FuelSystemTank>) result;
                                        if (Helper.IsNotNullList(FuelSystemTankList)) {
                                            List<DropDownEquipment> EquipmentList = new ArrayList<>();
                                            // Each tank becomes a picker entry. Its ID is the
                                            // tank's EquipmentID, its display text is the tank
                                            // name, and it is marked "Tank Equipment" so the item
                                            // click handler skips the equipment lookup for it.
                                            for (FuelSystemTank FuelSystemTank : FuelSystemTankList) {
                                                DropDownEquipment objEquipment = new DropDownEquipment();
                                                objEquipment.EquipmentID = FuelSystemTank.EquipmentID;
                                                objEquipment.CustomerEquipmentID = FuelSystemTank.Name;
                                                objEquipment.EquipmentType = "Tank Equipment";
                                                EquipmentList.add(objEquipment);
                                            }
                                            if (EquipmentList.size() > 0) {
                                                EquipmentFueling.this.EquipmentList.addAll(EquipmentList);
                                            }
                                        }
                                        // With or without tanks, the list is normalised, sorted
                                        // and bound in this tank callback.
                                        BindEquipmentList();
                                    } catch (Exception ex) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "fuelSystemTankObject()-OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                // A failed tank load still binds the list of equipment alone, so
                                // the picker works without tanks.
                                @Override
                                public void OnFailure(String error) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "FuelTankAutoCompleteControl", "Create()OnFailure:" + error);
                                    BindEquipmentList();
                                }
                            };
                            // The tank list is requested only after the equipment list is stored,
                            // because the tank entries are appended to that list.
                            objTank.List();
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "EquipmentScanAutoCompleteCreate()-OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                // Only logs the error. The picker gets no adapter and offers no suggestions.
                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "EquipmentScanAutoCompleteCreate()-OnSuccess():" + errorMessage);
                }
            };
            ObjDropDownEquipment_EnterMeterReading.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "EquipmentScanAutoCompleteCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Null CustomerEquipmentIDs become "" before sorting, because compareToIgnoreCase would fail
     * on a null operand. For example, "b12", "A7" and null sort to "", "A7", "b12". The sorted
     * list is then bound to the scan control and the progress dialog hidden.
     */
    private void BindEquipmentList() {
        EquipmentList.forEach(r -> r.CustomerEquipmentID = r.CustomerEquipmentID == null ? "" : r.CustomerEquipmentID);
        Comparator<DropDownEquipment> comparator = (p1, p2) -> p1.CustomerEquipmentID.compareToIgnoreCase(p2.CustomerEquipmentID);
        Collections.sort(EquipmentList, comparator);
        // EquipmentList is handed to the adapter here. The text watcher, RefreshFluidCompartment
        // and SaveEquipmentFueling search the EquipmentList field, not the adapter.
        EquipmentScanAutoCompleteControl.setAdapter(new EquipmentAutoCompleteAdapter(App.GetAppContext(), EquipmentList));
        LoadingDialog.HideProgress();
    }

    /**
     * Inflates the layout and creates each control in a fixed order. Stored defaults for pump,
     * tank, product and both unit selectors are read from UserAttributes under the same keys that
     * OnUseDefault writes on save. The Greased box and the beside-equipment box are created only
     * when their company attribute or permission holds; otherwise their fields stay null. The
     * equipment list keeps loading in the background after this method returns.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            LoadingDialog.ShowProgress("");
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentfueling, container, false);
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Fueling"), "Fuel", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // Default start for the transaction, formatted in SqlDateTime with the English locale.
            // SaveEquipmentFueling and SaveFuelTransaction later parse it with the same pattern.
            StartTransactionDateTime = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).format(new Date());

            EquipmentScanAutoCompleteCreate();

            // Shows "No telematic device" until EquipmentScanCallBack replaces it with the
            // provider name.
            ViewControlBinding.telematicsProviderLabel.Create("", R.style.TextSmallNormalBase, "Left", 0f, "Left", "No telematic device", R.style.ListItemValueTextStyle,
                    1f, "left", "", false, null, null);

            // Swaps the main form for the past-transactions view and requests the list.
            // GetPastTransactions switches back by itself when offline or when no equipment has
            // been looked up.
            ViewControlBinding.ViewPastTransactionButton.Create("View Past 10 Transactions", "", "", 350f, 0, null, 0, null, false, new Handler(msg -> {
                if (EquipmentScanAutoCompleteControl.getText() != null) {
                    LoadingDialog.ShowProgress("");
                    ViewControlBinding.equipmentFuelMainLayout.setVisibility(View.GONE);
                    ViewControlBinding.pastTransactionListContainer.setVisibility(View.VISIBLE);
                    Helper.UpdatePageTitle(ViewControlBinding.getRoot(), "View Past 10 Fuel Transactions");
                    GetPastTransactions();
                }
                return false;
            }));

            // Fuel Pump Scan
            EquipmentFuelPumpScanControl = ViewControlBinding.EquipmentFuelPumpScanControl;
            // Pre-selects the pump stored under "EquipmentFuelingPumpID", passing 0 when none is
            // stored.
            EquipmentFuelPumpScanControl.Create("Enter or Scan Pump", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, new UserAttributes().ItemLong("EquipmentFuelingPumpID", 0L), null);

            // Fuel Tank Scan
            EquipmentFuelFuelTankScan = ViewControlBinding.EquipmentFuelFuelTankScan;
            // Pre-selects the tank stored under "EquipmentFuelingTankID" in the same way.
            EquipmentFuelFuelTankScan.Create("Enter or Scan Tank", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, true, false, new UserAttributes().ItemLong("EquipmentFuelingTankID", 0L), null, 0L);

            EquipmentFuelUseAsDefaultCheckBox = ViewControlBinding.EquipmentFuelUseAsDefaultCheckBox;
            EquipmentFuelUseAsDefaultCheckBox.Create("Use as default", R.style.DefaultCheckBoxStyle, "colorGreen", null, false, false);

            // Ticks Use as default when a pump or tank default is stored, so a submit with the box
            // untouched keeps those defaults. Unticking it makes OnUseDefault delete them.
            if (new UserAttributes().ItemLong("EquipmentFuelingPumpID") > 0 || new UserAttributes().ItemLong("EquipmentFuelingTankID") > 0) {
                EquipmentFuelUseAsDefaultCheckBox.SetValue(true);
            }

            // Volume
            EquipmentFuelVolumeTextBox = ViewControlBinding.EquipmentFuelVolumeTextBox;
            EquipmentFuelVolumeTextBox.Create("Enter Volume", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.5f, 0.6f, "", true, false, 20, true, null);

            // Product Select Control
            EquipmentFuelProductControl = ViewControlBinding.EquipmentFuelProductControl;
            // Pre-selects the product stored under "EquipmentFuelProductComboBoxDefaultValue", or
            // 0 when none is stored. The handler does nothing on selection changes.
            EquipmentFuelProductControl.Create("Select Product", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, new UserAttributes().ItemInt("EquipmentFuelProductComboBoxDefaultValue", 0), true, new Handler(msg -> false));

            // Volume UOM Type Select
            EquipmentFuelVolumeUOMSelect = ViewControlBinding.EquipmentFuelVolumeUOMSelect;
            // Volume unit default from "EquipmentFuelVolumeComboBoxDefaultValue".
            // EquipmentScanCallBack overrides it with the equipment's FuelConsumedUOMID when that
            // is set.
            EquipmentFuelVolumeUOMSelect.Create(new UserAttributes().ItemInt("EquipmentFuelVolumeComboBoxDefaultValue", 0), "Volume", "Unit", Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, R.style.TextSmallNormalBase, true, null);

            // Hour Meter reading
            EquipmentFuelHourMeterTextBox = ViewControlBinding.EquipmentFuelHourMeterTextBox;
            EquipmentFuelHourMeterTextBox.Create("Hour Meter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, 20, true, null);

            // Odometer meter reading
            EquipmentFuelOdometerTextBox = ViewControlBinding.EquipmentFuelOdometerTextBox;
            EquipmentFuelOdometerTextBox.Create("OdoMeter", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, "", false, false, 20, true, null);


            EquipmentFuelOdometerUOMSelectControl = ViewControlBinding.EquipmentFuelOdometerUOMSelectControl;
            // Odometer unit default from "EquipmentFuelOdometerUOMDefaultValue".
            // EquipmentScanCallBack overrides it with the equipment's OdometerUOMID when that is
            // set.
            EquipmentFuelOdometerUOMSelectControl.Create(new UserAttributes().ItemInt("EquipmentFuelOdometerUOMDefaultValue", 0), "Distance", "Unit", Constants.CaptionPosition.TopLeft.name(), 0.4f, 0.6f, R.style.TextSmallNormalBase, false, null);

            // Hidden until RefreshFluidCompartment finds compartments for the chosen equipment.
            ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
            // The Greased box exists only when grease tracking is on. When it is off,
            // EquipmentFuelGreasedCheckBox stays null, and no path calls RefreshFluidCompartment,
            // so the compartment selector stays hidden.
            if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.FuelIndicateGreaseActivity.GetCompanyAttributeName())) {
                EquipmentFuelGreasedCheckBox = ViewControlBinding.EquipmentFuelGreasedCheckBox;
                EquipmentFuelGreasedCheckBox.Create("Equipment Greased", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                    try {
                        // Ticking the box loads compartments for SelectedEquipment. Unticking it,
                        // or having no looked-up equipment or a zero ID, hides the selector.
                        if (!EquipmentFuelGreasedCheckBox.isChecked() || SelectedEquipment == null || Helper.IsNullOrZero(SelectedEquipment.EquipmentID)) {
                            ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
                        } else {
                            RefreshFluidCompartment(SelectedEquipment.EquipmentID);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    return false;
                }), false, false);
            }

            EquipmentFuelTrackTimeCheckBox = ViewControlBinding.EquipmentFuelTrackTimeCheckBox;
            // Ticking Track Time fills Comments with "Fuel re-fill time." and shows the timer
            // area. Unticking empties Comments, including any text the user typed, and hides the
            // timer area.
            EquipmentFuelTrackTimeCheckBox.Create("Track Time", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                try {
                    if (EquipmentFuelTrackTimeCheckBox.isChecked()) {
                        EquipmentFuelCommentsTextArea.SetValue("Fuel re-fill time.");
                        ViewControlBinding.fuelEquipmentFuelTimerLayout.setVisibility(View.VISIBLE);
                    } else {
                        EquipmentFuelCommentsTextArea.SetValue("");
                        ViewControlBinding.fuelEquipmentFuelTimerLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }), false, false);

            TimerStartButton = ViewControlBinding.timerStartButton;
            TimerStartButton.setText(Helper.GetLabelFromEnglishText("START"));
            // Removes the background tint list from the button.
            TimerStartButton.setBackgroundTintList(null);
            TimerStartButton.setOnClickListener(v -> {
                try {
                    DateFormat df = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                    if (TimerStartButton.getText().toString().equalsIgnoreCase(Helper.GetLabelFromEnglishText("START").toUpperCase())) {
                        if (EquipmentFuelStartTime.GetText().isEmpty()) {
                            EquipmentFuelStartTime.SetText(df.format(new Date()));
                        }
                        TimerStartButton.setText(Helper.GetLabelFromEnglishText("STOP").toUpperCase());
                        TimerControl.setVisibility(View.VISIBLE);
                        TimerControl.StartTimer();
                    } else {
                        TimerStartButton.setText(Helper.GetLabelFromEnglishText("START").toUpperCase());
                        TimerControl.setVisibility(View.GONE);
                        TimerControl.StopTimer();
                        EquipmentFuelEndTime.SetText(df.format(new Date()));
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetFueling", "onCreateView.assetFuelTimerStartBtn() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Assigned after the button's click handling is set up. This works because the
            // listener reads TimerControl only when the button is clicked.
            TimerControl = ViewControlBinding.EquipmentFuelTimerClock;
            TimerControl.Create();

            EquipmentFuelStartTime = ViewControlBinding.EquipmentFuelStartTime;
            // Start and end times are free text in "hh:mm aa" form. The timer fills them, and
            // SaveEquipmentFueling checks them with Helper.IsValidTime before parsing them.
            EquipmentFuelStartTime.Create("Start Time", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, "", false, null);

            EquipmentFuelEndTime = ViewControlBinding.EquipmentFuelEndTime;
            EquipmentFuelEndTime.Create("End Time", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, "", false, null);

            EquipmentFuelCommentsTextArea = ViewControlBinding.EquipmentFuelCommentsTextArea;
            EquipmentFuelCommentsTextArea.Create("Comments", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.3f, 0.7f, 300, "", "Fuel re-fill time", false, false, false, 2000, null);

            // Undoes the view swap made by the past-transactions button and restores the page
            // title.
            ViewControlBinding.EquipmentFuelBackToFuelingBtn.Create("BACK TO FUELING", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                ViewControlBinding.pastTransactionListContainer.setVisibility(View.GONE);
                ViewControlBinding.equipmentFuelMainLayout.setVisibility(View.VISIBLE);
                Helper.UpdatePageTitle(ViewControlBinding.getRoot(), "Equipment Fueling");
                return false;
            }));

            // Clicks on the timer button run StartStopTimerClock, which chooses start or stop from
            // the button's current label.
            TimerStartButton.setOnClickListener(v -> {
                try {
                    StartStopTimerClock();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onCreateView()startStopTimerc():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Submit runs the full validate-and-save chain in SaveEquipmentFueling.
            ViewControlBinding.EquipmentFuelSubmitButton.Create("SUBMIT", "", "", 250f, 0, null, 0, null, false, new Handler(msg -> {
                SaveEquipmentFueling();
                return false;
            }));

            // Only users allowed to turn off location capture see this box, and it starts ticked.
            // For them, coordinates are sent only while it is ticked. Users without the permission
            // send coordinates whenever a location is known.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName)) {
                BesideEquipmentCheckbox = ViewControlBinding.EquipmentFuelBesideEquipmentCheckbox;
                BesideEquipmentCheckbox.Create("I'am beside the equipment (this will upload GPS Coordinates to FleetPortal)", R.style.DefaultCheckBoxStyle, "colorGreen", null, true, false);
                BesideEquipmentCheckbox.setVisibility(View.VISIBLE);
            }
            // Vertical list that GetPastTransactions fills with past transactions.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            ViewControlBinding.fuelEquipmentFuelTransactionsList.setLayoutManager(layoutManager);
            ViewControlBinding.fuelEquipmentFuelTransactionsList.setItemAnimator(new DefaultItemAnimator());

            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onCreateView() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewControlBinding.getRoot();
    }

    /**
     * Toggles the fueling timer by comparing the button text with the localized START label,
     * ignoring case. Starting puts the current time in the start field, for example "02:05 PM",
     * only if it is empty, then shows and starts the clock. Stopping hides and stops the clock and
     * overwrites the end field with the current time. The label is switched on each click, so the
     * next click takes the other branch.
     */
    public void StartStopTimerClock() {
        try {
            DateFormat df = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            if (TimerStartButton.getText().toString().equalsIgnoreCase(Helper.GetLabelFromEnglishText("START"))) {
                if (EquipmentFuelStartTime.GetText().isEmpty()) {
                    EquipmentFuelStartTime.SetText(df.format(new Date()));
                }
                TimerStartButton.setText(Helper.GetLabelFromEnglishText("STOP"));
                TimerControl.setVisibility(View.VISIBLE);
                TimerControl.StartTimer();
            } else {
                TimerStartButton.setText(Helper.GetLabelFromEnglishText("START"));
                TimerControl.setVisibility(View.GONE);
                TimerControl.StopTimer();
                EquipmentFuelEndTime.SetText(df.format(new Date()));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "startStopTimerClock():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Looks up the chosen or scanned equipment and fills the form from it. The meter displays, the
     * past-transactions button and SelectedEquipment are reset first, so a pending or failed
     * lookup does not leave the previous equipment's data in place. A valid ID starts an
     * asynchronous Item() lookup. A null or zero ID clears the text and reports a wrong scan.
     */
    public void EquipmentScanCallBack(Long equipmentID) {
        ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.GONE);
        ViewControlBinding.cumulativeMeterReading.setVisibility(View.GONE);
        ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.GONE);
        ViewControlBinding.equipmentOdometerContainer.setVisibility(View.GONE);
        ViewControlBinding.equipmentHourMeterCurrentHourMeterValue.setText("");
        ViewControlBinding.currentOdometerValue.setText("");
        SelectedEquipment = null;
        ViewControlBinding.ViewPastTransactionButton.setVisibility(View.GONE);
        try {
            if (Helper.IsNotNullOrZero(equipmentID)) {
                LoadingDialog.ShowProgress("");
                Equipment objEquipment = new Equipment();
                objEquipment.EquipmentID = equipmentID;
                objEquipment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        SelectedEquipment = (Equipment) result;
                        // A result with no usable EquipmentID counts as not found.
                        if (SelectedEquipment != null && Helper.IsNotNullOrZero(SelectedEquipment.EquipmentID)) {
                            ViewControlBinding.ViewPastTransactionButton.setVisibility(View.VISIBLE);

                            // Compartments are loaded here only when grease tracking is on and the
                            // Greased box is already ticked; otherwise ticking the box later loads
                            // them.
                            if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.FuelIndicateGreaseActivity.GetCompanyAttributeName())
                                    && EquipmentFuelGreasedCheckBox != null && EquipmentFuelGreasedCheckBox.isChecked()) {
                                RefreshFluidCompartment(equipmentID);
                            }

                            if (Helper.IsNotNullOrEmpty(SelectedEquipment.TelematicProviderName)) {
                                String telematicText = "Telematic Provider:" + SelectedEquipment.TelematicProviderName;
                                ViewControlBinding.telematicsProviderLabel.SetValue(telematicText);
                            } else {
                                ViewControlBinding.telematicsProviderLabel.SetValue("No telematic device");
                            }
                            // Setting the text fires the TextWatcher, which hides the meter
                            // sections and clears both reading labels, so the readings must be
                            // written after this call. Passing false skips filtering, so no
                            // suggestion list opens.
                            EquipmentScanAutoCompleteControl.setText(SelectedEquipment.CustomerEquipmentID, false);

                            LoadingDialog.ShowProgress("");

                            String hourMeterReading = "";
                            String odometerReading = "";
                            // Readings show at most two decimals with no trailing zeros: 1234.567
                            // becomes "1234.57" and 1200.0 becomes "1200". A missing reading shows
                            // "0.0".
                            Format formatter = new DecimalFormat("#.##");
                            if (SelectedEquipment.Hours != null)
                                hourMeterReading = formatter.format(SelectedEquipment.Hours);
                            else {
                                hourMeterReading = String.valueOf(0d);
                            }
                            if (SelectedEquipment.Odometer != null)
                                odometerReading = formatter.format(SelectedEquipment.Odometer);
                            else {
                                odometerReading = String.valueOf(0d);
                            }

                            ViewControlBinding.equipmentHourMeterCurrentHourMeterValue.setText(hourMeterReading);

                            // The odometer shows as the reading followed by the unit's
                            // StandardName in parentheses, such as "40210 (<StandardName>) ". The
                            // odometer unit selector is set to the same unit.
                            if (SelectedEquipment.OdometerUOMID != null) {
                                UOM objUOM = new UOM();
                                ViewControlBinding.currentOdometerValue.setText(odometerReading + " (" + objUOM.Item(SelectedEquipment.OdometerUOMID).StandardName + ") ");
                                EquipmentFuelOdometerUOMSelectControl.SetValue(SelectedEquipment.OdometerUOMID, null);
                            }

                            if (SelectedEquipment.FuelConsumedUOMID != null) {
                                EquipmentFuelVolumeUOMSelect.SetValue(SelectedEquipment.FuelConsumedUOMID, null);
                            }
                            String MetersAttachment_DeviceHourMeter = SelectedEquipment.DeviceHourMeter != null ? SelectedEquipment.DeviceHourMeter.toString() : "";
                            // When the device hour meter is above zero, the current-hours label
                            // shows DeviceHourMeter to one decimal (850.26 becomes "850.3"). The
                            // Hours value then appears in an explanatory sentence as the
                            // cumulative reading.
                            if (!MetersAttachment_DeviceHourMeter.isEmpty() && SelectedEquipment.DeviceHourMeter > 0 && !hourMeterReading.trim().isEmpty()) {
                                ViewControlBinding.cumulativeMeterReading.setVisibility(View.VISIBLE);
                                ViewControlBinding.equipmentHourMeterCurrentHourMeterValue.setText(String.format("%.1f", SelectedEquipment.DeviceHourMeter));
                                try {
                                    int textSize = App.GetAppContext().getResources().getDimensionPixelSize(R.dimen.font_large);
                                    String message = "The meter reading above is the actual meter reading on the equipment. The cumulative meter reading on the equipment is  " + hourMeterReading;
                                    SpannableStringBuilder ssb = new SpannableStringBuilder(message);
                                    // The fixed sentence contains no digits, so indexOf finds the
                                    // appended reading. That reading is set bold and in the large
                                    // font size.
                                    int spanStart = message.indexOf(hourMeterReading);
                                    int spanEnd = spanStart + hourMeterReading.length();
                                    ssb.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(hourMeterReading), spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssb.setSpan(new AbsoluteSizeSpan(textSize), message.indexOf(hourMeterReading), spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ViewControlBinding.cummulativeHourMeterText.setText(ssb);
                                } catch (Exception ex) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SetCummulativeHours():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                }
                            } else {
                                ViewControlBinding.cumulativeMeterReading.setVisibility(View.GONE);
                            }
                            // Meter attachments decide which meter inputs appear. A single entry
                            // marked NoMetersOnEquipment "Yes" hides all of them, and a single
                            // entry with no MeterType shows all of them. Otherwise each Hour or
                            // Odometer entry shows its own section. An empty or null result leaves
                            // everything hidden, and a failed request shows everything so readings
                            // can still be entered.
                            EquipmentMetersAttachment objEquipmentMetersAttachment = new EquipmentMetersAttachment();
                            objEquipmentMetersAttachment.EquipmentID = equipmentID;
                            objEquipmentMetersAttachment.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    EquipmentMetersAttachment.EquipmentMetersAttachmentsList objEquipmentMetersAttachmentList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) result;
                                    List<EquipmentMetersAttachment> MetersAttachmentList = objEquipmentMetersAttachmentList.EquipmentMetersAttachmentsLists;
                                    if (Helper.IsNotNullList(MetersAttachmentList)) {
                                        if (MetersAttachmentList.size() == 1 && Helper.EqualsIgnoreCase(MetersAttachmentList.get(0).NoMetersOnEquipment, "Yes")) {
                                            ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.GONE);
                                            ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.GONE);
                                            ViewControlBinding.equipmentOdometerContainer.setVisibility(View.GONE);
                                        } else if (MetersAttachmentList.size() == 1 && Helper.IsNullOrEmpty(MetersAttachmentList.get(0).MeterType)) {
                                            ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.VISIBLE);
                                            ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.VISIBLE);
                                            ViewControlBinding.equipmentOdometerContainer.setVisibility(View.VISIBLE);
                                        } else {
                                            for (EquipmentMetersAttachment objMetersAttachment : MetersAttachmentList) {
                                                String MetersAttachment_MeterType = objMetersAttachment.MeterType;
                                                if (MetersAttachment_MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType())) {
                                                    ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.VISIBLE);
                                                } else if (MetersAttachment_MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType())) {
                                                    ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.VISIBLE);
                                                    ViewControlBinding.equipmentOdometerContainer.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    ViewControlBinding.EquipmentFuelHourMeterLayout.setVisibility(View.VISIBLE);
                                    ViewControlBinding.currentOdometerReadingLayout.setVisibility(View.VISIBLE);
                                    ViewControlBinding.equipmentOdometerContainer.setVisibility(View.VISIBLE);
                                }
                            };
                            objEquipmentMetersAttachment.List();
                            LoadingDialog.HideProgress();
                        } else {
                            // Not found. When offline, this means the local cache lacks the
                            // equipment and only a message is shown. When online, the text is
                            // cleared and a wrong-scan error is shown.
                            if (!Global.NetWorkStatus) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineAndLocalCacheEmpty.GetErrorMessage());
                                LoadingDialog.HideProgress();
                                return;
                            }
                            EquipmentScanAutoCompleteControl.setText("");
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                        }
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentTireReadings", "EquipmentScanCallBack():" + errorMessage);
                    }
                };
                objEquipment.Item();
            } else {
                EquipmentScanAutoCompleteControl.setText("");
                ViewControlBinding.ViewPastTransactionButton.setVisibility(View.GONE);
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "EquipmentScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Checks a scanned pump ID against the full pump list and, on a match, shows the pump name in
     * the pump control. A null or empty list shows nothing. No match, a failed request, or a zero
     * ID shows the wrong-pump message.
     */
    public void FuelPumpScanCallBack(long pumpID) {
        try {
            if (Helper.IsNotNullOrZero(pumpID)) {
                FuelSystemPump objFuelSystemPump = new FuelSystemPump();
                objFuelSystemPump.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        List<FuelSystemPump> FuelSystemPumpList = (List<FuelSystemPump>) result;
                        if (FuelSystemPumpList != null && FuelSystemPumpList.size() > 0) {
                            // pumpID is a primitive long, so == unboxes r.EquipmentID and compares
                            // values. The null test before it keeps a null from being unboxed.
                            FuelSystemPump SelectedPump = FuelSystemPumpList.stream().filter(r -> r.EquipmentID != null && r.EquipmentID == pumpID).findFirst().orElse(null);
                            if (SelectedPump != null) {
                                EquipmentFuelPumpScanControl.SetValue(SelectedPump.Name);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
                    }
                };
                objFuelSystemPump.List();
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong pump, please scan proper pump or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "FuelPumpScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Same check for fuel tanks: the scanned ID must equal a tank's EquipmentID, and the matching
     * tank's name is shown in the tank control. A null or empty list shows nothing. No match, a
     * failed request, or a zero ID shows the wrong-tank message.
     */
    public void FuelTankScanCallBack(Long FuelTankID) {
        try {
            if (Helper.IsNotNullOrZero(FuelTankID)) {
                FuelSystemTank objFuelSystemTank = new FuelSystemTank();
                objFuelSystemTank.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        List<FuelSystemTank> FuelSystemTankList = (List<FuelSystemTank>) result;
                        if (Helper.IsNotNullList(FuelSystemTankList)) {
                            // Both sides are Long objects, so equals compares values where ==
                            // would compare references.
                            FuelSystemTank SelectedTank = FuelSystemTankList.stream().filter(r -> Helper.IsNotNullOrZero(r.EquipmentID) && r.EquipmentID.equals(FuelTankID)).findFirst().orElse(null);
                            if (SelectedTank != null) {
                                EquipmentFuelFuelTankScan.SetValue(SelectedTank.Name);
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));

                            }
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "Create()OnFailure:" + errorMessage);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
                    }
                };
                objFuelSystemTank.List();
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("You have scanned wrong tank, please scan proper tank or sync and try again."));
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "FuelTankScanCallBack():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Sets the heading above the past-transactions list. With transactions, the heading names the
     * equipment text in bold at an absolute 35-pixel size and the list layout is shown. Without
     * transactions, a fixed message replaces the heading and the list layout is hidden.
     */
    public void LoadFuelTransactionsList(boolean IsPastTransactionAvailable) {
        try {
            if (IsPastTransactionAvailable) {
                String equipmentScannedID = EquipmentScanAutoCompleteControl.getText().toString();
                String message = "Below is list of last 10 fuel transactions for this equipment:  " + equipmentScannedID;
                SpannableStringBuilder ssb = new SpannableStringBuilder(message);
                int spanStart = message.indexOf(equipmentScannedID);
                int spanEnd = spanStart + equipmentScannedID.length();
                ssb.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(equipmentScannedID), spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new AbsoluteSizeSpan(35), message.indexOf(equipmentScannedID), spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ViewControlBinding.EquipmentFuelPastTransactionDescription.setText(ssb);
                ViewControlBinding.EquipmentFuelPastTransactionDescription.setVisibility(View.VISIBLE);
                ViewControlBinding.fuelTransactionListLayout.setVisibility(View.VISIBLE);
            }

            if (!IsPastTransactionAvailable) {
                String message = "No fuel transactions available for this equipment.";
                SpannableStringBuilder ssb = new SpannableStringBuilder(message);
                ViewControlBinding.EquipmentFuelPastTransactionDescription.setText(ssb.toString());
                ViewControlBinding.EquipmentFuelPastTransactionDescription.setVisibility(View.VISIBLE);
                ViewControlBinding.fuelTransactionListLayout.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "LoadFuelTransactionsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Validates the form in order and stops at the first failure with a message: volume, product,
     * volume unit, tank when the company requires one, equipment, tank capacity, meter readings
     * and tracked times. It then sets the start, end and Duration, rejecting an end before the
     * start. When online, the span is checked for overlapping time entries before saving; when
     * offline, defaults are stored and the transaction is saved at once. The progress dialog
     * appears only after the input checks pass.
     */
    @SuppressLint("DefaultLocale")
    public void SaveEquipmentFueling() {
        Double VolumeDoubleValue = 0.0;
        Double CapacityDoubleValue = 0.0;
        try {
            // A blank or zero volume is rejected and the field is emptied.
            if (Helper.IsNullOrZero(EquipmentFuelVolumeTextBox.GetDoubleValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the volume."));
                EquipmentFuelVolumeTextBox.SetValue("");
                return;
            }

            if (Helper.IsNullOrZero(EquipmentFuelProductControl.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter the product."));
                return;
            }

            if (EquipmentFuelVolumeUOMSelect.GetText().isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the unit."));
                return;
            }

            // The tank is required only when the company attribute
            // FuelValidateFuelTankOnFuelEntries is on.
            if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.FuelValidateFuelTankOnFuelEntries.GetCompanyAttributeName())
                    && Helper.IsNullOrZero(EquipmentFuelFuelTankScan.GetValue())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select the fuel tank, fuel was dispensed from.");
                return;
            }

            String equipmentId = EquipmentScanAutoCompleteControl.getText().toString();
            // A copy is needed because the lambda can capture only effectively final variables,
            // and equipmentId is reassigned below.
            String finalEquipmentId = equipmentId;
            DropDownEquipment objEquipment = EquipmentList == null ? null : EquipmentList.stream().filter(r -> r.CustomerEquipmentID.equalsIgnoreCase(finalEquipmentId)).findFirst().orElse(null);

            boolean EquipmentConfirmDialog = false;
            boolean AllowToProceed = true;
            // With no looked-up equipment and no typed text, there is nothing to fuel.
            if (SelectedEquipment == null && equipmentId.isEmpty()) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select or scan proper equipment."));
                return;
            }

            // When the text matches no list entry, or no lookup has completed, the user is asked
            // to confirm fueling unknown equipment. The answer sets whether to go on.
            if (SelectedEquipment == null || objEquipment == null) {
                EquipmentConfirmDialog = MessageBox.ConfirmDialog("Equipment Fueling", "The equipment you have entered does not exist in the system. Are you sure you want to continue?");
                AllowToProceed = EquipmentConfirmDialog;
            }

            if (SelectedEquipment != null) {
                equipmentId = SelectedEquipment.CustomerEquipmentID;
                VolumeDoubleValue = EquipmentFuelVolumeTextBox.GetDoubleValue();
                // Capacity comes from Tank1Capacity, else Tank2Capacity, else 0, and 0 turns the
                // check off. For example, capacity 200 with volume 250 asks for confirmation,
                // while volume 150 goes straight on.
                CapacityDoubleValue = SelectedEquipment.Tank1Capacity != null ? SelectedEquipment.Tank1Capacity : SelectedEquipment.Tank2Capacity != null ? SelectedEquipment.Tank2Capacity : 0.0;
                Double EquipmentDetail_Tank1Capacity = CapacityDoubleValue;

                if (CapacityDoubleValue > 0 && VolumeDoubleValue > CapacityDoubleValue) {
                    AllowToProceed = MessageBox.ConfirmDialog(Helper.GetLabelFromEnglishText("Equipment Fueling"), "The volume you have entered exceeds the tank capacity " + EquipmentDetail_Tank1Capacity + " of this equipment. Are you sure you want to continue?");
                } else {
                    AllowToProceed = true;
                }
            }

            if (!AllowToProceed) {
                return;
            }

            // Meter checks run only when no unknown-equipment confirmation was answered yes, the
            // matched entry is missing or has a blank EquipmentType, and a nonzero hour meter
            // reading was entered.
            if (!EquipmentConfirmDialog && AllowToProceed && (objEquipment == null || Helper.IsNullOrEmpty(objEquipment.EquipmentType)) && Helper.IsNotNullOrZero(EquipmentFuelHourMeterTextBox.GetDoubleOrNullValue())) {
                Double CumulativeOperatingHours = EquipmentFuelHourMeterTextBox.GetDoubleValue();
                Double EquipmentDetail_LastHours = SelectedEquipment == null ? 0 : objEquipment.CumulativeOperatingHours == null ? 0 : objEquipment.CumulativeOperatingHours;
                // A positive reading below the last recorded hours is rejected. For example,
                // entering 1500 against 1520.4 gives "The hour meter  you have entered 1500.0 is
                // less than 1520.4 that was recorded ..." followed by the report time and the
                // equipment ID.
                if (CumulativeOperatingHours > 0 && CumulativeOperatingHours < EquipmentDetail_LastHours) {
                    String message = "The {{1}} you have entered {{2}} is less than {{3}} that was recorded {{4}} for {{5}}. Please check the reading and try again.";
                    message = message
                            .replace("{{1}}", "hour meter ")
                            .replace("{{2}}", String.valueOf(CumulativeOperatingHours))
                            .replace("{{3}}", String.format("%.1f", EquipmentDetail_LastHours))
                            .replace("{{4}}", objEquipment.LastReportDateTimeCF)
                            .replace("{{5}}", equipmentId);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                    return;
                }

                Double Odometer = EquipmentFuelOdometerTextBox.GetDoubleValue();
                // The converted odometer is used unless it equals 0, in which case the raw
                // Odometer is compared. For example, with converted 0 and raw 40210, an entry of
                // 40000 is rejected and 40300 passes on to the unit check.
                Double OdometerConverted = SelectedEquipment.OdometerConverted == 0 ? SelectedEquipment.Odometer : SelectedEquipment.OdometerConverted;
                if (OdometerConverted != null && Odometer > 0 && Odometer < OdometerConverted) {
                    String message = "The {{1}} you have entered {{2}} is less than {{3}} that was recorded {{4}} for {{5}}. Please check the reading and try again.";

                    message = message
                            .replace("{{1}}", "odometer ")
                            .replace("{{2}}", String.valueOf(Odometer))
                            .replace("{{3}}", String.format("%.1f", OdometerConverted))
                            .replace("{{4}}", objEquipment.LastReportDateTimeCF)
                            .replace("{{5}}", equipmentId);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, message);
                    return;
                } else if (Odometer > 0 && EquipmentFuelOdometerUOMSelectControl.GetText().isEmpty()) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select valid odometer unit.");
                    return;
                }
            }

            // With Track Time on, both times are required and each must pass Helper.IsValidTime.
            if (EquipmentFuelTrackTimeCheckBox.isChecked() && (EquipmentFuelStartTime.GetText().isEmpty() || EquipmentFuelEndTime.GetText().isEmpty())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter the start and end time");
                return;
            } else if (EquipmentFuelTrackTimeCheckBox.isChecked() && !Helper.IsValidTime(EquipmentFuelStartTime.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid start time");
                return;
            } else if (EquipmentFuelTrackTimeCheckBox.isChecked() && !Helper.IsValidTime(EquipmentFuelEndTime.GetText())) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please enter valid end time");
                return;
            }

            LoadingDialog.ShowProgress("");

            // With no typed times, the transaction runs from when the form opened until now.
            StartTXNDateTime = StartTransactionDateTime;
            EndTXNDateTime = "";
            String startTime = EquipmentFuelStartTime.GetText();
            String endTime = EquipmentFuelEndTime.GetText();

            // Equal start and end times would give a zero span, so the end text is moved one
            // minute later. The first five characters give hour and minute, and characters 6 and 7
            // give the AM/PM marker. For example, "09:15 AM" becomes "09:16 AM", and "10:05 AM"
            // becomes "10:6 AM", which the "hh:mm aa" parse below still reads as 10:06.
            if (EquipmentFuelTrackTimeCheckBox.GetValue() && startTime.equalsIgnoreCase(endTime)) {
                String[] timeparts = EquipmentFuelEndTime.GetText().substring(0, 5).split(":");
                // If can add 1 minute, then add 1 minute to end time, If minute is 59/60, then we cannot add minute. hence skip.
                if (Integer.parseInt(timeparts[1]) < 59) {
                    endTime = timeparts[0] + ":" + (Integer.parseInt(timeparts[1]) + 1) + " " + endTime.substring(6, 8);
                }
            }

            if (Helper.IsNotNullOrEmpty(startTime)) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                // A typed time is placed on today's date in 24-hour form: "02:30 PM" becomes
                // today's "yyyy-MM-dd" followed by "T14:30".
                StartTXNDateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + "T" + outputFormat.format(inputFormat.parse(startTime));
            }

            if (Helper.IsNotNullOrEmpty(endTime)) {

                SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                EndTXNDateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + "T" + outputFormat.format(inputFormat.parse(endTime));
            } else {
                // With no end time, the end is the current moment in SqlDateTime format.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                EndTXNDateTime = simpleDateFormat.format(new Date());
            }
            SimpleDateFormat inputdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);

            if (!AllowToProceed) {
                return;
            }
            Date startdate = inputdf.parse(StartTXNDateTime);
            Date enddate = inputdf.parse(EndTXNDateTime);
            // Minutes between the two instants, truncated toward zero. A start of 14:30 and an end
            // of 14:29 gives -1, which is rejected below.
            Duration = TimeUnit.MILLISECONDS.toMinutes(enddate.getTime() - startdate.getTime());

            if (Duration < 0) {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Start time is greater than end time.Invalid time range"));
                return;
            }

            TimeEntry objTimeEntry = new TimeEntry();
            SimpleDateFormat df = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            SimpleDateFormat TimeFormatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

            // When online, the server checks the span for overlapping time entries on today's
            // date, using 24-hour "HH:mm" times. A response with no message string lets the save
            // go ahead; otherwise its message is shown and nothing is saved. When offline, the
            // overlap check is skipped.
            if (Global.NetWorkStatus) {
                objTimeEntry.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            JSONObject jObject = new JSONObject(result.toString());
                            String errorMessage = Helper.GetResponseMessageString(jObject);
                            if (!Helper.IsResponseHasMessageString(jObject)) {
                                // Defaults are stored before the transaction is saved.
                                OnUseDefault();
                                SaveFuelTransaction();
                            } else {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, errorMessage);
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling()TimeEntryOverlap:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling()TimeEntryOverlap OnFailure:" + errorMessage);
                    }
                };
                objTimeEntry.TimeEntryOverlap(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), TimeFormatter.format(df.parse(StartTXNDateTime)), TimeFormatter.format(df.parse(EndTXNDateTime)));
            } else {
                OnUseDefault();
                SaveFuelTransaction();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Saves the form's choices as per-user defaults, which onCreateView reads next time. Tank and
     * pump are stored when Use as default is ticked and the value differs from the stored one.
     * They are deleted when the box is unticked while a nonzero default exists. Product, volume
     * unit and odometer unit are stored whenever they differ, whatever the box's state.
     * SaveUserAttributeDetailToServer runs last, on a fresh instance.
     */
    private void OnUseDefault() {
        try {
            UserAttributes ObjUserAttribute = new UserAttributes();

            Long EquipmentFuelFuelTankUseAsDefault = ObjUserAttribute.ItemLong("EquipmentFuelingTankID");
            if (EquipmentFuelUseAsDefaultCheckBox.isChecked() && !EquipmentFuelFuelTankUseAsDefault.equals(EquipmentFuelFuelTankScan.GetValue())) {
                ObjUserAttribute.SettingName = "EquipmentFuelingTankID";
                ObjUserAttribute.Value = String.valueOf(EquipmentFuelFuelTankScan.GetValue());
                ObjUserAttribute.Store();
            } else if (!EquipmentFuelUseAsDefaultCheckBox.isChecked() && Helper.IsNotNullOrZero(EquipmentFuelFuelTankUseAsDefault)) {
                ObjUserAttribute.SettingName = "EquipmentFuelingTankID";
                ObjUserAttribute.Delete();
            }

            Long EquipmentFuelPumpUseAsDefault = ObjUserAttribute.ItemLong("EquipmentFuelingPumpID");
            if (EquipmentFuelUseAsDefaultCheckBox.isChecked() && !EquipmentFuelPumpUseAsDefault.equals(EquipmentFuelPumpScanControl.GetValue())) {
                // A new UserAttributes for each setting keeps one setting's name and value from
                // carrying into the next Store or Delete.
                ObjUserAttribute = new UserAttributes();
                ObjUserAttribute.SettingName = "EquipmentFuelingPumpID";
                ObjUserAttribute.Value = String.valueOf(EquipmentFuelPumpScanControl.GetValue());
                ObjUserAttribute.Store();
            } else if (!EquipmentFuelUseAsDefaultCheckBox.isChecked() && Helper.IsNotNullOrZero(EquipmentFuelPumpUseAsDefault)) {
                ObjUserAttribute = new UserAttributes();
                ObjUserAttribute.SettingName = "EquipmentFuelingPumpID";
                ObjUserAttribute.Delete();
            }

            Integer EquipmentFuelProductComboBoxUseAsDefault = ObjUserAttribute.ItemInt("EquipmentFuelProductComboBoxDefaultValue");
            if (!EquipmentFuelProductComboBoxUseAsDefault.equals(EquipmentFuelProductControl.GetValue())) {
                ObjUserAttribute = new UserAttributes();
                ObjUserAttribute.SettingName = "EquipmentFuelProductComboBoxDefaultValue";
                ObjUserAttribute.Value = String.valueOf(EquipmentFuelProductControl.GetValue());
                ObjUserAttribute.Store();
            }

            Integer EquipmentFuelOdometerUOMUseAsDefault = ObjUserAttribute.ItemInt("EquipmentFuelOdometerUOMDefaultValue");
            if (!EquipmentFuelOdometerUOMUseAsDefault.equals(EquipmentFuelOdometerUOMSelectControl.GetValue())) {
                ObjUserAttribute = new UserAttributes();
                ObjUserAttribute.SettingName = "EquipmentFuelOdometerUOMDefaultValue";
                ObjUserAttribute.Value = String.valueOf(EquipmentFuelOdometerUOMSelectControl.GetValue());
                ObjUserAttribute.Store();
            }

            Integer EquipmentFuelVolumeComboBoxUseAsDefault = ObjUserAttribute.ItemInt("EquipmentFuelVolumeComboBoxDefaultValue");
            if (!EquipmentFuelVolumeComboBoxUseAsDefault.equals(EquipmentFuelVolumeUOMSelect.GetValue())) {
                ObjUserAttribute = new UserAttributes();
                ObjUserAttribute.SettingName = "EquipmentFuelVolumeComboBoxDefaultValue";
                ObjUserAttribute.Value = String.valueOf(EquipmentFuelVolumeUOMSelect.GetValue());
                ObjUserAttribute.Store();
            }

            ObjUserAttribute = new UserAttributes();
            ObjUserAttribute.SaveUserAttributeDetailToServer();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onUseDefault():Error :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fills the compartment selector for the given equipment. It goes on only when the current
     * picker text matches a list entry with that same EquipmentID; a call for equipment no longer
     * shown hides the selector instead. Compartments load asynchronously. An empty result hides
     * the selector, and a failed request is only logged, leaving the selector as it was.
     */
    private void RefreshFluidCompartment(Long equipmentID) {
        try {

            String equipmentText = EquipmentScanAutoCompleteControl.getText().toString();

            DropDownEquipment objEquipmentList = EquipmentList.stream().filter(r -> Helper.EqualsIgnoreCase(r.CustomerEquipmentID, equipmentText)).findFirst().orElse(null);
            if (objEquipmentList == null || objEquipmentList.EquipmentID != equipmentID.longValue()) {
                ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
                return;
            }

            EquipmentFluidCompartment objEquipmentFluidCompartment = new EquipmentFluidCompartment();
            objEquipmentFluidCompartment.EquipmentID = equipmentID;
            objEquipmentFluidCompartment.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    List<EquipmentFluidCompartment> equipmentFluidCompartmentList = (List<EquipmentFluidCompartment>) result;

                    if (Helper.IsNotNullList(equipmentFluidCompartmentList)) {
                        LoadingDialog.HideProgress();
                        DropdownItem item;
                        List<DropdownItem> dropdownItemList = new ArrayList<>();
                        dropdownItemList.add(0, new DropdownItem("", "")); // Empty default entry
                        for (EquipmentFluidCompartment objEquipmentFluidCompartment : equipmentFluidCompartmentList) {
                            item = new DropdownItem();
                            // Each compartment's ID is kept as text in ItemValue, and
                            // SaveFuelTransaction parses it back with Long.valueOf.
                            item.ItemValue = String.valueOf(objEquipmentFluidCompartment.EquipmentFluidCompartmentID);
                            item.ItemText = String.valueOf(objEquipmentFluidCompartment.Name);
                            dropdownItemList.add(item);
                        }

                        CompartmentSelectControl = ViewControlBinding.CompartmentSelectControl.SingleSelectSpinner;
                        CompartmentSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Records the current choice for SaveFuelTransaction.
                                SelectedComponent = (DropdownItem) CompartmentSelectControl.getSelectedItem();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // Tapping the arrow image opens the spinner, the same as tapping the
                        // spinner.
                        ViewControlBinding.CompartmentSelectControl.DropDownImage.setOnClickListener(c -> {
                            CompartmentSelectControl.performClick();
                        });

                        // Create the instance of ArrayAdapter
                        // to bind item with the Spinner
                        ArrayAdapter<DropdownItem> dataAdapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownItemList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        CompartmentSelectControl.setAdapter(dataAdapter);
                        // Starts on the blank entry, which is saved as no compartment.
                        CompartmentSelectControl.setSelection(0);

                        // On tablets, the label and the spinner sit side by side, taking 30% and
                        // 70% of the width.
                        if (Helper.IsTabletDevice()) {
                            LinearLayout.LayoutParams assetRegistrationCompartmentSelectControlparam = (LinearLayout.LayoutParams) ViewControlBinding.CompartmentSelectControl.getRoot().getLayoutParams();
                            LinearLayout.LayoutParams assetRegistraionCompartmentLabel = (LinearLayout.LayoutParams) ViewControlBinding.CompartmentLabel.getLayoutParams();
                            assetRegistraionCompartmentLabel.width = 0;
                            assetRegistraionCompartmentLabel.weight = 0.3f;
                            assetRegistrationCompartmentSelectControlparam.width = 0;
                            assetRegistrationCompartmentSelectControlparam.weight = 0.7f;
                            ViewControlBinding.CompartmentControlLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }

                        ViewControlBinding.CompartmentControlLayout.setVisibility(View.VISIBLE);
                    } else {
                        ViewControlBinding.CompartmentControlLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void OnFailure(String error) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOilAnalysisSample", "Create()OnFailure:" + error);
                }
            };
            objEquipmentFluidCompartment.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "RefreshFluidCompartment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds and stores the fuel transaction from the form, SelectedEquipment, and the times set
     * by SaveEquipmentFueling, which must run first. Start and end are converted from the device's
     * local time to UTC; for example, a local 14:30 on a device two hours ahead of UTC is stored
     * as 12:30. On success with Track Time on, a time entry tied to the new transaction ID is
     * stored next. The success dialog then navigates back to the fueling submenu.
     */
    private void SaveFuelTransaction() {
        try {
            LoadingDialog.ShowProgress("");
            SimpleDateFormat df1 = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
            df1.setTimeZone(TimeZone.getTimeZone("UTC"));
            String StartOn = df1.format((new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)).parse(StartTXNDateTime));
            // Held in an array so the callback below can update it
            String[] EndOn = new String[]{df1.format((new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)).parse(EndTXNDateTime))};
            // UpdatedOn stays in local time, unlike the UTC start and end.
            String UpdatedOn = (new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH)).format(new Date());

            // Save the transaction
            FuelTransaction objFuelTransaction = new FuelTransaction();

            objFuelTransaction.EntityType = Constants.FuelTransactionEntityType.Equipment.GetFuelTransactionEntityType();

            // Unknown equipment is saved with no EntityID and is identified only by the typed
            // text.
            objFuelTransaction.EntityID = SelectedEquipment == null ? null : SelectedEquipment.EquipmentID;
            objFuelTransaction.EntityName = EquipmentScanAutoCompleteControl.getText().toString();
            objFuelTransaction.ExternalEquipmentID = EquipmentScanAutoCompleteControl.getText().toString();
            objFuelTransaction.FuelTankName = EquipmentFuelFuelTankScan.GetText();

            // Pump ID and name are sent only when a pump is selected.
            if (Helper.IsNotNullOrZero(EquipmentFuelPumpScanControl.GetValue())) {
                objFuelTransaction.FuelPumpId = EquipmentFuelPumpScanControl.GetEquipmentID();
                objFuelTransaction.FuelPumpName = EquipmentFuelPumpScanControl.GetText();
            } else {
                objFuelTransaction.FuelPumpId = null;
            }

            Location location = Helper.GetLastKnownLocation();

            FuelSystemTank ObjFuelSystemTank = new FuelSystemTank();
            ObjFuelSystemTank.FuelSystemTankID = EquipmentFuelFuelTankScan.GetValue();
            // Item() returns the tank record directly. If no tank is found, FuelTankEquipmentId is
            // left null.
            ObjFuelSystemTank = ObjFuelSystemTank.Item();

            objFuelTransaction.FuelTankEquipmentId = ObjFuelSystemTank == null ? null : ObjFuelSystemTank.EquipmentID;

            objFuelTransaction.Volume = EquipmentFuelVolumeTextBox.GetDoubleValue();
            objFuelTransaction.FuelUomId = EquipmentFuelVolumeUOMSelect.GetValue();

            objFuelTransaction.FuelTypeID = EquipmentFuelProductControl.GetItem().FuelTypeID;

            // CompanyFuelTypeID is sent only when it is positive.
            if (EquipmentFuelProductControl.GetItem().CompanyFuelTypeID > 0) {
                objFuelTransaction.CompanyFuelTypeID = EquipmentFuelProductControl.GetItem().CompanyFuelTypeID;
            }

            objFuelTransaction.CumulativeOperatingHours = EquipmentFuelHourMeterTextBox.GetDoubleOrNullValue();

            objFuelTransaction.Odometer = EquipmentFuelOdometerTextBox.GetDoubleOrNullValue();
            objFuelTransaction.OdometerUomID = EquipmentFuelOdometerUOMSelectControl.GetValue();
            objFuelTransaction.StartTransactionDateTime = Helper.ConvertToDate(StartOn, Constants.DateFormats.SqlDateTime.GetDateFormat());
            objFuelTransaction.EndTransactionDateTime = Helper.ConvertToDate(EndOn[0], Constants.DateFormats.SqlDateTime.GetDateFormat());

            Login.UserDetail objuserdetail = Global.UserDetails;
            // The operator is the logged-in user from Global.UserDetails.
            objFuelTransaction.OperatorName = objuserdetail.UserName;
            objFuelTransaction.OperatorID = objuserdetail.EmployeeID;
            objFuelTransaction.UpdatedOn = Helper.ConvertToDate(UpdatedOn);
            // The odometer is dated at the transaction end.
            objFuelTransaction.OdometerDateTime = Helper.ConvertToDate(EndOn[0]);
            // The attribute is tested first so that && stops before reaching the Greased box,
            // which is null when grease tracking is off.
            objFuelTransaction.IsEquipmentGreased = new CompanyAttribute().GetBool(Constants.CompanyAttributeName.FuelIndicateGreaseActivity.GetCompanyAttributeName()) && EquipmentFuelGreasedCheckBox.isChecked() ? 1 : 0;
            // A compartment is sent only for greased equipment with a non-blank selection.
            objFuelTransaction.EquipmentFluidCompartmentID = objFuelTransaction.IsEquipmentGreased == 1 && SelectedComponent != null && Helper.IsNotNullOrEmpty(SelectedComponent.ItemValue) ? Long.valueOf(SelectedComponent.ItemValue) : null;

            // Coordinates are attached unless the user may turn capture off and left the box
            // unticked. When no location is known, they are null.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AllowToDisableLocationCapture.PermissionName) || BesideEquipmentCheckbox.isChecked()) {
                objFuelTransaction.Latitude = location == null ? null : location.getLatitude();
                objFuelTransaction.Longitude = location == null ? null : location.getLongitude();
            }

            objFuelTransaction.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    LoadingDialog.HideProgress();
                    MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), error, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                        dialog.dismiss();
                    });
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(JSONObject object) {
                    try {
                        // The new transaction's ID links the time entry below to it.
                        long AppEntityID = object.getLong("FuelTransactionID");
                        if (Helper.IsResponseHasNoError(object)) {
                            if (EquipmentFuelTrackTimeCheckBox.GetValue()) {

                                if (StartOn.equalsIgnoreCase(EndOn[0])) {
                                    Date date = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(EndOn[0]);
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(date);
                                    cal.add(Calendar.MINUTE, 1);
                                    EndOn[0] = df1.format(cal.getTime());
                                }

                                // The time entry records the local start and end strings and the
                                // Duration computed in SaveEquipmentFueling. It points at the fuel
                                // transaction through AppEntityID and EntitySubID.
                                TimeEntry objTimeEntry = new TimeEntry();
                                objTimeEntry.WorkDoneOnEntityType = Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType();
                                objTimeEntry.ModuleName = Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType();
                                objTimeEntry.WorkDoneOnEntityID = SelectedEquipment == null ? null : SelectedEquipment.EquipmentID;
                                objTimeEntry.EntityName = EquipmentScanAutoCompleteControl.getText().toString();
                                String Notes = EquipmentFuelCommentsTextArea.GetValue();
                                // An empty comment falls back to a note built from the equipment
                                // text.
                                objTimeEntry.Notes = Notes.isEmpty() ? "Fueling on Equipment" + EquipmentScanAutoCompleteControl.getText().toString() : Notes;
                                objTimeEntry.Duration = String.valueOf(Duration);
                                objTimeEntry.EndTime = EndTXNDateTime;
                                objTimeEntry.EntryDate = new Date();
                                objTimeEntry.StartTime = StartTXNDateTime;
                                objTimeEntry.CreatedBy = Global.UserDetails.UserID;
                                objTimeEntry.SubEntityType = "U";
                                objTimeEntry.ModifiedOnLocal = true;
                                objTimeEntry.AppTimeEntryID = 0l;
                                objTimeEntry.AppEntityID = AppEntityID;
                                objTimeEntry.TimeEntryID = null;
                                objTimeEntry.EntitySubID = AppEntityID;
                                objTimeEntry.IsCache = true;
                                objTimeEntry.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(JSONObject timeEntryObject) {
                                        try {
                                            if (Helper.IsResponseHasNoError(timeEntryObject)) {
                                                // The dialog shows the fuel transaction's response
                                                // message, not the time entry's. Pressing OK
                                                // navigates to the FuelEquipmentFueling submenu.
                                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("INFO"), Helper.GetResponseMessageString(object), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                                    SubMenuAdapter.NavigateToSubMenu("FuelEquipmentFueling", null);
                                                    dialog.dismiss();
                                                });
                                                LoadingDialog.HideProgress();
                                            } else {
                                                Helper.ShowResponseMessage(Constants.AlertType.Error, timeEntryObject);
                                            }
                                        } catch (Exception ex) {
                                            LoadingDialog.HideProgress();
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                    }

                                    @Override
                                    public void OnFailure(String error) {
                                        LoadingDialog.HideProgress();
                                        MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Error"), error, Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                            dialog.dismiss();
                                        });
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling()OnFailure:" + error);
                                    }
                                };
                                objTimeEntry.Store();
                            } else {
                                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("INFO"), Helper.GetLabelFromEnglishText("Fuel transaction added successfully."), Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                    SubMenuAdapter.NavigateToSubMenu("FuelEquipmentFueling", null);
                                    dialog.dismiss();
                                });
                                LoadingDialog.HideProgress();
                            }
                        } else {
                            Helper.ShowResponseMessage(Constants.AlertType.Error, object);
                        }
                    } catch (Exception ex) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            objFuelTransaction.Store();
        } catch (ParseException ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "SaveEquipmentFueling()OnFailure:" + ex.getMessage() + ex.getLocalizedMessage());
        }
    }

    /**
     * Loads the latest fuel transactions for SelectedEquipment into the list and sets the heading
     * through LoadFuelTransactionsList. It needs a network connection and looked-up equipment.
     * Otherwise it hides the progress dialog, shows an error and switches back to the main form.
     */
    private void GetPastTransactions() {
        try {
            if (Global.NetWorkStatus && SelectedEquipment != null && SelectedEquipment.EquipmentID != null) {
                EquipmentLatestFuelTransaction objEquipmentLatestFuelTransaction = new EquipmentLatestFuelTransaction();

                objEquipmentLatestFuelTransaction.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        LoadingDialog.HideProgress();
                        try {
                            List<EquipmentLatestFuelTransaction> EquipmentLatestFuelTransactionList = (List<EquipmentLatestFuelTransaction>) result;
                            if (Helper.IsNotNullList(EquipmentLatestFuelTransactionList)) {
                                // A non-empty result is bound to the list. An empty one only shows
                                // the no-transactions heading.
                                LatestFuelTransactionAdapter LatestFuelTransactionAdapter = new LatestFuelTransactionAdapter(EquipmentLatestFuelTransactionList);
                                ViewControlBinding.fuelEquipmentFuelTransactionsList.setAdapter(LatestFuelTransactionAdapter);
                                LatestFuelTransactionAdapter.notifyDataSetChanged();
                                LoadFuelTransactionsList(true);
                            } else {
                                LoadFuelTransactionsList(false);
                            }
                        } catch (Exception ex) {
                            LoadFuelTransactionsList(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "GetPastTransactions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    // A failed request shows the no-transactions heading and a service error.
                    @Override
                    public void OnFailure(String errorMessage) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "GetPastTransactions():" + errorMessage);
                        LoadFuelTransactionsList(false);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                objEquipmentLatestFuelTransaction.List(SelectedEquipment.EquipmentID);
            } else {
                LoadingDialog.HideProgress();
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "Please select proper equipment.");
                ViewControlBinding.pastTransactionListContainer.setVisibility(View.GONE);
                ViewControlBinding.equipmentFuelMainLayout.setVisibility(View.VISIBLE);
                Helper.UpdatePageTitle(ViewControlBinding.getRoot(), "Equipment Fueling");
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            LoadFuelTransactionsList(false);
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "GetPastTransactions():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Helper.ClearViews runs on the binding root after super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFueling", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
