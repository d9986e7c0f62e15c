/*
 * Feeds an Android expandable list with time entries grouped under per-day header entries. The
 * title list gives the groups in display order, and the map gives each group's children, keyed by
 * those same header objects. Group rows show the date, entry count and total duration, and change
 * their style with the expansion state. Child rows format one entry's duration, time range and
 * work-done label, and wire up edit, copy and delete actions. Those actions serialize the entry
 * with Gson into a Bundle, read the timesheet id from Global.CurrentFragment's arguments, and
 * navigate through SubMenuAdapter.
 */
package com.gc.qtc.data.Adapter.Timesheet;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.TimeEntry;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TimeEntryExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Group header entries, one per day. An index into this list is the group position that every
     * adapter callback receives.
     */
    private final List<TimeEntry> expandableTitleList;
    /**
     * Children are found by looking up the header TimeEntry itself, so every element of the title
     * list must also be a key here. A missing key makes get return null, and the following get or
     * size call then throws a NullPointerException.
     */
    private final HashMap<TimeEntry, List<TimeEntry>> expandableDetailList;

    /**
     * Both collections are stored by reference, not copied, so later changes the caller makes to
     * them are what the adapter reads.
     */
    public TimeEntryExpandableAdapter(List<TimeEntry> expandableTitleList, LinkedHashMap<TimeEntry, List<TimeEntry>> expandableDetailList) {
        this.expandableTitleList = expandableTitleList;
        this.expandableDetailList = expandableDetailList;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Two-step lookup: the group position picks the header entry, then that header's child
        // list is indexed by the child position.
        return this.expandableDetailList.get(this.expandableTitleList.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The id is only the position within its group, so children in different groups share ids.
        // hasStableIds returns false to match.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // The same TimeEntry object stays in the caller's map, so changes made to it below (copy,
        // delete) persist on the adapter's data.
        TimeEntry item = (TimeEntry) getChild(listPosition, expandedListPosition);
        // Inflation happens only when there is no view to recycle. A recycled row keeps whatever
        // state an earlier entry left on it, which is why the buttons are reset further down.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) App.GetAppContext().getSystemService(App.GetAppContext().LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.timeentrylist_item, null, false);
        }

        // Duration comes as "hours:minutes"; shown as e.g. " 5h 07m"
        String strDuration = item.Duration == null ? "" : item.Duration;
        // Example: "5:7" splits into "5" and "7", and "%2dh %02dm" gives " 5h 07m". A value with
        // no colon is shown unchanged.
        if (strDuration.contains(":")) {
            String[] arrDuration = strDuration.split(":");
            // Non-numeric parts, or an input like "5:" that splits into a single element, throw
            // here. The exception is logged and the raw duration string is kept.
            try {
                strDuration = String.format("%2dh %02dm", Integer.parseInt(arrDuration[0].trim()),
                        Integer.parseInt(arrDuration[1].trim()));
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryExpandableAdapter",
                        "getChildView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
        String txtStartTimeToEndTime = "";
        String entityName = "";
        String startTime = "";
        String endTime = "";
        try {
            startTime = item.StartTimeFormatted;
            endTime = item.EndTimeFormatted;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryExpandableAdapter",
                    "getChildView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        ((TextView) convertView.findViewById(R.id.TimeEntryDurationHeaderText)).setText(strDuration);
        // Dots are stripped from both times, so "9:00 a.m." becomes "9:00 am" before the two are
        // joined with " to ".
        txtStartTimeToEndTime = startTime.replaceAll("\\.", "") + " to " + endTime.replaceAll("\\.", "");
        ((TextView) convertView.findViewById(R.id.TimeEntryStartEndTime)).setText(txtStartTimeToEndTime);

        ((TextView) convertView.findViewById(R.id.TimeEntryWorkDoneOnText)).setVisibility(View.GONE);

        // Maps the stored entity-type code to a readable label by case-insensitive comparison with
        // each Constants value. An unknown code leaves the label empty.
        String workDoneType = "";
        // When the type is null or empty, entityName stays "", and the row shows no entity text
        // even if EntityName is set.
        if (Helper.IsNotNullOrEmpty(item.WorkDoneOnEntityType)) {
            if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Asset.GetTimeEntryWorkDoneType()))
                workDoneType = "Asset";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Attachment.GetTimeEntryWorkDoneType()))
                workDoneType = "Attachment";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Equipment.GetTimeEntryWorkDoneType()))
                workDoneType = "Equipment";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.EquipmentMove.GetTimeEntryWorkDoneType()))
                workDoneType = "Equipment Move";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.FieldTask.GetTimeEntryWorkDoneType()))
                workDoneType = "Field Task";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Inspection.GetTimeEntryWorkDoneType()))
                workDoneType = "Inspection";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Jobsite.GetTimeEntryWorkDoneType()))
                workDoneType = "Jobsite";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.JobTask.GetTimeEntryWorkDoneType()))
                workDoneType = "Job Task";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Office.GetTimeEntryWorkDoneType()))
                workDoneType = "Office";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Other.GetTimeEntryWorkDoneType()))
                workDoneType = "Other";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.PM.GetTimeEntryWorkDoneType()))
                workDoneType = "Preventive Maintenance";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Shop.GetTimeEntryWorkDoneType()))
                workDoneType = "Shop";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.TimeOff.GetTimeEntryWorkDoneType()))
                workDoneType = "Time Off";
            else if (item.WorkDoneOnEntityType.equalsIgnoreCase(Constants.TimeEntryWorkDoneType.Workorder.GetTimeEntryWorkDoneType()))
                workDoneType = "Work Order";

            // With a known type this gives, for example, "Work Order - " followed by the entity
            // name. With an unknown type only the entity name is shown.
            entityName = workDoneType.isEmpty() ? item.EntityName : workDoneType + " - " + item.EntityName;
        }
        ((TextView) convertView.findViewById(R.id.TimeEntryEntityText)).setText(entityName);

        ((TextView) convertView.findViewById(R.id.TimeEntryNotesText)).setText(Helper.IsNullOrEmptyString(item.Notes));

        // The button container is made visible only when the user attribute CanAddTimeEntry is
        // true.
        if (new UserAttributes().ItemBool("CanAddTimeEntry")) {
            convertView.findViewById(R.id.TimeEntryButtonContainer).setVisibility(View.VISIBLE);
        }

        // Both buttons are hidden first. Edit is shown again below for every row, and copy only
        // for entries that are not meal breaks, so a recycled view never keeps a copy button on a
        // meal-break row.
        convertView.findViewById(R.id.TimeEntryEditButton).setVisibility(View.GONE);
        convertView.findViewById(R.id.TimeEntryCopyButton).setVisibility(View.GONE);

        // Copied into a final local so the click lambda below can capture the label as it was when
        // this row was bound.
        final String finalWorkDoneType = workDoneType;

        TextView editTextView = convertView.findViewById(R.id.TimeEntryEditButton);
        editTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        editTextView.setOnClickListener(v -> {

            // An empty company setting means every work type may be edited. Otherwise the label
            // must appear as a substring of the setting. An empty label always passes, because
            // String.contains("") is true.
            String allowedWorkTypes = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName());
            boolean isEditTimeEntryAllowed = true;

            if (!allowedWorkTypes.isEmpty()) {
                allowedWorkTypes = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetAllowedWorkTypes.GetCompanyAttributeName());
                if (!allowedWorkTypes.contains(finalWorkDoneType)) {
                    isEditTimeEntryAllowed = false;
                }
            }

            if (!isEditTimeEntryAllowed) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You are not allowed to edit time entry of work done type " + finalWorkDoneType + ". Please contact admin.");
                return;
            }

            // Set before navigating, so the back action returns to the time-entries list.
            Global.BackButtonLink = "TimesheetDetailTimeEntries";
            Bundle bundle = new Bundle();
            // Assumes the fragment currently shown was opened with a TimesheetID argument. Its
            // value is passed on unchanged.
            bundle.putString("TimesheetID", Global.CurrentFragment.getArguments().getString("TimesheetID"));

            String strCurrentTimeEntry = new Gson().toJson(item);
            bundle.putString("CurrentTimeEntry", strCurrentTimeEntry);

            // Meal-break entries, matched by entity name ignoring case, open their own management
            // screen. All other entries open the add/edit time-entry screen.
            if (item.EntityName.equalsIgnoreCase("Meal Break")) {
                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailMealBreakManage", bundle);
            } else {
                SubMenuAdapter.NavigateToSubMenu("TimesheetDetailAddTimeEntry", bundle);
            }

        });
        editTextView.setVisibility(View.VISIBLE);

        if (!item.EntityName.equalsIgnoreCase("Meal Break")) {
            TextView copyTextView = convertView.findViewById(R.id.TimeEntryCopyButton);
            copyTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            copyTextView.setVisibility(View.VISIBLE);
            copyTextView.setOnClickListener(v -> {

                try {
                    // The bound entry is changed in place before serialization: the current user
                    // becomes the employee and both ids are cleared. These changes remain on the
                    // object held in the adapter's lists.
                    item.EmployeeName = Global.UserDetails.UserName;
                    item.TimeEntryID = null;
                    // The cast is needed because AppTimeEntryID is a Long field. A plain 0 would
                    // be an int and would not box to Long.
                    item.AppTimeEntryID = (long) 0;

                    Global.BackButtonLink = "TimesheetDetailTimeEntries";
                    Bundle bundle = new Bundle();
                    bundle.putString("TimesheetID", Global.CurrentFragment.getArguments().getString("TimesheetID"));

                    String strCurrentTimeEntry = new Gson().toJson(item);
                    bundle.putString("CurrentTimeEntry", strCurrentTimeEntry);

                    SubMenuAdapter.NavigateToSubMenu("TimesheetDetailAddTimeEntry", bundle);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryExpandableAdapter",
                            "TimeEntriesAdapter():" + "Edit TimeEntry" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            copyTextView.setVisibility(View.VISIBLE);
        }

        TextView deleteTextView = convertView.findViewById(R.id.TimeEntryDeleteButton);
        deleteTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        deleteTextView.setOnClickListener(v -> {
            try {
                int DURATION_SHORT = 1;
                MessageBox.ShowAlertDialog(Helper.GetLabelFromEnglishText("Time Entry"),
                        Helper.GetLabelFromEnglishText("Are you sure you want to delete this?"),
                        Helper.GetLabelFromEnglishText("YES"),
                        Helper.GetLabelFromEnglishText("No"), DURATION_SHORT,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The confirmation dialog is closed before the progress indicator
                                // appears. The indicator is hidden again in both callback
                                // branches.
                                dialog.dismiss();

                                LoadingDialog.ShowProgress("");
                                TimeEntry temp = new TimeEntry();
                                // A null or zero id becomes null, so a zero id is never sent with
                                // the delete.
                                item.TimeEntryID = Helper.IsNullOrZero(item.TimeEntryID) ? null : item.TimeEntryID;
                                item.IsToBeDeleted = true;
                                // The chained assignment sets both IsCache and Deleted to TRUE.
                                item.IsCache = item.Deleted = Boolean.TRUE;
                                // The callback is attached to the entry before Store is called
                                // below, so the outcome of that call can be reported through it.
                                item.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String err) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryExpandableAdapter", "DeleteOnFailure(): " + err);
                                        Helper.ShowResponseMessage(Constants.AlertType.Error, err);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject jsonObject) {
                                        LoadingDialog.HideProgress();
                                        if (Helper.IsResponseHasNoError(jsonObject)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Info, jsonObject);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("TimesheetID", Global.CurrentFragment.getArguments().getString("TimesheetID"));
                                            // On success, navigating to the time-entries screen
                                            // with the same timesheet id shows the list again.
                                            SubMenuAdapter.NavigateToSubMenu("TimesheetDetailTimeEntries", bundle);
                                        } else if (!Helper.IsResponseHasNoError(jsonObject)) {
                                            Helper.ShowResponseMessage(Constants.AlertType.Error, jsonObject);
                                        }
                                    }
                                };
                                item.Store();
                            }
                        });
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "TimeEntryExpandableAdapter", "getChildView():"
                        + "Delete TimeEntry" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Same lookup as getChild, so the same rule about missing keys applies.
        return this.expandableDetailList.get(this.expandableTitleList.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableTitleList.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.expandableTitleList.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        // Group ids are positions, like the child ids.
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TimeEntry item = (TimeEntry) getGroup(listPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) App.GetAppContext().getSystemService(App.GetAppContext().LAYOUT_INFLATER_SERVICE);
            // Group rows use their own header layout and are recycled the same way as child rows.
            convertView = layoutInflater.inflate(R.layout.timeentrygroupheader, null, false);
        }

        TextView headerTextView = convertView.findViewById(R.id.teWorkDoneOnDate);
        headerTextView.setText(item.EntryDateF);

        ((TextView) convertView.findViewById(R.id.teEntriesCount)).setText(item.TimeEntriesCount);

        // The total duration is written into both the phone and tablet fields. The device check
        // below then decides which one is shown.
        TextView textViewTeTotalDuration = convertView.findViewById(R.id.teTotalDuration);
        textViewTeTotalDuration.setText(item.Duration);

        TextView textViewTeTotalDurationTablet = convertView.findViewById(R.id.teTotalDurationTablet);
        textViewTeTotalDurationTablet.setText(item.Duration);

        View view = convertView.findViewById(R.id.redLineSeparator);

        // On tablets the phone field is hidden and the tablet field is right-aligned. On phones
        // the phone field is left-aligned.
        if (Helper.IsTabletDevice()) {
            textViewTeTotalDuration.setVisibility(View.GONE);
            textViewTeTotalDurationTablet.setVisibility(View.VISIBLE);
            textViewTeTotalDurationTablet.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textViewTeTotalDurationTablet.setGravity(Gravity.CENTER | Gravity.END);
        } else {
            // On phones the tablet field's text is cleared, so a value bound earlier does not stay
            // on it.
            textViewTeTotalDurationTablet.setText("");
            textViewTeTotalDuration.setVisibility(View.VISIBLE);
            textViewTeTotalDuration.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textViewTeTotalDuration.setGravity(Gravity.CENTER | Gravity.START);
        }

        // Expanded groups get a bold date, an up arrow at the end of the tablet duration field and
        // a hidden separator line. Collapsed groups get normal text, a down arrow and a visible
        // separator.
        if (isExpanded) {
            headerTextView.setTypeface(null, Typeface.BOLD);
            textViewTeTotalDurationTablet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            view.setVisibility(View.GONE);
        } else {
            headerTextView.setTypeface(null, Typeface.NORMAL);
            textViewTeTotalDurationTablet.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_downarrow, 0);
            view.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, not values tied to an entry, so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Every child row reports itself as selectable. The row's own actions are handled by the
        // click listeners set in getChildView.
        return true;
    }
}
