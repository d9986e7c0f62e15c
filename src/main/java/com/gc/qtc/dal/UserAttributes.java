/*
 * Keeps per-user settings in a local config.txt under the app's external files folder and syncs
 * them with the server's user-attribute service. The file holds a JSON array with one object of
 * name/value pairs. ReadConfigFile parses it, the Item getters read one key with a fallback, and
 * Store, Delete and ClearConfigFile rewrite the whole array. The server calls use the same
 * SettingName field: List fetches an attribute and hands it to CallBack, and Store(String) posts
 * one. GetMobileUserSettingsFromServer and SaveUserAttributeDetailToServer build on these to
 * replace or upload the whole file, so SettingName, and Value for a local write, must be set
 * before calling.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.google.gson.JsonObject;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * a class allow user to read/edit config.txt file (user settings)
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class UserAttributes extends BaseClass {

    /**
     * Name of the setting that Store(), Delete(), List() and Store(String) act on; it must be set
     * before those calls, and List's response handling branches on it.
     */
    public String SettingName;
    /**
     * Text that Store() writes under SettingName; the server calls do not use it.
     */
    public String Value;
    /**
     * Holds the request last started by Store(String) so CancelRequest can cancel it; List() does
     * not set it.
     */
    private Call<JsonObject> CallWithCancel;
    /**
     * Computed once when the instance is built; every read and write of the settings file goes
     * through this path.
     */
    private final String ConfigFilePath = App.GetAppContext().getExternalFilesDir("") + "/TN360 ACM/config.txt";

    /**
     * List of config property names written with empty values when the config.txt file is cleared
     */
    static String[] settingNames = new String[]{"AssetFuelProductUOM", "AssetFuelUOM",
            "CompanyID", "DateFormat", "TimeZoneID", "DatePickerPreferred",
            "EquipmentFuelOdometerDefaultValue",
            "EquipmentDetailVolumeComboBoxDefaultValue",
            "EquipmentFuelProductComboBoxDefaultValue",
            "EquipmentFuelVolumeComboBoxDefaultValue", "EquipmentFuelingPumpID",
            "EquipmentFuelingTankID", "EquipmentFuelingTankName",
            "EquipmentHourEquipmentID", "EquipmentHourEquipmentName",
            "EquipmentListLastSyncTime", "EquipmentMeterEquipmentID",
            "EquipmentMeterEquipmentName", "EquipmentMeterReadingJobSite",
            "EquipmentMeterReadingNotReported", "EquipmentMoveStatusSelected",
            "EquipmentOdometerEquipmentID", "EquipmentOdometerEquipmentName",
            "InspectionDetailViewType", "InspectionPerformedEntityID",
            "InspectionPerformedEntityName", "InspectionPerformedEntityType",
            "InspectionStartFrom", "InventoryStockDefaultBarCodeType",
            "InventoryStockDefaultLocationType",
            "InventoryStockDefaultUnitType", "JobTaskGeoFenceID",
            "LoginStartupPage","MyDayJobConfig","NoteTypeEquipment",
            "NoteTypeEquipmentMove","NoteTypeFieldTask","NoteTypeJobsite"
            ,"NoteTypePM","NoteTypeTimeSheet","NoteTypeWorkOrder",
            "OperatorTimeSettings","OrientationPreferred",
            "PreferredDateFormat","PreferredDateTimeFormat",
            "UserPreferredLanguage",
            "QuickWorkOrderAssignToMe","UserID",
            "ShowLabelOnMap","VehicleRefuelEquipmentID",
            "WorkOrderListSearchStartDate",
            "WorkOrderListSearchStatus",
            "QRCodeLogin"
    };

    /**
     * Read the config property from config file with given name
     *
     * @param settingName config property name
     * @param defaultValue(optional)  value returned when the property is missing or empty
     */
    public String ItemString(String settingName, String... defaultValue) {
        String val = "";
        try {
            // The default is taken first, so it is also what an exception returns. Example: with
            // {"DateFormat":""} in the file, ItemString("DateFormat", "MM/dd/yyyy") returns
            // "MM/dd/yyyy" because an empty value counts as missing; with no default it returns
            // "".
            val = defaultValue.length > 0 ? defaultValue[0] : "";
            // Rereads and parses the whole file on every call; nothing is cached between reads.
            JSONObject jsonObject = ReadConfigFile();
            if (jsonObject != null && jsonObject.has(settingName) && !jsonObject.getString(settingName).isEmpty()) {
                return jsonObject.getString(settingName);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "ReadConfigPropertyString() PropertyName: " + settingName + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return val;
    }

    /**
     * Read the config property from config file with given name
     *
     * @param settingName config property name
     * @param defaultValue(optional)  value returned when the property is missing, empty or "null"
     */
    public Integer ItemInt(String settingName, Integer... defaultValue) {
        // Falls back to 0 when no default is passed.
        Integer value = defaultValue.length > 0 ? defaultValue[0] : 0;
        try {
            JSONObject jsonObject = ReadConfigFile();
            // The text "null" is treated like a missing value. A value that is not an integer,
            // such as "12a", makes parseInt throw, which is logged, and the default is returned.
            if (jsonObject != null && jsonObject.has(settingName) && !jsonObject.get(settingName).toString().isEmpty() && !jsonObject.get(settingName).toString().equalsIgnoreCase("null")) {
                return Integer.parseInt(jsonObject.get(settingName).toString());
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "ItemInt() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return value;
    }

    /**
     * Read the config property from config file with given name
     *
     * @param settingName config property name
     * @param defaultValue(optional)  value returned when the property is missing or empty
     */
    public Boolean ItemBool(String settingName, Boolean... defaultValue) {
        // Falls back to false when no default is passed.
        boolean value = defaultValue.length > 0 ? defaultValue[0] : false;
        try {
            JSONObject jsonObject = ReadConfigFile();
            // ReadConfigFile never returns null, so has() can be called without a null check.
            if (!jsonObject.has(settingName) || jsonObject.get(settingName).toString().isEmpty()) {
                return value;
            } else {
                // Only "true" or "yes", in any case, give true; any other non-empty text, such as
                // "1" or "no", gives false rather than the default.
                return jsonObject.get(settingName).toString().equalsIgnoreCase("true") ||
                        jsonObject.get(settingName).toString().equalsIgnoreCase("yes");
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "ItemBool() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return value;
    }

    /**
     * Read the config property from config file with given name
     *
     * @param settingName config property name
     * @param defaultValue(optional)  value returned when the property is missing or empty
     */
    public Long ItemLong(String settingName, Long... defaultValue) {
        try {
            // A null default is treated like no default, giving 0.
            Long devaultLong = defaultValue.length > 0 && defaultValue[0] != null ? defaultValue[0] : 0;
            JSONObject jsonObject = ReadConfigFile();
            // Same empty rule as ItemString. A non-numeric value such as "abc" throws in parseLong
            // and lands in the catch, which returns the default.
            if (jsonObject != null && jsonObject.has(settingName) && Helper.IsNotNullOrEmpty(jsonObject.get(settingName).toString()))
                return Long.parseLong(jsonObject.get(settingName).toString());
            else
                return devaultLong;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "ItemLong() :SettingName::" + settingName + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            // The default is worked out again here because devaultLong is out of scope inside the
            // catch.
            return defaultValue.length > 0 && defaultValue[0] != null ? defaultValue[0] : 0;
        }
    }

    /**
     * Fetch the user attribute named by {@link #SettingName} from the server and pass the result to the callback.
     * Does nothing while offline.
     */
    public void List() {
        try {
            // Offline, no request is made and CallBack is never called, so a caller waiting on it
            // gets no answer.
            if (Global.NetWorkStatus) {
                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.
                        GetUserAttributesConfiguration(SettingName);
                // The handlers below run when the response arrives, after List() has already
                // returned.
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "List():onFailure" + t.getMessage());
                        CallBack.OnFailure(t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The Gson body is parsed again as an org.json object so its keys
                                // can be checked.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Details that are absent or JSON null take the else branch below.
                                if (jsonObject != null && jsonObject.has("UserAttributeDetails") && !jsonObject.isNull("UserAttributeDetails")) {
                                    // Only three setting names are handled when details exist; for
                                    // any other name no callback is made.
                                    String UserAttributeDetails = jsonObject.getString("UserAttributeDetails");

                                    // For the dashboard attribute the details are themselves JSON
                                    // text. Only their MobileDashboardWidgets array is kept and
                                    // written locally under MobileUserDashboardConfiguration, and
                                    // the whole response then goes to the caller.
                                    if (Helper.EqualsIgnoreCase(SettingName, Constants.UserAttributes.DashboardConfiguration.UserAttribute)) {
                                        JSONObject tempJSONObject = new JSONObject(UserAttributeDetails);
                                        JSONArray dashboardSettingDetailList = tempJSONObject.getJSONArray("MobileDashboardWidgets");
                                        UserAttributes ua = new UserAttributes();
                                        ua.SettingName = "MobileUserDashboardConfiguration";
                                        ua.Value = dashboardSettingDetailList.toString();
                                        ua.Store();
                                        CallBack.OnSuccess(jsonObject);
                                    } else if (Helper.EqualsIgnoreCase(SettingName, Constants.UserAttributes.OperatorTimeSettings.UserAttribute)) {
                                        // Operator time settings are passed on as the raw details
                                        // string, not the wrapping object.
                                        CallBack.OnSuccess(UserAttributeDetails);
                                    } else if (Helper.EqualsIgnoreCase(SettingName, Constants.UserAttributes.ConfigFileSettings.UserAttribute)) {
                                        //send the setting array to list receiver
                                        CallBack.OnSuccess(jsonObject);
                                    }
                                } else {
                                    // With no saved operator time settings the caller still gets a
                                    // usable value: this fixed default, in the same string form as
                                    // the branch above.
                                    if (Helper.EqualsIgnoreCase(SettingName, Constants.UserAttributes.OperatorTimeSettings.UserAttribute)) {
                                        String OperatorTimeSettings = "{\"EnterEquipment\":true,\"EnterJobSite\":false,\"EnterCostCode\":false,\"EnterPhaseCode\":false}";
                                        CallBack.OnSuccess(OperatorTimeSettings);
                                    } else {
                                        //send the setting array to list receiver , in case the setting name not found on response
                                        // (as the object its receivers read, whose null details mean nothing saved)
                                        CallBack.OnSuccess(jsonObject);
                                    }
                                }
                            } catch (JSONException e) {
                                // Parse errors are sent to OnFailure with the stack trace and
                                // message, and are also logged.
                                CallBack.OnFailure(Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "List()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            } catch (Exception e) {
                                // Catches anything else thrown while handling the response,
                                // including from the caller's own OnSuccess, which then also
                                // receives OnFailure.
                                CallBack.OnFailure(Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                                Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "List()" + Arrays.toString(e.getStackTrace()) + e.getMessage() + e.getLocalizedMessage());
                            }
                        } else {
                            // For a non-2xx response, the error body text goes to OnFailure.
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "List():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

    }

    /**
     * Post the user attributes named by {@link #SettingName} to the server
     *
     * @param UserAttributes    json content to send
     */
    public void Store(String UserAttributes) {
        try {
            if (Global.NetWorkStatus) {
                // The content goes in a single JsonContent field; the attribute name is sent as a
                // separate argument.
                Map<String, String> params = new ArrayMap<>();
                params.put("JsonContent", UserAttributes);
                CallWithCancel = RetrofitClient.GetInstance().WebServiceAPI.
                        PostUserAttributes(params, SettingName);
                CallWithCancel.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // For a network failure, the throwable's own messages are passed on rather
                        // than the generic web-service error.
                        CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JSONObject jo = null;
                            try {
                                jo = new JSONObject(response.body().toString());
                                // An HTTP success is not enough; the body's own error state
                                // decides between OnSuccess and OnFailure. A body that cannot be
                                // parsed is reported through OnFailure below.
                                if (Helper.IsResponseHasNoError(jo)) {
                                    CallBack.OnSuccess(jo);
                                } else {
                                    CallBack.OnFailure(Helper.GetResponseMessageString(jo));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                // Because of the jo null check, only a failure before parsing
                                // finishes reports OnFailure. An exception after jo is set, for
                                // example from the caller's handler, is only logged.
                                if (jo == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Store():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                                if (jo == null)
                                    CallBack.OnFailure(Global.WSCallExceptionErrorMessage);
                            }
                        } else {
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }
                    }
                });
            } else {
                // Offline, unlike List(), the caller is told at once through OnFailure.
                CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Store():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));

        }

    }

    /**
     * Cancels the request last started by this instance's Store(String), if any, and hides the
     * loading dialog; requests started by List() are not affected.
     */
    public void CancelRequest() {
        try {
            if (CallWithCancel != null)
                CallWithCancel.cancel();
            LoadingDialog.HideProgress();
        } catch (Exception e) {
            CallWithCancel.cancel();
        }

    }

    /**
     * Upload all properties of the local config file to the server
     *
     */
    public void SaveUserAttributeDetailToServer() {

        // Offline, nothing is uploaded and nothing is logged.
        if (Global.NetWorkStatus) {
            String customJson = "";
            UserAttributes userAttributesCustomLabel = new UserAttributes();
            userAttributesCustomLabel.SettingName = "SelectedInventoryClassification";
            // SelectedInventoryClassification is removed from the local file before the file is
            // read, so it is not sent. The removal stays even if the upload later fails.
            userAttributesCustomLabel.Delete();
            // The upload content is the settings object itself, without the array brackets the
            // file stores around it.
            customJson = ReadConfigFile().toString();
            try {
                UserAttributes ua = new UserAttributes();
                ua.SettingName = Constants.UserAttributes.ConfigFileSettings.UserAttribute;
                // This callback only logs, so the caller of this method gets no result either way.
                ua.CallBack = new CustomCallBack() {
                    @Override
                    public void OnFailure(String error) {
                        if (Helper.IsNotNullOrEmpty(error)) {
                            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "SaveUserAttributeDetailToServer():" + error);
                        }
                    }

                    @Override
                    public void OnSuccess(JSONObject response) {
                        if (Helper.IsResponseHasNoError(response)) {
                            // nothing to do on success
                        } else if (!Helper.IsResponseHasNoError(response)) {
                            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "SaveUserAttributeDetailToServer(): Error()" + Helper.GetResponseMessageString(response));
                        }
                    }
                };
                // The request is asynchronous, so this method returns before the server answers.
                ua.Store(customJson);


            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "SaveUserAttributeDetailToServer:" + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage() + ex.getMessage());

            }

        }
    }

    /**
     * Download the user settings from the server and write them into the local config file
     *
     *
     */
    public void GetMobileUserSettingsFromServer() {
        try {
            // A fresh instance is used so this object's SettingName and CallBack are left
            // unchanged.
            UserAttributes ua = new UserAttributes();
            ua.SettingName = Constants.UserAttributes.ConfigFileSettings.UserAttribute;

            // For the config-file attribute, List() passes the whole response object in both of
            // its branches, so it arrives in this OnSuccess(JSONObject).
            ua.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String error) {
                    // Only the failure paths hide the loading dialog; the success path here does
                    // not.
                    LoadingDialog.HideProgress();
                    Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "GetMobileUserSettingsFromServer2()OnFailure:" + error);
                }

                @Override
                public void OnSuccess(JSONObject response) {
                    try {
                        // Throws JSONException when the key is missing, which is caught below.
                        String UserAttributeDetails = response.getString("UserAttributeDetails");
                        // A JSON null reads here as the text "null"; that case counts as no
                        // saved settings, and only the defaults below are written.
                        if (!UserAttributeDetails.equalsIgnoreCase("null")) {
                            // The server value replaces the file wholesale, so local keys that are
                            // absent from it are lost.
                            JSONObject jsonObject = new JSONObject(UserAttributeDetails);
                            File configFile = new File(ConfigFilePath);
                            if (configFile.exists()) {
                                configFile.delete();
                            }
                            BufferedWriter writer = new BufferedWriter(new FileWriter(ConfigFilePath));
                            // Uses the same one-element array layout that ReadConfigFile expects.
                            writer.write("[" + jsonObject + "]");
                            writer.close();
                        } else {
                            //no settings on the server: store default values locally
                            UserAttributes userAttributes = new UserAttributes();
                            // Each default goes through Store(), which rereads and rewrites the
                            // file, so the defaults are added one at a time to whatever the file
                            // already holds.
                            userAttributes.SettingName = "AutoUpperCaseTextInput";
                            userAttributes.Value = String.valueOf(false);
                            userAttributes.Store();

                            userAttributes = new UserAttributes();
                            userAttributes.SettingName = "LoginStartupPage";
                            userAttributes.Value = "";
                            userAttributes.Store();

                            userAttributes = new UserAttributes();
                            userAttributes.SettingName = "OrientationPreferred";
                            userAttributes.Value = "Obey Screen Rotation";
                            userAttributes.Store();

                            userAttributes = new UserAttributes();
                            userAttributes.SettingName = "UserPreferredLanguage";
                            userAttributes.Value = "en-US";
                            userAttributes.Store();

                        }

                        // The permission checks run after either branch but are skipped when an
                        // exception is thrown above.
                        DevicePermissions.CheckPermission("Location");
                        DevicePermissions.CheckPermission("Storage");
                        DevicePermissions.CheckPermission("Camera");
                        DevicePermissions.CheckPermission("Notification");

                    } catch (JSONException e) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "GetMobileUserSettingsFromServer1()OnFailure:" + e.getMessage());
                    } catch (IOException io) {
                        LoadingDialog.HideProgress();
                        Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "GetMobileUserSettingsFromServer1()OnFailure:" + io.getMessage());
                    }

                }
            };
            ua.List();

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "GetMobileUserSettingsFromServer from server():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * clear all property in config file
     */
    public void ClearConfigFile() {
        try {
            //Clear config.txt file
            File ConfigFile = new File(ConfigFilePath);
            if (ConfigFile.exists()) {
                ConfigFile.delete();
            }
            // Every listed name gets an empty value, which the Item getters treat as missing, so
            // each later read returns its default. Names not in settingNames, such as
            // AutoUpperCaseTextInput or MobileUserDashboardConfiguration, are dropped from the
            // file.
            JSONObject jsonObject = new JSONObject();
            for (String name : settingNames) {
                jsonObject.put(name, "");
            }
            BufferedWriter writer = new BufferedWriter(new FileWriter(this.ConfigFilePath));
            writer.write("[" + jsonObject + "]");
            writer.close();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "CreateDefaultConfigFile:" + Arrays.toString(ex.getStackTrace()) + ex.getLocalizedMessage() + ex.getMessage());
        }
    }

    /**
     * Read the config property from config file with given name
     *
     * @return JSONObject contains all the properties in config file
     */
    public JSONObject ReadConfigFile() {
        try {
            File ConfigFile = new File(this.ConfigFilePath);
            //create dir for file in case config file did not exists yet
            if (!ConfigFile.getParentFile().exists()) {
                ConfigFile.getParentFile().mkdirs();
            }
            if (!ConfigFile.exists()) {
                // A missing file is created empty and this call returns an empty object. The next
                // call reads the empty file and also gets an empty object through the "[{}]"
                // fallback.
                ConfigFile.createNewFile();
            } else {
                // read failures fall back to an empty object without logging
                try {
                    FileInputStream inputStream = null;
                    // The file is read in 10-byte chunks into a growing buffer until the end of
                    // the stream.
                    byte[] bytes = new byte[10];
                    String jasonArrayString = "[{}]";
                    inputStream = new FileInputStream(this.ConfigFilePath);
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    int count;
                    while ((count = inputStream.read(bytes)) != -1) {
                        byteStream.write(bytes, 0, count);
                    }
                    inputStream.close();
                    String content = byteStream.toString();
                    // An empty file is parsed as [{}], an array holding one empty object.
                    if (!content.isEmpty())
                        jasonArrayString = content;
                    JSONArray jsonArray = new JSONArray(jasonArrayString);
                    // Only the first array element is used. Content that is not an array starting
                    // with an object throws and falls back to the empty object.
                    return jsonArray.getJSONObject(0);
                } catch (Exception ignored) {
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "ReadConfigFile() " + ex.getMessage() + ex.getLocalizedMessage());
        }
        // Every failure path returns an empty object, never null, so callers can use the result
        // directly.
        return new JSONObject();
    }

    /**
     * Delete the config property from config file
     *
     * @param settingName config property name needs to delete
     */
    public void Delete(String settingName) {
        try {
            JSONObject jsonObject = ReadConfigFile();
            if (jsonObject != null) {
                // Removing a key that is not there changes nothing, but the file is still
                // rewritten.
                jsonObject.remove(settingName);
                BufferedWriter writer = new BufferedWriter(new FileWriter(this.ConfigFilePath));
                writer.write("[" + jsonObject + "]");
                writer.close();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Delete() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }

    /**
     * Write {@link #Value} under {@link #SettingName} into the local config file
     */
    public void Store() {
        try {
            JSONObject jsonObject = ReadConfigFile();
            if (jsonObject != null) {
                // Adds or replaces the key. With a null Value, org.json's put removes the key
                // instead.
                jsonObject.put(SettingName, Value);
                BufferedWriter writer = new BufferedWriter(new FileWriter(this.ConfigFilePath));
                writer.write("[" + jsonObject + "]");
                writer.close();

            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Store() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));

        }

    }

    /**
     * Write the inspection detail view type ("WizardView" or "SummaryView") into the local config
     * file under InspectionDetailViewType, the one setting PerformInspection reads it from.
     *
     * @param entityType     InspectionEntityType key of the inspected entity; one setting serves
     *                       every entity type, so it does not change the key
     * @param viewType       view type to store
     */
    public void SetInspectionDetailViewType(String entityType, String viewType) {
        try {
            // Overwrites this instance's SettingName and Value, so a later Store() or Delete() on
            // it targets InspectionDetailViewType.
            SettingName = "InspectionDetailViewType";
            Value = viewType;
            Store();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "SetInspectionDetailViewType() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Delete the config property from config file
     */
    public void Delete() {
        try {
            JSONObject jsonObject = ReadConfigFile();
            if (jsonObject != null) {
                // Works like Delete(String) but takes the key from SettingName.
                jsonObject.remove(SettingName);
                BufferedWriter writer = new BufferedWriter(new FileWriter(this.ConfigFilePath));
                writer.write("[" + jsonObject + "]");
                writer.close();
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "UserAttributes", "Delete() " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

    }
}
