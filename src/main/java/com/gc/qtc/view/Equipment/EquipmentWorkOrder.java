/*
 * Shows the work orders for one piece of equipment, whose ID comes from the string argument
 * "EquipmentID" on Global.CurrentFragment. onCreateView builds the header, the create button and
 * the search controls, and it calls GetEquipmentWorkorders when the device is online.
 * GetEquipmentWorkorders asks WorkOrder.List for the orders, then filters and sorts them in its
 * callback before binding them to the RecyclerView. The "Show Closed WO" checkbox switches between
 * open and completed orders, and the start/end date range is applied only to completed orders. The
 * WO-number search filters the list already loaded into WorkOrderFinalList in memory and does not
 * reload it.
 */
package com.gc.qtc.view.Equipment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Equipment.EquipmentWorkOrderAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.EquipmentworkorderlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.usercontrols.WorkOrderAutoCompleteControl;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * API N is needed for the java.util.stream pipelines and Comparator.comparingLong used in the
 * filters and the sort.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentWorkOrder extends Fragment {
    /**
     * Set by onCreateView and read by every click handler and load callback, so none of them may
     * run before onCreateView has inflated it.
     */
    private EquipmentworkorderlistBinding ViewBinding;
    /**
     * Set only by a successful load, after the permission, status and date filters and the sort by
     * Order. The WO-number search reads this list, so that search depends on an earlier load.
     */
    private List<WorkOrder> WorkOrderFinalList;
    private EquipmentWorkOrderAdapter AdapterEquipmentWorkorder;
    /**
     * Kept as fields because handlers created in onCreateView read them later, after onCreateView
     * has returned.
     */
    private WorkOrderAutoCompleteControl WorkOrderSearchAutoCompleteControl;
    private DateInputControl SearchStartDate, SearchEndDate;
    private CheckboxControl ShowClosedWOCheckbox;

    /**
     * Each step is inside one try block, so an exception is logged and the setup steps after it
     * are skipped, but the inflated root is still returned.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {

            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.equipmentworkorderlist, container, false);

            Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Equipment Work Orders"), "Equipment Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // A one-element array so the Handler lambda below can read the equipment; Java lambdas
            // can only capture locals that are effectively final.
            final Equipment[] CurrentEquipment = new Equipment[1];
            // The EquipmentID argument is a string parsed to a long; a missing or non-numeric
            // value throws here, the outer catch logs it and the rest of the setup is skipped.
            CurrentEquipment[0] = new Equipment().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID")));
            if (CurrentEquipment[0] != null) {
                // The description is Make, with "/Model" appended when a Model is present: Make
                // "Cat" with Model "320" gives "Cat/320", and a Model with no Make gives "/320".
                String EquipmentDescription = "";
                if (Helper.IsNotNullOrEmpty(CurrentEquipment[0].Make))
                    EquipmentDescription = CurrentEquipment[0].Make;
                if (Helper.IsNotNullOrEmpty(CurrentEquipment[0].Model))
                    EquipmentDescription += "/" + CurrentEquipment[0].Model;
                ViewBinding.equipmentWOPagePageDetailHeader.Create(CurrentEquipment[0].CustomerEquipmentID, EquipmentDescription, false, null);
            }

            ButtonControl CreateWOBtn = ViewBinding.equipmentWorkOrderCreateWOBtn;
            // Runs when the create button fires: it sets the back link, passes the equipment as
            // JSON plus the raw EquipmentID string, and opens the "QuickWorkOrder" sub-menu.
            Handler handler = new Handler(message -> {
                Global.BackButtonLink = "EquipmentDetailWorkOrder";
                Bundle bundle = new Bundle();
                bundle.putString("CurrentEquipment", new Gson().toJson(CurrentEquipment[0]));
                bundle.putString("EquipmentID", Global.CurrentFragment.getArguments().getString("EquipmentID"));
                SubMenuAdapter.NavigateToSubMenu("QuickWorkOrder", bundle);
                return false;
            });
            CreateWOBtn.Create("CREATE WORK ORDER", "", "", 250f, 0, null, 0, null, false, handler);
            // On tablets the search options are laid out side by side; on phones the create button
            // is centred instead.
            if (Helper.IsTabletDevice())
                ViewBinding.workOrderEquipmentDetailSearchOptionContainer.setOrientation(LinearLayout.HORIZONTAL);
            else {
                ViewBinding.createWOButtonLayout.setGravity(Gravity.CENTER);
            }
            // When offline, no load is started; the search options and the list are hidden and
            // only the offline message is shown.
            if (Global.NetWorkStatus) {
                ViewBinding.equipmentWOMessage.setVisibility(View.GONE);
                GetEquipmentWorkorders();
            } else {
                ViewBinding.workOrderEquipmentDetailSearchOptionContainer.setVisibility(View.GONE);
                ViewBinding.equipmentWOMessage.setVisibility(View.VISIBLE);
                ViewBinding.equipmentWOMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.equipmentWorkorderList.setVisibility(View.GONE);
            }
            // Both date controls start empty; only the Date link handler fills them with a default
            // range.
            SearchStartDate = ViewBinding.equipmentWOSearchStartDate;
            SearchStartDate.Create("Start Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "", false, false, "", "", null, null);

            SearchEndDate = ViewBinding.equipmentWOSearchEndDate;
            SearchEndDate.Create("End Date", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.30f, 0.70f, "", false, false, "", "", null, null);

            // Starting layout: the search panel is hidden, while the hide-search link and both
            // search-by containers are shown.
            ViewBinding.equipmentWOSearchContainer.setVisibility(View.GONE);
            ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);
            ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.VISIBLE);
            ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.equipmentWorkorderList.setLayoutManager(layoutManager);
            ViewBinding.equipmentWorkorderList.setItemAnimator(new DefaultItemAnimator());

            WorkOrderSearchAutoCompleteControl = ViewBinding.equipmentWONumberAutoComplete;
            // The entity type and equipment ID are passed so the autocomplete is scoped to this
            // equipment's work orders.
            WorkOrderSearchAutoCompleteControl.Create("Work Order #", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(), 0.30f, 0.70f, Constants.WorkOrderEntityType.Equipment.GetKey(), Long.valueOf(Global.CurrentFragment.getArguments().getString("EquipmentID")), false, null);

            ShowClosedWOCheckbox = ViewBinding.showClosedWOCheckbox;
            // On each toggle the search panel is reset, visible only while the box is checked, and
            // the orders are reloaded. OnToggleSearchContainer clears both dates first, so the
            // reload that follows a toggle has no date limits.
            Handler handler1 = new Handler(msg -> {
                OnToggleSearchContainer(ShowClosedWOCheckbox.isChecked());
                GetEquipmentWorkorders();
                return false;
            });
            ShowClosedWOCheckbox.Create("Show Closed WO", R.style.DefaultCheckBoxStyle, "colorGreen", handler1, false, false);

            // Reloads from the source; the date texts are read inside GetEquipmentWorkorders and
            // only narrow the result while closed orders are shown.
            ViewBinding.equipmentWorkOrderSearchByWODateSearchIcon.setOnClickListener(v -> {
                try {
                    GetEquipmentWorkorders();
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderSearchByWODateSearchIcon.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            ViewBinding.equipmentWorkOrderSearchByWONumberSearchIcon.setOnClickListener(v -> {
                try {
                    // The progress dialog is shown first; postDelayed runs the filter on this
                    // thread's looper 100 ms later.
                    LoadingDialog.ShowProgress("");
                    Handler handler12 = new Handler();
                    handler12.postDelayed(() -> {
                        try {
                            if (!WorkOrderSearchAutoCompleteControl.GetText().isEmpty()) {
                                // A case-sensitive substring match, so "12" matches "WO-1234" and
                                // "512", and orders with no number are skipped. A match replaces
                                // only the adapter and leaves WorkOrderFinalList whole, so a later
                                // reload or toggle brings back the full list.
                                List<WorkOrder> lstSearchWorkOrders = WorkOrderFinalList.stream().filter(w -> Helper.IsNotNullOrEmpty(w.CustomerWorkOrderNumber) && w.CustomerWorkOrderNumber.contains(WorkOrderSearchAutoCompleteControl.GetText())).collect(Collectors.toList());
                                if (lstSearchWorkOrders.size() > 0) {
                                    AdapterEquipmentWorkorder = new EquipmentWorkOrderAdapter(lstSearchWorkOrders);
                                    ViewBinding.equipmentWorkorderList.setAdapter(AdapterEquipmentWorkorder);
                                    ViewBinding.equipmentWorkorderList.setVisibility(View.VISIBLE);
                                    ViewBinding.equipmentWOMessage.setVisibility(View.GONE);
                                    Helper.HideLoadingDialog(ViewBinding.equipmentWorkorderList);
                                } else {
                                    LoadingDialog.HideProgress();
                                    // When nothing matches, the list on screen is left as it was
                                    // and only an info dialog is shown.
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, "There are no work order based on your search criteria. Try again.");
                                }

                            } else LoadingDialog.HideProgress();
                        } catch (Exception e) {
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    }, 100);
                } catch (Exception e) {
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderSearchByWONumberSearchIcon.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The WO Number link collapses both links and opens the search-by panel with only the
            // number field visible.
            ViewBinding.equipmentWorkOrderSearchWONumber.setOnClickListener(v -> {
                try {
                    ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchWONumber.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchDate.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchByIconContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderSearchByWONumberSearchIcon.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The Date link opens the search-by panel with only the date fields visible.
            ViewBinding.equipmentWorkOrderSearchDate.setOnClickListener(v -> {
                try {
                    ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchWONumber.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchDate.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchByIconContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.VISIBLE);

                    // The default range is the last 15 days: the end is today and the start is 15
                    // days earlier. Both use Constants.PreferredDateFormat, the format
                    // GetEquipmentWorkorders parses them with.
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DATE, -15);
                    String PreviousDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(cal.getTime());

                    String TodaysDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());

                    SearchStartDate.SetValue(PreviousDate);
                    SearchEndDate.SetValue(TodaysDate);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderSearchByWONumberSearchIcon.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The close icon and the hide-search link restore the same collapsed state, with both
            // links and the icon container shown again.
            ViewBinding.equipmentWorkOrderSearchByWONumberCloseIcon.setOnClickListener(v -> {
                try {
                    ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchWONumber.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchDate.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchByIconContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWOSearchByContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderSearchByWONumberCloseIcon.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            ViewBinding.equipmentWorkOrderHideSearchContainer.setOnClickListener(v -> {
                try {
                    ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWorkOrderSearchWONumber.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchDate.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWorkOrderSearchByIconContainer.setVisibility(View.VISIBLE);
                    ViewBinding.equipmentWOSearchByContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "equipmentWorkOrderHideSearchContainer.OnClick():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            // The create button is shown only if the user may add work orders and is not limited
            // to view-only; otherwise the layout keeps the visibility it was inflated with.
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName)
                    && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                ViewBinding.createWOButtonLayout.setVisibility(View.VISIBLE);
            }

            // Labels are looked up from their English text, so the shown wording follows
            // Helper.GetLabelFromEnglishText.
            ViewBinding.equipmentWOSearchBy.setText(Helper.GetLabelFromEnglishText("Search By") + " :");
            ViewBinding.equipmentWorkOrderSearchWONumber.setText(Helper.GetLabelFromEnglishText("WO Number"));
            ViewBinding.equipmentWorkOrderSearchDate.setText(Helper.GetLabelFromEnglishText("Date"));
            ViewBinding.equipmentWorkOrderHideSearchText.setText(Helper.GetLabelFromEnglishText("Hide Search"));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "onCreateView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        // Outside the try block, so the root is returned even after a logged setup failure.
        return ViewBinding.getRoot();
    }


    /**
     * Builds a WorkOrder request with this equipment as the entity, attaches a callback and starts
     * WorkOrder.List. The callback either binds the filtered orders or shows the no-data message,
     * and it ends the loading dialog in both cases.
     */
    private void GetEquipmentWorkorders() {
        try {
            // Shown here and ended by the callback: Helper.HideLoadingDialog on success,
            // ShowNoDataFound on the empty and failure paths.
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Loading... Please wait"));
            WorkOrder workorder = new WorkOrder();
            workorder.EntityID = Long.parseLong(Global.CurrentFragment.getArguments().getString("EquipmentID"));
            workorder.EntityType = Constants.WorkOrderEntityType.Equipment.GetKey();
            workorder.IsCache = true;
            workorder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String eMessage) {
                    ShowNoDataFound();
                    ViewBinding.equipmentWOSearchContainer.setVisibility(View.GONE);
                    Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "Create()OnFailure:" + eMessage);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                }

                @Override
                public void OnSuccess(Object result) {
                    try {
                        // An unchecked cast; if the elements are not WorkOrder, the exception
                        // surfaces in the filters below and is handled by the catch at the end.
                        List<WorkOrder> lst = (List<WorkOrder>) result;
                        if (Helper.IsNotNullList(lst)) {
                            // Without the view-all permission, an order is kept only if its
                            // comma-separated MechanicID holds the user's ID. For example, "4, 17"
                            // becomes "4,17", then [4, 17], so user 17 keeps it. A non-numeric
                            // entry throws, which leads to the no-data message and a service
                            // error.
                            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewAll.PermissionName)) {
                                lst = lst.stream().filter(l -> Helper.IsNotNullOrEmpty(l.MechanicID) && Arrays.stream(l.MechanicID.replace(" ", "").split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(Global.UserDetails.UserID)::equals)).collect(Collectors.toList());
                            }
                            // While the box is checked, only completed orders are kept
                            // (case-insensitive status match) and the date range applies;
                            // otherwise every order that is not completed is kept, whatever its
                            // dates.
                            if (ShowClosedWOCheckbox.isChecked()) {
                                WorkOrderFinalList = lst.stream().filter(l -> Helper.EqualsIgnoreCase(l.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())).collect(Collectors.toList());
                                String FromDate = ViewBinding.equipmentWOSearchStartDate.GetText();
                                String ToDate = ViewBinding.equipmentWOSearchEndDate.GetText();
                                // One format parses both bounds and each CreatedOnCF, so they are
                                // compared at whatever precision PreferredDateFormat holds. An
                                // order whose date fails to parse is logged and dropped.
                                SimpleDateFormat format = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);
                                if (Helper.IsNotNullOrEmpty(FromDate)) {
                                    WorkOrderFinalList = WorkOrderFinalList.stream().filter(w -> {
                                        boolean returnVal = false;
                                        try {
                                            if (Helper.IsNotNullOrEmpty(w.CreatedOnCF)) {
                                                // Inclusive lower bound: an order is kept if it was
                                                // created on FromDate or after it. An order with no
                                                // CreatedOnCF is dropped once a start date is set.
                                                if (format.parse(w.CreatedOnCF).equals(format.parse(FromDate)) || format.parse(w.CreatedOnCF).after(format.parse(FromDate))) {
                                                    returnVal = true;
                                                }
                                            }
                                        } catch (ParseException e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "GetEquipmentWorkorders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                        return returnVal;
                                    }).collect(Collectors.toList());
                                }
                                if (Helper.IsNotNullOrEmpty(ToDate)) {
                                    WorkOrderFinalList = WorkOrderFinalList.stream().filter(w -> {
                                        boolean returnVal = false;
                                        try {
                                            if (Helper.IsNotNullOrEmpty(w.CreatedOnCF)) {
                                                // Inclusive upper bound, the mirror of the FromDate
                                                // check: an order is kept if it was created on
                                                // ToDate or before it.
                                                if (format.parse(w.CreatedOnCF).equals(format.parse(ToDate)) || format.parse(w.CreatedOnCF).before(format.parse(ToDate))) {
                                                    returnVal = true;
                                                }
                                            }
                                        } catch (ParseException e) {
                                            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "GetEquipmentWorkorders():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                        }
                                        return returnVal;
                                    }).collect(Collectors.toList());
                                }
                            } else {
                                WorkOrderFinalList = lst.stream().filter(l -> !Helper.EqualsIgnoreCase(l.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())).collect(Collectors.toList());
                            }
                            // Ascending by the int value of Order; comparingLong widens it back to
                            // long. A null Order throws here and ends in the catch below.
                            Collections.sort(WorkOrderFinalList, Comparator.comparingLong(w -> w.Order.intValue()));
                            // The filters can leave an empty list even when the source returned
                            // orders; that case shows the generic no-data message.
                            if (Helper.IsNotNullList(WorkOrderFinalList)) {
                                AdapterEquipmentWorkorder = new EquipmentWorkOrderAdapter(WorkOrderFinalList);
                                ViewBinding.equipmentWorkorderList.setAdapter(AdapterEquipmentWorkorder);
                                ViewBinding.equipmentWorkorderList.setVisibility(View.VISIBLE);
                                ViewBinding.equipmentWOMessage.setVisibility(View.GONE);
                                Helper.HideLoadingDialog(ViewBinding.equipmentWorkorderList);
                            } else ShowNoDataFound();
                        } else {
                            // The source gave a null or empty list. ShowNoDataFound sets the
                            // generic text, which is then replaced by an online or offline
                            // wording, and the search panel is hidden.
                            ShowNoDataFound();
                            if (Global.NetWorkStatus)
                                ViewBinding.equipmentWOMessage.setText("No work order data to display.");
                            else
                                ViewBinding.equipmentWOMessage.setText(Helper.GetLabelFromEnglishText("You are currently offline and local cache is also empty. Please connect and try again."));
                            ViewBinding.equipmentWOSearchContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while filtering or binding ends the same way as a failed
                        // load: the no-data view and a service error dialog.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "OnCreateView() - OnSuccess():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                    }

                }
            };
            // Starts the load; every later UI update happens in the callback above.
            workorder.List(workorder.IsCache);

        } catch (Exception e) {
            // A failure while building or starting the request hides the progress dialog that was
            // shown at the top.
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "onActivityCreated()onChanged():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Ends a load with an empty result: it hides the progress dialog and swaps the list for the
     * generic message. Callers that want other wording set it after this call.
     */
    private void ShowNoDataFound() {
        try {
            LoadingDialog.HideProgress();
            ViewBinding.equipmentWOMessage.setText("No work order data to display.");
            ViewBinding.equipmentWorkorderList.setVisibility(View.GONE);
            ViewBinding.equipmentWOMessage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "ShowNoDataFound():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }

    }

    /**
     * Shows or hides the whole search area and collapses its sub-panels. Both dates are cleared,
     * so the next load is unbounded until a range is chosen again.
     */
    public void OnToggleSearchContainer(boolean isShow) {
        try {
            if (isShow) {
                ViewBinding.equipmentWOSearchContainer.setVisibility(View.VISIBLE);
                ViewBinding.equipmentSearchContainer.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.equipmentWOSearchContainer.setVisibility(View.GONE);
                ViewBinding.equipmentSearchContainer.setVisibility(View.GONE);
            }
            ViewBinding.equipmentWorkOrderHideSearchContainer.setVisibility(View.GONE);
            ViewBinding.equipmentWOSearchByContainer.setVisibility(View.GONE);
            ViewBinding.equipmentWOSearchByDateContainer.setVisibility(View.GONE);
            ViewBinding.equipmentWOSearchByWONumberContainer.setVisibility(View.GONE);
            SearchStartDate.SetValue("");
            SearchEndDate.SetValue("");

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "onToggleSearchContainer():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    /**
     * The base class is called first, then every view under the binding's root is cleared through
     * Helper.ClearViews.
     */
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "EquipmentWorkOrder", "onDestroyView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }
}
