/*
 * Asset choices for drop-down lists, kept in a local DropDownAsset table so they are available
 * offline. When online, List fetches the assets, replaces the whole table with the fresh sorted
 * list and hands that list to CallBack. When offline, it reads the table back ordered by name and
 * hands over those rows instead. The offline result is therefore whatever the last successful
 * online fetch stored.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.annotation.NonNull;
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
public class DropDownAsset extends BaseClass {

/**
 * Both fields match the AssetID and DisplayName columns read back by the offline query.
 */
@SQLFieldElement @Expose public long AssetID;
@SQLFieldElement @Expose public String DisplayName;

@SuppressLint("Range")
public void List()
{
    try {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor;
        if (Global.NetWorkStatus) {
            RetrofitClient.GetInstance().WebServiceAPI.GetDropDownAssets().enqueue(new Callback<DropDownAssetList>() {
                @Override
                public void onResponse(@NonNull Call<DropDownAssetList> call, @NonNull Response<DropDownAssetList> response) {
                    if (response.isSuccessful())
                    {
                        List<DropDownAsset> dropDownAssetList = (response.body() != null) ? response.body().DropDownAssetList : null;
                        // The table is emptied before the list is checked, so a successful
                        // response with no assets also leaves the local table empty.
                        DBHandler.TruncateTable("DropDownAsset");
                        if (Helper.IsNotNullList(dropDownAssetList)) {
                            dropDownAssetList.forEach(dropDownAsset -> {
                                // Null names become empty strings so the trim in the comparator
                                // never meets null.
                                dropDownAsset.DisplayName = (dropDownAsset.DisplayName == null) ? "" : dropDownAsset.DisplayName;
                            });
                            //Sort
                            Collections.sort(dropDownAssetList, (dropDownAsset, t1) -> dropDownAsset.DisplayName.trim().compareToIgnoreCase(t1.DisplayName.trim()));

                            ArrayList<ContentValues> assetValues = new ArrayList<>();
                            dropDownAssetList.forEach(dropDownAsset -> assetValues.add(Helper.GetContentValuesFromObject(dropDownAsset)));

                            DBHandler.Insert("DropDownAsset", assetValues);
                            CallBack.OnSuccess(dropDownAssetList);
                        } else
                            CallBack.OnSuccess(dropDownAssetList);
                    }
                    else
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "DropDownAsset", "List():" + Helper.GetErrorBodyString(response));
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DropDownAssetList> call, @NonNull Throwable t) {
                    Helper.WriteToLog(Constants.AlertType.Error, "DropDownAsset", "List():" + t.getLocalizedMessage());
                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                }
            });
        } else {
            // Offline path: the cursor rows are mapped back to DropDownAsset objects, and the
            // callback always gets a list, which is empty when the table has no rows.
            sqLiteDatabase = DBHandler.OpenDatabase();
            cursor = sqLiteDatabase.rawQuery("SELECT " + "AssetID, DisplayName" + " FROM " + "DropDownAsset" + " ORDER BY DisplayName COLLATE NOCASE ASC", null);
            ArrayList<DropDownAsset> items = new ArrayList<>();
            if (cursor.getCount() > 0) {
                List<DropDownAsset> dropDownAsset = Helper.GetArrayListFromCursor(cursor,DropDownAsset.class);
                items = new ArrayList<>(dropDownAsset);
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // Only this offline path checks CallBack for null before use.
            if (CallBack != null) {
                CallBack.OnSuccess(items);
            }
        }
    }catch (Exception ex){
        Helper.WriteToLog(Constants.AlertType.Error, "DropDownAsset", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
    }
}

/**
 * Response wrapper whose JSON key Asset maps to the list of assets.
 */
public class DropDownAssetList
{
    @Expose
    @SerializedName("Asset")
    public List<DropDownAsset> DropDownAssetList = new ArrayList<>();
}
}
