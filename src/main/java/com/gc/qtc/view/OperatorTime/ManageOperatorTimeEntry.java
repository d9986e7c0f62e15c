/*
 * Lets a user build a list of operator time entries on screen, check them, and send them to the
 * server through OperatorTimeEntry.Store, keeping a local copy under the user attribute
 * "OperatorTimeEntryList". Each entry is a vertical block whose view id is a row id made from the
 * current time. Its controls are looked up by that id plus a fixed offset: 10000 user, 2000
 * equipment, 3000 jobsite, 4000 phase code, 5000 cost code, 6000 start time, 7000 hours. RowIDs
 * keeps the row ids in display order, and the snapshot, submit and delete steps all walk that
 * list. The JSON settings fetched in onCreateView into OperatorTimeConfigAttributes decide which
 * controls a block gets; a row built before they arrive gets only the default equipment input.
 * Rows come from the Add button, from stored entries via Load Previous, or from the fragment
 * arguments read in the settings callback.
 */
package com.gc.qtc.view.OperatorTime;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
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
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.OperatorTimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ManageoperatortimeentryBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.PhaseCodeSingleSelect;
import com.gc.qtc.usercontrols.UserSingleSelect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;

/**
 * java.util.stream, used in the settings callback to split the selected operator ids, needs this
 * API level on Android.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageOperatorTimeEntry extends Fragment {

    /**
     * Assigned in onCreateView and used by every handler and by CreateRow, so none of them can run
     * before the view has been created.
     */
    private ManageoperatortimeentryBinding ViewBinding;
    /**
     * Raw JSON text of the operator time settings, set by the settings callback; while it is null,
     * CreateRow and submit both fall back to showing only the equipment input.
     */
    private String OperatorTimeConfigAttributes;
    /**
     * Row ids in the order the rows were added. The last element is the row that a new blank row
     * copies from. An empty list makes submit refuse and makes delete show the status text again.
     */
    private List<Integer> RowIDs = new ArrayList<>();
    /**
     * Snapshot of every row's current values, rebuilt on each Select Operators click and
     * serialized into the navigation bundle; final, so the same list is cleared and refilled each
     * time.
     */
    private final List<OperatorTimeEntryRow> addedList = new ArrayList<>();

    /**
     * Holder for one row's values, written with Gson under "OperatorTimeEntryRows" and read back
     * from the fragment arguments to rebuild rows. Ids of 0 mean nothing was chosen, and
     * StartDateTime holds what the date control's GetValue(false) returned.
     */
    private class OperatorTimeEntryRow {
        public Integer RowId, UserId, PhaseCodeId, CostCodeId, JobsiteId;
        public Long EquipmentId;
        public String StartDateTime;
        public String Hours;
        public OperatorTimeEntryRow(Integer rowId, Integer userId, Long equipmentId, Integer jobsiteId, Integer phaseCodeId, Integer costCodeId, String startDateTime, String hours) {
            RowId = rowId;
            UserId = userId;
            EquipmentId = equipmentId;
            JobsiteId = jobsiteId;
            PhaseCodeId = phaseCodeId;
            CostCodeId = costCodeId;
            StartDateTime = startDateTime;
            Hours = hours;
        }
    }
    /**
     * Builds one entry block and appends it to operatorTimeList, registering rowId in RowIDs. The
     * arguments are the initial values, but a userId of 0 with an earlier row present means they
     * are taken from the last row's controls instead. A non-empty startDateTime must parse with
     * the SqlDateTime format. Any exception, such as invalid settings JSON or an unparseable date,
     * is logged, the loader is hidden and the block is not shown.
     */
    private void CreateRow(Integer rowId, Integer userId, Long equipmentId, Integer jobsiteId, Integer phaseCodeId, Integer costCodeId, String startDateTime, String hours) {
        try {
            // Id of the last row before this one, or 0 when there is no row yet; a positive value
            // is what allows copying below.
            Integer innerControlId = 0;
            if (RowIDs.size() > 0) {
                // Read before rowId is added, so it points at the previous row and not at the one
                // being built.
                innerControlId = RowIDs.get(RowIDs.size() - 1);
            }
            RowIDs.add(rowId);
            //Read which inputs the operator time configuration enables
            boolean showEquipment = false;
            boolean showJobsite = false;
            boolean showPhaseCode = false;
            boolean showCostCode = false;
            // Each flag is true only when its key is present and true, so a missing key counts as
            // off. Invalid JSON throws, and the catch at the end skips the whole row.
            if (Helper.IsNotNullOrEmpty(OperatorTimeConfigAttributes)) {
                JSONObject jsonSubMenuAttribute = new JSONObject(new JSONObject(OperatorTimeConfigAttributes).toString());
                showEquipment = jsonSubMenuAttribute.has("EnterEquipment") && jsonSubMenuAttribute.getBoolean("EnterEquipment");
                showJobsite = jsonSubMenuAttribute.has("EnterJobSite") && jsonSubMenuAttribute.getBoolean("EnterJobSite");
                showCostCode = jsonSubMenuAttribute.has("EnterCostCode") && jsonSubMenuAttribute.getBoolean("EnterCostCode");
                showPhaseCode = jsonSubMenuAttribute.has("EnterPhaseCode") && jsonSubMenuAttribute.getBoolean("EnterPhaseCode");
            }
            // With nothing enabled, equipment is shown so that every row has a work target; submit
            // applies the same default, so its checks cover the same inputs.
            if (!showEquipment && !showJobsite && !showCostCode && !showPhaseCode) {
                showEquipment = true;
            }
            // enablePhaseCode and inputPhaseCodeId are unchanging copies, because the lambdas
            // below can only capture effectively final locals, and showPhaseCode and phaseCodeId
            // are both reassigned in this method.
            boolean enablePhaseCode = showPhaseCode;
            Integer inputRowId = rowId;
            Integer inputPhaseCodeId = phaseCodeId;
            // Default start is today's date with 08:00 appended; it is replaced only when a
            // startDateTime is passed in.
            @SuppressLint("SimpleDateFormat") String newDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + "T" + "08:00";
            String currentDateTime = "";
            Date reference = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(newDate);
            if (Helper.IsNotNullOrEmpty(startDateTime)) {
                reference = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH).parse(startDateTime);
            }
            // The control is given the time in the display format, so a passed value is first
            // parsed with the SqlDateTime format and then reformatted for display.
            currentDateTime = new SimpleDateFormat(Constants.PreferredDateFormatWithMinutes, Locale.ENGLISH).format(reference);
            // innerControlId > 0 means an earlier row exists. Values are copied only for the
            // inputs shown now, and a control missing from that row leaves the argument value in
            // place.
            if (innerControlId > 0 && userId == 0) {//A row without a user takes over the values of the last row.
                if (showEquipment) {
                    // Equipment lookups use the previous row id plus 2000, the same offset used
                    // when reading the row on snapshot and submit.
                    final EquipmentAutoCompleteControl equipmentAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(innerControlId + 2000);
                    if (equipmentAutoCompleteControl != null) {
                        equipmentId = equipmentAutoCompleteControl.GetValue();
                    }
                }
                if (showJobsite) {
                    GeofenceSingleSelect geofenceSingleSelect = ViewBinding.operatorTimeList.findViewById(innerControlId + 3000);
                    if (geofenceSingleSelect != null) {
                        jobsiteId = geofenceSingleSelect.GetValue();
                    }
                    if (showPhaseCode) {
                        PhaseCodeSingleSelect phaseCodeSingleSelect = ViewBinding.operatorTimeList.findViewById(innerControlId + 4000);
                        // The phase code is copied only when the last row has a non-zero one. An
                        // empty phase on that row keeps phaseCodeId as passed.
                        if (phaseCodeSingleSelect != null && Helper.IsNotNullOrZero(phaseCodeSingleSelect.GetValue())) {
                            phaseCodeId = phaseCodeSingleSelect.GetValue();
                        }
                    }
                }
                if (showCostCode) {
                    final CostCodeAutoCompleteControl costCodeAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(innerControlId + 5000);
                    if (costCodeAutoCompleteControl != null) {
                        costCodeId = costCodeAutoCompleteControl.GetValue();
                    }
                }
                // GetText is used so the copied start time is already in the display text the
                // control is created with further down, not in the SqlDateTime value that submit
                // reads.
                final DateTimeInputControl operatorTimeDateTimeInput = ViewBinding.operatorTimeList.findViewById(innerControlId + 6000);
                if (operatorTimeDateTimeInput != null) {
                    currentDateTime = operatorTimeDateTimeInput.GetText();
                }
                // Hours are copied as the raw text of the last row, in the same hours.minutes form
                // that submit parses.
                final NumberInputControl numberInputControl = ViewBinding.operatorTimeList.findViewById(innerControlId + 7000);
                if (numberInputControl != null) {
                    hours = numberInputControl.GetValue();
                }
            }
            LinearLayout operatorTimeColumn = new LinearLayout(App.GetAppContext());
            operatorTimeColumn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            operatorTimeColumn.setOrientation(LinearLayout.VERTICAL);
            // The row id becomes the block's own view id, so delete can find and remove the whole
            // block in one call.
            operatorTimeColumn.setId(rowId);

            // The user control has no show flag and is added to every row, at rowId + 10000.
            final UserSingleSelect userSingleSelect = new UserSingleSelect(App.GetAppContext(), null);
            userSingleSelect.setId(rowId + 10000);
            LinearLayout.LayoutParams layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutUpdateParams.setMargins(0, 5, 0, 30);
            userSingleSelect.setLayoutParams(layoutUpdateParams);
            userSingleSelect.Create("User", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, userId, true, null, "");
            operatorTimeColumn.addView(userSingleSelect);

            if (showEquipment) {
                final EquipmentAutoCompleteControl equipment = new EquipmentAutoCompleteControl(App.GetAppContext(), null);
                layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutUpdateParams.setMargins(0, 5, 0, 30);
                equipment.setLayoutParams(layoutUpdateParams);
                // The last argument is rowId + 2000 as text. The snapshot, copy and submit steps
                // look this control up with findViewById(rowId + 2000).
                equipment.Create("Equipment", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, equipmentId, true, false, true, null, String.valueOf(rowId + 2000));
                operatorTimeColumn.addView(equipment);
                //Keep the loader shown until the equipment data has been received
                Handler autocompleteLoaderHandler = new Handler();
                // A one-element array, so the anonymous Runnable can keep its count across
                // reposts.
                final int[] MaxWaitLoopCounter = {0};
                // Polls once a second, starting after 1000 ms, and keeps the loader shown until
                // the control reports its data. Counter values 0 through 9 allow ten reposts, so
                // after at most eleven checks (about 11 s) the loader is hidden anyway. Once data
                // arrives, the loader is hidden 1500 ms later.
                autocompleteLoaderHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops polling once the fragment has no view, so the loader is not
                        // reopened over a destroyed screen.
                        if (getView() == null) return;
                        if (!LoadingDialog.IsShowing()) {
                            LoadingDialog.ShowProgress("");
                        }
                        if (equipment.GetDataReceived()) {
                            autocompleteLoaderHandler.removeCallbacks(this);
                            Handler loaderHandler = new Handler();
                            loaderHandler.postDelayed(() -> LoadingDialog.HideProgress(), 1500);
                        } else if (MaxWaitLoopCounter[0]++ < 10) {
                            autocompleteLoaderHandler.postDelayed(this, 1000);
                        } else {
                            LoadingDialog.HideProgress();
                        }
                    }
                }, 1000);
            }
            if (showJobsite) {
                // The phase control is built even when phase codes are off, because the jobsite
                // handler captures it; it is only given an id and added when showPhaseCode is
                // true.
                final PhaseCodeSingleSelect phaseCodeSingleSelect = new PhaseCodeSingleSelect(App.GetAppContext(), null);
                if (showPhaseCode) {
                    phaseCodeSingleSelect.setId(rowId + 4000);
                    layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutUpdateParams.setMargins(0, 5, 0, 30);
                    phaseCodeSingleSelect.setLayoutParams(layoutUpdateParams);
                    phaseCodeSingleSelect.Create("Phase Code", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, phaseCodeId, jobsiteId, new Handler(message -> false), false);
                    // Kept hidden until the jobsite handler sees a selected jobsite, since the
                    // phase list is loaded for that jobsite.
                    phaseCodeSingleSelect.setVisibility(View.GONE);
                }
                final GeofenceSingleSelect geofence = new GeofenceSingleSelect(App.GetAppContext(), null);
                geofence.setId(rowId + 3000);
                layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutUpdateParams.setMargins(0, 5, 0, 30);
                geofence.setLayoutParams(layoutUpdateParams);
                // On a jobsite change, the handler reads the selection back through
                // operatorTimeList, so it does nothing until this block is attached at the end of
                // the method. With a jobsite id above 0 and phase codes enabled, it shows the
                // phase control and loads it for that jobsite with the phase id passed in.
                geofence.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, jobsiteId, false, new Handler(message -> {
                    GeofenceSingleSelect selectedjobsite = ViewBinding.operatorTimeList.findViewById(rowId + 3000);
                    if (selectedjobsite != null && Helper.IsNotNullOrZero(selectedjobsite.GetValue())) {
                        int geofenceId = selectedjobsite.GetValue();
                        if (geofenceId > 0 && enablePhaseCode) {
                            phaseCodeSingleSelect.setVisibility(View.VISIBLE);
                            phaseCodeSingleSelect.SetValue(inputPhaseCodeId, geofenceId, false);
                        }
                    }
                    return false;
                }));
                operatorTimeColumn.addView(geofence);
                if (showPhaseCode) {
                    operatorTimeColumn.addView(phaseCodeSingleSelect);
                }
            }
            if (showCostCode) {
                final CostCodeAutoCompleteControl costCode = new CostCodeAutoCompleteControl(App.GetAppContext(), null);
                costCode.setId(rowId + 5000);
                layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutUpdateParams.setMargins(0, 5, 0, 30);
                costCode.setLayoutParams(layoutUpdateParams);
                // Whether a cost code is required comes from the company attribute
                // TimeSheetCostCodeMandatory, the same flag that submit checks.
                costCode.Create("Cost Code", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, true, new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName()), true, Constants.CompanyAttributeName.TimesheetPermittedCostCode.GetCompanyAttributeName(), 0, costCodeId, null);
                operatorTimeColumn.addView(costCode);
            }
            final DateTimeInputControl operatorTimeDateTimeInput = new DateTimeInputControl(App.GetAppContext(), null);
            operatorTimeDateTimeInput.setId(rowId + 6000);
            layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutUpdateParams.setMargins(0, 5, 0, 30);
            operatorTimeDateTimeInput.setLayoutParams(layoutUpdateParams);
            // Given the display-format time worked out above: today at 08:00, the passed start
            // time, or the last row's text.
            operatorTimeDateTimeInput.Create("Start Date Time", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, currentDateTime, false, false, false, "", "");
            operatorTimeColumn.addView(operatorTimeDateTimeInput);

            final NumberInputControl numberInputControl = new NumberInputControl(App.GetAppContext(), null);
            numberInputControl.setId(rowId + 7000);
            layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutUpdateParams.setMargins(0, 5, 0, 30);
            numberInputControl.setLayoutParams(layoutUpdateParams);
            // Hours are passed as text: "" for a new blank row, the hours.minutes text from
            // LoadPreviousEntries for loaded entries, or the last row's text when copying.
            numberInputControl.Create("Hours", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.3f, 0.7f, String.valueOf(hours), true, false, 5, true, null);
            operatorTimeColumn.addView(numberInputControl);

            final ButtonControl buttonControl = new ButtonControl(App.GetAppContext(), null);
            buttonControl.setGravity(Gravity.CENTER_VERTICAL);
            buttonControl.setVisibility(View.VISIBLE);
            // Delete removes the row id from RowIDs and the block from the list. Once no rows
            // remain, the status text and separator are shown again.
            final Handler inputClickHandler = new Handler(message -> {
                try {
                    // inputRowId is an Integer, so the remove(Object) overload is chosen and the
                    // id itself is removed, not the element at that index.
                    RowIDs.remove(inputRowId);
                    LinearLayout Row = ViewBinding.operatorTimeList.findViewById(inputRowId);
                    ViewBinding.operatorTimeList.removeView(Row);
                    if (RowIDs.size() == 0) {
                        ViewBinding.operatorTimeStatus.setVisibility(View.VISIBLE);
                        ViewBinding.operatorStatusSeperator.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "DeleteRowButton.Onclick:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            buttonControl.Create("DELETE", "", "", 200f, 0, null, 0, null, false, inputClickHandler);
            operatorTimeColumn.addView(buttonControl);
            //Horizontal Line
            View equipmentItemLineHr = new View(new ContextThemeWrapper(App.GetAppContext(), R.style.HorizontalRulerStyle), null);
            layoutUpdateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutUpdateParams.setMargins(0, 30, 0, 30);
            equipmentItemLineHr.setLayoutParams(layoutUpdateParams);
            operatorTimeColumn.addView(equipmentItemLineHr);

            // The block is attached last, so handlers that look controls up through
            // operatorTimeList only find them from here on.
            ViewBinding.operatorTimeList.addView(operatorTimeColumn);
            ViewBinding.operatorTimeList.setVisibility(View.VISIBLE);
            // Hides the loader shown by Add, Load Previous or onCreateView. When several rows are
            // built in a loop, it is hidden after each one.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "CreateRow():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Rebuilds rows from the entries saved by the last submit under "OperatorTimeEntryList",
     * turning each OperatorTimeEntry back into CreateRow arguments. RowIDs is cleared here but the
     * views are not, so the caller removes old blocks first. The try wraps the whole loop, so a
     * value that fails to parse, such as a null UserID, ends the loop and keeps the rows built so
     * far.
     */
    private void LoadPreviousEntries() {
        try {
            RowIDs.clear();
            LoadingDialog.ShowProgress(""); //here we should show loader;
            // The TypeToken keeps the generic element type, so Gson builds OperatorTimeEntry
            // objects rather than maps.
            Type type = new TypeToken<ArrayList<OperatorTimeEntry>>(){}.getType();
            List<OperatorTimeEntry> operatorTimeEntryList = new Gson().fromJson(new UserAttributes().ItemString("OperatorTimeEntryList"), type);
            if (operatorTimeEntryList != null && operatorTimeEntryList.size() > 0) {
                for (int j = 0; j < operatorTimeEntryList.size(); j++) {
                    // Each entry gets a fresh row id from the current time, since stored entries
                    // carry no row id.
                    @SuppressLint("SimpleDateFormat") String formatOperatorTimeRowId = new SimpleDateFormat(Constants.DateFormats.MinuteWithMilliSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date());
                    int rowId = Integer.parseInt(formatOperatorTimeRowId);
                    String userId = operatorTimeEntryList.get(j).UserID;
                    long equipmentId = 0;
                    int jobSiteId = 0;
                    int phaseCodeId = 0;
                    int costCodeId = 0;
                    // Mirrors the mapping in submit. An equipment entry carries the equipment id
                    // and, with sub type "J", a jobsite as its sub entity. An entry whose main
                    // type is "J" is jobsite-only, and its id goes to jobSiteId.
                    if (Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).WorkDoneOnEntityType) && operatorTimeEntryList.get(j).WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType()) && Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).WorkDoneOnEntityID)) {
                        equipmentId = Long.parseLong(operatorTimeEntryList.get(j).WorkDoneOnEntityID);
                        if (Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).SubEntityType) && operatorTimeEntryList.get(j).SubEntityType.equalsIgnoreCase("J") && Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).EntitySubID)) {
                            jobSiteId = Integer.parseInt(operatorTimeEntryList.get(j).EntitySubID);
                        }
                    } else {
                        if (Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).WorkDoneOnEntityType) && operatorTimeEntryList.get(j).WorkDoneOnEntityType.equalsIgnoreCase("J") && Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).WorkDoneOnEntityID)) {
                            jobSiteId = Integer.parseInt(operatorTimeEntryList.get(j).WorkDoneOnEntityID);
                        }
                    }
                    if (Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).PhaseCodeID)) {
                        phaseCodeId = Integer.parseInt(operatorTimeEntryList.get(j).PhaseCodeID);
                    }
                    if (Helper.IsNotNullOrEmpty(operatorTimeEntryList.get(j).CostCodeID)) {
                        costCodeId = Integer.parseInt(operatorTimeEntryList.get(j).CostCodeID);
                    }

                    String currentDatetime = operatorTimeEntryList.get(j).StartTime;
                    // Fallback hours text used when no positive duration is stored.
                    String hours = "0.05";
                    // Minutes become hours.minutes text with two-digit minutes, which submit reads
                    // back the same way: 125 gives "2.05", 90 gives "1.30", and 120 gives "2".
                    if (operatorTimeEntryList.get(j).Duration != null && operatorTimeEntryList.get(j).Duration > 0) {
                        int hoursAmount = operatorTimeEntryList.get(j).Duration / 60;
                        String dot = "";
                        if (operatorTimeEntryList.get(j).Duration % 60 > 0) {
                            String minutes = operatorTimeEntryList.get(j).Duration % 60 < 10 ? ("0" + operatorTimeEntryList.get(j).Duration % 60) : String.valueOf(operatorTimeEntryList.get(j).Duration % 60);
                            dot = "." + minutes;
                        }
                        hours = hoursAmount + dot;
                    }
                    CreateRow(rowId, Integer.parseInt(userId), equipmentId, jobSiteId, phaseCodeId, costCodeId, currentDatetime, hours);//First parameter is operactor time rowId second parameter is userId
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "LoadPreviousEntries():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Inflates the layout, sets the header, and wires the Select Operators, Load Previous, Add and
     * Submit buttons, then fetches the operator time settings. Rows passed in the arguments are
     * built only in that fetch's success callback, after OperatorTimeConfigAttributes has been
     * set.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.manageoperatortimeentry, container, false);
            View viewRoot = ViewBinding.getRoot();
            Helper.SetPageHeader(viewRoot, Helper.GetLabelFromEnglishText("Operator Time"), "OperatorTime", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, Global.NetWorkStatus, Constants.NavigationIconType.Settings.name(), "OperatorTimeReadingConfig", null, null);
            //handle connection error
            if (!Global.NetWorkStatus) {
                ViewBinding.OfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.OfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.showOnlineLayout.setVisibility(View.GONE);
                ViewBinding.operatorTimeBoxContainer.setVisibility(View.GONE);
                ViewBinding.OperatorTimeSubmitButton.setVisibility(View.GONE);
            } else {
                ViewBinding.OperatorTimePageDescription.setText("Use this page to enter time spent on operating equipment.");
                ViewBinding.operatorTimeStatus.setText("Please click on add operator time to add new operator time.");
            }
            // Loader shown while the page is set up; it is hidden at the end of this method.
            LoadingDialog.ShowProgress("");
            // Snapshots every row into addedList and passes it as JSON under
            // "OperatorTimeEntryRows", the same key the settings callback reads from the arguments
            // to rebuild rows, then opens the operator selection screen.
            ViewBinding.SelectOperatorsButton.setOnClickListener(view -> {
                try {
                    Bundle bundle = new Bundle();
                    addedList.clear();
                    // Reads every control regardless of the show flags; a control missing from the
                    // row leaves 0 or "". A row that throws is logged and left out, while the
                    // other rows are still sent.
                    for (int i = 0; i < RowIDs.size(); i++) {
                        try {
                            Integer rowId = RowIDs.get(i);
                            int userId = 0;
                            long equipmentId = 0;
                            int phaseCodeId = 0;
                            int costCodeId = 0;
                            int jobsiteId = 0;
                            String currentDateTime = "";
                            String newHours = "";
                            UserSingleSelect userSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 10000);
                            if (userSingleSelect != null && Helper.IsNotNullOrZero(userSingleSelect.GetValue())) {
                                userId = userSingleSelect.GetValue();
                            }
                            final EquipmentAutoCompleteControl equipmentAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(rowId + 2000);
                            if (equipmentAutoCompleteControl != null) {
                                equipmentId = equipmentAutoCompleteControl.GetValue();
                            }
                            GeofenceSingleSelect geofenceSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 3000);
                            if (geofenceSingleSelect != null) {
                                jobsiteId = geofenceSingleSelect.GetValue();
                            }
                            PhaseCodeSingleSelect phaseCodeSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 4000);
                            if (phaseCodeSingleSelect != null) {
                                phaseCodeId = phaseCodeSingleSelect.GetValue();
                            }
                            final CostCodeAutoCompleteControl costCodeAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(rowId + 5000);
                            if (costCodeAutoCompleteControl != null) {
                                costCodeId = costCodeAutoCompleteControl.GetValue();
                            }
                            final DateTimeInputControl operatorTimeDateTimeInput = ViewBinding.operatorTimeList.findViewById(rowId + 6000);
                            if (operatorTimeDateTimeInput != null) {
                                // GetValue(false) gives the value that CreateRow later parses with
                                // the SqlDateTime format when the row is rebuilt.
                                currentDateTime = operatorTimeDateTimeInput.GetValue(false);
                            }
                            final NumberInputControl numberInputControl = ViewBinding.operatorTimeList.findViewById(rowId + 7000);
                            if (numberInputControl != null) {
                                newHours = numberInputControl.GetValue();
                            }
                            addedList.add(new OperatorTimeEntryRow(rowId, userId, equipmentId, jobsiteId, phaseCodeId, costCodeId, currentDateTime, newHours));
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "addOperatorTimeButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                    bundle.putString("OperatorTimeEntryRows", new Gson().toJson(addedList));
                    SubMenuAdapter.NavigateToSubMenu("OperatorTimeReadingSelectOperator", bundle);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "SelectOperatorsButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            //appear hide load previous button
            if (new UserAttributes().ItemString("OperatorTimeEntryList").isEmpty()) {
                ViewBinding.LoadPreviousButton.setVisibility(View.GONE);
            }
            ViewBinding.LoadPreviousButton.setOnClickListener(view -> {
                try {
                    // With rows on screen, the user is asked to confirm and all blocks are cleared
                    // before loading; with no rows, loading starts directly. Both paths require a
                    // stored list.
                    if (!new UserAttributes().ItemString("OperatorTimeEntryList").isEmpty() && RowIDs.size() > 0) {
                        MessageBox.ShowAlertDialog("Operator Time", "The current time entries you have entered will be cleared. Are you sure?",
                                Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 0, (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // RowIDs is not touched here, because LoadPreviousEntries
                                    // clears it before adding rows.
                                    ViewBinding.operatorTimeList.removeAllViews();
                                    ViewBinding.operatorTimeList.setVisibility(View.VISIBLE);
                                    LoadPreviousEntries();
                                });
                    } else if (!new UserAttributes().ItemString("OperatorTimeEntryList").isEmpty()) {
                        LoadPreviousEntries();
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "LoadPreviousButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Adds a blank row with user id 0 and empty start time and hours, so CreateRow copies
            // the last row's values when one exists.
            ViewBinding.addOperatorTimeButton.setOnClickListener(view -> {
                try {
                    LoadingDialog.ShowProgress("");
                    ViewBinding.operatorTimeStatus.setVisibility(View.GONE);
                    ViewBinding.operatorStatusSeperator.setVisibility(View.GONE);
                    @SuppressLint("SimpleDateFormat") String formatOperatorTimeRowId = new SimpleDateFormat(Constants.DateFormats.MinuteWithMilliSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date());
                    CreateRow(Integer.parseInt(formatOperatorTimeRowId), 0, 0L, 0, 0, 0, "", "");
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "addOperatorTimeButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            // Checks rows in RowIDs order and stops at the first failing check with a message, so
            // nothing is stored unless every row passes. Valid rows become OperatorTimeEntry
            // objects, which are saved locally and then sent in one Store call.
            final Handler submitClickHandler = new Handler(message -> {
                try {
                    if (RowIDs.size() == 0) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please add operator time."));
                        return false;
                    }
                    //Read which inputs the operator time configuration enables
                    boolean showEquipment = false;
                    boolean showJobsite = false;
                    boolean showCostCode = false;
                    boolean showPhaseCode = false;
                    if (Helper.IsNotNullOrEmpty(OperatorTimeConfigAttributes)) {
                        JSONObject jsonSubMenuAttribute = new JSONObject(new JSONObject(OperatorTimeConfigAttributes).toString());
                        showEquipment = jsonSubMenuAttribute.has("EnterEquipment") && jsonSubMenuAttribute.getBoolean("EnterEquipment");
                        showJobsite = jsonSubMenuAttribute.has("EnterJobSite") && jsonSubMenuAttribute.getBoolean("EnterJobSite");
                        showCostCode = jsonSubMenuAttribute.has("EnterCostCode") && jsonSubMenuAttribute.getBoolean("EnterCostCode");
                        showPhaseCode = jsonSubMenuAttribute.has("EnterPhaseCode") && jsonSubMenuAttribute.getBoolean("EnterPhaseCode");
                    }
                    if (!showEquipment && !showJobsite && !showCostCode && !showPhaseCode) {
                        showEquipment = true;
                    }
                    List<OperatorTimeEntry> operatorTimeEntryList = new ArrayList<>();
                    for (int i = 0; i < RowIDs.size(); i++) {
                        try {
                            Integer rowId = RowIDs.get(i);
                            int userId = 0;
                            long equipmentId = 0;
                            int phaseCodeId = 0;
                            int costCodeId = 0;
                            int jobsiteId = 0;
                            String currentDateTime = "";
                            String newHours = "";
                            String userValue = "";
                            UserSingleSelect userSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 10000);
                            if (userSingleSelect != null && Helper.IsNotNullOrZero(userSingleSelect.GetValue())) {
                                userId = userSingleSelect.GetValue();
                                userValue = userSingleSelect.GetText();
                            }
                            // Every row needs a user, meaning both a non-zero id and non-empty
                            // text.
                            if (userValue.isEmpty() || userId == 0) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select user."));
                                return false;
                            }
                            if (showEquipment) {
                                final EquipmentAutoCompleteControl equipmentAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(rowId + 2000);
                                String equipmentValue = "";
                                if (equipmentAutoCompleteControl != null) {
                                    equipmentId = equipmentAutoCompleteControl.GetValue();
                                    equipmentValue = equipmentAutoCompleteControl.GetText();
                                }
                                // When equipment is shown, it must have both an id and text.
                                if (Helper.IsNullOrZero(equipmentId) || Helper.IsNullOrEmpty(equipmentValue)) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select equipment."));
                                    return false;
                                }
                            }
                            if (showJobsite) {
                                String jobsiteValue = "";
                                GeofenceSingleSelect geofenceSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 3000);
                                if (geofenceSingleSelect != null && Helper.IsNotNullOrZero(geofenceSingleSelect.GetValue())) {
                                    jobsiteId = geofenceSingleSelect.GetValue();
                                    jobsiteValue = geofenceSingleSelect.GetText();
                                }
                                // A jobsite is required only when equipment is hidden, because the
                                // jobsite is then the main work target; with equipment shown it is
                                // optional and becomes a sub entity.
                                if (!showEquipment && (Helper.IsNullOrZero(jobsiteId) || Helper.IsNullOrEmpty(jobsiteValue))) {
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select jobsite."));
                                    return false;
                                }
                                PhaseCodeSingleSelect phaseCodeSingleSelect = ViewBinding.operatorTimeList.findViewById(rowId + 4000);
                                // The phase code is read only when jobsites are shown, since its
                                // control only exists then.
                                if (phaseCodeSingleSelect != null && Helper.IsNotNullOrZero(phaseCodeSingleSelect.GetValue())) {
                                    phaseCodeId = phaseCodeSingleSelect.GetValue();
                                }
                            }
                            if (showCostCode) {
                                final CostCodeAutoCompleteControl costCodeAutoCompleteControl = ViewBinding.operatorTimeList.findViewById(rowId + 5000);
                                if (costCodeAutoCompleteControl != null && Helper.IsNotNullOrZero(costCodeAutoCompleteControl.GetValue())) {
                                    costCodeId = costCodeAutoCompleteControl.GetValue();
                                }
                                // The cost code must be non-zero only when
                                // TimeSheetCostCodeMandatory is set.
                                if (new CompanyAttribute().GetBool(Constants.CompanyAttributeName.TimeSheetCostCodeMandatory.GetCompanyAttributeName())) {
                                    if (costCodeId == 0) {
                                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select the cost code."));
                                        return false;
                                    }
                                }
                            }
                            final DateTimeInputControl operatorTimeDateTimeInput = ViewBinding.operatorTimeList.findViewById(rowId + 6000);
                            if (operatorTimeDateTimeInput != null) {
                                currentDateTime = operatorTimeDateTimeInput.GetValue(false);
                            }
                            if (currentDateTime.isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter start date time."));
                                return false;
                            }
                            final NumberInputControl numberInputControl = ViewBinding.operatorTimeList.findViewById(rowId + 7000);
                            if (numberInputControl != null) {
                                newHours = numberInputControl.GetValue();
                            }
                            if (newHours.isEmpty()) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter end hour."));
                                return false;
                            }
                            // Hours are read as hours.minutes, matching the text
                            // LoadPreviousEntries writes. "2" gives 120, "1.30" gives 90, "1.05"
                            // gives 65 and "1.3" gives 90 because one digit is multiplied by 10. A
                            // non-numeric value throws, and the submit stops with a message.
                            int minutes = 0;
                            if (!newHours.contains(".")) {
                                minutes = Integer.parseInt(newHours) * 60;
                            } else {
                                String[] hours = newHours.split("\\.");
                                minutes = Integer.parseInt(hours[0]) * 60;
                                if (hours.length > 1) {
                                    int fractional = hours[1].length() == 1 ? Integer.parseInt(hours[1]) * 10 : Integer.parseInt(hours[1]);
                                    minutes = Integer.parseInt(String.valueOf(minutes + fractional));
                                }
                            }
                            // The end time is the start plus the minutes. For example, a start of
                            // 08:00 with hours "1.30" gives 90 minutes and an end of 09:30.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            Date date = null;
                            String endDateTime = "";
                            try {
                                date = simpleDateFormat.parse(currentDateTime);
                                Calendar calendar = Calendar.getInstance();
                                // Fails loudly if parsing yields no date instead of passing null
                                // to the calendar.
                                Objects.requireNonNull(date);
                                calendar.setTime(date);
                                calendar.add(Calendar.MINUTE, minutes);
                                endDateTime = simpleDateFormat.format(calendar.getTime());
                            } catch (ParseException ex) {
                                // On a parse failure, endDateTime stays "" and the entry is still
                                // added to the list.
                                Helper.WriteToLog(Constants.AlertType.Error, "OperatorTimeAdapter", "holder.operatorTimeStartDateTimeInput():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            // In equipment mode, the type is the equipment type, with a jobsite
                            // type as sub entity only when a jobsite is chosen. Otherwise the
                            // jobsite is the main target: its id moves into equipmentId, which
                            // feeds WorkDoneOnEntityID, and jobsiteId is zeroed so no sub entity
                            // is sent. For example, jobsite 42 without equipment gives
                            // WorkDoneOnEntityID "42" and EntitySubID "".
                            String workOnEntityType="", workOnSubEntityType="";
                            if (showEquipment) {
                                workOnEntityType=Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType();
                                if (jobsiteId > 0) {
                                    workOnSubEntityType = Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType();
                                }
                            } else {
                                workOnEntityType=Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType();
                                equipmentId = Long.parseLong(String.valueOf(jobsiteId));
                                jobsiteId = 0;
                            }

                            OperatorTimeEntry operatorTime = new OperatorTimeEntry();
                            operatorTime.IstoBeDeleted = false;
                            operatorTime.StartTime = currentDateTime;
                            operatorTime.EndTime = endDateTime;
                            operatorTime.Duration = minutes;
                            operatorTime.WorkDoneOnEntityID = String.valueOf(equipmentId);
                            operatorTime.WorkDoneOnEntityType = workOnEntityType;
                            operatorTime.Notes = "Operator time.";
                            // Zero ids are sent as empty text rather than "0"; LoadPreviousEntries
                            // reads empty text back as 0.
                            operatorTime.CostCodeID = String.valueOf(costCodeId == 0 ? "" : costCodeId);
                            operatorTime.PhaseCodeID = String.valueOf(phaseCodeId == 0 ? "" : phaseCodeId);
                            operatorTime.RepairTypeID = "";
                            operatorTime.EntitySubID = String.valueOf(jobsiteId == 0 ? "" : jobsiteId);
                            operatorTime.SubEntityType = workOnSubEntityType;
                            operatorTime.TimeEntryID = 0L;
                            operatorTime.TimesheetID = "";
                            operatorTime.UserID = String.valueOf(userId);
                            operatorTime.Name = "";
                            operatorTimeEntryList.add(operatorTime);

                        } catch (Exception ex) {
                            // A row that throws (hours that do not read as a number) is logged and
                            // ends the submit, as the failed checks above do.
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "addOperatorTimeButtonClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter valid hours."));
                            return false;
                        }
                    }
                    // The loader stays up until the server callback hides it.
                    LoadingDialog.ShowProgress("");
                    //Keep a local copy of the entries so they can be loaded again later.
                    UserAttributes preferences = new UserAttributes();
                    // Saved before the server call, so the copy is kept whatever the server
                    // answers.
                    preferences.SettingName = "OperatorTimeEntryList";
                    preferences.Value = new Gson().toJson(operatorTimeEntryList);
                    preferences.Store();
                    //Store in server
                    OperatorTimeEntry operatorTime = new OperatorTimeEntry();
                    // The whole list is sent together, and the result comes back through the
                    // callback below.
                    operatorTime.OperatorTimeEntryList = operatorTimeEntryList;
                    operatorTime.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(JSONObject response) {
                            LoadingDialog.HideProgress();
                            // On success, the response message is shown and the dashboard item is
                            // opened 500 ms later.
                            if (Helper.IsResponseHasNoError(response)) {
                                Helper.ShowResponseMessage(Constants.AlertType.Info, response);
                                new Handler().postDelayed(() -> {
                                    LoadingDialog.HideProgress();
                                    SubMenuAdapter.NavigateToSubMenu("DashboardOpenItem", null);
                                }, 500);
                            } else {
                                Helper.ShowResponseMessage(Constants.AlertType.Error, response);
                            }
                        }
                        @Override
                        public void OnFailure(String error) {
                            // On failure, the loader is hidden and the error is shown and logged;
                            // the rows stay on screen for another try.
                            LoadingDialog.HideProgress();
                            Helper.ShowResponseMessage(Constants.AlertType.Error, error);
                            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "OnSubmitOnFailure(): " + error);
                        }
                    };
                    operatorTime.Store();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "OnSubmit():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            // The submit button runs submitClickHandler when clicked.
            ViewBinding.OperatorTimeSubmitButton.Create("SUBMIT", "", "", 300f, 0, null, 0, null, false, submitClickHandler);

            // Fetches the operator time settings. The success callback stores them and then builds
            // rows from the fragment arguments, so those rows get the configured inputs.
            UserAttributes actionButtonConfigureUserAttribute = new UserAttributes();
            actionButtonConfigureUserAttribute.SettingName = Constants.UserAttributes.OperatorTimeSettings.UserAttribute;
            actionButtonConfigureUserAttribute.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object response) {
                    String Response = (String) response;
                    // A null response leaves any earlier settings in place.
                    if (Response != null) {
                        OperatorTimeConfigAttributes = Response;
                    }
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        // Rows under "OperatorTimeEntryRows" are rebuilt first and keep their
                        // order, each with a new row id; the stored RowId is not reused.
                        Type type = new TypeToken<ArrayList<OperatorTimeEntryRow>>() {
                        }.getType();
                        if (bundle.containsKey("OperatorTimeEntryRows")) {
                            List<OperatorTimeEntryRow> operatorTimeEntryRows = new Gson().fromJson(bundle.getString("OperatorTimeEntryRows"), type);
                            for (OperatorTimeEntryRow previousOperatorTimeEntryRow : operatorTimeEntryRows) {
                                @SuppressLint("SimpleDateFormat") String formatOperatorTimeRowId = new SimpleDateFormat(Constants.DateFormats.MinuteWithMilliSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date());
                                int rowId = Integer.parseInt(formatOperatorTimeRowId);
                                CreateRow(rowId, previousOperatorTimeEntryRow.UserId, previousOperatorTimeEntryRow.EquipmentId, previousOperatorTimeEntryRow.JobsiteId, previousOperatorTimeEntryRow.PhaseCodeId, previousOperatorTimeEntryRow.CostCodeId, previousOperatorTimeEntryRow.StartDateTime, previousOperatorTimeEntryRow.Hours);
                            }
                        }
                        // "SelectedOperators" is a comma-separated list of user ids, and each one
                        // becomes a new row for that user, added after the restored rows. Because
                        // userId is non-zero, these rows do not copy the last row's values.
                        String operatorIdString = bundle.getString("SelectedOperators");
                        if (Helper.IsNotNullOrEmpty(operatorIdString)) {
                            List<Integer> OperatorIdList = Stream.of(operatorIdString.split(",")).map(Integer::parseInt).collect(Collectors.toList());
                            if (OperatorIdList.size() > 0) {
                                ViewBinding.operatorTimeStatus.setVisibility(View.GONE);
                                ViewBinding.operatorStatusSeperator.setVisibility(View.GONE);
                                for (Integer userId : OperatorIdList) {
                                    @SuppressLint("SimpleDateFormat") String formatOperatorTimeRowId = new SimpleDateFormat(Constants.DateFormats.MinuteWithMilliSeconds.GetDateFormat(), Locale.ENGLISH).format(new Date());
                                    int rowId = Integer.parseInt(formatOperatorTimeRowId);
                                    CreateRow(rowId, userId, 0L, 0, 0, 0, "", "");
                                }
                            }
                        }
                        LoadingDialog.HideProgress();
                    } else {
                        LoadingDialog.HideProgress();
                    }
                }
                @Override
                public void OnFailure(String error) {
                }
            };
            actionButtonConfigureUserAttribute.List();
            // Hides the loader shown earlier in this method.
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView(). The binding root is still referenced here, so its
            // child views can be cleared, and with them go the ids of their rows.
            Helper.ClearViews(ViewBinding.getRoot());
            RowIDs.clear();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ManageOperatorTimeEntry", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
