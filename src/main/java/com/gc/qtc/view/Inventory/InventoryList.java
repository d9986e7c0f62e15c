/*
 * Lists inventory items that match a keyword, lets the user change the search, and opens an item
 * found by a scanned barcode. onCreateView builds the controls and wires the search button, the
 * filter toggle and the QR launcher. onActivityCreated then prefills the keyword from the fragment
 * arguments and runs the first load. LoadInventoryList stores a non-empty keyword as a user
 * attribute, requests matching items and fills the RecyclerView or shows a "No inventory found"
 * status, updating the page title in both cases. SearchKeyword, FilteredInventoryList and
 * showHideFilters are the state shared between the button handlers and the async callbacks.
 */
package com.gc.qtc.view.Inventory;

import android.app.Activity;
import android.content.Intent;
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
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.Inventory;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Inventory.InventoryAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.InventoryListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.qrcodescanner.CaptureActivity;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryList extends Fragment {
    /**
     * Assigned in onCreateView; the androidx lifecycle calls onActivityCreated afterwards, which
     * is what lets it use the binding safely.
     */
    private InventoryListBinding InventorylistBinding;
    /**
     * The keyword sent to Inventory.List; it is set from the arguments, the search button or a
     * non-empty input value.
     */
    private String SearchKeyword = "";
    /**
     * Tracks whether the filter panel is open; it starts false, so the first toggle opens the
     * panel.
     */
    private boolean showHideFilters = false;
    /**
     * Holds the list currently given to the adapter; it is replaced on each successful non-empty
     * load.
     */
    private List<Inventory> FilteredInventoryList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // The search is prefilled only from a non-null argument; an empty string passes this check
        // but does not overwrite the input.
        if (args != null && args.getString("InventoryListSearchKeyword") != null) {
            SearchKeyword = args.getString("InventoryListSearchKeyword");
            if (SearchKeyword != null && !SearchKeyword.isEmpty()) {
                InventorylistBinding.InventorySearchKeywordInputControl.SetValue(SearchKeyword);
            }
        }
        // The load runs even without arguments; an empty input and keyword request the list with
        // "".
        LoadInventoryList();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Every view lookup in this class goes through this binding, including those in
            // callbacks that run after a request finishes.
            InventorylistBinding = DataBindingUtil.inflate(inflater, R.layout.inventory_list, container, false);

            InventorylistBinding.InventorySearchLabel.setText(Helper.GetLabelFromEnglishText("Search Options"));

            View view = InventorylistBinding.getRoot();

            Helper.SetPageHeader(view, Helper.GetLabelFromEnglishText("Inventory"), "View Inventory", true,
                    Constants.NavigationIconType.Burger.name(), "",
                    null, null, true,
                    true, Constants.NavigationIconType.Burger.name(), "",
                    null, null);

            InventorylistBinding.InventorySearchKeywordInputControl.Create("Keyword", "Keyword", R.style.TextSmallNormalBase, Constants.CaptionPosition.TopLeft.name(), 0.0f, 0.0f, "", false, false, null);

            InventorylistBinding.InventorySearchButton.Create("SEARCH", "", "", 250.0f, 0, null, 0, null, false, new Handler(msg -> {
                try {
                    SearchKeyword = InventorylistBinding.InventorySearchKeywordInputControl.GetValue();

                    // After a search, LoadInventoryList may replace this with the input again, but
                    // only when the input is non-empty. Example: clearing the box and searching
                    // lists with "" rather than with the previous keyword.
                    if (SearchKeyword != null) {
                        // A fresh list is created so the previous results are not kept in this
                        // field while the request is pending.
                        FilteredInventoryList = new ArrayList<>();
                        LoadInventoryList();
                    }
                    // The panel is toggled after every search, so an open filter panel closes once
                    // the search is sent.
                    ExpandableControlClick();
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            }));

            InventorylistBinding.InventoryListOptionsControl.setOnClickListener(v -> ExpandableControlClick());

            // The layout manager uses the application context, not the activity, and gives a
            // vertical list.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            InventorylistBinding.InventoryListRecyclerView.setLayoutManager(layoutManager);
            InventorylistBinding.InventoryListRecyclerView.setItemAnimator(new DefaultItemAnimator());

            InventorylistBinding.InventoryListQRScanControl.setOnClickListener(view1 -> {
                try {
                    // Without the camera permission, this only asks for it and does not launch the
                    // scanner.
                    if (DevicePermissions.CheckPermission("Camera")) {
                        Bundle bundle = new Bundle();
                        // CaptureActivity is started with ElementID "0", the Inventory type and the
                        // scanner's request code, which QRCodeControl hands to InventoryItemScan.
                        bundle.putString("ElementID", String.valueOf(0));
                        bundle.putSerializable("EntityType", Constants.EntityType.Inventory);
                        Intent intent = new Intent(App.GetAppContext(), CaptureActivity.class);
                        intent.putExtras(bundle);
                        ((Activity) App.GetAppContext()).startActivityForResult(intent, Constants.ActivityResultRequestCode.QRCodeUserControl.RequestCode);
                    } else {
                        DevicePermissions.RequestPermission();
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            });
        } catch (Exception ex) {
            // The log label differs from the method's name, but the failure is only logged and the
            // possibly incomplete root is still returned.
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "observeViewModel()onChanged():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return InventorylistBinding.getRoot();
    }

    public void InventoryItemScan(String value) {
        // A null value does nothing, so no dialog appears and the progress is not hidden here.
        if (value != null) {
            try {
                Inventory inventory = new Inventory();
                inventory.BarCode = value;
                inventory.List("");
                // The callback is assigned after List("") is called, with only the barcode set as
                // the filter.
                inventory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You've scanned the wrong inventory item.");
                        LoadingDialog.HideProgress();
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        List<Inventory> inventories = (List<Inventory>) result;
                        if (Helper.IsNotNullList(inventories)) {
                            Bundle bundle = new Bundle();
                            // As on the index page, only the first match is sent to
                            // InventoryDetailShow as Gson JSON under ActiveInventory.
                            bundle.putString("ActiveInventory", new Gson().toJson(inventories.get(0)));
                            SubMenuAdapter.NavigateToSubMenu("InventoryDetailShow", bundle);
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, "You've scanned the wrong inventory item.");
                        }
                        // Both callbacks hide the progress, although this method does not show it.
                        LoadingDialog.HideProgress();
                    }
                };
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "InventoryItemScan():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    private void LoadInventoryList() {
        try {
            // The progress is hidden on every path: both callbacks, the offline branch and the
            // outer catch.
            LoadingDialog.ShowProgress("");
            // When offline, the method only hides the progress, so the earlier list and status
            // stay on screen.
            if (Global.NetWorkStatus) {
                // A non-empty keyword is saved as the InventoryListSearchKeyword user attribute
                // before the request is sent.
                if (!InventorylistBinding.InventorySearchKeywordInputControl.GetValue().isEmpty()) {
                    UserAttributes userAttribute = new UserAttributes();
                    userAttribute.SettingName = "InventoryListSearchKeyword";
                    userAttribute.Value = InventorylistBinding.InventorySearchKeywordInputControl.GetValue();
                    userAttribute.Store();
                    SearchKeyword = InventorylistBinding.InventorySearchKeywordInputControl.GetValue();
                }
                Inventory inventory = new Inventory();
                // This is called with SearchKeyword, which may still hold "" or the argument value
                // when the input is empty.
                inventory.List(SearchKeyword);
                inventory.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        Constants.AlertType alertType = Constants.AlertType.Error;
                        Helper.WriteToLog(alertType, "InventoryList", "LoadInventoryList():" + error);

                        // A failed request gives the same empty state as a result with no items,
                        // plus a service-error dialog and a log entry.
                        InventorylistBinding.InventorySearchStatus.setText("No inventory found");
                        InventorylistBinding.InventorySearchStatus.setVisibility(View.VISIBLE);
                        InventorylistBinding.InventoryListRecyclerView.setVisibility(View.GONE);

                        Helper.UpdatePageTitle(InventorylistBinding.getRoot(), "Inventory");

                        LoadingDialog.HideProgress();
                        MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                    }

                    @Override
                    public void OnSuccess(Object result) {
                        try {
                            List<Inventory> inventoryList = (List<Inventory>) result;
                            if (Helper.IsNotNullList(inventoryList)) {
                                // The result list is used directly as the adapter's data, and a
                                // new adapter is set on each load instead of updating the old one.
                                FilteredInventoryList = inventoryList;
                                InventoryAdapter inventoryAdapter = new InventoryAdapter(FilteredInventoryList);
                                InventorylistBinding.InventoryListRecyclerView.setAdapter(inventoryAdapter);

                                InventorylistBinding.InventorySearchStatus.setText("");
                                InventorylistBinding.InventorySearchStatus.setVisibility(View.GONE);
                                InventorylistBinding.InventoryListRecyclerView.setVisibility(View.VISIBLE);
                                // The title shows the count. Example: 12 items give "Inventory (
                                // 12 )", while no items give just "Inventory".
                                Helper.UpdatePageTitle(InventorylistBinding.getRoot(), "Inventory ( " + FilteredInventoryList.size() + " )");
                            } else {
                                InventorylistBinding.InventorySearchStatus.setText("No inventory found");
                                InventorylistBinding.InventorySearchStatus.setVisibility(View.VISIBLE);
                                InventorylistBinding.InventoryListRecyclerView.setVisibility(View.GONE);
                                Helper.UpdatePageTitle(InventorylistBinding.getRoot(), "Inventory");
                            }
                            LoadingDialog.HideProgress();
                        } catch (Exception ex) {
                            // If the cast or a view update throws, the list is hidden and "No data
                            // found." is shown instead of the "No inventory found" text.
                            LoadingDialog.HideProgress();
                            InventorylistBinding.InventoryListRecyclerView.setVisibility(View.GONE);
                            InventorylistBinding.InventorySearchStatus.setText(Helper.GetLabelFromEnglishText("No data found."));
                            InventorylistBinding.InventorySearchStatus.setVisibility(View.VISIBLE);
                            Constants.AlertType alertType = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(alertType, "InventoryList", "GetInventory():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
            } else {
                LoadingDialog.HideProgress();
            }
        } catch (Exception ex) {
            LoadingDialog.HideProgress();
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "LoadInventoryList()" + "onChanged():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public void ExpandableControlClick() {
        try {
            // Any visible search status is hidden on each toggle, whichever direction the panel
            // moves.
            if (InventorylistBinding.InventorySearchStatus.getVisibility() == View.VISIBLE) {
                InventorylistBinding.InventorySearchStatus.setVisibility(View.GONE);
            }
            // When the panel is open it is hidden and the icon becomes ic_expand; otherwise it is
            // shown and the icon becomes ic_collapse.
            if (showHideFilters) {
                InventorylistBinding.InventoryListOptionsControl.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_expand));
                InventorylistBinding.InventorySearchFilterContainer.setVisibility(View.GONE);
            } else {
                InventorylistBinding.InventoryListOptionsControl.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_collapse));
                InventorylistBinding.InventorySearchFilterContainer.setVisibility(View.VISIBLE);
            }
            // The flag flips after the views change, so it always records the state just applied.
            showHideFilters = !showHideFilters;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "ExpandableControlClick():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Views are cleared after the superclass has torn down the view, using the binding
            // that still points at the old root.
            Helper.ClearViews(InventorylistBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }



}
