/*
 * Lists the fluid compartments of an asset, keeping a local SQLite table as a copy of the server
 * data. When Global.NetWorkStatus is false, List answers synchronously from that table through the
 * CallBack inherited from BaseClass. When online, it fetches from the web service, replaces the
 * stored rows with the reply, and then reports the sorted list. EquipmentID must be set on the
 * instance before calling; a value of 0 makes the online path clear the whole table rather than
 * one asset's rows.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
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

import static com.gc.qtc.common.Helper.GetArrayListFromCursor;
import static com.gc.qtc.common.Helper.GetContentValuesFromObject;
import static com.gc.qtc.common.Helper.GetErrorBodyString;
import static com.gc.qtc.common.Helper.IsNotNullList;
import static com.gc.qtc.common.Helper.WriteToLog;
import static com.gc.qtc.framework.Constants.AlertType;
import static com.gc.qtc.framework.Global.WSCallExceptionErrorMessage;

//The class is for getting asset's fluid compartments
@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentFluidCompartment extends BaseClass {
    /***
     * @PROPERTIES
     */
    @Expose
    @SQLFieldElement
    public long EquipmentFluidCompartmentID;
    @Expose
    @SQLFieldElement
    public String Name;
    @Expose
    @SQLFieldElement
    public long EquipmentID;
    /***
     * END PROPERTIES
     */


    /***
     * @List The function to get the list of asset fluid compartments
     */
    @SuppressLint("Range")
    public void List() {

        try {

            if (!Global.NetWorkStatus) {
                // On the offline path, rows are ordered by SQLite's NOCASE collation without
                // trimming. A leading space therefore puts " Pump" before "Axle" here, although
                // the online sort puts Axle first.
                Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT EquipmentFluidCompartmentID, EquipmentID, Name FROM EquipmentFluidCompartment " +
                        "WHERE EquipmentID = ? " +
                        "  ORDER BY Name COLLATE NOCASE ASC",new String[] {String.valueOf(EquipmentID)});

                List<EquipmentFluidCompartment> list = new ArrayList<>();

                // An empty result keeps the empty ArrayList, so an asset with no stored rows
                // yields an empty list, not null.
                if (cursor.getCount() > 0) {
                    list = new ArrayList<>(GetArrayListFromCursor(cursor, EquipmentFluidCompartment.class));
                }

                // The cursor and database are closed before the callback, which on this path runs
                // before List returns.
                cursor.close();
                DBHandler.CloseDatabase();

                CallBack.OnSuccess(list);
                return;
            }

            Call<EquipmentFluidCompartmentList> service = RetrofitClient.GetInstance().WebServiceAPI.GetEquipmentFluidCompartments(EquipmentID);

            service.enqueue(new Callback<EquipmentFluidCompartmentList>() {
                @Override
                public void onResponse(Call<EquipmentFluidCompartmentList> call, Response<EquipmentFluidCompartmentList> response) {

                    if (response.isSuccessful()) {

                        // A null body becomes a null list rather than an exception.
                        List<EquipmentFluidCompartment> list = response.body() != null ? response.body().EquipmentFluidCompartmentList : null;

                        // Old rows are removed before the new ones are inserted. This happens even
                        // when the reply holds no compartments, so an empty answer also empties
                        // the stored copy.
                        if (EquipmentID == 0) {
                            DBHandler.TruncateTable("EquipmentFluidCompartment");
                        }
                        else {
                            //Deleting asset old components data
                            DBHandler.Delete("EquipmentFluidCompartment", "EquipmentID = ?", new String[]{String.valueOf(EquipmentID)});
                        }

                        if (IsNotNullList(list)) {
                            //Replacing null names with empty text before sorting by name
                            list.forEach(e -> {
                                e.Name = e.Name !=null?e.Name:"";
                            });

                            // The list is sorted by trimmed name, ignoring case; the stored Name
                            // keeps its original spacing, since only the comparison trims.
                            Collections.sort(list, (x, y) -> x.Name.trim().compareToIgnoreCase(y.Name.trim()));

                            ArrayList<ContentValues> listCompartments = new ArrayList<ContentValues>();

                            list.forEach(e -> {
                                // Each object is turned into a row by GetContentValuesFromObject,
                                // and all rows go to a single Insert call.
                                listCompartments.add(GetContentValuesFromObject(e));
                            });

                            //Adding new set of component to its table
                            DBHandler.Insert("EquipmentFluidCompartment", listCompartments);
                            CallBack.OnSuccess(list);

                        } else {

                             // Reached when IsNotNullList rejects the list; it is passed on as is
                             // and may be null.
                             CallBack.OnSuccess(list);
                        }
                    } else {
                        // On a non-success status the stored rows are left untouched and the error
                        // body text is reported.
                        CallBack.OnFailure(GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<EquipmentFluidCompartmentList> call, Throwable t) {
                    // On transport failure the stored rows stay as they were; the call is
                    // cancelled and logged, and the generic message is reported.
                    call.cancel();
                    WriteToLog(AlertType.Error, EquipmentFluidCompartment.class.getSimpleName(), "List() - onFailure():"+t.getMessage()+" -- "+t.getLocalizedMessage());
                    CallBack.OnFailure(WSCallExceptionErrorMessage);
                }
            });

        } catch (Exception e) {
            WriteToLog(AlertType.Error, EquipmentFluidCompartment.class.getSimpleName(), "List():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }



    /**** Json class ****/

    public class EquipmentFluidCompartmentList {
        /**
         * Compartments arrive under the JSON key EquipmentParts.
         */
        @Expose
        @SerializedName("EquipmentParts")
        public List<EquipmentFluidCompartment> EquipmentFluidCompartmentList = new ArrayList<EquipmentFluidCompartment>();
    }
}
