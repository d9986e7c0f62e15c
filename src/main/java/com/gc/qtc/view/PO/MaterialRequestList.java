/*
 * Shows the user's material (purchase) requests in a RecyclerView, with a "Show All" checkbox that
 * reloads the list. onCreateView inflates the layout and, when Global.NetWorkStatus is false,
 * shows only the offline message; otherwise it sets the page header, wires the checkbox, prepares
 * the RecyclerView and runs the first load. LoadMaterialRequestList opens a progress dialog, gives
 * a callback to a new PurchaseRequest and calls List, and the callback then shows either the list
 * or a message text. The ViewBinding field is shared by every method and by the callbacks, so
 * onCreateView must assign it before any load runs.
 */
package com.gc.qtc.view.PO;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.dal.PurchaseRequest;
import com.gc.qtc.data.Adapter.PO.PurchaseRequestListAdapter;
import com.gc.qtc.databinding.MaterialRequestListBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MaterialRequestList extends Fragment {

    /**
     * Assigned in onCreateView and read later by the request callbacks, which can run after
     * LoadMaterialRequestList has returned.
     */
    private MaterialRequestListBinding ViewBinding;


    /**
     * ShowAll is passed unchanged to PurchaseRequest.List. The offline check is repeated here
     * because the checkbox handler can call this long after onCreateView ran its own check.
     * Exceptions thrown before the request starts are only logged, and the view is left as it was.
     */
    private void LoadMaterialRequestList(Boolean ShowAll) {
        try {
            if (!Global.NetWorkStatus) {
                ViewBinding.MaterialRequestListOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.MaterialRequestListShowAllCheckBox.setVisibility(View.GONE);
                ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.GONE);
            } else {
                // Each callback path below closes this dialog: HideProgress on an empty result, an
                // exception or a failure, and Helper.HideLoadingDialog once the adapter is set.
                LoadingDialog.ShowProgress("");

                PurchaseRequest material_request = new PurchaseRequest();
                // The callback must be assigned before List is called below, because results come
                // back only through CallBack and not as a return value.
                material_request.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object ReturnData) {
                        try {
                            // Unchecked cast: if ReturnData is not a list, the ClassCastException
                            // goes to the catch below, which shows "No data found." and a service
                            // error dialog.
                            List<PurchaseRequest> data = (List<PurchaseRequest>) ReturnData;
                            // A result that Helper.IsNotNullList rejects goes to the else branch,
                            // so the user sees "No items found" instead of an empty RecyclerView.
                            if (Helper.IsNotNullList(data)) {
                                ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.VISIBLE);
                                ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.GONE);

                                // Each load builds a new adapter, so toggling the checkbox
                                // replaces the whole list with the new result.
                                PurchaseRequestListAdapter adapter = new PurchaseRequestListAdapter(data);
                                ViewBinding.MaterialRequestListRecyclerView.setAdapter(adapter);

                                Helper.HideLoadingDialog(ViewBinding.MaterialRequestListRecyclerView);
                            } else {
                                ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.GONE);
                                ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.VISIBLE);
                                ViewBinding.MaterialRequestListOfflineMessageText.setText("No items found");
                                LoadingDialog.HideProgress();
                            }

                        } catch (Exception ex) {
                            LoadingDialog.HideProgress();
                            ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.GONE);
                            ViewBinding.MaterialRequestListOfflineMessageText.setText(Helper.GetLabelFromEnglishText("No data found."));
                            ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.VISIBLE);

                            Constants.AlertType alertType = Constants.AlertType.Error;
                            MessageBox.ShowCustomDialog(alertType, Constants.ErrorMessages.ServiceError.GetErrorMessage());
                            Helper.WriteToLog(alertType, "MaterialRequestList", "GetMaterialRequestList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }

                    @Override
                    public void OnFailure(String ReturnData) {
                        // The failure text in ReturnData is not shown; the user gets the generic
                        // service error and the "No items found" text.
                        LoadingDialog.HideProgress();

                        ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.GONE);
                        ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.VISIBLE);
                        ViewBinding.MaterialRequestListOfflineMessageText.setText("No items found");

                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.ServiceError.GetErrorMessage());

                    }
                };

                material_request.List(ShowAll);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequestList", "LoadMaterialRequestList():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewBinding = DataBindingUtil.inflate(inflater, R.layout.material_request_list, container, false);

            if (!Global.NetWorkStatus) {
                ViewBinding.MaterialRequestListOfflineMessageText.setText(Constants.ErrorMessages.OfflineError.GetErrorMessage());
                ViewBinding.MaterialRequestListOfflineMessageText.setVisibility(View.VISIBLE);
                ViewBinding.MaterialRequestListShowAllCheckBox.setVisibility(View.GONE);
                ViewBinding.MaterialRequestListRecyclerView.setVisibility(View.GONE);
                return ViewBinding.getRoot();
            } else {

                //Set Material Request header title
                Helper.SetPageHeader(ViewBinding.getRoot(), Helper.GetLabelFromEnglishText("Material Requests"), "PO Details", true, Constants.NavigationIconType.Burger.name(), "", null, null, false, true, Global.NetWorkStatus ? Constants.NavigationIconType.Add.name() : null, "ManageMaterialRequest", null, null);

                // Each time the handler receives a message, it reloads using the checkbox's
                // current checked state. Returning false means the message is not marked as
                // handled by this callback.
                ViewBinding.MaterialRequestListShowAllCheckBox.Create("Show All", R.style.DefaultCheckBoxStyle,
                        "colorWhite",
                        new Handler(msg -> {
                            LoadMaterialRequestList(ViewBinding.MaterialRequestListShowAllCheckBox.isChecked());
                            return false;
                        }), false, false);

                // The layout manager and animator are set before the first load, so the adapter
                // assigned later in the callback has a layout to render into.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireActivity().getApplicationContext());
                ViewBinding.MaterialRequestListRecyclerView.setLayoutManager(layoutManager);
                ViewBinding.MaterialRequestListRecyclerView.setItemAnimator(new DefaultItemAnimator());

                // The first load always asks for the list with ShowAll set to false.
                LoadMaterialRequestList(false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequestList", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return ViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();

            // Runs after super.onDestroyView(); any exception here is logged and not rethrown.
            Helper.ClearViews(ViewBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MaterialRequestList", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
