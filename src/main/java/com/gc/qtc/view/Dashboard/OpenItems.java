/*
 * Builds the dashboard "Open Items" page. It shows one tappable row per work area, with the count
 * of open records for the current user. onCreateView prepares all eight rows first, each with a
 * Handler that navigates to its menu key. Then it calls OpenItem.List(). The callback reveals only
 * rows whose count is positive and whose company module and user permission both allow them. It
 * uses the visibility of mainViewLayout to decide whether the empty message replaces the rows. It
 * also shows an update banner when the server's mobile version differs from this app's version.
 */
package com.gc.qtc.view.Dashboard;

import android.annotation.SuppressLint;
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

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.databinding.OpenitemsBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class OpenItems extends Fragment {
    /**
     * Created in onCreateView; the async callback and onDestroyView both use it after that.
     */
    private OpenitemsBinding ViewBinding;

    @SuppressLint("SetTextI18n")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // If the location permission is missing, the enable request is made before the page
            // builds. Building does not wait for the user's answer.
            if (!DevicePermissions.CheckPermission("Location"))
                DevicePermissions.RequestToEnableLocation();

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.openitems, container, false);
            // Whether the header's second navigation option is enabled depends on the user's
            // Dashboard permission.
            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Open Items"), "Dashboard", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Dashboard.PermissionName), Constants.NavigationIconType.Burger.name(), "", null, null);

            // The no-result text starts as a loading notice. Every empty path in the callback
            // overwrites it with the "No item found" text.
            ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("Loading... Please wait"));
            // The user name is used only when both UserDetails and its UserName are set; otherwise
            // the app name is used. For example, a null UserName gives "Welcome " followed by
            // Global.AppName.
            ViewBinding.openItemsWelcomeText.setText(Helper.GetLabelFromEnglishText("Welcome") + " " + (Global.UserDetails != null && Global.UserDetails.UserName != null ? Global.UserDetails.UserName : Global.AppName));

            // region Conversation
            Handler handler = new Handler(message -> {
                // The Handler is built from a callback on the calling thread's Looper. A message
                // sent to it runs this navigation to the "Conversation" menu key.
                MenuAdapter.NavigateToMenu("Conversation");
                // Returning false marks the message as not handled by the callback, so the
                // Handler's own handleMessage is still called afterwards.
                return false;
            });
            // The label and value weights 0.4f and 0.6f split the row's width. The same handler is
            // passed for both handler arguments, so either one leads to the same menu.
            ViewBinding.conversationLabelTextValue.Create("Conversation", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handler, handler);
            // endregion

            // region DispatchJobs
            Handler handlerDispatch = new Handler(message -> {
                MenuAdapter.NavigateToMenu("DispatchJobs");
                return false;
            });
            ViewBinding.dspatchJobsLabelTextValue.Create("Dispatch Jobs", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerDispatch, handlerDispatch);
            // endregion

            // region Equipment Moves
            Handler handlerEquipmentMoves = new Handler(message -> {
                MenuAdapter.NavigateToMenu("EquipmentMoves");
                return false;
            });
            ViewBinding.equipmentMoveLabelTextValue.Create("Equipment Moves", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerEquipmentMoves, handlerEquipmentMoves);
            // endregion

            // region Field Task
            Handler handlerFieldTask = new Handler(message -> {
                MenuAdapter.NavigateToMenu("FieldTask");
                return false;
            });
            ViewBinding.fieldTaskLabelTextValue.Create("Field Task", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerFieldTask, handlerFieldTask);
            // endregion

            // region Inspection
            Handler handlerInspection = new Handler(message -> {
                MenuAdapter.NavigateToMenu("Inspection");
                return false;
            });
            ViewBinding.inspectionLabelTextValue.Create("Inspection", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerInspection, handlerInspection);
            // endregion

            // region Preventative Maintenance
            Handler handlerPreventativeMaintenance = new Handler(message -> {
                // This menu key is "PM", while the row's label reads "Preventive Maintenance".
                MenuAdapter.NavigateToMenu("PM");
                return false;
            });
            ViewBinding.pmLabelTextValue.Create("Preventive Maintenance", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerPreventativeMaintenance, handlerPreventativeMaintenance);
            // endregion

            // region Timesheet
            Handler handlerTimesheet = new Handler(message -> {
                MenuAdapter.NavigateToMenu("Timesheet");
                return false;
            });
            ViewBinding.timesheetLabelTextValue.Create("Timesheet", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", true, handlerTimesheet, handlerTimesheet);
            // endregion

            // region Work Order
            Handler handlerWorkOrder = new Handler(message -> {
                MenuAdapter.NavigateToMenu("WorkOrder");
                return false;
            });
            // The Work Order row is the only one that passes false for this flag; all seven other
            // rows pass true.
            ViewBinding.workOrderLabelTextValue.Create("Work Order", R.style.DashboardOpenItemsLabelStyle, "TopLeft", 0.4f, "center", "",
                    R.style.DashboardOpenItemsValueStyle, 0.6f, "center", "", false, handlerWorkOrder, handlerWorkOrder);
            // endregion
            ViewBinding.openItemsPageDescription.setText(Helper.GetLabelFromEnglishText("List of open items on your account."));

            // A single OpenItem response carries all eight counts, so one request fills the whole
            // page.
            OpenItem openItem = new OpenItem();

            openItem.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    // On failure the page shows the empty message and no dialog, and the rows stay
                    // as they were built.
                    ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("No item found for your account."));
                    ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                    Helper.WriteToLog(Constants.AlertType.Error, "OpenItems", "GetOpenItems() - OnFailure():" + errorMessage);
                }

                @Override
                public void OnSuccess(Object response) {
                    try {
                        // A response that is not an OpenItem throws here and is caught below,
                        // which shows the empty message.
                        OpenItem item = (OpenItem) response;

                        if (item != null) {
                            // The version strings are compared ignoring case. Any difference, such
                            // as "2.1" against "2.0", reveals the update banner; the code never
                            // hides it again.
                            if (!Helper.EqualsIgnoreCase(item.MobileVersion, Global.AppVersion))
                                ViewBinding.newUpdateVersionLayout.setVisibility(View.VISIBLE);

                            // All eight counts zero show the empty message at once. A single
                            // nonzero count moves to the per-row checks; if no row is shown there,
                            // the empty message is shown after them.
                            if (item.ConversationsCount == 0 && item.EquipmentMovesCount == 0 && item.FieldTaskCount == 0 && item.PMCount == 0 && item.DispatchJobsCount == 0 && item.InspectionsCount == 0 && item.TimesheetCount == 0 && item.WorkOrderCount == 0) {
                                ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("No item found for your account."));
                                ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                // region Conversation
                                if (item.ConversationsCount > 0 && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.ConversationManage.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.ConversationView.PermissionName))) {
                                    // Conversations have no company-module check. Either the
                                    // manage or the view permission is enough to show the row.
                                    ViewBinding.conversationLabelTextValue.SetValue(String.valueOf(item.ConversationsCount));
                                    ViewBinding.conversationLabelTextValue.setVisibility(View.VISIBLE);
                                    // Each row that passes also reveals mainViewLayout. That
                                    // visibility later serves as the flag that at least one row
                                    // was shown.
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion

                                // region Dispatch Job
                                if (item.DispatchJobsCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Dispatch.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.DispatchJobs.PermissionName)) {
                                    // A dispatch row needs three things: a positive count, the
                                    // Dispatch company module, and the DispatchJobs permission.
                                    ViewBinding.dspatchJobsLabelTextValue.SetValue(String.valueOf(item.DispatchJobsCount));
                                    ViewBinding.dspatchJobsLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion


                                // region Equipment Moves Count
                                if (item.EquipmentMovesCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.EquipmentMoves.name()) && (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMoves.PermissionName) || new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentMovesViewAll.PermissionName))) {
                                    // Either the EquipmentMoves or the EquipmentMovesViewAll
                                    // permission is enough, provided the company module is
                                    // allowed.
                                    ViewBinding.equipmentMoveLabelTextValue.SetValue(String.valueOf(item.EquipmentMovesCount));
                                    ViewBinding.equipmentMoveLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion

                                // region Field Tasks
                                if (item.FieldTaskCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.FieldTasks.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName)) {
                                    ViewBinding.fieldTaskLabelTextValue.SetValue(String.valueOf(item.FieldTaskCount));
                                    ViewBinding.fieldTaskLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion

                                // region PM
                                if (item.PMCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.PM.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.PM.PermissionName)) {
                                    ViewBinding.pmLabelTextValue.SetValue(String.valueOf(item.PMCount));
                                    ViewBinding.pmLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion

                                // region Inspections
                                if (item.InspectionsCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)) {
                                    ViewBinding.inspectionLabelTextValue.SetValue(String.valueOf(item.InspectionsCount));
                                    ViewBinding.inspectionLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }

                                // endregion

                                // region Timesheets
                                if (item.TimesheetCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Timesheet.PermissionName)) {
                                    ViewBinding.timesheetLabelTextValue.SetValue(String.valueOf(item.TimesheetCount));
                                    ViewBinding.timesheetLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion

                                // region Work Orders
                                if (item.WorkOrderCount > 0 && Helper.IsCompanyModuleAllowed(Constants.CompanyModules.WorkOrders.name()) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)) {
                                    ViewBinding.workOrderLabelTextValue.SetValue(String.valueOf(item.WorkOrderCount));
                                    ViewBinding.workOrderLabelTextValue.setVisibility(View.VISIBLE);
                                    ViewBinding.mainViewLayout.setVisibility(View.VISIBLE);
                                }
                                // endregion
                                if (ViewBinding.mainViewLayout.getVisibility() == View.VISIBLE) {
                                    // The visibility test is a reliable flag only while
                                    // mainViewLayout starts out not visible. For example,
                                    // WorkOrderCount 3 with the WorkOrders module disallowed
                                    // reveals no row, so the else branch shows the empty message.
                                    // A negative count also passes the all-zero test yet never
                                    // reveals its row, so PMCount -1 with the rest at 0 ends here
                                    // too.
                                    ViewBinding.noResultLayout.setVisibility(View.GONE);
                                } else {
                                    ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("No item found for your account."));
                                    ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A null response gets the same empty message as the case where every
                            // count is zero.
                            ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("No item found for your account."));
                            ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any exception while reading counts or checking permissions leaves the
                        // page showing the empty message, and the exception is logged.
                        ViewBinding.noItemFoundText.setText(Helper.GetLabelFromEnglishText("No item found for your account."));
                        ViewBinding.noResultLayout.setVisibility(View.VISIBLE);
                        Helper.WriteToLog(Constants.AlertType.Error, "OpenItems", "GetOpenItems() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            // List() is called only after the callback is set, because the request reports its
            // result through that callback.
            openItem.List();
        } catch (Exception ex) {
            // The log message starts with the line number of the top stack frame instead of the
            // exception message.
            Helper.WriteToLog(Constants.AlertType.Error, "OpenItems", "onCreateView():" + ex.getStackTrace()[0].getLineNumber() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // If inflation threw above, ViewBinding has not been set when this line runs.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The base class's onDestroyView runs first, then the view tree under the binding's
            // root is cleared.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "OpenItems", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
