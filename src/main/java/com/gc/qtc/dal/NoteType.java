/*
 * Fetches the note types for one entity type and passes them to the inherited CallBack. When the
 * global network flag is set, the list comes from the web service; otherwise it comes from the
 * local NoteType table. The online path drops entries with an empty Type and sorts the rest by
 * trimmed Type, ignoring case. When IsCache is set, DeleteAll first clears that entity type's
 * cached rows and the new list is then inserted. The offline path reads the table in a similar
 * case-insensitive order, so both paths deliver a sorted list.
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
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NoteType extends BaseClass {
	@Expose
	@SQLFieldElement
	public String Type;
	@Expose
	@SQLFieldElement
	public String EntityType;

	@Expose
	@SQLFieldElement
	public Integer NoteTypeID;

	public NoteType() {
	}

	/**
	 * Removes every cached NoteType row whose EntityType equals the argument. Errors are only
	 * logged, not rethrown, so the caller carries on.
	 */
	public void DeleteAll(String pEntityType) {
		try {
			DBHandler.Delete("NoteType", "EntityType=?", new String[] { pEntityType });
		} catch (Exception ex) {
			Helper.WriteToLog(Constants.AlertType.Error, "NoteType", "DeleteAll():" + ex.getMessage()
					+ ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
	}

	@SuppressLint("Range")
	public void List(String pEntityType) {
		// Set only after the offline result is handed to OnSuccess. An exception thrown from
		// inside that callback then does not also trigger OnFailure.
		boolean delivered = false;
		try {
			// The web call is asynchronous, so List returns at once and the result arrives in the
			// Retrofit callback. The catch below sees only errors raised while building or
			// enqueuing the call.
			if (Global.NetWorkStatus) {
				RetrofitClient.GetInstance().WebServiceAPI.GetNoteTypes(pEntityType)
						.enqueue(new Callback<List<NoteType>>() {
							@Override
							public void onFailure(Call<List<NoteType>> call, Throwable t) {
								call.cancel();
								Helper.WriteToLog(Constants.AlertType.Error, "NoteType",
										"List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
								CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
							}

							@Override
							public void onResponse(Call<List<NoteType>> call, Response<List<NoteType>> response) {
								if (response.isSuccessful()) {
									List<NoteType> noteTypes = response.body();
									if (Helper.IsNotNullList(noteTypes)) {
										// Example: a reply with Types " b", "" and "A" becomes
										// "A", " b". The empty Type is filtered out, and the trim
										// inside the comparator stops the leading space from
										// deciding the order.
										noteTypes = noteTypes.stream().filter(n -> Helper.IsNotNullOrEmpty(n.Type))
												.collect(Collectors.toList());
										Collections.sort(noteTypes, (o1, o2) -> {
											return o1.Type.trim().compareToIgnoreCase(o2.Type.trim());
										});
										if (IsCache) {
											// Runs only when IsNotNullList accepts the body. Each
											// row is stored under the requested pEntityType, so
											// the offline query finds it whatever EntityType the
											// server sent.
											DeleteAll(pEntityType);
											ArrayList<ContentValues> contentValuesList = new ArrayList<>();
											noteTypes.forEach(noteType -> {
												ContentValues contentValues = Helper.GetContentValuesFromObject(noteType);
												contentValues.put("EntityType", pEntityType);
												contentValuesList.add(contentValues);
											});
											DBHandler.Insert("NoteType", contentValuesList);
										}
									}
									// Reached for any successful HTTP reply. When IsNotNullList
									// rejects the body, OnSuccess receives it unfiltered.
									CallBack.OnSuccess(noteTypes);
								} else {
									Helper.WriteToLog(Constants.AlertType.Error, "NoteType",
											"List():" + Helper.GetErrorBodyString(response));
									CallBack.OnFailure(Helper.GetErrorBodyString(response));
								}
							}
						});
			} else {
				Cursor cursor = DBHandler.OpenDatabase().rawQuery(
						"SELECT * FROM NoteType WHERE EntityType = ? ORDER BY Type COLLATE NOCASE ASC",
						new String[] { pEntityType });
				List<NoteType> noteTypes = new ArrayList<>();
				// With no matching rows, OnSuccess still receives an empty list rather than null.
				if (cursor.getCount() > 0) {
					List<NoteType> noteTypes1 = Helper.GetArrayListFromCursor(cursor, NoteType.class);
					noteTypes = new ArrayList<>(noteTypes1);
				}
				cursor.close();
				DBHandler.CloseDatabase();
				delivered = true;
				CallBack.OnSuccess(noteTypes);
			}
		} catch (Exception ex) {
			// On this path the exception is logged and, unless the result was delivered, reported
			// through CallBack.
			Helper.WriteToLog(Constants.AlertType.Error, "NoteType",
					"List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
			if (!delivered)
				CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
		}
	}

	@Override
	public String toString() {
		// Type is the display text; it is null when Type was never set.
		return this.Type;
	}

}
