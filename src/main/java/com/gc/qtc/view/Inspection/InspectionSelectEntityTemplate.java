/*
 * Shows the inspection templates that can be picked for the inspection passed in the fragment
 * arguments. onCreateView reads the entity type and the JSON-encoded current inspection, builds
 * the page header with a back handler, prepares the RecyclerView and then calls FilterTemplates.
 * FilterTemplates hands a callback to InspectionTemplate and asks it to list the allowed template
 * ids. The callback filters the result by the inspection's entity type, and offline also by id and
 * Active flag, sorts it by name and binds an InspectionTemplateAdapter. ShowHideFields and
 * ShowNoTemplates switch between the list and a status message when there is nothing to show or
 * loading fails.
 */
package com.gc.qtc.view.Inspection;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.data.Adapter.Inspection.InspectionTemplateAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InspectionSelectentitytemplateBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionSelectEntityTemplate extends Fragment {
    private InspectionSelectentitytemplateBinding ViewBinding;
    /**
     * Set only when the arguments contain CurrentInspectionDetails; the template filter reads its
     * EntityType and it is handed to the adapter.
     */
    private InspectionPerformed CurrInspectionPerform = null;
    /**
     * Holds the unfiltered callback response; the filtered, sorted copy lives in a local list
     * inside FilterTemplates.
     */
    private List<InspectionTemplate> InspectionTemplatesLists;

    /**
     * Hides the progress and shows the status text; offline, the offline message replaces the text
     * that ShowHideFields just set.
     */
    private void ShowNoTemplates() {
        LoadingDialog.HideProgress();
        ShowHideFields(false);
        if (!Global.NetWorkStatus)
            ViewBinding.selectEntityTemplateStatusTextView.setText(Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty. Please connect and try again."));
    }

    /**
     * A flag of true shows the list and hides the status text; false does the reverse. Exceptions
     * are logged and not rethrown.
     */
    public void ShowHideFields(boolean flag) {
        try {
            // Online, the status text is reset on every call, even when the list is shown; offline
            // the text is left alone so ShowNoTemplates can put its offline message there.
            if (Global.NetWorkStatus) {
                ViewBinding.selectEntityTemplateStatusTextView.setText("No inspection templates found.");
            }
            if (flag) {
                ViewBinding.selectEntityTemplateStatusTextView.setVisibility(View.GONE);
                ViewBinding.inspectionTemplateListView.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.inspectionTemplateListView.setVisibility(View.GONE);
                ViewBinding.selectEntityTemplateStatusTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntityTemplates", "setSelectEntityInspectionTemplateList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false because the fragment returns the root view itself and the
            // container attaches it.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.inspection_selectentitytemplate, container, false);
            Bundle argument = getArguments();
            // Used when EntityType is missing or empty; it only feeds the title, e.g. "Inspection
            // Templates By Equipment".
            String EntityType = "Equipment";
            if (argument.get("EntityType") != null && argument.getString("EntityType") != null && !argument.getString("EntityType").isEmpty()) {
                EntityType = argument.getString("EntityType");
            }
            if (argument.containsKey("CurrentInspectionDetails")) {
                String CurrentInspection = argument.getString("CurrentInspectionDetails");
                // Deserialised with Gson from the JSON string in the arguments; this object drives
                // the Jobsite rule in the template filter.
                CurrInspectionPerform = new Gson().fromJson(CurrentInspection, InspectionPerformed.class);
            }
            // Back-arrow handler passed to SetPageHeader; it routes by Global.BackButtonLink. An
            // empty or unknown link falls through to StartInspection.
            Handler mHandler = new Handler(message -> {
                if (!Global.BackButtonLink.isEmpty() && (Global.BackButtonLink.equalsIgnoreCase("ShowEquipmentDetail") || Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailInspection"))) {
                    Bundle bundle = new Bundle();
                    // The equipment screens get back the EntityID taken from the current
                    // fragment's arguments, under the key EquipmentID.
                    bundle.putString("EquipmentID", Global.CurrentFragment.getArguments().getString("EntityID"));
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                } else if (Global.BackButtonLink.equalsIgnoreCase("AssetDetailView")) {
                    Bundle bundle = new Bundle();
                    // Same EntityID, sent under the key AssetID for the asset detail screen.
                    bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("EntityID"));
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                } else if (Global.BackButtonLink.equalsIgnoreCase("InspectionSelectEntity")) {
                    Bundle bundle = new Bundle();
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, bundle);
                } else if (Global.BackButtonLink.equalsIgnoreCase("MyDay")) {
                    SubMenuAdapter.NavigateToSubMenu(Global.BackButtonLink, null);
                } else {
                    SubMenuAdapter.NavigateToSubMenu("StartInspection", null);
                }
                // Cleared after navigating so a later back press does not reuse this target.
                // Returning false leaves the message unconsumed, so the Handler's own
                // handleMessage also runs.
                Global.BackButtonLink = "";
                return false;
            });
            Boolean IsMenuVisible = true;
            // The English title is built first and then looked up through GetLabelFromEnglishText.
            String RightIcon = "", TitleText = Helper.GetLabelFromEnglishText("Inspection Templates By " + EntityType);
            Helper.SetPageHeader(ViewBinding.getRoot(), TitleText, "Inspection", true, Constants.NavigationIconType.BackArrow.name(), "", null, mHandler, false, IsMenuVisible, Constants.NavigationIconType.Burger.name(), RightIcon, null, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.inspectionTemplateListView.setLayoutManager(linearLayoutManager);
            ViewBinding.inspectionTemplateListView.setItemAnimator(new DefaultItemAnimator());
            // Runs after the layout manager is set, because the callback may set the adapter on
            // this RecyclerView.
            FilterTemplates();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntityTemplates", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Called after super.onDestroyView to clear the inflated view tree.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntityTemplates", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private void FilterTemplates() {
        try {
            // This message is replaced at the next ShowProgress call when allowed ids are present.
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Loading... Please wait"));
            String AllowedTemplateIds = "";
            Bundle argument = getArguments();
            if (argument.containsKey("AllowedTemplateIds")) {
                AllowedTemplateIds = argument.getString("AllowedTemplateIds");
            }

            // With no AllowedTemplateIds argument, or an empty one, no request is made and the
            // empty state is shown at once.
            if (Helper.IsNotNullOrEmpty(AllowedTemplateIds)) {
                LoadingDialog.ShowProgress("Please wait while loading inspection templates..");
                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                List<InspectionTemplate> InspectionTemplates = new ArrayList<>();
                // Copied into an effectively final variable so the anonymous callback can read it.
                String finalAllowedTemplateIds = AllowedTemplateIds;
                // The callback must be set before List is called at the end of this branch, since
                // List reports back through it.
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void OnSuccess(Object response) {
                        try {
                            // The response is cast unchecked to a template list; a null or empty
                            // list takes the ShowNoTemplates branch.
                            InspectionTemplatesLists = (List<InspectionTemplate>) response;
                            int DefaultJobID = 0;
                            if (Helper.IsNotNullList(InspectionTemplatesLists)) {
                                if (Global.NetWorkStatus) {
                                    for (InspectionTemplate InspectionTemplate : InspectionTemplatesLists) {
                                        // Jobsite inspections accept every template, while other
                                        // entity types drop templates marked ApplicableToJobsOnly.
                                        // For example, an Equipment inspection skips a jobs-only
                                        // template.
                                        if ((!Objects.equals(CurrInspectionPerform.EntityType, Constants.InspectionEntityType.Jobsite.GetKey()) && !InspectionTemplate.ApplicableToJobsOnly) || CurrInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey()))
                                            InspectionTemplates.add(InspectionTemplate);
                                    }
                                } else {
                                    // Offline, the comma-separated ids are parsed, e.g. "12,30"
                                    // gives [12, 30]. A blank or non-numeric entry such as " 30"
                                    // throws NumberFormatException, which lands in the catch below
                                    // and shows the service-error dialog.
                                    List<Long> TemplatesList = Stream.of(finalAllowedTemplateIds.split(",")).map(Long::parseLong).collect(Collectors.toList());
                                    for (InspectionTemplate InspectionTemplate : InspectionTemplatesLists) {
                                        long TemplateId = InspectionTemplate.InspectionTemplateID;
                                        // Templates with an id of zero or less are never matched.
                                        if (TemplateId > 0) {
                                            for (Long TemplID : TemplatesList) {
                                                // Compares a long with an unboxed Long. An id listed
                                                // twice adds the matching template twice.
                                                if (TemplateId == TemplID) {
                                                    if ((!Objects.equals(CurrInspectionPerform.EntityType, Constants.InspectionEntityType.Jobsite.GetKey()) && !InspectionTemplate.ApplicableToJobsOnly) || CurrInspectionPerform.EntityType.equalsIgnoreCase(Constants.InspectionEntityType.Jobsite.GetKey())) {
                                                        // A null Active flag counts as inactive.
                                                        if (InspectionTemplate.Active != null && InspectionTemplate.Active)
                                                            InspectionTemplates.add(InspectionTemplate);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                // The progress dialog is hidden two seconds later through a
                                // Handler on the current thread's looper, not at once.
                                new Handler().postDelayed(() -> LoadingDialog.HideProgress(), 2000);
                                if (InspectionTemplates.size() > 0) {
                                    try {
                                        // Null names become "" first so the comparator below
                                        // cannot throw on them.
                                        InspectionTemplates.forEach(x -> x.TemplateName = x.TemplateName == null ? "" : x.TemplateName);
                                        // The sort ignores case, so "alpha" comes before "Beta".
                                        Comparator<InspectionTemplate> compareByName = (o1, o2) -> o1.TemplateName.compareToIgnoreCase(o2.TemplateName);
                                        Collections.sort(InspectionTemplates, compareByName);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntityTemplates", "InitializeList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

                                    }
                                    // MyDayJobId arrives as a string and is parsed to a long;
                                    // without it the job id is 0.
                                    long JobId = argument.containsKey("MyDayJobId") ? Long.valueOf(argument.getString("MyDayJobId")) : DefaultJobID;
                                    InspectionTemplateAdapter inspectionTemplateAdapter = new InspectionTemplateAdapter(InspectionTemplates, "InspectionSelectEntityTemplates", CurrInspectionPerform, JobId);
                                    ViewBinding.inspectionTemplateListView.setAdapter(inspectionTemplateAdapter);
                                    ShowHideFields(true);
                                } else {
                                    // Templates came back, but the filter kept none of them.
                                    ShowNoTemplates();
                                }
                            } else {
                                ShowNoTemplates();
                            }
                        } catch (Exception ex) {
                            // Any processing error hides the progress, shows the status text and
                            // raises the generic service-error dialog.
                            LoadingDialog.HideProgress();
                            ShowHideFields(false);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionSelectEntityTemplates", "GetEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String Error) {
                        LoadingDialog.HideProgress();
                        ShowHideFields(false);
                    }
                };
                inspectionTemplate.List(AllowedTemplateIds);
            } else {
                ShowNoTemplates();
            }
        } catch (Exception e) {
            // Errors raised before the callback runs only hide the progress and are logged; the
            // view stays as it was.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplatesList", "FilterTemplates():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
