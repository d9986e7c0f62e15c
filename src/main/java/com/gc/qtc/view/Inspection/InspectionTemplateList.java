/*
 * Shows the inspection templates the user can pick from, inside a fragment. onCreateView reads the
 * current inspection (JSON), start time and job id from the arguments, wires up the search box
 * and, for jobsite inspections, a jobsite-only checkbox, then calls FilterTemplates.
 * FilterTemplates loads every template asynchronously and narrows the result in its success
 * callback. It keeps two lists: InspectionTemplates holds the last raw load, and
 * InspectionTemplatesLists holds the filtered, sorted list that is shown and searched.
 * ShowHideFields switches between the list and a status message whenever a load or search ends
 * with or without results.
 */
package com.gc.qtc.view.Inspection;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Inspection.InspectionTemplateAdapter;
import com.gc.qtc.databinding.InspectiontemplateListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Whole class needs API 24 (N) for the stream and forEach calls in FilterTemplates; onCreateView
 * itself is marked for API 30 (R).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionTemplateList extends Fragment {

    /**
     * Binding for the inflated layout; set in onCreateView and read by every other method, so they
     * assume onCreateView has run first.
     */
    private InspectiontemplateListBinding ViewBinding;
    /**
     * Job id passed into each adapter; stays 0 when no "MyDayJobId" argument is given.
     */
    Long myDayJobId=0L;
    /**
     * Inspection being started, parsed from the "CurrentInspectionDetails" argument; stays null
     * when there are no arguments, the details are "Sync", or parsing yields null, and is handed
     * to the adapter as is.
     */
    private InspectionPerformed CurrentInspectionPerformed = null;
    /**
     * Only InspectionTemplates gets the initializer; InspectionTemplatesLists starts as null until
     * the first successful load, which is why the search handler checks it with IsNotNullList.
     */
    private List<InspectionTemplate> InspectionTemplatesLists, InspectionTemplates = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            //Inflate the layout
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inspectiontemplate_list,
                    container, false);

            //Set page header controls
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Inspection Templates"),
                    "Inspection", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            //Set up the layout manager and item animator
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.inspectionTemplateListView.setLayoutManager(linearLayoutManager);

            ViewBinding.inspectionTemplateListView.setItemAnimator(new DefaultItemAnimator());

            // Every argument arrives as a String, including MyDayJobId, which is parsed into a
            // Long below.
            Bundle bundle = getArguments();
            String currentInspectionDetails = "", startTime = "";

            if (bundle != null) {
                if (bundle.containsKey("CurrentInspectionDetails"))
                    currentInspectionDetails = bundle.getString("CurrentInspectionDetails");
                else {
                    currentInspectionDetails = "";
                }

                // The start time falls back to the current UTC time when the argument is absent or
                // empty, so the parsed inspection always gets a start time.
                if (bundle.containsKey("StartTime") && Helper.IsNotNullOrEmpty(bundle.getString("StartTime")))
                    startTime = bundle.getString("StartTime");
                else {
                    startTime = Helper.GetCurrentUTCDateTime();
                }

                if (bundle.containsKey("MyDayJobId"))
                    myDayJobId = Long.valueOf(bundle.getString("MyDayJobId"));
                else {
                    myDayJobId = (long) 0;
                }


                // "Sync" is a marker value rather than JSON, so it is not parsed, and
                // CurrentInspectionPerformed stays null.
                if (!(currentInspectionDetails.equalsIgnoreCase("Sync"))) {
                    CurrentInspectionPerformed = new Gson().fromJson(currentInspectionDetails, InspectionPerformed.class);

                    if (CurrentInspectionPerformed != null) {
                        CurrentInspectionPerformed.StartTime = startTime;
                        // PageCalledFrom 3 only changes the title; the template list is built the
                        // same way.
                        if (CurrentInspectionPerformed.PageCalledFrom == 3) {
                            Helper.UpdatePageTitle(ViewBinding.getRoot(), "Inspection Templates Equipment");
                        }
                        // The jobsite-only checkbox is created and shown only for jobsite
                        // inspections; FilterTemplates reads its value only under the same
                        // entity-type check, so other entity types never touch it.
                        if (CurrentInspectionPerformed.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey())) {

                            // Each change of the checkbox goes through this handler, which reloads
                            // and refilters from scratch; returning false leaves the message
                            // unconsumed.
                            Handler showTemplateApplicableToJobcodeHandler = new Handler(msg -> {
                                FilterTemplates();
                                return false;
                            });

                            ViewBinding.showTemplateApplicabletoJobsite.Create("Only Show Templates Applicable To Jobsite", R.style.DefaultCheckBoxStyle, "colorGreen",
                                    showTemplateApplicableToJobcodeHandler, true, false);

                            ViewBinding.showTemplateApplicabletoJobsite.setVisibility(View.VISIBLE);
                        }

                    }

                }

            }

            // The clear icon is drawn at the right end of the search box with fixed 40x40 bounds;
            // the touch listener below uses those bounds to detect a tap on it.
            Drawable clearDrawable = ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_clear);
            Objects.requireNonNull(clearDrawable).setBounds(0, 0, 40, 40);
            ViewBinding.inspectionTemplateSearchTextBox.setCompoundDrawables(null
                    , null, clearDrawable, null);

            ViewBinding.inspectionTemplateSearchTextBox.setOnTouchListener((view, motionEvent) -> {
                // A release counts as a tap on the clear icon when x lies within the icon's width
                // from the right edge; for a 600 px wide box, x >= 560.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getX() >= (ViewBinding.inspectionTemplateSearchTextBox.getWidth() - ViewBinding.inspectionTemplateSearchTextBox.getCompoundDrawables()[2].getBounds().width())) {
                    // Clearing the text fires afterTextChanged, which shows the full filtered list
                    // again; FilterTemplates then reloads everything as well.
                    ViewBinding.inspectionTemplateSearchTextBox.setText("");
                    FilterTemplates();
                    return true;
                }
                return false;
            });

            //Search within the templates
            ViewBinding.inspectionTemplateSearchTextBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The search runs over InspectionTemplatesLists, so its results stay
                        // within the role, company and jobsite filters applied in FilterTemplates.
                        String searchText = ViewBinding.inspectionTemplateSearchTextBox.getText().toString();

                        //If search is empty, assign all templates based on filtered data
                        if ((searchText.isEmpty()) && (Helper.IsNotNullList(InspectionTemplatesLists))) {

                            // Names are lower-cased and then compared ignoring case, so "apple"
                            // sorts before "Banana"; the same comparator is used in every list
                            // shown here.
                            Collections.sort(InspectionTemplatesLists, (inspectionTemplate1, inspectionTemplate2) ->
                                    inspectionTemplate1.TemplateName.toLowerCase().compareToIgnoreCase(
                                            inspectionTemplate2.TemplateName.toLowerCase()));
                            InspectionTemplateAdapter inspectionTemplateAdapter = new InspectionTemplateAdapter(InspectionTemplatesLists,
                                    "InspectionTemplates", CurrentInspectionPerformed,myDayJobId);
                            ViewBinding.inspectionTemplateListView.setAdapter(inspectionTemplateAdapter);
                            ShowHideFields(true);
                        } else if (Helper.IsNotNullList(InspectionTemplatesLists)) {

                            // Matches collect into a new list, so InspectionTemplatesLists stays
                            // intact and an empty search can restore it.
                            ArrayList<InspectionTemplate> tempInspectionPlans = new ArrayList<>();

                            //Loop through templates and get matching records
                            for (int i = 0; i < InspectionTemplatesLists.size(); i++) {

                                //Search based on name and details
                                InspectionTemplate inspectionTemplate = InspectionTemplatesLists.get(i);
                                // A template matches when its name or its details contain the
                                // search text, ignoring case; "fire" matches both "Fire Drill" and
                                // a template whose details mention "fire".
                                if (Helper.IsNotNullOrEmpty(inspectionTemplate.TemplateName) && inspectionTemplate.TemplateName.toLowerCase().contains(searchText.toLowerCase())
                                        || (Helper.IsNotNullOrEmpty(inspectionTemplate.Details) && inspectionTemplate.Details.toLowerCase().contains(searchText.toLowerCase())))
                                    tempInspectionPlans.add(inspectionTemplate);
                            }

                            //Assign to adapter
                            if (Helper.IsNotNullList(tempInspectionPlans)) {
                                Collections.sort(tempInspectionPlans, (inspectionTemplate1, inspectionTemplate2) ->
                                        inspectionTemplate1.TemplateName.toLowerCase().compareToIgnoreCase(
                                                inspectionTemplate2.TemplateName.toLowerCase()));
                                InspectionTemplateAdapter inspectionTemplateAdapter = new InspectionTemplateAdapter(tempInspectionPlans,
                                        "InspectionTemplates",CurrentInspectionPerformed,myDayJobId);
                                ViewBinding.inspectionTemplateListView.setAdapter(inspectionTemplateAdapter);
                                ShowHideFields(true);
                            } else
                                ShowHideFields(false);
                        } else
                            ShowHideFields(false);
                    } catch (Exception ex) {
                        // The failure is written to the log twice, once with the keyword and once
                        // without.
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "Search By Keyword Filter():Keyword::" + ViewBinding.inspectionTemplateSearchTextBox.getText().toString()
                                + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "Search By Keyword Filter():"
                                + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });

            //Filter templates
            FilterTemplates();
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "onCreateView():"
                    + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        // Returned even when setup throws, so the binding must be inflated before anything that
        // can fail.
        return ViewBinding.getRoot();
    }

    /**
     * Requests every template, then builds the shown list in the success callback; the progress
     * dialog shown here is hidden on every ending path of the callbacks and of the outer catch.
     */
    private void FilterTemplates() {
        try {
            // Shown before the request, because the callback may arrive later and hides it.
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Loading... Please wait"));

            //Get list of all templates
            InspectionTemplate inspectionTemplate = new InspectionTemplate();
            // CallBack must be assigned before List is called, since the results are delivered
            // only through it.
            inspectionTemplate.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String message) {
                    LoadingDialog.HideProgress();
                    ShowHideFields(false);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object resultVal) {
                    try {

                        // Both fields first point at the same loaded list; the stream filters
                        // below build new lists, so InspectionTemplates keeps the raw result.
                        InspectionTemplatesLists = (List<InspectionTemplate>) resultVal;
                        InspectionTemplates = (List<InspectionTemplate>) resultVal;

                        if (Helper.IsNotNullList(InspectionTemplatesLists)) {

                            // The search box is shown when the raw load has more than 15
                            // templates, or, further down, when more than 10 survive the filters;
                            // this code never hides it again.
                            if (InspectionTemplatesLists.size() > 15)
                                ViewBinding.searchContainer.setVisibility(View.VISIBLE);

                            //Exclude the templates that are marked to be applicable to employees only
                            InspectionTemplatesLists = InspectionTemplatesLists.stream().
                                    filter(x -> x.ApplicableToEmployeesOnly == null
                                            || !x.ApplicableToEmployeesOnly).collect(Collectors.toList());

                            //Exclude the templates that are applicable to jobs only
                            InspectionTemplatesLists = InspectionTemplatesLists.stream().
                                    filter(x -> !x.ApplicableToJobsOnly == true).collect(Collectors.toList());

                            //Exclude job-only templates if jobsites are not among the entities that can be inspected
                            CompanyAttribute companyAttribute = new CompanyAttribute();
                            // The company attribute lists the entity types that can be inspected;
                            // it is matched against the literal "Jobsite" and against the jobsite
                            // enum value.
                            String entitiesThatCanBeInspected = companyAttribute
                                    .GetValue(Constants.CompanyAttributeName.EntitiesThatCanBeInspected.GetCompanyAttributeName());

                            // When the attribute is set and names no jobsite, the list filtered
                            // above is filtered again on the jobs-only flag.
                            if (Helper.IsNotNullOrEmpty(entitiesThatCanBeInspected)
                                    && (!entitiesThatCanBeInspected.contains("Jobsite")
                                    && !entitiesThatCanBeInspected.contains(
                                            Constants.InspectionEntityType.Jobsite.GetValue())))
                                InspectionTemplatesLists = InspectionTemplatesLists.stream().
                                        filter(x -> !x.ApplicableToJobsOnly == true).collect(Collectors.toList());

                            // CurrentInspectionPerformed can be null here (no arguments, or
                            // "Sync"), so it is checked before its entity type is read.
                            if(CurrentInspectionPerformed != null) {
                                if (CurrentInspectionPerformed.EntityType
                                        .equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey())
                                        && ViewBinding.showTemplateApplicabletoJobsite.GetValue())  {
                                    // With the jobsite checkbox ticked, the shown list is rebuilt
                                    // from the raw load and keeps only jobs-only templates,
                                    // replacing every result of the filters above.
                                    InspectionTemplatesLists = InspectionTemplates.stream().
                                            filter(x -> x.ApplicableToJobsOnly == true).collect(Collectors.toList());
                                }
                            }

                            // An empty list after filtering goes to the status message rather than
                            // to an empty adapter.
                            if (Helper.IsNotNullList(InspectionTemplatesLists)) {
                                InspectionTemplatesLists.forEach(insTemplate -> {
                                    // Null names become empty strings, because the sort below
                                    // calls toLowerCase on every name.
                                    insTemplate.TemplateName = (insTemplate.TemplateName == null) ? "" : insTemplate.TemplateName;
                                });

                                Collections.sort(InspectionTemplatesLists, (inspectionTemplate1, inspectionTemplate2) ->
                                        inspectionTemplate1.TemplateName.toLowerCase().compareToIgnoreCase(
                                                inspectionTemplate2.TemplateName.toLowerCase()));

                                // A new adapter is created on each load instead of updating the
                                // old one; it receives the current inspection and job id for use
                                // when a template is chosen.
                                InspectionTemplateAdapter inspectionTemplateADapter = new InspectionTemplateAdapter(InspectionTemplatesLists,
                                        "InspectionTemplates", CurrentInspectionPerformed,myDayJobId);
                                ViewBinding.inspectionTemplateListView.setAdapter(inspectionTemplateADapter);

                                // Example: 12 raw templates with 11 left after filtering shows the
                                // search box here even though the 15 check above did not.
                                if (InspectionTemplatesLists.size() > 10)
                                    ViewBinding.searchContainer.setVisibility(View.VISIBLE);
                                // On success the dialog is hidden through this helper; the other
                                // paths call LoadingDialog.HideProgress directly.
                                Helper.HideLoadingDialog(ViewBinding.inspectionTemplateListView);

                                ShowHideFields(true);
                            } else {
                                LoadingDialog.HideProgress();
                                ShowHideFields(false);
                            }
                        } else {
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                        }
                    } catch (Exception ex) {
                        ShowHideFields(false);
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "GetInspectionTemplates():" +
                                ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            // The argument passed to List is an empty string.
            inspectionTemplate.List("");
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "GetInspectionTemplates():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Called with false for a failed load, an empty result or no search match, and with true once
     * an adapter with rows is set.
     */
    public void ShowHideFields(boolean showFields) {
        try {
            //Valid inspection templates or not
            TextView Status = ViewBinding.inspectionTemplateStatusTextView;
            // The status wording depends on the network flag, so when offline the empty state says
            // that the local cache is also empty.
            if (Global.NetWorkStatus) {
                Status.setText(Helper.GetLabelFromEnglishText("No inspection templates found."));
            } else {
                Status.setText(Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty. Please connect and try again."));
            }

            // Only one of the list and the status message is visible at a time.
            if (showFields) {
                Status.setVisibility(View.GONE);
                ViewBinding.inspectionTemplateListView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.inspectionTemplateListView.setVisibility(View.GONE);
                Status.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList",
                    "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class runs first, then the views of the still-held binding are cleared to
            // release memory.
            super.onDestroyView();

            //Clear all views in this page - Release memory
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "onDestroyView():" +
                    ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
