/*
 * Signs a user in, requests password recovery and performs QR code sign-in against the web service
 * through RetrofitClient, reporting results asynchronously through the CallBack inherited from
 * BaseClass. OnLogin reads the Email, Password, UserAgent and DeviceInstallationID fields, so they
 * must be set before it is called. On a full sign-in it parses the response with org.json and Gson
 * into shared Global state and the static mobile settings here, saves first-time defaults in
 * UserAttributes, selects the Constants date patterns and refreshes the request headers before
 * calling OnSuccess. ForgotPassword and QRCodeLogin fail at once when Global.NetWorkStatus is
 * false and otherwise pass the parsed response through.
 */
package com.gc.qtc.dal;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.RetrofitClient;
import com.gc.qtc.data.Adapter.GsonCustomDateAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.BaseClass;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.N)
public class Login extends BaseClass {
    /**
     * Filled from each successful OnLogin response; being static, the latest sign-in's values are
     * shared by all Login instances and can be read without a Login object.
     */
    @Expose
    public static Boolean MobileSettingsEnablePositionReport, UploadLogFileOnNextLogin;

    /**
     * Taken from MobileSettingsReportInterval in the login response; getInt throws if that key is
     * missing, which sends OnLogin into its catch.
     */
    @Expose
    public static Integer MobileSettingsReportInterval;
    @Expose
    public static String MobileSettingsEquipmentID, UserLogin, Message;

    public String UserAgent;
    public String Email;
    public String Password;
    public String DeviceInstallationID;

    /**
     * Gson target for the UserDetails object of the login response, stored in Global.UserDetails;
     * DateFormat and CompanyID here feed the date pattern choice and the request headers.
     */
    public class UserDetail {

        @Expose
        public String UserName, EmployeeID, CompanyDistanceUOMDescription, CompanyVolumeUOMDescription, CompanyTemperatureUOMDescription, UserDistanceUOMDescription, UserVolumeUOMDescription, UserTemperatureUOMDescription, ApplicationURL, MapKey, Currency, PlatformName,DateFormat;
        @Expose
        public Boolean HasError, ForceUpgrade;
        @Expose
        public String UserMessage;
        @Expose
        public Integer DistanceUOM, VolumeUOM, TemperatureUOMID, PressureUOM, UserGroupID, VendorUserID;
        @Expose
        public int UserID, CompanyID;
        public int AppUserID;
    }

    /**
     * Gson target for the CompanyModules object of the login response, stored in
     * Global.CompanyModules; a flag whose key is absent from the response stays null.
     */
    public class CompanyModule {

        @Expose
        public Boolean FieldTasks, FaultCodes, WorkOrders, PM, Fuel, Asset, EquipmentRequest, Dispatch, Conversation, JobScheduling, TimeSheets, Rent, Inspections, Attachments, EquipmentMoves, Inventory, PO, Tires, Materials, SafetyIncidents;

    }

