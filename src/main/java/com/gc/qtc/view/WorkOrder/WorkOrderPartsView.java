/*
 * Shows the parts recorded on one work order and, for users who are not view-only, the actions
 * that add or copy parts. onCreateView takes the WorkOrderID from Global.CurrentFragment's
 * arguments, builds the header control and loads ActiveWorkOrder. It then shows the progress
 * dialog and starts two asynchronous lookups: the parts-required list decides which button layout
 * appears, and the cached parts list fills the RecyclerView. The adapter receives this fragment
 * and a reflected handle to SetWorkOrderPartsList, which swaps between the list and a "no parts"
 * message. The add actions navigate to sub menus with a Bundle holding the WorkOrderID and a
 * Gson-serialised WorkOrderPart.
 */
package com.gc.qtc.view.WorkOrder;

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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderPart;
import com.gc.qtc.dal.WorkOrderPartsRequired;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.Adapter.WorkOrder.WorkOrderPartsAdapter;
import com.gc.qtc.databinding.WorkorderpartsviewBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderPartsView extends Fragment {

    /**
     * Assigned in onCreateView and also read by callbacks that run after onCreateView has
     * returned, and by onDestroyView.
     */
    private WorkorderpartsviewBinding ViewBinding;
    /**
     * Set only when the arguments carry a non-zero WorkOrderID. Its AppWorkorderID and WorkOrderID
     * fields seed the parts lookup and the Add Part From Inventory request in the
     * no-required-parts layout.
     */
    private WorkOrder ActiveWorkOrder;

    public WorkOrderPartsView() {
        //Constructor
    }

    /**
     * Must stay public: getClass().getMethod only finds public methods, and onCreateView looks
     * this one up by name and signature for the adapter. True shows the list and hides the
     * message; false hides the list and shows the translated "No parts found." text.
     */
    public void SetWorkOrderPartsList(boolean TableVisible) {
        try {
            if (TableVisible) {
                ViewBinding.WorkOrderPartsList.setVisibility(View.VISIBLE);
                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.GONE);
            } else {
                ViewBinding.WorkOrderPartsList.setVisibility(View.GONE);
                ViewBinding.WorkOrderNoPartsTextView.setText(Helper.GetLabelFromEnglishText("No parts found."));
                ViewBinding.WorkOrderNoPartsTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Failures are logged with message, localized message and stack trace and are not
            // rethrown, so a missing view leaves the layout as it was.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "SetWorkOrderPartsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layInflater, @Nullable ViewGroup layContainer, @Nullable Bundle itemBundle) {
        try {
            // Inflated without attaching to layContainer, because the fragment manager attaches
            // the returned root itself.
            ViewBinding = DataBindingUtil.inflate(layInflater, R.layout.workorderpartsview, layContainer, false);

            // The ID comes from Global.CurrentFragment's arguments rather than this fragment's own
            // getArguments(), so that global must already point at the bundle for this page.
            if (Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")) {
                String WorkOrderID = Global.CurrentFragment.getArguments().getString("WorkOrderID");
                // Long.valueOf throws NumberFormatException on a non-numeric or null string; the
                // outer catch then only logs, and the inflated but unfilled root is returned.
                Long LongWorkOrderID = Long.valueOf(WorkOrderID);
                // A null or zero ID shows an error and sends the user back to the WorkOrder menu
                // before the loading dialog is shown, so there is nothing to hide.
                if (!Helper.IsNotNullOrZero(LongWorkOrderID)) {
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper workorder."));
                    MenuAdapter.NavigateToMenu("WorkOrder");
                    return ViewBinding.getRoot();
                }
                // The header control receives the parsed ID, the key of this page and the full
                // argument bundle.
                ViewBinding.WorkOrderHeaderPartsControl.Create(LongWorkOrderID, "WorkOrderDetailParts", Global.CurrentFragment.getArguments());
                // The work order returned by Item for this ID is kept so the callbacks below can
                // read its IDs.
                ActiveWorkOrder = new WorkOrder().Item(LongWorkOrderID);
            }

            //API Call
            LoadingDialog.ShowProgress("");

            // Visible text goes through GetLabelFromEnglishText, which maps the English string to
            // a display label.
            ViewBinding.WorkOrderPartsLabel.setText(Helper.GetLabelFromEnglishText("Parts"));
            //Add Part Control
            MobileUserPermission UserPermission = new MobileUserPermission();
            // View-only users skip the parts-required lookup entirely, so neither CopyWoPartLayout
            // nor any inventory button is configured for them.
            if (!UserPermission.IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {

                WorkOrderPartsRequired ObjWorkOrderParts = new WorkOrderPartsRequired();
                ObjWorkOrderParts.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object callbackResponse) {
                        // The response is only checked for content. A non-empty list selects the
                        // copy layout; null or empty selects the plain label layout.
                        boolean workOrderPartRequiredAvailable = Helper.IsNotNullList((List<?>) callbackResponse);
                        if (workOrderPartRequiredAvailable) {
                            // CopyWoPartLayout and WorkOrderPartsLabelView are shown one at a
                            // time, and each layout has its own inventory button (2 here, 1 in the
                            // other branch).
                            ViewBinding.CopyWoPartLayout.setVisibility(View.VISIBLE);
                            ViewBinding.WorkOrderPartsLabelView.setVisibility(View.GONE);

                            //extra buttons
                            if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName)) {

                                // The inventory button is built only when online and the user has
                                // InventoryManage. Its width is 250 on tablets and 245 on phones
                                // in this layout, against 220 in the label layout.
                                float width = Helper.IsTabletDevice() ? 250f : 245f;

                                //Workorder addNew Part button from inventory
                                ViewBinding.WorkOrderAddPartFromInventoryButton2.Create(Helper.GetLabelFromEnglishText("Add Part From Inventory"),
                                        "", "LowerCase",
                                        width,
                                        45,
                                        R.style.FormButtonControlStyleSmall,
                                        2,
                                        "colorMaroon", Boolean.FALSE, new Handler(msg -> {
                                    // Returning false from this Handler callback passes the
                                    // message on to handleMessage, which does nothing on a plain
                                    // Handler.
                                    try {
                                        // BackButtonLink is set before navigating so that going
                                        // back returns to the parts page.
                                        Global.BackButtonLink = "WorkOrderDetailParts";
                                        WorkOrderPart objWorkOrderPart = new WorkOrderPart();
                                        // A null WorkOrderPartID and a WorkOrderDetailID of 0
                                        // describe a new part. Here WorkOrderID is parsed from the
                                        // arguments and AppWorkOrderID is left unset, unlike the
                                        // button built in the other layout.
                                        objWorkOrderPart.WorkOrderPartID = null;
                                        objWorkOrderPart.WorkOrderID = Long.parseLong(Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                                        objWorkOrderPart.WorkOrderDetailID = 0L;
                                        Bundle WorkOrderPartBundle = new Bundle();
                                        WorkOrderPartBundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                                        // The part travels to the next page as a JSON string in
                                        // the Bundle, beside the raw WorkOrderID string.
                                        WorkOrderPartBundle.putString("CurrentWorkOrderPart", new Gson().toJson(objWorkOrderPart));
                                        //Load WorkOrder Part Inventory Manage page
                                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartInventoryManage", WorkOrderPartBundle);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onCreateView()." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    return false;
                                }));
                                // Made visible only after Create has set its label, size and click
                                // handler.
                                ViewBinding.WorkOrderAddPartFromInventoryButton2.setVisibility(View.VISIBLE);
                            }
                            //Workorder Copy Part Required button
                            ViewBinding.WorkOrderCopyPartRequiredButton.Create(Helper.GetLabelFromEnglishText("Copy Parts Required"), "",
                                    "LowerCase",
                                    Helper.IsTabletDevice() ? 250f : 175f,
                                    45,
                                    R.style.FormButtonControlStyleSmall,
                                    2,
                                    "colorMaroon", Boolean.FALSE,
                                    new Handler(msg -> {
                                        try {
                                            Global.BackButtonLink = "WorkOrderDetailParts";
                                            // The copy page gets the same argument bundle this
                                            // page was opened with.
                                            SubMenuAdapter.NavigateToSubMenu("CopyPartsRequired", Global.CurrentFragment.getArguments());
                                        } catch (Exception ex) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onCreateView()." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        }
                                        return false;
                                    }));
                            // This button is shown whenever parts required exist, without the
                            // network or InventoryManage check that guards the inventory button.
                            ViewBinding.WorkOrderCopyPartRequiredButton.setVisibility(View.VISIBLE);
                        } else {
                            // With no parts required, only the label view and, when allowed,
                            // inventory button 1 are shown.
                            ViewBinding.CopyWoPartLayout.setVisibility(View.GONE);
                            ViewBinding.WorkOrderPartsLabelView.setVisibility(View.VISIBLE);
                            //extra buttons
                            if (Global.NetWorkStatus && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName)) {
                                // 250 on tablets and 220 on phones for this layout.
                                float width = Helper.IsTabletDevice() ? 250f : 220f;
                                //Workorder addNew Part button from inventory
                                ViewBinding.WorkOrderAddPartFromInventoryButton1.Create(Helper.GetLabelFromEnglishText("Add Part From Inventory"),
                                        "", "LowerCase",
                                        width,
                                        45,
                                        R.style.FormButtonControlStyleSmall,
                                        2,
                                        "colorMaroon", Boolean.FALSE, new Handler(msg -> {
                                    try {
                                        Global.BackButtonLink = "WorkOrderDetailParts";
                                        WorkOrderPart objWorkOrderPart = new WorkOrderPart();
                                        objWorkOrderPart.WorkOrderPartID = null;

                                        // Each ID falls back to 0 when null or zero. For example,
                                        // an AppWorkorderID of null gives AppWorkOrderID 0L, and a
                                        // WorkOrderID of 57 stays 57.
                                        objWorkOrderPart.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                                        objWorkOrderPart.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID)
                                                ? ActiveWorkOrder.WorkOrderID : 0L;

                                        objWorkOrderPart.WorkOrderDetailID = 0L;
                                        Bundle WorkOrderPartBundle = new Bundle();
                                        WorkOrderPartBundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
                                        WorkOrderPartBundle.putString("CurrentWorkOrderPart", new Gson().toJson(objWorkOrderPart));
                                        //Load WorkOrder Part Inventory Manage page
                                        SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartInventoryManage", WorkOrderPartBundle);
                                    } catch (Exception ex) {
                                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onCreateView()." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    return false;
                                }));
                                ViewBinding.WorkOrderAddPartFromInventoryButton1.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A failed lookup falls back to the label layout and adds no inventory button.
                    public void OnFailure(String errorMsg) {
                        ViewBinding.WorkOrderPartsLabelView.setVisibility(View.VISIBLE);
                        ViewBinding.CopyWoPartLayout.setVisibility(View.GONE);
                    }
                };
                // Starts the lookup; the callback above may run after onCreateView has already
                // returned.
                ObjWorkOrderParts.List(Long.valueOf(Global.CurrentFragment.getArguments().getString("WorkOrderID")));
            }

            // The same view-only check guards each of the two add containers, and both open
            // AddWorkOrderPart.
            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                //add Part button Container1
                ViewBinding.workOrderAddPartContainer1.setOnClickListener(view -> AddWorkOrderPart());
                ViewBinding.workOrderAddPartContainer1.setVisibility(View.VISIBLE);
            }

            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                //add Part button Container2
                ViewBinding.workOrderAddPartContainer2.setOnClickListener(view -> AddWorkOrderPart());
                ViewBinding.workOrderAddPartContainer2.setVisibility(View.VISIBLE);
            }

            // A layout manager is set now so the RecyclerView has one before any data arrives; the
            // success callback sets a fresh one again.
            LinearLayoutManager listLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.WorkOrderPartsList.setLayoutManager(listLayoutManager);
            ViewBinding.WorkOrderPartsList.setItemAnimator(new DefaultItemAnimator());

            //Function Call after complete API Call Success
            try {
                // getMethod throws NoSuchMethodException if SetWorkOrderPartsList stops being
                // public or its signature changes; the catch below then hides the dialog and shows
                // the "no parts" state.
                Method methodName = getClass().getMethod("SetWorkOrderPartsList", boolean.class);
                WorkOrderPart objWorkOrderPart = new WorkOrderPart();

                // Same zero fallback as the inventory button. The IDs filter which parts List
                // returns.
                objWorkOrderPart.AppWorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.AppWorkorderID) ? ActiveWorkOrder.AppWorkorderID : 0L;
                objWorkOrderPart.WorkOrderID = Helper.IsNotNullOrZero(ActiveWorkOrder.WorkOrderID)
                        ? ActiveWorkOrder.WorkOrderID : 0L;
                // IsCache is TRUE and is also the argument passed to List below.
                objWorkOrderPart.IsCache = Boolean.TRUE;
                objWorkOrderPart.CallBack = new CustomCallBack() {
                    public void OnSuccess(Object callbackResponse) {
                        try {
                            // Unchecked cast: a response that is not a List throws
                            // ClassCastException, which the catch below handles like a failure.
                            List<WorkOrderPart> workOrderPartList = (List<WorkOrderPart>) callbackResponse;
                            if (Helper.IsNotNullList(workOrderPartList)) {
                                // The application context is used for the layout manager rather
                                // than the activity.
                                LinearLayoutManager listLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
                                ViewBinding.WorkOrderPartsList.setLayoutManager(listLayoutManager);
                                ViewBinding.WorkOrderPartsList.setItemAnimator(new DefaultItemAnimator());

                                // The adapter gets the list, this fragment and the reflected
                                // method, so it can call SetWorkOrderPartsList on this instance.
                                WorkOrderPartsAdapter WorkOrderPartListAdapter = new WorkOrderPartsAdapter(workOrderPartList, WorkOrderPartsView.this, methodName);
                                ViewBinding.WorkOrderPartsList.setAdapter(WorkOrderPartListAdapter);

                                SetWorkOrderPartsList(true);
                            } else {
                                SetWorkOrderPartsList(false);
                            }
                            // The loading dialog is hidden on both the filled and the empty path.
                            Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                        } catch (Exception ex) {
                            // Any error while binding the list leaves the "no parts" text, hides
                            // the dialog, shows the generic service error and logs the stack
                            // trace.
                            SetWorkOrderPartsList(false);
                            Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "GetPartsList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    // Unlike the exception path, a failure reported by the service is shown to the
                    // user but not logged.
                    public void OnFailure(String errorMsg) {
                        SetWorkOrderPartsList(false);
                        Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }
                };
                // Starts the asynchronous parts lookup; the list is filled only from the callback.
                objWorkOrderPart.List(objWorkOrderPart.IsCache);
            } catch (Exception ex) {
                // Covers failures while building the request, for example reading ActiveWorkOrder
                // when the arguments had no WorkOrderID. The user sees the "no parts" text and no
                // error dialog.
                Helper.HideLoadingDialog(ViewBinding.WorkOrderPartsList);
                SetWorkOrderPartsList(false);
                Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onCreateView:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // Only logs; the root is still returned below.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onCreateView()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared after super.onDestroyView(), using the binding kept from
            // onCreateView.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the manual part form rather than the inventory page, with a blank part:
     * AppWorkOrderPartID and WorkOrderDetailID 0, WorkOrderPartID null, empty TaskLine and
     * PartName. It leaves BackButtonLink unchanged, unlike the inventory and copy buttons.
     */
    private void AddWorkOrderPart() {
        try {
            WorkOrderPart objWorkOrderPart = new WorkOrderPart();
            objWorkOrderPart.AppWorkOrderPartID = 0L;
            objWorkOrderPart.WorkOrderPartID = null;
            objWorkOrderPart.TaskLine = "";
            objWorkOrderPart.WorkOrderDetailID = 0L;
            objWorkOrderPart.PartName = "";
            Bundle WorkOrderPartBundle = new Bundle();
            // The WorkOrderID string is passed on unchanged from Global.CurrentFragment's
            // arguments.
            WorkOrderPartBundle.putString("WorkOrderID", Global.CurrentFragment.getArguments().getString("WorkOrderID"));
            WorkOrderPartBundle.putString("CurrentWorkOrderPart", new Gson().toJson(objWorkOrderPart));
            SubMenuAdapter.NavigateToSubMenu("WorkOrderDetailPartManage", WorkOrderPartBundle);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderPartsView", "AddWorkOrderPart().Add Part click()" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
