/*
 * Fetches the production profiles, then today's summary for the first profile, and fills a totals
 * block, an hourly chart and a per-truck list with a fleet-average row. The two requests are
 * chained through their callbacks. The profiles callback calls LoadSummary, and the summary
 * callback calls ShowSummary. One progress dialog covers both requests and is hidden by
 * ShowSummary or ShowNoResult, whichever ends the chain. ShowNoResult replaces the summary block
 * with a message on any failure or empty result. The static helpers turn values into text, cycle
 * times into clock format and the hourly data into an SVG chart page.
 */
package com.gc.qtc.view.UPR;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.UPRProfiles;
import com.gc.qtc.dal.UPRSummary;
import com.gc.qtc.data.Adapter.UPR.EquipmentSummaryAdapter;
import com.gc.qtc.databinding.UnifiedproductionreportBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Today's production of the first production profile: the day's totals (cycles, exceptions,
 * fastest and slowest, idle time, fuel, production), cycles per hour against the hourly goal as a
 * chart, and each haul truck's cycles, average cycle time and production with the fleet average
 * below them.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class UnifiedProductionReport extends Fragment {
    /**
     * Stays null if inflation fails; the later calls use it without a null check.
     */
    private UnifiedproductionreportBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.unifiedproductionreport, container, false);
            // The column headers and the fleet row title below are set in code through the label
            // lookup, so they follow the user's language.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Unified Production Report"), "Unified Production Report", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, false, null, "", null, null);

            ViewBinding.haulTruckNameHeader.setText(Helper.GetLabelFromEnglishText("Haul Truck"));
            ViewBinding.totalCyclesHeader.setText(Helper.GetLabelFromEnglishText("Total Cycles"));
            ViewBinding.averageCycleTimeHeader.setText(Helper.GetLabelFromEnglishText("Avg. Cycle Time"));
            ViewBinding.productionHeader.setText(Helper.GetLabelFromEnglishText("Production"));
            ViewBinding.uprReportFleetRowTitleContainer.setText(Helper.GetLabelFromEnglishText("Fleet Average"));
            ViewBinding.equipmentSummaryList.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext()));
            ViewBinding.equipmentSummaryList.setItemAnimator(new DefaultItemAnimator());

            // The spinner is not hidden when the profiles arrive; it stays up through the summary
            // request that follows.
            LoadingDialog.ShowProgress("");
            UPRProfiles profiles = new UPRProfiles();
            profiles.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // The request error itself is shown as the page's message.
                    ShowNoResult(errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "UnifiedProductionReport", "onCreateView() - OnFailure():" + errorMessage);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<UPRProfiles> profileList = (List<UPRProfiles>) result;
                    // Only the first profile in the list is reported on; an empty or null list
                    // ends with the no-profile message.
                    if (Helper.IsNotNullList(profileList)) LoadSummary(profileList.get(0).Name);
                    else ShowNoResult(Helper.GetLabelFromEnglishText("No production profile found."));
                }
            };
            profiles.List();
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "UnifiedProductionReport", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding != null ? ViewBinding.getRoot() : null;
    }

    /**
     * Asks for today's summary of the profile.
     */
    private void LoadSummary(String profileName) {
        try {
            // Today's date in SQL format is used as both the start and the end of the range, so
            // the summary covers one day.
            String today = Helper.ConvertDateFormat(new Date(), Constants.DateFormats.SqlDate.GetDateFormat());
            UPRSummary summary = new UPRSummary();
            summary.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    ShowNoResult(errorMessage);
                    Helper.WriteToLog(Constants.AlertType.Error, "UnifiedProductionReport", "LoadSummary() - OnFailure():" + errorMessage);
                }

                @Override
                public void OnSuccess(Object result) {
                    ShowSummary((UPRSummary) result);
                }
            };
            // UPRSummary.List fills the ProfileName, StartDate and EndDate of the request in this
            // order.
            summary.List(profileName, today, today);
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "UnifiedProductionReport", "LoadSummary():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void ShowSummary(UPRSummary summary) {
        try {
            LoadingDialog.HideProgress();
            // The result counts as empty only when there are no overall totals and also no truck
            // rows; either one alone is enough to show the summary.
            if (summary == null || (summary.TotalCycles == null && !Helper.IsNotNullList(summary.EquipmentSummary))) {
                ShowNoResult(Helper.GetLabelFromEnglishText("No production data for today."));
                return;
            }
            // The message from an earlier failure is hidden again before the summary is filled.
            ViewBinding.noResultLayout.setVisibility(View.GONE);
            ViewBinding.summaryContainer.setVisibility(View.VISIBLE);

            // Each total is shown as its plain string value, with a dash for a missing one.
            ViewBinding.totalCyclesLabel.setText(ValueText(summary.TotalCycles));
            ViewBinding.exceptionsLabel.setText(ValueText(summary.Exceptions));
            ViewBinding.fatestLabel.setText(ValueText(summary.Best));
            ViewBinding.worstLabel.setText(ValueText(summary.Worst));
            ViewBinding.idleTimeoutLabel.setText(ValueText(summary.IdleTime));
            ViewBinding.fuelUsedLabel.setText(ValueText(summary.TotalFuel));
            ViewBinding.productionLabel.setText(ValueText(summary.TotalProduction));

            if (Helper.IsNotNullList(summary.HourlyProductionData)) {
                ViewBinding.uprSummaryGraphLayout.setVisibility(View.VISIBLE);
                // The chart is built as an HTML page and loaded with no base URL, so it depends on
                // nothing outside the generated string.
                ViewBinding.uprSummaryLineChartContainer.loadDataWithBaseURL(null, ChartHtml(summary.HourlyProductionData), "text/html", "UTF-8", null);
            } else {
                ViewBinding.uprSummaryGraphLayout.setVisibility(View.GONE);
            }

            if (Helper.IsNotNullList(summary.EquipmentSummary)) {
                ViewBinding.uprDozerLayout.setVisibility(View.VISIBLE);
                ViewBinding.equipmentSummaryList.setAdapter(new EquipmentSummaryAdapter(summary.EquipmentSummary));
                // A truck with a missing value adds 0 to that sum but is still counted in the
                // divisor below.
                double cycles = 0, cycleTime = 0, production = 0;
                for (UPRSummary.EquipmentSummary item : summary.EquipmentSummary) {
                    cycles += item.TotalCycles == null ? 0 : item.TotalCycles;
                    cycleTime += item.AverageCycleTime == null ? 0 : item.AverageCycleTime;
                    production += item.Production == null ? 0 : item.Production;
                }
                // For example, with cycles 10, 12 and missing, the sum is 22 and the count is 3,
                // so the fleet average is 7.3. The list is known to be non-empty here, so the
                // count is never zero.
                int count = summary.EquipmentSummary.size();
                ViewBinding.averageTotalCycles.setText(String.format("%.1f", cycles / count));
                // The average cycle time uses the same clock format as the truck rows rather than
                // a decimal.
                ViewBinding.averageTotalCycleTime.setText(CycleTimeText(cycleTime / count));
                ViewBinding.averageProduction.setText(String.format("%.1f", production / count));
            } else {
                ViewBinding.uprDozerLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UnifiedProductionReport", "ShowSummary():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void ShowNoResult(String message) {
        LoadingDialog.HideProgress();
        // Hides the spinner itself, so every failure path that reaches here leaves no dialog up.
        ViewBinding.summaryContainer.setVisibility(View.GONE);
        ViewBinding.noResultLayout.setText(message);
        ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
    }

    private static String ValueText(Object value) {
        // null becomes "-"; any other value, number or text, is shown as it is.
        return value == null ? "-" : String.valueOf(value);
    }

    /**
     * Seconds as m:ss, or h:mm:ss from an hour on, the way the truck rows show them.
     */
    private static String CycleTimeText(double seconds) {
        // For 125.4 seconds: sec = 5 and min = 2, giving "2:05". For 3725 seconds: min = 62,
        // giving "1:02:05". Fractions of a second are dropped.
        int sec = (int) (seconds % 60);
        int min = (int) (seconds / 60);
        if (min >= 60) return (min / 60) + ":" + String.format("%02d", min % 60) + ":" + String.format("%02d", sec);
        return min + ":" + String.format("%02d", sec);
    }

    /**
     * A line chart drawn as SVG: cycles per hour in blue and the hourly goal in red, with the
     * hours along the bottom.
     */
    private static String ChartHtml(List<UPRSummary.HourlyProductionData> hours) {
        int width = 600, height = 300, left = 40, bottom = 30, top = 10;
        // Starts at 1, so the vertical scale below never divides by zero even when every value is
        // 0 or missing.
        int max = 1;
        for (UPRSummary.HourlyProductionData hour : hours) {
            max = Math.max(max, Math.max(hour.Cycles == null ? 0 : hour.Cycles, hour.DailyGoalByHour == null ? 0 : hour.DailyGoalByHour));
        }
        // The points are spread over 550 units from x = 40, so 12 hours give a step of 550 / 11 =
        // 50 and hour 3 sits at x = 190. A single hour gets a step of 0 and is drawn at the axis.
        float stepX = hours.size() > 1 ? (width - left - 10f) / (hours.size() - 1) : 0;
        // The plot is 260 units tall; with max = 20 the scale is 13, so 10 cycles land at y = 270
        // - 130 = 140, since SVG y grows downward.
        float scaleY = (height - bottom - top) / (float) max;
        StringBuilder cycles = new StringBuilder();
        StringBuilder goal = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < hours.size(); i++) {
            UPRSummary.HourlyProductionData hour = hours.get(i);
            float x = left + i * stepX;
            cycles.append(x).append(',').append(height - bottom - (hour.Cycles == null ? 0 : hour.Cycles) * scaleY).append(' ');
            goal.append(x).append(',').append(height - bottom - (hour.DailyGoalByHour == null ? 0 : hour.DailyGoalByHour) * scaleY).append(' ');
            // Ampersands and angle brackets are escaped so an hour label cannot break the SVG
            // markup; ampersands go first so the added entities are not escaped again.
            String label = hour.CycleHour == null ? "" : hour.CycleHour.replace("&", "&amp;").replace("<", "&lt;");
            // Labels sit 8 units above the bottom edge, centred under their points.
            labels.append("<text x='").append(x).append("' y='").append(height - 8).append("' font-size='12' text-anchor='middle'>").append(label).append("</text>");
        }
        // The axes are drawn first, then the top value as the only y-axis tick, then the dashed
        // goal line. The cycles line comes last so it is drawn over the goal line.
        return "<html><body style='margin:0'><svg viewBox='0 0 " + width + " " + height + "' width='100%'>"
                + "<line x1='" + left + "' y1='" + (height - bottom) + "' x2='" + width + "' y2='" + (height - bottom) + "' stroke='#888'/>"
                + "<line x1='" + left + "' y1='" + top + "' x2='" + left + "' y2='" + (height - bottom) + "' stroke='#888'/>"
                + "<text x='" + (left - 4) + "' y='" + (top + 10) + "' font-size='12' text-anchor='end'>" + max + "</text>"
                + "<polyline fill='none' stroke='#D12F19' stroke-width='2' stroke-dasharray='6,4' points='" + goal + "'/>"
                + "<polyline fill='none' stroke='#1F6FB2' stroke-width='3' points='" + cycles + "'/>"
                + labels + "</svg></body></html>";
    }
}