    /**
     * Posts Email to the SMS or the email recovery endpoint, chosen by IsSMS; IsSMS is unboxed, so
     * it must not be null.
     */
    public void ForgotPassword(String Email, Boolean IsSMS) {
        if (!Global.NetWorkStatus) {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
            return;
        } else {
            Call<JsonObject> call;
            if (IsSMS)
                call = RetrofitClient.GetInstance().WebServiceAPI.PostForgotPasswordSMS(Email);
            else
                call = RetrofitClient.GetInstance().WebServiceAPI.PostForgotPasswordEmail(Email);


            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject response_json;
                        try {
                            // The Gson JsonObject body is turned into text and reparsed as an
                            // org.json JSONObject, the type that all three methods hand to
                            // CallBack.OnSuccess.
                            response_json = new JSONObject(response.body().toString());
                            CallBack.OnSuccess(response_json);
                        } catch (Exception e) {
                            // A null or unparsable body lands here; the failure text joins the
                            // message, the localized message and the stack trace.
                            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    } else {
                        // For a non-2xx status the caller gets the error body text that
                        // Helper.GetErrorBodyString produces.
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Sends the sign-in request only while Global.NetWorkStatus is true, then sorts the response
     * into three outcomes: a UserDetails object without HasError is a full sign-in; a top-level
     * HasError whose message asks for a password change or names an incorrect home server goes to
     * OnSuccess for the caller to handle; anything else goes to OnFailure with the response
     * message.
     */
    public void OnLogin() {
        try{
            if (Global.NetWorkStatus) {
                Map<String, Object> params = new ArrayMap<>();
                params.put("Email", Email);
                params.put("Password", Password);
                params.put("UserAgent", UserAgent);
                params.put("QRCodeLogin", Global.QRCodeLogin);
                // Helper.IsNullOrEmptyString receives the DeviceInstallationID field together with
                // the value saved under that name in the login file as its alternative.
                params.put("DeviceInstallationID", Helper.IsNullOrEmptyString(DeviceInstallationID, new LoginAttributes().ItemString("DeviceInstallationID")));

                Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostLogin(params);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Set to true just before CallBack is invoked, so if the callback
                            // itself throws, the catch blocks below only log and send no second
                            // OnFailure.
                            boolean delivered = false;
                            try {
                                JSONObject response_json = new JSONObject(response.body().toString());
                                // getBoolean throws if UserDetails lacks HasError; that
                                // JSONException is caught below and, since nothing was delivered
                                // yet, reported through OnFailure.
                                if (response_json.has("UserDetails") && !response_json.getJSONObject("UserDetails").getBoolean("HasError")) {
                                    // Global fields are assigned one by one; if a later required
                                    // key such as CompanyModules or AssetAssignment is missing,
                                    // the earlier assignments stay in place while the catch
                                    // reports the failure.
                                    Global.UserDetails = new Gson().fromJson(response_json.getString("UserDetails"), UserDetail.class);
                                    Global.CompanyTimeZoneID = response_json.getInt("CompanyTimeZoneID");

                                    Global.CompanyModules = new Gson().fromJson(response_json.getString("CompanyModules"), CompanyModule.class);

                                    Global.MobileUserPermissions = new Gson().fromJson(response_json.getString("MobileUserPermissions"), new TypeToken<ArrayList<MobileUserPermission>>() {
                                    }.getType());

                                    // CompanyAttributes is the only list here checked with has; a
                                    // response without it leaves Global.CompanyAttributes null
                                    // instead of throwing.
                                    Global.CompanyAttributes = response_json.has("CompanyAttributes") ? new Gson().fromJson(response_json.getString("CompanyAttributes"), new TypeToken<ArrayList<CompanyAttribute>>() {
                                    }.getType()) : null;

                                    Global.AssetAssignment = new Gson().fromJson(response_json.getString("AssetAssignment"), new TypeToken<ArrayList<AssetAssignment>>() {
                                    }.getType());

                                    // CompanyNews is parsed with a Gson that registers
                                    // GsonCustomDateAdapter for Date fields, unlike the plain Gson
                                    // used for the other lists.
                                    Global.CompanyNews = new GsonBuilder().registerTypeAdapter(Date.class, new GsonCustomDateAdapter()).create().fromJson(response_json.getString("CompanyNews"), new TypeToken<ArrayList<CompanyNews>>() {
                                    }.getType());

                                    MobileSettingsEquipmentID = response_json.getString("MobileSettingsEquipmentID");
                                    MobileSettingsReportInterval = response_json.getInt("MobileSettingsReportInterval");
                                    MobileSettingsEnablePositionReport = response_json.getBoolean("MobileSettingsEnablePositionReport");
                                    UploadLogFileOnNextLogin = response_json.getBoolean("UploadLogFileOnNextLogin");

                                    // These values are written only when nothing is saved yet, so
                                    // a time zone or date format already in UserAttributes from an
                                    // earlier sign-in is kept and the server value does not
                                    // replace it.
                                    if (Helper.IsNullOrEmpty(new UserAttributes().ItemString("CompanyTimeZoneID"))) {
                                        UserAttributes CompanyAttribute = new UserAttributes();
                                        CompanyAttribute.SettingName = "CompanyTimeZoneID";
                                        CompanyAttribute.Value = String.valueOf(Global.CompanyTimeZoneID);
                                        CompanyAttribute.Store();
                                    }

                                    if (Helper.IsNullOrEmpty(new UserAttributes().ItemString("DateFormat"))) {
                                        UserAttributes Attribute = new UserAttributes();
                                        Attribute.SettingName = "DateFormat";
                                        // An empty DateFormat from the server is saved as "M".
                                        Attribute.Value =Helper.IsNullOrEmpty(Global.UserDetails.DateFormat)?"M":Global.UserDetails.DateFormat;
                                        Attribute.Store();
                                    }

                                    // Month-first patterns are chosen when the stored format, or
                                    // the server format if none is stored, equals "M" ignoring
                                    // case; for example a stored "m" still gives MM/dd/yyyy, while
                                    // any other value gives the day-first dd/MM/yyyy patterns.
                                    if (new UserAttributes().ItemString("DateFormat", Helper.IsNullOrEmpty(Global.UserDetails.DateFormat)?"M":Global.UserDetails.DateFormat).equalsIgnoreCase("M")) {
                                        Constants.PreferredDateFormatWithMinutes = "MM/dd/yyyy hh:mm aa";
                                        Constants.PreferredDateFormat = "MM/dd/yyyy";
                                        Constants.PreferredDateFormatWithSeconds = "MM/dd/yyyy hh:mm:ss aa";
                                    } else {
                                        Constants.PreferredDateFormatWithMinutes = "dd/MM/yyyy hh:mm aa";
                                        Constants.PreferredDateFormat = "dd/MM/yyyy";
                                        Constants.PreferredDateFormatWithSeconds = "dd/MM/yyyy hh:mm:ss aa";
                                    }

                                    // Headers get the stored date format, falling back to the
                                    // server's; the company ID only when it is non-zero; and the
                                    // user's TimeZoneID attribute when non-zero, else the
                                    // company's. For example, a TimeZoneID of 0 with
                                    // CompanyTimeZoneID 12 sends "12", and both zero send "".
                                    RetrofitClient.UpdateHeaders(Email, Password, Global.QRCodeLogin, Helper.IsNullOrEmptyString(new UserAttributes().ItemString("DateFormat"), Global.UserDetails != null ? Global.UserDetails.DateFormat : ""), Global.UserDetails != null && Helper.IsNotNullOrZero(Global.UserDetails.CompanyID) ? String.valueOf(Global.UserDetails.CompanyID) : "", Helper.IsNotNullOrZero(new UserAttributes().ItemLong("TimeZoneID")) ? String.valueOf(new UserAttributes().ItemLong("TimeZoneID")) : Helper.IsNotNullOrZero(Global.CompanyTimeZoneID) ? String.valueOf(Global.CompanyTimeZoneID) : "");
                                    delivered = true;
                                    CallBack.OnSuccess(response_json);
                                } else if (response_json.has("HasError") && response_json.getBoolean("HasError") && response_json.has("Message") && (response_json.getString("Message").contains("Password Change Required") || Helper.GetResponseMessageString(response_json).contains("Incorrect home server"))) {
                                    // The reset-password screen changes the password of the user who signs in now
                                    RetrofitClient.UpdateHeaders(Email, Password, Global.QRCodeLogin, "", "", "");
                                    delivered = true;
                                    CallBack.OnSuccess(response_json);
                                } else {
                                    delivered = true;
                                    // Any other body, including one with HasError and a different
                                    // message, is reported with the message
                                    // Helper.GetResponseMessageString extracts.
                                    CallBack.OnFailure(Helper.GetResponseMessageString(response_json));
                                }
                            } catch (JSONException e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Login", "OnLogin():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (!delivered)
                                    CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
                            } catch (Exception e) {
                                Helper.WriteToLog(Constants.AlertType.Error, "Login", "OnLogin():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                                if (!delivered)
                                    CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage());
                            }
                        }else if (!response.message().isEmpty()) {
                            // A non-2xx status reports the HTTP reason phrase when there is one,
                            // otherwise the error body text.
                            Helper.WriteToLog(Constants.AlertType.Error,"Login","OnLogin()1" + response.message());
                            CallBack.OnFailure(response.message());
                        } else {
                            Helper.WriteToLog(Constants.AlertType.Error,"Login","OnLogin()2" + Helper.GetErrorBodyString(response));
                            CallBack.OnFailure(Helper.GetErrorBodyString(response));
                        }

                    }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Helper.WriteToLog(Constants.AlertType.Error,"Login","OnLogin()3" +  t.getMessage() + " -- " + t.getLocalizedMessage() + " -- " + Arrays.toString(t.getStackTrace()));
                            // A failure whose message contains "timeout" is reported like any other
                            // and not re-sent; LoginView's OnFailure handles it.
                            CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                        }
                    });
                }
        } catch (Exception e) {
            // Errors raised while building or enqueuing the request are only logged; CallBack is
            // not called for them.
            Helper.WriteToLog(Constants.AlertType.Error, "Login", "OnLogin():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Posts the scanned QR code string to the QR login endpoint and hands the parsed response to
     * OnSuccess as is; unlike OnLogin it sets no Global state and no headers.
     */
    public void QRCodeLogin(String QRCode) {
        if (!Global.NetWorkStatus) {
            CallBack.OnFailure(Constants.ErrorMessages.OfflineError.GetErrorMessage());
        } else {
            Call<JsonObject> call = RetrofitClient.GetInstance().WebServiceAPI.PostQRCodeLogin(QRCode);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JSONObject response_json;
                        try {
                            response_json = new JSONObject(response.body().toString());
                            CallBack.OnSuccess(response_json);
                        } catch (Exception e) {
                            CallBack.OnFailure(e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                    } else {
                        CallBack.OnFailure(Helper.GetErrorBodyString(response));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CallBack.OnFailure(t.getMessage() + " -- " + t.getLocalizedMessage());
                }
            });
        }
    }

}
