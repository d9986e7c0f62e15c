/*
 * Fetches the list of components, keeps it in the Component SQLite table and returns it through
 * the inherited CallBack. Online, List replaces the stored rows with the server's list sorted by
 * name. Before that, it packs each component's cost code IDs into one JSON text column. Offline,
 * it reads the stored rows back. ComponentList is the wrapper the server response deserializes
 * into.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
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
import com.google.gson.Gson;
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
public class Component extends BaseClass {

    /**
     * The name is read from a "Component1" or a "Component" key.
     */
    @SQLFieldElement @Expose @SerializedName(value = "Component1", alternate = "Component")
    public String Component1;
    @SQLFieldElement @Expose
    public Long ComponentID;
    @SQLFieldElement @Expose
    public Long ComponentCategoryID;
    @SQLFieldElement @Expose
    public String CostCodeIDList;

    /**
     * The offline query in List selects only CostCodeIDList, not this list.
     */
    @SuppressWarnings("unused")
    public List<Integer> CostCodeID;
    @SuppressWarnings("unused")
    public boolean Active;

    @Override
    public String toString() {
        return this.Component1;
    }
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetComponents().enqueue(
                        new Callback<ComponentList>() {
                            @Override
                            public void onFailure(Call<ComponentList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Component", "List():" + t.getLocalizedMessage());
                                // Here the caller gets the throwable's localized message rather
                                // than a generic one.
                                CallBack.OnFailure(t.getLocalizedMessage());
                            }
                            @Override
                            public void onResponse(Call<ComponentList> call, Response<ComponentList> response) {
                                if (response.isSuccessful()) {
                                    List<Component> componentList = response.body().ComponentList;
                                    // The table is cleared before the list is checked, so an empty
                                    // or missing list from the server wipes every stored
                                    // component, and an empty list is returned.
                                    DBHandler.TruncateTable("Component");
                                    if (Helper.IsNotNullList(componentList)) {
                                        // Null names become "" so trim() in the comparator cannot
                                        // throw.
                                        componentList.forEach(x -> x.Component1 = x.Component1 == null ? "" : x.Component1);
                                        Collections.sort(componentList, (obj1, obj2) -> obj1.Component1.trim().compareToIgnoreCase(obj2.Component1.trim()));
                                        // A null CostCodeID is written as the text "null", since
                                        // Gson serializes a null list that way.
                                        componentList.forEach(obj -> obj.CostCodeIDList = new Gson().toJson(obj.CostCodeID));
                                        componentList.forEach(obj -> DBHandler.Insert("Component", Helper.GetContentValuesFromObject(obj)));
                                        CallBack.OnSuccess(componentList);
                                    } else {
                                        CallBack.OnSuccess(new ArrayList<Component>());
                                    }
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "Component", "List():" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        }
                );
            } else {
                // ORDER BY without a collation compares case-sensitively, so "Zinc" can come
                // before "bolt" here, although the online sort puts "bolt" first.
                Cursor cursor = DBHandler.OpenDatabase()
                        .rawQuery("SELECT ComponentID, Component1, ComponentCategoryID, " +
                                "CostCodeIDList  FROM Component ORDER BY Component1", null);
                List<Component> componentList = new ArrayList<>();

                if (cursor.getCount() > 0) {
                    componentList = Helper.GetArrayListFromCursor(cursor, Component.class);
                }

                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(componentList);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Component", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    public class ComponentList {
        @SerializedName(value = "componentList")
        @Expose
        public List<Component> ComponentList = new ArrayList <> ();
    }
}
