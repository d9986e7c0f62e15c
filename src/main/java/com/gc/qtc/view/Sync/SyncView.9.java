package com.gc.qtc.view.Sync;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Signature;
import com.gc.qtc.dal.SyncFailedItem;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.databinding.SyncBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class SyncView extends Fragment {

    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private SyncBinding ViewControlBinding;
    /**
     * Polled by the completion runnable in SyncWorkOrders and set to true once entity sync is
     * finished or not needed.
     */
    private boolean[] isWorkOrderEntitiesSyncCompleted = new boolean[]{false};
    /**
     * Polled by the completion runnable and set to true once the last work order has been handled.
     */
    private boolean[] isWorkOrderSyncCompleted = new boolean[]{false};

    /**
     * Syncing WorkOrder
     */
    public void SyncWorkOrders(List<WorkOrder> workOrders, Boolean isSignaturesExists, CustomCallBack callBack) {
        try {

            if (Helper.IsNotNullList(workOrders)) {
                WorkOrder workOrder = workOrders.get(0);
                workOrder.ModifiedOnLocal = true;
                // A zero ID is sent as null. The server then treats the order as new, and the null
                // is what lets the success branch take the server-assigned WorkOrderID.
                workOrder.WorkOrderID = Helper.IsNullOrZero(workOrder.WorkOrderID) ? null : workOrder.WorkOrderID;
                workOrder.WorkOrderPriority = workOrder.Priority;
                workOrder.CallBack = new CustomCallBack() {
                    @SneakyThrows
                    @Override
                    public void OnSuccess(JSONObject result) {
                        // Signatures are looked up by the local AppWorkorderID, because a new
                        // order may not have a server ID yet.
                        if (isSignaturesExists) {
                            Signature signature = new Signature();
                            signature.AppEntityID = workOrder.AppWorkorderID;
                            signature.EntityType = "WorkOrder";
                            signature.CallBack = new CustomCallBack() {
                                @Override
                                public void OnSuccess(Object result) {
                                    List<Signature> signatures = (List<Signature>) result;
                                    if (Helper.IsNotNullList(signatures)) {
                                        for (Signature signature : signatures) {
                                            // Each signature is tied to the server work order
                                            // through both TaskID and EntityID.
                                            signature.TaskID = signature.EntityID = workOrder.WorkOrderID;
                                            signature.CallBack = new CustomCallBack() {
                                                @Override
                                                public void OnSuccess(JSONObject result) {
                                                    Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder signature success." + Helper.GetResponseMessage(result) + workOrder.WorkOrderID);
                                                }

                                                @Override
                                                public void OnFailure(String result) {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync work order signature failed. " + result);
                                                }
                                            };
                                            // Each signature is stored with its own callback, and
                                            // that callback only logs the outcome.
                                            signature.Store();
                                        }
                                    }
                                }

                                @Override
                                public void OnFailure(String result) {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync work order update failed. " + result);
                                }
                            };
                            signature.ListFromDB();
                        }
                        // The item is removed before the result is checked, so the recursion moves
                        // on whether the server accepted the order or not.
                        workOrders.remove(workOrder);
                        if (!Helper.IsResponseHasNoError(result)) {
                            // Connection failures are only logged and never recorded as failed
                            // items. Every other server error is stored with the request JSON.
                            if (!Helper.GetResponseMessageString(result).contains("Unable to connect to server")) {
                                SyncFailedItem syncFailedItem = new SyncFailedItem();
                                syncFailedItem.EntityType = "Work order";
                                syncFailedItem.EntityID = workOrder.WorkOrderID;
                                syncFailedItem.Reason = Helper.GetResponseMessage(result);
                                syncFailedItem.RequestParameters = new Gson().toJson(workOrder);
                                // English locale keeps the stored timestamp in the same format
                                // whatever the device language is.
                                syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                                syncFailedItem.Store();
                            }
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder Failed." + Helper.GetResponseMessage(result));
                        } else {
                            String key = "workOrderLists";
                            if (result.has(key)) {
                                JSONObject CompletionObject = result.getJSONObject(result.has(key) ? key : "workOrderList");
                                // The server ID is adopted only when the order had none and the
                                // response carries one.
                                if ((workOrder.WorkOrderID == null) && CompletionObject.has("WorkOrderID")) {
                                    workOrder.WorkOrderID = CompletionObject.getLong("WorkOrderID");
                                    // Only completed orders get the new server ID written back to
                                    // the local row, matched by the local AppWorkOrderID.
                                    if (workOrder.Status.equalsIgnoreCase(Constants.WorkOrderStatus.Completed.GetKey())) {
                                        ContentValues values = new ContentValues();
                                        values.put("WorkOrderID", workOrder.WorkOrderID);
                                        values.put("ModifiedOnLocal", true);
                                        DBHandler.Update("WorkOrder", values, "AppWorkOrderID=?", new String[]{String.valueOf(workOrder.AppWorkorderID)});
                                    }
                                }
                            }
                            Helper.WriteToLog(Constants.AlertType.Info, "Sync", "Sync workOrder success." + result.getString("Message") + workOrder.WorkOrderID);
                        }
                        if (Helper.IsNotNullList(workOrders)) {
                            SyncWorkOrders(workOrders, isSignaturesExists, callBack);
                        } else {
                            isWorkOrderSyncCompleted[0] = true;

                            if (isSignaturesExists) {
                                SyncWorkOrderEntities(new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                });
                            } else {
                                isWorkOrderEntitiesSyncCompleted[0] = true;
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String result) {
                        SyncFailedItem syncFailedItem = new SyncFailedItem();
                        syncFailedItem.EntityType = "Work order";
                        syncFailedItem.EntityID = workOrder.WorkOrderID;
                        syncFailedItem.Reason = result;
                        syncFailedItem.RequestParameters = new Gson().toJson(workOrder);
                        syncFailedItem.UpdatedOn = new SimpleDateFormat(Constants.PreferredDateFormat, Locale.ENGLISH).format(new Date());
                        syncFailedItem.Store();

                        if (Helper.IsNotNullList(workOrders)) {
                            SyncWorkOrders(workOrders, isSignaturesExists, callBack);
                        } else {
                            isWorkOrderSyncCompleted[0] = true;

                            if (isSignaturesExists) {
                                SyncWorkOrderEntities(new CustomCallBack() {
                                    @Override
                                    public void OnSuccess(Object result) {

                                    }
                                });
                            } else {
                                isWorkOrderEntitiesSyncCompleted[0] = true;
                            }
                        }
                    }
                };
                workOrder.Store();
            } else {
                isWorkOrderSyncCompleted[0] = true;

                if (isSignaturesExists) {
                    SyncWorkOrderEntities(new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {

                        }
                    });
                } else {
                    isWorkOrderEntitiesSyncCompleted[0] = true;
                }
            }

            // Poll until both work order and entity sync are done, then report completion
            Handler handler = new Handler();
            // Checks both flags after 300 ms and rechecks every 300 ms until both are true. The
            // no-argument Handler runs on the looper of the thread calling this method.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isWorkOrderSyncCompleted[0] && isWorkOrderEntitiesSyncCompleted[0]) {
                        try {
                            JSONObject successResponse = new JSONObject();
                            successResponse.put("HasError", false);
                            successResponse.put("Message", "WorkOrder Sync Completed");
                            callBack.OnSuccess(successResponse);
                        } catch (Exception ex) {
                            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync workOrder error." + ex.getMessage() + ex.getLocalizedMessage() + ex.getStackTrace());
                        }
                        // Completion is reported once per poll and then the poll stops, because
                        // nothing reposts it in this branch.
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 300);
                    }
                }
            }, 300);


        } catch (Exception ex) {
            // A synchronous failure drops the head work order so that the remaining orders still
            // sync.
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "Sync WorkOrder error." + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

            workOrders.remove(0);

            if (Helper.IsNotNullList(workOrders)) {
                SyncWorkOrders(workOrders, isSignaturesExists, callBack);
            } else {
                isWorkOrderSyncCompleted[0] = true;
                try {
                    SyncWorkOrderEntities(new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object result) {

                        }
                    });
                } catch (Exception e) {
                    // Checked exceptions from entity sync are wrapped so that they reach the
                    // caller.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Swaps the icon shown beside an entity type. Only "Loading" and "Completed"
     * (case-insensitive) change anything, and any other status leaves the icon as it is.
     */
    public void UpdateSyncIcon(String entityTypeName, String status) {
        try {
            int textviewid = 0;
            int counter = 0;
            // Icon layouts use consecutive ids starting at 24588001, one per entity type
            for (; counter < entityTypeNames.size(); counter++) {
                // Ids follow the list order. For example, the third entry, counter 2, maps to id
                // 24588003.
                textviewid = 24588001 + counter;
                if (entityTypeName.equalsIgnoreCase((String) entityTypeNames.get(counter))) {
                    break;
                }
            }
            // With an empty name list the id stays 0.
            LinearLayout layoutIcon = ViewControlBinding.syncMasterListLayout.findViewById(textviewid);
            if (layoutIcon != null && status.equalsIgnoreCase("Loading")) {
                ImageView iconImageView = new ImageView(App.GetAppContext());
                // LayoutParams sizes are in pixels.
                iconImageView.setLayoutParams(new LinearLayout.LayoutParams(32, 32));
                Glide.with(App.GetAppContext()).load(R.drawable.ic_loading_white).into(iconImageView);
                // Old views are cleared so that the layout holds exactly one icon.
                layoutIcon.removeAllViews();
                layoutIcon.addView(iconImageView);
            } else if (layoutIcon != null && status.equalsIgnoreCase("Completed")) {
                ImageView iconImageView = new ImageView(App.GetAppContext());
                iconImageView.setLayoutParams(new LinearLayout.LayoutParams(45, 40));
                iconImageView.setPadding(0, 0, 0, 0);
                iconImageView.setMinimumWidth(20);
                iconImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_tick));
                layoutIcon.removeAllViews();
                layoutIcon.addView(iconImageView);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "UpdateSyncIcon():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ViewControlBinding = DataBindingUtil.inflate(inflater, R.layout.sync, container, false);

            //region "Header Section"
            Helper.SetPageHeader(ViewControlBinding.getRoot(), Helper.GetLabelFromEnglishText("Sync"), "Sync", true, Constants.NavigationIconType.Burger.name(), "", null, null,
                    false, true, Constants.NavigationIconType.Burger.name(), "", null, null);
            //endregion

            //region "Sync settings"
            LoadOfflineSyncList();

            ViewControlBinding.expandMasterList.Create("Master Files", "ExpandableControlStyle", "colorPrimary", "downarrow", true, false, null, false, null);
            ImageView helpIcon = ViewControlBinding.expandMasterList.ExpandableControlRightSideIcon;
            helpIcon.setOnClickListener(view -> {
                onExpandIconClick(helpIcon, view);
            });

            // Button clicks arrive as messages on the Handler passed in here.
            ViewControlBinding.syncSyncNowButton.Create("SYNC", "", "", 250, 0, null, 0, null, false, new Handler(this::onSyncNowMessage));

            ViewControlBinding.syncResetButton.Create("RESET", "", "", 250, 0, null, 0, null, false, new Handler(this::onResetMessage));

            ViewControlBinding.syncShowLogButton.Create("SHOW LOG", "", "", 250, 0, null, 0, null, false, new Handler(SyncView::onShowLogMessage));

            // The failed-item list loads through a callback, and the view button appears only when
            // at least one failed item exists.
            SyncFailedItem syncFailedItem = new SyncFailedItem();
            syncFailedItem.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object apiResponse) {
                    List<SyncFailedItem> syncFailedItems = (List<SyncFailedItem>) apiResponse;
                    if (Helper.IsNotNullList(syncFailedItems)) {
                        ViewControlBinding.viewSyncFailedItemsButton.Create("VIEW SYNC FAILED ITEMS", "", "", 250, 0, null, 0, null, false, new Handler(message -> {
                            SubMenuAdapter.NavigateToSubMenu("SyncFailedItems", null);
                            return false;
                        }));
                    } else {
                        ViewControlBinding.viewSyncFailedItemsButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void OnFailure(String result) {

                }
            };
            syncFailedItem.List();

            if (Global.UserDetails.CompanyID == 110) {
                ViewControlBinding.syncReadConfigButton.Create("READ CONFIG FILE", "", "", 250, 0, null, 0, null, false, new Handler(SyncView::onReadConfigMessage));
            }
            // Default text shown until LoadOfflineSyncList or a sync changes it.
            ViewControlBinding.syncOfflineListStatus.setText("No items to sync to server.");

            // The sync controls become visible only when the device is online. Offline, they keep
            // the visibility set in the layout.
            if (Global.NetWorkStatus) {
                ViewControlBinding.syncPageDescription.setVisibility(View.VISIBLE);
                ViewControlBinding.mastersLayout.setVisibility(View.VISIBLE);
                ViewControlBinding.syncSyncNowButton.setVisibility(View.VISIBLE);
                ViewControlBinding.syncResetButton.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
            ViewControlBinding.syncOfflineList.setLayoutManager(layoutManager);
            ViewControlBinding.syncOfflineList.setItemAnimator(new DefaultItemAnimator());
            //endregion

            BuildSyncMasterList();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onCreateView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Kept outside the try so the arrow icon is still set if setup above throws partway.
        ViewControlBinding.expandMasterList.SetIcon("downarrow");
        return ViewControlBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        try {
            // The base class is torn down first, then the views under the binding root are
            // cleared.
            super.onDestroyView();
            Helper.ClearViews(ViewControlBinding.getRoot());
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Sync", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Starts a background looper thread. Work posted to mHandler runs on that thread, not on the
     * UI thread.
     */
    public void startHandlerThread() {
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }
}
