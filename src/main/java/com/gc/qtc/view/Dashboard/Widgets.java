/*
 * Builds a fuel and equipment dashboard screen as an Android fragment. When the device is offline
 * it shows only an offline message. Otherwise it starts requests for the fixed widgets and for the
 * widget master list, and each request's success or failure callback fills its own section of a
 * shared view binding. The equipment gauge, fuel-burned, runtime-hours and telematics charts are
 * HTML strings that load local amCharts scripts into WebViews, and tank level is an HTML table.
 * Tank recon and meter recon rows are views built in code, and those callbacks also replace two
 * list fields on the fragment. The master list's success leads to a user-settings request, and the
 * enabled widget ids in those settings decide which of the tank level, tank recon, delivery
 * history and meter recon requests start.
 */
package com.gc.qtc.view.Dashboard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.FuelBurntSevenDays;
import com.gc.qtc.dal.FuelDashboardDeliveryHistory;
import com.gc.qtc.dal.FuelDashboardMeterRecon;
import com.gc.qtc.dal.FuelDashboardTankLevel;
import com.gc.qtc.dal.FuelDashboardTankRecon;
import com.gc.qtc.dal.RunTimeHoursSevenDays;
import com.gc.qtc.dal.TelematicsFeedsStatus;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WidgetMasterList;
import com.gc.qtc.data.Adapter.Dashboard.DeliveryHistoryAdapter;
import com.gc.qtc.data.Adapter.Dashboard.TankReconHeaderAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.WidgetsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose whole view and data loading are set up in onCreateView. It requires API level N,
 * the level at which the java.util.stream calls and List.forEach used in its callbacks became
 * available on Android.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Widgets extends Fragment {

    /**
     * Binding for the widgets layout, assigned at the start of onCreateView. The request callbacks
     * read and change their views through this field, so it must be assigned before any request is
     * started.
     */
    private WidgetsBinding ViewBinding;
    /**
     * Column headers of the tank recon grid. The tank recon callback replaces this with the list
     * Gson parses from the response's Columns text, and each row cell's column is found from a
     * header's index in this list. It starts as an empty list so it is not null before that
     * callback runs.
     */
    private List<FuelDashboardTankRecon.TankReconHeader> TankReconHeaderList = new ArrayList<>();
    /**
     * Meter recon rows from the latest successful meter recon response, kept after filtering and
     * sorting. It is null until that callback runs.
     */
    private List<FuelDashboardMeterRecon> MeterReconList;


    /**
     * Sets every translated label, then takes one of two paths. Offline, it shows the offline
     * message and returns. Online, it shows the widget area and starts the requests whose
     * callbacks fill it. The root view returned here may be on screen before any callback reports
     * back, so each section's final visibility is decided inside its callback rather than here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToParent leaves it to the fragment framework to add the returned
        // root view to the container.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.widgets, container, false);
        View view = ViewBinding.getRoot();
        // Sets the shared page header with the translated Widgets title, the Dashboard section
        // name and the Burger navigation icon type.
        Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Widgets"), "Dashboard", true, Constants.NavigationIconType.Burger.name(),"",null,null,false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

        // Each label is looked up by its exact English text through
        // Helper.GetLabelFromEnglishText, so editing a literal here changes which translation is
        // requested.
        ViewBinding.dashboardWidgetsGaugeLabel.setText(Helper.GetLabelFromEnglishText("Equipment Reported"));
        ViewBinding.dashboardWidgetsFuelBurntLabel.setText(Helper.GetLabelFromEnglishText("Fuel Burned - Last 7 Days"));
        ViewBinding.dashboardWidgetRunTimeHoursLabel.setText(Helper.GetLabelFromEnglishText("Runtime Hours - Last 7 Days"));
        ViewBinding.dashboardWidgetTelematicFeedLabel.setText(Helper.GetLabelFromEnglishText("Telematics Feed Status"));
        ViewBinding.dashboardWidgetFuelTankLevelLabel.setText(Helper.GetLabelFromEnglishText("Tank Level"));
        ViewBinding.dashboardWidgetDeliveryHistoryLabel.setText(Helper.GetLabelFromEnglishText("Delivery History"));
        ViewBinding.dashboardWidgetFuelTankReconLabel.setText(Helper.GetLabelFromEnglishText("Tank Recon"));
        // Column headings of the delivery history and meter recon tables are translated once here,
        // not per row.
        ViewBinding.deliveryVolume.setText(Helper.GetLabelFromEnglishText("Volume"));
        ViewBinding.tankReconTotalLabel.setText(Helper.GetLabelFromEnglishText("Total"));
        ViewBinding.tankReconSiteNameLabel.setText(Helper.GetLabelFromEnglishText("Site Name"));
        ViewBinding.deliverySite.setText(Helper.GetLabelFromEnglishText("Site"));
        ViewBinding.deliveryTank.setText(Helper.GetLabelFromEnglishText("Tank"));
        ViewBinding.meterName.setText(Helper.GetLabelFromEnglishText("Meter"));
        ViewBinding.meterMovement.setText(Helper.GetLabelFromEnglishText("Meter Movement"));
        ViewBinding.meterTransaction.setText(Helper.GetLabelFromEnglishText("Transactions"));
        ViewBinding.meterVariance.setText(Helper.GetLabelFromEnglishText("Variance"));
        ViewBinding.meterVariancePercentage.setText(Helper.GetLabelFromEnglishText("Variance %"));
        // The same placeholder text goes to each widget's no-data view. Several failure callbacks
        // later overwrite it with a service error message.
        ViewBinding.noRecordsMessageTextView.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardEquipmentsNotReported.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoFuelBurnt.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoRunTimeHours.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoTelematicFeed.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoFuelTankLevel.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoFuelTankRecon.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        ViewBinding.dashboardWidgetNoFuelMeterRecon.setText(Helper.GetLabelFromEnglishText("No data to Display !"));
        // The offline text comes from the error-message constants rather than from the label
        // lookup.
        ViewBinding.offlineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());

        //region Check Offline :
        if (!Global.NetWorkStatus) {
            // Offline, only the message is shown and no request is made, so none of the widget
            // sections is filled.
            ViewBinding.offlineMessageText.setVisibility(View.VISIBLE);
            ViewBinding.widgetsLayout.setVisibility(View.GONE);
            // Returning early skips every request below.
            return ViewBinding.getRoot();
        } else {
            // The progress dialog is hidden by the equipment callbacks (after a three-second delay
            // on success, at once on failure or on an exception) and by the fuel-burned failure
            // callback. The other callbacks do not touch it.
            LoadingDialog.ShowProgress("Please wait while loading widgets");
            // The widget area is shown at once, before any data arrives. Each section keeps its
            // layout state until its own callback changes it.
            ViewBinding.offlineMessageText.setVisibility(View.GONE);
            ViewBinding.widgetsLayout.setVisibility(View.VISIBLE);

            // Equipment list request. Its callback counts the equipment that have not reported
            // within the last 24 hours and shows that count on a gauge.
            Equipment equipment = new Equipment();
            equipment.IsCache = false;
            // The callback is attached before List() is called. Every request in this class
            // follows that order.
            equipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the link view shows a plain "No data found." text instead of a
                    // count.
                    ViewBinding.widgetsEquipmentsNotReported.setText("No data found.");
                    ViewBinding.widgetsEquipmentsNotReported.setVisibility(View.VISIBLE);
                    LoadingDialog.HideProgress();
                    // Each failure log names its request with a number: this one is OnFailure1,
                    // and the fuel, runtime, telematics, settings and master list failures use
                    // OnFailure2 to OnFailure6.
                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure1:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object model) {
                    // The model is cast unchecked to a list of Equipment. A null model makes the
                    // loop below throw, and the outer catch logs it after hiding the dialog.
                    List<Equipment> equipmentList = (List<Equipment>) model; // Information of all equipments
                    try {
                        // The no-argument Handler uses the looper of the thread running this
                        // callback. The dialog is hidden three seconds later whether or not the
                        // gauge below is built.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> LoadingDialog.HideProgress(), 3000);

                        List<Equipment> notReportedEquipmentsList = new ArrayList<>(); // filtered equipments which are not reporting in past 24hours

                        // Get date range of last 24 hours :
                        Calendar currentDate = Calendar.getInstance(); // get current date
                        // The formatter uses the SQL date-time pattern from Constants with an
                        // English locale, so parsing does not depend on the device language. The
                        // same instance parses every LastReportAt below.
                        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                        Calendar todayDate = Calendar.getInstance();
                        try {
                            todayDate.setTime(sdf.parse(sdf.format(new Date())));
                            // Moving the calendar back one day gives the cutoff. With the current
                            // time at 10:00, a report at 09:59 the previous day is older than the
                            // cutoff and is counted; one at 10:01 is not.
                            currentDate.add(Calendar.DATE, -1);
                            Date yesterday = currentDate.getTime();

                            // collect equipments with no report date or a report older than yesterday
                            for (Equipment element : equipmentList) {
                                    // An unparseable LastReportAt throws ParseException. That ends
                                    // the pass at that entry, and the catch below logs it without
                                    // building the gauge.
                                    if (Helper.IsNullOrEmpty(element.LastReportAt) || sdf.parse(element.LastReportAt).compareTo(yesterday) < 0) {
                                        notReportedEquipmentsList.add(element);
                                    }
                                }

                            // Show not reported equipments :
                            if (Helper.IsNotNullList(notReportedEquipmentsList)) {
                                // The gauge needle and the link text both use this count.
                                int notReportedEquipments = notReportedEquipmentsList.size(); // not reported equipment count

                                // With 3 entries, for example, the text reads "3 " followed by the
                                // translated sentence.
                                String equipmentNotReportedName = notReportedEquipments + " " + Helper.GetLabelFromEnglishText("equipment have not reported in the past 24 hours.");
                                // The gauge layout is shown and the empty-state view hidden when
                                // at least one equipment is counted.
                                ViewBinding.widgetEquipmentReportedLayout.setVisibility(View.VISIBLE);
                                ViewBinding.dashboardEquipmentsNotReported.setVisibility(View.GONE);

                                // Converts 250 density-independent pixels to device pixels,
                                // rounding by adding 0.5 before the int cast truncates. At density
                                // 2.0 this is 500.5, giving 500.
                                int fixedHeight = (int) ((App.GetAppContext().getResources().getDisplayMetrics().density * 250) + 0.5f);
                                // The same 250 dp conversion, used as the container's CSS
                                // min-height.
                                int fixedWidth = (int) ((App.GetAppContext().getResources().getDisplayMetrics().density * 250) + 0.5f);

                                // The div id is the target that AmCharts.makeChart draws into
                                // further down, so the two strings must match.
                                String widgetHTML = "<div id='EquipmentReportedDivContainer' style='width:100%; height:" + fixedHeight + "px; min-height: " + fixedWidth + "px;''></div><BR><BR>";
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/amcharts3.js' type=\"text/javascript\"></script>";
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/gauge.js' type=\"text/javascript\"></script>";
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/themes/light.js' type=\"text/javascript\"></script>";
                                widgetHTML = widgetHTML + "<script type=\"text/javascript\">";
                                // The scale runs to the count plus 5, so the needle value always
                                // lies inside it. With 7 unreported equipment the maximum is 12,
                                // the bands are green 0–4, yellow 4–8 and red 8–12, and
                                // parseInt(12/3) gives a tick interval of 4.
                                widgetHTML = widgetHTML + "var data = {EquipmentMaxValue : " + (notReportedEquipments + 5) + "};";
                                // The axis config is a literal script object whose band limits
                                // read data.EquipmentMaxValue, so changing the scale needs only
                                // the value written above. The arrow takes the raw count.
                                widgetHTML = widgetHTML + "var gaugeChart = AmCharts.makeChart( 'EquipmentReportedDivContainer', {\n'type': 'gauge',\n'theme': 'none',\n'axes': [ {\n  'axisThickness': 3,\n  'axisAlpha': 0.2,\n  'tickAlpha': 0.2,\n  'fontSize': 25,\n  'tickThickness': 10,\n " +
                                        " 'valueInterval': parseInt(data.EquipmentMaxValue/3),\n  'bands': [ {\n    'color': '#84b761',\n    'endValue': data.EquipmentMaxValue/3,\n    'startValue': 0\n  }, {\n    'color': '#fdd400',\n    'endValue': data.EquipmentMaxValue/3*2,\n    'startValue': data.EquipmentMaxValue/3" +
                                        "\n  }, {\n    'color': '#cc4748',\n    'endValue': data.EquipmentMaxValue,\n    'innerRadius': '95%',\n    'startValue': data.EquipmentMaxValue/3*2\n  } ],\n  'endValue': data.EquipmentMaxValue" +
                                        "\n} ],\n'arrows': [{'value': " + notReportedEquipments + "}],\n'export': {\n  'enabled': false\n}\n} );\n\n";
                                // Closes the inline script that draws the gauge.
                                widgetHTML = widgetHTML + "</script>";

                                // JavaScript must be enabled for the chart script to run. Wide
                                // viewport with overview mode fits the page to the view width.
                                // Built-in zoom without on-screen controls, together with zoom
                                // support turned off, keeps the gauge at a fixed size.
                                WebSettings webSettings = ViewBinding.widgetEquipmentReportedContainer.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setDomStorageEnabled(true);
                                webSettings.setLoadWithOverviewMode(true);
                                webSettings.setUseWideViewPort(true);
                                webSettings.setBuiltInZoomControls(true);
                                webSettings.setDisplayZoomControls(false);
                                webSettings.setSupportZoom(false);
                                webSettings.setDefaultTextEncodingName("utf-8");
                                webSettings.setDomStorageEnabled(true);
                                // A large default font and 150% text zoom enlarge the gauge
                                // labels. The other charts do not set both of these.
                                webSettings.setDefaultFontSize(100);
                                webSettings.setTextZoom(150);
                                // A WebViewClient keeps navigation inside this WebView, and the
                                // default WebChromeClient handles page UI events such as script
                                // dialogs.
                                ViewBinding.widgetEquipmentReportedContainer.setWebChromeClient(new WebChromeClient());
                                ViewBinding.widgetEquipmentReportedContainer.setWebViewClient(new WebViewClient());
                                // Loads the built HTML with a null base URL. The script tags carry
                                // absolute asset URLs.
                                ViewBinding.widgetEquipmentReportedContainer.loadDataWithBaseURL(null, widgetHTML, "text/html", "UTF-8", null);
                                // A transparent background lets the layout's own background show
                                // behind the chart.
                                ViewBinding.widgetEquipmentReportedContainer.setBackgroundColor(Color.TRANSPARENT);

                                // The link look comes from spans: underline and blue foreground
                                // over the whole text.
                                SpannableString content = new SpannableString(equipmentNotReportedName);
                                content.setSpan(new UnderlineSpan(), 0, equipmentNotReportedName.length(), 0);
                                content.setSpan(new ForegroundColorSpan(Color.BLUE), 0, equipmentNotReportedName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The styled text goes to widgetsEquipmentsNotReported, the same
                                // view the failure path fills with plain text.
                                ViewBinding.widgetsEquipmentsNotReported.setText(content);

                                // Tapping the count opens the DashboardSummaryReport sub-menu. The
                                // empty-state text below opens the same target.
                                ViewBinding.widgetsEquipmentsNotReported.setOnClickListener(v -> {
                                    SubMenuAdapter.NavigateToSubMenu("DashboardSummaryReport",null);
                                });
                            } else {
                                // With no unreported equipment the gauge layout is hidden, and the
                                // message is made to look like a link through paint flags and text
                                // colour instead of spans.
                                ViewBinding.dashboardEquipmentsNotReported.setVisibility(View.VISIBLE);
                                ViewBinding.dashboardEquipmentsNotReported.setText("No equipment have not reported in the past 24 hours.");
                                // setPaintFlags replaces the view's paint flags with the underline
                                // flag alone.
                                ViewBinding.dashboardEquipmentsNotReported.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                ViewBinding.dashboardEquipmentsNotReported.setTextColor(Color.BLUE);
                                ViewBinding.dashboardEquipmentsNotReported.setOnClickListener(v -> {
                                    SubMenuAdapter.NavigateToSubMenu("DashboardSummaryReport",null);
                                });
                                // The gauge layout is hidden last, after the message view has been
                                // set up.
                                ViewBinding.widgetEquipmentReportedLayout.setVisibility(View.GONE);
                            }
                        } catch (ParseException pe) {
                            // Parse failures are only logged here. The dialog is still hidden by
                            // the delayed task posted above.
                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets():Error:" + pe.getMessage() + pe.getLocalizedMessage() + Arrays.toString(pe.getStackTrace()));
                        }
                    } catch (Exception ex) {
                        // Any other failure, such as a null or wrongly typed model, hides the
                        // dialog at once and is logged.
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };
            // Starts the equipment request. The fuel, runtime, telematics and master list requests
            // below are started as soon as this call returns, without waiting for its callback.
            equipment.List();

            // Fuel burnt 7 days :
            FuelBurntSevenDays fuelBurntSevenDays = new FuelBurntSevenDays();
            // Fuel burned request. Its callback draws a stacked column chart with one bar per
            // site.
            fuelBurntSevenDays.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the chart is hidden, and the no-data view shows a service error
                    // text in place of the placeholder.
                    ViewBinding.widgetFuelBurnedLayout.setVisibility(View.GONE);
                    ViewBinding.dashboardWidgetNoFuelBurnt.setText("An error occurred while calling the service. Please contact support.");
                    ViewBinding.dashboardWidgetNoFuelBurnt.setVisibility(View.VISIBLE);
                    // Like the equipment failure, this one hides the loading dialog started in
                    // onCreateView.
                    LoadingDialog.HideProgress();
                    // Logged as OnFailure2 after the dialog has been hidden.
                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure2:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object model) {
                    // The local list shadows the request object of the same name declared above.
                    List<FuelBurntSevenDays> fuelBurntSevenDays = (List<FuelBurntSevenDays>) model; // Information of fuel burnt sites
                    try {
                        //region Fuel Burn 7 Days
                        if (Helper.IsNotNullList(fuelBurntSevenDays)) {
                            ViewBinding.widgetFuelBurnedLayout.setVisibility(View.VISIBLE);
                            ViewBinding.dashboardWidgetNoFuelBurnt.setVisibility(View.GONE);
                            // The height is 350 dp and the CSS min-height is 250 dp, both
                            // converted to pixels with rounding. At density 3.0 they come to 1050
                            // and 750 px.
                            int fixedHeight = (int) ((App.GetAppContext().getResources().getDisplayMetrics().density * 350) + 0.5f);
                            int fixedWidth = (int) ((App.GetAppContext().getResources().getDisplayMetrics().density * 250) + 0.5f);

                            // The div id must match the first makeChart argument further down.
                            // serial.js supplies the column chart type.
                            String widgetHTML = "<div id='FuelBurned7DaysDivContainer' style='width:100%; height:" + fixedHeight + "px; min-height: " + fixedWidth + "px;''></div><BR><BR>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/amcharts3.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/serial.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/themes/light.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script type=\"text/javascript\">";
                            // fuelBurntArray becomes the chart's data source. array2 is filled
                            // alongside it with name and fuel pairs.
                            widgetHTML = widgetHTML + "var fuelBurntArray = [];";
                            widgetHTML = widgetHTML + "var array2 = [];";
                            // Each site appends one script fragment that reassigns the same global
                            // variables and pushes one data row, so the generated script grows
                            // with the list.
                            for (FuelBurntSevenDays fuelBurnt : fuelBurntSevenDays) {
                                // Null values get defaults: "-" for the name and 0 for both fuel
                                // figures.
                                String geoFence = fuelBurnt.Name == null ? "-" : fuelBurnt.Name;
                                double consumes = fuelBurnt.FuelLast7Days == null ? 0 : fuelBurnt.FuelLast7Days;
                                double idleFuel = fuelBurnt.IdleFuel == null ? 0 : fuelBurnt.IdleFuel;

                                // The name is escaped because it sits inside a single-quoted
                                // script string. A name such as Site 'A' is written as Site \'A\'.
                                widgetHTML = widgetHTML + "var GeoFenceName ='" + EscapeScriptText(geoFence) + "';";
                                // Fuel figures are rounded to whole numbers before being written:
                                // 12.6 becomes 13 and 12.4 becomes 12.
                                widgetHTML = widgetHTML + "var Fuel ='" + (int) Math.round(consumes) + "';";
                                widgetHTML = widgetHTML + "var idleHour ='" + (int) Math.round(idleFuel) + "';";
                                widgetHTML = widgetHTML + "var array1 = [];";
                                widgetHTML = widgetHTML + "array1.push(GeoFenceName, parseInt(Fuel));";
                                widgetHTML = widgetHTML + "array2.push(array1);";
                                // Each row holds a as the category (the site name), b as work fuel
                                // from FuelLast7Days and c as idle fuel. These keys match the
                                // valueField and categoryField names set below.
                                widgetHTML = widgetHTML + "fuelBurntArray.push({a: GeoFenceName, b: Fuel, c: idleHour});";
                            }
                            // The first argument names the div created above.
                            widgetHTML = widgetHTML + "AmCharts.makeChart('FuelBurned7DaysDivContainer', ";
                            widgetHTML = widgetHTML + "{'type': 'serial','theme': 'light','legend': {'enabled' : false,'horizontalGap': 10,'maxColumns': 1,'position': 'right','useGraphSettings': true,'markerSize': 10},";
                            // A chart font size of 25 is written into the config.
                            widgetHTML = widgetHTML + "'fontSize': " + 25 + ",";
                            widgetHTML = widgetHTML + "'dataProvider': fuelBurntArray,";
                            // Regular stacking puts a site's work and idle columns in one bar, and
                            // the axis starts at 0.
                            widgetHTML = widgetHTML + "'valueAxes': [{'stackType': 'regular', 'axisAlpha': 0.3,'gridAlpha': 0,'minimum':0}],";
                            widgetHTML = widgetHTML + "'graphs': [";
                            // The balloon shows the site name and both values through amCharts
                            // [[field]] placeholders. The two graphs differ only in title, fill
                            // colour and valueField.
                            widgetHTML = widgetHTML + "{ 'balloonText': '<b>[[a]]</b><br><span style=\"font-size:14px\">Work Fuel: <b>[[b]]</b></span><br><span style=\"font-size:14px\">Idle Fuel: <b>[[c]]</b></span>', 'fillAlphas': 1, 'labelText': '[[value]]', 'lineAlpha': 0.3," +
                                    " 'title': 'Work Fuel',  'type': 'column', 'fillColors': '#95A382', 'valueField': 'b', 'urlField': 'u', 'urlTarget': '_blank' },";
                            widgetHTML = widgetHTML + "{ 'balloonText': '<b>[[a]]</b><br><span style=\"font-size:14px\">Work Fuel: <b>[[b]]</b></span><br><span style=\"font-size:14px\">Idle Fuel: <b>[[c]]</b></span>', 'fillAlphas': 1, 'labelText': '[[value]]', 'lineAlpha': 0.3, 'title': 'Idle Fuel', 'type': 'column', 'fillColors': '#D12F19', 'valueField': 'c', 'urlField': 'u', 'urlTarget': '_blank' }";
                            widgetHTML = widgetHTML + "],";
                            // categoryField "a" makes the site name the bar's axis label.
                            widgetHTML = widgetHTML + "'categoryField': 'a',";
                            // Category labels are rotated 45 degrees.
                            widgetHTML = widgetHTML + "'categoryAxis': {'gridPosition': 'start', 'axisAlpha': 0, 'gridAlpha': 0, 'position': 'left','labelRotation': 45},";
                            widgetHTML = widgetHTML + "'export': {'enabled': false},";
                            widgetHTML = widgetHTML + "});";
                            widgetHTML = widgetHTML + "</script>";

                            // The same settings as the gauge, except that zoom support is on and
                            // no font size or text zoom is set.
                            WebSettings webSettings = ViewBinding.widgetFuelBurnedContainer.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setDomStorageEnabled(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setBuiltInZoomControls(true);
                            webSettings.setDisplayZoomControls(false);
                            webSettings.setSupportZoom(true);
                            webSettings.setDefaultTextEncodingName("utf-8");
                            webSettings.setDomStorageEnabled(true);
                            ViewBinding.widgetFuelBurnedContainer.setWebChromeClient(new WebChromeClient());
                            ViewBinding.widgetFuelBurnedContainer.setWebViewClient(new WebViewClient());
                            // Loaded the same way as the gauge, with a null base URL and a
                            // transparent background.
                            ViewBinding.widgetFuelBurnedContainer.loadDataWithBaseURL(null, widgetHTML, "text/html", "UTF-8", null);
                            ViewBinding.widgetFuelBurnedContainer.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            // A null or empty list hides the chart and shows the placeholder set
                            // in onCreateView.
                            ViewBinding.widgetFuelBurnedLayout.setVisibility(View.GONE);
                            ViewBinding.dashboardWidgetNoFuelBurnt.setVisibility(View.VISIBLE);
                        }
                        //endregion Fuel Burn 7 Days
                    } catch (Exception ex) {
                        // Errors while building the chart are only logged. Visibility stays in
                        // whatever state it had reached.
                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GenerateFuelBurnt7Days():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Starts the fuel request right after the equipment request.
            fuelBurntSevenDays.List();

            // Run time hours 7 days :
            RunTimeHoursSevenDays runtimeHoursSevenDaysRef = new RunTimeHoursSevenDays();
            // Runtime hours request. Its callback draws the same stacked-column layout as the fuel
            // chart, with hours instead of fuel.
            runtimeHoursSevenDaysRef.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the chart is hidden, and the no-data view shows a service error
                    // text.
                    ViewBinding.widgetRunTimeHoursLayout.setVisibility(View.GONE);
                    ViewBinding.dashboardWidgetNoRunTimeHours.setText("An error occurred while calling the service. Please contact support.");
                    ViewBinding.dashboardWidgetNoRunTimeHours.setVisibility(View.VISIBLE);
                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure3:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object model) {
                    // Unchecked cast of the model to the runtime rows.
                    List<RunTimeHoursSevenDays> runTimeHoursSevenDays = (List<RunTimeHoursSevenDays>) model; // Information of Runtime Hours
                    try {
                        //region Run Time Hours 7 Days
                        if (Helper.IsNotNullList(runTimeHoursSevenDays)) {
                            ViewBinding.widgetRunTimeHoursLayout.setVisibility(View.VISIBLE);
                            ViewBinding.dashboardWidgetNoRunTimeHours.setVisibility(View.GONE);

                            String widgetHTML = "";
                            // Unlike the gauge and fuel charts, this container has a fixed 450 px
                            // CSS height rather than a density-based size.
                            widgetHTML = widgetHTML + "<div id='RunTimeHoursContainerDivContainer' style='width:100%; height:450px; min-height: 450px;''></div><BR><BR>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/amcharts3.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/serial.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/themes/light.js' type=\"text/javascript\"></script>";
                            widgetHTML = widgetHTML + "<script type=\"text/javascript\">";
                            // runTimeHoursArray becomes the chart's data source. myData and array2
                            // are filled alongside it.
                            widgetHTML = widgetHTML + "var runTimeHoursArray = [];";
                            widgetHTML = widgetHTML + "var array2 = [];";
                            widgetHTML = widgetHTML + "var myData = new Array();";
                            // For each site, a null name becomes "-", and null figures become 0.
                            for (RunTimeHoursSevenDays runTimeHours : runTimeHoursSevenDays) {
                                String geoFence = runTimeHours.Name == null ? "-" : runTimeHours.Name;
                                widgetHTML = widgetHTML + "var GeoFenceName ='" + EscapeScriptText(geoFence) + "';";
                                // HoursLast7Days is rounded, so 40.4 is written as '40'.
                                widgetHTML = widgetHTML + "var Hours ='" + (int) Math.round(runTimeHours.HoursLast7Days == null ? 0 : runTimeHours.HoursLast7Days) + "';";
                                // WorkHours is written without rounding; only a null becomes 0.
                                widgetHTML = widgetHTML + "var WorkHour = '" + (runTimeHours.WorkHours == null ? 0 : runTimeHours.WorkHours) + "';";
                                widgetHTML = widgetHTML + "var idleHour = '" + (int) Math.round(runTimeHours.IdleHours == null ? 0 : runTimeHours.IdleHours) + "';";
                                widgetHTML = widgetHTML + "var EquipmentCount ='" + (int) Math.round(runTimeHours.HoursEquipmentLast7Days == null ? 0 : runTimeHours.HoursEquipmentLast7Days) + "';";
                                widgetHTML = widgetHTML + "var subArray = new Array();";
                                widgetHTML = widgetHTML + "subArray[0] = GeoFenceName;";
                                widgetHTML = widgetHTML + "subArray[1] = parseInt(EquipmentCount);";
                                // toFixed(1) turns the whole-number text into text with one
                                // decimal, so '40' becomes '40.0'.
                                widgetHTML = widgetHTML + "subArray[2] = parseFloat(Hours).toFixed(1);";
                                widgetHTML = widgetHTML + "myData.push(subArray);";
                                widgetHTML = widgetHTML + "var array1 = [];";
                                widgetHTML = widgetHTML + "array1.push(GeoFenceName, parseFloat(WorkHour));";
                                // Here b is the script variable Hours (the rounded
                                // HoursLast7Days), c is idleHour, and d, e and f are empty
                                // strings.
                                widgetHTML = widgetHTML + "runTimeHoursArray.push({a: GeoFenceName, b: " + "Hours" + ", c: idleHour, d : '', e : '', f :''});";
                                widgetHTML = widgetHTML + "array2.push(array1);";
                            }
                            // The first argument names the 450 px div created above.
                            widgetHTML = widgetHTML + "AmCharts.makeChart('RunTimeHoursContainerDivContainer',";
                            widgetHTML = widgetHTML + "{ 'type': 'serial', 'theme': 'light', 'legend': { 'enabled' : false, 'horizontalGap': 10, 'maxColumns': 1, 'position': 'right', 'useGraphSettings': true, 'markerSize': 10 },";
                            widgetHTML = widgetHTML + "'fontSize': " + 25 + ",";
                            widgetHTML = widgetHTML + "'dataProvider': runTimeHoursArray,";
                            // The value axis stacks the two columns and starts at 0, as in the
                            // fuel chart.
                            widgetHTML = widgetHTML + "'valueAxes': [{ 'stackType': 'regular', 'axisAlpha': 0.3, 'gridAlpha': 0, 'minimum':0 }],";
                            widgetHTML = widgetHTML + "'graphs': [";
                            // Translated labels are escaped because they are inserted into a
                            // single-quoted balloon string. The graph titles stay as fixed English
                            // text.
                            widgetHTML = widgetHTML + "{ 'fixedColumnWidth': 75,'showAllValueLabels': true,'balloonText': '<b>[[a]]</b><br><span style=\"font-size:14px\">" + EscapeScriptText(Helper.GetLabelFromEnglishText("Work Hours")) + " : <b>[[b]]</b></span><br><span style=\"font-size:14px\">Idle Hours: <b>[[c]]</b></span>', 'fillAlphas': 1, 'labelText': '[[value]]', 'lineAlpha': 0.3, 'title': 'Work Hours', 'type': 'column', 'fillColors': '#95A382', 'valueField': 'b', 'urlField': 'u', 'urlTarget': '_blank' },";
                            // The idle graph reads field c and uses the same balloon, with both
                            // labels translated.
                            widgetHTML = widgetHTML + "{ 'fixedColumnWidth': 75,'balloonText': '<b>[[a]]</b><br><span style=\"font-size:14px\">" + EscapeScriptText(Helper.GetLabelFromEnglishText("Work Hours")) + ": <b>[[b]]</b></span><br><span style=\"font-size:14px\">" + EscapeScriptText(Helper.GetLabelFromEnglishText("Idle Hours")) + ": <b>[[c]]</b></span>', 'fillAlphas': 1, 'labelText': '[[value]]', 'lineAlpha': 0.3, 'title': 'Idle Hours', 'type': 'column', 'fillColors': '#D12F19', 'valueField': 'c', 'urlField': 'u', 'urlTarget': '_blank' }";
                            widgetHTML = widgetHTML + "],";
                            widgetHTML = widgetHTML + "'categoryField': 'a',";
                            widgetHTML = widgetHTML + "'categoryAxis': { 'gridPosition': 'start', 'axisAlpha': 0, 'gridAlpha': 0, 'position': 'left', 'labelRotation': 45 },";
                            widgetHTML = widgetHTML + "'export': {'enabled': false},";
                            widgetHTML = widgetHTML + "});";
                            widgetHTML = widgetHTML + "</script>";

                            // The same WebView settings as the fuel chart, plus a default font
                            // size.
                            WebSettings webSettings = ViewBinding.widgetRunTimeHoursContainer.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setDomStorageEnabled(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setBuiltInZoomControls(true);
                            webSettings.setDisplayZoomControls(false);
                            webSettings.setSupportZoom(true);
                            webSettings.setDefaultTextEncodingName("utf-8");
                            webSettings.setDomStorageEnabled(true);
                            // A default font size of 50 is set for this chart only.
                            webSettings.setDefaultFontSize(50);
                            ViewBinding.widgetRunTimeHoursContainer.setWebChromeClient(new WebChromeClient());
                            ViewBinding.widgetRunTimeHoursContainer.setWebViewClient(new WebViewClient());
                            ViewBinding.widgetRunTimeHoursContainer.loadDataWithBaseURL(null, widgetHTML, "text/html", "UTF-8", null);
                            ViewBinding.widgetRunTimeHoursContainer.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            // A null or empty list hides the chart and shows the placeholder.
                            ViewBinding.widgetRunTimeHoursLayout.setVisibility(View.GONE);
                            ViewBinding.dashboardWidgetNoRunTimeHours.setVisibility(View.VISIBLE);
                        }
                        //endregion Run Time Hours 7 Days
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetRunTimeHours7Days():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            // Starts the runtime request right after the fuel request.
            runtimeHoursSevenDaysRef.List();

            // Telematics feed status :
            TelematicsFeedsStatus telematicsFeedsStatus = new TelematicsFeedsStatus();
            // Telematics feed status request. Its callback draws a pie chart of equipment counts
            // by status name.
            telematicsFeedsStatus.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the pie is hidden, and the no-data view shows a service error
                    // text.
                    ViewBinding.widgetTelematicFeedStatusLayout.setVisibility(View.GONE);
                    ViewBinding.dashboardWidgetNoTelematicFeed.setText("An error occurred while calling the service. Please contact support.");
                    ViewBinding.dashboardWidgetNoTelematicFeed.setVisibility(View.VISIBLE);
                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure4:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object model) {
                    // Unchecked cast of the model to the status rows.
                    List<TelematicsFeedsStatus> telematicsFeedsStatusList = (List<TelematicsFeedsStatus>) model; // Information of Telematics feed status
                    try {
                        if (Helper.IsNotNullList(telematicsFeedsStatusList)) {

                            // Filter values other than 0
                            List<TelematicsFeedsStatus> filteredList = telematicsFeedsStatusList.stream()
                                    .filter(x -> Helper.IsNotNullOrZero(x.EquipmentCount))
                                    .collect(Collectors.toList());

                            // Only the filtered list decides whether the pie is drawn. When every
                            // entry is filtered out, the no-data view is shown instead.
                            if (filteredList.size() > 0) {

                                ViewBinding.widgetTelematicFeedStatusLayout.setVisibility(View.VISIBLE);
                                ViewBinding.dashboardWidgetNoTelematicFeed.setVisibility(View.GONE);

                                String widgetHTML = "";
                                // The pie container has a fixed 450 px CSS height, like the
                                // runtime chart.
                                widgetHTML = widgetHTML + "<div id='TelematicFeedStatusDivContainer' style='width:100%; height:450px; min-height: 450px;''></div><BR><BR>";
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/amcharts3.js' type=\"text/javascript\"></script>";
                                // pie.js supplies the pie chart type.
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/pie.js' type=\"text/javascript\"></script>";
                                widgetHTML = widgetHTML + "<script src='file:///android_asset/amcharts/themes/light.js' type=\"text/javascript\"></script>";
                                widgetHTML = widgetHTML + "<script type=\"text/javascript\">";
                                widgetHTML = widgetHTML + "var telematicFeedStatusArray = [];";
                                for (TelematicsFeedsStatus element : telematicsFeedsStatusList) {
                                    // Each entry becomes one slice, with the escaped name as its
                                    // title and EquipmentCount written as a bare script number.
                                    widgetHTML = widgetHTML + "telematicFeedStatusArray.push({Name : '" + EscapeScriptText(element.Name) + "', EquipmentCount : " + element.EquipmentCount + "});";
                                }

                                // valueField and titleField name the keys pushed above.
                                // fixedPosition keeps the balloon in one place instead of
                                // following the pointer.
                                widgetHTML = widgetHTML + "AmCharts.makeChart( 'TelematicFeedStatusDivContainer', {\n" +
                                        "  'type': 'pie',\n" +
                                        "  'theme': 'none',\n" +
                                        "  'dataProvider': telematicFeedStatusArray,\n" +
                                        "  'valueField': 'EquipmentCount',\n" +
                                        "  'titleField': 'Name',\n" +
                                        "   'balloon':{\n" +
                                        "   'fixedPosition':true\n" +
                                        "  },\n" +
                                        "  'export': {\n" +
                                        "    'enabled': false\n" +
                                        "  }\n" +
                                        "} );";

                                widgetHTML = widgetHTML + "</script>";

                                // The same WebView settings as the fuel chart.
                                WebSettings webSettings = ViewBinding.widgetTelematicFeedStatusContainer.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setDomStorageEnabled(true);
                                webSettings.setLoadWithOverviewMode(true);
                                webSettings.setUseWideViewPort(true);
                                webSettings.setBuiltInZoomControls(true);
                                webSettings.setDisplayZoomControls(false);
                                webSettings.setSupportZoom(true);
                                webSettings.setDefaultTextEncodingName("utf-8");
                                webSettings.setDomStorageEnabled(true);
                                ViewBinding.widgetTelematicFeedStatusContainer.setWebChromeClient(new WebChromeClient());
                                ViewBinding.widgetTelematicFeedStatusContainer.setWebViewClient(new WebViewClient());
                                ViewBinding.widgetTelematicFeedStatusContainer.loadDataWithBaseURL(null, widgetHTML, "text/html", "UTF-8", null);
                                ViewBinding.widgetTelematicFeedStatusContainer.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                // Shown when every entry was filtered out.
                                ViewBinding.widgetTelematicFeedStatusLayout.setVisibility(View.GONE);
                                ViewBinding.dashboardWidgetNoTelematicFeed.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetRunTimeHours7Days():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };
            // Starts the telematics request right after the runtime request.
            telematicsFeedsStatus.List();

            // Loads the list of available widgets. Only after it succeeds is the user's dashboard
            // configuration requested.
            WidgetMasterList widgetMasterList = new WidgetMasterList();
            widgetMasterList.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // A failure is only logged, so no optional widget request is started.
                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure6:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object model) {
                    // Unchecked cast of the model to the master list.
                    List<WidgetMasterList> widgetMasterLists = (List<WidgetMasterList>) model;
                    // A null or empty master list ends here, and no optional widget is loaded.
                    if (widgetMasterLists == null || widgetMasterLists.size() <= 0)
                        return;

                    // Flags are cleared first, so only widgets named in the user's configuration
                    // end up marked.
                    widgetMasterLists.forEach(x -> {
                        x.IsCheckBoxValue = false;
                    });

                    // The settings request is made only if Global.NetWorkStatus is true when this
                    // callback runs.
                    if (Global.NetWorkStatus) {
                        UserAttributes userAttributes = new UserAttributes();
                        // Requests the dashboard configuration entry of the user attributes.
                        userAttributes.SettingName = Constants.UserAttributes.DashboardConfiguration.UserAttribute;
                        userAttributes.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String errorMessage) {
                                // A failure is only logged, so no optional widget request is
                                // started.
                                Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()OnFailure5:" + errorMessage);
                            }

                            // This callback receives a JSONObject rather than the Object model the
                            // other callbacks get.
                            @Override
                            public void OnSuccess(JSONObject settingsObject) {
                                // Collects the widget id strings read from the configuration.
                                List<String> enabledeWidgets = new ArrayList<>();
                                try {
                                    // get data :
                                    String userAttributeDetails = settingsObject.getString("UserAttributeDetails");
                                    // A stored value equal to the text "null" means there is no
                                    // configuration, so no optional widget is loaded.
                                    if (userAttributeDetails.equalsIgnoreCase("null"))
                                        return;

                                    // The details text is itself JSON. A missing
                                    // MobileDashboardWidgets array throws JSONException, which the
                                    // catch at the end logs.
                                    JSONObject mainJson = new JSONObject(userAttributeDetails);
                                    JSONArray dashboardWidgetsJson = mainJson.getJSONArray("MobileDashboardWidgets");

                                    for (int index = 0; index < dashboardWidgetsJson.length(); index++) {
                                        enabledeWidgets.add((String) dashboardWidgetsJson.get(index));

                                        if (Helper.IsNotNullList(enabledeWidgets)) {
                                            for (String enabledWidget : enabledeWidgets) {

                                                // Looks up the master entry whose WidgeMasterID
                                                // equals the id, with a null id read as "0".
                                                // CollectionUtils.find returns the first match, or
                                                // null when none matches.
                                                WidgetMasterList filteredWidget = CollectionUtils.find(widgetMasterLists, element -> element.WidgeMasterID == Long.valueOf(enabledWidget == null ? "0" : enabledWidget));
                                                if (filteredWidget != null) {
                                                    // Marks the entry as enabled. The widget Name then
                                                    // chooses which request to start, and a name
                                                    // matching none of the four branches starts nothing.
                                                    filteredWidget.IsCheckBoxValue = true;

                                                    // tank level :
                                                    if (filteredWidget.Name.equalsIgnoreCase("Tank Level")) {
                                                        try {
                                                            // Tank level request. Its callback builds an HTML
                                                            // table with one row per site, each showing a
                                                            // drawing of every tank at that site.
                                                            FuelDashboardTankLevel fuelDashboardTankLevel = new FuelDashboardTankLevel();
                                                            fuelDashboardTankLevel.CallBack = new CustomCallBack() {
                                                                @Override
                                                                public void OnFailure(String errorMessage) {
                                                                    // On failure both the heading and the section are
                                                                    // hidden, and the no-data view is shown.
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvents", "ListActionableEvents()OnFailure:" + errorMessage);
                                                                    ViewBinding.dashboardWidgetFuelTankLevelLabel.setVisibility(View.GONE);
                                                                    ViewBinding.fuelTankLevelLayout.setVisibility(View.GONE);
                                                                    ViewBinding.dashboardWidgetNoFuelTankLevel.setVisibility(View.VISIBLE);
                                                                }

                                                                @Override
                                                                public void OnSuccess(Object model) {
                                                                    // The model is a single object holding the colour
                                                                    // thresholds and two lists, not a list.
                                                                    FuelDashboardTankLevel tankLevelModel = (FuelDashboardTankLevel) model;
                                                                    // A null model leaves the section untouched.
                                                                    if (tankLevelModel != null) {
                                                                        // clientSide is the pixel height of a full fill for
                                                                        // the tank size chosen below: 50, 75 or 100.
                                                                        int clientSide;
                                                                        String fuelLevelHTML = "";
                                                                        try {
                                                                            // Band limits arrive as text and are parsed to whole
                                                                            // percentages, with a null limit becoming 0.
                                                                            // Non-numeric text throws NumberFormatException,
                                                                            // which the catch at the end of this block logs
                                                                            // before anything is shown.
                                                                            int startGreen = tankLevelModel.GreenStart != null ? Integer.parseInt(tankLevelModel.GreenStart) : 0;
                                                                            int endGreen = tankLevelModel.GreenEndV != null ? Integer.parseInt(tankLevelModel.GreenEndV) : 0;
                                                                            int startYellow = tankLevelModel.YellowStart != null ? Integer.parseInt(tankLevelModel.YellowStart) : 0;
                                                                            int endYellow = tankLevelModel.YellowEnd != null ? Integer.parseInt(tankLevelModel.YellowEnd) : 0;
                                                                            int startRed = tankLevelModel.RedStart != null ? Integer.parseInt(tankLevelModel.RedStart) : 0;
                                                                            int endRed = tankLevelModel.RedEnd != null ? Integer.parseInt(tankLevelModel.RedEnd) : 0;


                                                                            // fuel level images :
                                                                            fuelLevelHTML = fuelLevelHTML + " <style>";
                                                                            // The style block defines three tank sizes: big,
                                                                            // small, and a default with no suffix. Each is drawn
                                                                            // as three stacked layers: the tank image at z-index
                                                                            // 1, the colour fill at 2 and the outline at 3.
                                                                            fuelLevelHTML = fuelLevelHTML + " .tankcontainer {position: relative; width: 32px;margin: 0 auto;}";
                                                                            fuelLevelHTML = fuelLevelHTML + " .tankbigouter {position: absolute; z-index: 3; background: url('file:///android_asset/tankimages/TankBig-Outer.png') no-repeat; height: 102px; width: 42px; }";
                                                                            fuelLevelHTML = fuelLevelHTML + " .tankbig {position: absolute; z-index: 1; background: url('file:///android_asset/tankimages/TankBig.png') no-repeat;  height: 102px; width: 42px;}";
                                                                            fuelLevelHTML = fuelLevelHTML + " .colorfillbig {position: absolute; z-index: 2; bottom: -100px; max-height: 100px; width: 42px; }";
                                                                            fuelLevelHTML = fuelLevelHTML + " .tanksmallouter {position: absolute; z-index: 3; background: url('file:///android_asset/tankimages/TankSmall-Outer.png') no-repeat; height: 52px; width: 42px; }";
                                                                            fuelLevelHTML = fuelLevelHTML + " .tanksmall {position: absolute; z-index: 1; background: url('file:///android_asset/tankimages/TankSmall.png') no-repeat;  height: 52px; width: 42px; }";
                                                                            fuelLevelHTML = fuelLevelHTML + " .colorfillsmall {     position: absolute;     z-index: 2;     bottom: -50px;     max-height: 100px;     width: 42px; }  ";


                                                                            fuelLevelHTML = fuelLevelHTML + " .tankouter {     position: absolute;     z-index: 3;     background: url('file:///android_asset/tankimages/tankouter.png') no-repeat;     height: 74px;     width: 42px; } ";
                                                                            fuelLevelHTML = fuelLevelHTML + " .tank {     position: absolute;     z-index: 1;     background: url('file:///android_asset/tankimages/tank.png') no-repeat;     height: 74px;     width: 42px; } ";
                                                                            fuelLevelHTML = fuelLevelHTML + " .colorfill {     position: absolute;     z-index: 2;     bottom: -74px;     max-height: 74px;     width: 42px; } ";
                                                                            // Fill colours are vertically repeating images. Each
                                                                            // is combined with a size-specific colorfill class
                                                                            // that sets position and width.
                                                                            fuelLevelHTML = fuelLevelHTML + " .redcolorfill {     background: url('file:///android_asset/tankimages/redTankFill.png') repeat-y; } ";
                                                                            fuelLevelHTML = fuelLevelHTML + " .yellowcolorfill {     background: url('file:///android_asset/tankimages/yellowTankFill.png') repeat-y; } ";
                                                                            fuelLevelHTML = fuelLevelHTML + " .greencolorfill {     background: url('file:///android_asset/tankimages/greenTankFill.png') repeat-y; }";
                                                                            fuelLevelHTML = fuelLevelHTML + " </style>";
                                                                            // A dark panel with white text holds the heading and
                                                                            // the site table.
                                                                            fuelLevelHTML = fuelLevelHTML + "<div style='background-color:#363636; padding:10px; color:#fff'> ";
                                                                            // The heading is translated; the rest of the table
                                                                            // text comes from the model.
                                                                            fuelLevelHTML = fuelLevelHTML + Helper.GetLabelFromEnglishText("Fixed tank fuel level.");
                                                                            fuelLevelHTML = fuelLevelHTML + "<table style='width:100%;  height:100%; margin:15px 0' cellspacing='0' cellpadding='8' align='center' >";

                                                                            // These hold values carried between loop iterations.
                                                                            // tankDescription keeps the text of the tank matched
                                                                            // last.
                                                                            String siteAddress = "";
                                                                            String tankDescription = "";
                                                                            String colorTank_Big_Small = "";

                                                                            // TankList supplies the sites, one table row each,
                                                                            // and TankLevels supplies the tanks, which are
                                                                            // matched to sites by SiteID.
                                                                            List<FuelDashboardTankLevel.Tank> siteNames = tankLevelModel.TankList;
                                                                            List<FuelDashboardTankLevel.TankLevel> tankCapacities = tankLevelModel.TankLevels;
                                                                            if (Helper.IsNotNullList(siteNames)) {
                                                                                for (FuelDashboardTankLevel.Tank tank : siteNames) {
                                                                                    // Each site opens an outer row, and its tank
                                                                                    // drawings go into a nested table in the second
                                                                                    // cell.
                                                                                    fuelLevelHTML = fuelLevelHTML + "<tr>";
                                                                                    // A null site name or address is shown as empty
                                                                                    // text.
                                                                                    String siteName = tank.SiteName == null ? "" : tank.SiteName;
                                                                                    Integer siteId = tank.SiteID;
                                                                                    siteAddress = tank.Address1 == null ? "" : tank.Address1;

                                                                                    // The site name and address are HTML-encoded. The
                                                                                    // last-communication text is passed through
                                                                                    // Helper.IsNullOrEmptyString.
                                                                                    fuelLevelHTML = fuelLevelHTML + "<td style='width:30%;padding:10px;border-bottom:1px solid  #676768; font-size:16px; text-align:left; color:#fff'><b style='font-size:20px'>" + EncodeHtml(siteName) + "</b><BR>" + EncodeHtml(siteAddress) + "<BR><BR>" + Helper.IsNullOrEmptyString(tank.LastCommunicationF) + "</td>";
                                                                                    // The second cell holds a nested single-row table
                                                                                    // with one cell per tank at this site.
                                                                                    fuelLevelHTML = fuelLevelHTML + "<td style='width:70%;padding:10px;border-bottom:1px solid  #676768;'>";
                                                                                    fuelLevelHTML = fuelLevelHTML + "<table style='width:100%;  height:100%; margin:5px 0' cellspacing='0' cellpadding='8' align='center' >";
                                                                                    fuelLevelHTML = fuelLevelHTML + "<tr>";
                                                                                    // Scans the whole tank list for each site, so the
                                                                                    // work grows with sites times tanks.
                                                                                    for (FuelDashboardTankLevel.TankLevel tankLevel : tankCapacities) {
                                                                                        Integer tankCapacitySite = tankLevel.SiteID;

                                                                                        // A tank is drawn under a site only when both
                                                                                        // SiteIDs pass Helper.IsNotNullOrZero and are equal.
                                                                                        if (Helper.IsNotNullOrZero(siteId) && Helper.IsNotNullOrZero(tankCapacitySite) && Objects.equals(siteId, tankCapacitySite)) {
                                                                                            fuelLevelHTML = fuelLevelHTML + "<td style=\"width:30%; min-width: 65px;padding:10px;\">";
                                                                                            // The description is copied into the carried
                                                                                            // variable that the caption below prints.
                                                                                            String tankDesc = tankLevel.TankDescription;
                                                                                            tankDescription = tankDesc;
                                                                                            // A null capacity counts as 0.
                                                                                            Double tankCapacitySiteLevel = tankLevel.TankCapacity == null ? 0 : tankLevel.TankCapacity;

                                                                                            // A null latest inventory counts as 0.
                                                                                            double inventoryOfTank = tankLevel.LatestTLSInventory == null ? 0 : (double) tankLevel.LatestTLSInventory;
                                                                                            // The fill percentage is inventory over capacity
                                                                                            // times 100, capped at 100 by the next line. A zero
                                                                                            // capacity gives 0 instead of dividing by zero. For
                                                                                            // example, 15000 in a 20000 tank gives 75.
                                                                                            double calculatedTankLevel = tankCapacitySiteLevel == 0 ? 0 : (inventoryOfTank / tankCapacitySiteLevel) * 100;
                                                                                            if (calculatedTankLevel > 100)
                                                                                                calculatedTankLevel = 100;
                                                                                            // Capacity picks the drawing. Up to 35000 uses the
                                                                                            // small tank with a 50 px fill scale, 85001 and
                                                                                            // above uses the big tank with 100 px, and anything
                                                                                            // in between uses the default tank with 75 px. The
                                                                                            // suffix becomes part of the CSS class names, so
                                                                                            // "small" yields tanksmallouter, colorfillsmall and
                                                                                            // tanksmall.
                                                                                            if (tankCapacitySiteLevel <= 35000) {
                                                                                                colorTank_Big_Small = "small";
                                                                                                clientSide = 50;
                                                                                            } else if (tankCapacitySiteLevel >= 85001) {
                                                                                                colorTank_Big_Small = "big";
                                                                                                clientSide = 100;
                                                                                            } else {
                                                                                                colorTank_Big_Small = "";
                                                                                                clientSide = 75;
                                                                                            }
                                                                                            if (true) {
                                                                                                fuelLevelHTML = fuelLevelHTML + "<table >";
                                                                                                fuelLevelHTML = fuelLevelHTML + "<tr>";
                                                                                                fuelLevelHTML = fuelLevelHTML + "<td style=\"text-align:right; width:10%; vertical-align:bottom\">";

                                                                                                // Stays 0 when there is no last-communication time
                                                                                                // or the difference cannot be computed.
                                                                                                long timeDiffHours = 0;

                                                                                                try {
                                                                                                    Date latestCommunicationDate = tankLevel.LastCommunication;
                                                                                                    if(latestCommunicationDate!=null) {
                                                                                                        Date todayDate = new Date();
                                                                                                        long diff = (todayDate.getTime() - Objects.requireNonNull(latestCommunicationDate).getTime());
                                                                                                        // Milliseconds become whole hours by integer
                                                                                                        // division, so 23 h 59 min counts as 23. The
                                                                                                        // absolute value makes a time in the future count
                                                                                                        // the same way as one in the past.
                                                                                                        timeDiffHours = Math.abs(diff / (60 * 60 * 1000));
                                                                                                    }
                                                                                                } catch (Exception ex) {
                                                                                                    // A failure here is logged and leaves the hour
                                                                                                    // difference at 0.
                                                                                                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetHourDiffernce():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                                                }


                                                                                                // The signal is red when there is no last
                                                                                                // communication or it is 24 or more whole hours
                                                                                                // away, and green otherwise.
                                                                                                if (tankLevel.LastCommunication == null || timeDiffHours >= 24) {
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<img src=\"file:///android_asset/tankimages/redsignal.png\" />";
                                                                                                } else {
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<img src=\"file:///android_asset/tankimages/greensignal.png\" />";
                                                                                                }

                                                                                                fuelLevelHTML = fuelLevelHTML + "</td>";
                                                                                                // Vertical alignment follows the same capacity
                                                                                                // bands: middle for small, text-top for big, and
                                                                                                // empty for the default size.
                                                                                                fuelLevelHTML = fuelLevelHTML + "<td style=\"text-align:center; width:90%; color:#fff; height:102px; vertical-align:" + (tankCapacitySiteLevel <= 35000 ? "middle" : tankCapacitySiteLevel >= 85001 ? "text-top" : "") + "\">";
                                                                                                // A level of 0 or below draws an empty tank with a
                                                                                                // zero-height yellow fill.
                                                                                                if (calculatedTankLevel <= 0) {
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<div class=\"tankcontainer\">";
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "outer\"></div> ";
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<div class=\"colorfill" + colorTank_Big_Small + "  yellowcolorfill\" style=\"height:0px\"></div> ";
                                                                                                    fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "\"></div>";
                                                                                                    fuelLevelHTML = fuelLevelHTML + "</div>";
                                                                                                } else {
                                                                                                    // Green is chosen when the rounded level lies inside
                                                                                                    // the inclusive green band, or, when the green end
                                                                                                    // is 0, when it is at least the green start. The
                                                                                                    // fill height is the level times the size's pixel
                                                                                                    // scale over 100, so 75 percent in a small tank
                                                                                                    // gives 37.5 px.
                                                                                                    if ((endGreen != 0 && (Math.round(calculatedTankLevel) >= startGreen && Math.round(calculatedTankLevel) <= endGreen)) || (endGreen == 0 && Math.round(calculatedTankLevel) >= startGreen)) {
                                                                                                        double fillHeight = calculatedTankLevel * clientSide / 100;
                                                                                                        fuelLevelHTML = fuelLevelHTML + "<div class=\"tankcontainer\">";
                                                                                                        fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "outer\"></div>";
                                                                                                        fuelLevelHTML = fuelLevelHTML + "<div class=\"colorfill" + colorTank_Big_Small + " greencolorfill\" style=\"height:" + fillHeight + "px\"></div>";
                                                                                                        fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "\"></div>";
                                                                                                        fuelLevelHTML = fuelLevelHTML + "</div>";
                                                                                                    } else {
                                                                                                        // Otherwise the yellow band is tried and then the
                                                                                                        // red one, each comparing the rounded level with
                                                                                                        // inclusive limits.
                                                                                                        if (Math.round(calculatedTankLevel) >= startYellow && Math.round(calculatedTankLevel) <= endYellow) {
                                                                                                            fuelLevelHTML = fuelLevelHTML + "<div class=\"tankcontainer\">";
                                                                                                            fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "outer\"></div>";
                                                                                                            fuelLevelHTML = fuelLevelHTML + "<div class=\"colorfill" + colorTank_Big_Small + " yellowcolorfill\" style=\"height:" + (calculatedTankLevel * clientSide) / 100 + "px\"></div>";
                                                                                                            fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "\"></div>";
                                                                                                            fuelLevelHTML = fuelLevelHTML + "</div>";
                                                                                                        } else {
                                                                                                            if (Math.round(calculatedTankLevel) >= startRed && Math.round(calculatedTankLevel) <= endRed) {
                                                                                                                // The red fill height is rounded to whole pixels,
                                                                                                                // 37.5 giving 38. Green and yellow keep fractional
                                                                                                                // pixel heights.
                                                                                                                long redFillheight = Math.round(calculatedTankLevel * clientSide / 100);
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tankcontainer\">";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "outer\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"colorfill" + colorTank_Big_Small + " redcolorfill\" style=\"height:" + (redFillheight) + "px\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "</div>";

                                                                                                            } else {
                                                                                                                // A level outside every band draws the tank with no
                                                                                                                // visible fill.
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tankcontainer\">";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "outer\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"colorfill" + colorTank_Big_Small + " yellowcolorfill\" style=\"height:" + (0) + "px\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "<div class=\"tank" + colorTank_Big_Small + "\"></div>";
                                                                                                                fuelLevelHTML = fuelLevelHTML + "</div>";
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Closes the signal and drawing cells, then adds the
                                                                                                // caption row and closes the per-tank table.
                                                                                                fuelLevelHTML = fuelLevelHTML + "</td>";
                                                                                                fuelLevelHTML = fuelLevelHTML + "</tr>";
                                                                                                fuelLevelHTML = fuelLevelHTML + "<tr>";
                                                                                                // The carried tank description is printed
                                                                                                // HTML-encoded under the drawing.
                                                                                                fuelLevelHTML = fuelLevelHTML + "<td colspan='2' style=\"text-align:center ; color:#fff\">" + EncodeHtml(tankDescription) + "</td>";
                                                                                                fuelLevelHTML = fuelLevelHTML + "</tr>";
                                                                                                fuelLevelHTML = fuelLevelHTML + "</table>";

                                                                                                // Closes this tank's cell in the site's nested row.
                                                                                                fuelLevelHTML = fuelLevelHTML + "</td>";

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Closes the nested row, table and cell, and then
                                                                                    // the site's outer row.
                                                                                    fuelLevelHTML = fuelLevelHTML + "</tr>";
                                                                                    fuelLevelHTML = fuelLevelHTML + "</table>";
                                                                                    fuelLevelHTML = fuelLevelHTML + "</td>";
                                                                                    fuelLevelHTML = fuelLevelHTML + "</tr>";
                                                                                }
                                                                            }
                                                                            // Closes the site table and the dark panel.
                                                                            fuelLevelHTML = fuelLevelHTML + "</table>";
                                                                            fuelLevelHTML = fuelLevelHTML + "</div>";

                                                                            // The page is plain HTML and CSS with asset images,
                                                                            // loaded with a null base URL.
                                                                            ViewBinding.fuelTankLevelListContainer.loadDataWithBaseURL(null, fuelLevelHTML, "text/html", "UTF-8", null);
                                                                            ViewBinding.fuelTankLevelListContainer.setBackgroundColor(Color.TRANSPARENT);

                                                                            // The section is revealed only after its HTML has
                                                                            // been built and loaded.
                                                                            ViewBinding.dashboardWidgetFuelTankLevelLabel.setVisibility(View.VISIBLE);
                                                                            ViewBinding.fuelTankLevelLayout.setVisibility(View.VISIBLE);
                                                                            ViewBinding.dashboardWidgetNoFuelTankLevel.setVisibility(View.GONE);

                                                                        } catch (Exception ex) {
                                                                            // Any exception while building is logged, and the
                                                                            // section's visibility is left unchanged.
                                                                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelTankLevel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                        }
                                                                    }
                                                                }
                                                            };
                                                            // Starts the tank level request from inside the
                                                            // settings callback.
                                                            fuelDashboardTankLevel.List();
                                                        } catch (Exception ex) {
                                                            // Errors while setting up or starting the request
                                                            // are logged, and the section is left as it was.
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelTankLevel():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                        }
                                                    }

                                                    // tank recon :
                                                    else if (filteredWidget.Name.equalsIgnoreCase("Tank Recon")) {
                                                        // ** WIDGET TANK RECON **
                                                        try {
                                                            // A cell width of 200 dp in pixels, computed once
                                                            // before the request and used by the callback for
                                                            // every value cell.
                                                            int tankReconWidth = (int) ((App.GetAppContext().getResources().getDisplayMetrics().density * 200) + 0.5f);

                                                            // Tank recon request. Its callback fills a header
                                                            // grid and builds one row of text cells for each
                                                            // WidgetData entry.
                                                            FuelDashboardTankRecon fuelDashboardTankRecon = new FuelDashboardTankRecon();
                                                            fuelDashboardTankRecon.CallBack = new CustomCallBack() {
                                                                @Override
                                                                public void OnFailure(String errorMessage) {
                                                                    // On failure the table is hidden and the no-data
                                                                    // view shown.
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "ActionableEvents", "GetFuelTankReconWidget()OnFailure:" + errorMessage);
                                                                    ViewBinding.tankReconLayout.setVisibility(View.GONE);
                                                                    ViewBinding.dashboardWidgetNoFuelTankRecon.setVisibility(View.VISIBLE);
                                                                }

                                                                @Override
                                                                public void OnSuccess(Object model) {
                                                                    try {
                                                                        // The model is raw JSON text with a Columns array
                                                                        // holding the headers and a WidgetData array holding
                                                                        // the rows.
                                                                        String tankReconModel = (String) model;
                                                                        if (tankReconModel != null) {
                                                                            // One list of cell texts per row, filled in
                                                                            // WidgetData order.
                                                                            List<List<String>> data = new ArrayList<List<String>>();

                                                                            // Set Header Titles :
                                                                            JSONObject jsonObject = new JSONObject(tankReconModel);
                                                                            // Columns is read as text and handed to Gson, which
                                                                            // builds the TankReconHeader objects.
                                                                            String columns = jsonObject.getString("Columns");
                                                                            Type tankHeadersList = new TypeToken<ArrayList<FuelDashboardTankRecon.TankReconHeader>>() {
                                                                            }.getType();
                                                                            // The parsed headers replace the field, which both
                                                                            // the cell placement below and the header adapter
                                                                            // read.
                                                                            TankReconHeaderList = new Gson().fromJson(columns, tankHeadersList);

                                                                            // One grid span per header puts the header row on a
                                                                            // single line. An empty header list falls back to 1
                                                                            // because GridLayoutManager rejects a span count
                                                                            // below 1.
                                                                            GridLayoutManager headerGridLayoutManager = new GridLayoutManager(App.GetAppContext(), TankReconHeaderList.size() == 0 ? 1 : TankReconHeaderList.size());
                                                                            ViewBinding.fuelTankReconHeaderList.setLayoutManager(headerGridLayoutManager);
                                                                            ViewBinding.fuelTankReconHeaderList.setItemAnimator(new DefaultItemAnimator());
                                                                            // The header adapter receives the same list object
                                                                            // that the field holds.
                                                                            ViewBinding.fuelTankReconHeaderList.setAdapter(new TankReconHeaderAdapter(TankReconHeaderList));

                                                                            // set grid with values :
                                                                            JSONArray tankReconArray = new JSONObject(tankReconModel).getJSONArray("WidgetData");

                                                                            // Rows are added to this LinearLayout, which stacks
                                                                            // them vertically with dividers.
                                                                            LinearLayout tankView = ViewBinding.tankLevelReport;
                                                                            // Rows from an earlier callback are removed first,
                                                                            // so a repeated response does not append to them.
                                                                            tankView.removeAllViews();
                                                                            data.clear();
                                                                            for (int index = 0; index < tankReconArray.length(); index++) {

                                                                                // getJSONObject throws JSONException for an entry
                                                                                // that is not an object, which ends the whole
                                                                                // callback in the catch below.
                                                                                JSONObject obj = tankReconArray.getJSONObject(index);
                                                                                // widgetDataList keeps the key, value and row label
                                                                                // at each position. columnHeaders holds the cell
                                                                                // texts that end up on screen.
                                                                                List<FuelDashboardTankLevel.WidgetData> widgetDataList = new ArrayList<>();
                                                                                List<String> columnHeaders = new ArrayList<>();

                                                                                if (obj != null) {
                                                                                    // Keys are read in the order JSONObject.keys()
                                                                                    // returns them. The first value is the row label,
                                                                                    // and the rest are values keyed by tank id.
                                                                                    Iterator<String> h = obj.keys();
                                                                                    String siteName = "";
                                                                                    int i1 = 0;
                                                                                    while (h.hasNext()) {
                                                                                        String headerKeyName = h.next();

                                                                                        try {
                                                                                            String headerValue = obj.getString(headerKeyName);
                                                                                            FuelDashboardTankLevel.WidgetData widgetData = new FuelDashboardTankLevel.WidgetData();
                                                                                            // Position 0 holds the label, with empty key and
                                                                                            // value. Later positions keep the key name and
                                                                                            // value, with MetricName set to the row label.
                                                                                            if (i1 == 0) {
                                                                                                columnHeaders.add(0, obj.getString(headerKeyName));
                                                                                                widgetData.MetricName = headerValue;
                                                                                                widgetData.KeyName = "";
                                                                                                widgetData.Value = "";
                                                                                                widgetDataList.add(0, widgetData);
                                                                                                siteName = headerValue;
                                                                                            } else if (i1 > 0) {
                                                                                                columnHeaders.add(i1, headerValue);
                                                                                                widgetData.MetricName = siteName;
                                                                                                widgetData.KeyName = headerKeyName;
                                                                                                widgetData.Value = headerValue;
                                                                                                widgetDataList.add(i1, widgetData);
                                                                                            }
                                                                                            // The counter advances only when a value was read,
                                                                                            // so a failed key leaves no gap in the positions.
                                                                                            i1++;
                                                                                        } catch (Exception ex) {
                                                                                            // A value that cannot be read is logged and skipped.
                                                                                            Helper.WriteToLog(Constants.AlertType.Error, "DashboardWidgets", "GetRunTimeHours7Days():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                                                                        }
                                                                                    }

                                                                                    // place each tank value in the column of its header
                                                                                    int dataIndex = 0;
                                                                                    for (FuelDashboardTankLevel.WidgetData widgetData : widgetDataList) {
                                                                                        // Values after the label move to the column of the
                                                                                        // header whose FuelSystemTankID equals the key
                                                                                        // parsed as an integer. That column is the header's
                                                                                        // index in TankReconHeaderList plus one, because
                                                                                        // column 0 is the label. For example, a key matching
                                                                                        // the third header (index 2) writes its value into
                                                                                        // column 3.
                                                                                        if (dataIndex > 0 && dataIndex < columnHeaders.size() - 1) {
                                                                                            FuelDashboardTankRecon.TankReconHeader tankReconHeader = CollectionUtils.find(TankReconHeaderList, headerItem -> headerItem.FuelSystemTankID == Integer.parseInt(widgetData.KeyName));
                                                                                            columnHeaders.set(TankReconHeaderList.indexOf(tankReconHeader) + 1, widgetData.Value);
                                                                                        }
                                                                                        dataIndex++;
                                                                                    }
                                                                                }
                                                                                // The row is joined with commas so that a label can
                                                                                // be translated by plain text replacement. It is
                                                                                // then split back into cells.
                                                                                String header = StringUtils.join(columnHeaders, ',');
                                                                                // The else-if chain translates the first of these
                                                                                // labels found in the joined row. "Unaccounted
                                                                                // Volume %" is tested before "Unaccounted Volume" so
                                                                                // that the longer label is replaced whole.
                                                                                if (header.contains("Open Stock")) {
                                                                                    header = header.replace("Open Stock", Helper.GetLabelFromEnglishText("Open Stock"));
                                                                                } else if (header.contains("Deliveries")) {
                                                                                    header = header.replace("Deliveries", Helper.GetLabelFromEnglishText("Deliveries"));
                                                                                } else if (header.contains("Transactions")) {
                                                                                    header = header.replace("Transactions", Helper.GetLabelFromEnglishText("Transactions"));
                                                                                } else if (header.contains("Calculated Stock")) {
                                                                                    header = header.replace("Calculated Stock", Helper.GetLabelFromEnglishText("Calculated Stock"));
                                                                                } else if (header.contains("Actual Stock")) {
                                                                                    header = header.replace("Actual Stock", Helper.GetLabelFromEnglishText("Actual Stock"));
                                                                                } else if (header.contains("Unaccounted Volume %")) {
                                                                                    header = header.replace("Unaccounted Volume %", Helper.GetLabelFromEnglishText("Unaccounted Volume %"));
                                                                                } else if (header.contains("Unaccounted Volume")) {
                                                                                    header = header.replace("Unaccounted Volume", Helper.GetLabelFromEnglishText("Unaccounted Volume"));
                                                                                }

                                                                                // Splitting at commas turns the joined text back
                                                                                // into cells, each trimmed of surrounding
                                                                                // whitespace.
                                                                                columnHeaders = Stream.of(header.split(","))
                                                                                        .map(String::trim)
                                                                                        .map(String::toString)
                                                                                        .collect(Collectors.toList());
                                                                                // Adds the finished cell list as one row of data.
                                                                                data.add(columnHeaders);
                                                                            }
                                                                            // Builds one horizontal row of TextViews for each
                                                                            // entry in data, followed by a 2 px grey divider.
                                                                            if (Helper.IsNotNullList(data)) {
                                                                                for (int index1 = 0; index1 < tankReconArray.length(); index1++) {
                                                                                    // Rows are read by index from data, which gets one
                                                                                    // entry per WidgetData object.
                                                                                    List<String> tankElementList = data.get(index1);
                                                                                    LinearLayout allLayout = new LinearLayout(App.GetAppContext());
                                                                                    // Row ids are the row index plus 100, and cell ids
                                                                                    // are the cell index plus 200.
                                                                                    allLayout.setId(index1 + 100);
                                                                                    // This fixed 80 px height is replaced, because the
                                                                                    // row is later added with wrap-content parameters.
                                                                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 80);
                                                                                    allLayout.setLayoutParams(layoutParams);
                                                                                    String headerName = "";
                                                                                    for (int index2 = 0; index2 < tankElementList.size(); index2++) {
                                                                                        String listString = tankElementList.get(index2);
                                                                                        // The first cell's text is kept as headerName. In
                                                                                        // rows labelled Open Stock or Deliveries, a value of
                                                                                        // "0.0" is then shown as a translated "No Data" or
                                                                                        // "No Deliveries". These checks compare against
                                                                                        // translated labels because the row text was
                                                                                        // translated above.
                                                                                        if (index2 == 0) {
                                                                                            headerName = tankElementList.get(index2);
                                                                                        } else if (headerName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Open Stock")) && listString.equalsIgnoreCase("0.0")) {
                                                                                            listString = Helper.GetLabelFromEnglishText("No Data");
                                                                                        } else if (headerName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Deliveries")) && listString.equalsIgnoreCase("0.0")) {
                                                                                            listString = Helper.GetLabelFromEnglishText("No Deliveries");
                                                                                        }

                                                                                        // Cells are created with the application context, so
                                                                                        // they take the app's base theme rather than the
                                                                                        // activity's.
                                                                                        TextView headerLabel = new TextView(App.GetAppContext());
                                                                                        headerLabel.setId(index2 + 200);
                                                                                        headerLabel.setText(listString);
                                                                                        headerLabel.setTextColor(getResources().getColor(R.color.BaseTextColor));
                                                                                        headerLabel.setGravity(Gravity.CENTER_VERTICAL);
                                                                                        // The cell height is 100, set directly in pixels.
                                                                                        headerLabel.setHeight(100);
                                                                                        // The label cell is 50 px wider than the value cells
                                                                                        // and has the highlight background.
                                                                                        if (index2 == 0) {
                                                                                            headerLabel.setPadding(10, 0, 5, 0);
                                                                                            headerLabel.setBackgroundColor(getResources().getColor(R.color.dashboardcolumnhighlightcolor));
                                                                                            headerLabel.setWidth(tankReconWidth + 50);
                                                                                        } else {
                                                                                            headerLabel.setPadding(2, 0, 5, 0);
                                                                                            headerLabel.setWidth(tankReconWidth);
                                                                                        }
                                                                                        allLayout.addView(headerLabel);
                                                                                    }
                                                                                    // Each row is added with wrap-content size, followed
                                                                                    // by its divider.
                                                                                    tankView.addView(allLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                                                    View line = new View(App.GetAppContext());
                                                                                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                                                                    line.setLayoutParams(lineParams);
                                                                                    // The divider colour #676768 matches the cell
                                                                                    // borders in the tank level HTML.
                                                                                    line.setBackgroundColor(Color.parseColor("#676768"));

                                                                                    tankView.addView(line);
                                                                                }
                                                                            }

                                                                            // Any built row shows the table, and no rows shows
                                                                            // the no-data view. The heading stays visible either
                                                                            // way.
                                                                            if (Helper.IsNotNullList(data)) {
                                                                                ViewBinding.dashboardWidgetFuelTankReconLabel.setVisibility(View.VISIBLE);
                                                                                ViewBinding.tankReconLayout.setVisibility(View.VISIBLE);
                                                                                ViewBinding.dashboardWidgetNoFuelTankRecon.setVisibility(View.GONE);
                                                                            } else {
                                                                                ViewBinding.dashboardWidgetFuelTankReconLabel.setVisibility(View.VISIBLE);
                                                                                ViewBinding.tankReconLayout.setVisibility(View.GONE);
                                                                                ViewBinding.dashboardWidgetNoFuelTankRecon.setVisibility(View.VISIBLE);
                                                                            }
                                                                        } else {
                                                                            // A null model hides the table and shows the no-data
                                                                            // view.
                                                                            ViewBinding.tankReconLayout.setVisibility(View.GONE);
                                                                            ViewBinding.dashboardWidgetNoFuelTankRecon.setVisibility(View.VISIBLE);
                                                                        }
                                                                    } catch (Exception ex) {
                                                                        // Any parse or view error is logged, leaving the
                                                                        // section as it was.
                                                                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelTankReconWidget()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                                                    }
                                                                }
                                                            };
                                                            // Starts the tank recon request from inside the
                                                            // settings callback.
                                                            fuelDashboardTankRecon.List();
                                                        } catch (Exception ex) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelTankReconWidget()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                                        }
                                                    }

                                                    // delivery history :
                                                    else if (filteredWidget.Name.equalsIgnoreCase("Delivery History")) {
                                                        try {
                                                            // Delivery history request. Rows are shown through
                                                            // DeliveryHistoryAdapter in the recycler list that
                                                            // onViewCreated sets up.
                                                            FuelDashboardDeliveryHistory fuelDashboardDeliveryHistory = new FuelDashboardDeliveryHistory();
                                                            fuelDashboardDeliveryHistory.CallBack = new CustomCallBack() {
                                                                @Override
                                                                public void OnFailure(String errorMessage) {
                                                                    // On failure the heading stays visible, while the
                                                                    // header row is hidden and the no-records message
                                                                    // shown.
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetDeliveryHistoryWidget()OnFailure:" + errorMessage);
                                                                    ViewBinding.dashboardWidgetDeliveryHistoryLabel.setVisibility(View.VISIBLE);
                                                                    ViewBinding.fuelDeliveryHistoryHeaderLayout.setVisibility(View.GONE);
                                                                    ViewBinding.noRecordsMessageTextView.setVisibility(View.VISIBLE);
                                                                }

                                                                @Override
                                                                public void OnSuccess(Object model) {
                                                                    // Unchecked cast of the model to a list of delivery
                                                                    // records.
                                                                    List<FuelDashboardDeliveryHistory> deliveryHistoryList = (List<FuelDashboardDeliveryHistory>) model;
                                                                    if (Helper.IsNotNullList(deliveryHistoryList)) {
                                                                        DeliveryHistoryAdapter deliveryHistoryAdapter = new DeliveryHistoryAdapter(deliveryHistoryList);
                                                                        // Setting a new adapter replaces any earlier rows.
                                                                        ViewBinding.deliveryHistoryList.setAdapter(deliveryHistoryAdapter);
                                                                        ViewBinding.dashboardWidgetDeliveryHistoryLabel.setVisibility(View.VISIBLE);
                                                                        ViewBinding.fuelDeliveryHistoryHeaderLayout.setVisibility(View.VISIBLE);
                                                                        ViewBinding.noRecordsMessageTextView.setVisibility(View.GONE);
                                                                    } else {
                                                                        // A null or empty list shows the same no-records
                                                                        // state as a failure.
                                                                        ViewBinding.dashboardWidgetDeliveryHistoryLabel.setVisibility(View.VISIBLE);
                                                                        ViewBinding.fuelDeliveryHistoryHeaderLayout.setVisibility(View.GONE);
                                                                        ViewBinding.noRecordsMessageTextView.setVisibility(View.VISIBLE);
                                                                    }
                                                                }
                                                            };
                                                            // Starts the delivery history request from inside
                                                            // the settings callback.
                                                            fuelDashboardDeliveryHistory.List();
                                                        } catch (Exception ex) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetDeliveryHistoryWidget()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                                        }
                                                    }

                                                    // Fuel Meter Recon :
                                                    else if (filteredWidget.Name.equalsIgnoreCase("Meter Recon")) {
                                                        try {
                                                            // Meter recon request. Its callback lists meters
                                                            // grouped under job headings, as rows of text cells.
                                                            FuelDashboardMeterRecon fuelDashboardMeterRecon = new FuelDashboardMeterRecon();
                                                            fuelDashboardMeterRecon.CallBack = new CustomCallBack() {
                                                                @Override
                                                                public void OnFailure(String errorMessage) {
                                                                    // On failure the list is hidden, while the heading
                                                                    // and the no-data view are shown.
                                                                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelMeterReconWidget()OnFailure:" + errorMessage);
                                                                    ViewBinding.meterReconLayout.setVisibility(View.GONE);
                                                                    ViewBinding.dashboardWidgetFuelMeterReconLabel.setVisibility(View.VISIBLE);
                                                                    ViewBinding.dashboardWidgetNoFuelMeterRecon.setVisibility(View.VISIBLE);
                                                                }

                                                                @Override
                                                                public void OnSuccess(Object model) {
                                                                    // The model is raw JSON text for a list of meter
                                                                    // rows.
                                                                    String fuelMeterReconList = (String) model;
                                                                    try {
                                                                        if (fuelMeterReconList != null) {
                                                                            Type meterReconList = new TypeToken<ArrayList<FuelDashboardMeterRecon>>() {
                                                                            }.getType();
                                                                            // Parsed with Gson into the field, so the rows are
                                                                            // kept after this callback returns.
                                                                            MeterReconList = new Gson().fromJson(fuelMeterReconList, meterReconList);
                                                                            // Rows whose JobID fails Helper.IsNotNullOrZero are
                                                                            // dropped.
                                                                            MeterReconList = MeterReconList.stream().filter(x -> Helper.IsNotNullOrZero(x.JobID)).collect(Collectors.toList());
                                                                            // Sorting by job name, ignoring case, puts rows of
                                                                            // the same job next to each other, so each job's
                                                                            // header below is added once. The case-insensitive
                                                                            // compare matches the equalsIgnoreCase grouping
                                                                            // check.
                                                                            Collections.sort(MeterReconList, (o1, o2) -> o1.JobName.compareToIgnoreCase(o2.JobName));
                                                                            if (Helper.IsNotNullList(MeterReconList)) {
                                                                                // Rows from an earlier response are removed first.
                                                                                ViewBinding.widgetMeterReconListContainer.removeAllViews();
                                                                                // Name of the job whose header was added last. It
                                                                                // starts empty, so the first row with a non-empty
                                                                                // job name gets a header.
                                                                                String job = "";
                                                                                // Counts meter rows and feeds the generated view
                                                                                // ids.
                                                                                int index = 0;
                                                                                for (FuelDashboardMeterRecon element : MeterReconList) {

                                                                                    // A new row layout is made for each meter. When a
                                                                                    // job header is needed, this first layout becomes
                                                                                    // the header row instead.
                                                                                    LinearLayout allLayout = new LinearLayout(App.GetAppContext());
                                                                                    allLayout.setId(index + 100);
                                                                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 80);
                                                                                    allLayout.setLayoutParams(layoutParams);

                                                                                    // When the job changes, a highlighted row with the
                                                                                    // job name and a divider are added, then a new row
                                                                                    // layout is made for the meter values.
                                                                                    if (!job.equalsIgnoreCase(element.JobName)) {
                                                                                        job = element.JobName;

                                                                                        TextView headerLabel = new TextView(App.GetAppContext());
                                                                                        // Job header ids are the row index plus 2000.
                                                                                        headerLabel.setId(index + 2000);
                                                                                        headerLabel.setText(element.JobName);
                                                                                        headerLabel.setTextColor(getResources().getColor(R.color.BaseTextColor));
                                                                                        headerLabel.setGravity(Gravity.CENTER_VERTICAL);
                                                                                        headerLabel.setHeight(100);
                                                                                        // Header text size is 18 sp; the value cells keep
                                                                                        // the default size.
                                                                                        headerLabel.setTextSize(18);
                                                                                        allLayout.setBackgroundColor(getResources().getColor(R.color.dashboardcolumnhighlightcolor));
                                                                                        allLayout.addView(headerLabel);

                                                                                        ViewBinding.widgetMeterReconListContainer.addView(allLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                                                        View line = new View(App.GetAppContext());
                                                                                        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                                                                        line.setLayoutParams(lineParams);
                                                                                        line.setBackgroundColor(Color.parseColor("#676768"));

                                                                                        ViewBinding.widgetMeterReconListContainer.addView(line);

                                                                                        // The header row now belongs to the container, so
                                                                                        // the meter values need a new row layout, given the
                                                                                        // id index plus 101.
                                                                                        allLayout = new LinearLayout(App.GetAppContext());
                                                                                        allLayout.setId(index + 101);
                                                                                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 80);
                                                                                        allLayout.setLayoutParams(layoutParams);
                                                                                    }
                                                                                    // Meter rows get a grey background, while header
                                                                                    // rows keep the highlight colour set above.
                                                                                    allLayout.setBackgroundColor(getResources().getColor(R.color.colorBackgroundGray));
                                                                                    // Five cells per meter: the name in a 300 dp cell,
                                                                                    // then movement, transactions, variance and variance
                                                                                    // percentage in 100 dp cells.
                                                                                    for (int index1 = 0; index1 < 5; index1++) {
                                                                                        LinearLayout subLayout = new LinearLayout(App.GetAppContext());
                                                                                        if (index1 == 0) {
                                                                                            // 300 dp and 100 dp are converted to pixels with the
                                                                                            // same add-0.5 rounding used elsewhere. At density
                                                                                            // 2.0 the cells are 600 and 200 px.
                                                                                            subLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (300 * App.GetAppContext().getResources().getDisplayMetrics().density + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT));
                                                                                        } else {
                                                                                            subLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (100 * App.GetAppContext().getResources().getDisplayMetrics().density + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT));
                                                                                        }
                                                                                        TextView valueLabel = new TextView(App.GetAppContext());
                                                                                        valueLabel.setTextColor(getResources().getColor(R.color.BaseTextColor));
                                                                                        valueLabel.setGravity(Gravity.CENTER_VERTICAL);
                                                                                        valueLabel.setHeight(100);

                                                                                        if (index1 == 0) {
                                                                                            // The meter name cell is indented 50 px under its
                                                                                            // job heading.
                                                                                            valueLabel.setPadding(50, 0, 0, 0);
                                                                                        }

                                                                                        valueLabel.setId(index1 * index + 3000);

                                                                                        if (index1 == 0) {
                                                                                            valueLabel.setText(element.MeterName);
                                                                                        } else if (index1 == 1) {
                                                                                            // A null movement is shown as 0.00.
                                                                                            valueLabel.setText(element.MeterMovement == null ? "0.00" : String.valueOf(element.MeterMovement));
                                                                                        } else if (index1 == 2) {
                                                                                            valueLabel.setText(String.valueOf(element.TransactionsCount));
                                                                                        } else if (index1 == 3) {
                                                                                            valueLabel.setText(String.valueOf(element.Variance));
                                                                                        } else {
                                                                                            double variancePer = element.VariancePercentage;
                                                                                            if (variancePer == 100 || variancePer == 0)
                                                                                                valueLabel.setText("0.00%");
                                                                                            else
                                                                                                valueLabel.setText(variancePer + "%");
                                                                                        }
                                                                                        subLayout.addView(valueLabel);
                                                                                        allLayout.addView(subLayout);
                                                                                    }
                                                                                    // Each meter row is followed by a 2 px grey divider.
                                                                                    ViewBinding.widgetMeterReconListContainer.addView(allLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                                                    View line1 = new View(App.GetAppContext());
                                                                                    LinearLayout.LayoutParams lineParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                                                                    line1.setLayoutParams(lineParams1);
                                                                                    line1.setBackgroundColor(Color.parseColor("#676768"));
                                                                                    ViewBinding.widgetMeterReconListContainer.addView(line1);

                                                                                    // Advanced once per meter row, after its cells and
                                                                                    // divider are added.
                                                                                    index++;
                                                                                }
                                                                            }
                                                                            // The meter section stays visible even with no rows,
                                                                            // and the no-data message is shown below it.
                                                                            ViewBinding.dashboardWidgetFuelMeterReconLabel.setVisibility(View.VISIBLE);
                                                                            ViewBinding.meterReconLayout.setVisibility(View.VISIBLE);
                                                                            if (Helper.IsNotNullList(MeterReconList)) {
                                                                                ViewBinding.dashboardWidgetNoFuelMeterRecon.setVisibility(View.GONE);
                                                                            } else {
                                                                                ViewBinding.dashboardWidgetFuelMeterReconLabel.setVisibility(View.VISIBLE);
                                                                                ViewBinding.dashboardWidgetNoFuelMeterRecon.setVisibility(View.VISIBLE);
                                                                            }
                                                                        } else {
                                                                            // A null model hides the list, while the heading and
                                                                            // the no-data view are shown.
                                                                            ViewBinding.meterReconLayout.setVisibility(View.GONE);
                                                                            ViewBinding.dashboardWidgetFuelMeterReconLabel.setVisibility(View.VISIBLE);
                                                                            ViewBinding.dashboardWidgetNoFuelMeterRecon.setVisibility(View.VISIBLE);
                                                                        }
                                                                    } catch (Exception ex) {
                                                                        // Any parse or view error is logged.
                                                                        Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelMeterReconWidget()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                                                    }
                                                                }
                                                            };
                                                            // Starts the meter recon request from inside the
                                                            // settings callback.
                                                            fuelDashboardMeterRecon.List();
                                                        } catch (Exception ex) {
                                                            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "GetFuelMeterReconWidget()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage() + ex.getLocalizedMessage());
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException exception) {
                                    // A malformed configuration is logged. Any optional requests
                                    // started before the error stay started.
                                    Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "LoadWidgets()" + Arrays.toString(exception.getStackTrace()) + exception.getMessage() + exception.getLocalizedMessage());
                                }
                            }
                        };
                        // Starts the settings request. The optional widget requests start only
                        // from its success callback.
                        userAttributes.List();
                    }
                }
            };
            // Starts the master list request last. The settings request and the optional widgets
            // depend on its success.
            widgetMasterList.List();
        }
        //endregion Check Offline :
        return ViewBinding.getRoot();
    }

    /**
     * Calls the framework first, then clears the binding's view tree through Helper.ClearViews.
     * Any exception is logged rather than thrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Widgets", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Runs after onCreateView has returned the root. It gives the delivery history and meter recon
     * recycler lists vertical linear layout managers, without which a RecyclerView lays out none
     * of its adapter's rows.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the application context, as the rest of this class does through
        // App.GetAppContext().
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(requireActivity().getApplicationContext());
        ViewBinding.deliveryHistoryList.setLayoutManager(linearLayoutManager1);
        ViewBinding.deliveryHistoryList.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
        // widgetMeterReconList gets its manager here, while the meter rows themselves are added as
        // plain views to widgetMeterReconListContainer.
        ViewBinding.widgetMeterReconList.setLayoutManager(linearLayoutManager);
        ViewBinding.widgetMeterReconList.setItemAnimator(new DefaultItemAnimator());

    }

    // Escapes a value placed inside a single-quoted script string
    private static String EscapeScriptText(String value) {
        // Backslashes are doubled first, so the backslashes added for quotes are not doubled
        // again. Quotes become \' and "<" becomes \x3C, so a value containing </script> cannot end
        // the script block. For example, a'b<c becomes a\'b\x3Cc. Null returns null, which string
        // concatenation writes as the text null.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3C");
    }

    // Encodes a value placed as text into the generated HTML
    private static String EncodeHtml(String value) {
        // TextUtils.htmlEncode replaces <, >, & and quote characters with entities, so site names,
        // addresses and descriptions show as text rather than markup. Null returns null, which
        // string concatenation writes as the text null.
        return value == null ? null : TextUtils.htmlEncode(value);
    }
}
