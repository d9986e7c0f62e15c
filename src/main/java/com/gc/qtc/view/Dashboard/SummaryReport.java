/*
 * Fragment that lists equipment whose last report is at least 24 hours old and lets the user
 * narrow that list by jobsite, make, model and group. onCreateView inflates the binding, builds
 * the three dropdowns, wires the Generate Report button and the filter-panel toggle, and then,
 * when online, requests the equipment list. Each dropdown starts its own asynchronous list request
 * that later fills its spinner. The equipment callback sorts the rows, keeps only the stale ones
 * in staleEquipmentList and shows them. The Generate Report handler later filters that shared list
 * by the current selections and rebinds the adapter, with ShowNoDataFound as the common fallback
 * that reopens the filter panel and shows the empty message.
 */
package com.gc.qtc.view.Dashboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentGroup;
import com.gc.qtc.dal.EquipmentMake;
import com.gc.qtc.dal.EquipmentModel;
import com.gc.qtc.data.Adapter.Dashboard.SummaryReportAdapter;
import com.gc.qtc.databinding.SummaryreportBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.NullDefaults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Requires API level N (24), the level from which the Android runtime offers List.stream and
 * Collectors, both used in the dropdown callbacks.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SummaryReport extends Fragment {
    /**
     * Binding for the summaryreport layout, assigned first in onCreateView; every other method,
     * listener and callback reaches its views through it, so they all depend on onCreateView
     * having set it.
     */
    private SummaryreportBinding ViewBinding;
    /**
     * Spinners for make, model and group, assigned by the three SingleSelectCreate methods and
     * read by the Generate Report handler; onCreateView creates all three before it builds the
     * button that uses them.
     */
    private Spinner MakeSingleSelectDropDown;
    private Spinner ModelSingleSelectDropDown;
    private Spinner EquipmentGroupSingleSelectDropDown;
    /**
     * Holds equipment whose last report is at least 24 hours old. It is filled by the equipment
     * list callback and read by the Generate Report handler, which casts it to List<Equipment>.
     * Until that callback has run it is empty, so Generate Report shows "No records available."
     * The equipment list callback clears it before refilling it.
     */
    List staleEquipmentList=new ArrayList();
    /**
     * Shared empty state used when the equipment request fails, returns nothing or yields no stale
     * rows. It stops the progress dialog, reopens the filter panel with the collapse icon, hides
     * the list and shows the translated no-records message. Any exception is logged rather than
     * rethrown, so callers carry on.
     */
    private void ShowNoDataFound()
    {
        try {
            LoadingDialog.HideProgress();

            ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_collapse");
            ViewBinding.SearchFilterLayout.setVisibility(View.VISIBLE);
            ViewBinding.SummaryReportListData.setVisibility(View.GONE);
            ViewBinding.StatusMessageTextView.setVisibility(View.VISIBLE);
            ViewBinding.StatusMessageTextView.setText(Helper.GetLabelFromEnglishText("No records available."));
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"SummaryReport","ShowNoDataFound():" +ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    /**
     * Builds the group dropdown inside EquipmentGroupID and fills it asynchronously from
     * EquipmentGroup.List. CaptionPosition picks the layout: TopLeft stacks the caption over the
     * spinner at full width, and Left places them side by side, sized by the two weights. Any
     * other value keeps the inflated layout params as they are. The make and model methods repeat
     * these steps with different containers and data.
     */
    public void EquipmentGroupSingleSelectCreate(String CaptionText, @Nullable Integer CaptionTextStyle, @NonNull String CaptionPosition, @Nullable Float CaptionWeight, @Nullable Float ControlWeight) {
        try {
            View singleselectlayout = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            // Clearing the container first means a repeated call replaces the earlier dropdown
            // instead of adding a second one beside it.
            ViewBinding.EquipmentGroupID.removeAllViews();
            ViewBinding.EquipmentGroupID.addView(singleselectlayout);
            // The field is reassigned on every call, so the Generate Report handler reads
            // whichever spinner was created last.
            EquipmentGroupSingleSelectDropDown = (Spinner) singleselectlayout.findViewById(R.id.SingleSelectSpinner);
            EquipmentGroupSingleSelectDropDown.setDropDownVerticalOffset(50);
            View dropDownImage = singleselectlayout.findViewById(R.id.DropDownImage);
            // Tapping the arrow image forwards to the spinner's own click, so both open the same
            // popup.
            dropDownImage.setOnClickListener(view -> {
                EquipmentGroupSingleSelectDropDown.performClick();
            });
            TextView caption = (TextView) singleselectlayout.findViewById(R.id.CaptionText);
            caption.setText(CaptionText);
            caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionTextStyle, R.style.TextSmallNormalBase));

            // These lookups search the container, which now holds only the freshly inflated
            // layout, so they find that layout's main and control rows.
            LinearLayout MainLayout = (LinearLayout) ViewBinding.EquipmentGroupID.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout spinnerLayout = (LinearLayout) ViewBinding.EquipmentGroupID.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams MainLayoutControlParams = (LinearLayout.LayoutParams) MainLayout.getLayoutParams();
            LinearLayout.LayoutParams spinnerLayoutControlParams = (LinearLayout.LayoutParams) spinnerLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutControlParams = (LinearLayout.LayoutParams) caption.getLayoutParams();
            // TopLeft: a vertical stack in which caption and control both span the parent width,
            // and the popup list is widened to MATCH_PARENT as well.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                spinnerLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                MainLayout.setOrientation(LinearLayout.VERTICAL);
                EquipmentGroupSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Left: zero widths plus weights let the horizontal row be shared by ratio, 0.4 to
                // 0.6 for the values onCreateView passes. The Float weights are unboxed here, so a
                // null weight in this branch throws, lands in the catch below and leaves the
                // spinner without data, because List is never reached.
                captionLayoutControlParams.width = 0;
                captionLayoutControlParams.weight = CaptionWeight;
                spinnerLayoutControlParams.width = 0;
                spinnerLayoutControlParams.weight = ControlWeight;

                MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                MainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            // The changed params are set back explicitly so the views are laid out again with
            // them.
            spinnerLayout.setLayoutParams(spinnerLayoutControlParams);
            caption.setLayoutParams(captionLayoutControlParams);
            EquipmentGroupSingleSelectDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Tints the displayed selection with colorAccent; the null check skips the
                    // tint when the callback arrives without a view.
                    if (view != null) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }


            });
            // The spinner has no adapter until OnSuccess runs with a list that
            // Helper.IsNotNullList accepts. On failure it stays empty, and the only trace is a log
            // entry.
            EquipmentGroup equipmentgroup = new EquipmentGroup();
            equipmentgroup.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                    Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "EquipmentGroupSingleSelectCreate()OnFailure:" + ErrorResponse);

                }

                @Override
                public void OnSuccess(Object Response) {

                    List<EquipmentGroup> equipmentgroup=(List<EquipmentGroup>)Response;

                    if (Helper.IsNotNullList(equipmentgroup)) {
                        // Each group becomes an item showing its Name, with its numeric ID as the
                        // value; the Generate Report handler parses that value back with
                        // Integer.parseInt.
                        List<DropdownItem> dropdownItem = equipmentgroup.stream().map(x -> new DropdownItem(x.Name, String.valueOf(x.ID))).collect(Collectors.toList());
                        // The blank item at index 0 is the initial selection, which the Generate
                        // Report handler reads as no group filter.
                        dropdownItem.add(0, new DropdownItem("", ""));

                        ArrayAdapter arrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownItem);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        EquipmentGroupSingleSelectDropDown.setAdapter(arrayAdapter);
                    }


                }
            };

            equipmentgroup.List();
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"SummaryReport","EquipmentGroupSingleSelectCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }
    /**
     * Same construction as the group dropdown, placed in MakeSelectID and filled from
     * EquipmentMake.List.
     */
    public void MakeSingleSelectCreate(String CaptionText, @Nullable Integer CaptionTextStyle, @NonNull String CaptionPosition, @Nullable Float CaptionWeight, @Nullable Float ControlWeight) {
       try {
           View singleselectlayout = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
           ViewBinding.MakeSelectID.removeAllViews();
           ViewBinding.MakeSelectID.addView(singleselectlayout);
           MakeSingleSelectDropDown = (Spinner) singleselectlayout.findViewById(R.id.SingleSelectSpinner);
           MakeSingleSelectDropDown.setDropDownVerticalOffset(50);
           View dropDownImage = singleselectlayout.findViewById(R.id.DropDownImage);
           dropDownImage.setOnClickListener(view -> {
               MakeSingleSelectDropDown.performClick();
           });
           TextView caption = (TextView) singleselectlayout.findViewById(R.id.CaptionText);
           caption.setText(CaptionText);
           caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionTextStyle, R.style.TextSmallNormalBase));

           LinearLayout MainLayout = (LinearLayout) ViewBinding.MakeSelectID.findViewById(R.id.SelectSelectMainLayout);
           LinearLayout spinnerLayout = (LinearLayout) ViewBinding.MakeSelectID.findViewById(R.id.ControlLayout);
           LinearLayout.LayoutParams MainLayoutControlParams = (LinearLayout.LayoutParams) MainLayout.getLayoutParams();
           LinearLayout.LayoutParams spinnerLayoutControlParams = (LinearLayout.LayoutParams) spinnerLayout.getLayoutParams();
           LinearLayout.LayoutParams captionLayoutControlParams = (LinearLayout.LayoutParams) caption.getLayoutParams();
           if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
               spinnerLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
               captionLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
               MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
               MainLayout.setOrientation(LinearLayout.VERTICAL);
               MakeSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);

           } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
               captionLayoutControlParams.width = 0;
               captionLayoutControlParams.weight = CaptionWeight;
               spinnerLayoutControlParams.width = 0;
               spinnerLayoutControlParams.weight = ControlWeight;

               MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
               MainLayout.setOrientation(LinearLayout.HORIZONTAL);
           }
           spinnerLayout.setLayoutParams(spinnerLayoutControlParams);
           caption.setLayoutParams(captionLayoutControlParams);
           MakeSingleSelectDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               @Override
               public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                   if (view != null) {
                       ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                   }
               }

               @Override
               public void onNothingSelected(AdapterView<?> adapterView) {

               }


           });
           EquipmentMake equipmentmake = new EquipmentMake();
           equipmentmake.CallBack = new CustomCallBack() {
               @Override
               public void OnFailure(String ErrorResponse) {
                   Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "MakeSingleSelectCreate()OnFailure:" + ErrorResponse);

               }

               @Override
               public void OnSuccess(Object Response) {

                   List<EquipmentMake> equipmentmake = (List<EquipmentMake>) Response;

                   if (Helper.IsNotNullList(equipmentmake)) {
                       // The make name serves as both label and value, so the filter compares
                       // equipment by that string; the blank item at index 0 again means no
                       // filter.
                       List<DropdownItem> dropdownItem = equipmentmake.stream().map(x -> new DropdownItem(x.Make, x.Make)).collect(Collectors.toList());
                       dropdownItem.add(0, new DropdownItem("", ""));

                       ArrayAdapter arrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownItem);
                       arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                       MakeSingleSelectDropDown.setAdapter(arrayAdapter);
                   }


               }
           };

           equipmentmake.List();
       }
       catch (Exception ex)
       {
           Helper.WriteToLog(Constants.AlertType.Error,"SummaryReport","MakeSingleSelect:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

       }
    }
    /**
     * Same construction again for models in ModelSelectID, filled from EquipmentModel.List.
     */
    public void ModelSingleSelectCreate(String CaptionText, @Nullable Integer CaptionTextStyle, @NonNull String CaptionPosition, @Nullable Float CaptionWeight, @Nullable Float ControlWeight) {
        try {
            View singleselectlayout = getLayoutInflater().inflate(R.layout.singleselect_dropdown, null);
            ViewBinding.ModelSelectID.removeAllViews();
            ViewBinding.ModelSelectID.addView(singleselectlayout);
            ModelSingleSelectDropDown = (Spinner) singleselectlayout.findViewById(R.id.SingleSelectSpinner);
            ModelSingleSelectDropDown.setDropDownVerticalOffset(50);
            View dropDownImage = singleselectlayout.findViewById(R.id.DropDownImage);
            dropDownImage.setOnClickListener(view -> {
                ModelSingleSelectDropDown.performClick();
            });
            TextView caption = (TextView) singleselectlayout.findViewById(R.id.CaptionText);
            caption.setText(CaptionText);
            caption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionTextStyle, R.style.TextSmallNormalBase));

            LinearLayout MainLayout = (LinearLayout) ViewBinding.ModelSelectID.findViewById(R.id.SelectSelectMainLayout);
            LinearLayout spinnerLayout = (LinearLayout) ViewBinding.ModelSelectID.findViewById(R.id.ControlLayout);
            LinearLayout.LayoutParams MainLayoutControlParams = (LinearLayout.LayoutParams) MainLayout.getLayoutParams();
            LinearLayout.LayoutParams spinnerLayoutControlParams = (LinearLayout.LayoutParams) spinnerLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutControlParams = (LinearLayout.LayoutParams) caption.getLayoutParams();
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                spinnerLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayoutControlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                MainLayout.setOrientation(LinearLayout.VERTICAL);
                ModelSingleSelectDropDown.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionLayoutControlParams.width = 0;
                captionLayoutControlParams.weight = CaptionWeight;
                spinnerLayoutControlParams.width = 0;
                spinnerLayoutControlParams.weight = ControlWeight;

                MainLayoutControlParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                MainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            spinnerLayout.setLayoutParams(spinnerLayoutControlParams);
            caption.setLayoutParams(captionLayoutControlParams);
            ModelSingleSelectDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (view != null) {
                        ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }


            });
            EquipmentModel equipmentmodel = new EquipmentModel();
            equipmentmodel.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                    Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "ModelSingleSelectCreate()OnFailure:" + ErrorResponse);

                }

                @Override
                public void OnSuccess(Object Response) {

                    List<EquipmentModel> equipmentmodel = (List<EquipmentModel>) Response;

                    if (Helper.IsNotNullList(equipmentmodel)) {
                        // The model name is both label and value, and it is compared
                        // case-insensitively with Equipment.Model when a report is generated.
                        List<DropdownItem> dropdownItem = equipmentmodel.stream().map(x -> new DropdownItem(x.Model, x.Model)).collect(Collectors.toList());
                        dropdownItem.add(0, new DropdownItem("", ""));

                        ArrayAdapter arrayAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, dropdownItem);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ModelSingleSelectDropDown.setAdapter(arrayAdapter);
                    }

                }
            };

            equipmentmodel.List();
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"SummaryReport","ModelSingleSelectCreate:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try{
            // Inflated with attachToParent false; the fragment framework attaches the returned
            // root itself.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.summaryreport, container, false);
            View root = ViewBinding.getRoot();
            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Summary Report"), "Dashboard", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(),
                    "", null, null);

            //ExpandableLayout
            ViewBinding.SummaryReportSearchOptionsControl.Create("Search Options",
                    "ExpandableControlStyle", "colorBlack", "ic_expand", true,
                    false, null, false, null);

            //Select Jobsite

            ViewBinding.GeofenceSelectID.Create("Select Jobsite",R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, 0.6f, 0, false,
                            new Handler(msg -> {

                                // The jobsite control's handler does nothing and returns false;
                                // its selection is read only later, through GetText, when Generate
                                // Report runs.
                                return false;
                            }));

            //Make

            MakeSingleSelectCreate("Select Make", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, 0.6f);
            //Model

            ModelSingleSelectCreate("Select Model", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, 0.6f);

            //Equipment Group

            EquipmentGroupSingleSelectCreate("Select Group", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.4f, 0.6f);

            //Generate Report

            Handler addBtnEvent = new Handler(msg -> {
                // Generate Report: each press builds a new filtered copy from staleEquipmentList
                // and leaves the shared list unchanged.
                List<Equipment> filteredEquipments = new ArrayList<>();
                String selectedGeofence = ViewBinding.GeofenceSelectID.GetText();
                // A spinner whose list has not loaded has no adapter and reports an invalid
                // position, for which getItemAtPosition returns null, so make falls back to empty
                // and filters nothing. The blank first item and a "Please Select" text do the
                // same.
                DropdownItem selectedMake = (DropdownItem) MakeSingleSelectDropDown.getItemAtPosition(MakeSingleSelectDropDown.getSelectedItemPosition());
                String make = selectedMake != null && !selectedMake.ItemText.equalsIgnoreCase("Please Select") ? selectedMake.ItemText : "";

                DropdownItem selectedModel = (DropdownItem) ModelSingleSelectDropDown.getItemAtPosition(ModelSingleSelectDropDown.getSelectedItemPosition());
                String model = selectedModel != null && !selectedModel.ItemText.equalsIgnoreCase("Please Select") ? selectedModel.ItemText : "";

                DropdownItem selectedGroup = (DropdownItem) EquipmentGroupSingleSelectDropDown.getItemAtPosition(EquipmentGroupSingleSelectDropDown.getSelectedItemPosition());
                // The group filter is keyed on the item value: the blank item gives 0, meaning no
                // group filter, while a loaded group with ID 7 gives 7, and its Name becomes the
                // text that rows must match.
                int groupId = selectedGroup != null && !selectedGroup.ItemValue.isEmpty() ? Integer.parseInt(selectedGroup.ItemValue) : 0;
                String group = selectedGroup != null && !selectedGroup.ItemText.equalsIgnoreCase("Please Select") ? selectedGroup.ItemText : "";

                // The raw list can be cast to Equipment because the only code that adds to it is
                // the equipment callback, which adds Equipment rows.
                for (Equipment equipment : (List<Equipment>) staleEquipmentList) {
                    // A row is skipped when any active filter disagrees, each compared
                    // case-insensitively: make, model, jobsite text and, for a nonzero group ID,
                    // the Groups field against the group name. Example: make "CAT" with group 7
                    // "Cranes" keeps a row whose Make is "cat" and Groups is "cranes", but drops
                    // one whose Groups is "Loaders".
                    if ((!make.isEmpty() && !Helper.EqualsIgnoreCase(equipment.Make, make)) ||
                            (!model.isEmpty() && !Helper.EqualsIgnoreCase(equipment.Model, model)) ||
                            (!selectedGeofence.isEmpty() && !Helper.EqualsIgnoreCase(equipment.JobSite, selectedGeofence)) ||
                            ((groupId <= 0 || !Helper.EqualsIgnoreCase(equipment.Groups, group)) && groupId != 0)) {
                        continue;
                    }
                    filteredEquipments.add(equipment);
                }

                // With matches, the filter panel closes, the report layout is shown and a new
                // adapter is bound over the filtered copy.
                if (Helper.IsNotNullList(filteredEquipments)) {
                    LoadingDialog.ShowProgress("");
                    ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_expand");
                    ViewBinding.SearchFilterLayout.setVisibility(View.GONE);
                    ViewBinding.SummaryReportLayout.setVisibility(View.VISIBLE);
                    ViewBinding.StatusMessageTextView.setVisibility(View.GONE);
                    SummaryReportAdapter summaryReportAdapter = new SummaryReportAdapter(filteredEquipments);
                    ViewBinding.SummaryReportListData.setAdapter(summaryReportAdapter);
                    ViewBinding.SummaryReportLayout.setVisibility(View.VISIBLE);
                    // The progress dialog shown above is dismissed by a fixed 3-second timer, not
                    // by any adapter event.
                    new android.os.Handler().postDelayed(
                            () -> {
                                // This method will be executed once the timer is over
                                LoadingDialog.HideProgress();
                            },
                            3000);
                } else {
                    // With no matches, the filters reopen, the report layout is hidden, the empty
                    // message is shown and progress is dismissed at once.
                    ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_collapse");
                    ViewBinding.SearchFilterLayout.setVisibility(View.VISIBLE);
                    ViewBinding.SummaryReportLayout.setVisibility(View.GONE);
                    ViewBinding.StatusMessageTextView.setVisibility(View.VISIBLE);
                    ViewBinding.StatusMessageTextView.setText(Helper.GetLabelFromEnglishText("No records available."));
                    LoadingDialog.HideProgress();
                }

                return false;
            });

            // addBtnEvent is handed to the button control here, and this is the only place the
            // filter handler is passed on.
            ViewBinding.GenerateReportButton.Create("GENERATE REPORT", "", "", 250f,0,
                    null,0,null,false,addBtnEvent);

            ImageView iconImageView = ViewBinding.SummaryReportSearchOptionsControl.ExpandableControlRightSideIcon;
            iconImageView.setOnClickListener(v -> {
                try {
                    // The content description stands for the panel state: wherever ic_collapse is
                    // set in this class, the panel is visible, so this branch closes the panel and
                    // switches to ic_expand, and any other value opens it. A null description
                    // throws and is only logged.
                    if (iconImageView.getContentDescription().toString().equalsIgnoreCase("ic_collapse")) {
                        ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_expand");
                        ViewBinding.SearchFilterLayout.setVisibility(View.GONE);
                    } else {
                        ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_collapse");
                        ViewBinding.SearchFilterLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "onExpandableControlClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });
            // Offline: show the offline message and return early, so the equipment request is
            // never made and staleEquipmentList stays empty. The three dropdown requests above
            // have already been issued by then.
            if(!Global.NetWorkStatus)
            {
                LoadingDialog.HideProgress();
                ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_expand");
                ViewBinding.SearchFilterLayout.setVisibility(View.GONE);
                ViewBinding.SummaryReportListData.setVisibility(View.GONE);
                ViewBinding.StatusMessageTextView.setVisibility(View.VISIBLE);
                ViewBinding.StatusMessageTextView.setText(Helper.GetLabelFromEnglishText("Summary report is not working in offline."));
                return  ViewBinding.getRoot();
            }
            // Progress stays up until a callback path hides it: ShowNoDataFound, the
            // ParseException handler, or the timer after the adapter is bound.
            LoadingDialog.ShowProgress("");

            Equipment equipment = new Equipment();

            equipment.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String ErrorResponse) {
                    ShowNoDataFound();
                    Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "onCreateView() - OnFailure:" + ErrorResponse);
                    // The message depends on the network flag when the failure arrives: the
                    // offline error if the connection has since dropped, otherwise the service
                    // error.
                    Constants.ErrorMessages EnumValue = (!Global.NetWorkStatus) ? Constants.ErrorMessages.OfflineError : Constants.ErrorMessages.ServiceError;
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, EnumValue.GetErrorMessage());


                }

                @Override
                public void OnSuccess(Object Response) {
                    try {
                        List<Equipment> equipment = (List<Equipment>) Response;

                        if (Helper.IsNotNullList(equipment)) {
                            // Sorts in place by CustomerEquipmentID, case-insensitively after
                            // trimming, with each ID first passed through
                            // Helper.IsNullOrEmptyString; the stale list below keeps this order.
                            Collections.sort(equipment,   (s1, s2) -> Helper.IsNullOrEmptyString(s1.CustomerEquipmentID).trim().compareToIgnoreCase(Helper.IsNullOrEmptyString(s2.CustomerEquipmentID).trim()));
                            // The list view is shown before staleness is known, and
                            // ShowNoDataFound reverses this if no row qualifies.
                            ViewBinding.SummaryReportSearchOptionsControl.SetIcon("ic_expand");
                            ViewBinding.SearchFilterLayout.setVisibility(View.GONE);
                            ViewBinding.SummaryReportListData.setVisibility(View.VISIBLE);
                            ViewBinding.StatusMessageTextView.setVisibility(View.GONE);
                            // Locale.ENGLISH keeps the parsing and formatting of the SqlDateTime
                            // pattern independent of the device locale.
                            DateFormat dateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
                            try {
                                Date providedDate, currentDate;
                                // Formatting the current time and parsing it back drops any
                                // precision the SqlDateTime pattern does not hold, so "now" has
                                // only that pattern's resolution.
                                providedDate = dateFormat.parse(dateFormat.format(new Date()));

                                // Without this clear, a second response would append duplicate
                                // rows to the list the filter handler reads.
                                staleEquipmentList.clear();
                                for (Equipment sReport : equipment) {

                                    // Equipment with no LastReportAt is never counted as stale, so
                                    // it stays out of both the list and the report.
                                    if (Helper.IsNotNullOrEmpty(sReport.LastReportAt)) {
                                            currentDate = Helper.ConvertToDate(sReport.LastReportAt,Constants.DateFormats.SqlDateTime.GetDateFormat());
                                        // Time elapsed between now and the equipment's last report.
                                        long timeDifference = providedDate.getTime() - currentDate.getTime();

                                        // Convert milliseconds to hours
                                        long hours = timeDifference / (60 * 60 * 1000);

                                        // The integer division truncates: 23 h 59 min is
                                        // 86,340,000 ms, which gives 23 and no entry, while
                                        // exactly 86,400,000 ms gives 24 and counts as stale. A
                                        // LastReportAt later than now gives a negative count and
                                        // is left out.
                                        if (hours >= 24) {
                                            staleEquipmentList.add(sReport);
                                        }
                                    }

                                }
                                // No stale rows: ShowNoDataFound restores the filter panel and
                                // message and hides progress, and the return skips the adapter and
                                // the timer.
                                if (staleEquipmentList.isEmpty()) {
                                    ShowNoDataFound();
                                    return;
                                }
                                // Binds the full stale list first; Generate Report later replaces
                                // this adapter with one over a filtered copy.
                                SummaryReportAdapter summaryReportAdapter = new SummaryReportAdapter(staleEquipmentList);
                                ViewBinding.SummaryReportListData.setAdapter(summaryReportAdapter);

                                ViewBinding.SummaryReportLayout.setVisibility(View.VISIBLE);

                                // Progress is dismissed after a fixed 2 seconds, not when the rows
                                // finish drawing.
                                new android.os.Handler().postDelayed(
                                        () -> {
                                            // This method will be executed once the timer is over
                                            LoadingDialog.HideProgress();
                                        },
                                        2000);
                            } catch (ParseException ex) {
                                // A parse failure only hides progress and logs. The visibility
                                // changes made above stay, and no adapter is set.
                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "Create()OnFailure:" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
                            }
                        } else {
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        // Any other exception in the success path is treated as a service failure,
                        // giving the empty state, a service-error dialog and a log entry.
                        ShowNoDataFound();
                        Constants.AlertType EnumValue = Constants.AlertType.Error;
                        MessageBox.ShowCustomDialog(EnumValue, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }

                }
            };
            // List is called only after CallBack is assigned, so the response has a handler to
            // reach; results come back through OnSuccess or OnFailure.
            equipment.List();


        }
        catch (Exception ex)
        {
            // Setup errors are logged and the root is still returned, so the fragment shows
            // whatever was built before the failure.
            Helper.WriteToLog(Constants.AlertType.Error,"SummaryReport","onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // super runs first, then Helper.ClearViews is given the binding's root; the
            // ViewBinding field itself is not reset here.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "SummaryReport", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }
    }
}
