/*
 * Shows the custom attributes of one piece of equipment, grouped under section headers.
 * onCreateView inflates the layout and sets the page header. When Global.CurrentFragment carries
 * an EquipmentID argument, it fills the equipment header with the customer id and make/model and,
 * when online, asks EquipmentCustomAttribute for that equipment's attributes. The CustomCallBack's
 * OnSuccess inserts a header row each time the group name changes and hands the combined list to
 * an EquipmentAttributesAdapter. Failures, empty results and exceptions go to ShowNoDataFound, and
 * a missing id shows a generic error dialog instead.
 */
package com.gc.qtc.view.Equipment;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentCustomAttribute;
import com.gc.qtc.data.Adapter.Equipment.EquipmentAttributesAdapter;
import com.gc.qtc.databinding.AttributelistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Constants.AlertType;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Limited to API 24 and above, matching the other equipment detail fragments.
 */
@RequiresApi(api=Build.VERSION_CODES.N)
public class EquipmentAttributes extends Fragment {
    /**
     * Holds the inflated attributelist layout, which the callback, ShowNoDataFound and
     * onDestroyView read after onCreateView has assigned it.
     */
    private AttributelistBinding ViewBinding;

    /*
    Desc: to Perform Equipment Attribute list & Rendering data on UI
    Parameters:
    @LayoutInflater inflater: inflater to render layout
    @ViewGroup container: container to assign inflated layout
    @Bundle savedInstanceState: saved instance state
    */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try
        {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.attributelist, container, false);

            Helper.SetPageHeader(
                    ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Attributes"),
                    "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null, false, true,
                    Constants.NavigationIconType.Burger.name(), "", null
                    , null);

