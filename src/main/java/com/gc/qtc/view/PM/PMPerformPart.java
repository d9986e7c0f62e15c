/*
 * Shows the parts side of a performed preventive-maintenance record and lets the user add parts or
 * return to where the record was opened. onCreateView reads the record as JSON from
 * Global.CurrentFragment's arguments and builds the equipment header and the ordered/received
 * rows. It then takes one of two paths. If a customer work order is linked, it fetches that work
 * order's parts through an asynchronous callback. Otherwise it loads the record's own performed
 * parts and gives the adapter this fragment plus a reflected handle to SetPMPerformedPartsList.
 * Almost all content is built only while Global.NetWorkStatus is true; offline, only the page
 * header is set up.
 */
package com.gc.qtc.view.PM;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.PM.PMPerformedPartsAdapter;
import com.gc.qtc.data.Adapter.PM.WOLinkedPartsAdapter;
import com.gc.qtc.databinding.PmPerformedPartBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The annotation limits use of this fragment to API 24 and above, so lint flags callers that can
 * run on older devices.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PMPerformPart extends Fragment {
    /**
     * Alias of ViewBinding.pmPartsList, assigned in onCreateView; it stays null until then, so an
     * earlier SetPMPerformedPartsList call throws and is only logged.
     */
    private RecyclerView PMPartsList;
    /**
     * Inflated in onCreateView; every other method dereferences it without a null check.
     */
    private PmPerformedPartBinding ViewBinding;
    /**
     * Deserialized from the arguments, its PMPerformedParts may be swapped for freshly fetched
     * parts, and it is serialized back into the bundles of the add-part pages.
     */
    private PMPerformed PMPerform;

    /**
     * Must stay public with exactly one boolean parameter, because onCreateView finds it with
     * getClass().getMethod, which matches public members only. True shows the parts list and task
     * description and hides the placeholder; false does the opposite.
     */
    public void SetPMPerformedPartsList(boolean StatusBool) {
        try {
            if (StatusBool) {
                ViewBinding.noPartsLayout.setVisibility(View.GONE);
                PMPartsList.setVisibility(View.VISIBLE);
                ViewBinding.pmPerformTaskDescription.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.noPartsLayout.setVisibility(View.VISIBLE);
                PMPartsList.setVisibility(View.GONE);
                ViewBinding.pmPerformTaskDescription.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Failures, such as calling this before the view exists, are logged rather than
            // rethrown.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformParts", "SetPMPerformedPartsList():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Holds the record re-fetched by PMPerformedID; it stays null when that fetch is skipped.
        PMPerformed CurrentPMPerform = null;
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.pm_performed_part, container, false);

            // Arguments come from the global current fragment, not from this fragment's own
            // getArguments. If the "PMPerformed" string is null, Gson returns null, and the null
            // checks below skip the detail section.
            PMPerform = new Gson().fromJson(Global.CurrentFragment.getArguments().getString("PMPerformed"), PMPerformed.class);

            // Back/refresh handler given to the page header. It picks the destination from
            // PMTemplatePageType. "Open" goes to the open-PM list, "Jobsite" to the job template
            // search, "Equipment" to the maintenance log or the equipment template, and
            // "WorkOrder" to the work order tasks; any other value falls back to the open-PM list.
            // With no record or an empty page type it navigates nowhere.
            Handler refreshHandler = new Handler(msg -> {
                Bundle bundle = new Bundle();
                if (PMPerform != null && Helper.IsNotNullOrEmpty(PMPerform.PMTemplatePageType)) {
                    if (Helper.EqualsIgnoreCase(PMPerform.PMTemplatePageType, "Open")) {
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                    } else if (Helper.EqualsIgnoreCase(PMPerform.PMTemplatePageType, "Jobsite")) {
                        // The job search is rebuilt from the entity ID and name saved in
                        // UserAttributes, with the entity type fixed to "Job".
                        String EntityID = new UserAttributes().ItemString("PMSearchEntityID");
                        String EntityName = new UserAttributes().ItemString("PMSearchEntityName");
                        bundle.putString("PMSearchEntityType", "Job");
                        bundle.putString("PMSearchEntityName", EntityName);
                        bundle.putString("PMSearchEntityID", EntityID);
                        SubMenuAdapter.NavigateToSubMenu("PMJobTemplate", bundle);
                    } else if (Helper.EqualsIgnoreCase(PMPerform.PMTemplatePageType, "Equipment")) {
                        // Global.BackButtonLink records where an equipment PM was opened from.
                        // Only the maintenance-log origin returns there; every other origin goes
                        // to the equipment template search.
                        if (Global.BackButtonLink.equalsIgnoreCase("EquipmentDetailMaintenanceLog")) {
                            bundle.putString("EquipmentID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("EquipmentDetailMaintenanceLog", bundle);
                        } else {
                            bundle.putString("PMSearchEntityType", "Equipment");
                            bundle.putString("PMSearchEntityID", String.valueOf(PMPerform.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("PMEquipmentTemplate", bundle);
                        }
                    } else if (PMPerform.PMTemplatePageType.equalsIgnoreCase("WorkOrder")) {
                        bundle.putString("WorkOrderID", String.valueOf(PMPerform.WorkOrderID));
                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                    } else {
                        SubMenuAdapter.NavigateToSubMenu("OpenPMView", null);
                    }
                }
                return false;
            });

            // The header gets a back arrow on the left, a burger icon on the right, the incoming
            // arguments and refreshHandler for back navigation.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Preventive Maintenance Detail"), "PM Details", true, Constants.NavigationIconType.BackArrow.name(),
                    "", getArguments(), refreshHandler, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            PMPartsList = ViewBinding.pmPartsList;
            // The record header, parts rows and both parts paths are built only when the device is
            // online.
            if (Global.NetWorkStatus) {
                if (PMPerform != null) {
                    ViewBinding.pmPartPageHeader.Create(PMPerform.EquipmentName, PMPerform.EquipmentMakeModel, false, null);

                    // The equipment name/model header is made visible for every page type except
                    // "Open"; for "Open" it keeps the visibility set in the layout.
                    if (!"Open".equalsIgnoreCase(PMPerform.PMTemplatePageType)) {
                        ViewBinding.pmPartPageHeader.setVisibility(View.VISIBLE);
                    }

                    // Each row splits label and value 40/60. The booleans are shown as localized
                    // Yes/No.
                    ViewBinding.partOrderedText.Create("Parts Ordered", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), PMPerform.PartsOrdered ? Helper.GetLabelFromEnglishText("Yes") : Helper.GetLabelFromEnglishText("No"), R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                    // For this and the following text rows, a null or empty value is shown as "-".
                    ViewBinding.partsOrderedDateText.Create("Parts Ordered Date", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), (PMPerform.PartsOrderedDateF != null && !PMPerform.PartsOrderedDateF.isEmpty()) ? PMPerform.PartsOrderedDateF : "-", R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                    ViewBinding.partsOrderNoteText.Create("Parts Order Notes", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), (PMPerform.PartsOrderNotes != null && !PMPerform.PartsOrderNotes.isEmpty()) ? PMPerform.PartsOrderNotes : "-", R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                    ViewBinding.partsReceivedText.Create("Parts Received", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), PMPerform.PartsReceived ? Helper.GetLabelFromEnglishText("Yes") : Helper.GetLabelFromEnglishText("No"), R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                    ViewBinding.partsReceivedDateText.Create("Parts Received Date", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), (PMPerform.PartsReceivedDateF != null && !PMPerform.PartsReceivedDateF.isEmpty()) ? PMPerform.PartsReceivedDateF : "-", R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);
                    ViewBinding.partsReceivedNotesText.Create("Parts Received Notes", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), (PMPerform.PartsReceivedNotes != null && !PMPerform.PartsReceivedNotes.isEmpty()) ? PMPerform.PartsReceivedNotes : "-", R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

                    // This is the linked-work-order path. It needs the WorkOrders company module,
                    // the WorkOrder permission and a non-empty customer work order number. Because
                    // of it, the record's own list, task description and add-part control are
                    // hidden here.
                    if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName) && Helper.IsNotNullOrEmpty(PMPerform.CustomerWorkOrderNumber)) {

                        ViewBinding.PMPartsLabel.setGravity(Gravity.CENTER);
                        ViewBinding.pmPerformTaskDescription.setVisibility(View.GONE);
                        PMPartsList.setVisibility(View.GONE);

                        ViewBinding.PMAddPartContainer.setVisibility(View.GONE);
                        ViewBinding.pmWorkOrderText.Create("Work Order Linked", R.style.ListItemLabelTextStyle, Constants.CaptionPosition.Left.name(), 0.40f, Constants.CaptionPosition.Left.name(), PMPerform.CustomerWorkOrderNumber, R.style.ListItemValueTextStyle, 0.60f, Constants.CaptionPosition.Left.name(), "colorBackgroundGray", true, null, null);

                        // The work order number becomes an underlined link only when the record
                        // also carries a non-zero WorkOrderID.
                        if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName) && Helper.IsNotNullOrZero(PMPerform.WorkOrderID)) {
                            ViewBinding.pmWorkOrderText.ValueTextControl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                            ViewBinding.pmWorkOrderText.setOnClickListener(view -> {
                                try {
                                    Global.BackButtonLink = "PMDetailPart";
                                    // Reuses and changes the current fragment's own argument
                                    // Bundle, so WorkOrderID and PageCalledFrom stay on that
                                    // object after navigating.
                                    Bundle bundle = Global.CurrentFragment.getArguments();
                                    bundle.putString("WorkOrderID", String.valueOf(PMPerform.WorkOrderID));
                                    bundle.putString("PageCalledFrom", "PMDetailPart");
                                    SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailTasks", bundle);
                                } catch (Exception e) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "PMPerformPart", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                }
                            });
                        }

                        // The query uses the server WorkOrderID with AppWorkOrderID set to 0. The
                        // result arrives only through CallBack, so the callback must be assigned
                        // before List() is called.
                        WorkOrderPart workOrderPart = new WorkOrderPart();
                        workOrderPart.AppWorkOrderID = 0L;
                        workOrderPart.WorkOrderID = PMPerform.WorkOrderID;
                        workOrderPart.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object response) {
                                // Unchecked cast: the response is assumed to be a List of
                                // WorkOrderPart.
                                List<WorkOrderPart> workOrderParts = (List<WorkOrderPart>) response;
                                // A null or empty list falls through to the placeholder branch,
                                // the same as a failure except that no dialog appears.
                                if (workOrderParts != null && workOrderParts.size() > 0) {
                                    LinearLayoutManager LayoutManager = new LinearLayoutManager(ViewBinding.pmLinkedWOPartsList.getContext());
                                    ViewBinding.pmLinkedWOPartsList.setLayoutManager(LayoutManager);
                                    ViewBinding.pmLinkedWOPartsList.setItemAnimator(new DefaultItemAnimator());
                                    ViewBinding.pmLinkedWOPartsList.setVisibility(View.VISIBLE);

                                    // On success, only the linked work order list is visible; the
                                    // placeholder, the own-parts list and the add control are all
                                    // hidden.
                                    WOLinkedPartsAdapter LinkedPartsAdapter = new WOLinkedPartsAdapter(workOrderParts);
                                    ViewBinding.pmLinkedWOPartsList.setAdapter(LinkedPartsAdapter);
                                    ViewBinding.pmLinkedWOPartsLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.PMAddPartContainer.setVisibility(View.GONE);
                                    ViewBinding.noPartsLayout.setVisibility(View.GONE);
                                    PMPartsList.setVisibility(View.GONE);
                                } else {
                                    ViewBinding.pmLinkedWOPartsLayout.setVisibility(View.GONE);
                                    ViewBinding.noPartsLayout.setVisibility(View.VISIBLE);
                                    ViewBinding.PMPartsLabelView.setGravity(14);
                                }
                            }

                            @Override
                            public void OnFailure(String error) {
                                ViewBinding.pmLinkedWOPartsLayout.setVisibility(View.GONE);
                                ViewBinding.noPartsLayout.setVisibility(View.VISIBLE);
                                ViewBinding.PMPartsLabelView.setGravity(14);
                                // Unlike the empty-result branch, a failed fetch also shows the
                                // generic service error dialog.
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            }
                        };
                        workOrderPart.List();
                    } else {
                        // This is the own-parts path. The add control opens the part manage page
                        // with PMPerformedPartId "0" and the whole current record as JSON.
                        ViewBinding.PMAddPartContainer.setVisibility(View.VISIBLE);

                        ViewBinding.PMAddPartContainer.setOnClickListener(view -> {
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("PMPerformedPartId", "0");
                                bundle.putString("PMPerformed", new Gson().toJson(PMPerform));
                                SubMenuAdapter.NavigateToSubMenu("PMDetailPartManage", bundle);
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "PMPerformPart", "onCreateView().Add Part click()" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                            }
                        });

                        // The layout manager is built from the application context, not the
                        // fragment's view context.
                        LinearLayoutManager LayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                        PMPartsList.setLayoutManager(LayoutManager);
                        PMPartsList.setItemAnimator(new DefaultItemAnimator());

                        try {
                            // The saved parts are re-fetched only when the record has a non-zero
                            // PMPerformedID. Otherwise the list keeps no adapter, and its
                            // visibility is whatever the layout set.
                            if (Global.NetWorkStatus && Helper.IsNotNullOrZero(PMPerform.PMPerformedID)) {

                                // If SetPMPerformedPartsList is renamed or its signature changes,
                                // getMethod throws NoSuchMethodException. The catch below handles
                                // it, and the parts list is never loaded.
                                Class[] CBParam = new Class[1];
                                CBParam[0] = boolean.class;
                                Method method;
                                method = this.getClass().getMethod("SetPMPerformedPartsList", CBParam);

                                LoadingDialog.ShowProgress("");

                                // Item returns the record directly, so the fetch has finished
                                // before its parts are inspected. The progress dialog covers that
                                // wait.
                                CurrentPMPerform = new PMPerformed().Item(PMPerform.PMPerformedID);

                                // If the fetched record's PMPerformedParts is null, size() throws.
                                // The catch below then hides the progress and logs the error.
                                if (CurrentPMPerform != null && CurrentPMPerform.PMPerformedParts.size() > 0) {
                                    // The old list object is emptied first, and then the field is
                                    // pointed at the fetched list. Later JSON bundles built from
                                    // PMPerform therefore carry the fresh parts. When nothing is
                                    // fetched, the deserialized parts are kept.
                                    PMPerform.PMPerformedParts.clear();
                                    PMPerform.PMPerformedParts = CurrentPMPerform.PMPerformedParts;
                                    // The adapter receives the fetched list, this fragment and the
                                    // reflected SetPMPerformedPartsList handle.
                                    PMPerformedPartsAdapter PMPerformPartAdapter = new PMPerformedPartsAdapter(CurrentPMPerform.PMPerformedParts, this, method);
                                    PMPartsList.setAdapter(PMPerformPartAdapter);
                                    SetPMPerformedPartsList(true);
                                } else {
                                    SetPMPerformedPartsList(false);
                                }
                            }
                            // HideProgress runs on the normal path and in the catch, so the dialog
                            // is dismissed whether the fetch succeeds or throws.
                            LoadingDialog.HideProgress();
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformParts", "observeViewModel():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                }
            }

            // The inventory button is set up separately from the branches above. It needs to be
            // online and the InventoryManage permission; it is hidden again below when a work
            // order is linked.
            if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName)) {
                // Button width is 250 on tablets and 220 otherwise, with a height of 45.
                float width = Helper.IsTabletDevice() ? 250.0f : 220.0f;
                ViewBinding.PMAddPartFromInventoryButton.Create(Helper.GetLabelFromEnglishText("Add Part From Inventory"), "", "LowerCase", width, 45, R.style.FormButtonControlStyleSmall, 2, "colorMaroon", false, new Handler(msg -> {
                    try {
                        Global.BackButtonLink = "PMDetailPart";
                        PMPart CurrentPMPart = new PMPart();
                        // The new part has no PMPerformedPartID and is tied to the current
                        // record's PMPerformedID. If PMPerform is null, this line throws, and the
                        // click is only logged.
                        CurrentPMPart.PMPerformedPartID = null;
                        CurrentPMPart.PMPerformedID = PMPerform.PMPerformedID;

                        Bundle bundle = new Bundle();
                        bundle.putString("PMPerformed", new Gson().toJson(PMPerform));
                        bundle.putString("CurrentPMPart", new Gson().toJson(CurrentPMPart));
                        SubMenuAdapter.NavigateToSubMenu("PMDetailPartFromInventoryManage", bundle);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "PMPerformParts", "onCreateView()." + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                    return false;
                }));

                // The button is hidden when there is no record or when a customer work order is
                // linked. This matches the linked path above, which also hides the record's own
                // add-part control.
                if (PMPerform == null || Helper.IsNotNullOrEmpty(PMPerform.CustomerWorkOrderNumber)) {
                    ViewBinding.PMAddPartFromInventoryButton.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            // Any failure while building the view is logged, and the root is still returned, so
            // the page may appear partly filled.
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformParts", "onCreateView()" + e.getMessage() + Arrays.toString(e.getStackTrace()) + e.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls super first, then clears the views under the binding root. The binding and list fields
     * keep their references afterwards.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "PMPerformParts", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
