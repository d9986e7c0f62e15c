/*
 * Shows one inventory stock count, passed in as JSON, together with its item lines sorted by name,
 * and lets the user mark the count completed. onCreateView reads the InventoryStockCount argument,
 * decodes it with Gson and fills the summary labels. It then calls InventoryStockCount.Item for
 * the lines and wires the completion button. The button sends a second InventoryStockCount that
 * carries only the same ID through Store, and on an error-free response it navigates to the stock
 * list, passing on the same arguments Bundle. The shared LoadingDialog is shown before each
 * request and hidden in each of its outcomes.
 */
package com.gc.qtc.view.Inventory;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.gc.qtc.dal.InventoryStockCount;
import com.gc.qtc.data.Adapter.Inventory.CompleteInventoryStockCountAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.CompletedinventorystockcountBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompleteInventoryStockCount extends Fragment {

    /**
     * Binding for the inflated layout, set in onCreateView and used by the callbacks, the button
     * handler and onDestroyView.
     */
    private CompletedinventorystockcountBinding ViewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.completedinventorystockcount, container, false);
            View root = ViewBinding.getRoot();

            Helper.SetPageHeader(root, Helper.GetLabelFromEnglishText("Stock Items"), "Inventory Detail", true, Constants.NavigationIconType.BackArrow.name(), "InventoryStockCount", null, null, false, false, null, "", null, null);


            // This inner try covers argument decoding and both requests, so a failure here hides
            // the progress dialog before logging, which the outer catch does not need to do.
            try {

                Bundle bundle = getArguments();
                // getArguments() returns null when the fragment was created without arguments;
                // containsKey then throws, and the inner catch below handles it.
                if (bundle.containsKey("InventoryStockCount")) {
                    String jsonString = bundle.getString("InventoryStockCount");
                    Gson gsonObj = new Gson();
                    // Gson maps JSON keys onto InventoryStockCount's fields by name, so the stored
                    // string must use those names; fields missing from the JSON keep their default
                    // values.
                    InventoryStockCount InventoryStockCountObj = gsonObj.fromJson(jsonString, InventoryStockCount.class);

                    ViewBinding.StatusLabel.Create("Status", R.style.TextSmallNormalBase, "Left", 0.3F, "Left", InventoryStockCountObj.Status, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.RequestedByNameLabel.Create("Requested By", R.style.TextSmallNormalBase, "Left", 0.3F, "Left", InventoryStockCountObj.RequestedByName, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.AssignedToNameLabel.Create("Assigned To", R.style.TextSmallNormalBase, "Left", 0.3F, "Left", InventoryStockCountObj.AssignedToName, R.style.ListItemValueTextStyle, 0.7F, "left", "colorBackgroundGray", true, null, null);
                    ViewBinding.StockCountIDLabel.setText(InventoryStockCountObj.StockCountID);
                    LoadingDialog.ShowProgress("");
                    // A fresh object carrying only the count's ID is used for the item request,
                    // leaving the decoded summary object untouched.
                    InventoryStockCount InventoryStockCountItemObj = new InventoryStockCount();
                    InventoryStockCountItemObj.InventoryStockCountID = InventoryStockCountObj.InventoryStockCountID;

                    InventoryStockCountItemObj.CallBack = new CustomCallBack() {
                        @Override
                        public void OnFailure(String strResponse) {
                            LoadingDialog.HideProgress();
                            ViewBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                            ViewBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                            Constants.AlertType AlertTypeObj = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(AlertTypeObj, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                        }

                        @Override
                        public void OnSuccess(Object objResponse) {
                            LoadingDialog.HideProgress();
                            // Unchecked cast of the success payload to the list of item lines.
                            List<InventoryStockCount> InventoryStockCountItemList = (List<InventoryStockCount>) objResponse;
                            if (Helper.IsNotNullList(InventoryStockCountItemList)) {
                                // Sorts in place in natural String order, which is case-sensitive:
                                // names "bolt", "Anchor" and "Clamp" come out as Anchor, Clamp,
                                // bolt. A null InventoryMasterName makes the comparator throw
                                // NullPointerException.
                                Collections.sort(InventoryStockCountItemList, Comparator.comparing(Item -> Item.InventoryMasterName));
                                CompleteInventoryStockCountAdapter CompleteInventoryStockCountAdapterObj = new CompleteInventoryStockCountAdapter(InventoryStockCountItemList);
                                ViewBinding.CompletedStockList.setAdapter(CompleteInventoryStockCountAdapterObj);
                                CompleteInventoryStockCountAdapterObj.notifyDataSetChanged();
                                ViewBinding.CompletedStockNoResultFound.setVisibility(View.GONE);
                                ViewBinding.CompletedStockListViewContainer.setVisibility(View.VISIBLE);
                            } else {
                                // A null or empty list shows the no-result text instead of an
                                // empty list container.
                                ViewBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                                ViewBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                            }
                        }
                    };
                    InventoryStockCountItemObj.Item();

                    // The button is given a Handler, and this callback runs for each message the
                    // button sends. Returning false lets the Handler's own handleMessage run as
                    // well, which a plain Handler leaves empty.
                    ViewBinding.StockCountCompletedButton.Create("STOCK COUNT COMPLETED", "", "", 300.0F, 0, null, 0, null, false, new Handler((Handler.Callback) new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {

                            try {
                                LoadingDialog.ShowProgress("");
                                InventoryStockCount CompleteStockCountObj = new InventoryStockCount();
                                // The completion request carries only the ID from the decoded
                                // count, read from the object captured when the view was created.
                                CompleteStockCountObj.InventoryStockCountID = InventoryStockCountObj.InventoryStockCountID;

                                CompleteStockCountObj.CallBack = new CustomCallBack() {
                                    @Override
                                    public void OnFailure(String strResponse) {
                                        LoadingDialog.HideProgress();
                                        Constants.AlertType AlertTypeObj = Constants.AlertType.Error;
                                        // On failure the raw response text is shown to the user
                                        // and written to the log under the
                                        // StockCountCompleteOnFailure tag.
                                        Helper.ShowResponseMessage(AlertTypeObj, strResponse);
                                        Helper.WriteToLog(AlertTypeObj, "CompleteInventoryStockCount", "StockCountCompleteOnFailure()" + ": " + strResponse);
                                    }

                                    @Override
                                    public void OnSuccess(JSONObject result) {
                                        LoadingDialog.HideProgress();
                                        if (Helper.IsResponseHasNoError(result)) {
                                            Constants.AlertType AlertTypeObj = Constants.AlertType.Info;
                                            Helper.ShowResponseMessage(AlertTypeObj, result);
                                            // Navigation happens only for an error-free response,
                                            // and hands on this fragment's arguments Bundle
                                            // unchanged.
                                            SubMenuAdapter.NavigateToSubMenu("InventoryStockListView", CompleteInventoryStockCount.this.getArguments());
                                        } else {
                                            Constants.AlertType AlertTypeObj = Constants.AlertType.Error;
                                            Helper.ShowResponseMessage(AlertTypeObj, result);
                                        }
                                    }
                                };
                                // Nothing blocks a second press while a request is pending, so
                                // each message starts its own Store call.
                                CompleteStockCountObj.Store();
                            } catch (Exception ex) {
                                LoadingDialog.HideProgress();
                                Constants.AlertType AlertTypeObj = Constants.AlertType.Error;
                                Helper.WriteToLog(AlertTypeObj, "CompleteInventoryStockCount", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                            return false;
                        }

                    }));

                } else {
                    // Without the InventoryStockCount key, no request is made and the completion
                    // button is never set up.
                    ViewBinding.CompletedStockNoResultFound.setVisibility(View.VISIBLE);
                    ViewBinding.CompletedStockListViewContainer.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                LoadingDialog.HideProgress();
                Helper.WriteToLog(Constants.AlertType.Error, "CompleteInventoryStockCount", "onCreateView()" + ":" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception ex) {
            // Reached only for failures in inflation or the header, since the inner try catches
            // the rest; the progress dialog has not been shown by this point.
            Helper.WriteToLog(Constants.AlertType.Error, "CompleteInventoryStockCount", "onCreateView()" + ex.getMessage() + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage());
        }
        return ViewBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Passes the root to Helper.ClearViews after the base teardown; an exception here is
            // only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompleteInventoryStockCount", "onDestroyView()" + ":" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
