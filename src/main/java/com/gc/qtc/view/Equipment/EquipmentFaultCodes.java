/*
 * Shows a paged list of fault codes for the equipment whose ID is read from the "EquipmentID"
 * argument of Global.CurrentFragment, and swaps the list for a detail panel when a fault code is
 * opened. onCreateView builds the headers, the two buttons and the list, then sends one
 * EquipmentFaultCode request whose callback is reused for every later page. Each non-empty page is
 * appended to a shared list, and the ID of its last row becomes the cursor for the next request.
 * The load-next handler sends the same stored request again with that cursor, so FaultCodeRequest
 * must be set before any page arrives. OnViewDetail and the back-to-list handler switch between
 * list mode and detail mode.
 */
package com.gc.qtc.view.Equipment;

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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.EquipmentFaultCode;
import com.gc.qtc.data.Adapter.Equipment.EquipmentFaultCodesAdapter;
import com.gc.qtc.databinding.EquipmentfaultcodeslistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class : Equipment Fault Codes
 * Overview : This class is responsible for listing the fault codes of the selected equipment and showing the detail of a selected fault code
 **/
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFaultCodes extends Fragment {
    /**
     * Held as a field because the page callback, OnViewDetail and ShowNoDataFound all show or hide
     * it after onCreateView has returned.
     */
    private ButtonControl LoadNextButton;
    /**
     * Paging cursor: 0 for the first request, then the EquipmentFaultCodeID of the last row of the
     * latest non-empty page. For example, if a page ends with ID 57, the next load-next request is
     * sent with 57.
     */
    private long LastFaultCodeID = 0;
    /**
     * Replaced with a new adapter on every non-empty page, always wrapping the same
     * EquipmentFaultCodesList.
     */
    private EquipmentFaultCodesAdapter FaultcodesAdapter;
    private EquipmentfaultcodeslistBinding ViewBinding;
    /**
     * Rows from every page received so far, in arrival order. Nothing in this class clears it.
     * Whether it is empty decides if an empty page means "no fault codes" or simply that no more
     * pages remain.
     */
    private final List<EquipmentFaultCode> EquipmentFaultCodesList = new ArrayList<>();
    /** The fault code request of the first page, sent again by the load-next button. */
    private EquipmentFaultCode FaultCodeRequest;

    /**
     * Builds the whole screen and starts the first page request. Any exception is logged, and the
     * inflated root is still returned. A missing EquipmentID ends setup early and sends no
     * request. Note that the ID comes from Global.CurrentFragment's arguments, not from this
     * fragment's own arguments.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        try {
            //inflating layout via data binding
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentfaultcodeslist, container, false);
            //Set Page Header
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Fault Codes"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //null value check for current selected equipment
            if (null == Global.CurrentFragment.getArguments().getString("EquipmentID")) {
                // Returns before the buttons, list and request are set up, so LoadNextButton and
                // FaultCodeRequest stay null on this path.
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                return ViewBinding.getRoot();
            }
            //START::Show Loading indicator
            LoadingDialog.ShowProgress("");

            //SetUpLoadNextButton
            Handler obj = new Handler(msg -> {
                // Returning false from the callback lets the Handler's own handleMessage run too.
                // This restores list mode, hides the button and requests the page after the last
                // fault code listed.
                ViewBinding.faultCodesDetailContainer.setVisibility(View.GONE);
                ViewBinding.faultCodesList.setVisibility(View.VISIBLE);
                ViewBinding.faultCodesPageDescription.setVisibility(View.VISIBLE);
                LoadNextButton.setVisibility(View.GONE);
                LoadingDialog.ShowProgress("");
                // Moves the shared request past the rows already listed. The callback set in the
                // online branch then appends the next page to EquipmentFaultCodesList rather than
                // replacing it.
                FaultCodeRequest.EquipmentFaultCodeID = LastFaultCodeID;
                FaultCodeRequest.List();
                return false;
            });
            LoadNextButton = ViewBinding.faultCodesLoadNextBtn;
            // The label promises ten rows, which matches the page-size check of 10 in the success
            // callback that decides whether this button is shown again.
            LoadNextButton.Create("LOAD NEXT 10", "", "", 300f, 0, null, 0, null, false, obj);

            //SetUpGoBackToFaultCodesButton
            Handler obj1 = new Handler(msg -> {
                // Leaves detail mode. Only the detail panel and back button are hidden; the list
                // and description come back with the rows they already held, and no new request is
                // sent.
                ViewBinding.faultCodesDetailContainer.setVisibility(View.GONE);
                ViewBinding.faultCodesBackToList.setVisibility(View.GONE);
                ViewBinding.faultCodesList.setVisibility(View.VISIBLE);
                ViewBinding.faultCodesPageDescription.setVisibility(View.VISIBLE);
                return false;
            });
            ViewBinding.faultCodesBackToList.Create("BACK TO FAULT CODES", "", "", 300f, 0, null, 0, null, false, obj1);

            //START::Setup Vertical Recyclerview
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            // The layout manager is built from the application context rather than from the
            // activity.
            ViewBinding.faultCodesList.setLayoutManager(layoutManager);
            ViewBinding.faultCodesList.setItemAnimator(new DefaultItemAnimator());
            LoadingDialog.ShowProgress("");
            //END::Setup Vertical Recyclerview
            //START::SetUpPageHeaderDetail
            Equipment equipment = new Equipment().Item(Long.valueOf(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"))));
            // If Item returns no equipment, the sub-header is left as it was and loading
            // continues.
            if (equipment != null) {
                // Builds "Make/Model" from whichever parts are present. Make "A" with Model "B"
                // gives "A/B". Only a model gives "/B", only a make gives "A", and neither gives
                // "".
                String subHeaderText = "";
                if (Helper.IsNotNullOrEmpty(equipment.Make)) {
                    subHeaderText = equipment.Make;
                }
                if (Helper.IsNotNullOrEmpty(equipment.Model)) {
                    subHeaderText = subHeaderText + "/" + equipment.Model;
                }
                // CustomerEquipmentID is the main header text and the make/model string is shown
                // beneath it.
                ViewBinding.equipmentDetailFaultCodePageDetailHeader.Create(equipment.CustomerEquipmentID, subHeaderText, false, null);
            }
            //END::SetUpPageHeaderDetail

            //checking netstatus and preparing call to server
            if (Global.NetWorkStatus) {
                // First-page request. A non-numeric EquipmentID would already have thrown
                // NumberFormatException at the parse above, and the outer catch only logs it.
                EquipmentFaultCode equipmentFaultCode = new EquipmentFaultCode();
                equipmentFaultCode.EquipmentID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
                // Always 0 here, because nothing has been loaded yet.
                equipmentFaultCode.EquipmentFaultCodeID = LastFaultCodeID;
                // This callback serves both the first page and every load-next page, because the
                // handler re-sends this same object.
                equipmentFaultCode.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(final Object data) {
                        try {
                            // The cast is unchecked. If data is not a List, a ClassCastException
                            // is thrown here and handled by the catch below, which shows the
                            // no-data message.
                            List<EquipmentFaultCode> equipFaultCodeList = (List<EquipmentFaultCode>) data;
                            if (Helper.IsNotNullList(equipFaultCodeList)) {
                                //Start::get last faultcodeID and set it as Last FaultCode ID
                                EquipmentFaultCode lastFaultCode = equipFaultCodeList.get(equipFaultCodeList.size() - 1);
                                // Updates the cursor before appending, so the load-next handler
                                // always sends the ID of the newest row received.
                                LastFaultCodeID = lastFaultCode.EquipmentFaultCodeID;
                                // Appends rather than replaces, which keeps earlier pages visible
                                // once the new adapter is attached.
                                EquipmentFaultCodesList.addAll(equipFaultCodeList);
                                //initiating adapter for fault Codes list
                                FaultcodesAdapter = new EquipmentFaultCodesAdapter(EquipmentFaultCodesList);
                                ViewBinding.faultCodesList.setAdapter(FaultcodesAdapter);
                                FaultcodesAdapter.notifyDataSetChanged();
                                // A page with fewer than 10 rows is treated as the last one. With
                                // 7 rows the button is hidden; with 10 it is shown. If there were
                                // exactly 10 rows in total, the next press returns an empty page
                                // and takes the final else branch.
                                if (equipFaultCodeList.size() < 10) {
                                    LoadNextButton.setVisibility(View.GONE);
                                } else {
                                    LoadNextButton.setVisibility(View.VISIBLE);
                                }

                                ViewBinding.faultCodesDetailContainer.setVisibility(View.GONE);
                                // Restores the list-mode description text and alignment, which
                                // ShowNoDataFound may have replaced.
                                ViewBinding.faultCodesPageDescription.setText(Helper.GetLabelFromEnglishText("Below is list of fault codes for this equipment") + " :");
                                ViewBinding.faultCodesPageDescription.setGravity(Gravity.START);
                                ViewBinding.faultCodesList.setVisibility(View.VISIBLE);
                                // Hides the loading indicator through the helper, passing the list
                                // view.
                                Helper.HideLoadingDialog(ViewBinding.faultCodesList);
                            } else if (EquipmentFaultCodesList.isEmpty()) {
                                // An empty first page means the equipment has no fault codes at
                                // all.
                                ShowNoDataFound();
                            } else {
                                // An empty page after a full one keeps the rows already listed.
                                LoadingDialog.HideProgress();
                            }
                        } catch (Exception ex) {
                            // Any error while applying a page switches to the no-data state and
                            // hides the list, even if earlier pages were already shown.
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentAttributes", "onCreateView() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(final String Error) {
                        // A failed request also hides the list and shows the no-data message, on
                        // the first page or on a later one.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodes", "GetFaultCodeList():" + Error);
                    }
                };
                // Stored before List() is called, so the request is already in place for the
                // load-next handler whenever the callback makes that button visible.
                FaultCodeRequest = equipmentFaultCode;
                equipmentFaultCode.List();
            } else {
                // Offline path: no request is sent and FaultCodeRequest stays null. This class
                // makes the load-next button visible only from the success callback.
                LoadingDialog.HideProgress();
                ViewBinding.faultCodesPageDescription.setVisibility(View.VISIBLE);
                ViewBinding.faultCodesPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.faultCodesList.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodes", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Returned on every path after inflation, including after a logged exception.
        return ViewBinding.getRoot();
    }

    /**
     * Calls the base method first, then lets Helper.ClearViews release the bound view tree.
     * Exceptions are logged rather than rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodes", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows the detail of the selected fault code in place of the list
     *
     * @param equipFaultCode equipFaultCode
     */
    public void OnViewDetail(final EquipmentFaultCode equipFaultCode) {
        // A null fault code is ignored and the current mode is left unchanged.
        if (equipFaultCode != null) {
            try {
                // Every row container is emptied before its Create call, so opening a second fault
                // code rebuilds the rows instead of keeping the previous fault code's contents.
                ViewBinding.faultCodesDetailLabel.removeAllViews();
                ViewBinding.faultCodesMakeModel.removeAllViews();
                ViewBinding.faultCodesJobsite.removeAllViews();
                ViewBinding.faultCodesModule.removeAllViews();
                ViewBinding.faultCodesComponent.removeAllViews();
                ViewBinding.faultCodesSPN.removeAllViews();
                ViewBinding.faultCodesFMI.removeAllViews();
                ViewBinding.faultCodesFmiDescription.removeAllViews();
                ViewBinding.faultCodesDescription.removeAllViews();
                ViewBinding.faultCodesOccurance.removeAllViews();
                ViewBinding.faultCodesSeverity.removeAllViews();
                ViewBinding.faultCodesIncidentHourMeter.removeAllViews();
                ViewBinding.faultCodesIncidentFuelMeter.removeAllViews();
                ViewBinding.faultCodesIncidentOdoMeter.removeAllViews();
                ViewBinding.faultCodesIncidentTime.removeAllViews();
                ViewBinding.faultCodesLastReportDate.removeAllViews();
                ViewBinding.faultCodesClosedBy.removeAllViews();
                ViewBinding.faultCodesClosedOn.removeAllViews();
                //SetUpDetailHeader
                ViewBinding.faultCodesDetailLabel.Create("Fault Code Detail", R.style.TextLargeBoldBase, "Left", 0.9f, "Left", "", R.style.ListItemValueTextStyle, 0.1f, "left", "captionLabelValueMainViewBgColor", true, null, null);
                //SetUpDetailContent
                ViewBinding.faultCodesMakeModel.Create("Module", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.MakeModel, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesJobsite.Create("Jobsite", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.GeoFencesName, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesModule.Create("Module", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.Module, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesComponent.Create("Component", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.FaultCodesComponentsMasterDescription, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesSPN.Create("SPN", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.SPNDescription, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesFMI.Create("FMI Description", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.FMI, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesFmiDescription.Create("FMI Description", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.FMIDescription, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesDescription.Create("Description", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.Description, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesOccurance.Create("Occurrence", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.OccurrenceCount, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesSeverity.Create("Severity", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.Severity, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                // The three meter readings are turned into text with String.valueOf before they
                // pass through the same helper as the text fields.
                ViewBinding.faultCodesIncidentHourMeter.Create("Incident Hour Meter", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(String.valueOf(equipFaultCode.IncidentHourMeter), " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesIncidentFuelMeter.Create("Incident Fuel Meter", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(String.valueOf(equipFaultCode.IncidentFuelMeter), " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesIncidentOdoMeter.Create("Incident Odometer", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(String.valueOf(equipFaultCode.IncidentOdometer), " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesIncidentTime.Create("Incident Time", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.IncidentTimeCF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesLastReportDate.Create("Last Report Date Time", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.LastReportDateTimeCF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesClosedBy.Create("Closed By", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.ClosedBy, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.faultCodesClosedOn.Create("Closed On", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(equipFaultCode.ClosedOnF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                //Show Back to FaultCode List Btn
                ViewBinding.faultCodesList.setVisibility(View.GONE);
                ViewBinding.faultCodesPageDescription.setVisibility(View.GONE);
                ViewBinding.faultCodesDetailContainer.setVisibility(View.VISIBLE);
                ViewBinding.faultCodesBackToList.setVisibility(View.VISIBLE);
                // Load-next is hidden in detail mode. The back-to-list handler does not show it
                // again.
                LoadNextButton.setVisibility(View.GONE);
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodes", "OnViewDetail():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * Hides the list and shows a message that the equipment has no fault codes
     */
    private void ShowNoDataFound() {
        // Shared end state for an empty first page, an error while applying a page, and a failed
        // request. It hides the loading indicator and replaces the list with a message.
        try {
            LoadingDialog.HideProgress();
            // By the time a callback can reach this method, LoadNextButton has been assigned,
            // because the request is only sent after the button is set up.
            LoadNextButton.setVisibility(View.GONE);
            ViewBinding.faultCodesPageDescription.setText(Helper.GetLabelFromEnglishText("No fault code available for this equipment."));
            ViewBinding.faultCodesPageDescription.setVisibility(View.VISIBLE);
            ViewBinding.faultCodesList.setVisibility(View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFaultCodes", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
