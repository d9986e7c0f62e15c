/*
 * Keeps UI label translations, one column per language, in step between the web service and the
 * local "LanguageLabel" table. Online, List replaces the whole table with a non-empty response.
 * Offline, it reads the table back. Results are delivered through the inherited CallBack.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LanguageLabel extends BaseClass {
    @Expose
    @SQLFieldElement
    public Long LabelID;
    @Expose
    @SQLFieldElement
    public String Name;
    @Expose
    @SQLFieldElement
    public String EnUS;
    @Expose
    @SQLFieldElement
    public String DeDE;
    @Expose
    @SQLFieldElement
    public String PtBR;
    @Expose
    @SQLFieldElement
    public String EsMX;

    //Get list for languageLabel
    @SuppressLint("Range")
    public void List(Boolean isPost) {
        try {
            if (Global.NetWorkStatus) {
                //ONLINE
                RetrofitClient.GetInstance().WebServiceAPI.GetLanguageLabels().enqueue(new Callback<List<LanguageLabel>>() {
                    @Override
                    public void onResponse(Call<List<LanguageLabel>> call, Response<List<LanguageLabel>> response) {
                        if (response.isSuccessful()) {
                            List<LanguageLabel> lst = response.body();
                            // The table is cleared only when the response has items, so an empty
                            // or null reply leaves the stored labels as they were.
                            if (Helper.IsNotNullList(lst)) {
                                //delete data
                                DBHandler.TruncateTable("LanguageLabel");
                                ArrayList<ContentValues> lstContentValues = new ArrayList<>();
                                lst.forEach((s) -> {
                                    ContentValues cv = Helper.GetContentValuesFromObject(s);
                                    lstContentValues.add(cv);
                                });
                                // All rows are written in a single Insert call, after the
                                // truncate.
                                DBHandler.Insert("LanguageLabel", lstContentValues);
                            }
                            CallBack.OnSuccess(lst);
                        } else
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }

                    @Override
                    public void onFailure(Call<List<LanguageLabel>> call, Throwable t) {
                        // The callback receives only the throwable's message; nothing is logged
                        // here.
                        CallBack.OnFailure(t.getMessage());
                    }
                });
            }
            //offline
            else
                ListFromDB();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LanguageLabel", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void ListFromDB() {
        // This flag keeps OnFailure from following OnSuccess. If OnSuccess itself throws, the
        // exception is only logged.
        boolean delivered = false;
        try {
            SQLiteDatabase db = DBHandler.OpenDatabase();
            // The cursor starts as null so the finally block can tell whether rawQuery ever
            // returned one.
            Cursor cur = null;
            List<LanguageLabel> lst = new ArrayList<LanguageLabel>();
            try {
                cur = db.rawQuery("SELECT * FROM LanguageLabel", null);
                // No rows gives an empty list, which is still delivered through OnSuccess.
                if (cur.getCount() > 0) {
                    List<LanguageLabel> lstLabels = Helper.GetArrayListFromCursor(cur, LanguageLabel.class);
                    lst = new ArrayList<>(lstLabels);
                }
            } finally {
                if (cur != null)
                    cur.close();
                DBHandler.CloseDatabase();
            }
            delivered = true;
            this.CallBack.OnSuccess(lst);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "LanguageLabel", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            if (!delivered)
                this.CallBack.OnFailure(ex.getMessage());
        }
    }
}
