/*
 * Shows inspection templates loaded through InspectionTemplate.List, narrows them by a company
 * attribute and an employee-only checkbox, and lets the user search the result by keyword.
 * onCreateView wires the checkbox, the search box and its clear icon, then calls FilterTemplates
 * for the first load. FilterTemplates fetches asynchronously, filters, sorts, binds an adapter and
 * stores the filtered list in InspectionTemplatesLists. The search watcher later filters that
 * stored list, so keyword search only has data after a successful load. ShowHideFields switches
 * between the list and a status message on every outcome.
 */
package com.gc.qtc.view.Forms;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Lint treats this fragment as usable only on API level N and above.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class FormsStartInspectionTemplateList extends Fragment {

    /**
     * Assigned in onCreateView; every other method and callback reads it, so none of them may run
     * before the layout is inflated.
     */
    private InspectiontemplateListBinding ViewBinding;
    /**
     * Holds the templates left after the company-attribute and checkbox filters of the last load,
     * and is the list the search box filters; it stays null until the first successful load.
     */
    private List<InspectionTemplate> InspectionTemplatesLists;
    /**
     * Final and null, so every adapter built here receives a null current inspection.
     */
    private final InspectionPerformed CurrentInspectionPerformed = null;

    /**
     * true shows the list and hides the status text, false does the reverse. The status text is
     * chosen from Global.NetWorkStatus: online gives "No inspection templates found.", offline
     * gives the empty-cache message. It is set on both paths, even when it ends up hidden.
     */
    public void ShowHideFields(boolean showHide) {
        try {
            TextView inspectionTemplateStatusTextView = ViewBinding.inspectionTemplateStatusTextView;
            if(Global.NetWorkStatus){
                inspectionTemplateStatusTextView.setText(Helper.GetLabelFromEnglishText("No inspection templates found."));
            }
            else{
                inspectionTemplateStatusTextView.setText(Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty. Please connect and try again."));
            }
            if (showHide) {
                inspectionTemplateStatusTextView.setVisibility(View.GONE);
                ViewBinding.inspectionTemplateListView.setVisibility(View.VISIBLE);
            } else {
                // Hiding the list keeps the network-based text set above.
                ViewBinding.inspectionTemplateListView.setVisibility(View.GONE);
                inspectionTemplateStatusTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Errors are logged and not rethrown, so a failure leaves both views as they were.
            Helper.WriteToLog(Constants.AlertType.Error, "FormsStartInspectionTemplateList", "ShowHideFields():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Lint treats this method as needing API level R, above the class's own level N.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inspectiontemplate_list, container, false);
            View rootView = ViewBinding.getRoot();
            Helper.SetPageHeader(rootView, Helper.GetLabelFromEnglishText("Inspection Templates"), "Forms", true, Constants.NavigationIconType.BackArrow.name(), "", null, null, false, false, "", "", null, null);
            // Runs when the checkbox handler fires. A checked box hides the search container
            // before reloading. Unchecking does not show it here; FilterTemplates shows it again
            // only when the load has more than 15 templates.
            Handler templateFilterHandler = new Handler(msg -> {
                if (ViewBinding.showTemplateApplicabletoJobsite.GetValue()) {
                    ViewBinding.searchContainer.setVisibility(View.GONE);
                }
                FilterTemplates();
                return false;
            });
            ViewBinding.showTemplateApplicabletoJobsite.Create("Only Show Templates Applicable to Employees", R.style.DefaultCheckBoxStyle, "colorGreen", templateFilterHandler, true, false);
            ViewBinding.showTemplateApplicabletoJobsite.setVisibility(View.VISIBLE);
            // Set the clear-Icon
            Drawable clearIcon = ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_clear);
            // setCompoundDrawables draws a drawable at its own bounds, so the icon needs its 40 by
            // 40 pixel bounds first. A missing drawable makes requireNonNull throw into the outer
            // catch.
            Objects.requireNonNull(clearIcon).setBounds(0, 0, 40, 40);

            // Set the custom icons on the EditText fields
            ViewBinding.inspectionTemplateSearchTextBox.setCompoundDrawables(null, null, clearIcon, null);

            // Handle clear text click
            ViewBinding.inspectionTemplateSearchTextBox.setOnTouchListener((view, motionEvent) -> {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as a clear when it lands within the right drawable's width of
                    // the field's right edge. For example, field width 1000 and icon width 40 means
                    // x from 960 on.
                    if (motionEvent.getX() >= (ViewBinding.inspectionTemplateSearchTextBox.getWidth() - ViewBinding.inspectionTemplateSearchTextBox.getCompoundDrawables()[2].getBounds().width())) {
                        // Clear the text
                        ViewBinding.inspectionTemplateSearchTextBox.setText("");
                        // Clearing the text already fires the watcher, which rebinds the stored
                        // list. This call then reloads and refilters from the source as well.
                        FilterTemplates();
                        // Consuming the touch stops the field from treating the tap as ordinary
                        // editing input.
                        return true;
                    }
                }
                // Touches outside the icon, and every touch other than ACTION_UP, pass through to
                // the normal text field handling.
                return false;
            });


            // searchTextView
            ViewBinding.inspectionTemplateSearchTextBox.addTextChangedListener(new TextWatcher() {

                // Only afterTextChanged does work; this callback and onTextChanged stay empty.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        String searchText = ViewBinding.inspectionTemplateSearchTextBox.getText().toString();
                        // Searches the filtered list from the last load. Matching is
                        // case-insensitive on name or details.
                        if (!searchText.isEmpty() && Helper.IsNotNullList(InspectionTemplatesLists)) {
                            List<InspectionTemplate> filterTemplatesLists = new ArrayList<>();
                            for (InspectionTemplate item : InspectionTemplatesLists) {
                                if ((Helper.IsNotNullOrEmpty(item.TemplateName) && item.TemplateName.toLowerCase().contains(searchText.toLowerCase())) || (Helper.IsNotNullOrEmpty(item.Details) && item.Details.toLowerCase().contains(searchText.toLowerCase()))) {
                                    filterTemplatesLists.add(item);
                                }
                            }
                            // When nothing matches, the list is hidden and the network-based
                            // status message is shown.
                            if (Helper.IsNotNullList(filterTemplatesLists)) {
                                Collections.sort(filterTemplatesLists, (a, b) -> a.TemplateName.toLowerCase().compareToIgnoreCase(b.TemplateName.toLowerCase()));
                                // Search results pass the key "InspectionSelectEntityTemplates" to
                                // the adapter, while a full load in FilterTemplates passes
                                // "FormsInspectionTemplates".
                                InspectionTemplateAdapter adapter = new InspectionTemplateAdapter(filterTemplatesLists, "InspectionSelectEntityTemplates", CurrentInspectionPerformed, 0L);
                                ViewBinding.inspectionTemplateListView.setAdapter(adapter);
                                ShowHideFields(true);
                            } else {
                                ShowHideFields(false);
                            }
                        } else {
                            // An empty search rebinds the whole stored list in name order without
                            // calling ShowHideFields.
                            Collections.sort(InspectionTemplatesLists, (a, b) -> a.TemplateName.toLowerCase().compareToIgnoreCase(b.TemplateName.toLowerCase()));
                            InspectionTemplateAdapter adapter = new InspectionTemplateAdapter(InspectionTemplatesLists, "InspectionSelectEntityTemplates", CurrentInspectionPerformed, 0L);
                            ViewBinding.inspectionTemplateListView.setAdapter(adapter);
                        }

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "Search By Keyword Filter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            });


            LinearLayoutManager inspectionTemplateListLayoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
            ViewBinding.inspectionTemplateListView.setLayoutManager(inspectionTemplateListLayoutManager);
            ViewBinding.inspectionTemplateListView.setItemAnimator(new DefaultItemAnimator());
            FilterTemplates();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsStartInspectionTemplateList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }
    /**
     * Shows the progress dialog, then requests every template. All filtering, binding and status
     * handling happen in the callback, which must be attached before List is called.
     */
    private void FilterTemplates(){

        try {
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Loading... Please wait"));
            InspectionTemplate inspectionTemplate = new InspectionTemplate();
            inspectionTemplate.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMsg) {
                    // On a failed request the progress is hidden, the status text is shown and a
                    // service-error dialog opens.
                    LoadingDialog.HideProgress();
                    ShowHideFields(false);
                    MessageBox.ShowCustomDialog( Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        // The response is cast unchecked to a list of templates; a different type
                        // throws into the catch below.
                        InspectionTemplatesLists = (List<InspectionTemplate>) response;
                        // Both names start as the same list. The filters below build new lists, and
                        // InspectionTemplatesLists then takes the filtered result that the search
                        // box filters.
                        List<InspectionTemplate> inspectionTemplateList = (List<InspectionTemplate>) response;

                        if (Helper.IsNotNullList(InspectionTemplatesLists)) {
                            // The size is taken before any filtering. For example, 16 templates
                            // show the search box and 15 do not; with the checkbox on it is never
                            // shown here.
                            if (InspectionTemplatesLists.size() > 15 && !ViewBinding.showTemplateApplicabletoJobsite.GetValue()) {
                                ViewBinding.searchContainer.setVisibility(View.VISIBLE);
                            }
                            String entitiesThatCanBeInspected = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.EntitiesThatCanBeInspected.GetCompanyAttributeName());
                            // An empty or missing attribute applies no filter. A value like
                            // "Employees" drops templates marked ApplicableToJobsOnly, while
                            // "Employees, Jobsite" or "Job Site" keeps them.
                            if (Helper.IsNotNullOrEmpty(entitiesThatCanBeInspected) && !(entitiesThatCanBeInspected.contains("Job Site") || entitiesThatCanBeInspected.contains("Jobsite"))) {
                                inspectionTemplateList = inspectionTemplateList.stream().filter(x -> !x.ApplicableToJobsOnly).collect(Collectors.toList());
                            }
                            // filter based on jobsite or employees
                            if (ViewBinding.showTemplateApplicabletoJobsite.GetValue()) {
                                // Clearing the box fires the search watcher while
                                // InspectionTemplatesLists still holds the unfiltered response;
                                // the adapter bound below replaces what the watcher binds.
                                ViewBinding.inspectionTemplateSearchTextBox.setText("");
                                // ApplicableToEmployeesOnly is a nullable Boolean; null counts as
                                // not employee-only, so such templates are dropped.
                                inspectionTemplateList = (inspectionTemplateList.stream().filter(x -> x.ApplicableToEmployeesOnly != null && x.ApplicableToEmployeesOnly).collect(Collectors.toList()));
                            }
                            // Storing the filtered list makes later keyword searches stay within
                            // these filters.
                            InspectionTemplatesLists = inspectionTemplateList;


                            if (Helper.IsNotNullList(inspectionTemplateList)) {
                                // Each name is replaced by the result of
                                // Helper.IsNullOrEmptyString before the sort calls toLowerCase on
                                // it.
                                inspectionTemplateList.forEach(x -> x.TemplateName = Helper.IsNullOrEmptyString(x.TemplateName));
                                Collections.sort(inspectionTemplateList, (a, b) -> a.TemplateName.toLowerCase().compareToIgnoreCase(b.TemplateName.toLowerCase()));
                                InspectionTemplateAdapter adapter = new InspectionTemplateAdapter(inspectionTemplateList,"FormsInspectionTemplates",CurrentInspectionPerformed, 0L);
                                // Each load installs a fresh layout manager and animator,
                                // replacing the ones set in onCreateView.
                                LinearLayoutManager inspectionTemplateListLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.inspectionTemplateListView.setLayoutManager(inspectionTemplateListLayoutManager);
                                ViewBinding.inspectionTemplateListView.setItemAnimator(new DefaultItemAnimator());
                                ViewBinding.inspectionTemplateListView.setAdapter(adapter);
                                // The success path closes the progress through
                                // Helper.HideLoadingDialog with the list view, while the other
                                // branches call LoadingDialog.HideProgress.
                                Helper.HideLoadingDialog(ViewBinding.inspectionTemplateListView);
                                ShowHideFields(true);
                            }

                            else {
                                // Every template was removed by the filters, so the status text
                                // replaces the list.
                                LoadingDialog.HideProgress();
                                ShowHideFields(false);
                            }
                        }
                        else {
                            // A null or empty response shows the status message.
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                        }

                    } catch (Exception ex) {
                        // Any error while processing the response, such as a failed cast, also
                        // ends with the status text shown and the progress hidden.
                        ShowHideFields(false);
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "FormsStartInspectionTemplateList", "GetInspectionTemplates():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };
            inspectionTemplate.List("");
        } catch (Exception ex) {
            // Only errors raised while starting the request reach here. The status and list views
            // are left unchanged.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "FormsStartInspectionTemplateList", "GetInspectionTemplates():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, then Helper.ClearViews receives the binding's root.
            // Any exception is logged, not rethrown.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "FormsStartInspectionTemplateList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
