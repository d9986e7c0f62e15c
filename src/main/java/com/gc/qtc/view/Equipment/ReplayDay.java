/*
 * Shows a replay of one equipment's reported positions on a map for a chosen date range, and can
 * step through the pins as a timed slideshow. onCreateView first checks that the current
 * fragment's arguments carry an EquipmentID. When online, it fetches the meter attachments to set
 * three meter flags and then calls PopulateReplayDay. PopulateReplayDay checks the dates, requests
 * the position reports, splits them into pin rows and polygon points, and hands both to
 * MapControl. The Play/Pause button drives a static Handler and Runnable that work on MapControl's
 * static marker map, pin list and pin position, so at most one slideshow is tracked at a time.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.EquipmentMetersAttachment;
import com.gc.qtc.dal.EquipmentPositionReport;
import com.gc.qtc.databinding.ReplayDayBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.DateFormats;
import com.gc.qtc.framework.Constants.ErrorMessages;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MapControl;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment for the replay view. Its instance methods rely on ViewBinding, which is assigned only
 * in onCreateView.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ReplayDay extends Fragment {


    /**
     * Assigned in onCreateView and read by every instance method afterwards, including the service
     * callbacks.
     */
    private ReplayDayBinding ViewBinding;
    /**
     * Static, so the slideshow state is shared by all instances and outlives any single view;
     * onDestroyView stops it and clears the runnable.
     */
    private static Handler ReplayDayPinAnimationHandler;
    /**
     * Set to null when a slideshow runs to the end or the view is destroyed; the play button
     * handler reads null as "no slideshow in progress".
     */
    private static Runnable ReplayDayPinAnimationRunnable;
    /**
     * Index 0 is the normal map option and index 1 is the satellite option; the click listeners in
     * onCreateView branch on this order.
     */
    private final TextView[] MapType = new TextView[2];
    private CheckBox MapTypeTerrainCheckBox, MapTypeLabelCheckBox;
    private ImageView ReplayDaySearchOptions;
    private DateInputControl StartDateFilterInput, EndDateFilterInput;
    /**
     * Reset to false before each meter fetch, then written into every pin row as the strings
     * "true" or "false".
     */
    private boolean ShowHourMeter = false, ShowOdoMeter = false, ShowFuelMeter = false;

    private ButtonControl PlayPauseButton;
    /**
     * The saved state passed to onCreateView, kept so PopulateReplayDay can pass it to
     * MapControl.Create later.
     */
    private Bundle SavedInstanceStates;
    /**
     * Holds the reports that are neither LatestPosition nor DeviceLog points; it is cleared only
     * when a load returns a non-empty list.
     */
    private final List<EquipmentPositionReport> PolygonList = new ArrayList<>();
    /**
     * Tracks whether the play button last started the slideshow; the handler resets it to false
     * when the runnable has been cleared.
     */
    private Boolean IsPlayStarted = false;

    /**
     * Checks whether the start date is before or equal to the end date.
     */
    public static boolean CheckDates(String startDate, String endDate) {
        // Both values are parsed with the SQL date pattern, so the date inputs must return text in
        // that pattern for the check to pass.
        DateFormat sdfo = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH);
        boolean b = false;

        try {
            // Equal dates return true through the else branch, and an end date before the start
            // date returns false.
            if (sdfo.parse(startDate).before(sdfo.parse(endDate))) {
                b = true;//If start date is before end date
            } else b = sdfo.parse(startDate).equals(sdfo.parse(endDate));//If two dates are equal
        } catch (ParseException e) {
            // A value that cannot be parsed leaves b false, which PopulateReplayDay treats as
            // improper dates.
            e.printStackTrace();
        }

        return b;

    }

    /**
     * Makes every marker in MapControl's map visible again and fits the camera to a bounds that
     * includes each marker's position, with 150 pixels of padding.
     */
    public static void ShowAllMakers() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Map.Entry<Integer, Marker> entry : MapControl.MarkerListHashMap.entrySet()) {
            Marker m = entry.getValue();
            m.setVisible(true);
            builder.include(m.getPosition());
        }
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 150);

        // The camera move waits for the map-loaded callback, because a bounds update with padding
        // needs the map to have its layout size.
        MapControl.Map.setOnMapLoadedCallback(() -> {
            try {
                MapControl.Map.moveCamera(cu);
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "ShowAllMakers(): Error" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
        });
    }

    /**
     * Only hides the markers; they stay in the map, so ShowMaker and ShowAllMakers can reveal them
     * again.
     */
    public static void HideAllMakers() {
        for (Map.Entry<Integer, Marker> entry : MapControl.MarkerListHashMap.entrySet()) {
            Marker m = entry.getValue();
            m.setVisible(false);
        }
    }

    /**
     * Reveals the marker whose key equals markerIndex and animates the camera to it at zoom 13. If
     * no key matches, nothing is shown and the pin position does not move.
     */
    public static void ShowMaker(int markerIndex) {
        for (Map.Entry<Integer, Marker> entry : MapControl.MarkerListHashMap.entrySet()) {
            int flagIndex = entry.getKey();
            if (flagIndex == markerIndex) {
                // Advancing the shared position here is what makes the runnable's next run pick
                // the next entry of MarkersPinList.
                MapControl.MarkersPinPosition = MapControl.MarkersPinPosition + 1;
                Marker m = entry.getValue();
                m.setVisible(true);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(m.getPosition());
                LatLngBounds b = builder.build();
                CameraPosition cameraPosition =
                        new CameraPosition.Builder().target(m.getPosition()).zoom(13).build();
                MapControl.Map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

    /**
     * This method is used for animating a pin like slide show for every 4 seconds
     */
    public static void AnimateMarker(boolean isStartAnimation, ButtonControl playPause) {
        // Starting hides all markers and posts a runnable that, every 4000 ms, shows the pin at
        // MarkersPinPosition until the position reaches the list length. For example, with three
        // pins they appear at 4, 8 and 12 seconds. At 16 seconds the position is 3, which is not
        // below 3, so the position resets to 0, the label returns to PLAY and all markers show.
        // Stopping only removes the pending run and keeps the position, so the next start carries
        // on from that pin.
        try {
            if (isStartAnimation) {
                ReplayDay.HideAllMakers();
                // Each start creates a new handler on the main looper and replaces the static
                // reference, so the stop branch only reaches the most recent handler and runnable.
                ReplayDayPinAnimationHandler = new Handler(Looper.getMainLooper());
                ReplayDayPinAnimationRunnable = new Runnable() {
                    @Override
                    public void run() {
                        ReplayDay.HideAllMakers();
                        if (MapControl.MarkersPinList.length > MapControl.MarkersPinPosition) {
                            ReplayDay.ShowMaker(MapControl.MarkersPinList[MapControl.MarkersPinPosition]);
                            ReplayDayPinAnimationHandler.postDelayed(this, 4000); // Run the task again in 4 seconds
                        } else {
                            MapControl.MarkersPinPosition = 0;
                            // Clearing the runnable tells the play button handler that the run has
                            // ended, so the next press starts a new slideshow instead of pausing.
                            ReplayDayPinAnimationRunnable = null;
                            playPause.SetText("PLAY");
                            ReplayDay.ShowAllMakers();
                        }
                    }
                };
                ReplayDayPinAnimationHandler.postDelayed(ReplayDayPinAnimationRunnable, 4000); // Run the task after 4 seconds
            } else {
                // After a run finishes or the view is destroyed the runnable is null, so this
                // branch does nothing and leaves the label as it is.
                if (ReplayDayPinAnimationHandler != null && ReplayDayPinAnimationRunnable != null) {
                    ReplayDayPinAnimationHandler.removeCallbacks(ReplayDayPinAnimationRunnable);
                    playPause.SetText("PLAY");
                }
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "MapControl", "AnimateMarker(): Error" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Builds the page. It validates the EquipmentID argument, starts the meter fetch when online,
     * then creates the date inputs, map type options, expand toggle, filter panel and the
     * Play/Pause and Search buttons. Any exception is logged and the root is still returned.
     */
    @Override
    @RequiresApi(api = 30)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.replay_day, container, false);
            // Kept for PopulateReplayDay, which runs later from a callback or the Search button
            // and passes it to MapControl.Create.
            SavedInstanceStates = savedInstanceState;
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Replay Day"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // The ID is read from Global.CurrentFragment's arguments, not from this fragment's
            // own. When it is missing, the method returns before any control is created.
            if (Global.CurrentFragment.getArguments() == null || !Global.CurrentFragment.getArguments().containsKey("EquipmentID") || Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }

            ViewBinding.replayFilterSelectDateDescription.setText(Helper.GetLabelFromEnglishText("Select the date range and other options. Click on submit."));

            // The replay is only requested from the meter callbacks here. When offline, the search
            // options are hidden and ShowOrHideMap shows the offline message.
            if (Global.NetWorkStatus) {
                LoadingDialog.ShowProgress("");
                // Clearing the flags before each fetch keeps values from an earlier load out of
                // the new pin rows.
                ShowHourMeter = false;
                ShowOdoMeter = false;
                ShowFuelMeter = false;
                EquipmentMetersAttachment equipmentMetersAttachment = new EquipmentMetersAttachment();
                // A non-numeric EquipmentID throws here and is caught by the outer catch, so no
                // request is sent.
                equipmentMetersAttachment.EquipmentID = Long.valueOf(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                equipmentMetersAttachment.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        // A failed meter lookup still loads the replay, with all three meter flags
                        // left false.
                        PopulateReplayDay();
                    }

                    @Override
                    public void OnSuccess(Object responseList) {
                        EquipmentMetersAttachment.EquipmentMetersAttachmentsList equipmentMetersAttachmentsList = (EquipmentMetersAttachment.EquipmentMetersAttachmentsList) responseList;
                        List<EquipmentMetersAttachment> equipmentMetersAttachments = equipmentMetersAttachmentsList.EquipmentMetersAttachmentsLists;
                        // The progress dialog is hidden, and the replay loaded, whether or not the
                        // meter list has entries. A single entry marked "Yes" for
                        // NoMetersOnEquipment turns all meters off. A single entry with no
                        // MeterType turns all meters on. Otherwise each entry switches on only its
                        // own meter type.
                        LoadingDialog.HideProgress();
                        if (Helper.IsNotNullList(equipmentMetersAttachments)) {
                            if (equipmentMetersAttachments.size() == 1 && Helper.EqualsIgnoreCase(equipmentMetersAttachments.get(0).NoMetersOnEquipment,"Yes")){
                                ShowHourMeter = false;
                                ShowOdoMeter = false;
                                ShowFuelMeter = false;
                            }else if (equipmentMetersAttachments.size() == 1 && Helper.IsNullOrEmpty(equipmentMetersAttachments.get(0).MeterType)) {
                                ShowHourMeter = true;
                                ShowOdoMeter = true;
                                ShowFuelMeter = true;
                            } else {
                                for (EquipmentMetersAttachment equipmentMetersAttachment : equipmentMetersAttachments) {
                                    // Entries with a null MeterType are skipped, and types that
                                    // match none of the three are ignored. For example, entries of
                                    // Hour and FuelMeter turn on the hour and fuel flags and leave
                                    // the odometer off.
                                    if (equipmentMetersAttachment.MeterType == null) continue;
                                    if (equipmentMetersAttachment.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Hour.GetMeterType()))
                                        ShowHourMeter = true;
                                    else if (equipmentMetersAttachment.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.Odometer.GetMeterType()))
                                        ShowOdoMeter = true;
                                    else if (equipmentMetersAttachment.MeterType.equalsIgnoreCase(Constants.EquipmentMeterType.FuelMeter.GetMeterType()))
                                        ShowFuelMeter = true;
                                }
                            }
                        }
                        PopulateReplayDay();
                    }
                };
                equipmentMetersAttachment.List();

            } else {
                ViewBinding.replayDaySeachOptionsControl.setVisibility(View.GONE);
                ViewBinding.replayDaySeachOptionsContainer.setVisibility(View.GONE);
                ShowOrHideMap(false);
            }
            //Setting up the start and end date by default with the content of current date.
            String inputDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
            // Both inputs default to today in the preferred format. PopulateReplayDay parses them
            // with the SQL date pattern, so the two formats have to agree for the default range to
            // pass CheckDates.
            String endDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
            StartDateFilterInput = ViewBinding.replayFilterSelectStartDateInput;
            StartDateFilterInput.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, inputDate, false, false, "", "", null, null);
            EndDateFilterInput = ViewBinding.replayFilterSelectEndDateInput;
            EndDateFilterInput.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0f, 0f, endDate, false, false, "", "", null, null);


            //Maptype - Defining the map type normal by default and Satellite included in label and terrain
            MapType[0] = ViewBinding.replayDayViewMapOption.mapTypeNormal;
            MapType[1] = ViewBinding.replayDayViewMapOption.mapTypeSatellite;
            // Normal starts in bold to match the default selection of the normal map.
            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
            for (int index = 0; index < MapType.length; index++) {
                int finalIndex = index;
                // The listeners use the two checkbox fields, which are assigned only further down.
                // This works because a click can only come after onCreateView has finished.
                MapType[index].setOnClickListener(v -> {
                    try {
                        // Choosing normal shows only the terrain checkbox and re-applies its
                        // current state; choosing satellite shows only the labels checkbox and
                        // does the same.
                        if (finalIndex == 0) {
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.BOLD);
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckBox.setVisibility(View.VISIBLE);
                            MapTypeLabelCheckBox.setVisibility(View.GONE);
                            CheckTerrainMapType(MapTypeTerrainCheckBox.isChecked());
                        } else {
                            MapType[1].setTypeface(MapType[1].getTypeface(), Typeface.BOLD);
                            MapType[0].setTypeface(MapType[0].getTypeface(), Typeface.NORMAL);
                            MapTypeTerrainCheckBox.setVisibility(View.GONE);
                            MapTypeLabelCheckBox.setVisibility(View.VISIBLE);
                            CheckLabelsMapType(MapTypeLabelCheckBox.isChecked());
                        }
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "onCreateView(): Error:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                });
            }

            MapTypeTerrainCheckBox = ViewBinding.replayDayViewMapOption.mapTypeTerrainCheckBox;
            MapTypeLabelCheckBox = ViewBinding.replayDayViewMapOption.mapTypeLabelsCheckBox;
            // Toggling either checkbox switches the map type straight away through the matching
            // Check method.
            MapTypeTerrainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> CheckTerrainMapType(isChecked));
            MapTypeLabelCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> CheckLabelsMapType(isChecked));

            //When click on extension in map display
            ViewBinding.replayDayViewMapOption.mapTypeMapExtension.setOnClickListener(v -> {
                // Collapsing hides the search area, the no-data text, the play button and the
                // toolbar so the map fills the page. Expanding restores the search area, the play
                // button and the toolbar, and the icon is swapped to match the new state.
                if (ViewBinding.replayDaySeachExpandableContainer.getVisibility() == View.VISIBLE) {
                    ViewBinding.replayDaySeachExpandableContainer.setVisibility(View.GONE);
                    ViewBinding.replyDayNoDataTextContainer.setVisibility(View.GONE);
                    ViewBinding.btnReplyDayMapPlayPause.setVisibility(View.GONE);
                    Helper.ShowHideToolBar(false);
                    ViewBinding.replayDayViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapcollapse));
                } else {
                    ViewBinding.replayDaySeachExpandableContainer.setVisibility(View.VISIBLE);
                    ViewBinding.btnReplyDayMapPlayPause.setVisibility(View.VISIBLE);
                    Helper.ShowHideToolBar(true);
                    ViewBinding.replayDayViewMapOption.mapTypeMapExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_gmapexpand));
                }
            });
            ViewBinding.replayDaySeachOptionsControl.Create("Filter Options", "ExpandableControlStyle", "colorBlack", "ic_collapse", true, false, null, false, null);
            ReplayDaySearchOptions = ViewBinding.replayDaySeachOptionsControl.ExpandableControlRightSideIcon;
            ReplayDaySearchOptions.setOnClickListener(view -> {
                try {
                    // The panel state is read from the right-side icon's content description.
                    // "ic_collapse" means the panel is open, so a click closes it and sets
                    // "ic_expand".
                    if (ReplayDaySearchOptions.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.replayDaySeachOptionsControl.SetIcon("ic_expand");
                        ViewBinding.replayDaySeachOptionsContainer.setVisibility(View.GONE);
                    } else {
                        ViewBinding.replayDaySeachOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.replayDaySeachOptionsContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            PlayPauseButton = ViewBinding.btnReplyDayMapPlayPause;
            // Each press flips IsPlayStarted and the label, then passes the new state to
            // AnimateMarker: true starts or resumes the slideshow and false pauses it.
            PlayPauseButton.Create("PLAY", "", "", 200f, 0, null, 0, null, false, new Handler(message -> {
                // After a slideshow ends on its own, IsPlayStarted is still true but the runnable
                // is null. Resetting the flag here makes the next press start a new run instead of
                // pausing.
                if (ReplayDayPinAnimationRunnable == null) IsPlayStarted = false;
                if (!IsPlayStarted) {
                    PlayPauseButton.SetText("PAUSE");
                    IsPlayStarted = true;
                } else {
                    PlayPauseButton.SetText("PLAY");
                    IsPlayStarted = false;
                }
                ReplayDay.AnimateMarker(IsPlayStarted, PlayPauseButton);
                return false;
            }));

            // Search closes the filter panel, marks it collapsed, and reloads the replay with the
            // dates now in the inputs.
            ViewBinding.btnReplyDaySearchEquipment.Create("SEARCH", "", "", 200f, 0, null, 0, null, false, new Handler(msg -> {
                ViewBinding.replayDaySeachOptionsContainer.setVisibility(View.GONE);
                ViewBinding.replayDaySeachOptionsControl.SetIcon("ic_expand");
                PopulateReplayDay();
                return false;
            }));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return ViewBinding.getRoot();

    }// End of onCreateView method

    /**
     * Switches the map type between labels and satellite.
     */
    public void CheckLabelsMapType(boolean isChecked) {
        try {
            // The trimmed, localised label text is what selects the type, so these names must
            // match the values that MapControl.SetMapType recognises.
            MapControl.SetMapType(isChecked ? Helper.GetLabelFromEnglishText("Labels").trim() : Helper.GetLabelFromEnglishText("Satellite").trim());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "CheckLabelsMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Switches the map type between terrain and the normal map.
     */
    public void CheckTerrainMapType(boolean isChecked) {
        try {
            // Checked selects the terrain map and unchecked returns to the plain map, using the
            // same label-based lookup as the labels checkbox.
            MapControl.SetMapType(isChecked ? Helper.GetLabelFromEnglishText("Terrain").trim() : Helper.GetLabelFromEnglishText("Map").trim());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "chkTerrainMapType():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * This method is responsible for populating the replay of the day by loading the equipment position reports.
     */
    @SuppressLint("SimpleDateFormat")
    private void PopulateReplayDay() {
        // Checks the date range, then asynchronously requests the position reports for the
        // EquipmentID argument. On success, each pin point becomes a string row and every other
        // point is kept in PolygonList, and a new MapControl is built with both. Failures and
        // empty results hide the map and show the no-data text.
        try {
            // An improper or reversed range shows a message and sends no request.
            if (CheckDates(ViewBinding.replayFilterSelectStartDateInput.GetValue(false), ViewBinding.replayFilterSelectEndDateInput.GetValue(false))) {
                // Both dates are parsed with the SQL pattern and then formatted again with that
                // same pattern through Helper.ConvertDateFormat before being sent.
                String fromDate = Helper.ConvertDateFormat(new SimpleDateFormat(DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.replayFilterSelectStartDateInput.GetValue(false)), DateFormats.SqlDate.GetDateFormat());
                String toDate = Helper.ConvertDateFormat(new SimpleDateFormat(DateFormats.SqlDate.GetDateFormat(), Locale.ENGLISH).parse(ViewBinding.replayFilterSelectEndDateInput.GetValue(false)), DateFormats.SqlDate.GetDateFormat());
                // When offline, no request is made and the current view is left unchanged.
                if (Global.NetWorkStatus) {
                    LoadingDialog.ShowProgress("");
                    //Calling the service to get the equipment position reports based upon from and to date.
                    EquipmentPositionReport equipmentPositionReport = new EquipmentPositionReport();
                    equipmentPositionReport.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String errorMessage) {
                            LoadingDialog.HideProgress();
                            ShowOrHideMap(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay() - OnFailure():" + errorMessage);
                        }

                        @Override
                        public void OnSuccess(Object responseList) {
                            try {
                                List<EquipmentPositionReport> replayDayDataList = (List<EquipmentPositionReport>) responseList;
                                if (Helper.IsNotNullList(replayDayDataList)) {
                                    // The previous polygon points are dropped only here, once a
                                    // non-empty list has arrived.
                                    PolygonList.clear();
                                    List<ArrayList<String>> LatLntInputs = new ArrayList<>();
                                    LatLntInputs.clear();
                                    String Latitude, Longitude, InfoTitle, ImageSrc, Provider, MakerModel;
                                    Long EquipmentID;
                                    String MakerDetail, Hours, Usage, FuelMeter, LastUpdated;
                                    Integer PinID;
                                    for (EquipmentPositionReport col : replayDayDataList) {
                                        // Only LatestPosition and DeviceLog points become pins.
                                        // Any exception thrown while reading a report ends in the
                                        // catch below, which hides the map and shows the service
                                        // error.
                                        if (col.PointType.equalsIgnoreCase("LatestPosition") || col.PointType.equalsIgnoreCase("DeviceLog")) {
                                            if (Helper.IsNotNullOrEmpty(col.Title)) {
                                                // The title is expected to have five
                                                // newline-separated lines, with lines two to five in
                                                // the form "Label: value" and only the text after ":
                                                // " kept. For example, "Unit\nMake: X\nHours:
                                                // 12\nUsage: 3\nFuel: 40" gives "Unit", "X", "12",
                                                // "3" and "40". A title with fewer lines throws.
                                                String[] infoTitleArray = col.Title.split("\n");
                                                InfoTitle = (infoTitleArray != null && Helper.IsNotNullOrEmpty(infoTitleArray[0])) ? infoTitleArray[0] : "-";
                                                MakerDetail = (infoTitleArray != null && Helper.IsNotNullOrEmpty(infoTitleArray[1])) ? infoTitleArray[1].split(": ")[1] : "";
                                                Hours = (infoTitleArray != null && Helper.IsNotNullOrEmpty(infoTitleArray[2])) ? infoTitleArray[2].split(": ")[1] : "";
                                                Usage = (infoTitleArray != null && Helper.IsNotNullOrEmpty(infoTitleArray[3])) ? infoTitleArray[3].split(": ")[1] : "";
                                                FuelMeter = (infoTitleArray != null && Helper.IsNotNullOrEmpty(infoTitleArray[4])) ? infoTitleArray[4].split(": ")[1] : "";
                                            } else {
                                                InfoTitle = "-";
                                                MakerDetail = "-";
                                                Hours = "-";
                                                Usage = "-";
                                                FuelMeter = "-";
                                            }
                                            Latitude = String.valueOf(col.Latitude);
                                            Longitude = String.valueOf(col.Longitude);
                                            MakerModel = col.Make;
                                            String ModelMake = col.Model;
                                            ImageSrc = col.ImgPath;
                                            Provider = col.Provider;
                                            EquipmentID = col.EquipmentID;
                                            PinID = col.PinID;
                                            LastUpdated = FuelMeter == null ? "Never Reported" : FuelMeter;
                                            // The row is positional, with sixteen strings in this
                                            // order: latitude, longitude, title, make, model,
                                            // maker detail, hours, usage, last updated, provider,
                                            // image, equipment ID, pin ID, then the hour, odometer
                                            // and fuel flags.
                                            LatLntInputs.add(new ArrayList<>(Arrays.asList(Latitude, Longitude, InfoTitle, MakerModel, ModelMake, MakerDetail, Hours, Usage, LastUpdated, Provider, ImageSrc, String.valueOf(EquipmentID), String.valueOf(PinID), String.valueOf(ShowHourMeter), String.valueOf(ShowOdoMeter), String.valueOf(ShowFuelMeter))));
                                        } else PolygonList.add(col);
                                    }

                                    // The map is built when there is at least one pin or one
                                    // polygon point; otherwise the no-data text is shown.
                                    if (LatLntInputs.size() > 0 || Helper.IsNotNullList(PolygonList)) {
                                        try {
                                            // MapControl's static root, map view and layout fields
                                            // are pointed at this fragment's views before Create
                                            // is called, with options that turn on the ReplayDay
                                            // mode and the info box.
                                            MapControl mapControl = new MapControl(App.GetAppContext());
                                            MapControl.RootView = ViewBinding.getRoot();
                                            MapControl.MapView = ViewBinding.replayDayMap;
                                            MapControl.MapLayout = ViewBinding.replayDayMapRelativeLayout;

                                            /*******Setting up the map view controller with the values like latitude, longitude, title, terrain details, marker detail, map control and polygon details.**********************/
                                            mapControl.Create(SavedInstanceStates, new JSONArray("[{\"ShowMakerCluster\":false, \"ShowPolygon\":false, \"ShowInfoBox\": true, \"ShowMyLocation\":false, \"ShowDrivingDirection\": false, \"CompassEnabled\": false,\"LocateEquipment\": false,\"AssetLocationScan\": false,\"ReplayDay\": true,\"EquipmentViewMap\": false,\"EquipmentMoveTrackMap\": false,\"FaultCodeMap\":false,\"LocateAsset\": false}, ]"), LatLntInputs, PolygonList);
                                            // The info window's make/model container is looked up
                                            // through the activity and hidden when it is present.
                                            View v = Helper.GetActivity(ViewBinding.getRoot()).findViewById(R.id.infoWindow_TelematicsMakeModelContainer);
                                            if (v != null) v.setVisibility(View.GONE);
                                            // Any slideshow from an earlier load is stopped and
                                            // the play state is cleared, because the markers have
                                            // just been replaced.
                                            AnimateMarker(false, PlayPauseButton);
                                            IsPlayStarted = false;
                                            // ShowOrHideMap also hides the progress dialog, so
                                            // this branch does not hide it separately.
                                            ShowOrHideMap(true);
                                        } catch (JSONException e) {
                                            LoadingDialog.HideProgress();
                                            ShowOrHideMap(false);
                                            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                    } else {
                                        ShowOrHideMap(false);
                                    }
                                } else {
                                    LoadingDialog.HideProgress();
                                    ShowOrHideMap(false);
                                }
                            } catch (Exception e) {
                                LoadingDialog.HideProgress();
                                ShowOrHideMap(false);
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        }
                    };
                    // The request uses the same EquipmentID argument, parsed here with
                    // Long.parseLong, along with the two formatted dates.
                    equipmentPositionReport.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")), fromDate, toDate);
                }
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please enter proper dates."));
            }
        } catch (Exception e) {
            LoadingDialog.HideProgress();
            ShowOrHideMap(false);
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "PopulateReplayDay():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Shows the map or the no data message.
     *
     * @param isMapVisible true to show the map, false to show the no data message
     */
    public void ShowOrHideMap(boolean isMapVisible) {
        try {
            // The no-data text is set on every call, either the empty-range message or the offline
            // message depending on the network state, so it is correct whenever it becomes
            // visible.
            if (Global.NetWorkStatus) {
                ViewBinding.replyDayNoDataTextContainer.setText(Helper.GetLabelFromEnglishText("No data are found for this equipment on the selected date range. Please change the date range and search."));
            } else {
                ViewBinding.replyDayNoDataTextContainer.setText(Helper.GetLabelFromEnglishText("You are currently offline. Map is not available on offline. Please connect and try again."));
            }
            if (isMapVisible) {
                ViewBinding.replayDayMapContainer.setVisibility(View.VISIBLE);
                ViewBinding.replyDayNoDataTextContainer.setVisibility(View.GONE);
            } else {
                ViewBinding.replayDayMapContainer.setVisibility(View.GONE);
                ViewBinding.replyDayNoDataTextContainer.setVisibility(View.VISIBLE);

            }
            // Every call hides the progress dialog, and several callers rely on this instead of
            // hiding it themselves.
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "setGoogleMap():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }//End of showOrHideMap

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The static handler would outlive this view, so the pending run is removed and the
            // runnable is cleared. This lets a later instance's first Play press start a new
            // slideshow; MarkersPinPosition is not reset here.
            AnimateMarker(false, PlayPauseButton);
            IsPlayStarted = false;
            ReplayDayPinAnimationRunnable = null;
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ReplayDay", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }// End of onDestroyView method
}// End of class
