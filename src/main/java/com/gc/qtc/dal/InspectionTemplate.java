/*
 * Defines the inspection template record, which is both a Gson payload and a row of the local
 * InspectionTemplate table, plus the calls that fetch templates from the web service or read them
 * from the cache. Global.NetWorkStatus picks the path in every method. Online, the server's answer
 * is written into the InspectionTemplate, InspectionTemplateGroup, InspectionTemplateGrade and
 * InspectionTemplateTask tables. Offline, the same shapes are rebuilt from those tables. Most
 * methods report through the inherited CallBack instead of returning a value, so the caller must
 * set CallBack before calling them. Item(Long), ListInspectionTemplatesFromDB and
 * DownloadInspectionReferenceImages instead run synchronously and return their result.
 */
package com.gc.qtc.dal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.common.SQLFieldElement;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.DBHandler;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class needs API 24 (N) because it uses streams, Collection.forEach and lambdas throughout.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class InspectionTemplate extends BaseClass {

    /**
     * Column list shared by every offline SELECT in this class, so the names must match the
     * table's columns, including the "Scehduled" spellings. Active is not in this list, even
     * though ListFromDB filters on it in its WHERE clause.
     */
    String selectColumnNames = "InspectionTemplateID"
            + "," + "TemplateName"
            + "," + "Details"
            + "," + "PictureRequired"
            + "," + "PictureRequiredOnAllLines"
            + "," + "PictureRequiredOnExceptionLines"
            + "," + "ApplicableEquipmentGroupIDs"
            + "," + "ApplicableClassification"
            + "," + "ApplicableUserGroupIDs"
            + "," + "ApplicableToJobsOnly"
            + "," + "ApplicableToEmployeesOnly"
            + "," + "LastPerformed"
            + "," + "InspectionScheduleID"
            + "," + "Make"
            + "," + "Model"
            + "," + "ScehduledHourMeter"
            + "," + "ScehduledFuelMeter"
            + "," + "ScehduledOdometer"
            + "," + "ScheduledBy"
            + "," + "ScheduledByName"
            + ", " + "SignatureRequired";

    //Properties
    @Expose
    @SQLFieldElement
    public long InspectionTemplateID;
    @Expose
    @SQLFieldElement
    public String TemplateName;
    @Expose
    @SQLFieldElement
    public String Details;
    @Expose
    @SQLFieldElement
    public boolean PictureRequired;
    @Expose
    @SQLFieldElement
    public boolean PictureRequiredOnAllLines;
    @Expose
    @SQLFieldElement
    public boolean PictureRequiredOnExceptionLines;
    /**
     * Comma-separated equipment group IDs. The offline equipment match splits this on a bare ","
     * without trimming, so entries should have no spaces.
     */
    @Expose
    @SQLFieldElement
    public String ApplicableEquipmentGroupIDs;
    /**
     * Comma-separated classification codes, each of the form "category|subCategory|sizeClass",
     * "category|subCategory" or "category", compared against the equipment or asset industry
     * codes.
     */
    @Expose
    @SQLFieldElement
    public String ApplicableClassification;
    /**
     * Comma-separated user group IDs, with optional spaces around the commas. Null or empty means
     * every user group may see the template. Otherwise each entry is parsed with Integer.parseInt,
     * so it must be numeric.
     */
    @Expose
    @SQLFieldElement
    public String ApplicableUserGroupIDs;
    @Expose
    @SQLFieldElement
    public boolean ApplicableToJobsOnly;

    /**
     * Kept as the raw string the server sends and stores, with no date parsing in this class.
     */
    @Expose
    @SQLFieldElement
    public String LastPerformed;
    /**
     * Nullable wrapper type, so a missing value in the payload stays null instead of becoming 0.
     */
    @Expose
    @SQLFieldElement
    public Long ScheduledBy;
    @Expose
    @SQLFieldElement
    public String ScheduledByName;
    @Expose
    @SQLFieldElement
    public boolean SignatureRequired;

    /**
     * Not part of selectColumnNames, yet ListFromDB filters rows on Active = 1 in SQL.
     */
    @Expose
    @SQLFieldElement
    public Boolean Active;

    @Expose
    @SQLFieldElement
    public String Make;

    @Expose
    @SQLFieldElement
    public String Model;

    @Expose
    @SQLFieldElement
    public Long InspectionScheduleID;

    /**
     * Wrapper Double, so "not scheduled" can be null rather than 0.0; the same holds for
     * ScehduledFuelMeter and ScehduledOdometer.
     */
    @Expose
    @SQLFieldElement
    public Double ScehduledHourMeter;

    @Expose
    @SQLFieldElement
    public Double ScehduledFuelMeter;

    @Expose
    @SQLFieldElement
    public Double ScehduledOdometer;

    @Expose
    @SQLFieldElement
    public Boolean ApplicableToEmployeesOnly;

    /**
     * Loads the full template tree (template, groups, grades, tasks) for this instance's
     * InspectionTemplateID and delivers it through CallBack. Online, it first refreshes the local
     * cache for that ID. Offline, it reads only from the cache. If an exception is thrown
     * synchronously, it is only logged and CallBack is never called.
     */
    @SuppressLint("Range")
    public void Item() {
        try {
            // Chooses between the online path and the offline path; the two paths share no code.
            if (Global.NetWorkStatus) {
                // enqueue runs the request asynchronously, so Item() returns at once and all
                // results arrive later through CallBack.
                Call<InspectionTemplateItem> callService = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionTemplates(InspectionTemplateID);
                callService.enqueue(new Callback<InspectionTemplateItem>() {
                    @Override
                    public void onFailure(Call<InspectionTemplateItem> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<InspectionTemplateItem> call, Response<InspectionTemplateItem> response) {
                        // Any non-2xx status goes to the else branch, which passes the server's
                        // error body to OnFailure.
                        if (response.isSuccessful()) {
                            InspectionTemplateItem responseResult = response.body();

                            // A successful response whose body or "result" object is null is
                            // reported as OnSuccess(null), and the cache is left untouched.
                            if (responseResult != null && responseResult.InspectionTemplateContent != null) {

                                // The parse uses the shared date-aware Gson. The alternate names
                                // on InspectionTemplateDetail let either payload spelling map onto
                                // the same fields.
                                InspectionTemplateDetail inspectionTemplateDetail = Constants.GsonWithDateFormat.fromJson(responseResult.InspectionTemplateContent, InspectionTemplateDetail.class);

                                // Rows for this template ID are removed before the insert, so a
                                // re-fetch replaces the cache instead of duplicating it. The
                                // delete runs even when the parse below yields null.
                                DBHandler.Delete("InspectionTemplate", "InspectionTemplateID=?", new String[]{String.valueOf(InspectionTemplateID)});
                                DBHandler.Delete("InspectionTemplateGroup", "InspectionTemplateID=?", new String[]{String.valueOf(InspectionTemplateID)});
                                DBHandler.Delete("InspectionTemplateGrade", "InspectionTemplateID=?", new String[]{String.valueOf(InspectionTemplateID)});
                                // Only the children present in the payload are written. A null
                                // list leaves its table without rows for this template, because
                                // the delete above already cleared them.
                                if (inspectionTemplateDetail != null) {
                                    InspectionTemplate template = inspectionTemplateDetail.ListInspectionTemplate;
                                    if (template != null) {
                                        DBHandler.Insert("InspectionTemplate", Helper.GetContentValuesFromObject(template));
                                    }
                                    List<InspectionTemplateGroup> groupList = inspectionTemplateDetail.InspectionTemplateGroup;

                                    // Tasks are keyed by group ID, not template ID. So each
                                    // incoming group's old tasks must be deleted here, before the
                                    // fresh task rows are inserted further down.
                                    if (Helper.IsNotNullList(groupList)) {

                                        ArrayList<ContentValues> groupValues = new ArrayList<>();
                                        // Group rows are collected first and written in a single
                                        // Insert call after the loop.
                                        groupList.forEach(group -> {
                                            //Delete Tasks from database if any
                                            DBHandler.Delete("InspectionTemplateTask", "InspectionTemplateGroupID=?", new String[]{String.valueOf(group.InspectionTemplateGroupID)});

                                            groupValues.add(Helper.GetContentValuesFromObject(group));
                                        });

                                        DBHandler.Insert("InspectionTemplateGroup", groupValues);

                                    }
                                    if (Helper.IsNotNullList(inspectionTemplateDetail.InspectionTemplateGrade)) {
                                        ArrayList<ContentValues> gradeValues = new ArrayList<>();
                                        // Grades flagged Deleted by the server are dropped, so
                                        // only live grades reach the cache.
                                        inspectionTemplateDetail.InspectionTemplateGrade.stream().filter(t -> !t.Deleted).collect(Collectors.toList()).forEach(grade -> {
                                            gradeValues.add(Helper.GetContentValuesFromObject(grade));
                                        });
                                        DBHandler.Insert("InspectionTemplateGrade", gradeValues);
                                    }
                                    List<InspectionTemplateTask> templateTasks = inspectionTemplateDetail.InspectionTemplateTask;
                                    // Task rows come as one flat list for the whole template, not
                                    // nested under their groups.
                                    if (Helper.IsNotNullList(templateTasks)) {
                                        ArrayList<ContentValues> values = new ArrayList<>();
                                        templateTasks.forEach(task -> {
                                            values.add(Helper.GetContentValuesFromObject(task));
                                        });
                                        DBHandler.Insert("InspectionTemplateTask", values);
                                    }
                                }
                                // Closes the shared database handle before handing control back,
                                // so the callback can open it again.
                                DBHandler.CloseDatabase();
                                // inspectionTemplateDetail may be null here if the JSON parsed to
                                // nothing. Callers must treat OnSuccess(null) as "no template".
                                CallBack.OnSuccess(inspectionTemplateDetail);


                            } else {
                                // The server answered successfully but sent no "result" content.
                                CallBack.OnSuccess(null);
                            }
                        } else {
                            // The server's error body is passed through to OnFailure.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline path: the tree is rebuilt from the four cache tables and delivered
                // synchronously on the calling thread.
                SQLiteDatabase database = DBHandler.OpenDatabase();
                // LIMIT 1 plus the ID filter means at most one row; the ID is bound as a
                // parameter, not concatenated into the SQL.
                Cursor cursor = database.rawQuery("SELECT " + selectColumnNames + " FROM InspectionTemplate WHERE InspectionTemplateID=? LIMIT 1", new String[]{String.valueOf(InspectionTemplateID)});
                // No cached row for this ID gives OnSuccess(null), after the cursor and database
                // are closed.
                if (cursor.getCount() > 0) {
                    InspectionTemplate template = new InspectionTemplate();
                    // The template built on the line above is discarded and replaced by the first
                    // mapped row.
                    template = Helper.GetArrayListFromCursor(cursor, InspectionTemplate.class).get(0);
                    InspectionTemplateDetail inspectionTemplateDetail = new InspectionTemplateDetail();
                    inspectionTemplateDetail.ListInspectionTemplate = template;
                    InspectionTemplateGrade inspectionTemplateGrade = new InspectionTemplateGrade();
                    // Grades are loaded by template ID through InspectionTemplateGrade.List.
                    List<InspectionTemplateGrade> gradeData = inspectionTemplateGrade.List(InspectionTemplateID);
                    inspectionTemplateDetail.InspectionTemplateGrade = gradeData;

                    InspectionTemplateGroup inspectionTemplateGroup = new InspectionTemplateGroup();
                    List<InspectionTemplateGroup> groupData = inspectionTemplateGroup.List(InspectionTemplateID);
                    inspectionTemplateDetail.InspectionTemplateGroup = groupData;

                    // Tasks are gathered group by group. For example, groups 10 and 11 with 3 and
                    // 2 tasks yield one list of 5 tasks, in group order.
                    ArrayList<InspectionTemplateTask> templateTaskList = new ArrayList<>();
                    // With no cached groups, InspectionTemplateTask keeps its default null instead
                    // of an empty list.
                    if (Helper.IsNotNullList(groupData)) {
                        for (InspectionTemplateGroup group : groupData) {
                            templateTaskList.addAll(new InspectionTemplateTask().List(group.InspectionTemplateGroupID));
                        }
                        // Set only inside this check, matching the null default noted above.
                        inspectionTemplateDetail.InspectionTemplateTask = templateTaskList;
                    }
                    // The cursor is closed only after the child List calls have run, so it stays
                    // open while they use the database.
                    cursor.close();
                    DBHandler.CloseDatabase();
                    CallBack.OnSuccess(inspectionTemplateDetail);
                } else {
                    cursor.close();
                    DBHandler.CloseDatabase();
                    CallBack.OnSuccess(null);
                }
            }
        } catch (Exception ex) {
            // Logs the message, localized message and stack trace. No callback fires, so a caller
            // waiting on CallBack gets no answer.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Synchronous counterpart of Item() for an explicit template ID. It returns the detail instead
     * of using CallBack. The online branch blocks on the network, so on Android it must run off
     * the main thread.
     */
    @SuppressLint("Range")
    public InspectionTemplateDetail Item(Long inspectionTemplateID) {
        try {
            if (Global.NetWorkStatus) {
                Call<InspectionTemplateItem> callService = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionTemplates(inspectionTemplateID);
                // execute() blocks until the response arrives, unlike the enqueue in Item().
                Response<InspectionTemplateItem> response = callService.execute();
                if (response.isSuccessful()) {
                    InspectionTemplateItem responseResult = response.body();

                    // An unsuccessful status, or a null body or "result", falls through to the
                    // final return null, so callers cannot tell that case apart from "not found".
                    if (responseResult != null && responseResult.InspectionTemplateContent != null) {

                        InspectionTemplateDetail inspectionTemplateDetail = Constants.GsonWithDateFormat.fromJson(responseResult.InspectionTemplateContent, InspectionTemplateDetail.class);

                        // Same cache replacement as in Item(): rows for this ID are deleted first,
                        // then the payload is reinserted, with each group's tasks cleared by group
                        // ID.
                        DBHandler.Delete("InspectionTemplate", "InspectionTemplateID=?", new String[]{String.valueOf(inspectionTemplateID)});
                        DBHandler.Delete("InspectionTemplateGroup", "InspectionTemplateID=?", new String[]{String.valueOf(inspectionTemplateID)});
                        DBHandler.Delete("InspectionTemplateGrade", "InspectionTemplateID=?", new String[]{String.valueOf(inspectionTemplateID)});
                        if (inspectionTemplateDetail != null) {
                            InspectionTemplate template = inspectionTemplateDetail.ListInspectionTemplate;
                            if (template != null) {
                                DBHandler.Insert("InspectionTemplate", Helper.GetContentValuesFromObject(template));
                            }
                            List<InspectionTemplateGroup> groupList = inspectionTemplateDetail.InspectionTemplateGroup;

                            if (Helper.IsNotNullList(groupList)) {

                                ArrayList<ContentValues> groupValues = new ArrayList<>();
                                groupList.forEach(group -> {
                                    //Delete Tasks from database if any
                                    DBHandler.Delete("InspectionTemplateTask", "InspectionTemplateGroupID=?", new String[]{String.valueOf(group.InspectionTemplateGroupID)});

                                    groupValues.add(Helper.GetContentValuesFromObject(group));
                                });

                                DBHandler.Insert("InspectionTemplateGroup", groupValues);

                            }
                            if (Helper.IsNotNullList(inspectionTemplateDetail.InspectionTemplateGrade)) {
                                ArrayList<ContentValues> gradeValues = new ArrayList<>();
                                inspectionTemplateDetail.InspectionTemplateGrade.stream().filter(t -> !t.Deleted).collect(Collectors.toList()).forEach(grade -> {
                                    gradeValues.add(Helper.GetContentValuesFromObject(grade));
                                });
                                DBHandler.Insert("InspectionTemplateGrade", gradeValues);
                            }
                            List<InspectionTemplateTask> templateTasks = inspectionTemplateDetail.InspectionTemplateTask;
                            if (Helper.IsNotNullList(templateTasks)) {
                                ArrayList<ContentValues> values = new ArrayList<>();
                                templateTasks.forEach(task -> {
                                    values.add(Helper.GetContentValuesFromObject(task));
                                });
                                DBHandler.Insert("InspectionTemplateTask", values);
                            }
                        }
                        DBHandler.CloseDatabase();

                        // Returned after the database is closed; it is null if the JSON parsed to
                        // nothing.
                        return inspectionTemplateDetail;
                    }
                }
            } else {
                // The offline read mirrors Item() but returns the detail directly.
                SQLiteDatabase database = DBHandler.OpenDatabase();
                Cursor cursor = database.rawQuery("SELECT " + selectColumnNames + " FROM InspectionTemplate WHERE InspectionTemplateID=? LIMIT 1", new String[]{String.valueOf(inspectionTemplateID)});
                if (cursor.getCount() > 0) {
                    InspectionTemplate template = Helper.GetArrayListFromCursor(cursor, InspectionTemplate.class).get(0);
                    InspectionTemplateDetail inspectionTemplateDetail = new InspectionTemplateDetail();
                    inspectionTemplateDetail.ListInspectionTemplate = template;
                    inspectionTemplateDetail.InspectionTemplateGrade = new InspectionTemplateGrade().List(inspectionTemplateID);

                    List<InspectionTemplateGroup> groupData = new InspectionTemplateGroup().List(inspectionTemplateID);
                    inspectionTemplateDetail.InspectionTemplateGroup = groupData;

                    ArrayList<InspectionTemplateTask> templateTaskList = new ArrayList<>();
                    if (Helper.IsNotNullList(groupData)) {
                        for (InspectionTemplateGroup group : groupData) {
                            templateTaskList.addAll(new InspectionTemplateTask().List(group.InspectionTemplateGroupID));
                        }
                        inspectionTemplateDetail.InspectionTemplateTask = templateTaskList;
                    }
                    cursor.close();
                    DBHandler.CloseDatabase();
                    return inspectionTemplateDetail;
                }
                cursor.close();
                DBHandler.CloseDatabase();
                // No cached row for this ID.
                return null;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "Item():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached on an exception, on an unsuccessful response, or on an empty "result" in the
        // online branch.
        return null;
    }

    /**
     * Wrapper for the single-template response. "result" is kept as a raw JsonObject so it can be
     * parsed later with the date-aware Gson rather than the Retrofit converter.
     */
    public class InspectionTemplateItem {
        @SerializedName("result")
        @Expose
        public JsonObject InspectionTemplateContent;
    }

    /**
     * Static, so Gson and the offline readers can create it without an outer InspectionTemplate.
     * It is the shape passed to OnSuccess by Item() and by ListAllInspectionTemplates online.
     */
    public static class InspectionTemplateDetail {
        /**
         * Each field accepts two JSON names (value and alternate), so both server payload shapes
         * deserialize into this one class.
         */
        @SerializedName(value = "ListInspectionTemplate", alternate = {"InspectionTemplate"})
        @Expose
        public InspectionTemplate ListInspectionTemplate;

        /**
         * The list fields default to null, not empty, so consumers must null-check them.
         */
        @SerializedName(value = "ListInspectionTemplateGradeTasks", alternate = {"InspectionTemplateGrades"})
        @Expose
        public List<InspectionTemplateGrade> InspectionTemplateGrade = null;

        @SerializedName(value = "ListInspectionTemplateGroupTasks", alternate = {"InspectionTemplateGroups"})
        @Expose
        public List<InspectionTemplateGroup> InspectionTemplateGroup = null;

        @SerializedName(value = "ListInspectionTemplateTask", alternate = {"InspectionTemplateTasks"})
        @Expose
        public List<InspectionTemplateTask> InspectionTemplateTask = null;
    }

    /**
     * Response body of GetAllInspectionTemplates: one InspectionTemplateDetail per template under
     * "inspectionTemplates".
     */
    public class InspectionTemplateAllList {
        @SerializedName("inspectionTemplates")
        @Expose
        public List<InspectionTemplateDetail> InspectionTemplateList = new ArrayList<>();
    }

    /**
     * A "result" list of bare templates with no child data.
     */
    public class InspectionTemplateList {
        @SerializedName("result")
        @Expose
        public List<InspectionTemplate> InspectionTemplateList = new ArrayList<>();
    }

    /**
     * Response body of GetCompanyInspectionTemplates, read by List(String); it holds bare
     * templates only.
     */
    public class CompanyInspectionTemplateList {
        @SerializedName("inspectionTemplates")
        @Expose
        public List<InspectionTemplate> CompanyInspectionTemplateList = new ArrayList<>();
    }

    /**
     * Identifies a reference image and the group and task it belongs to. The image ID is the value
     * DownloadInspectionReferenceImages takes.
     */
    public class InspectionTemplateImage {
        @Expose
        public Long InspectionTemplateImageID;
        @Expose
        public Long InspectionTemplateGroupID;
        @Expose
        public Long InspectionTemplateTaskID;
    }

    /**
     * One linked condition on a task; Order sets its position among the conditions.
     */
    public class InspectionLinkedCondition {
        @Expose
        public Long InspectionTemplateTaskID;
        @Expose
        public String Task;
        @Expose
        public String Condition;
        @Expose
        public String Value;
        @Expose
        public String LinkCondition;
        @Expose
        public Integer Order;
    }

    /**
     * Empties only the InspectionTemplate table. Child tables have their own DeleteAll, which List
     * and ListAllInspectionTemplates call next to this one. Failures are logged, not thrown.
     */
    public void DeleteAll() {
        try {
            DBHandler.TruncateTable("InspectionTemplate");
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "DeleteAll():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Fetches the company's templates for the given location IDs, replaces the whole cache with
     * those the current user's group may see, and passes that list to CallBack. Offline, it
     * delegates to ListFromDB.
     */
    @SuppressLint("Range")
    public void List(String locationIds) {
        try {
            if (Global.NetWorkStatus) {
                // The default body is an empty string, sent when no locations are given.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
                // Only an exact "" skips the JSON body. A null locationIds is not equal to "", and
                // Gson serializes it as the literal null.
                if (!Objects.equals(locationIds, "")) {
                    // Gson turns the string into a JSON string literal, so "3,5" is sent as
                    // "\"3,5\"" rather than as an array.
                    String json = new Gson().toJson(locationIds);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
                }
                // Runs asynchronously; the results arrive through the callbacks below.
                Call<CompanyInspectionTemplateList> callService = RetrofitClient.GetInstance().WebServiceAPI.GetCompanyInspectionTemplates(body);

                callService.enqueue(new Callback<CompanyInspectionTemplateList>() {
                    @Override
                    public void onFailure(Call<CompanyInspectionTemplateList> call, Throwable t) {
                        // On transport failure the call is cancelled and logged. The caller sees
                        // only the generic Global.WSCallExceptionErrorMessage, not the throwable's
                        // message.
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "List() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<CompanyInspectionTemplateList> call, Response<CompanyInspectionTemplateList> response) {
                        if (response.isSuccessful()) {
                            CompanyInspectionTemplateList companyInspectionTemplateList = response.body();
                            // Reads the list straight from the body, with no null check on the
                            // body itself.
                            List<InspectionTemplate> listData = companyInspectionTemplateList.CompanyInspectionTemplateList;
                            if (listData != null) {

                                listData.forEach(t -> {
                                    // Null names become "" so that the sort below can call trim()
                                    // on every name.
                                    t.TemplateName = t.TemplateName == null ? "" : t.TemplateName;
                                });
                                // Sorts case-insensitively on trimmed names. For example, " beta",
                                // "Alpha" and "alpha2" sort to "Alpha", " beta", "alpha2".
                                Collections.sort(listData, (s1, s2) -> s1.TemplateName.trim().compareToIgnoreCase(s2.TemplateName.trim()));

                                //Delete All
                                DeleteAll();

                                // All four tables are cleared before any insert, so templates
                                // removed on the server also vanish from the cache. The child
                                // tables are not refilled here, so they stay empty until Item() or
                                // ListAllInspectionTemplates loads them.
                                InspectionTemplateGroup inspectionTemplateGroup = new InspectionTemplateGroup();
                                //Delete All
                                inspectionTemplateGroup.DeleteAll();

                                InspectionTemplateGrade inspectionTemplateGrade = new InspectionTemplateGrade();
                                //Delete All
                                inspectionTemplateGrade.DeleteAll();

                                InspectionTemplateTask inspectionTemplateTask = new InspectionTemplateTask();
                                //Delete All
                                inspectionTemplateTask.DeleteAll();

                                // Keeps templates open to everyone (null or empty IDs) or listing
                                // the user's group. For example, "3, 7" splits to ["3","7"], and a
                                // user in group 7 keeps the template.
                                listData = listData.stream().filter(t -> {
                                    return t.ApplicableUserGroupIDs == null || t.ApplicableUserGroupIDs.isEmpty() || Arrays.asList(t.ApplicableUserGroupIDs.split("\\s*,\\s*"))
                                            .stream().anyMatch(e -> Integer.parseInt(e) == Global.UserDetails.UserGroupID);
                                }).collect(Collectors.toList());

                                // Only templates that passed the user-group filter are written to
                                // the cache.
                                ArrayList<ContentValues> values = new ArrayList<>();
                                listData.forEach(l -> {
                                    values.add(Helper.GetContentValuesFromObject(l));
                                });
                                // One batch insert of all kept templates.
                                DBHandler.Insert("InspectionTemplate", values);

                                // The caller gets the sorted, filtered list; it matches what was
                                // just cached.
                                CallBack.OnSuccess(listData);
                            } else {
                                // A null list reaches the caller as OnSuccess(null), and the cache
                                // is not cleared.
                                CallBack.OnSuccess(listData);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline fallback; the results come from the cache through the same CallBack.
                ListFromDB();
            }
        } catch (Exception ex) {
            // Catches only synchronous failures; exceptions inside the enqueued callbacks are not
            // caught here.
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Reads the cached active templates, sorted by name, and passes the list to CallBack. It
     * always passes a list, empty when nothing matches, and passes nothing at all on an exception.
     */
    @SuppressLint("Range")
    public void ListFromDB() {
        try {
            ArrayList<InspectionTemplate> list = new ArrayList<>();
            SQLiteDatabase database = DBHandler.OpenDatabase();
            // Only rows with Active = 1 are returned. ListInspectionTemplatesFromDB and the
            // offline branch of ListAllInspectionTemplates return all rows.
            Cursor cursor = database.rawQuery("SELECT " + selectColumnNames + " FROM InspectionTemplate WHERE Active = 1 ORDER BY TemplateName", null);
            // With zero rows, the list stays the empty ArrayList created above.
            if (cursor.getCount() > 0) {
                list = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, InspectionTemplate.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            // Runs synchronously on the calling thread, so the callback fires before ListFromDB
            // returns.
            CallBack.OnSuccess(list);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListFromDB():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Synchronous read of every cached template, active or not, ordered by name. It returns an
     * empty list when the table is empty and null on an exception.
     */
    @SuppressLint("Range")
    public List<InspectionTemplate> ListInspectionTemplatesFromDB() {
        try {
            ArrayList<InspectionTemplate> list = new ArrayList<>();
            SQLiteDatabase database = DBHandler.OpenDatabase();
            // There is no Active filter, unlike ListFromDB.
            Cursor cursor = database.rawQuery("SELECT " + selectColumnNames + " FROM InspectionTemplate ORDER BY TemplateName", null);
            if (cursor.getCount() > 0) {
                list = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, InspectionTemplate.class));
            }
            cursor.close();
            DBHandler.CloseDatabase();
            return list;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "List():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached only after an exception has been logged.
        return null;
    }

    // Download inspection template reference images
    public JSONObject DownloadInspectionReferenceImages(Long InspectionTemplateImageID) {
        try {
            if (Global.NetWorkStatus) {
                // Asks the file service for the "InspectionTemplates" file with this image ID.
                // execute() blocks, so this must run off the main thread.
                Call<JsonObject> callService = RetrofitClient.GetInstance().WebServiceAPI.GetFileContent("InspectionTemplates", InspectionTemplateImageID);
                Response<JsonObject> response = callService.execute();
                if (response.isSuccessful()) {
                    JsonObject responseResult = response.body();
                    // Converts the Gson JsonObject into an org.json JSONObject by serializing it
                    // and parsing the text back.
                    return new JSONObject(responseResult.toString());
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "DownloadInspectionReferenceImages():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Null means offline, an unsuccessful status, or an exception.
        return null;
    }

    /**
     * Requests the template's PDF content for this instance's InspectionTemplateID and passes the
     * raw JSON text to OnSuccess. Offline it does nothing, and on transport failure it only logs,
     * so CallBack may never be called.
     */
    public void ItemPDF() {
        try {
            if (Global.NetWorkStatus) {
                // Runs asynchronously; nothing is cached.
                Call<JsonObject> callService = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionTemplatePDF(InspectionTemplateID);
                callService.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Only logged. OnFailure is not called, so callers relying on CallBack get
                        // no answer on a transport failure.
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ItemPDF():" + t.getMessage() + t.getLocalizedMessage() + Arrays.toString(t.getStackTrace()));
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // An unsuccessful status is ignored without any callback.
                        if (response.isSuccessful()) {
                            try {
                                JsonObject responseResult = response.body();

                                // The whole JSON body is handed over as a string; a null body
                                // throws and is logged by the catch below.
                                CallBack.OnSuccess(responseResult.toString());
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionPerformed", "ItemPDF:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ItemPDF():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Downloads every template together with its groups, grades and tasks, rebuilds all four cache
     * tables from the subset the user's group may see, and passes that subset to CallBack.
     * Offline, it passes the cached templates instead, so the two paths deliver different element
     * types.
     */
    @SuppressLint("Range")
    public void ListAllInspectionTemplates() {
        try {
            if (Global.NetWorkStatus) {
                // Runs asynchronously; there are no parameters, so the server decides the scope.
                Call<InspectionTemplateAllList> callService = RetrofitClient.GetInstance().WebServiceAPI.GetAllInspectionTemplates();

                callService.enqueue(new Callback<InspectionTemplateAllList>() {
                    @Override
                    public void onFailure(Call<InspectionTemplateAllList> call, Throwable t) {
                        call.cancel();
                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListAllInspectionTemplates() - onFailure():" + t.getMessage() + " -- " + t.getLocalizedMessage());
                        CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                    }

                    @Override
                    public void onResponse(Call<InspectionTemplateAllList> call, Response<InspectionTemplateAllList> response) {
                        if (response.isSuccessful()) {
                            InspectionTemplateAllList allInspectionTemplateAllList = response.body();
                            // Reads the list from the body without a null check on the body.
                            List<InspectionTemplateDetail> listData = allInspectionTemplateAllList.InspectionTemplateList;
                            // A null list skips the wipe and is passed on as OnSuccess(null).
                            if (listData != null) {
                                //Delete All
                                DeleteAll();

                                InspectionTemplateGroup inspectionTemplateGroup = new InspectionTemplateGroup();
                                //Delete All
                                inspectionTemplateGroup.DeleteAll();

                                InspectionTemplateGrade inspectionTemplateGrade = new InspectionTemplateGrade();
                                //Delete All
                                inspectionTemplateGrade.DeleteAll();

                                InspectionTemplateTask inspectionTemplateTask = new InspectionTemplateTask();
                                //Delete All
                                inspectionTemplateTask.DeleteAll();

                                // Collects only the details that survive the user-group check;
                                // this is what the caller receives.
                                List<InspectionTemplateDetail> newListData = new ArrayList<>();

                                // Each template's rows are inserted inside its own iteration, so
                                // the rows of one template are written together.
                                listData.forEach(templateDetail -> {
                                    InspectionTemplate inspectionTemplate2 = templateDetail.ListInspectionTemplate;
                                    // Details without a template object are dropped entirely,
                                    // children included.
                                    if (inspectionTemplate2 != null) {
                                        // Skip templates restricted to other user groups
                                        if ((!Helper.IsNotNullOrEmpty(inspectionTemplate2.ApplicableUserGroupIDs) || !Arrays.asList(inspectionTemplate2.ApplicableUserGroupIDs.split("\\s*,\\s*"))
                                                .stream().anyMatch(e -> Integer.parseInt(e) == Global.UserDetails.UserGroupID)) && ((inspectionTemplate2.ApplicableUserGroupIDs) != null &&
                                                !inspectionTemplate2.ApplicableUserGroupIDs.trim().isEmpty()))
                                            return;

                                        // A fresh one-element batch for this template's row.
                                        ArrayList<ContentValues> values = new ArrayList<>();

                                        // Added before the inserts, so an insert that throws would
                                        // still leave the detail in the returned list.
                                        newListData.add(templateDetail);

                                        values.add(Helper.GetContentValuesFromObject(inspectionTemplate2));
                                        DBHandler.Insert("InspectionTemplate", values);
                                        List<InspectionTemplateGroup> groupList = templateDetail.InspectionTemplateGroup;

                                        // There is no per-group task delete here, unlike Item();
                                        // the task table was already emptied above.
                                        if (Helper.IsNotNullList(groupList)) {

                                            ArrayList<ContentValues> groupValues = new ArrayList<>();
                                            groupList.forEach(l -> {
                                                groupValues.add(Helper.GetContentValuesFromObject(l));
                                            });
                                            DBHandler.Insert("InspectionTemplateGroup", groupValues);
                                        }
                                        if (Helper.IsNotNullList(templateDetail.InspectionTemplateGrade)) {

                                            // As in Item(), grades flagged Deleted are not cached.
                                            List<InspectionTemplateGrade> gradeList = templateDetail.InspectionTemplateGrade.stream().filter(t -> !t.Deleted).collect(Collectors.toList());

                                            ArrayList<ContentValues> gradeValues = new ArrayList<>();
                                            gradeList.forEach(gradeTask -> {
                                                gradeValues.add(Helper.GetContentValuesFromObject(gradeTask));
                                            });
                                            DBHandler.Insert("InspectionTemplateGrade", gradeValues);
                                        }
                                        // Tasks come as a flat list per template and are inserted
                                        // as one batch.
                                        List<InspectionTemplateTask> templateTasks = templateDetail.InspectionTemplateTask;
                                        if (Helper.IsNotNullList(templateTasks)) {
                                            ArrayList<ContentValues> taskValues = new ArrayList<>();
                                            templateTasks.forEach(t -> {
                                                taskValues.add(Helper.GetContentValuesFromObject(t));
                                            });
                                            DBHandler.Insert("InspectionTemplateTask", taskValues);
                                        }
                                    }
                                });

                                // CallBack receives the templates that passed the user-group check.
                                CallBack.OnSuccess(newListData);
                            } else {
                                // Null when the server sent no list.
                                CallBack.OnSuccess(listData);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline: every cached template, including inactive ones. This path delivers
                // List<InspectionTemplate>, while the online path delivers
                // List<InspectionTemplateDetail>, so callers must handle both.
                List<InspectionTemplate> list = new ArrayList<>();
                SQLiteDatabase database = DBHandler.OpenDatabase();
                Cursor cursor = database.rawQuery("SELECT " + selectColumnNames + " FROM InspectionTemplate ORDER BY TemplateName", null);
                if (cursor.getCount() > 0) {
                    list = new ArrayList<>(Helper.GetArrayListFromCursor(cursor, InspectionTemplate.class));
                }
                cursor.close();
                DBHandler.CloseDatabase();
                // Delivered synchronously, before the method returns.
                CallBack.OnSuccess(list);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ListAllInspectionTemplates", "ListAllInspectionTemplates():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gets the comma-separated IDs of the templates that apply to one piece of equipment. Online,
     * the server computes them. Offline, they are derived from the cached active templates and the
     * equipment's groups and industry codes.
     */
    public void ListInspectionTemplatesByEquipment(Long equipmentID) {
        try {
            if (Global.NetWorkStatus) {
                // The response is expected to carry the ID list as a string under "Data".
                Call<JsonObject> callService = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionTemplatesByEquipment(equipmentID);
                callService.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonResult = new JSONObject(response.body().toString());
                                // A missing "Data" key gives "", meaning no applicable templates.
                                String templateIDs = jsonResult.has("Data") ? jsonResult.getString("Data") : "";
                                CallBack.OnSuccess(templateIDs);
                            } catch (JSONException ex) {
                                CallBack.OnFailure(ex.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListInspectionTemplatesByEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            } catch (Exception ex) {
                                CallBack.OnFailure(ex.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListInspectionTemplatesByEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline, a separate instance is used so that its CallBack can receive the
                // ListFromDB result without replacing this instance's CallBack, which still gets
                // the final answer.
                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                // This chain runs first the template list, then the equipment record, and only
                // then the match.
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        CallBack.OnFailure(message);
                    }

                    @Override
                    public void OnSuccess(Object object) {
                        // ListFromDB always passes an ArrayList, so this unchecked cast holds for
                        // that caller.
                        List<InspectionTemplate> inspectionTemplates = (List<InspectionTemplate>) object;
                        // The equipment is loaded by ID through its own callback; its OnSuccess
                        // does the matching.
                        Equipment equipment = new Equipment();
                        equipment.EquipmentID = equipmentID;
                        equipment.CallBack = new CustomCallBack() {
                            @Override
                            public void OnFailure(String message) {

                                LoadingDialog.HideProgress();
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "onStartInspection():"
                                        + message);
                            }

                            @Override
                            public void OnSuccess(Object object) {

                                Equipment equipment1 = (Equipment) object;
                                LoadingDialog.HideProgress();
                                // A missing equipment or a zero ID ends with OnSuccess(""),
                                // meaning nothing applies.
                                if (equipment1 != null && Helper.IsNotNullOrZero(equipment1.EquipmentID)) {
                                    // Set just before OnSuccess. If the caller's OnSuccess itself
                                    // throws, the catch then skips OnFailure, so the caller never
                                    // gets both.
                                    boolean delivered = false;
                                    try {
                                        String[] equipmentGroupIDs = new String[0];
                                        String groupIds = "";
                                        List<String> templateIds = new ArrayList<>();
                                        // Equipment group IDs are split on exactly ", ". For
                                        // example, "4, 9" gives ["4","9"], while "4,9" stays a
                                        // single entry "4,9".
                                        if (Helper.IsNotNullOrEmpty(equipment1.EquipmentGroupIDs)) {
                                            equipmentGroupIDs = equipment1.EquipmentGroupIDs.split(", ");
                                        }
                                        // Null industry codes count as 0. This lets a
                                        // category-only code match equipment that has no
                                        // sub-category and no size class.
                                        int categoryId = equipment1.IndustryCodeCompanyCategoryID != null ? equipment1.IndustryCodeCompanyCategoryID : 0;
                                        int subCategoryId = equipment1.IndustryCodeCompanySubCategoryID != null ? equipment1.IndustryCodeCompanySubCategoryID : 0;
                                        int sizeClassId = equipment1.IndustryCodeCompanySizeClassID != null ? equipment1.IndustryCodeCompanySizeClassID : 0;
                                        if (inspectionTemplates != null) {
                                            for (InspectionTemplate template : inspectionTemplates) {
                                                List<String> groupTemplates = new ArrayList<>();
                                                List<String> codeTemplates = new ArrayList<>();
                                                String equipmentGroupIds = template.ApplicableEquipmentGroupIDs;
                                                String applicableClassification = template.ApplicableClassification;

                                                // Entered when the template has group IDs, a
                                                // classification, or both. A template with neither
                                                // applies to all equipment.
                                                if (!((equipmentGroupIds == null || equipmentGroupIds.isEmpty())
                                                        && (applicableClassification == null || applicableClassification.isEmpty()))) {

                                                    // Group matching needs both a template group list
                                                    // and equipment group IDs.
                                                    if (Helper.IsNotNullOrEmpty(equipmentGroupIds)
                                                            && equipmentGroupIDs != null && equipmentGroupIDs.length > 0) {
                                                        // Template IDs are split on a bare ",", without
                                                        // trimming. For example, template "9,12" against
                                                        // equipment ["4","9"] intersects on "9", but "9, 12"
                                                        // yields " 12", which no equipment ID equals.
                                                        String[] templateGroupIDs = equipmentGroupIds.split(",");
                                                        if (templateGroupIDs.length > 0) {
                                                            // The cast to ArrayList relies on the concrete list
                                                            // type returned by CollectionUtils.retainAll.
                                                            ArrayList<String> intersection = (ArrayList<String>) CollectionUtils.retainAll(Arrays.asList(equipmentGroupIDs), Arrays.asList(templateGroupIDs));
                                                            if (Helper.IsNotNullList(intersection)) {
                                                                groupTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                            }
                                                        }
                                                    }

                                                    // Classification is checked even when the group
                                                    // check already matched; either kind of match is
                                                    // enough.
                                                    if (Helper.IsNotNullOrEmpty(applicableClassification)) {
                                                        String[] arrApplicableClassification = applicableClassification.split(",");
                                                        if (arrApplicableClassification.length > 0) {
                                                            for (String obj : arrApplicableClassification) {
                                                                if (Helper.IsNotNullOrEmpty(obj)) {
                                                                    // The "|" is quoted because split takes a regex, in
                                                                    // which a bare "|" would split between every
                                                                    // character.
                                                                    String[] code = obj.split(Pattern.quote("|"));
                                                                    // Three parts must all match. For example, equipment
                                                                    // 5/2/3 matches "5|2|3" but not "5|2|4".
                                                                    if (code.length == 3) {
                                                                        if (Integer.parseInt(code[0]) == categoryId
                                                                                && (code[1] != null && Integer.parseInt(code[1]) == subCategoryId)
                                                                                && (code[2] != null && Integer.parseInt(code[2]) == sizeClassId)) {
                                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                                        }
                                                                    } else if (code.length == 2) {
                                                                        // Two parts match on category and sub-category only,
                                                                        // whatever the size class. For example, "5|2"
                                                                        // matches 5/2/3 and 5/2/0.
                                                                        if ((code[0] != null && Integer.parseInt(code[0]) == categoryId)
                                                                                && (code[1] != null && Integer.parseInt(code[1]) == subCategoryId)) {
                                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                                        }
                                                                    } else if (code.length == 1) {
                                                                        // A category-only code matches only equipment with
                                                                        // no sub-category and no size class. For example,
                                                                        // "5" matches 5/0/0 but not 5/2/0.
                                                                        if ((code[0] != null && Integer.parseInt(code[0]) == categoryId) && (subCategoryId == 0 && sizeClassId == 0)) {
                                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    //If the template has no filtering, add it automatically
                                                    groupTemplates.add(String.valueOf(1));
                                                }
                                                // The template's own ID is recorded once, even if
                                                // several group or code entries matched.
                                                if (Helper.IsNotNullList(groupTemplates) || Helper.IsNotNullList(codeTemplates)) {
                                                    templateIds.add(String.valueOf(template.InspectionTemplateID));
                                                }
                                            }
                                            if (Helper.IsNotNullList(templateIds)) {
                                                // Joined without spaces. For example, matches for
                                                // templates 12 and 15 give "12,15"; no matches leave
                                                // "".
                                                groupIds = TextUtils.join(",", templateIds);
                                            }
                                        }
                                        // Marks the answer as delivered so that the catch cannot
                                        // report a second result.
                                        delivered = true;
                                        CallBack.OnSuccess(groupIds);
                                    } catch (Exception ex) {
                                        LoadingDialog.HideProgress();
                                        Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "onStartInspection(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                        // A non-numeric classification part makes Integer.parseInt
                                        // throw, which lands here and fails the whole request.
                                        if (!delivered) CallBack.OnFailure(ex.getMessage());
                                    }
                                } else {
                                    // The equipment lookup found nothing usable.
                                    CallBack.OnSuccess("");
                                }
                            }
                        };
                        // Starts the equipment lookup; the matching code above runs when it calls
                        // back.
                        equipment.Item();
                    }
                };
                // Starts the offline chain. ListFromDB calls the callback above synchronously with
                // the active templates.
                inspectionTemplate.ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "InspectionTemplatesByEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Like ListInspectionTemplatesByEquipment, but for an asset. Online, the server answers.
     * Offline, only the cached active templates' classification codes are compared with the
     * asset's industry codes.
     */
    public void ListInspectionTemplatesByAsset(Long assetID) {
        try {
            if (Global.NetWorkStatus) {
                Call<JsonObject> callService = RetrofitClient.GetInstance().WebServiceAPI.GetInspectionTemplatesByAsset(assetID);
                callService.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CallBack.OnFailure(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonResult = new JSONObject(response.body().toString());
                                // A missing "Data" key gives "", meaning no applicable templates.
                                String templateIDs = jsonResult.has("Data") ? jsonResult.getString("Data") : "";
                                CallBack.OnSuccess(templateIDs);
                            } catch (JSONException ex) {
                                CallBack.OnFailure(ex.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListInspectionTemplatesByAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            } catch (Exception ex) {
                                CallBack.OnFailure(ex.getMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "ListInspectionTemplatesByAsset():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // A separate instance receives the template list so that this instance's CallBack
                // is kept for the final answer.
                InspectionTemplate inspectionTemplate = new InspectionTemplate();
                inspectionTemplate.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String message) {
                        CallBack.OnFailure(message);
                    }

                    @Override
                    public void OnSuccess(Object object) {
                        List<InspectionTemplate> inspectionTemplates = (List<InspectionTemplate>) object;
                        // The asset is read synchronously here, unlike the callback-based
                        // equipment lookup.
                        Asset asset = new Asset().Item(assetID);

                        try {
                            String groupIds = "";
                            List<String> templateIds = new ArrayList<>();

                            // A null asset counts as category, sub-category and size class 0.
                            long categoryId = asset != null ? asset.IndustryCodeCompanyCategoryID : 0L;
                            long subCategoryId = asset != null ? asset.IndustryCodeCompanySubCategoryID : 0L;
                            long sizeClassId = asset != null ? asset.IndustryCodeCompanySizeClassID : 0L;
                            if (inspectionTemplates != null) {
                                for (InspectionTemplate template : inspectionTemplates) {

                                    List<String> groupTemplates = new ArrayList<>();
                                    List<String> codeTemplates = new ArrayList<>();
                                    String applicableClassification = template.ApplicableClassification;

                                    // There is no group matching and no "applies to all" case
                                    // here. A template without a classification never matches an
                                    // asset.
                                    if (Helper.IsNotNullOrEmpty(applicableClassification)) {
                                        String[] arrApplicableClassification = applicableClassification.split(",");
                                        if (arrApplicableClassification.length > 0) {
                                            for (String obj : arrApplicableClassification) {
                                                if (Helper.IsNotNullOrEmpty(obj)) {
                                                    String[] code = obj.split(Pattern.quote("|"));
                                                    if (code.length == 3) {
                                                        // Parts are compared as text against String.valueOf
                                                        // of the number. For example, category 5 matches "5"
                                                        // but not "05" or " 5".
                                                        if (code[0] != null && code[0].equalsIgnoreCase(String.valueOf(categoryId))
                                                                && (code[1] != null && code[1].equalsIgnoreCase(String.valueOf(subCategoryId)))
                                                                && (code[2] != null && code[2].equalsIgnoreCase(String.valueOf(sizeClassId)))) {
                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                        }
                                                    } else if (code.length == 2) {
                                                        // Two-part codes ignore the size class, as in the
                                                        // equipment matching.
                                                        if ((code[0] != null && code[0].equalsIgnoreCase(String.valueOf(categoryId)))
                                                                && (code[1] != null && code[1].equalsIgnoreCase(String.valueOf(subCategoryId)))) {
                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                        }
                                                    } else if (code.length == 1) {
                                                        // A category-only code requires the asset's
                                                        // sub-category and size class to both be 0.
                                                        if ((code[0] != null && code[0].equalsIgnoreCase(String.valueOf(categoryId))) && (subCategoryId == 0 && sizeClassId == 0)) {
                                                            codeTemplates.add(String.valueOf(template.InspectionTemplateID));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // groupTemplates is never filled in this method, so only
                                    // classification matches add IDs.
                                    if (Helper.IsNotNullList(groupTemplates) || Helper.IsNotNullList(codeTemplates)) {
                                        templateIds.add(String.valueOf(template.InspectionTemplateID));
                                    }
                                }
                                if (Helper.IsNotNullList(templateIds)) {
                                    groupIds = TextUtils.join(",", templateIds);
                                }
                            }
                            // Comma-joined matching IDs, or "" when none match.
                            CallBack.OnSuccess(groupIds);
                        } catch (Exception ex) {
                            // On an exception, it hides the progress dialog and logs, but calls
                            // neither OnSuccess nor OnFailure.
                            LoadingDialog.HideProgress();
                            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "onStartInspection(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                        }
                    }
                };
                // Starts the chain; ListFromDB calls back synchronously with the active templates.
                inspectionTemplate.ListFromDB();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "InspectionTemplate", "InspectionTemplatesByEquipment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
