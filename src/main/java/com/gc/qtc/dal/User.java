/*
 * Reads users from a local SQLite User table, from the in-memory Global.UsersList, or from the web
 * service. The two Item overloads query SQLite by UserID or by FullName, opening and closing the
 * database around each query, and search Global.UsersList when no row matches. List fetches from
 * the service when Global.NetWorkStatus is true, normalizing and sorting names and, if IsCache is
 * set, replacing the User table's contents. Offline, it reads that table sorted by name. List
 * reports through the inherited CallBack, while Item returns its user directly and returns null on
 * any exception.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class User extends BaseClass {
    @SQLFieldElement
    @Expose
    public Integer UserID;
    @SQLFieldElement
    @Expose
    public String FirstName;
    @SQLFieldElement
    @Expose
    public String LastName;
    @SQLFieldElement
    @Expose
    public String FullName;
    @SQLFieldElement
    @Expose
    public String EmployeeID;
    @SQLFieldElement
    @Expose
    public String EmailAddress;
    @Expose
    public String Department;
    @SQLFieldElement
    @Expose
    public String Phone;
    @SQLFieldElement
    @Expose
    public Integer UserGroupID;
    @SQLFieldElement
    @Expose
    public Boolean HideFromUserList;

    @SuppressLint("Range")
    public User Item(Integer ID) {
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // LIMIT 1 keeps only the first match, and the ID is bound in its string form, so a
            // null ID is sent as the text "null".
            Cursor cursor = db.rawQuery("SELECT * FROM User WHERE UserID = ?  LIMIT 1", new String[]{String.valueOf(ID)});

            // Both return paths close the cursor and the database before returning.
            if (cursor.getCount() > 0) {
                ArrayList<User> Result = (ArrayList<User>) Helper.GetArrayListFromCursor(cursor, User.class);
                cursor.close();
                DBHandler.CloseDatabase();
                return Result.get(0);
            }

            // When no row is found, Global.UsersList is searched by UserID, and null is returned
            // if nothing there matches either.
            cursor.close();
            DBHandler.CloseDatabase();

            // Local list search
            return Global.UsersList.stream().filter(c -> c.UserID.equals(ID)).findFirst().orElse(null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "User", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    @SuppressLint("Range")
    public User Item(String FullUserName) {
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // The SQL match follows the column's collation, while the list fallback below uses
            // Helper.EqualsIgnoreCase on FullName.
            Cursor cursor = db.rawQuery("SELECT * FROM User WHERE FullName = ?  LIMIT 1", new String[]{String.valueOf(FullUserName)});

            if (cursor.getCount() > 0) {
                ArrayList<User> Result = (ArrayList<User>) Helper.GetArrayListFromCursor(cursor, User.class);
                cursor.close();
                DBHandler.CloseDatabase();
                return Result.get(0);
            }

            cursor.close();
            DBHandler.CloseDatabase();

            // Local list search
            return Global.UsersList.stream().filter(c -> Helper.EqualsIgnoreCase(c.FullName, FullUserName)).findFirst().orElse(null);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "User", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Loads the list of users and passes it to the callback
     */
    @SuppressLint("Range")
    public void List() {
        // Records whether the offline branch has already handed a result to CallBack.
        boolean delivered = false;
        try {
            if (Global.NetWorkStatus == true) {
                // The online path is asynchronous, so exceptions thrown inside these callbacks do
                // not reach the catch block below.
                Call<List<User>> _Result = RetrofitClient.GetInstance().WebServiceAPI.GetUserList();
                _Result.enqueue(new Callback<List<User>>() {
                    @Override
                    public void onFailure(Call<List<User>> call, Throwable t) {
                        t.printStackTrace();
                        Helper.WriteToLog(Constants.AlertType.Error, "User", "List():" + t.getMessage());
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<List<User>> call, @NonNull Response<List<User>> response) {
                        if (response.isSuccessful()) {
                            List<User> UserObj = response.body();

                            if (Helper.IsNotNullList(UserObj)) {
                                // Null names become empty strings so the trim and compare in the
                                // sort cannot meet a null. For example, " bob" and "Alice" sort as
                                // Alice, then bob.
                                UserObj.forEach(f -> f.FullName = (f.FullName == null ? "" : f.FullName));
                                Collections.sort(UserObj, (n1, n2) -> n1.FullName.trim().compareToIgnoreCase(n2.FullName.trim()));

                                // With IsCache set, the User table is emptied and refilled from
                                // the sorted list so it mirrors this response. A list that fails
                                // Helper.IsNotNullList skips the normalizing, sorting and caching,
                                // and CallBack still gets that list as received.
                                if (IsCache == true) {
                                    DBHandler.TruncateTable("User");

                                    ArrayList<ContentValues> InsertValuesArray = new ArrayList<>();
                                    UserObj.forEach(c -> {
                                        // Each user becomes one ContentValues row, and all the
                                        // rows go to DBHandler.Insert in a single call after the
                                        // truncate.
                                        ContentValues InsertValues = Helper.GetContentValuesFromObject(c);
                                        InsertValuesArray.add(InsertValues);
                                    });

                                    DBHandler.Insert("User", InsertValuesArray);
                                }
                            }
                            if (CallBack != null) {
                                CallBack.OnSuccess(UserObj);
                            }
                        } else {
                            // The error body text is both logged and passed to OnFailure.
                            Helper.WriteToLog(Constants.AlertType.Error, "User", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // COLLATE NOCASE gives the same case-insensitive order as the online sort, but it
                // compares the stored names without trimming them.
                String query = "SELECT * FROM User ORDER BY FullName COLLATE NOCASE ASC";
                SQLiteDatabase db = DBHandler.OpenDatabase();
                Cursor cursor = db.rawQuery(query, null);
                // Starts empty so an empty table produces an empty list for OnSuccess rather than
                // null.
                ArrayList<User> arrayBrand = new ArrayList<>();

                if (cursor.getCount() > 0) {
                    List<User> Result = Helper.GetArrayListFromCursor(cursor, User.class);
                    arrayBrand = new ArrayList<>(Result);
                }
                cursor.close();
                DBHandler.CloseDatabase();

                delivered = true;
                CallBack.OnSuccess(arrayBrand);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "User", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // Not after OnSuccess above, whose own exceptions also land here.
            if (CallBack != null && !delivered) {
                CallBack.OnFailure(ex.getMessage());
            }
        }
    }

    /**
     * Returns FullName unchanged, which can be null for a user whose name List has not normalized.
     */
    @Override
    public String toString() {
        return FullName;
    }
}
