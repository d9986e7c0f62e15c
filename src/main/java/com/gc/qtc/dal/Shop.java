/*
 * Loads the shops, each an ID and a name, either from a local Shop table or from the web service,
 * which also refreshes that table. List(true) and offline calls read the cache, and an empty cache
 * with network available triggers one server fetch through List(false). The server path replaces
 * the table with the fetched shops sorted by name. Results go to CallBack.OnSuccess, and server
 * errors go to OnFailure.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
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
public class Shop extends BaseClass {

    @Expose
    @SQLFieldElement
    public Integer ShopID;
    @Expose
    @SQLFieldElement
    public String Name;

    public Shop() {
    }

    /**
     * An isOnline value of true, or the network flag being off, selects the cache; false with the
     * network on goes to the server. The inner List(false) call runs only while the network flag
     * is on, where it takes the server branch, so the recursion is at most one level deep.
     */
    @SuppressLint("Range")
    public void List(Boolean isOnline) {
        try {
            if (isOnline || !Global.NetWorkStatus) {
                // The SQL orders names while ignoring case but without trimming, whereas the
                // server path sorts by trimmed names.
                Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT ShopID,Name FROM Shop ORDER BY Name COLLATE NOCASE ASC", null);
                ArrayList<Shop> shopList = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    List<Shop> list = Helper.GetArrayListFromCursor(cursor, Shop.class);
                    shopList = new ArrayList<>(list);
                    cursor.close();
                    DBHandler.CloseDatabase();
                    CallBack.OnSuccess(shopList);
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    // An empty cache is refilled from the server when possible; offline, the
                    // caller gets an empty list rather than a failure.
                    if (Global.NetWorkStatus)
                        List(false);
                    else
                        CallBack.OnSuccess(shopList);
                }
            } else {
                RetrofitClient.GetInstance().WebServiceAPI.GetShops().enqueue(new Callback<ShopList>() {
                    @Override
                    public void onResponse(@NonNull Call<ShopList> call, @NonNull Response<ShopList> response) {
                        if (response.isSuccessful()) {
                            List<Shop> shopList = response.body().ShopList;
                            // The table is emptied before the null check, so a null or empty
                            // server list also clears the cached shops.
                            DBHandler.TruncateTable("Shop");
                            if (Helper.IsNotNullList(shopList)) {
                                // Null names become empty strings first, so the trim in the
                                // comparator never meets null and this path never stores a null
                                // name. For the names null, Alpha and " beta", the order becomes
                                // "", Alpha, " beta".
                                shopList.forEach((shop -> shop.Name = shop.Name == null ? "" : shop.Name));
                                Collections.sort(shopList, (lhs, rhs) -> lhs.Name.trim().compareToIgnoreCase(rhs.Name.trim()));
                                ArrayList<ContentValues> data = new ArrayList<>();
                                shopList.forEach((shop -> {
                                    data.add(Helper.GetContentValuesFromObject(shop));
                                }));
                                DBHandler.Insert("Shop", data);
                            }
                            CallBack.OnSuccess(shopList);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "Shop", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ShopList> call, @NonNull Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "Shop", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Shop", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gives only the name, so a Shop turned into text reads as its name.
     */
    @Override
    public String toString() {
        return Name;
    }

    /**
     * Wrapper for the server body, whose shops sit under the JSON key shopList.
     */
    public class ShopList {
        @Expose
        @SerializedName("shopList")
        public List<Shop> ShopList = new ArrayList<>();
    }
}
