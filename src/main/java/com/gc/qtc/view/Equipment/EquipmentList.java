/*
 * Shows a searchable list of equipment and opens an equipment's detail screen from a scan.
 * onCreateView inflates the layout and wires the search box, the search button and the QR control.
 * For non-vendor users it also sets up the jobsite and group filters. It then loads the dropdown
 * equipment list and, once that arrives, the full equipment records. FilterEquipments narrows the
 * dropdown list by keyword, then jobsite, then group, and rebinds the RecyclerView with a new
 * adapter. Both loaded lists live in fields read by the filter and the scan callbacks, so group
 * filtering and scan lookup find nothing until the second load has succeeded.
 */
package com.gc.qtc.view.Equipment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.gc.qtc.dal.DropDownEquipment;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.QRCodeScannedObject;
import com.gc.qtc.data.Adapter.Equipment.EquipmentListAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The class-level API level covers the Stream and forEach calls used in the filter; onCreateView
 * adds its own higher requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentList extends Fragment {
    /**
     * Assigned in onCreateView and read by every other method, so those methods must only run
     * after the view has been inflated.
     */
    private EquipmentListBinding ViewBinding;
    /**
     * Updated after each change in the keyword box. It lives on the fragment rather than on the
     * view, so a keyword survives view recreation and is written back into the box after the
     * dropdown load succeeds.
     */
    private String EquipmentSearchText;
    /**
     * The rows that are shown and filtered. Set only when the dropdown load returns a non-empty
     * list; until then it is the empty list created here.
     */
    private List<DropDownEquipment> DropDownEquipmentList = new ArrayList<>();
    /**
     * Full equipment records, holding the comma-separated group IDs that the group filter needs
     * and the IDs that EquipmentScanCallBack looks up. Filled by the second load, which starts
     * only after the dropdown load succeeds.
     */
    private List<Equipment> AllEquipments = new ArrayList<>();

    /**
     * Applies up to three filter stages in order: keyword, jobsite, group. Each active stage reads
     * the previous stage's output, or the whole dropdown list when no earlier stage is active. It
     * then shows the result and hides the loading dialog.
     */
    private void FilterEquipments() {
        try {

            List<DropdownItem> GeofenceList = ViewBinding.equipmentListGeofenceMultiSelectControl.GetValue();
            List<DropdownItem> EquipmentGroupList = ViewBinding.equipmentListEquipmentGroupMultiSelectControl.GetValue();
            String searchTxt = ViewBinding.equipmentListSearchKeywordInputControl.getText().toString();

            // When the keyword is empty and neither multi-select has a value, no filtering is done
            // and the else branch shows the whole dropdown list.
            if (!searchTxt.isEmpty() || (Helper.IsNotNullList(GeofenceList) || Helper.IsNotNullList(EquipmentGroupList))) {
                List<DropDownEquipment> finalList = new ArrayList<>();
                List<DropDownEquipment> equipmentData = DropDownEquipmentList;

                if (Helper.IsNotNullList(equipmentData)) {
                    // Keyword stage: a case-insensitive substring test over eight fields, tried in
                    // turn, with null fields skipped. The else-if chain adds a row at most once
                    // even if several fields match. For example, "cat" matches a Make of
                    // "Caterpillar" and the row is added without checking the remaining fields.
                    if (!searchTxt.isEmpty()) {
                        finalList = new ArrayList<>();
                        for (int i = 0; i < equipmentData.size(); i++) {
                            DropDownEquipment tempData = equipmentData.get(i);
                            if (tempData.CustomerEquipmentID != null && tempData.CustomerEquipmentID.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.Make != null && tempData.Make.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.Model != null && tempData.Model.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.SerialNumber != null && tempData.SerialNumber.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.PlateNumber != null && tempData.PlateNumber.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.Year != null && tempData.Year.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.Operator != null && tempData.Operator.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            } else if (tempData.Description != null && tempData.Description.toLowerCase().contains(searchTxt.toLowerCase())) {
                                finalList.add(tempData);
                            }
                        }
                    }
                    // Jobsite stage. The input is captured in equipmentList before finalList is
                    // replaced, so the keyword results can be read while a new list is built. When
                    // the keyword is empty, the original empty finalList is filled straight from
                    // the full list.
                    if (Helper.IsNotNullList(GeofenceList)) {
                        final List<DropDownEquipment> equipmentList = !searchTxt.isEmpty() ? finalList : equipmentData;
                        if (!searchTxt.isEmpty()) {
                            finalList = new ArrayList<>();
                        }
                        for (int i = 0; i < equipmentList.size(); i++) {
                            DropDownEquipment equipment = equipmentList.get(i);
                            // A row matches when its GeoFenceID, turned into a string, equals a
                            // selected item's value. For example, GeoFenceID 12 matches ItemValue
                            // "12". Rows with a null or zero GeoFenceID never match.
                            boolean anyMatch = GeofenceList.stream().anyMatch(x -> Helper.IsNotNullOrZero(equipment.GeoFenceID) && x.ItemValue.equals(String.valueOf(equipment.GeoFenceID)));
                            if (anyMatch) {
                                finalList.add(equipment);
                            }
                        }
                    }
                    // Group stage. Its input is the output of whichever earlier stage ran; if that
                    // output is empty, the stage is skipped and finalList stays empty, giving a
                    // no-result view.
                    if (EquipmentGroupList != null && !EquipmentGroupList.isEmpty()) {
                        List<DropDownEquipment> equipmentDataList = !searchTxt.isEmpty() || Helper.IsNotNullList(GeofenceList) ? finalList : equipmentData;
                        List<Long> filteredEquipments = new ArrayList<>();
                        if (Helper.IsNotNullList(equipmentDataList)) {
                            if (!searchTxt.isEmpty() || Helper.IsNotNullList(GeofenceList)) {
                                finalList = new ArrayList<>();
                            }
                            // First collects the IDs of every full record that is in any selected
                            // group. An ID can be added more than once when the record is in
                            // several selected groups; the lookup below stops at the first hit, so
                            // this does not duplicate rows.
                            for (int i = 0; i < AllEquipments.size(); i++) {
                                final Long tempEquipmentID = AllEquipments.get(i).EquipmentID;
                                final String tempGroups = AllEquipments.get(i).EquipmentGroupIDs;
                                if (tempGroups != null && !tempGroups.isEmpty()) {
                                    // The group ID string is split on commas, and split with limit
                                    // 0 drops trailing empty pieces. Each piece is compared to the
                                    // selected item value as a whole string, ignoring case. For
                                    // example, "3,7" with group "7" selected adds the record's ID.
                                    String[] arrOfStr = tempGroups.split(",", 0);
                                    if (arrOfStr.length > 0) {
                                        EquipmentGroupList.forEach(x -> {
                                            for (String equipmentGroupID : arrOfStr) {
                                                if (equipmentGroupID.equalsIgnoreCase(x.ItemValue)) {
                                                    filteredEquipments.add(tempEquipmentID);
                                                    break;
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                            // Second pass: keeps only input rows with a positive EquipmentID whose
                            // ID is among the collected IDs. Because the IDs come from
                            // AllEquipments, this stage yields nothing while that list is still
                            // empty.
                            for (int i = 0; i < equipmentDataList.size(); i++) {
                                final DropDownEquipment equipment = equipmentDataList.get(i);
                                if (equipment.EquipmentID > 0) {
                                    for (final Long id : filteredEquipments) {
                                        if (id == equipment.EquipmentID) {
                                            finalList.add(equipment);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A non-empty result gets a new layout manager and adapter. The jobsite panel is
                // closed and its icon reset to the lens image, and the title shows the count, for
                // example "Equipment ( 5 )".
                if (Helper.IsNotNullList(finalList)) {
                    LinearLayoutManager EquipmentListmanager = new LinearLayoutManager(requireActivity().getApplicationContext());
                    ViewBinding.EquipmentListData.setLayoutManager(EquipmentListmanager);
                    ViewBinding.EquipmentListData.setItemAnimator(new DefaultItemAnimator());
                    EquipmentListAdapter EquipmentListAdapter = new EquipmentListAdapter(finalList);
                    ViewBinding.EquipmentListData.setAdapter(EquipmentListAdapter);
                    EquipmentListAdapter.notifyDataSetChanged();
                    ViewBinding.equipmentListGrid.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentListNoResultFoundText.setVisibility(View.GONE);
                    ViewBinding.equipmentSearchByJobSiteIcon.setImageResource(R.drawable.viewlens);
                    ViewBinding.equipmentSearchByJobSiteLayoutControl.setVisibility(View.GONE);
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment") + " ( " + finalList.size() + " )");
                } else {
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment"));
                    ViewBinding.equipmentListNoResultFoundText.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentListGrid.setVisibility(View.GONE);
                }
            } else {
                // Unfiltered path: rebinds the adapter to the full dropdown list on the existing
                // layout manager. It gives the same panel, icon and title updates as a filtered
                // result.
                if (DropDownEquipmentList != null && DropDownEquipmentList.size() > 0) {
                    EquipmentListAdapter EquipmentListAdapter = new EquipmentListAdapter(DropDownEquipmentList);
                    ViewBinding.EquipmentListData.setAdapter(EquipmentListAdapter);
                    EquipmentListAdapter.notifyDataSetChanged();
                    ViewBinding.equipmentListGrid.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentListNoResultFoundText.setVisibility(View.GONE);
                    ViewBinding.equipmentSearchByJobSiteIcon.setImageResource(R.drawable.viewlens);
                    ViewBinding.equipmentSearchByJobSiteLayoutControl.setVisibility(View.GONE);
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment") + " ( " + DropDownEquipmentList.size() + " )");
                } else {
                    Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment"));
                    ViewBinding.equipmentListNoResultFoundText.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentListGrid.setVisibility(View.GONE);

                }
            }
            // Closes the progress dialog opened by the search button handler.
            Helper.HideLoadingDialog(ViewBinding.EquipmentListData);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "FilterEquipments():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Handles a scanned equipment ID by looking it up in the full records. A null or zero ID, or
     * an ID not present in AllEquipments, shows the wrong-equipment error instead of navigating.
     */
    public void EquipmentScanCallBack(Long EquipmentID) {
        try {
            if (Helper.IsNotNullOrZero(EquipmentID)) {
                // Matches on the primitive long values, so IDs held in different Long instances
                // still compare equal.
                Equipment MatchingEquipment = CollectionUtils.find(AllEquipments, x -> x.EquipmentID.longValue() == EquipmentID.longValue());
                if (MatchingEquipment != null) {
                    Handler Handler = new Handler();
                    // Navigation runs 100 ms later on the Looper of the thread that called this
                    // method. It sets the back link so the detail screen can return to this list,
                    // then passes the ID as a string under "EquipmentID".
                    Handler.postDelayed(() -> {
                        try {
                            Global.BackButtonLink = "EquipmentListView";
                            Bundle bundle = new Bundle();
                            bundle.putString("EquipmentID", String.valueOf(MatchingEquipment.EquipmentID));
                            SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "EquipmentScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }, 100);
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                }
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "EquipmentScanCallBack():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Navigates to the detail screen only for a valid QR code whose entity type is Equipment,
     * passing EntityID as the "EquipmentID" string. Unlike the scan callback, it neither checks
     * the ID against the loaded records nor sets the back link. Any exception, including a null
     * argument, is only logged.
     */
    public void QRCodeScanCallBack(QRCodeScannedObject QRCodeScannedObject) {
        try {
            if (QRCodeScannedObject.Valid == true) {
                if (QRCodeScannedObject.EntityType == Constants.EntityType.Equipment) {

                    Bundle bundle = new Bundle();
                    bundle.putString("EquipmentID", String.valueOf(QRCodeScannedObject.EntityID));
                    SubMenuAdapter.NavigateToSubMenu("ShowEquipmentDetail", bundle);
                } else {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
                }
            } else {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.WrongEquipmentScanned.GetErrorMessage());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "QRCodeScanCallBack(QRCodeScannedObject):Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Builds the view, wires the controls and starts the two-step data load. The root view is
     * returned even if loading throws, because both try blocks only log.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipment_list, container, false);
            // Page Header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment"), "Equipment", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            ViewBinding.equipmentListNoResultFoundText.setText(Helper.GetLabelFromEnglishText("No equipment found for the search term."));

            LinearLayoutManager EquipmentListmanager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.EquipmentListData.setLayoutManager(EquipmentListmanager);
            ViewBinding.EquipmentListData.setItemAnimator(new DefaultItemAnimator());
            // The QR control is created for the Equipment entity type, and a click on it starts a
            // scan.
            ViewBinding.equipmentListViewQRCodeControl.Create(Constants.EntityType.Equipment, null);
            ViewBinding.equipmentListViewQRCodeControl.setOnClickListener(v -> ViewBinding.equipmentListViewQRCodeControl.StartQRCodeScan());
            // Only users without a vendor user ID get the jobsite and group multi-selects and the
            // icon that toggles the jobsite panel.
            if (Helper.IsNullOrZero(Global.UserDetails.VendorUserID)) {
                ViewBinding.equipmentListGeofenceMultiSelectControl.Create("Jobsite", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.40f, 0.6f, "");
                ViewBinding.equipmentListEquipmentGroupMultiSelectControl.Create(Helper.GetLabelFromEnglishText("Groups"), R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "", false);
                ViewBinding.equipmentSearchByJobSiteIcon.setVisibility(View.VISIBLE);
                ViewBinding.equipmentSearchByJobSiteIcon.setOnClickListener(v -> {
                    try {
                        // The icon's content description holds the toggle state. "search" opens
                        // the panel and switches to the close image, "close" reverses that, and
                        // any other value is ignored.
                        String TagCode = ViewBinding.equipmentSearchByJobSiteIcon.getContentDescription().toString();
                        if (TagCode.equalsIgnoreCase("search")) {
                            ViewBinding.equipmentSearchByJobSiteIcon.setContentDescription("close");
                            ViewBinding.equipmentSearchByJobSiteIcon.setImageDrawable(getResources().getDrawable(R.drawable.close));
                            ViewBinding.equipmentSearchByJobSiteLayoutControl.setVisibility(View.VISIBLE);
                        } else if (TagCode.equalsIgnoreCase("close")) {
                            ViewBinding.equipmentSearchByJobSiteIcon.setContentDescription("search");
                            ViewBinding.equipmentSearchByJobSiteIcon.setImageDrawable(getResources().getDrawable(R.drawable.viewlens));
                            ViewBinding.equipmentSearchByJobSiteLayoutControl.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentCompactList", "equipmentSearchByJobSiteIcon.Click():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                });
            }
            // Search Button Click Handler
            Handler ChangesHandler = new Handler(message -> {
                Helper.HideKeyboard();
                LoadingDialog.ShowProgress("");
                FilterEquipments();
                return false;
            });
            ViewBinding.equipmentListSearchButtonControl.Create("SEARCH", "", "", 300.0f, 0, null, 1, "button_bg", false, ChangesHandler);
            // Search Key Word
            ViewBinding.equipmentListSearchKeywordInputControl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Every text change posts its own filter run one second later on this thread;
                // earlier posts are not removed. For example, typing three characters quickly
                // leads to three runs, each reading the box's text at the time it runs.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        Handler Handler = new Handler();
                        Handler.postDelayed(() -> {
                            FilterEquipments();
                        }, 1000);
                    } catch (Exception e) {
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "equipmentListSearchKeywordInputControl Filter():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the latest text so it can be restored after the view is recreated.
                    EquipmentSearchText = s.toString();
                }

            });

            // Load Equipment List
            LoadingDialog.ShowProgress("");
            try {
                DropDownEquipment DropDownEquipment = new DropDownEquipment();
                // Both loads set IsCache before List() is called, together with the CallBack that
                // receives the result.
                DropDownEquipment.IsCache = true;
                DropDownEquipment.CallBack = (new CustomCallBack() {
                    @Override
                    public void OnSuccess(@Nullable Object response) {
                        try {
                            // The response is cast without checking to a list of
                            // DropDownEquipment; a different type falls into the catch below,
                            // which shows the service error.
                            List<DropDownEquipment> EquipmentResults = (List<DropDownEquipment>) response;
                            if (Helper.IsNotNullList(EquipmentResults)) {
                                DropDownEquipmentList = EquipmentResults;
                                EquipmentListAdapter EquipmentListAdapter = new EquipmentListAdapter(EquipmentResults);
                                ViewBinding.EquipmentListData.setAdapter(EquipmentListAdapter);
                                EquipmentListAdapter.notifyDataSetChanged();
                                Helper.UpdatePageTitle(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment") + " ( " + EquipmentResults.size() + " )");
                                Helper.HideLoadingDialog(ViewBinding.EquipmentListData);
                                // The full equipment load starts only after the dropdown list has
                                // arrived and been shown. Its result is used only by the group
                                // filter and the scan lookup, not by the visible list.
                                Equipment Equipment = new Equipment();
                                Equipment.IsCache = true;
                                Equipment.CallBack = (new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(@Nullable Object response) {
                                        List<Equipment> AllEquipmentResults = (List<Equipment>) response;
                                        if (Helper.IsNotNullList(AllEquipmentResults)) {
                                            // An empty or null result leaves AllEquipments as it
                                            // was, so group filtering and scan lookup keep their
                                            // previous data.
                                            AllEquipments = AllEquipmentResults;
                                        }
                                    }

                                    @Override
                                    public void OnFailure(@NonNull String response) {
                                        // On failure only the progress dialog is hidden; no error
                                        // message is shown for this second load.
                                        LoadingDialog.HideProgress();
                                    }
                                });
                                Equipment.List();
                                ViewBinding.equipmentListNoResultFoundText.setVisibility(View.GONE);
                                ViewBinding.equipmentListGrid.setVisibility(View.VISIBLE);
                                // Writing the saved keyword back fires the text watcher, which
                                // schedules a filter run over the freshly loaded list. Focus is
                                // cleared first.
                                if (Helper.IsNotNullOrEmpty(EquipmentSearchText)) {
                                    ViewBinding.equipmentListSearchKeywordInputControl.clearFocus();
                                    ViewBinding.equipmentListSearchKeywordInputControl.setText(EquipmentSearchText);
                                }
                            } else {
                                // An empty dropdown result leaves DropDownEquipmentList unchanged
                                // and shows the no-result text without an error dialog.
                                ViewBinding.equipmentListNoResultFoundText.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentListGrid.setVisibility(View.GONE);
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            ViewBinding.equipmentListNoResultFoundText.setVisibility(View.VISIBLE);
                            ViewBinding.equipmentListGrid.setVisibility(View.GONE);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "onCreateView() - DropDownEquipment - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(@NonNull String response) {
                        // A failed dropdown load shows the no-result text and a service error
                        // dialog, and the second load is never started.
                        ViewBinding.equipmentListNoResultFoundText.setVisibility(View.VISIBLE);
                        ViewBinding.equipmentListGrid.setVisibility(View.GONE);
                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                });
                DropDownEquipment.List();
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Calls super first, then passes the root view to Helper.ClearViews. The binding field is
     * kept, so the fragment still refers to it after this method.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
