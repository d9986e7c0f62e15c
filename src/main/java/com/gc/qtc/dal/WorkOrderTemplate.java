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

/**
 * WorkOrderTemplate is a Data Access Layer class responsible for fetching and saving work order templates data.
 * It contains properties like WorkOrderTemplateID, Name, Description, TemplateType, etc.
 *
 * This class extends BaseClass and implements the listing of WorkOrderTemplate entities.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderTemplate extends BaseClass {

    // SQLFieldElement annotation marks the fields stored in the local database table
    @SQLFieldElement @Expose public int WorkOrderTemplateID, Mechanic, CompanyID;
    @SQLFieldElement @Expose public String Name, Description, Priority, EntityType;
    /**
     * In JSON this value travels under the key "Type".
     */
    @SQLFieldElement @Expose @SerializedName("Type") public String TemplateType;

    /**
     * List method retrieves the list of WorkOrderTemplate entities.
     * If the network is available, it makes a request to the server and saves the data in the local database.
     * If the network is not available, it retrieves the data from the local database.
     */
    @SuppressLint("Range")
    public void List() {
        boolean delivered = false;
        // Online, this try covers only building and enqueuing the call. Offline, it also guards
        // the database read.
        try {
            // Check if network is available
            if (Global.NetWorkStatus) {
                // Make a request to the server to get the work order templates
                RetrofitClient.GetInstance().WebServiceAPI.GetWorkOrderTemplates().enqueue(new Callback<List<WorkOrderTemplate>>() {
                    @Override
                    public void onFailure(Call<List<WorkOrderTemplate>> call, Throwable t) {
                        // If the request fails, call the failure callback
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<WorkOrderTemplate>> call, Response<List<WorkOrderTemplate>> response) {
                        // If the request is successful, save the data in the local database and call the success callback
                        if (response.isSuccessful()) {
                            List<WorkOrderTemplate> list = response.body();
                            // The cache is replaced only when the list passes this check.
                            // Otherwise the rows from the last accepted response stay in place.
                            if (Helper.IsNotNullList(list)) {
                                // Null names become "" so the comparator below can call trim()
                                // without a NullPointerException.
                                list.forEach(e -> e.Name = e.Name == null ? "" : e.Name);
                                // Sorts case-insensitively on trimmed names, e.g. " beta" sorts
                                // after "Alpha". The sort is stable, so "alpha" and "Alpha" keep
                                // their server order.
                                Collections.sort(list, (o1, o2) -> o1.Name.trim().compareToIgnoreCase(o2.Name.trim()));
                                // Clearing before inserting makes the table mirror the latest
                                // server list, dropping templates the server no longer returns.
                                DBHandler.TruncateTable("WorkOrderTemplate");
                                List<ContentValues> params = new ArrayList<>();
                                list.forEach(e -> {
                                    params.add(Helper.GetContentValuesFromObject(e));
                                });
                                // Rows go in as one batch, in the sorted order above.
                                DBHandler.Insert("WorkOrderTemplate", params);
                            }
                            // Runs whether or not the list was cached, passing the value from
                            // response.body() unchanged.
                            CallBack.OnSuccess(list);
                        } else
                            // If the request is not successful, call the failure callback with the error message
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                });
            } else {
                // If network is not available, retrieve the data from the local database
                String sql = "SELECT * FROM WorkOrderTemplate ORDER BY Name";
                Cursor cursor = DBHandler.OpenDatabase().rawQuery(sql, null);
                List<WorkOrderTemplate> list = new ArrayList<>();
                // An empty table yields an empty list, never null.
                try {
                    if (cursor.getCount() > 0)
                        list = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, WorkOrderTemplate.class));
                } finally {
                    cursor.close();
                }
                // CloseDatabase does nothing, so the shared connection stays open for the next
                // caller.
                DBHandler.CloseDatabase();
                // Call the success callback with the data from the local database
                delivered = true;
                CallBack.OnSuccess(list);
            }
        } catch (Exception ex) {
            // If an exception occurs, write it to the log
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderTemplate", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            if (!delivered)
                CallBack.OnFailure(ex.getMessage());
        }
    }
}
