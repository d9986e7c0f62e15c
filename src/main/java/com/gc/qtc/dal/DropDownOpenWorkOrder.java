/*
 * Provides the open work order drop-down list, from the web service when online and from the local
 * DropDownOpenWorkOrder table when offline, and reports through the inherited CallBack. A
 * successful server reply always clears the table first. Rows are written back only when the
 * TimeSheets company module is allowed, so without it offline reads find the table empty. Sorting
 * by WorkOrderNumber ignores case on both paths.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DropDownOpenWorkOrder extends BaseClass {
    @Expose
    @SQLFieldElement
    public long WorkOrderID;

    @Expose
    @SQLFieldElement
    public String WorkOrderNumber;

    /**
     * Builds an entry directly from an id and a number, without the server or the table.
     */
    public DropDownOpenWorkOrder(long WorkOrderID, String WorkOrderNumber) {
        this.WorkOrderID = WorkOrderID;
        this.WorkOrderNumber = WorkOrderNumber;
    }

    /**
     * Leaves WorkOrderID at 0 and WorkOrderNumber null.
     */
    public DropDownOpenWorkOrder() {

    }

    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetDropDownOpenWorkOrders()
                        .enqueue(new Callback<DropDownOpenWorkOrderList>() {
                            @Override
                            public void onFailure(Call<DropDownOpenWorkOrderList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DropDownOpenWorkOrder", "List():" + t.getLocalizedMessage());
                                CallBack.OnFailure(t.getLocalizedMessage());
                            }

                            @Override
                            public void onResponse(Call<DropDownOpenWorkOrderList> call, Response<DropDownOpenWorkOrderList> response) {
                                if (response.isSuccessful()) {
                                    List<DropDownOpenWorkOrder> workorders = response.body().DropDownOpenWorkOrderList;
                                    // The table is emptied before the reply list is checked, so a
                                    // null or empty reply still wipes every cached work order.
                                    DBHandler.TruncateTable("DropDownOpenWorkOrder");
                                    if (Helper.IsNotNullList(workorders)) {
                                        workorders.forEach(item -> {
                                            // Null numbers become "" so the comparator's trim()
                                            // has a string to work on.
                                            item.WorkOrderNumber = item.WorkOrderNumber == null ? "" : item.WorkOrderNumber;
                                        });
                                        // Orders ignoring case and surrounding spaces; for example
                                        // "wo-20", " WO-3", "WO-100" end up as "WO-100", "wo-20",
                                        // " WO-3".
                                        Collections.sort(workorders, (p1, p2) -> p1.WorkOrderNumber.trim().compareToIgnoreCase(p2.WorkOrderNumber.trim()));
                                        // Without this module the table stays empty after the
                                        // truncate above, yet the sorted list still reaches
                                        // OnSuccess.
                                        if (Helper.IsCompanyModuleAllowed(Constants.CompanyModules.TimeSheets.name())) {
                                            ArrayList<ContentValues> batch = new ArrayList<>();
                                            workorders.forEach(item -> {
                                                batch.add(Helper.GetContentValuesFromObject(item));
                                            });
                                            DBHandler.Insert("DropDownOpenWorkOrder", batch);
                                        }
                                        CallBack.OnSuccess(workorders);
                                    } else
                                        CallBack.OnSuccess(workorders);
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "DropDownOpenWorkOrder", "List():" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        });
            } else {
                // Offline path: reads the cached rows, ordered with case ignored, and sends an
                // empty list to OnSuccess when the table has none.
                Cursor cursor = null;
                cursor = DBHandler.OpenDatabase().rawQuery("SELECT WorkOrderID, WorkOrderNumber FROM DropDownOpenWorkOrder ORDER BY WorkOrderNumber COLLATE NOCASE ASC", null);
                List<DropDownOpenWorkOrder> workorders = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    List<DropDownOpenWorkOrder> objItems = Helper.GetArrayListFromCursor(cursor, DropDownOpenWorkOrder.class);
                    workorders = new ArrayList<>(objItems);
                }
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(workorders);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownOpenWorkOrder", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Response wrapper: Gson fills the list from the JSON array under the key "WorkOrders".
     */
    public class DropDownOpenWorkOrderList {
        @Expose
        @SerializedName("WorkOrders")
        public List<DropDownOpenWorkOrder> DropDownOpenWorkOrderList = new ArrayList<DropDownOpenWorkOrder>();
    }
}