            // Only a null argument is caught here. A present but non-numeric id passes this check,
            // and Long.parseLong then throws into the outer catch.
            if(Global.CurrentFragment.getArguments().getString("EquipmentID") != null)
            {
                LoadingDialog.ShowProgress("");

                // Display header information
                Equipment equipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                // The title is built as in the other detail pages: make "M1" with model "Z9" gives
                // "M1/Z9", and a model with no make gives "/Z9".
                if (equipment != null) {
                    String title = "";
                    if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                        title = equipment.Make;
                    }
                    if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                        title = title.concat("/").concat(equipment.Model);
                    }
                    ViewBinding.equipmentDetailAttributePageDetailHeader.Create(equipment.CustomerEquipmentID, title, false, null);
                }

                // Offline, the status view shows the offline error, the list is hidden and the
                // method returns without requesting attributes; the header has already been
                // filled.
                if (!Global.NetWorkStatus) {
                    LoadingDialog.HideProgress();
                    ViewBinding.equipmentAttributeListStatus.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentAttributeListStatus.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.equipmentAttributeList.setVisibility(View.GONE);
                    return ViewBinding.getRoot();
                }

                // Equipment attribute list
                EquipmentCustomAttribute equipmentCustomAttribute = new EquipmentCustomAttribute();
                // The attribute request is scoped by the equipment id, so no filtering is done on
                // the result, and the outcome arrives through CallBack's handlers.
                equipmentCustomAttribute.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                equipmentCustomAttribute.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String Result) {
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                        Helper.WriteToLog(AlertType.Error, "EquipmentAttributes",
                                "LoadEquipmentAttributes()-OnFailure:" + Result);
                    }

                    @Override
                    public void OnSuccess(Object Result) {
                        try {
                            List<EquipmentCustomAttribute> equipmentAttributes = (List<EquipmentCustomAttribute>) Result;
                            if (Helper.IsNotNullList(equipmentAttributes)) {
                                // The grouped list holds real attribute rows with synthetic header
                                // rows placed before each run of one group.
                                ArrayList<EquipmentCustomAttribute> equipmentAttributesGrouped = new ArrayList<>();
                                String sectionHeaderText = "";
                                for (EquipmentCustomAttribute equipmentAttribute : equipmentAttributes) {
                                    // Headers are inserted whenever the group name differs from
                                    // the previous row's, ignoring case. Groups "Size", "size",
                                    // "Power", "Size" produce header Size, two rows, header Power,
                                    // one row, header Size, one row. A group therefore gets a
                                    // single header only when its rows arrive next to each other.
                                    if (!Helper.EqualsIgnoreCase(sectionHeaderText, equipmentAttribute.CompanyEquipmentAttributeGroupsName)) {
                                        // A header row is a new object that carries only the group
                                        // name and IsSectionHeader set to true, so the adapter can
                                        // tell it apart from the attribute rows around it.
                                        EquipmentCustomAttribute equipmentCustomAttribute = new EquipmentCustomAttribute();
                                        equipmentCustomAttribute.CompanyEquipmentAttributeGroupsName = equipmentAttribute.CompanyEquipmentAttributeGroupsName;
                                        equipmentCustomAttribute.IsSectionHeader = true;
                                        equipmentAttributesGrouped.add(equipmentCustomAttribute);
                                        sectionHeaderText = equipmentAttribute.CompanyEquipmentAttributeGroupsName;
                                    }
                                    // Every original attribute is kept in its incoming order;
                                    // headers are only added between attributes, never in place of
                                    // them.
                                    equipmentAttributesGrouped.add(equipmentAttribute);
                                }

                                // The adapter gets the grouped list, headers included, and the
                                // application context from App.GetAppContext.
                                EquipmentAttributesAdapter equipmentAttributesAdapter = new EquipmentAttributesAdapter(App.GetAppContext(), equipmentAttributesGrouped);
                                ViewBinding.equipmentAttributeList.setAdapter(equipmentAttributesAdapter);
                                equipmentAttributesAdapter.notifyDataSetChanged();
                                ViewBinding.equipmentAttributeList.setVisibility(View.VISIBLE);

                                ViewBinding.equipmentAttributeListStatus.setVisibility(View.GONE);

                                // This is the only path that dismisses progress through
                                // Helper.HideLoadingDialog; the empty and error paths do it in
                                // ShowNoDataFound.
                                Helper.HideLoadingDialog(ViewBinding.equipmentAttributeList);
                            } else {
                                // A null or empty result shows the no-attributes message rather
                                // than an empty list.
                                ShowNoDataFound();
                            }
                        } catch (Exception e) {
                            // A bad cast or any error during grouping or binding ends in the same
                            // state as a failed request.
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                            Helper.WriteToLog(AlertType.Error, "EquipmentAttributes",
                                    "onCreateView() - OnSuccess():" + e.getMessage() +
                                            e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }
                };
            }
            else
            {
                // Without an id, no progress is shown, no header is filled and no request is sent;
                // only the generic error dialog appears over the bare layout.
                MessageBox.ShowCustomDialog(AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
            }
        }
        catch (Exception e)
        {
            // Setup errors such as a non-numeric id are only logged here, with no dialog and no
            // empty-state message.
            Helper.WriteToLog(AlertType.Error,"EquipmentAttributes",
                    "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    /*
    Desc: Display No Data Found message on UI
    */
    private void ShowNoDataFound()
    {
        try {
            // Progress is hidden first, so every path that calls this method leaves the indicator
            // dismissed.
            LoadingDialog.HideProgress();
            ViewBinding.equipmentAttributeList.setVisibility(View.GONE);
            ViewBinding.equipmentAttributeListStatus.setText(Helper.GetLabelFromEnglishText("No attributes found for this equipment."));
            ViewBinding.equipmentAttributeListStatus.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Helper.WriteToLog(AlertType.Error, "EquipmentAttributes",
                    "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /*
    Desc: Clear the views on destroy view
    */
    @Override
    public void onDestroyView() {
        try
        {
            // The base class is called before the views are cleared, and any exception from either
            // step is only logged.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch(Exception e)
        {
            Helper.WriteToLog(AlertType.Error,"EquipmentAttributes",
                    "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

}
