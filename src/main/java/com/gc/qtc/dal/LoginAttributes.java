/*
 * Keeps sign-in settings as name–value pairs in a single JSON object saved in login.txt under the
 * app's external files directory. The file holds that object wrapped as [{"logins":[ ... ]}];
 * ReadLoginFile peels the wrapper off, Store adds one setting and rewrites the whole file, and the
 * Item getters read one key back with a typed default when it is missing, empty or unreadable.
 * Every call rereads the file, so nothing is cached between instances.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.TrippleDes;
import com.gc.qtc.framework.Constants;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LoginAttributes {

    /**
     * Resolved once per instance from the app context; FileWriter creates no folders, so the TN360
     * ACM folder must already exist for Store to write.
     */
    private final String LoginFilePath = App.GetAppContext().getExternalFilesDir("") + "/TN360 ACM/login.txt";

    public String SettingName;
    public String Value;

    /**
     * Read-modify-write: loads the current object, sets SettingName to Value and overwrites the
     * file with the wrapped object, so settings stored earlier survive.
     */
    public void Store() {
        try {
            JSONObject JObject = ReadLoginFile();
            JObject.put(SettingName, Value);

            JSONArray LoginData = new JSONArray();
            LoginData.put(new JSONObject().put("logins", new JSONArray().put(JObject)));

            BufferedWriter writer = new BufferedWriter(new FileWriter(LoginFilePath));
            writer.write(LoginData.toString());
            writer.close();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "Store() " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Writes the given array as the logins array unchanged, replacing the file; ReadLoginFile
     * strips only the wrapper, so the getters read these values back only when the array holds
     * exactly one object.
     */
    public void Store(JSONArray LoginData) {
        try {
            JSONArray LAttributes = new JSONArray();
            LAttributes.put(new JSONObject().put("logins", LoginData));

            BufferedWriter writer = new BufferedWriter(new FileWriter(LoginFilePath));
            writer.write(LAttributes.toString());
            writer.close();

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "Store(JSONArray LoginData) " + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    public JSONObject ReadLoginFile() {
        try {
            FileInputStream fis = new FileInputStream(LoginFilePath);
            // The file is read ten bytes at a time into a byte stream and decoded with the
            // platform default charset once complete.
            byte[] buffer = new byte[10];
            ByteArrayOutputStream sb = new ByteArrayOutputStream();
            int n;

            while ((n = fis.read(buffer)) != -1) {
                sb.write(buffer, 0, n);
            }
            fis.close();

            // Stripping turns [{"logins":[{"Email":"a"}]}] into {"Email":"a"}. An empty file
            // becomes "[{}]", which matches neither affix and is not an object, so the JSONObject
            // constructor throws and the catch path returns an empty object.
            String S = !sb.toString().isEmpty() ? sb.toString() : "[{}]";
            S = StringUtils.removeEnd(S, "]}]");
            S = StringUtils.removeStart(S, "[{\"logins\":[");


            return new JSONObject(S);

        } catch (Exception e) {
            // a missing or unreadable file yields an empty object
        }

        return new JSONObject();
    }

    /**
     * Returns the stored value as text, or "" when the key is absent or its value prints as empty.
     */
    public String ItemString(String SetttingName) {
        try {
            JSONObject JObject = ReadLoginFile();

            if (JObject.has(SetttingName) && !JObject.get(SetttingName).toString().isEmpty())
                return String.valueOf(JObject.get(SetttingName));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "ItemString() "  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return "";
    }

    /**
     * Returns 0 when the key is absent or empty, and also, after logging, when the value does not
     * parse as an int.
     */
    public Integer ItemInt(String SettingName) {
        try {
            JSONObject JObject = ReadLoginFile();

            if (JObject != null && JObject.has(SettingName) && !JObject.get(SettingName).toString().isEmpty())
                return Integer.parseInt(JObject.get(SettingName).toString());

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "ItemInt() "  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return 0;
    }

    public Long ItemLong(String SettingName) {
        try {
            JSONObject JObject = ReadLoginFile();

            if (JObject != null && JObject.has(SettingName) && !JObject.get(SettingName).toString().isEmpty())
                return Long.parseLong(JObject.get(SettingName).toString());

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "ItemLong() "  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return 0L;
    }

    /**
     * Only a value whose text equals "true" ignoring case counts; anything else, including a
     * missing key, gives false.
     */
    public Boolean ItemBool(String SettingName) {
        try {
            JSONObject JObject = ReadLoginFile();

            if (JObject.has(SettingName) && !JObject.get(SettingName).toString().isEmpty() && JObject.get(SettingName).toString().equalsIgnoreCase("true"))
                return true;

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "ItemBool() "  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return false;
    }

    /**
     * The stored Password is passed through TrippleDes().Decrypt; "" comes back when none is
     * stored or decryption throws.
     */
    public String ItemPassword() {
        try {
            JSONObject JObject = ReadLoginFile();

            if (JObject.has("Password") && !JObject.get("Password").toString().isEmpty())
                return new TrippleDes().Decrypt(String.valueOf(JObject.get("Password")));

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "LoginAttributes", "ItemPassword() "  + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return "";
    }
}
