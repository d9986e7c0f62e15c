/*
 * Shows the fluid-analysis records of one equipment item, picked by the "EquipmentID" argument of
 * Global.CurrentFragment, as a list loaded ten rows at a time with a detail panel for one record.
 * onCreateView builds the header, wires the back and load-next handlers, then queues the load-next
 * handler once to fetch the first page. Each successful fetch appends to one shared list and keeps
 * the last row's id as the cursor for the next request. HasMorePages then decides whether Load
 * Next is shown. OnViewDetail swaps the list for the detail panel, the back handler swaps it back,
 * and onDestroyView nulls the binding so late responses are ignored.
 */
package com.gc.qtc.view.Equipment;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.data.Adapter.Equipment.EquipmentFluidAnalysisAdapter;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentfluidanalysislistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment whose fields carry state between the header callback, the two button handlers and the
 * asynchronous-style CallBack of each list request.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFluidAnalysis extends Fragment {

    /**
     * Paging cursor sent as FluidAnalysisID on each list request. It starts at 0 for the first
     * page and after each non-empty page holds the last row's id, or 0 when that id is null.
     */
    private Long FluidAnalysisId = 0L;
    private EquipmentfluidanalysislistBinding ViewBinding;
    /**
     * Grows by one page per successful fetch and is never cleared in this class, so each new
     * adapter is built over every row fetched so far.
     */
    private final ArrayList<com.gc.qtc.dal.EquipmentFluidAnalysis>
            EquipmentFluidAnalysisList = new ArrayList<>();
    private ButtonControl BackToListButton;
    private ButtonControl LoadNextButton;
    /**
     * True when the latest page returned at least 10 rows. The back handler reads it so Load Next
     * reappears only when more rows may exist.
     */
    private boolean HasMorePages = false;
    /**
     * Inflates the layout, validates the equipment argument, fills the header and wires both
     * buttons before triggering the first load; any exception is logged and the root view is still
     * returned.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentfluidanalysislist, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Fluid Analysis"), "Equipment Details", true,
                    Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null,
                    null);
            // Without an EquipmentID nothing is loaded. An error dialog is shown, navigation goes
            // back to the Equipment menu, and the bare root view is returned.
            if (Global.CurrentFragment.getArguments().getString("EquipmentID") == null) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                MenuAdapter.NavigateToMenu("Equipment");
                return ViewBinding.getRoot();
            }
            // The progress dialog stays up until a response path calls Helper.HideLoadingDialog or
            // ShowNoDataFound, or until the offline branch hides it.
            LoadingDialog.ShowProgress("");
            String EquipmentDescription = "";
            // A non-numeric id makes Long.parseLong throw, which skips the rest of setup and lands
            // in the outer catch that logs the error.
            Equipment SelectedEquipment = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (SelectedEquipment != null) {
                MobileUserPermission IsPermissionAllowed = new MobileUserPermission();
                // With the oil-analysis permission, the header gets a "Submit New Sample" action;
                // without it, the header shows a make/model description and no action.
                if (IsPermissionAllowed.IsPermissionAllowed(Constants.MobileAppPermission.OilAnalysis.PermissionName)) {
                    Handler callback = new Handler(msg -> {
                        try {
                            // The id is checked again when the header action fires. For example,
                            // "0" or "" shows the error dialog, while "42" navigates. An id beyond
                            // int range makes Integer.parseInt throw, and the inner catch logs it.
                            if (Global.CurrentFragment.getArguments().getString("EquipmentID").isEmpty() || Integer.parseInt(Global.CurrentFragment.getArguments().getString("EquipmentID")) <= 0) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong."));
                            } else {
                                // getArguments returns the fragment's own Bundle, so adding
                                // currentEquipmentId here changes the current fragment's arguments
                                // as well as the ones passed to the submit page.
                                Bundle args = Global.CurrentFragment.getArguments();
                                args.putString("currentEquipmentId", Global.CurrentFragment.getArguments().getString("EquipmentID"));
                                Global.BackButtonLink = "EquipmentDetailFluidAnalysis";
                                LoadingDialog.ShowProgress("");
                                SubMenuAdapter.NavigateToSubMenu("OilAnalysisSubmitNewSample", args);
                            }
                        } catch (Exception err) {
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "onCreateView():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
                        }
                        // Returning false from a Handler callback lets the Handler's own
                        // handleMessage run too; the plain Handler used here does nothing more
                        // with it.
                        return false;
                    });
                    ViewBinding.equipmentDetailFluidAnalysisPageDetailHeader.Create(SelectedEquipment.CustomerEquipmentID, "Submit New Sample", true, callback);
                } else {
                    // The description joins make and model with a slash. Make "X" with no model
                    // gives "X", no make with model "Y" gives "/Y", and both give "X/Y".
                    EquipmentDescription = "";
                    if (Helper.IsNotNullOrEmpty(SelectedEquipment.Make))
                        EquipmentDescription = SelectedEquipment.Make;
                    if (Helper.IsNotNullOrEmpty(SelectedEquipment.Model))
                        EquipmentDescription = EquipmentDescription + "/" + SelectedEquipment.Model;
                    ViewBinding.equipmentDetailFluidAnalysisPageDetailHeader.Create(SelectedEquipment.CustomerEquipmentID, EquipmentDescription, false, null);
                }
            }

            BackToListButton = ViewBinding.equipmentFluidAnalysisBackToList;
            // Restores the list view after a detail view, using HasMorePages instead of always
            // showing Load Next.
            Handler BackToListButtonClick = new Handler(msg -> {
                ViewBinding.equipmentFluidAnalysisDetailContainer.setVisibility(View.GONE);
                ViewBinding.equipmentFluidAnalysisList.setVisibility(View.VISIBLE);
                ViewBinding.equipmentFluidAnalysisPageDescription.setVisibility(View.VISIBLE);
                // Returning to the list shows Load Next again when the last page had 10 rows.
                LoadNextButton.setVisibility(HasMorePages ? View.VISIBLE : View.GONE);
                BackToListButton.setVisibility(View.GONE);
                return false;
            });
            BackToListButton.Create("BACK TO FLUID ANALYSIS", "", "", 300.0f, 0, null, 0, null, false, BackToListButtonClick);
            LoadNextButton = ViewBinding.equipmentFluidAnalysisLoadNextBtn;
            Handler NextButtonClick = new Handler(msg -> {
                // When offline no request is made. The offline error replaces the page
                // description, and the list and Load Next are hidden.
                if (!Global.NetWorkStatus) {
                    LoadingDialog.HideProgress();
                    ViewBinding.equipmentFluidAnalysisPageDescription.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    ViewBinding.equipmentFluidAnalysisList.setVisibility(View.GONE);
                    ViewBinding.equipmentFluidAnalysisLoadNextBtn.setVisibility(View.GONE);
                } else {
                    // Load Next stays hidden while a request is pending and is shown again only by
                    // OnSuccess, so it cannot be tapped twice for the same page.
                    ViewBinding.equipmentFluidAnalysisDetailContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentFluidAnalysisList.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentFluidAnalysisPageDescription.setVisibility(View.VISIBLE);
                    LoadNextButton.setVisibility(View.GONE);
                    com.gc.qtc.dal.EquipmentFluidAnalysis FluidAnalysis = new com.gc.qtc.dal.EquipmentFluidAnalysis();
                    // The cursor from the previous page chooses which page is requested next, for
                    // example 0 for the first call.
                    FluidAnalysis.FluidAnalysisID = FluidAnalysisId;
                    FluidAnalysis.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String failureError) {
                            // A failed request shows the no-data message and a service error
                            // dialog but leaves any rows already loaded in the list.
                            ShowNoDataFound();
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysis", "onCreateView() - OnFailure():" + failureError);
                        }
                        @Override
                        public void OnSuccess(Object data) {
                            // If the view was destroyed before the response arrived, onDestroyView
                            // has nulled the binding, so the response is dropped.
                            if (ViewBinding == null)
                                return;
                            try {
                                // An unexpected payload type makes the unchecked cast fail when it
                                // is used, which the catch below turns into the no-data message
                                // and an error dialog.
                                List<com.gc.qtc.dal.EquipmentFluidAnalysis> FluidAnalysis = ((List<com.gc.qtc.dal.EquipmentFluidAnalysis>) data);
                                if (Helper.IsNotNullList(FluidAnalysis)) {
                                    // Suppose a page holds rows with ids 101 to 110.
                                    // FluidAnalysisId becomes 110, and that value is sent on the
                                    // next Load Next.
                                    com.gc.qtc.dal.EquipmentFluidAnalysis LastItem = FluidAnalysis.get(FluidAnalysis.size() - 1);
                                    FluidAnalysisId = LastItem.FluidAnalysisID == null ? 0L : LastItem.FluidAnalysisID;
                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                    ViewBinding.equipmentFluidAnalysisList.setLayoutManager(layoutManager);
                                    ViewBinding.equipmentFluidAnalysisList.setItemAnimator(new DefaultItemAnimator());
                                    // The layout manager and adapter are recreated on every page,
                                    // and the adapter always wraps the whole accumulated list, not
                                    // just the new page.
                                    EquipmentFluidAnalysisList.addAll(FluidAnalysis);
                                    RecyclerView.Adapter adapter = new EquipmentFluidAnalysisAdapter(EquipmentFluidAnalysisList);
                                    ViewBinding.equipmentFluidAnalysisList.setAdapter(adapter);
                                }
                                // A page of 10 rows sets true, 7 rows or a null page sets false. A
                                // full last page therefore still shows Load Next once more, and
                                // that extra tap returns an empty page.
                                HasMorePages = FluidAnalysis != null && FluidAnalysis.size() >= 10;
                                if (HasMorePages)
                                    ViewBinding.equipmentFluidAnalysisLoadNextBtn.setVisibility(View.VISIBLE);
                                else
                                    ViewBinding.equipmentFluidAnalysisLoadNextBtn.setVisibility(View.GONE);
                                // The check runs on the accumulated list, not on this page. An
                                // empty later page keeps the earlier rows visible and only hides
                                // Load Next.
                                if (Helper.IsNullOrEmptyList(EquipmentFluidAnalysisList)) {
                                    ShowNoDataFound();
                                } else {
                                    ViewBinding.equipmentFluidAnalysisPageDescription.setText(Helper.GetLabelFromEnglishText("Below is list of fluid analysis for this equipment"));
                                    ViewBinding.equipmentFluidAnalysisList.setVisibility(View.VISIBLE);
                                }
                                Helper.HideLoadingDialog(ViewBinding.equipmentFluidAnalysisList);
                            } catch (Exception err) {
                                // Any error while handling the data shows the no-data message and
                                // a service error dialog, and the error is logged.
                                ShowNoDataFound();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFieldTask", "onCreateView() - OnSuccess():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
                            }
                        }
                    };
                    // The request is keyed by the equipment id. Results come back only through the
                    // CallBack set above.
                    FluidAnalysis.List(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
                }
                return false;
            });
            LoadNextButton.Create("LOAD NEXT 10", "", "", 300.0f, 0, null, 0, null, false, NextButtonClick);
            // A Handler built with a callback attaches to the calling thread's Looper. This
            // message is queued, so the first page is requested after onCreateView returns.
            NextButtonClick.sendEmptyMessage(0);
        } catch (Exception err) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysis", "onCreateView():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    /**
     * Hides the progress dialog, shows the no-result text and hides the page description. The
     * list's visibility is left as it was.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentFluidAnalysisNoResultMessageTextView.setText(Helper.GetLabelFromEnglishText("No fluid analysis available for this equipment."));
            ViewBinding.equipmentFluidAnalysisNoResultMessageTextView.setVisibility(View.VISIBLE);
            ViewBinding.equipmentFluidAnalysisPageDescription.setVisibility(View.GONE);
        } catch (Exception err) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysis", "ShowNoDataFound():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
        }
    }

    /**
     * Fills the detail panel from one record and swaps it in for the list. A null record does
     * nothing.
     */
    public void OnViewDetail(com.gc.qtc.dal.EquipmentFluidAnalysis FluidAnalysis) {
        if (FluidAnalysis != null) {
            try {
                // Each row container is emptied before Create, so repeated calls for different
                // records do not stack rows on top of each other.
                ViewBinding.equipmentFluidAnalysisDetailLabel.removeAllViews();
                ViewBinding.equipmentFluidAnalysisComponentText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisFluidTypeText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisSampleDateText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisLabReceivedDateText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisAnalysisDateText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisFluidStatusText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisFluidBrandText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisFluidGradeText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisProblemText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisContaminationStatusText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisLabNameText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisDiagnosisText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisLabFeedbackText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisComponentPositionText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisComponentMakeText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisComponentModelText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisComponentHoursText.removeAllViews();
                ViewBinding.equipmentFluidAnalysisDetailLabel.Create("Fluid Analysis Detail", R.style.TextLargeBoldBase, "Left", 0.9f, "Left", "", R.style.ListItemValueTextStyle, 0.1f, "left", "captionLabelValueMainViewBgColor", true, null, null);
                ViewBinding.equipmentFluidAnalysisComponentText.Create("Component", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.Component, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisFluidTypeText.Create("Fluid Type", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.FluidType, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisSampleDateText.Create("Sample Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.SampleDateF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisLabReceivedDateText.Create("Lab Received Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.LabReceivedDateF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisAnalysisDateText.Create("Analysis Date", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.AnalysisDateF, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisFluidStatusText.Create("Fluid Status", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.FluidStatus, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisFluidBrandText.Create("Fluid Brand", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.FluidBrand, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisFluidGradeText.Create("Fluid Grade", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.FluidGrade, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisProblemText.Create("Problem", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.Problem, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisContaminationStatusText.Create("Contamination Status", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.ContaminationStatus, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisLabNameText.Create("Lab Name", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.LabName, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisDiagnosisText.Create("Diagnosis", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.Diagnosis, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisLabFeedbackText.Create("Lab Feedback", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.LabFeedback, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisComponentPositionText.Create("Component Position", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.ComponentPosition, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisComponentMakeText.Create("Component Make", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.ComponentMake, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                ViewBinding.equipmentFluidAnalysisComponentModelText.Create("Component Model", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(FluidAnalysis.ComponentModel, " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                // String.valueOf never returns null. A null object becomes the text "null", and a
                // number such as 0 becomes "0".
                ViewBinding.equipmentFluidAnalysisComponentHoursText.Create("Component Hours", R.style.TextSmallNormalBase, "Left", 0.4f, "Left", Helper.IsNullOrEmptyString(String.valueOf(FluidAnalysis.HourMeter), " - "), R.style.ListItemValueTextStyle, 0.6f, "left", "colorBackgroundGray", true, null, null);
                // Hides the list, description and Load Next and shows the detail panel and back
                // button; the back handler reverses this.
                ViewBinding.equipmentFluidAnalysisList.setVisibility(View.GONE);
                ViewBinding.equipmentFluidAnalysisPageDescription.setVisibility(View.GONE);
                ViewBinding.equipmentFluidAnalysisLoadNextBtn.setVisibility(View.GONE);
                ViewBinding.equipmentFluidAnalysisDetailContainer.setVisibility(View.VISIBLE);
                BackToListButton.setVisibility(View.VISIBLE);
            } catch (Exception err) {
                Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysis", "onViewDetail():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // After the base class tears down, views are cleared and the binding is set to null.
            // Pending OnSuccess calls then see null and return early.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
            ViewBinding = null;
        } catch (Exception err) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentFluidAnalysis", "onDestroyView():" + err.getMessage() + err.getLocalizedMessage() + Arrays.toString(err.getStackTrace()));
        }
    }
}
