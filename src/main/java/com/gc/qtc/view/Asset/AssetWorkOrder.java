/*
 * Shows the work orders of one asset, whose id comes as the "AssetID" string argument of
 * Global.CurrentFragment, with a create button and search panels around the list. onCreateView
 * builds the header and custom controls, wires the click handlers, and calls GetAssetWorkorders
 * when online. That method asks WorkOrder.List for the data, and in its callback it narrows the
 * list by permission, closed state and the entered date range, sorts it, keeps it in
 * WorkOrderFinalList and binds it to the RecyclerView. The work order number search only filters
 * WorkOrderFinalList, so it sees what the last load kept. First load, the show-closed checkbox and
 * the date search icon all reload through GetAssetWorkorders, and ShowNoDataFound is the shared
 * empty or error state.
 */
package com.gc.qtc.view.Asset;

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
import com.gc.qtc.dal.Asset;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Asset.AssetWorkOrderAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.AssetworkorderlistBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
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
 * The java.util.stream calls used for filtering need Android API level 24 (N), which this
 * annotation declares for the whole fragment.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AssetWorkOrder extends Fragment {
    /**
     * Set in onCreateView and read by every method and handler, so none of them may run before the
     * view is inflated.
     */
    private AssetworkorderlistBinding ViewBinding;
    /**
     * Replaced by a new adapter on every load and every work order number search rather than
     * updated in place.
     */
    private AssetWorkOrderAdapter AdapterAssetWorkorder;
    /**
     * Its checked state decides which side of the Completed status GetAssetWorkorders keeps.
     */
    private CheckboxControl ShowClosedWOCheckbox;
    /**
     * Its text is parsed with Constants.PreferredDateFormat as the inclusive lower bound; empty
     * text means no lower bound.
     */
    private DateInputControl SearchStartDate;
    /**
     * Its text is parsed the same way as the inclusive upper bound; empty text means no upper
     * bound.
     */
    private DateInputControl SearchEndDate;
    private WorkOrderAutoCompleteControl WorkOrderSearchAutoCompleteControl;
    /**
     * Result of the last successful load after all filters and sorting; it stays null until a load
     * returns data, and it is the only source for the work order number search.
     */
    private List<WorkOrder> WorkOrderFinalList;

    //To get asset workorders
    private void GetAssetWorkorders() {
        try {
            // The loader is hidden again on each callback path, either directly after binding or
            // through ShowNoDataFound.
            LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Loading... Please wait"));

            WorkOrder workOrder = new WorkOrder();
            // The id is read from Global.CurrentFragment's arguments and parsed as a long; a
            // missing or non-numeric value throws here and is only logged by the outer catch.
            workOrder.EntityID = Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID"));
            // The WorkOrder instance acts as the request: EntityID and EntityType scope it to this
            // asset, and CallBack receives the outcome of List below.
            workOrder.EntityType = Constants.WorkOrderEntityType.Asset.GetKey();
            workOrder.IsCache = true;
            workOrder.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    // The empty state comes first, then a dialog whose text depends on
                    // Global.NetWorkStatus: the service error when online, the offline error
                    // otherwise.
                    ShowNoDataFound();
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "GetAssetWorkorders() - OnFailure:" + error);
                    MessageBox.ShowCustomDialog(Constants.AlertType.Error, Global.NetWorkStatus ? Constants.ErrorMessages.ServiceError.GetErrorMessage() :
                            Constants.ErrorMessages.OfflineError.GetErrorMessage());
                }

                @Override
                public void OnSuccess(Object data) {
                    try {
                        // A value that is not a List throws ClassCastException, which the catch
                        // below turns into the empty state plus a service error dialog.
                        List<WorkOrder> workOrders = (List<WorkOrder>) data;

                        if (Helper.IsNotNullList(workOrders)) {
                            // Without the view-all permission, only orders assigned to the current
                            // user are kept. For example, MechanicID "12, 7" becomes "12,7",
                            // splits into 12 and 7, and is kept for user 7 but dropped for user 5.
                            // An empty MechanicID drops the order, and a non-numeric entry makes
                            // parseInt throw into the catch.
                            if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewAll.PermissionName)) {
                                workOrders = workOrders.stream().filter(workOrder ->
                                        Helper.IsNotNullOrEmpty(workOrder.MechanicID) && Arrays.stream(workOrder.MechanicID.replace(" ", "")
                                                .split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(Global.UserDetails.UserID)::equals)).collect(Collectors.toList());
                            }

                            //If show closed WO is checked
                            if (ShowClosedWOCheckbox.isChecked()) {
                                // Checked keeps only orders whose StatusDescription equals
                                // Completed ignoring case, and unchecked keeps all the others, so
                                // the two views never overlap; the kept list is then sorted
                                // ascending by Order.
                                WorkOrderFinalList = workOrders.stream().filter(workOrder -> Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())).collect(Collectors.toList());
                            } else {
                                //If show closed WO is not checked
                                WorkOrderFinalList = workOrders.stream().filter(workOrder -> !Helper.EqualsIgnoreCase(workOrder.StatusDescription, Constants.WorkOrderStatus.Completed.GetValue())).collect(Collectors.toList());
                            }

                            //Sort list by order number
                            Collections.sort(WorkOrderFinalList, Comparator.comparingLong(i -> i.Order.intValue()));

                            //Filter workorders by the entered dates
                            String startDateString = ViewBinding.assetWOSearchStartDate.GetText();
                            // Both bounds are read after sorting; filtering keeps the sorted
                            // order, so the final list stays sorted.
                            String endDateString = ViewBinding.assetWOSearchEndDate.GetText();
                            // One formatter serves both bounds and every item, using the same
                            // pattern the date fields are filled with when the date panel opens.
                            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH);

                            // Only applied when a start date is entered; otherwise the list has no
                            // lower bound.
                            if (Helper.IsNotNullOrEmpty(startDateString)) {
                                WorkOrderFinalList = WorkOrderFinalList.stream().filter(workOrder -> {
                                    boolean result = false;
                                    try {
                                        // The lower bound is inclusive: an order created on the
                                        // start date passes through equals, and one created a day
                                        // earlier fails both checks. Precision is only what the
                                        // pattern holds, since both sides are parsed with it.
                                        if (dateFormat.parse(workOrder.CreatedOnCF).equals(dateFormat.parse(startDateString)) || dateFormat.parse(workOrder.CreatedOnCF).after(dateFormat.parse(startDateString))) {
                                            result = true;
                                        }
                                    } catch (ParseException ex) {
                                        // An unparsable CreatedOnCF or start date is logged, and
                                        // the order is dropped because result stays false.
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "GetAssetWorkorders():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    return result;
                                }).collect(Collectors.toList());
                            }

                            // Only applied when an end date is entered; otherwise the list has no
                            // upper bound.
                            if (Helper.IsNotNullOrEmpty(endDateString)) {
                                WorkOrderFinalList = WorkOrderFinalList.stream().filter(workOrder -> {
                                    boolean result = false;
                                    try {
                                        // The upper bound is inclusive in the same way: an order
                                        // created on the end date passes through equals.
                                        if (dateFormat.parse(workOrder.CreatedOnCF).equals(dateFormat.parse(endDateString)) || dateFormat.parse(workOrder.CreatedOnCF).before(dateFormat.parse(endDateString))) {
                                            result = true;
                                        }
                                    } catch (ParseException ex) {
                                        // As with the start bound, an unparsable date drops the
                                        // order after logging.
                                        Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "GetAssetWorkorders():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                    }
                                    return result;
                                }).collect(Collectors.toList());
                            }

                            // When every order was filtered out, the message is shown but, unlike
                            // ShowNoDataFound, the search container stays visible so the filters
                            // can still be changed.
                            if (Helper.IsNotNullList(WorkOrderFinalList)) {
                                AdapterAssetWorkorder = new AssetWorkOrderAdapter(WorkOrderFinalList);

                                ViewBinding.assetWorkorderList.setAdapter(AdapterAssetWorkorder);
                                ViewBinding.assetWorkorderList.setVisibility(View.VISIBLE);
                                ViewBinding.assetWOMessage.setVisibility(View.GONE);
                            } else {
                                ViewBinding.assetWOMessage.setText("No work order data to display.");
                                ViewBinding.assetWorkorderList.setVisibility(View.GONE);
                                ViewBinding.assetWOMessage.setVisibility(View.VISIBLE);
                            }

                            //Hide page loader
                            LoadingDialog.HideProgress();
                        } else {
                            // A null or empty list from the service goes to the shared empty
                            // state, which also hides the search container.
                            ShowNoDataFound();
                        }
                    } catch (Exception ex) {
                        // Any exception during casting, filtering, sorting or binding ends here
                        // with the empty state and a service error dialog.
                        ShowNoDataFound();
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "GetAssetWorkorders() - OnSuccess():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
            };

            // The request is only started here; the list is bound later, in OnSuccess or
            // OnFailure.
            workOrder.List(true);
        } catch (Exception ex) {
            // Failures before or while starting the request are only logged, and no callback runs
            // for them.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "GetAssetWorkorders():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //To show no data found message in page
    private void ShowNoDataFound() {
        try {
            // Hiding the loader here lets every failure path in GetAssetWorkorders end it with one
            // call.
            LoadingDialog.HideProgress();
            ViewBinding.assetWOMessage.setText("No work order data to display.");
            ViewBinding.assetWorkorderList.setVisibility(View.GONE);
            ViewBinding.assetWOMessage.setVisibility(View.VISIBLE);
            // The search container is hidden as well, so the filter controls are not shown when no
            // work orders are displayed.
            ViewBinding.assetWOSearchContainer.setVisibility(View.GONE);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "ShowNoDataFound():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //To toggle display of search date and showclosed container
    public void OnToggleSearchContainer(boolean isShowClosedWOChecked) {
        try {
            // The loader is shown and hidden within this same call.
            LoadingDialog.ShowProgress("");

            //If show closed wo is checked, then display show closed container and date container
            if (isShowClosedWOChecked) {
                // The search container and the date container follow the checkbox together: both
                // shown when checked, both hidden when not.
                ViewBinding.assetWOSearchContainer.setVisibility(View.VISIBLE);
                ViewBinding.assetSearchContainer.setVisibility(View.VISIBLE);
            } else {
                //If.showclosed is not checked, then hide show closed container and date container
                ViewBinding.assetWOSearchContainer.setVisibility(View.GONE);
                ViewBinding.assetSearchContainer.setVisibility(View.GONE);
            }

            //Hide search buttons and their containers
            ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.GONE);
            // The search-by panels and the hide-search link return to their idle state whichever
            // way the checkbox went.
            ViewBinding.assetWOSearchByContainer.setVisibility(View.GONE);
            ViewBinding.assetWOSearchByDateContainer.setVisibility(View.GONE);
            ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.GONE);

            //Empty start date and end date fields
            SearchStartDate.SetValue("");
            // Clearing both dates matters because the checkbox handler calls GetAssetWorkorders
            // right after this method, so that reload runs with no date range.
            SearchEndDate.SetValue("");
            LoadingDialog.HideProgress();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "onToggleSearchContainer():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The layout is inflated without attaching it to the container, and the binding is
            // kept in ViewBinding for the other methods.
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.assetworkorderlist, container, false);
            View view = ViewBinding.getRoot();
            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Asset Work Orders"), "Asset Detail", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Constants.NavigationIconType.Burger.name(), "", null, null);

            // With no usable AssetID, a dialog is shown and the bare root is returned, so none of
            // the controls below are created and no load starts.
            if (!Helper.IsValidCurrentFragmentArgument("AssetID")) {
                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry something went wrong. Please select proper asset."));
                return ViewBinding.getRoot();
            }

            //To get asset details
            Asset asset = new Asset().Item(Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")));

            // If no asset is found, the detail header is skipped, while the create button still
            // serialises the null asset through Gson.
            if (asset != null) {
                // Subtitle examples: Make "X" with Model "Y" gives "X/Y", Make "X" alone gives
                // "X", and Model "Y" with no Make gives "/Y".
                String subtitle = Helper.IsNotNullOrEmpty(asset.Make) ? asset.Make : "";
                subtitle = Helper.IsNotNullOrEmpty(asset.Model) ? subtitle + "/" + asset.Model : subtitle;

                //Display asset details in header
                ViewBinding.assetWOPagePageDetailHeader.Create(asset.DisplayName, subtitle, false, null);
            }


            // The list scrolls vertically; the layout manager is built from the application
            // context.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewBinding.assetWorkorderList.setLayoutManager(linearLayoutManager);
            ViewBinding.assetWorkorderList.setItemAnimator(new DefaultItemAnimator());

            //To navigate to Create quick work order
            ViewBinding.assetWorkOrderCreateWOBtn.Create("CREATE WORK ORDER", "", "", 300f, 0, null, 0,
                    null, false, new Handler(msg -> {
                        // On tap, the back link is set, the asset as JSON and the raw AssetID
                        // string are passed in the bundle, and navigation goes to the
                        // QuickWorkOrder sub menu. Returning false leaves the message unmarked as
                        // handled by this callback.
                        Global.BackButtonLink = "AssetDetailWorkOrder";
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("CurrentAsset", gson.toJson(asset));
                        bundle.putString("AssetID", Global.CurrentFragment.getArguments().getString("AssetID"));
                        SubMenuAdapter.NavigateToSubMenu("QuickWorkOrder", bundle);
                        return false;
                    }));

            // Tablets lay the search options out side by side, while phones only center the create
            // button's layout.
            if (Helper.IsTabletDevice()) {
                ViewBinding.workOrderAssetDetailSearchOptionContainer.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                ViewBinding.createWOButtonLayout.setGravity(Gravity.CENTER);
            }

            //Generate control
            SearchStartDate = ViewBinding.assetWOSearchStartDate;
            // The caption sits left of the field on tablets and above it on phones; the two
            // weights sum to 1.
            SearchStartDate.Create("Start Date", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ?
                            Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    (float) 0.23, (float) 0.77,
                    "", false, false, "", "", null, null);
            // The end date uses the same layout with weights 0.25 and 0.75, which also sum to 1.
            SearchEndDate = ViewBinding.assetWOSearchEndDate;
            SearchEndDate.Create("End Date", R.style.TextSmallNormalBase, Helper.IsTabletDevice() ?
                            Constants.CaptionPosition.Left.name() : Constants.CaptionPosition.TopLeft.name(),
                    (float) 0.25, (float) 0.75,
                    "", false, false, "", "", null, null);

            //Hide the search carousel container that contains all the search data
            ViewBinding.assetWOSearchContainer.setVisibility(View.GONE);

            //Display hide search option buttons
            ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);

            //Display search by wo number and date containers
            ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.VISIBLE);
            // On first display the hide-search link and both search-by containers are visible,
            // even though the outer search container is hidden.
            ViewBinding.assetWOSearchByDateContainer.setVisibility(View.VISIBLE);

            //Generate work order autocomplete control control
            WorkOrderSearchAutoCompleteControl = ViewBinding.assetWONumberAutoComplete;
            // The autocomplete is scoped to the same asset through the Asset entity type and the
            // same AssetID as the list load.
            WorkOrderSearchAutoCompleteControl.Create("Work Order #", R.style.TextSmallNormalBase, Constants.CaptionPosition.Left.name(),
                    0.4f, 0.6f, Constants.WorkOrderEntityType.Asset.GetKey(), Long.parseLong(Global.CurrentFragment.getArguments().getString("AssetID")), false, null);

            //Generate Show Closed WO Checkbox
            ShowClosedWOCheckbox = ViewBinding.showClosedWOCheckbox;
            // The order of steps matters: toggling first clears the dates, so the reload that
            // follows applies only the permission and closed-state filters.
            ShowClosedWOCheckbox.Create("Show Closed WO", R.style.DefaultCheckBoxStyle, "colorGreen", new Handler(msg -> {
                OnToggleSearchContainer(ShowClosedWOCheckbox.isChecked());
                GetAssetWorkorders();
                return false;
            }), false, false);

            //Search by date blade
            ViewBinding.assetWorkOrderSearchByWODateSearchIcon.setOnClickListener(view12 -> {
                // A date search needs both bounds; only then does it reload, which reapplies the
                // permission and closed filters together with the range.
                try {
                    //Validate if start date is entered
                    if (Helper.IsNullOrEmpty(SearchStartDate.GetText())) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select start date."));
                    } else if (Helper.IsNullOrEmpty(SearchEndDate.GetText())) {
                        //Validate if end date is not entered
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Please select end date."));
                    } else {
                        GetAssetWorkorders();
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderSearchByWODateSearchIcon.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //Search by WO number blade
            ViewBinding.assetWorkOrderSearchByWONumberSearchIcon.setOnClickListener(view1 -> {
                try {
                    // The Handler is created on the thread handling the click and runs the lookup
                    // 100 ms later as a separate message.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        try {
                            // If the field is empty or no list has been loaded yet, the tap does
                            // nothing and shows no message.
                            if (!WorkOrderSearchAutoCompleteControl.GetText().isEmpty() && Helper.IsNotNullList(WorkOrderFinalList)) {
                                // The match is exact apart from case, not a substring: "wo-10"
                                // matches "WO-10" but not "WO-100".
                                List<WorkOrder> searchResult = WorkOrderFinalList.stream().filter(workOrder -> Helper.IsNotNullOrEmpty(workOrder.CustomerWorkOrderNumber)
                                        && workOrder.CustomerWorkOrderNumber.equalsIgnoreCase(WorkOrderSearchAutoCompleteControl.GetText()))
                                        .collect(Collectors.toList());

                                // Only the adapter is replaced; WorkOrderFinalList is left as it
                                // was, so a later reload or date search brings back the full
                                // filtered list.
                                if (Helper.IsNotNullList(searchResult)) {
                                    AdapterAssetWorkorder = new AssetWorkOrderAdapter(searchResult);

                                    ViewBinding.assetWorkorderList.setAdapter(AdapterAssetWorkorder);
                                    ViewBinding.assetWorkorderList.setVisibility(View.VISIBLE);
                                    ViewBinding.assetWOMessage.setVisibility(View.GONE);
                                } else {
                                    // With no match, the message text changes but no visibility is
                                    // changed, so the list keeps its previous adapter while the
                                    // info dialog is shown.
                                    ViewBinding.assetWOMessage.setText("No work order data to display.");
                                    MessageBox.ShowCustomDialog(Constants.AlertType.Info, "There are no work order based on your search criteria. Try again.");
                                }
                            }
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }, 100);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderSearchByWONumberSearchIcon.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //To display search by WO number search container when user clicks search wo number
            ViewBinding.assetWorkOrderSearchWONumber.setOnClickListener(v -> {
                try {
                    // The work order number panel takes over: the hide link shows, both search-by
                    // choices and their icon container hide, and only the number panel is visible.
                    ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchWONumber.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchDate.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchByIconContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderSearchByWONumberSearchIcon.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //To display search by date container when user clicks search date
            ViewBinding.assetWorkOrderSearchDate.setOnClickListener(v -> {
                try {
                    // Same switch as for the number search, but only the date panel is left
                    // visible.
                    ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchWONumber.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchDate.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchByIconContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByDateContainer.setVisibility(View.VISIBLE);

                    //Set default from and to date
                    Calendar cal = Calendar.getInstance();
                    // The default range runs from 15 days ago to today. For example, on the 20th
                    // the start is the 5th of that month, and Calendar.add rolls back into the
                    // previous month when needed.
                    cal.add(Calendar.DATE, -15);
                    String startDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(cal.getTime());
                    String endDate = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());

                    // This only fills the fields; nothing reloads until the date search icon is
                    // tapped.
                    SearchStartDate.SetValue(startDate);
                    SearchEndDate.SetValue(endDate);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderSearchByWONumberSearchIcon.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //To close search by wo search container when user clicks close icon under search by WO, which displays the WO and Date search icon as they are
            ViewBinding.assetWorkOrderSearchByWONumberCloseIcon.setOnClickListener(v -> {
                try {
                    // The close icon restores the same idle state as the hide-search link below:
                    // both search-by choices shown and every search panel hidden.
                    ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchWONumber.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchDate.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchByIconContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWOSearchByContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderSearchByWONumberCloseIcon.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //To close the search container when hide search text is clicked
            ViewBinding.assetWorkOrderHideSearchContainer.setOnClickListener(v -> {
                try {
                    // Identical to the close icon handler, so either control returns the screen to
                    // its idle state.
                    ViewBinding.assetWorkOrderHideSearchContainer.setVisibility(View.GONE);
                    ViewBinding.assetWorkOrderSearchWONumber.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchDate.setVisibility(View.VISIBLE);
                    ViewBinding.assetWorkOrderSearchByIconContainer.setVisibility(View.VISIBLE);
                    ViewBinding.assetWOSearchByContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByWONumberContainer.setVisibility(View.GONE);
                    ViewBinding.assetWOSearchByDateContainer.setVisibility(View.GONE);
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "assetWorkOrderHideSearchContainer.OnClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            //To display 'Create Workorder" button based on permission and readonly
            if (new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName)) {
                if (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName)) {
                    ViewBinding.createWOButtonLayout.setVisibility(View.VISIBLE);
                }
            }

            //Check for network connection status
            if (Global.NetWorkStatus) {
                // When online, both dates are cleared before the first load, so it runs with no
                // date range.
                ViewBinding.assetWOMessage.setVisibility(View.GONE);
                SearchStartDate.SetValue("");
                SearchEndDate.SetValue("");
                this.GetAssetWorkorders();
            } else {
                // When offline, no request is made and the offline message takes the place of the
                // list.
                ViewBinding.assetWOMessage.setVisibility(View.VISIBLE);
                ViewBinding.assetWOMessage.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.assetWorkorderList.setVisibility(View.GONE);
            }

            //Set content or text to fields using labels
            ViewBinding.assetWOSearchBy.setText(Helper.GetLabelFromEnglishText("Search By") + " :");
            // Every label goes through Helper.GetLabelFromEnglishText with its English text as the
            // key.
            ViewBinding.assetWorkOrderSearchWONumber.setText(Helper.GetLabelFromEnglishText("WO Number"));
            ViewBinding.assetWorkOrderSearchDate.setText(Helper.GetLabelFromEnglishText("Date"));
            ViewBinding.assetWorkOrderHideSearchText.setText(Helper.GetLabelFromEnglishText("Hide Search"));
        } catch (Exception ex) {
            // Any failure during setup is only logged, and the root below is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // The root is returned on the normal path and after caught exceptions alike.
        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            // The base class is called first, then Helper.ClearViews runs on this binding's root.
            super.onDestroyView();
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetWorkOrder", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
