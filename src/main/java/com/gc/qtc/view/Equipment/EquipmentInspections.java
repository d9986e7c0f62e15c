/*
 * Shows the inspections for one equipment item in three tabs: open (inspection plan), actionable
 * and completed. onCreateView checks the EquipmentID argument of Global.CurrentFragment and loads
 * the Equipment record. It then sets up the tabs, the sliding indicator, the two recycler lists
 * and the sort spinner, and selects the starting tab. SelectedTab writes TabPosition and
 * PageTitle, and LoadEquipmentInspections reads both to request the matching inspection list and
 * bind the matching adapter. On the open tab, the header's create action gets the allowed
 * templates from the server by equipment ID. If that comes back empty, or the device is offline,
 * FilterInspectionTemplates filters the full template list by user group or equipment
 * classification before navigating to a template picker.
 */
package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionPerformed;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Equipment.EquipmentActionableInspectionAdapter;
import com.gc.qtc.data.Adapter.Equipment.EquipmentCompletedInspectionAdapter;
import com.gc.qtc.data.Adapter.Equipment.EquipmentOpenInspectionAdapter;
import com.gc.qtc.data.Adapter.Equipment.EquipmentOpenOtherInspectionAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentinspectionsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Requires API level N, where java.util.stream and the default Comparator and Iterable methods
 * used below first became available on Android.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentInspections extends Fragment {
    /**
     * Set in onCreateView and read by every method and callback below, so none of them may run
     * before the layout is inflated.
     */
    private EquipmentinspectionsBinding ViewBinding;
    /**
     * Rows bound to the main list. Tab 0 clears and refills this list. Tabs 1 and 2 replace it
     * with another list object, so each adapter holds whichever list was current when it was
     * created.
     */
    private List<InspectionPerformed> InspectionsList = new ArrayList<>();
    /**
     * Open-tab rows whose InspectionPerformedID is 0, shown under the "Inspections applicable to
     * this equipment" heading; the list is only cleared and refilled, never replaced.
     */
    private final List<InspectionPerformed> OtherOpenInspectionsList = new ArrayList<>();
    /**
     * Sent as the second argument of ListEquipmentInspection; SelectedTab sets it for each tab,
     * and this starting value matches tab 0.
     */
    private String PageTitle = "Open Inspections";
    /**
     * Header subtitle on tabs 1 and 2, built in onCreateView: Make "Cat" and Model "320" give
     * "Cat/320", Model alone gives "/320", Make alone gives "Cat".
     */
    private String MakeModel = "";
    /**
     * 0 is open, 1 is actionable, 2 is completed; it drives the description text, the adapter
     * choice and the indicator offset.
     */
    private int TabPosition = 0;
    /**
     * Loaded once in onCreateView; its classification IDs and meter readings feed the
     * create-inspection flow.
     */
    private Equipment EquipmentDetail;
    private TabLayout InspectionsTabLayout;
    /**
     * Pixel width of one tab's indicator; it stays 0 until the posted layout code measures the tab
     * bar, so any indicator margin set before then is 0.
     */
    private int IndicatorWidth;
    private AppCompatSpinner SortByControl;
    /**
     * One entry per Constants.InspectionSortBy constant, filled in onCreateView.
     */
    private final List<DropdownItem> SortByList = new ArrayList<>();
    /**
     * ItemValue of the chosen sort entry, used only on the completed tab: empty means no sort, a
     * value containing "Asc" sorts ascending by PerformedOn, and any other value sorts descending.
     */
    private String SortByField = "";

    /**
     * Method to filter inspection templates.
     */
    private void FilterInspectionTemplates(InspectionPerformed referenceObject) {
        // Fetches the full template list, keeps the IDs of the templates that fit this user or
        // equipment, and navigates to one of two template screens; errors thrown before the
        // callback runs are only logged.
        try {
            Bundle sendBundleObject = new Bundle();
            // The serialized inspection details go into the bundle for both destinations.
            sendBundleObject.putString("CurrentInspectionDetails", new Gson().toJson(referenceObject));

            InspectionTemplate inspectionTemplateObject = new InspectionTemplate();
            inspectionTemplateObject.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object objDataResult) {
                    // objDataResult is expected to be a List of InspectionTemplate; a null list
                    // skips both the filtering and the navigation.
                    List<InspectionTemplate> inspectionTemplateList = (List<InspectionTemplate>) objDataResult;
                    ArrayList<String> inspectionTemplateIDs = new ArrayList<String>();
                    // Stays empty unless the equipment has a category ID above 0; an empty
                    // classification switches the offline filter to the group-ID rules.
                    String classification = "";
                    if (EquipmentDetail != null) {
                        // Null IDs are treated as 0, which the checks below read as absent.
                        int industryCodeCompanyCategoryID = 0;
                        int industryCodeCompanySubcategoryID = 0;
                        int industryCodeCompanySizeClassID = 0;

                        if (EquipmentDetail.IndustryCodeCompanyCategoryID != null) {
                            industryCodeCompanyCategoryID = EquipmentDetail.IndustryCodeCompanyCategoryID;
                        }
                        if (EquipmentDetail.IndustryCodeCompanySubCategoryID != null) {
                            industryCodeCompanySubcategoryID = EquipmentDetail.IndustryCodeCompanySubCategoryID;
                        }
                        if (EquipmentDetail.IndustryCodeCompanySizeClassID != null) {
                            industryCodeCompanySizeClassID = EquipmentDetail.IndustryCodeCompanySizeClassID;
                        }
                        // Builds a pipe-joined classification. Category 12, subcategory 5 and size
                        // 3 give "12|5|3". Category 12 with no subcategory and size 3 gives
                        // "12|3". Category 0 gives "" whatever the other IDs are.
                        if (industryCodeCompanyCategoryID > 0) {
                            classification = String.valueOf(industryCodeCompanyCategoryID);
                            if (industryCodeCompanySubcategoryID > 0) {
                                classification = classification.concat("|") + industryCodeCompanySubcategoryID;
                            }
                            if (industryCodeCompanySizeClassID > 0) {
                                classification = classification.concat("|") + industryCodeCompanySizeClassID;
                            }
                        }
                    }

                    if (inspectionTemplateList != null) {
                        String renderTemplateIds = "";
                        for (InspectionTemplate inspectionTemplate : inspectionTemplateList) {
                            if (Global.NetWorkStatus) {
                                // Online, a template matches only when its comma list of group IDs
                                // holds the user's UserGroupID; the regex drops the spaces around
                                // commas, so "4, 7 ,9" matches group 7.
                                if (inspectionTemplate.ApplicableEquipmentGroupIDs != null && !inspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty() && Arrays.asList(inspectionTemplate.ApplicableEquipmentGroupIDs.split("\\s*,\\s*")).stream().anyMatch(c-> Integer.parseInt(c) == Global.UserDetails.UserGroupID)) {
                                    inspectionTemplateIDs.add(String.valueOf(inspectionTemplate.InspectionTemplateID));
                                }
                            } else {
                                // Copied into a final local so the lambda below can capture it.
                                final String classificationFilter = classification;
                                // Offline there are two matches. With no classification, a
                                // non-null but empty group list matches. With a classification,
                                // an ApplicableClassification entry equal to it or starting with
                                // it and "|" matches, so "12|5" matches "12|5|3" but "2" not "12".
                                if ((classification.isEmpty() && inspectionTemplate.ApplicableEquipmentGroupIDs != null && inspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty()) || (!classification.isEmpty() && !inspectionTemplate.ApplicableClassification.isEmpty() && Arrays.asList(inspectionTemplate.ApplicableClassification.split("\\s*,\\s*")).stream().anyMatch(c -> c.equals(classificationFilter) || c.startsWith(classificationFilter + "|")))) {
                                    inspectionTemplateIDs.add(String.valueOf(inspectionTemplate.InspectionTemplateID));
                                } else {
                                    // Reached offline when the first test fails. It matches by
                                    // user group only when there is no classification, so
                                    // equipment with a classification that matched nothing adds no
                                    // ID here.
                                    if (classification.isEmpty() && inspectionTemplate.ApplicableEquipmentGroupIDs != null && !inspectionTemplate.ApplicableEquipmentGroupIDs.isEmpty() && Arrays.asList(inspectionTemplate.ApplicableEquipmentGroupIDs.split("\\s*,\\s*")).stream().anyMatch(c -> Integer.parseInt(c) == Global.UserDetails.UserGroupID)) {
                                        inspectionTemplateIDs.add(String.valueOf(inspectionTemplate.InspectionTemplateID));
                                    }
                                }
                            }
                            // Runs inside the loop, so after the last template it holds every
                            // collected ID joined by commas, for example "3,8".
                            if (Helper.IsNotNullList(inspectionTemplateIDs)) {
                                renderTemplateIds = TextUtils.join(",", inspectionTemplateIDs);
                            }
                        }
                        // The back link is set before either navigation so returning leads to this
                        // equipment inspection page.
                        Global.BackButtonLink = "EquipmentDetailInspection";
                        // With IDs, the entity template screen gets the allowed IDs, the entity
                        // type and the equipment ID as EntityID; with none, the general template
                        // screen gets only the inspection details.
                        if (renderTemplateIds != null && !renderTemplateIds.trim().isEmpty()) {
                            sendBundleObject.putString("AllowedTemplateIds", renderTemplateIds);
                            sendBundleObject.putString("EntityType", "Equipment");
                            sendBundleObject.putString("EntityID", String.valueOf(EquipmentDetail.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", sendBundleObject);
                        } else {
                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectTemplate", sendBundleObject);
                        }
                    }
                }
            };
            inspectionTemplateObject.List("");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onStartInspection(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to load equipment inspections based on the selected tab.
     */
    private void LoadEquipmentInspections() {
        // Shows progress and prepares the texts and containers for the current tab. Online, it
        // requests the template list and then, inside that success callback, this equipment's
        // inspections, binding them by TabPosition; offline it hides the list area.
        try {
            LoadingDialog.ShowProgress("");
            // Only tab 1 makes the description visible here; SelectedTab hides it before calling
            // this method, so on tabs 0 and 2 it stays hidden.
            if (TabPosition == 0) {
                ViewBinding.equipmentInspectionDescriptionText.setText(Helper.GetLabelFromEnglishText("Below is list of open inspections on this equipment."));
            } else if (TabPosition == 1) {
                ViewBinding.equipmentInspectionDescriptionText.setText(Helper.GetLabelFromEnglishText("Below is list of defects found during inspections that have not been actioned."));
                ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentInspectionDescriptionText.setText(Helper.GetLabelFromEnglishText("Below are the history of inspections completed on this equipment."));
            }

            // Offline the status container shows the offline message, and the branch at the end
            // also hides the recycler container.
            if (Global.NetWorkStatus) {
                ViewBinding.statusMessageContainer.setVisibility(View.GONE);
                ViewBinding.inspectionRecyclerViewContainer.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentInspectionStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.statusMessageContainer.setVisibility(View.VISIBLE);
            }

            // Hides every result area first, so rows from the previous tab or sort do not stay on
            // screen while the new request runs.
            ViewBinding.equipmentInspectionEmptyText.setVisibility(View.GONE);
            ViewBinding.equipmentInspectionList.setVisibility(View.GONE);
            ViewBinding.equipmentInspectionOtherContainer.setVisibility(View.GONE);

            if (Global.NetWorkStatus) {
                // The inspection request is made only from this callback's success path, so a
                // failed template request shows the service error and loads no inspections.
                InspectionTemplate inspectionTemplateObject = new InspectionTemplate();
                inspectionTemplateObject.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object objDataResult) {
                        try {
                            // Create a new object of an InspectionPerformed class and define the anonymous CustomCallBack delegate function to manage the response of success and failure.
                            InspectionPerformed inspectionPerformedObject = new InspectionPerformed();
                            inspectionPerformedObject.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object objDataResult) {
                                    try {
                                        List<InspectionPerformed> inspectionPerformed = (List<InspectionPerformed>) objDataResult;
                                        // A null or empty response shows the empty text and hides
                                        // the description, whichever tab is open.
                                        if (Helper.IsNotNullList(inspectionPerformed)) {
                                            LoadingDialog.HideProgress();
                                            InspectionsList.clear();
                                            if (TabPosition == 0) {
                                                ViewBinding.SortByLayout.setVisibility(View.GONE);
                                                // The other-open list is refilled from scratch on
                                                // each load so repeated loads do not pile up
                                                // duplicates.
                                                OtherOpenInspectionsList.clear();
                                                for (InspectionPerformed performed : inspectionPerformed) {
                                                    // Rows with InspectionPerformedID 0 go to the
                                                    // secondary list; all others go to the main open
                                                    // list.
                                                    if (performed.InspectionPerformedID == 0) {
                                                        OtherOpenInspectionsList.add(performed);
                                                    } else {
                                                        InspectionsList.add(performed);
                                                    }
                                                }
                                                if (Helper.IsNotNullList(InspectionsList)) {
                                                    // A new adapter is built on each load rather than
                                                    // reusing the old one.
                                                    EquipmentOpenInspectionAdapter equipmentOpenInspectionAdapter = new EquipmentOpenInspectionAdapter(InspectionsList);
                                                    ViewBinding.equipmentInspectionList.setAdapter(equipmentOpenInspectionAdapter);
                                                    equipmentOpenInspectionAdapter.notifyDataSetChanged();
                                                    ViewBinding.equipmentInspectionList.setVisibility(View.VISIBLE);
                                                    Helper.HideLoadingDialog(ViewBinding.equipmentInspectionList);
                                                } else {
                                                    ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentInspectionList.setVisibility(View.GONE);
                                                }

                                                // The secondary container is shown only when it has
                                                // rows; otherwise it stays hidden from the reset
                                                // above.
                                                if (Helper.IsNotNullList(OtherOpenInspectionsList)) {
                                                    EquipmentOpenOtherInspectionAdapter equipmentOpenOtherInspectionAdapter = new EquipmentOpenOtherInspectionAdapter(OtherOpenInspectionsList);
                                                    ViewBinding.equipmentInspectionOtherList.setAdapter(equipmentOpenOtherInspectionAdapter);
                                                    equipmentOpenOtherInspectionAdapter.notifyDataSetChanged();
                                                    ViewBinding.equipmentInspectionOtherContainer.setVisibility(View.VISIBLE);
                                                    Helper.HideLoadingDialog(ViewBinding.equipmentInspectionOtherList);

                                                }
                                            } else if (TabPosition == 1) {
                                                ViewBinding.SortByLayout.setVisibility(View.GONE);
                                                // The actionable tab keeps only rows with a non-null
                                                // InspectionPerformedID, collected into a new list.
                                                InspectionsList = inspectionPerformed.stream().filter(IP -> IP.InspectionPerformedID != null).collect(Collectors.toList());
                                                // Stamps every row with this equipment's ID, parsed
                                                // from the fragment arguments.
                                                InspectionsList.forEach(x -> {
                                                    x.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                                                });
                                                if (Helper.IsNotNullList(InspectionsList)) {
                                                    EquipmentActionableInspectionAdapter actionableInspectionAdapter = new EquipmentActionableInspectionAdapter(InspectionsList);
                                                    ViewBinding.equipmentInspectionList.setAdapter(actionableInspectionAdapter);
                                                    ViewBinding.equipmentInspectionList.setVisibility(View.VISIBLE);
                                                    actionableInspectionAdapter.notifyDataSetChanged();
                                                    Helper.HideLoadingDialog(ViewBinding.equipmentInspectionList);
                                                } else {
                                                    ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                                    ViewBinding.equipmentInspectionList.setVisibility(View.GONE);
                                                    LoadingDialog.HideProgress();
                                                }
                                            } else {
                                                // The completed tab binds the returned list object
                                                // itself.
                                                InspectionsList = inspectionPerformed;
                                                if (Helper.IsNotNullList(InspectionsList)) {
                                                    // The sort control is visible only on the completed
                                                    // tab, and only when it has rows.
                                                    ViewBinding.SortByLayout.setVisibility(View.VISIBLE);
                                                    if (Helper.IsNotNullOrEmpty(SortByField)) {
                                                        if (SortByField.contains("Asc")) {
                                                            // Sorts by PerformedOn; a row with a null
                                                            // PerformedOn makes the comparison throw, and the
                                                            // catch below then shows the empty text.
                                                            Collections.sort(InspectionsList, Comparator.comparing(i -> i.PerformedOn));
                                                        } else {
                                                            Collections.sort(InspectionsList, Comparator.comparing((InspectionPerformed i) -> i.PerformedOn).reversed());
                                                        }
                                                    }
                                                    ViewBinding.equipmentInspectionList.setVisibility(View.VISIBLE);
                                                    InspectionsList.forEach(x -> {
                                                        x.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                                                    });
                                                    EquipmentCompletedInspectionAdapter equipmentCompletedInspectionAdapter = new EquipmentCompletedInspectionAdapter(InspectionsList);
                                                    ViewBinding.equipmentInspectionList.setAdapter(equipmentCompletedInspectionAdapter);
                                                    Helper.HideLoadingDialog(ViewBinding.equipmentInspectionList);
                                                } else {
                                                    ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                                    LoadingDialog.HideProgress();
                                                }
                                            }
                                        } else {
                                            LoadingDialog.HideProgress();
                                            ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                            ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
                                        }
                                    } catch (Exception ex) {
                                        LoadingDialog.HideProgress();
                                        ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                        ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "LoadEquipmentInspections()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    LoadingDialog.HideProgress();
                                    ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                }
                            };

                            // Requests the inspections by the EquipmentID argument, passing the
                            // tab's PageTitle set by SelectedTab.
                            inspectionPerformedObject.ListEquipmentInspection(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")), PageTitle);
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onCreateView() - inspectionTemplateObject - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String errorMessage) {
                        LoadingDialog.HideProgress();
                        ViewBinding.equipmentInspectionEmptyText.setVisibility(View.VISIBLE);
                        ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };

                inspectionTemplateObject.List("");
            } else {
                // Offline nothing is requested; the list area is hidden and only the offline
                // status message stays.
                ViewBinding.inspectionRecyclerViewContainer.setVisibility(View.GONE);
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "LoadEquipmentInspections():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Method to select a specific tab and perform corresponding actions.
     */
    private void SelectedTab(TabLayout.Tab tab, Boolean IsAnimated) {
        // Switches the page to the given tab: it moves the indicator, sets the header, title and
        // PageTitle, reloads the list, and stores the tab as a user setting.
        try {
            // Stored first, because the indicator margin, header choice and
            // LoadEquipmentInspections all read it.
            TabPosition = tab.getPosition();
            // Move the indicator under the selected tab.
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) ViewBinding.indicator.getLayoutParams();
            // The indicator slides one tab width per position: with IndicatorWidth 360, tab 2 gets
            // a left margin of 720.
            indicatorParams.leftMargin = TabPosition * IndicatorWidth;
            ViewBinding.indicator.setLayoutParams(indicatorParams);

            // Set current selected tab.
            if (IsAnimated) {
                // Selecting a tab that is already selected fires onTabReselected, which is empty
                // here, so the call made from onTabSelected does not loop.
                InspectionsTabLayout.getTabAt(TabPosition).select();
            }

            if (TabPosition == 0) {
                // Each tab sets its PageTitle and a progress message before the shared reload
                // below.
                PageTitle = "Open Inspections";
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while open inspections loading"));

                // Handler given to the page header as its action; when a message reaches it, it
                // builds the new inspection details and starts template selection. Returning false
                // leaves the message to the Handler's own handleMessage.
                Handler addHandler = new Handler(msg -> {
                    try {
                        // Prefills the new inspection with this equipment's identity, job site and
                        // current hours, fuel and odometer readings, with PageCalledFrom set to 3.
                        InspectionPerformed currentInspectionDetails = new InspectionPerformed();
                        currentInspectionDetails.EntityID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                        currentInspectionDetails.EntityType = Constants.InspectionEntityType.Equipment.GetKey();
                        currentInspectionDetails.EntityName = EquipmentDetail.CustomerEquipmentID;
                        currentInspectionDetails.EntityMakeModel = EquipmentDetail.Make + "/" + EquipmentDetail.Model;
                        currentInspectionDetails.EntityJobsite = Helper.IsNotNullOrEmpty(EquipmentDetail.JobSite) ? EquipmentDetail.JobSite : "";
                        currentInspectionDetails.PerformedHours = EquipmentDetail.Hours;
                        currentInspectionDetails.PerformedFuel = EquipmentDetail.FuelConsumed;
                        currentInspectionDetails.PerformedFuelUOMID = EquipmentDetail.FuelConsumedUOMID;
                        currentInspectionDetails.PerformedOdometer = EquipmentDetail.Odometer;
                        currentInspectionDetails.PerformedOdometerUOMID = EquipmentDetail.OdometerUOMID;
                        currentInspectionDetails.PageCalledFrom = 3;
                        Bundle sendBundleObject = new Bundle();
                        sendBundleObject.putString("CurrentInspectionDetails", new Gson().toJson(currentInspectionDetails));
                        LoadingDialog.ShowProgress("");

                        // Online, the server is asked first for the templates tied to this
                        // equipment; offline, the local filter runs directly.
                        if (Global.NetWorkStatus) {
                            InspectionTemplate inspectionTemplateObject = new InspectionTemplate();
                            inspectionTemplateObject.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object objDataResult) {
                                    try {
                                        // objDataResult is read as a comma list of template IDs;
                                        // null or blank falls through to
                                        // FilterInspectionTemplates.
                                        String templateIds = (String) objDataResult;
                                        LoadingDialog.HideProgress();
                                        if (templateIds != null && !templateIds.trim().isEmpty()) {
                                            Global.BackButtonLink = "EquipmentDetailInspection";
                                            sendBundleObject.putString("AllowedTemplateIds", templateIds);
                                            sendBundleObject.putString("EntityType", "Equipment");
                                            // In this path the equipment ID travels under the key
                                            // "EquipmentID", while FilterInspectionTemplates puts
                                            // it under "EntityID".
                                            sendBundleObject.putString("EquipmentID", String.valueOf(EquipmentDetail.EquipmentID));
                                            SubMenuAdapter.NavigateToSubMenu("InspectionSelectEntityTemplate", sendBundleObject);
                                        } else {
                                            FilterInspectionTemplates(currentInspectionDetails);
                                        }
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onClickSubTitleText(): Create Inspection" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                }

                                @Override
                                public void OnFailure(String errorMessage) {
                                    // A failed lookup hides progress and only logs; no dialog is
                                    // shown and no navigation happens.
                                    LoadingDialog.HideProgress();
                                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onClickSubTitleText(): Create Inspection" + errorMessage);
                                }
                            };

                            inspectionTemplateObject.ListInspectionTemplatesByEquipment(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                        } else {
                            FilterInspectionTemplates(currentInspectionDetails);
                        }

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onClickSubTitleText(): Create Inspection" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                    return false;
                });

                // The header's action label reads "Create Inspection" only when both the user
                // permission and the company module allow it, and is empty otherwise; the handler
                // is passed either way.
                ViewBinding.equipmentDetailInspectionPageDetailHeader.Create(EquipmentDetail.CustomerEquipmentID, new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName) && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) ? Helper.GetLabelFromEnglishText("Create Inspection") : "", false, addHandler);
            } else if (TabPosition == 1) {
                PageTitle = "Actionable Inspections";
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while actionable inspections loading"));
                // Tabs 1 and 2 show the make/model subtitle and get no action handler.
                ViewBinding.equipmentDetailInspectionPageDetailHeader.Create(EquipmentDetail.CustomerEquipmentID, MakeModel, false, null);
            } else if (TabPosition == 2) {
                PageTitle = "Completed Inspections";
                LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Please wait while completed inspections loading"));
                ViewBinding.equipmentDetailInspectionPageDetailHeader.Create(EquipmentDetail.CustomerEquipmentID, MakeModel, false, null);
            }

            // Hides the list, description and empty text before the reload so stale content is not
            // shown.
            ViewBinding.equipmentInspectionList.setVisibility(View.GONE);
            ViewBinding.equipmentInspectionDescriptionText.setVisibility(View.GONE);
            ViewBinding.equipmentInspectionEmptyText.setVisibility(View.GONE);

            // The page title is the localized text of the selected tab.
            Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText(tab.getText().toString().trim()));
            LoadEquipmentInspections();
            // Saves the tab index under "EquipmentInspectionType", locally first and then through
            // a separate server save. This fragment picks its own starting tab from the
            // PageCalledFrom argument, not from this setting.
            UserAttributes userAttributeObject = new UserAttributes();
            userAttributeObject.SettingName = "EquipmentInspectionType";
            userAttributeObject.Value = String.valueOf(TabPosition);
            userAttributeObject.Store(); //Invoke the Store method to update the details locally.
            new UserAttributes().SaveUserAttributeDetailToServer();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "SelectedTab():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflates the layout and builds the page. It returns early after an error dialog and
            // navigation to the Equipment menu when the equipment cannot be identified or loaded.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentinspections, container, false);
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Inspections"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // When arguments exist but EquipmentID is missing or empty, an error dialog is shown
            // and the app navigates to the Equipment menu; the bare layout is still returned.
            if ((Global.CurrentFragment.getArguments() != null) && (!Global.CurrentFragment.getArguments().containsKey("EquipmentID") || Helper.IsNullOrEmpty(Global.CurrentFragment.getArguments().getString("EquipmentID")))) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                MenuAdapter.NavigateToMenu("Equipment");
                return ViewBinding.getRoot();
            }

            // Loads the equipment by its parsed ID; a null result or one without
            // CustomerEquipmentID takes the same error route.
            EquipmentDetail = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (EquipmentDetail == null || Helper.IsNullOrEmpty(EquipmentDetail.CustomerEquipmentID)) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                MenuAdapter.NavigateToMenu("Equipment");
                return ViewBinding.getRoot();
            }
            // Make and Model join with "/" only when Model is present.
            if(Helper.IsNotNullOrEmpty(EquipmentDetail.Make)) {
                MakeModel = EquipmentDetail.Make;
            }
            if (Helper.IsNotNullOrEmpty(EquipmentDetail.Model)) {
                MakeModel = MakeModel+ "/" +EquipmentDetail.Model;
            }
            InspectionsTabLayout = ViewBinding.inspectionsTabLayout;
            // Posted so it runs after layout, when the tab bar has a width: 1080 pixels over 3
            // tabs gives 360 per indicator.
            InspectionsTabLayout.post(() -> {
                IndicatorWidth = InspectionsTabLayout.getWidth() / InspectionsTabLayout.getTabCount();
                // Update the indicator width to match the tab's width to add the tab wise indicator.
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) ViewBinding.indicator.getLayoutParams();
                indicatorParams.width = IndicatorWidth;
                ViewBinding.indicator.setLayoutParams(indicatorParams);
            });

            // Languages changes
            ViewBinding.equipmentInspectionEmptyText.setText(Helper.GetLabelFromEnglishText("No inspection was found"));
            // The labels are set by index, so the layout must define three tabs.
            InspectionsTabLayout.getTabAt(0).setText(Helper.GetLabelFromEnglishText("INSPECTION PLAN"));
            InspectionsTabLayout.getTabAt(1).setText(Helper.GetLabelFromEnglishText("ACTIONABLE INSPECTIONS"));
            InspectionsTabLayout.getTabAt(2).setText(Helper.GetLabelFromEnglishText("COMPLETED INSPECTIONS"));
            ViewBinding.equipmentDetailOpenInspectionOtherTitle.setText(Helper.GetLabelFromEnglishText("Inspections applicable to this equipment"));


            // PageCalledFrom, compared case-insensitively, picks the starting tab:
            // "EquipmentActionableInspection" gives 1, "EquipmentCompletedInspection" gives 2, and
            // anything else or nothing keeps 0.
            Bundle arguments = Global.CurrentFragment.getArguments();
            if (arguments != null) {
                try {
                    if (arguments.getString("PageCalledFrom") != null) {
                        String pageCalledFrom = Objects.requireNonNull(arguments.getString("PageCalledFrom"));
                        if (pageCalledFrom.equalsIgnoreCase("EquipmentActionableInspection")) {
                            TabPosition = 1;
                        } else if (pageCalledFrom.equalsIgnoreCase("EquipmentCompletedInspection")) {
                            TabPosition = 2;
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            }

            // The first selection happens before the listener is added, so it does not also run
            // through onTabSelected.
            SelectedTab(InspectionsTabLayout.getTabAt(TabPosition), true);
            // Only onTabSelected acts; the unselected and reselected events are ignored.
            InspectionsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    SelectedTab(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Each list gets its own LinearLayoutManager built on the application context; a
            // manager cannot be shared between two RecyclerViews.
            LinearLayoutManager inspectionsLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentInspectionList.setLayoutManager(inspectionsLayoutManager);
            ViewBinding.equipmentInspectionList.setItemAnimator(new DefaultItemAnimator());

            LinearLayoutManager otherInspectionsLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentInspectionOtherList.setLayoutManager(otherInspectionsLayoutManager);
            ViewBinding.equipmentInspectionOtherList.setItemAnimator(new DefaultItemAnimator());


            // Sizes the indicator again 100 ms after the tab bar is drawn, dividing by 3. It
            // restores the left margin for a non-zero tab, which SelectedTab may have set while
            // IndicatorWidth was still 0: at 1080 pixels, tab 2 gets a width of 360 and a margin
            // of 720.
            InspectionsTabLayout.post(() -> {
                // Wait til tabLayout has been drawn.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final int tabWidth = InspectionsTabLayout.getWidth();
                        IndicatorWidth = tabWidth / 3;
                        // Change the indicator width to match tab width.
                        FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) ViewBinding.indicator.getLayoutParams();
                        indicatorParams.width = IndicatorWidth;
                        // Adjust the indicator position based on selected tab position.
                        if (TabPosition > 0) {
                            indicatorParams.leftMargin = TabPosition * IndicatorWidth;
                        }
                        ViewBinding.indicator.setLayoutParams(indicatorParams);
                        InspectionsTabLayout.requestLayout();
                    }
                }, 100);
                InspectionsTabLayout.requestLayout();
            });

            // Loads the list for the current tab again, after the list layout managers are in
            // place.
            LoadEquipmentInspections();

            SortByControl = ViewBinding.SortByControl.SingleSelectSpinner;
            SortByList.clear();
            // EnumSet iterates in declaration order, so the dropdown positions follow the order of
            // the enum constants.
            EnumSet.allOf(Constants.InspectionSortBy.class).forEach(sortBy -> SortByList.add(new DropdownItem(sortBy.GetKey(), sortBy.GetValue())));
            ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, SortByList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SortByControl.setAdapter(adapter);
            // Starts on the second entry. The Spinner reports the selection to the listener after
            // layout, which sets SortByField and reloads the list.
            SortByControl.setSelection(1);
            SortByControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DropdownItem selectedItem = (DropdownItem) parent.getItemAtPosition(position);
                    if (selectedItem != null) {
                        // The chosen ItemValue becomes the sort key, and the reload applies it
                        // when the completed tab is open.
                        SortByField = selectedItem.ItemValue;
                        LoadEquipmentInspections();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Tapping the arrow image opens the spinner as if the spinner itself were tapped.
            ViewBinding.SortByControl.DropDownImage.setOnClickListener(view -> SortByControl.performClick());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }


    /**
     * Method called when the view is destroyed
     */
    @Override
    public void onDestroyView() {
        // Calls the base class first, then clears the views under the binding's root; failures are
        // logged.
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentInspections", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
