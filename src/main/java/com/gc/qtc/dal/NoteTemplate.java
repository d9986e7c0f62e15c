/*
 * Supplies the note templates for one entity type, from the server when online and from the local
 * NoteTemplate table when offline. A successful online fetch replaces that entity type's cached
 * rows, so the offline path returns whatever the last such fetch stored. Both paths deliver the
 * list to the inherited CallBack, ordered by template text without regard to case.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NoteTemplate extends BaseClass {
    //region Variables
    @SQLFieldElement
    @Expose
    public Integer NoteTemplateID;
    @SQLFieldElement
    @Expose
    public String Template;
    @SQLFieldElement
    @Expose
    public String EntityType;
    //endregion

    //region Methods
    public void DeleteAll(String entityType) {
        try {
            // Only rows of the given entity type are removed, so templates of other types stay
            // cached.
            DBHandler.Delete("NoteTemplate", "EntityType=?", new String[]{entityType});
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplate", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @SuppressLint("Range")
    public void List(String entityType) {
        try {
            if (Global.NetWorkStatus) {
                Call<List<NoteTemplate>> noteTemplateListCall = RetrofitClient.GetInstance().WebServiceAPI.GetNoteTemplates(entityType);
                noteTemplateListCall.enqueue(new Callback<List<NoteTemplate>>() {
                    @Override
                    public void onResponse(Call<List<NoteTemplate>> call, Response<List<NoteTemplate>> response) {
                        if (response.isSuccessful()) {
                            List<NoteTemplate> resultentitity = response.body();
                            //Delete old and insert new into local db
                            if (Helper.IsNotNullList(resultentitity)) {
                                //sort & add to db
                                resultentitity.forEach(entity -> {
                                    // Null templates become "" first, so the comparator below can
                                    // call trim on each one.
                                    entity.Template = entity.Template == null ? "" : entity.Template;
                                });
                                // The comparator uses the trimmed text and ignores case. The
                                // offline query's NOCASE ordering does not trim, so " b" sorts
                                // after "A" here but before it offline, because a space sorts
                                // below letters.
                                Collections.sort(resultentitity, (o1, o2) -> o1.Template.trim().compareToIgnoreCase(o2.Template.trim()));

                                // The cached rows are replaced only when Helper.IsNotNullList
                                // accepts the body. Otherwise the cache is kept, and the body
                                // still reaches OnSuccess unchanged.
                                DeleteAll(entityType);
                                //prepare for bulk insert
                                ArrayList<ContentValues> dataponits = new ArrayList<>();
                                resultentitity.forEach(entity -> {
                                    ContentValues cv = Helper.GetContentValuesFromObject(entity);
                                    // EntityType is set to the requested type, so the stored rows
                                    // match the filter used by DeleteAll and by the offline query.
                                    cv.put("EntityType", entityType);
                                    dataponits.add(cv);
                                });
                                DBHandler.Insert("NoteTemplate", dataponits);
                            }
                            CallBack.OnSuccess(resultentitity);
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplate", "List():" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<NoteTemplate>> call, Throwable t) {
                        // The cause of a transport failure is only logged; the caller gets the
                        // generic Global.WSCallExceptionErrorMessage.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplate", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }
                });
            } else {
                // Offline, no request is made, and an entity type with no cached rows yields an
                // empty list rather than a failure.
                Cursor cursor = DBHandler.OpenDatabase().rawQuery("SELECT * FROM NoteTemplate WHERE EntityType = ? ORDER BY Template COLLATE NOCASE ASC", new String[]{entityType});
                List<NoteTemplate> resultentitity = new ArrayList<NoteTemplate>();
                if (cursor.getCount() > 0) {
                    resultentitity = new ArrayList<NoteTemplate>(Helper.<NoteTemplate>GetArrayListFromCursor(cursor, NoteTemplate.class));
                }
                cursor.close();
                DBHandler.CloseDatabase();
                CallBack.OnSuccess(resultentitity);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplate", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
    //endregion

    //region Override
    @Override
    public String toString() {
        // The raw template text is returned, so it is null for an instance whose Template was
        // never set.
        return this.Template;
    }
    //endregion
}
