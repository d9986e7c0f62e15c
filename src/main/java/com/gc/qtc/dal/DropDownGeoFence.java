/*
 * Supplies the geofence drop-down list, either reading it from the local DropDownGeofence table or
 * fetching it from the web service, and reports every result through the inherited CallBack. List
 * chooses the source: the table when asked to update or when offline, the server otherwise. It
 * calls itself with false to reach the server when the table is empty while online. Server results
 * get null names replaced, are sorted by name and, when IsCache is set, replace the table
 * contents.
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
public class DropDownGeoFence extends BaseClass {
    @Expose
    @SQLFieldElement
    public Integer GeoFenceID;

    @Expose
    @SQLFieldElement
    public String Name;


    /**
     * Clears the table; the network path calls it right before inserting the fresh batch.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("DropDownGeofence");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownGeofence", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void List(Boolean isUpdate) {
        try {
            // isUpdate true or offline reads the table; only isUpdate false while online goes to
            // the server. So an update request still uses the cache while online.
            if (isUpdate || !Global.NetWorkStatus) {
                Cursor cursor = null;
                cursor = DBHandler.OpenDatabase().rawQuery("SELECT GeoFenceID, Name FROM DropDownGeofence ORDER BY Name COLLATE NOCASE ASC", null);
                List<DropDownGeoFence> listItems = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    List<DropDownGeoFence> objItems = Helper.GetArrayListFromCursor(cursor, DropDownGeoFence.class);
                    listItems = new ArrayList<>(objItems);
                    CallBack.OnSuccess(listItems);
                    cursor.close();
                    DBHandler.CloseDatabase();
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    // Nothing cached yet: fetch from the server when online
                    if (Global.NetWorkStatus) {
                        // This recursion runs at most once, because false while online goes
                        // straight to the server branch.
                        List(false);
                    } else
                        CallBack.OnSuccess(listItems);
                }
            } else {
                RetrofitClient.GetInstance().WebServiceAPI.GetDropDownGeofences()
                        .enqueue(new Callback<DropDownGeoFenceList>() {
                            @Override
                            public void onFailure(Call<DropDownGeoFenceList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "DropDownGeoFence", "List():" + t.getLocalizedMessage());
                                CallBack.OnFailure(t.getLocalizedMessage());
                            }

                            @Override
                            public void onResponse(Call<DropDownGeoFenceList> call, Response<DropDownGeoFenceList> response) {
                                if (response.isSuccessful()) {
                                    List<DropDownGeoFence> geofences = response.body().DropDownGeoFenceList;
                                    if (Helper.IsNotNullList(geofences)) {
                                        geofences.forEach(item -> {
                                            // Null names become "" so that trim() in the
                                            // comparator never meets null.
                                            item.Name = item.Name == null ? "" : item.Name;
                                        });
                                        // Orders ignoring case and surrounding spaces; for example
                                        // " yard", "Depot", "north" end up as "Depot", "north", "
                                        // yard".
                                        Collections.sort(geofences, (p1, p2) -> p1.Name.trim().compareToIgnoreCase(p2.Name.trim()));
                                        // Caching happens only for lists that pass IsNotNullList.
                                        // Other lists leave the table as it was but still reach
                                        // OnSuccess unchanged.
                                        if (IsCache) {
                                            DeleteAll();
                                            ArrayList<ContentValues> batch = new ArrayList<>();
                                            geofences.forEach(item -> {
                                                batch.add(Helper.GetContentValuesFromObject(item));
                                            });
                                            DBHandler.Insert("DropDownGeofence", batch);
                                        }
                                    }
                                    CallBack.OnSuccess(geofences);
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "DropDownGeoFence", "List():" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "DropDownGeoFence", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * String conversion gives the geofence name, or null when Name is null.
     */
    @Override
    public String toString() {
        return Name;
    }


    /**
     * Response wrapper: Gson fills the list from the JSON array under the key "GeoFences".
     */
    public class DropDownGeoFenceList {
        @Expose
        @SerializedName("GeoFences")
        public List<DropDownGeoFence> DropDownGeoFenceList = new ArrayList<DropDownGeoFence>();
    }


}
