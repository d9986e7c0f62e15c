/*
 * Fetches the company's fuel types and keeps a local SQLite copy of them in the CompanyFuelType
 * table, reporting the result through the inherited CallBack. When Global.NetWorkStatus is set,
 * List asks the server for company fuel types. If that list is empty, List falls back to a second
 * fuel type request. A non-empty result is sorted by name, written over the table and passed on.
 * When offline, List reads the stored rows back in name order instead. Fields marked
 * @SQLFieldElement go into and come out of that table through Helper, and CompanyFuelTypeList is
 * the wrapper both requests deserialize into.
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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CompanyFuelType extends BaseClass {

    @SQLFieldElement @Expose
    public long CompanyFuelTypeID;
    @SQLFieldElement @Expose
    public int CompanyID;
    @SQLFieldElement @Expose
    public String Company;
    @SQLFieldElement @Expose
    public Date UpdatedOn;
    @SQLFieldElement @Expose
    public Integer UpdatedBy;
    @SQLFieldElement @Expose
    public String User;
    @SQLFieldElement @Expose
    public String AccountingName;
    @SQLFieldElement @Expose
    public String AccountingCostType;
    @SQLFieldElement @Expose
    public String AccountingCostCode;
    @SQLFieldElement @Expose
    public String UserContentPath;
    @SQLFieldElement @Expose
    public Boolean UpdateActionedByValues;
    @SQLFieldElement @Expose
    public Boolean ConfirmedToDelete;
    @SQLFieldElement @Expose
    public Boolean IstoBeDeleted;
    @SQLFieldElement @Expose
    public String FuelType;
    @SQLFieldElement @Expose
    public int FuelTypeID;
    /**
     * Gson fills ProductName from either a "ProductName" or a "Type" key, so responses using
     * either key supply the name.
     */
    @SQLFieldElement @Expose
    @SerializedName(value = "ProductName",alternate = "Type")
    public String ProductName;
    @SQLFieldElement @Expose
    public int CostTypeID;
    @SQLFieldElement @Expose
    public int CostCodeID;

    /**
     * Returns ProductName, which the online path of List sets to "" when the server sent null; an
     * object not passed through that path may still return null.
     */
    @Override
    public String toString() {
        return this.ProductName;
    }

    /**
     * Results arrive asynchronously when online and synchronously when offline, and both cases
     * hand the list to CallBack.OnSuccess. An exception thrown before the request is queued, or
     * during the offline read, is only logged, and no callback fires.
     */
    @SuppressLint("Range")
    public void List() {
        try {
            if (Global.NetWorkStatus) {
                RetrofitClient.GetInstance().WebServiceAPI.GetCompanyFuelTypes().enqueue(
                        new Callback<CompanyFuelTypeList>() {
                            @Override
                            public void onFailure(Call<CompanyFuelTypeList> call, Throwable t) {
                                Helper.WriteToLog(Constants.AlertType.Error, "CompanyFuelType", "List():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                                // The caller gets the generic Global.WSCallExceptionErrorMessage,
                                // while the log keeps the throwable's own messages.
                                CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }

                            @Override
                            public void onResponse(Call<CompanyFuelTypeList> call, Response<CompanyFuelTypeList> response) {
                                if (response.isSuccessful()) {
                                    List<CompanyFuelType> companyFuelTypeList = response.body().CompanyFuelTypeList;
                                    if (Helper.IsNotNullList(companyFuelTypeList)) {
                                        // Null names become "" first, because the comparator below
                                        // calls trim() on each one and would throw on null.
                                        companyFuelTypeList.forEach(x -> x.ProductName = x.ProductName == null ? "" : x.ProductName);
                                        // Sorts by trimmed name ignoring case, so " diesel" comes
                                        // before "Petrol" since "diesel" < "petrol".
                                        Collections.sort(companyFuelTypeList, (obj1, obj2) -> obj1.ProductName.trim().compareToIgnoreCase(obj2.ProductName.trim()));
                                        // The table is emptied only once a non-empty list has
                                        // arrived, so an empty first reply leaves the stored rows
                                        // alone until the fallback below answers.
                                        DBHandler.TruncateTable("CompanyFuelType");
                                        companyFuelTypeList.forEach(obj -> DBHandler.Insert("CompanyFuelType", Helper.GetContentValuesFromObject(obj)));
                                        CallBack.OnSuccess(companyFuelTypeList);
                                    } else {

                                        // Fallback request, used only when the company list is
                                        // null or empty; it deserializes into the same wrapper,
                                        // whose list field also accepts a "type" key.
                                        RetrofitClient.GetInstance().WebServiceAPI.GeFuelType().enqueue(new Callback<CompanyFuelTypeList>() {
                                            @Override
                                            public void onResponse(Call<CompanyFuelTypeList> call, Response<CompanyFuelTypeList> response) {
                                                if (response.isSuccessful()) {
                                                    List<CompanyFuelType> companyFuelTypeList = response.body().CompanyFuelTypeList;
                                                    // Unlike the first path, the table is emptied before
                                                    // the list is checked, so an empty fallback result
                                                    // clears every stored fuel type.
                                                    DBHandler.TruncateTable("CompanyFuelType");
                                                    if (Helper.IsNotNullList(companyFuelTypeList)) {
                                                        companyFuelTypeList.forEach(x -> x.ProductName = x.ProductName == null ? "" : x.ProductName);
                                                        Collections.sort(companyFuelTypeList, (obj1, obj2) -> obj1.ProductName.trim().compareToIgnoreCase(obj2.ProductName.trim()));
                                                        companyFuelTypeList.forEach(obj -> DBHandler.Insert("CompanyFuelType", Helper.GetContentValuesFromObject(obj)));
                                                        CallBack.OnSuccess(companyFuelTypeList);
                                                    }else{
                                                      // Still reports success, passing the empty or null
                                                      // list on unchanged.
                                                      CallBack.OnSuccess(companyFuelTypeList);

                                                    }
                                                } else {
                                                    Helper.WriteToLog(Constants.AlertType.Error, "CompanyFuelType", "List():" + Helper.GetErrorBodyString(response));
                                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<CompanyFuelTypeList> call, Throwable t) {
                                                Helper.WriteToLog(Constants.AlertType.Error, "CompanyFuelType", "List():" + t.getLocalizedMessage());
                                                CallBack.OnFailure(t.getLocalizedMessage());
                                            }
                                        });
                                    }
                                } else {
                                    Helper.WriteToLog(Constants.AlertType.Error, "CompanyFuelType", "List():" + Helper.GetErrorBodyString(response));
                                    CallBack.OnFailure(Helper.GetErrorBodyString(response));
                                }
                            }
                        }
                );
            } else {
                // Only FuelTypeID, ProductName and CompanyFuelTypeID are selected, so no other
                // column is read here; NOCASE makes the order ignore case, like the online sort.
                Cursor cursor = DBHandler.OpenDatabase()
                        .rawQuery("SELECT FuelTypeID,ProductName,CompanyFuelTypeID FROM " +
                                "CompanyFuelType ORDER BY ProductName COLLATE NOCASE ASC", null);
                List<CompanyFuelType> companyFuelTypeList = new ArrayList<>();

                // An empty table skips the mapping and still reports success with an empty list.
                if (cursor.getCount() > 0) {
                    companyFuelTypeList = Helper.GetArrayListFromCursor(cursor, CompanyFuelType.class);
                }
                cursor.close();
                // Both the cursor and the database are closed before the callback runs.
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(companyFuelTypeList);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "CompanyFuelType", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Response wrapper; its list field is read from a "Data" or a "type" key.
     */
    public class CompanyFuelTypeList {
        @Expose
        @SerializedName(value = "Data" , alternate = "type")
        public List<CompanyFuelType> CompanyFuelTypeList = new ArrayList<>();
    }

}
