/*
 * Loads, caches and changes the notes of one entity in the local LogBook table and through the web
 * service. The entity is identified by EntityID and EntityType, or by AppEntityID for a
 * device-side entity. List(Boolean) is the entry point: on a forced refresh it first pushes the
 * entity's unsynced rows with the SyncView method for that entity type, then calls List(). List()
 * fetches the server list and, when IsCache is set, swaps it in for the entity's synced cached
 * rows. Offline, ListFromDB reads the table instead. Store handles deletions and local saves, and
 * every method reports through the inherited CallBack.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Sync.SyncView;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NotesAndDocuments extends BaseClass {
	/**
	 * Server key of the note. It is null or zero for a note that exists only on the device.
	 */
	@Expose
	@SQLFieldElement
	public Long NoteID;
	@Expose
	@SQLFieldElement
	public String Notes = "";
	@Expose
	@SQLFieldElement
	public String CreatedOnCF = "";
	/**
	 * Device-side key from Helper.GetUniqueNumber. It has no Expose, so it stays out of Gson
	 * serialization. Store uses it to find rows that have no NoteID yet.
	 */
	@SQLFieldElement
	public Long AppNoteID;
	@Expose
	@SQLFieldElement
	public Long EntityID = 0L;
	@Expose
	@SQLFieldElement
	public String UserName = "";
	@Expose
	@SQLFieldElement
	public Integer UserID;
	@Expose
	@SerializedName("NotesDocuments")
	public List<NotesDocument> NotesDocuments = null;
	@Expose
	@SQLFieldElement
	public String NoteTemplate = "";
	@Expose
	@SQLFieldElement
	public String NoteType = "";

	@Expose
	@SQLFieldElement
	public String EntityType = "";
	@Expose
	@SQLFieldElement
	public Integer NoteTypeID = 0;

	/**
	 * Device-side entity key. ListFromDB uses it when EntityID is zero, and it is passed to
	 * SyncJobsiteLogBook.
	 */
	@SQLFieldElement
	public long AppEntityID;

	/**
	 * Neither exposed nor marked SQLFieldElement. Store writes it to the UpdatedOn column when it
	 * flags a synced note as deleted.
	 */
	public Date UpdatedDate;

	/**
	 * Copies only the listed fields. AppNoteID, NoteTemplate, NoteType, EntityType and AppEntityID
	 * keep their defaults, so EntityType is "" afterwards. NotesDocuments is the same list object,
	 * not a copy.
	 */
	public NotesAndDocuments(NotesAndDocuments notesAndDocuments) {
		this.NoteID = notesAndDocuments.NoteID;
		this.Notes = notesAndDocuments.Notes;
		this.EntityID = notesAndDocuments.EntityID;
		this.CreatedOnCF = notesAndDocuments.CreatedOnCF;
		this.UserName = notesAndDocuments.UserName;
		this.UserID = notesAndDocuments.UserID;
		this.NotesDocuments = notesAndDocuments.NotesDocuments;
		this.NoteTypeID = notesAndDocuments.NoteTypeID;
		this.UpdatedDate = notesAndDocuments.UpdatedDate;
	}

	/**
	 * On a forced refresh, unsynced local notes (ModifiedOnLocal = 1) for this EntityID are pushed
	 * first. List() is called only after the sync reports back. List() keeps the entity's unsynced
	 * rows when it replaces its cached rows.
	 */
	@SuppressLint("Range")
	public void List(Boolean isForceRefresh) {
		try {
			// Offline, the cache is read through ListFromDB. Online without a forced refresh,
			// List() is called directly.
			if (Global.NetWorkStatus) {
				if (isForceRefresh) {
					// The three branches differ only in the SyncView method they start. The count
					// query matches on EntityID alone. For an EntityType that matches none of the
					// three, a forced refresh calls nothing and CallBack is never invoked.
					if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.TIMESHEET.GetEntityType())) {
						Cursor cursor = DBHandler.OpenDatabase().rawQuery(
								"SELECT * FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityID =" + EntityID,
								null);
						if (cursor.getCount() > 0) {
							// List() runs only from this OnSuccess, after the sync. The cursor and
							// database are closed right after the sync is started, without waiting
							// for it.
							new SyncView().SyncTimesheetNotes(new CustomCallBack() {
								@Override
								public void OnSuccess(Object result) {
									List();
								}
							}, EntityID);
							cursor.close();
							DBHandler.CloseDatabase();
						} else {
							cursor.close();
							DBHandler.CloseDatabase();
							List();
						}
					} else if (isForceRefresh && Helper.EqualsIgnoreCase(EntityType,
							Constants.NoteEntityType.WORKORDER.GetEntityType())) {
						Cursor cursor = DBHandler.OpenDatabase().rawQuery(
								"SELECT * FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityID =" + EntityID,
								null);
						if (cursor.getCount() > 0) {
							new SyncView().SyncWorkOrderNotes(new CustomCallBack() {
								@Override
								public void OnSuccess(Object result) {
									List();
								}
							}, EntityID);
							cursor.close();
							DBHandler.CloseDatabase();
						} else {
							cursor.close();
							DBHandler.CloseDatabase();
							List();
						}
					} else if (isForceRefresh && Helper.EqualsIgnoreCase(EntityType,
							Constants.NoteEntityType.JOBSITE.GetEntityType())) {
						Cursor cursor = DBHandler.OpenDatabase().rawQuery(
								"SELECT * FROM LogBook WHERE ModifiedOnLocal = 1 AND EntityID =" + EntityID, null);
						if (cursor.getCount() > 0) {
							// The jobsite sync also takes AppEntityID, unlike the timesheet and
							// work order syncs.
							new SyncView().SyncJobsiteLogBook(new CustomCallBack() {
								@Override
								public void OnSuccess(Object result) {
									List();
								}
							}, AppEntityID, EntityID);
							cursor.close();
							DBHandler.CloseDatabase();
						} else {
							cursor.close();
							DBHandler.CloseDatabase();
							List();
						}
					}
				} else {
					List();
				}
			} else {
				ListFromDB();
			}
		} catch (Exception ex) {
			Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
					"List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
	}

	public NotesAndDocuments() {
	}

	/** to get notes and documents based on entity id and entity type */
	public void List() {
		try {
			// Offline, this overload reports OfflineError instead of falling back to the cache.
			// Only List(Boolean) falls back to ListFromDB.
			if (!Global.NetWorkStatus) {
				CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
				return;
			}
			// With no server EntityID there is nothing to ask for. The case is logged and an empty
			// list is delivered as a success.
			if (Helper.IsNotNullOrZero(EntityID)) {
				RetrofitClient.GetInstance().WebServiceAPI.GetNoteAndDocument(EntityID, EntityType)
						.enqueue(new Callback<NotesAndDocumentsData>() {
							@Override
							public void onFailure(Call<NotesAndDocumentsData> call, Throwable t) {
								Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
										"List():" + t.getLocalizedMessage());
								CallBack.OnFailure(t.getMessage());
							}

							@Override
							public void onResponse(Call<NotesAndDocumentsData> call,
									Response<NotesAndDocumentsData> response) {
								if (response.isSuccessful()) {
									// NotesAndDocumentsData takes this list from the "data" key or
									// either alternate key, so one parser serves several replies.
									List<NotesAndDocuments> notesAndDocumentsList = response.body()
											.NotesAndDocuments;
									if (Helper.IsNotNullList(notesAndDocumentsList) && IsCache) {
										// Newest first by descending NoteID; for example, 3, 12, 9
										// becomes 12, 9, 3. Only the cached branch sorts, so an
										// uncached list keeps the server order.
										Collections.sort(notesAndDocumentsList,
												(o1, o2) -> {
													return o2.NoteID.compareTo(o1.NoteID);
												});
										// The cached rows of this entity are replaced by the
										// server list. Rows with ModifiedOnLocal 1 are kept, so
										// unsynced local notes are not lost.
										DBHandler.Delete("LogBook", "IFNULL(ModifiedOnLocal, 0) = 0 AND EntityID=? AND EntityType=?",
												new String[] { String.valueOf(EntityID), EntityType });
										ArrayList<ContentValues> contentValuesList = new ArrayList<>();
										for (NotesAndDocuments notesAndDocuments : notesAndDocumentsList) {
											ContentValues contentValues = Helper
													.GetContentValuesFromObject(notesAndDocuments);
											// The new AppNoteID is also written back to the
											// object, so the list given to OnSuccess carries the
											// same keys as the inserted rows.
											notesAndDocuments.AppNoteID = Helper.GetUniqueNumber();
											contentValues.put("AppNoteID", notesAndDocuments.AppNoteID);
											// The request's entity keys and Deleted 0 are stored so
											// ListFromDB can find these rows.
											contentValues.put("EntityType", EntityType);
											contentValues.put("EntityID", EntityID);
											contentValues.put("AppEntityID", AppEntityID);
											contentValues.put("Deleted", false);
											contentValues.put("NoteTemplate",
													Helper.IsNullOrEmptyString(notesAndDocuments.NoteTemplate));
											contentValuesList.add(contentValues);
										}
										DBHandler.Insert("LogBook", contentValuesList);
										CallBack.OnSuccess(notesAndDocumentsList);
									} else if (Helper.IsNotNullList(notesAndDocumentsList)) {
										// IsCache is off, so the list is delivered unsorted and
										// nothing is written to the table.
										CallBack.OnSuccess(notesAndDocumentsList);
									} else {
										CallBack.OnSuccess(new ArrayList<>());
									}
								} else {
									Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
											"List():" + Helper.GetErrorBodyString(response));
									CallBack.OnFailure(Helper.GetErrorBodyString(response));
								}
							}
						});
			} else {
				Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
						"List(): EntityId is null. for entity type" + EntityType);
				CallBack.OnSuccess(new ArrayList<>());
			}
		} catch (Exception ex) {
			Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
					"List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
	}

	/** to get notes and documents from local db */

	@SuppressLint("Range")
	public void ListFromDB() {
		try {
			List<NotesAndDocuments> notesAndDocuments = new ArrayList<>();
			SQLiteDatabase db;
			db = DBHandler.OpenDatabase();
			Cursor cursor = null;
			// A nonzero EntityID selects by EntityID. Otherwise, if AppEntityID is 0, every note of
			// the EntityType is listed; else a non-empty EntityType selects by AppEntityID. Deleted = 0
			// hides notes marked for deletion.
			if (Helper.IsNotNullOrZero(EntityID)) {
				// Rows come back in ascending AppNoteID order.
				cursor = db.rawQuery(
						"SELECT * FROM LogBook WHERE Deleted = 0 AND EntityID =? AND EntityType =? ORDER BY AppNoteID",
						new String[] { String.valueOf(EntityID), EntityType });
			} else if (AppEntityID == 0) {
				cursor = db.rawQuery("SELECT * FROM LogBook WHERE Deleted = 0 AND EntityType =? ORDER BY AppNoteID",
						new String[] { EntityType });
			} else if (Helper.IsNotNullOrEmpty(EntityType)) {
				cursor = db.rawQuery(
						"SELECT * FROM LogBook WHERE Deleted = 0 AND AppEntityID= ? AND EntityType =? ORDER BY AppNoteID",
						new String[] { String.valueOf(AppEntityID), EntityType });
			}
			// When none of the three branches ran, the cursor is still null. Any exception here
			// lands in the catch below, which reports it through OnFailure.
			if (cursor.getCount() > 0) {
				List<NotesAndDocuments> notesAndDocumentsList = Helper.GetArrayListFromCursor(cursor,
						NotesAndDocuments.class);
				notesAndDocuments = new ArrayList<>(notesAndDocumentsList);
			}
			cursor.close();
			DBHandler.CloseDatabase();
			CallBack.OnSuccess(notesAndDocuments);
		} catch (Exception e) {
			// Unlike the other methods, this catch also notifies CallBack, passing the message and
			// stack trace as the failure text.
			CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
			Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
					"ListFromDB():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
		}
	}

	/** To delete a note on the server, or to store it (or delete it when offline) in the local db */
	public void Store() {
		try {
			// Only deletions go to the server. A save always takes the local branch, even online,
			// and its row is queued by ModifiedOnLocal.
			if (Global.NetWorkStatus && IsToBeDeleted) {
				ArrayMap<String, Object> params = new ArrayMap<>();
				params.put("NoteID", NoteID);
				params.put("EntityType", EntityType);
				params.put("EntityID", EntityID);
				Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.DeleteNote(EntityID, EntityType, params);
				call.enqueue(new Callback<JsonObject>() {
					@Override
					public void onFailure(Call<JsonObject> call, Throwable t) {
						call.cancel();
						Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
								"Store() - onFailure():" + t.getLocalizedMessage() + t.getMessage()
										+ Arrays.toString(t.getStackTrace()));
						// Trace: the call fails because the network dropped, so NetWorkStatus is
						// now false. OptionalErrorMessage is set, and the recursive Store() takes
						// the local branch and flags the note as deleted there.
						if (!Global.NetWorkStatus) {
							OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
							Store();
						} else {
							CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
						}
					}

					@Override
					public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
						if (response.isSuccessful()) {
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(response.body().toString());
								// Success needs both an error-free reply according to Helper and a
								// NoteID key in it.
								if (Helper.IsResponseHasNoError(jsonObject) && jsonObject.has("NoteID"))
									CallBack.OnSuccess(jsonObject);
								else
									CallBack.OnFailure(Helper.GetResponseMessageString(jsonObject));
							} catch (JSONException ex) {
								Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
										"Store():" + ex.getMessage() + ex.getLocalizedMessage()
												+ Arrays.toString(ex.getStackTrace()));
								// jsonObject is null only when parsing failed. If the exception
								// came from a callback after parsing, no second callback is sent.
								if (jsonObject == null && CallBack != null)
									CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
							} catch (Exception ex) {
								Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocuments",
										"Store()" + Arrays.toString(ex.getStackTrace()) + ex.getMessage()
												+ ex.getLocalizedMessage());
								if (jsonObject == null && CallBack != null)
									CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
							}
						} else {
							// If the reply fails while the network flag is still set, the failure
							// is reported.
							if (!Global.NetWorkStatus) {
								OptionalErrorMessage = Constants.ErrorMessages.OfflineAndCache.GetErrorMessage();
								Store();
							} else {
								CallBack.OnFailure(Helper.GetErrorBodyString(response));
							}
						}
					}
				});
			} else {
				if (IsToBeDeleted) {
					// The checks run in order. A note that never reached the server (no NoteID,
					// has AppNoteID) is removed outright. With no NoteID and no EntityID, every
					// row of the EntityType is removed. With no NoteID but an EntityID, all rows
					// of that entity go. A synced note instead stays, flagged Deleted so
					// ListFromDB hides it. Example: NoteID null, AppNoteID 0, EntityID 0,
					// EntityType "TIMESHEET" takes the second branch.
					if (Helper.IsNullOrZero(this.NoteID) && AppNoteID != 0) {
						DBHandler.Delete("LogBook", "AppNoteID=?",
								new String[] { String.valueOf(AppNoteID) });
						MainActivity.UpdateSyncCount();
					} else if (Helper.IsNullOrZero(this.NoteID) && Helper.IsNullOrZero(this.EntityID)
							&& !this.EntityType.isEmpty()) {
						DBHandler.Delete("LogBook", "EntityType=?", new String[] { this.EntityType });
					} else if (Helper.IsNullOrZero(this.NoteID) && this.EntityID != 0
							&& !this.EntityType.isEmpty()) {
						DBHandler.Delete("LogBook",
								"EntityID=? AND EntityType=?",
								new String[] { String.valueOf(EntityID), EntityType });
					} else {
						ContentValues contentValues = new ContentValues();
						contentValues.put("UpdatedOn", Helper.ConvertDateFormat(UpdatedDate));
						contentValues.put("ModifiedOnLocal", true);
						contentValues.put("Deleted", true);
						MainActivity.UpdateSyncCount();
						DBHandler.Update("LogBook", contentValues, "NoteID = ?",
								new String[] { String.valueOf(NoteID) });
					}
				} else {
					// Local save: UserName is replaced by the current user, and ModifiedOnLocal
					// queues the row for sync.
					ContentValues values = Helper.GetContentValuesFromObject(this);
					values.put("ModifiedOnLocal", true);
					values.put("UserName", Global.UserDetails.UserName);
					// A note with neither key is new: it gets an AppNoteID and is inserted. A note
					// with a positive NoteID is updated by NoteID, and a device-only note already
					// saved is updated by AppNoteID.
					if (this.NoteID == null && Helper.IsNullOrZero(this.AppNoteID)) {
						AppNoteID = Helper.GetUniqueNumber();
						values.put("AppNoteID", AppNoteID);
						DBHandler.Insert("LogBook", values);
					} else if (this.NoteID != null && this.NoteID > 0) {
						DBHandler.Update("LogBook", values, "NoteID = ?",
								new String[] { String.valueOf(this.NoteID) });
					} else if (this.AppNoteID > 0) {
						DBHandler.Update("LogBook", values, "AppNoteID = ?",
								new String[] { String.valueOf(this.AppNoteID) });
					}
					MainActivity.UpdateSyncCount();
				}
				DBHandler.CloseDatabase();
				// The same fixed reply, with HasError false and ID 0, is sent for local saves and
				// deletes alike.
				if (CallBack != null) {
					CallBack.OnSuccess(new JSONObject("{\n" + "\"HasError\": false,\n" + "\"ID\": 0, "
							+ " \"Message\": \"Logbook deleted successfully.\"\n" + "}"));
				}
			}
		} catch (

		Exception ex) {
			// Exceptions are only logged, and CallBack is not notified.
			Helper.WriteToLog(Constants.AlertType.Error, "NotesAndDocument",
					"Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
		}
	}

	/**
	 * Reply wrapper. The alternate names let attachment replies fill the same list.
	 */
	public class NotesAndDocumentsData {
		@Expose
		@SerializedName(value = "data", alternate = { "workOrderAttachments", "fieldTaskAttachments" })
		public List<NotesAndDocuments> NotesAndDocuments = null;

	}

	/**
	 * One attachment entry nested in a note reply. It is Gson-only and has no table mapping.
	 */
	public static class NotesDocument {
		@Expose
		public Long NotesDocumentID;
		@Expose
		public String FileName;
		@Expose
		public String FilePath;

	}
}
