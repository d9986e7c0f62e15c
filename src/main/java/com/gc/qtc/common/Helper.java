/*
 * Gathers static helpers that the app's screens, data layer and network code call directly; the
 * only mutable field of its own is LastUniqueNumber. Most helpers catch their own failures and
 * pass them to WriteToLog, which swallows its own errors, so a helper falls back to a neutral
 * result ("", null, false, -1 or its input) instead of throwing. The date helpers share the stored
 * SqlDateTime format and the company's timesheet increment, which GetTimesheetIncrementMinutes
 * reads from CompanyAttribute. The header and navigation helpers cast App.GetAppContext() to an
 * activity and act on MainActivity's static toolbar and drawer and on Global.CurrentFragment.
 * GetContentValuesFromObject and GetArrayListFromCursor turn dal objects into rows and rows back
 * into objects, matching the column names that CreateTables writes from CreateTableStatements.
 */
package com.gc.qtc.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.LanguageLabel;
import com.gc.qtc.dal.Login;
import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.PhotoAttachments;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Static helpers used all over the app: logging, labels, null and number checks, server reply
 * texts, dates and times, files, device state, the page header in MainActivity's toolbar, fragment
 * navigation, the reflection mapping between dal objects and SQLite rows, and the local schema.
 */
public class Helper {

    /**
     * Log files above this size are reset by CheckAndDeleteLogFile.
     */
    private static final long MaxLogFileSize = 5L * 1024 * 1024;

    /**
     * Field names that are SQL keywords; their ContentValues keys are bracket-quoted.
     */
    private static final Set<String> SqlKeywordFieldNames = new HashSet<>(Arrays.asList("Default", "Groups", "Index", "Order"));

    /**
     * Date-time texts the server and the local cache hold, longest pattern first, because
     * SimpleDateFormat also accepts a text that only starts with the pattern.
     */
    private static final String[] StoredDatePatterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS",
            Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(),
            Constants.DateFormats.SqlDateTime.GetDateFormat(),
            Constants.DateFormats.SqlDate.GetDateFormat()};

    /**
     * Last key handed out by GetUniqueNumber, read and written only inside that static
     * synchronized method, so concurrent callers see it under the class lock. It starts at 0, so
     * the first call in a process returns the current time.
     */
    private static long LastUniqueNumber = 0;

    //region LOG

    /**
     * Appends "date time [type] tag: message" to the log file and to logcat. Never throws: it is
     * called from every catch block, from any thread.
     */
    public static synchronized void WriteToLog(Constants.AlertType type, String tag, String message) {
        // Log.println runs before any file work, so logcat keeps the line even when the file write
        // below fails.
        try {
            // A new SimpleDateFormat per call, with Locale.US so the timestamp digits stay ASCII
            // whatever the device language; the line reads timestamp, the alert type's name in
            // brackets, the tag and the message.
            String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " [" + type + "] " + tag + ": " + message;
            // Only Error goes to logcat at ERROR priority; every other alert type goes at INFO.
            Log.println(type == Constants.AlertType.Error ? Log.ERROR : Log.INFO, "QTC", line);
            // FileWriter creates a missing file but not missing folders, so CreateLogFile is
            // called first to build the folder path.
            if (!new File(Constants.LogFileName).exists()) {
                CreateLogFile();
            }
            // Append mode keeps earlier lines; try-with-resources closes and flushes the writer
            // after each line, so the file holds every line written so far even if the process
            // ends right after.
            try (FileWriter writer = new FileWriter(Constants.LogFileName, true)) {
                writer.write(line + "\n");
            }
        } catch (Exception ignored) {
            // Nothing is left to report a logging failure to.
        }
    }

    /**
     * Creates the empty log file and its folders when missing.
     */
    public static void CreateLogFile() {
        try {
            // mkdirs and createNewFile leave existing folders and an existing file as they are, so
            // calling this when the log file exists changes nothing.
            File file = new File(Constants.LogFileName);
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (Exception ex) {
            // Not WriteToLog: it calls this method when the file is missing.
            Log.e("QTC", "Helper CreateLogFile():" + ex.getMessage());
        }
    }

    /**
     * Resets the log file (LogHandler.DeleteLogFile) once it is larger than MaxLogFileSize.
     */
    public static void CheckAndDeleteLogFile() {
        try {
            // File.length() is 0 for a missing file, so a missing log never triggers a reset.
            // Example: a 6 MB file (6291456 bytes) is above 5242880 and is reset; a file of
            // exactly 5 MB is kept.
            if (new File(Constants.LogFileName).length() > MaxLogFileSize) {
                LogHandler.DeleteLogFile();
            }
        } catch (Exception ex) {
            // Every catch block here logs the same shape of line: the method name, the message,
            // the localized message and the stack frames flattened by Arrays.toString.
            WriteToLog(Constants.AlertType.Error, "Helper", "CheckAndDeleteLogFile():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Size of the log file as text, e.g. "512 B", "12.3 KB" or "1.5 MB".
     */
    public static String GetLogFileSize() {
        // A missing file has length 0 and reads "0 B".
        long size = new File(Constants.LogFileName).length();
        // Thresholds are powers of 1024, and Locale.US keeps the dot as decimal separator.
        // Example: 1023 bytes gives "1023 B", 1024 gives "1.0 KB", 12595 gives 12595 / 1024 =
        // 12.30, so "12.3 KB", and 1572864 gives "1.5 MB".
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024.0));
    }

    //endregion

    //region LABELS AND MESSAGES

    /**
     * Text of the label whose English text equals englishText (ignoring case) in the user's
     * language (user setting "UserPreferredLanguage"). Without a label or a translation the text
     * comes back unchanged.
     */
    public static String GetLabelFromEnglishText(String englishText) {
        try {
            // A null or blank input comes back as it is; with no labels loaded nothing is
            // translated.
            if (IsNullOrEmpty(englishText) || IsNullOrEmptyList(Global.LanguageLabels)) {
                return englishText;
            }
            // Linear scan: the first label whose English text matches wins, so when two labels
            // share an English text the earlier one in the list is used.
            for (LanguageLabel label : Global.LanguageLabels) {
                if (label != null && EqualsIgnoreCase(label.EnUS, englishText)) {
                    // The preferred language is read only once a match is found; en-US and any
                    // language other than the three below keep the English text.
                    String language = new UserAttributes().ItemString("UserPreferredLanguage", "en-US");
                    String text = englishText;
                    if (EqualsIgnoreCase(language, "de-DE")) {
                        text = label.DeDE;
                    } else if (EqualsIgnoreCase(language, "es-MX")) {
                        text = label.EsMX;
                    } else if (EqualsIgnoreCase(language, "pt-BR")) {
                        text = label.PtBR;
                    }
                    // Falls back when the translation is null, blank or "null". The caller's own
                    // casing of the English text is returned, not the label's EnUS. Example:
                    // language es-MX, label EnUS "Save" with an empty EsMX gives back the input
                    // "save" unchanged.
                    return IsNullOrEmptyString(text, englishText);
                }
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetLabelFromEnglishText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return englishText;
    }

    /**
     * The caption followed by a red "*", for required fields.
     */
    public static CharSequence GetMandatoryLabel(String caption) {
        // The translated caption is HTML-escaped so characters such as < or & in it show as text
        // and only the red star is markup. Example: "Make & Model" becomes "Make &amp; Model" plus
        // the star, and Html.fromHtml turns it back into "Make & Model *".
        return Html.fromHtml(TextUtils.htmlEncode(GetLabelFromEnglishText(caption)) + " <font color='#FF0000'>*</font>", Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Shows the server reply's Message in a message box of the given type.
     */
    public static void ShowResponseMessage(Constants.AlertType type, JSONObject response) {
        // A null reply, or one without Message, gives "" and then takes the same path as an empty
        // message.
        ShowResponseMessage(type, GetResponseMessageString(response));
    }

    /**
     * Shows the (translated) message in a message box of the given type.
     */
    public static void ShowResponseMessage(Constants.AlertType type, String message) {
        try {
            // IsNullOrEmptyString turns null and the text "null" into "" before translation; an
            // empty text skips the label lookup and is still passed to ShowCustomDialog, with no
            // words in it.
            MessageBox.ShowCustomDialog(type, GetLabelFromEnglishText(IsNullOrEmptyString(message)));
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "ShowResponseMessage():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    //region NULL AND VALUE CHECKS

    public static boolean IsNullOrEmpty(String s) {
        // trim() drops leading and trailing whitespace and control characters, so a text of only
        // spaces counts as empty.
        return s == null || s.trim().isEmpty();
    }

    public static boolean IsNotNullOrEmpty(String s) {
        return !IsNullOrEmpty(s);
    }

    /**
     * The text, or "" for null (or the text "null", what String.valueOf gives for a missing number).
     */
    public static String IsNullOrEmptyString(String s) {
        // Unlike the two-argument form, blank text is kept as it is, and the "null" check is
        // case-sensitive. Example: "  " stays "  ", "null" becomes "", "NULL" stays.
        return s == null || s.equals("null") ? "" : s;
    }

    /**
     * The text, or defaultValue when it is null, blank or "null".
     */
    public static String IsNullOrEmptyString(String s, String defaultValue) {
        // Example: null, "", "   " and "null" all give defaultValue; "NULL" is kept, because
        // equals is case-sensitive.
        return IsNullOrEmpty(s) || s.equals("null") ? defaultValue : s;
    }

    /**
     * Case-insensitive comparison of the values' texts (ids are compared with their text form);
     * two nulls are equal.
     */
    public static boolean EqualsIgnoreCase(Object a, Object b) {
        // When either side is null the result is true only if both are. Otherwise both sides go
        // through toString, so values of different types compare by their text. Example: 5L and
        // "5" are equal, "ABC" and "abc" are equal, null and "" are not.
        return a == null || b == null ? a == b : a.toString().equalsIgnoreCase(b.toString());
    }

    public static boolean IsNotNullList(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean IsNullOrEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Any Number is compared through doubleValue, so Integer 0, Long 0L, Double 0.0 and -0.0 all
     * count as zero.
     */
    public static boolean IsNotNullOrZero(Number n) {
        return n != null && n.doubleValue() != 0;
    }

    public static boolean IsNullOrZero(Number n) {
        return n == null || n.doubleValue() == 0;
    }

    public static boolean IsNull(Object value) {
        return value == null;
    }

    /**
     * The Double is unboxed for the comparison, so 0.0 and -0.0 both count as zero; a missing
     * coordinate and a zero coordinate are treated alike.
     */
    public static boolean IsLatLngNotNullOrZero(Double value) {
        return value != null && value != 0.0;
    }

    /**
     * Lets callers do arithmetic on a nullable Double without their own null check.
     */
    public static Double GetDoubleValue(Double value) {
        return value == null ? 0.0 : value;
    }

    /**
     * Rounds half up to two decimals; null gives 0.0.
     */
    public static Double RoundOff(Double value) {
        return RoundOff(value, 2);
    }

    /**
     * Rounds half up to the given number of decimals; null gives 0.0.
     */
    public static Double RoundOff(Double value, int decimals) {
        // BigDecimal.valueOf goes through Double.toString, so the shortest decimal text of the
        // double is what gets rounded. Example: 2.675 rounds to 2.68 here (its exact binary value
        // 2.67499... would give 2.67), and 1.005 rounds to 1.01. The rounded BigDecimal is turned
        // back into a double.
        return value == null ? 0.0 : BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean IsNumeric(String s) {
        // Only ASCII digits, at least one, after trimming: " 42 " passes, while "-5", "3.5", ""
        // and null fail.
        return s != null && s.trim().matches("\\d+");
    }

    /**
     * Whether the text fails as an e-mail address: both callers (sign-in, forgot password) refuse
     * the input when this answers true.
     */
    public static boolean IsInvalidEmail(String s) {
        // Surrounding spaces are trimmed before the check, so an otherwise valid address with
        // spaces around it is accepted; null counts as invalid.
        return s == null || !Patterns.EMAIL_ADDRESS.matcher(s.trim()).matches();
    }

    public static boolean HasHTMLTags(String s) {
        // Looks for any "<...>" with at least one character between the brackets; the pattern is
        // compiled on each call. Example: "a <b> c" and "1 < 2 > 0" give true, while "1 < 2" and
        // "<>" give false.
        return s != null && Pattern.compile("<[^>]+>").matcher(s).find();
    }

    /**
     * The first web address in the text, or "" when there is none.
     */
    public static String ExtractUrls(String text) {
        // Null text becomes "" first, so the matcher never sees null; only the first match is
        // returned, even when the text holds several.
        Matcher matcher = Patterns.WEB_URL.matcher(IsNullOrEmptyString(text));
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Stream filter that keeps the first element for each key.
     */
    public static <T> Predicate<T> DistinctByKey(Function<? super T, ?> keyExtractor) {
        // Each returned predicate keeps its own seen set, so one predicate serves one stream; the
        // synchronized set lets a parallel stream share it. seen.add answers false for a key
        // already present, which drops that element. Example: keys A, B, A keep the first two
        // elements; a null key is kept once.
        Set<Object> seen = Collections.synchronizedSet(new HashSet<>());
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * A new local key for rows saved on the device: the current time in milliseconds, always
     * above the previous key.
     */
    public static synchronized long GetUniqueNumber() {
        // Example: three calls within the same millisecond T give T, T+1 and T+2; a call at T+1
        // then gives T+3. If the clock goes back, keys keep counting up from the last one. The
        // counter lives only in memory, so after a restart it starts again from the clock.
        LastUniqueNumber = Math.max(System.currentTimeMillis(), LastUniqueNumber + 1);
        return LastUniqueNumber;
    }

    //endregion

    //region SERVER REPLIES

    /**
     * No error when the reply has no "HasError" or it is false.
     */
    public static boolean IsResponseHasNoError(JSONObject response) {
        // optBoolean also reads the text "true" or "false" in any case as a boolean; any other
        // value, or a missing key, counts as false. A null reply counts as having an error.
        return response != null && !response.optBoolean("HasError", false);
    }

    /**
     * True when the reply has a non-blank Message; a null reply gives false.
     */
    public static boolean IsResponseHasMessageString(JSONObject response) {
        return IsNotNullOrEmpty(GetResponseMessageString(response));
    }

    public static boolean IsResponseHasExceptionMessageString(JSONObject response) {
        return IsNotNullOrEmpty(GetJsonString(response, "ExceptionMessage"));
    }

    /**
     * The reply's "Message", or "".
     */
    public static String GetResponseMessageString(JSONObject response) {
        return GetJsonString(response, "Message");
    }

    public static String GetResponseMessage(JSONObject response) {
        return GetResponseMessageString(response);
    }

    /**
     * True when the reply holds key with a number above 0.
     */
    public static boolean IsResponseHasValidLongValue(JSONObject response, String key) {
        // The value's text must be all digits, so negatives, decimals and the text "null" fail
        // before parsing. Example: "12" gives true, "0" and "-3" give false, and a JSON number 12
        // also passes because optString turns it into "12".
        String value = GetJsonString(response, key);
        return IsNumeric(value) && Long.parseLong(value.trim()) > 0;
    }

    public static boolean IsResponseHasValidStringValue(JSONObject response, String key) {
        // GetJsonString already maps JSON null to ""; this also refuses blank text and the text
        // "null" in any case.
        String value = GetJsonString(response, key);
        return IsNotNullOrEmpty(value) && !value.equalsIgnoreCase("null");
    }

    /**
     * Text for a failed Retrofit call: the "Message" of a JSON error body, else the body text,
     * else the HTTP message. The body is peeked, so it can be read again by a second call.
     */
    public static String GetErrorBodyString(Response<?> response) {
        // A null response throws at the first call below and ends in the catch block with "".
        try {
            // Peeking reads through a copy of the buffered source, so the error body stays
            // unconsumed for the caller; a response without an error body gives "" here.
            String text = response.errorBody() != null ? response.errorBody().source().peek().readUtf8() : "";
            // Only text that looks like a JSON object is parsed. Example: {"Message":"Not
            // allowed"} gives "Not allowed"; a JSON object without Message falls through and its
            // whole text is returned; text that starts with { but is not valid JSON throws and
            // ends with the HTTP message from the catch block.
            if (text.trim().startsWith("{")) {
                String message = GetResponseMessageString(new JSONObject(text));
                if (IsNotNullOrEmpty(message)) {
                    return message;
                }
            }
            // An empty or blank body gives response.message(), the HTTP reason phrase; any other
            // non-JSON body, such as plain text or an HTML page, comes back whole.
            return IsNullOrEmptyString(text, response.message());
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetErrorBodyString():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return response != null ? IsNullOrEmptyString(response.message()) : "";
        }
    }

    /**
     * The value of key as text; "" when the object or the key is missing or the value is null.
     */
    private static String GetJsonString(JSONObject json, String key) {
        // isNull covers both a missing key and a JSON null, so the text "null" never comes from a
        // JSON null; optString turns numbers and booleans into their text.
        return json == null || json.isNull(key) ? "" : json.optString(key, "");
    }

    //endregion

    //region DATES AND TIMES

    /**
     * The date in the stored/server format (SqlDateTime); "" for null.
     */
    public static String ConvertDateFormat(Date date) {
        // The stored format, so texts made here read back through ConvertToDate.
        return ConvertDateFormat(date, Constants.DateFormats.SqlDateTime.GetDateFormat());
    }

    /**
     * The date in the given pattern; "" for null.
     */
    public static String ConvertDateFormat(Date date, String pattern) {
        // A new SimpleDateFormat per call, as that class is not thread-safe; Locale.ENGLISH keeps
        // month and AM/PM names in English, and the device's default time zone is used.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Parses a stored/server date text (with or without time); null when it cannot be read.
     */
    public static Date ConvertToDate(String text) {
        // Blank text gives null without trying any pattern.
        if (IsNullOrEmpty(text)) {
            return null;
        }
        // Each pattern is tried from the start of the trimmed text; parse with a ParsePosition
        // returns null on failure instead of throwing, so the loop just moves on. The formats are
        // lenient, so out-of-range fields roll over instead of failing, and texts are read in the
        // device's time zone.
        for (String pattern : StoredDatePatterns) {
            Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim(), new ParsePosition(0));
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * Parses the text with the pattern (an empty pattern reads the stored formats); null when it
     * cannot be read.
     */
    public static Date ConvertToDate(String text, String pattern) {
        // An empty pattern falls back to the stored formats; otherwise only this pattern is tried,
        // and text left after the match is again ignored (IsValidTime checks for that).
        if (IsNullOrEmpty(pattern)) {
            return ConvertToDate(text);
        }
        return IsNullOrEmpty(text) ? null : new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim(), new ParsePosition(0));
    }

    /**
     * The current UTC time in the SqlDateTime format.
     */
    public static String GetCurrentUTCDateTime() {
        // Formats in UTC; the other date helpers here use the device's time zone.
        SimpleDateFormat format = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat(), Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Minutes the device's time zone is ahead of UTC.
     */
    public static Integer GetCurrentTimezoneOffset() {
        // getOffset includes daylight saving at this moment. Example: a zone 5.5 hours ahead gives
        // 19800000 ms / 60000 = 330; zones behind UTC give negative values such as -300.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    /**
     * True when the text is a whole time of day in the HourWithMinutes format, e.g. "09:30 AM".
     */
    public static boolean IsValidTime(String time) {
        if (IsNullOrEmpty(time)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(Constants.DateFormats.HourWithMinutes.GetDateFormat(), Locale.ENGLISH);
        // Strict parsing refuses out-of-range fields, such as minute 75, instead of rolling them
        // over.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // Parsing stops where the pattern ends, so the position must reach the end of the trimmed
        // text; trailing text such as " extra" leaves it short and the time is refused.
        return format.parse(time.trim(), position) != null && position.getIndex() == time.trim().length();
    }

    /**
     * Milliseconds of a HourWithMinutes time of day (for sorting); 0 when it cannot be read.
     */
    public static long GetTimeinMilliSecond(String time) {
        // The text has no date part, so the Date falls on the first day of the epoch in the
        // device's zone and only the time of day varies, which keeps the values in time-of-day
        // order.
        Date date = ConvertToDate(time, Constants.DateFormats.HourWithMinutes.GetDateFormat());
        return date == null ? 0 : date.getTime();
    }

    /**
     * The current time plus the minutes, as HourWithMinutes text.
     */
    public static String GetCurrentTime(int addMinutes) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls past midnight, but the text keeps only the time. Example: 23:50 plus 20
        // minutes gives 00:10.
        calendar.add(Calendar.MINUTE, addMinutes);
        return ConvertDateFormat(calendar.getTime(), Constants.DateFormats.HourWithMinutes.GetDateFormat());
    }

    /**
     * The current time rounded up to the company's timesheet increment, as HourWithMinutes text.
     * Every caller passes false; the flag changes nothing.
     */
    public static String GetIncrementedTime(boolean flag) {
        // The rounding, and the cap at the day's last increment, happen in
        // GetTimeRoundedUpToIncrement.
        return ConvertDateFormat(GetTimeRoundedUpToIncrement().getTime(), Constants.DateFormats.HourWithMinutes.GetDateFormat());
    }

    /**
     * One hour before GetIncrementedTime, but not before midnight (a time entry's times lie on one
     * day), as HourWithMinutes text: the start of a new time entry that ends now.
     */
    public static String GetDecrementedTime() {
        Calendar calendar = GetTimeRoundedUpToIncrement();
        // Subtracts 60 minutes, or fewer when fewer have passed since midnight. Example with a
        // 15-minute increment: 10:07 rounds to 10:15, giving 09:15; 00:20 rounds to 00:30, only 30
        // minutes are subtracted, giving 00:00.
        calendar.add(Calendar.MINUTE, -Math.min(60, calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)));
        return ConvertDateFormat(calendar.getTime(), Constants.DateFormats.HourWithMinutes.GetDateFormat());
    }

    /**
     * Rounds a SqlDateTime text to the nearest timesheet increment; the same format comes back.
     * Text that cannot be read comes back unchanged.
     */
    public static String RoundOffTimeByTimesheetIncrement(String time) {
        Date date = ConvertToDate(time, Constants.DateFormats.SqlDateTime.GetDateFormat());
        // Text that SqlDateTime cannot read comes back unchanged; seconds are not part of the
        // minute count and stay as parsed.
        if (date == null) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int increment = GetTimesheetIncrementMinutes();
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Rounds to the nearest multiple of the increment, halves up. Example with 15: 10:07 is
        // 607 minutes, 607 / 15 = 40.47 rounds to 40, so 600 - 607 moves it back 7 minutes to
        // 10:00; 10:08 gives 40.53, rounded 41, so 615 and forward to 10:15. Near midnight the
        // result can be 00:00 of the next day: 23:55 gives 1435 / 15 = 95.67, rounded 96, 1440
        // minutes.
        calendar.add(Calendar.MINUTE, Math.round(minutes / (float) increment) * increment - minutes);
        return ConvertDateFormat(calendar.getTime(), Constants.DateFormats.SqlDateTime.GetDateFormat());
    }

    /**
     * Now, without seconds, rounded up to the timesheet increment; after the day's last increment,
     * that increment (so the time stays within the day).
     */
    private static Calendar GetTimeRoundedUpToIncrement() {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are cleared first so the minute count below is exact and the
        // formatted time carries no leftover seconds.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int increment = GetTimesheetIncrementMinutes();
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Ceiling division rounds up, capped at the last increment that starts before 23:59 (1439
        // minutes). Example with 15: 10:07 is 607, (607 + 14) / 15 = 41, so 615 = 10:15; 10:15
        // stays 10:15; 23:50 is 1430, and 96 is capped at 1439 / 15 = 95, so 1425 = 23:45. With an
        // increment of 1 the time is simply the current minute.
        calendar.add(Calendar.MINUTE, Math.min((minutes + increment - 1) / increment, 1439 / increment) * increment - minutes);
        return calendar;
    }

    /**
     * The company attribute TimeSheetSettingsIncrements ("15 Minutes" gives 15); 1 when not set.
     */
    private static int GetTimesheetIncrementMinutes() {
        try {
            String value = new CompanyAttribute().GetValue(Constants.CompanyAttributeName.TimeSheetSettingsIncrements.GetCompanyAttributeName());
            // Only the word "Minutes" in that exact case is removed before parsing. Example: "15
            // Minutes" gives 15; a null or blank value gives 1; "15 minutes" or "1 Hour" throw in
            // parseInt and the catch block gives 1.
            return IsNotNullOrEmpty(value) ? Integer.parseInt(value.replace("Minutes", "").trim()) : 1;
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetTimesheetIncrementMinutes():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return 1;
        }
    }

    //endregion

    //region FILES

    /**
     * Decodes the Base64 content into folder/fileName, creating folders. The file is returned
     * even when writing failed, so callers can test exists().
     */
    public static File CreateDownloadableFile(String folder, String fileName, String base64Content) {
        File file = new File(folder, fileName);
        try {
            // The folders above the file are created first; FileOutputStream then creates the file
            // or overwrites one of the same name.
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // Base64.DEFAULT accepts line breaks in the text; text that is not valid Base64
                // throws IllegalArgumentException, which the catch block logs.
                stream.write(Base64.decode(base64Content, Base64.DEFAULT));
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "CreateDownloadableFile():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return file;
    }

    /**
     * Base64 text of the file's bytes; "" when it cannot be read.
     */
    public static String ConvertToString(File file) {
        try {
            // readAllBytes holds the whole file in memory; DEFAULT output carries line breaks
            // every 76 characters, which the decoders here accept since they also use DEFAULT.
            return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.DEFAULT);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "ConvertToString():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
    }

    /**
     * Bitmap from Base64 image text; null when it cannot be decoded.
     */
    public static Bitmap GetBitmap(String base64Content) {
        try {
            // Invalid Base64 throws and gives null through the catch block; bytes that are not an
            // image make decodeByteArray return null without throwing.
            byte[] bytes = Base64.decode(base64Content, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetBitmap():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Opens the file in another app. fileType is a MIME type or a file extension. An
     * ActivityNotFoundException reaches the caller, which shows its own message.
     */
    public static void OpenFile(Uri uri, String fileType, String fileName) {
        String mimeType = fileType.contains("/") ? fileType : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.toLowerCase(Locale.US));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        // The read grant lets the other app open a content Uri; NEW_TASK lets startActivity run
        // from a non-activity context as well.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        App.GetAppContext().startActivity(intent);
    }

    /**
     * File path behind a content Uri (MediaStore DATA column), else the Uri's own path.
     */
    public static String GetRealPathFromURI(Uri uri) {
        // try-with-resources closes the cursor, and a null cursor is allowed there; it is checked
        // before use.
        try (Cursor cursor = App.GetAppContext().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // A missing row or a null DATA value falls through to the Uri's own path.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetRealPathFromURI():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // For a file Uri this is the file path; for a content Uri it is the Uri's path, not a file
        // path.
        return uri.getPath();
    }

    /**
     * Index of the attachment whose file has the same path as file, or -1.
     */
    public static Integer GetIndexByFilePathName(List<PhotoAttachments> list, File file) {
        // The null checks sit in the loop condition, so a null list or file gives -1 without
        // entering the loop. Paths are compared as absolute, not canonical, so two spellings of
        // one file do not match; the first match wins.
        for (int i = 0; list != null && file != null && i < list.size(); i++) {
            if (list.get(i).File != null && list.get(i).File.getAbsolutePath().equals(file.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Deletes the files of the attachments still listed (captured but not saved) whose Type is
     * attachmentType; an empty type deletes them all.
     */
    public static void DeleteUnUsedAttachmentFiles(List<PhotoAttachments> list, String attachmentType) {
        try {
            // A null list throws here and is only logged, and any exception stops the deletions
            // that remain. Type matches case-insensitively, delete() results are not checked, and
            // the items stay in the list.
            for (PhotoAttachments item : list) {
                if (item.File != null && (IsNullOrEmpty(attachmentType) || EqualsIgnoreCase(item.Type, attachmentType))) {
                    item.File.delete();
                }
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "DeleteUnUsedAttachmentFiles():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    //region DEVICE

    /**
     * True when the active network offers internet access.
     */
    public static boolean IsNetworkOnline() {
        try {
            // getActiveNetwork is null without a connection; getNetworkCapabilities then answers
            // null and the result is false.
            ConnectivityManager manager = (ConnectivityManager) App.GetAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // NET_CAPABILITY_INTERNET says the network claims internet access, not that access was
            // checked (that is NET_CAPABILITY_VALIDATED).
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "IsNetworkOnline():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }

    /**
     * Boxed form of IsNetworkOnline; never null.
     */
    public static Boolean IsInternetConnectionActive() {
        return IsNetworkOnline();
    }

    /**
     * True on devices whose smallest screen width is 600 dp or more.
     */
    public static boolean IsTabletDevice() {
        // smallestScreenWidthDp is the shorter screen side, so the answer does not change with
        // rotation.
        return App.GetAppContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Screen diagonal in inches.
     */
    public static double DiagonalSize() {
        DisplayMetrics metrics = App.GetAppContext().getResources().getDisplayMetrics();
        // Pixel counts over dots per inch give inches per side. Example: 1080 x 2400 pixels at 400
        // dpi both ways gives 2.7 and 6.0 inches, hypot 6.58. widthPixels and heightPixels can
        // leave out system bars, so the value may fall a little under the physical size.
        return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
    }

    /**
     * Caps the system font scale at 1.0 for the app's resources, so large system fonts do not
     * break the fixed layouts.
     */
    public static void AdjustFontScale() {
        try {
            Resources resources = App.GetAppContext().getResources();
            Configuration configuration = resources.getConfiguration();
            // Only scales above 1.0 are capped; smaller ones stay as the user set them.
            if (configuration.fontScale > 1.0f) {
                configuration.fontScale = 1.0f;
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // scaledDensity is what sp units use; setting it to density makes 1 sp equal 1 dp.
                metrics.scaledDensity = configuration.fontScale * metrics.density;
                // updateConfiguration changes the app context's resources in place.
                resources.updateConfiguration(configuration, metrics);
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "AdjustFontScale():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * The most recent last known location of any enabled provider; null without location
     * permission or when none is known.
     */
    public static Location GetLastKnownLocation() {
        try {
            Context context = App.GetAppContext();
            // Either fine or coarse permission is enough; with neither granted the method returns
            // null.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // Only enabled providers are asked, and each may have no known location yet (null).
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // getTime is the location's clock time, so the newest location wins whatever its
                // accuracy. Example: a GPS location older than a network location loses to it.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetLastKnownLocation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Geocodes the address; null when nothing is found.
     */
    public static LatLng GetLocationFromAddress(String address) {
        try {
            // The call blocks until the geocoder answers and asks for one match; a missing service
            // or network fails with an IOException, which the catch block turns into null.
            List<Address> addresses = new Geocoder(App.GetAppContext()).getFromLocationName(address, 1);
            return IsNotNullList(addresses) ? new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()) : null;
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetLocationFromAddress():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
    }

    /**
     * Opens a maps app at the position.
     */
    public static void OpenGoogleApp(Double latitude, Double longitude) {
        try {
            // The geo: part centres the map on the point and the q= part asks for a pin there.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.GetAppContext().startActivity(intent);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "OpenGoogleApp():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the dialer with the number.
     */
    public static void MakeCall(String phoneNumber) {
        try {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; a null number
            // throws in trim and is only logged.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.GetAppContext().startActivity(intent);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "MakeCall():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public static boolean IsIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps the activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can resolve.
        return !App.GetAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True when the logged-in company has the module (a Constants.CompanyModules name) enabled.
     */
    public static boolean IsCompanyModuleAllowed(String moduleName) {
        try {
            // moduleName must be the exact name of a public field of Login.CompanyModule; an
            // unknown name throws NoSuchFieldException and gives false. Boolean.TRUE.equals turns
            // a null or non-Boolean value into false, and no modules loaded also gives false.
            return Global.CompanyModules != null && Boolean.TRUE.equals(Login.CompanyModule.class.getField(moduleName).get(Global.CompanyModules));
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "IsCompanyModuleAllowed():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return false;
        }
    }

    //endregion

    //region VIEWS AND NAVIGATION

    /**
     * The activity the view was created in; null for a null view or when there is none.
     */
    public static Activity GetActivity(View view) {
        // A view's context can be a wrapper, such as a theme wrapper, around the activity, so the
        // chain is unwrapped until an Activity turns up; an application context ends the loop and
        // gives null.
        Context context = view != null ? view.getContext() : null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hides the soft keyboard of the current activity. Static, without arguments and void, so it
     * also serves as a dismiss listener (Helper::HideKeyboard).
     */
    public static void HideKeyboard() {
        try {
            // Nothing happens when the app context is not an activity.
            if (App.GetAppContext() instanceof Activity) {
                Activity activity = (Activity) App.GetAppContext();
                // Without a focused view the decor view still supplies the window token that
                // hideSoftInputFromWindow needs.
                View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "HideKeyboard():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Hides the loading dialog once the list's pending layout has run.
     */
    public static void HideLoadingDialog(View listView) {
        // post queues the call behind work already queued on the main thread, such as the list's
        // layout, so the dialog stays up until that has run. listView must not be null.
        listView.post(LoadingDialog::HideProgress);
    }

    /**
     * Releases a destroyed page's views: drops list adapters and removes every child view.
     */
    public static void ClearViews(View view) {
        try {
            // Dropping the adapter first lets the RecyclerView release its view holders; being a
            // ViewGroup, it is then also emptied below.
            if (view instanceof RecyclerView) {
                ((RecyclerView) view).setAdapter(null);
            }
            // AdapterView is skipped because its removeAllViews throws
            // UnsupportedOperationException. Children are cleared before their parent is emptied,
            // so nested lists lose their adapters too.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ClearViews(group.getChildAt(i));
                }
                group.removeAllViews();
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "ClearViews():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows or hides MainActivity's toolbar (full-screen maps).
     */
    public static void ShowHideToolBar(boolean show) {
        // MainActivity.Toolbar is static and has to be set before this is called.
        MainActivity.Toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the page header, which lives in MainActivity's toolbar: the title, the left icon
     * (navMenuIcon) and the right icon (navSubMenuIcon), and fills the right-hand sub menu with
     * the submenu.xml group subMenuTitle when the right icon is shown. Icons are types of
     * Constants.NavigationIconType, drawn with drawable "navicon_" + the lowercase type. A click
     * runs the icon's handler, else opens its link (a main-menu id when leftLinkIsMainMenu, else a
     * sub-menu id, with the bundle), else a burger toggles its drawer and a back arrow goes back.
     * root is the page's view; it holds no header views.
     */
    public static void SetPageHeader(View root, String title, String subMenuTitle, boolean showLeftIcon, String leftIconType, String leftLink,
                                     Bundle leftBundle, Handler leftHandler, boolean leftLinkIsMainMenu, boolean showRightIcon, String rightIconType,
                                     String rightLink, Bundle rightBundle, Handler rightHandler) {
        try {
            // The cast fails when the app context is not an activity; the error is logged and the
            // header stays as it was.
            Activity activity = (Activity) App.GetAppContext();
            UpdatePageTitle(root, title);
            SetHeaderIcon(activity.findViewById(R.id.navMenuIcon), showLeftIcon, leftIconType, leftLink, leftBundle, leftHandler, leftLinkIsMainMenu);
            SetHeaderIcon(activity.findViewById(R.id.navSubMenuIcon), showRightIcon, rightIconType, rightLink, rightBundle, rightHandler, false);
            // The sub menu is filled only when the right icon is shown; otherwise an empty title
            // is passed.
            MainActivity.GenerateSubMenu(showRightIcon ? subMenuTitle : "");
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "SetPageHeader():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    private static void SetHeaderIcon(ImageView icon, boolean show, String iconType, String link, Bundle bundle, Handler handler, boolean linkIsMainMenu) {
        // An icon shows only with a type; a hidden icon keeps its old image and listener but
        // cannot be clicked while GONE.
        boolean visible = show && IsNotNullOrEmpty(iconType);
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            Context context = App.GetAppContext();
            // Example: type "BackArrow" looks up the drawable navicon_backarrow; a missing
            // drawable gives id 0, which leaves the icon with no image.
            icon.setImageResource(context.getResources().getIdentifier("navicon_" + iconType.toLowerCase(Locale.US), "drawable", context.getPackageName()));
            icon.setContentDescription(iconType);
            // A new listener replaces the earlier one on each call, carrying this page's link,
            // bundle and handler.
            icon.setOnClickListener(new DrawerClickListener(iconType, linkIsMainMenu, bundle, handler, link, MainActivity.MainDrawerLayout, icon));
        }
    }

    /**
     * Click of a page-header icon (see SetPageHeader and DrawerClickListener): message is the
     * icon type, flag tells that label is a main-menu id, extras go with a sub-menu link, and
     * toggleView is the header icon, whose side picks the drawer a burger toggles.
     */
    public static void runPageHeaderAction(String message, Boolean flag, Bundle extras, Handler handler, String label, DrawerLayout drawerLayout, View toggleView, View clicked) {
        try {
            // The handler takes precedence over the link and the icon type; it receives an empty
            // message with what = 0.
            if (handler != null) {
                handler.sendEmptyMessage(0);
            } else if (IsNotNullOrEmpty(label)) {
                // A null flag counts as false and opens a sub-menu page.
                if (Boolean.TRUE.equals(flag)) {
                    MenuAdapter.NavigateToMenu(label);
                } else {
                    SubMenuAdapter.NavigateToSubMenu(label, extras);
                }
            } else if (EqualsIgnoreCase(message, Constants.NavigationIconType.Burger.name())) {
                // The right-hand icon toggles the END drawer, the left one the START drawer.
                int gravity = toggleView.getId() == R.id.navSubMenuIcon ? GravityCompat.END : GravityCompat.START;
                if (drawerLayout.isDrawerOpen(gravity)) {
                    drawerLayout.closeDrawer(gravity);
                } else {
                    drawerLayout.openDrawer(gravity);
                }
            } else if (EqualsIgnoreCase(message, Constants.NavigationIconType.BackArrow.name())) {
                FragmentManager manager = ((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager();
                // popBackStackImmediate pops at once and answers false on an empty back stack,
                // leaving CurrentFragment as it was; otherwise CurrentFragment becomes the page
                // now in flContent.
                if (manager.popBackStackImmediate()) {
                    Global.CurrentFragment = manager.findFragmentById(R.id.flContent);
                }
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "runPageHeaderAction():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Replaces the page title in MainActivity's toolbar (root: the page's view, not used).
     */
    public static void UpdatePageTitle(View root, String title) {
        try {
            // A missing toolbar title view throws here and is only logged.
            TextView titleView = ((Activity) App.GetAppContext()).findViewById(R.id.toolbar_title);
            titleView.setText(title);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "UpdatePageTitle():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Shows Global.CurrentFragment (set by the menu adapters) in MainActivity's flContent, on the
     * back stack, with the page title in the toolbar, and closes the sub menu (the main menu is
     * closed by MenuAdapter and stays open at start).
     */
    public static void ChangeFragment(String pageTitle) {
        try {
            AppCompatActivity activity = (AppCompatActivity) App.GetAppContext();
            // root is not needed, so null is passed.
            UpdatePageTitle(null, pageTitle);
            // commitAllowingStateLoss lets the change go through even after the activity saved its
            // state, where commit would throw; the back-stack entry is named by the page title.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContent, Global.CurrentFragment)
                    .addToBackStack(pageTitle)
                    .commitAllowingStateLoss();
            // The END drawer holds the sub menu.
            MainActivity.MainDrawerLayout.closeDrawer(GravityCompat.END);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "ChangeFragment():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Opens the page registered in submenu.xml under pageName (a Constants.FragmentName value)
     * with the arguments. path and activity name the page for the caller's page history and are
     * not needed here.
     */
    public static void ChangeFragment(String pageName, String path, Activity activity, Bundle arguments) {
        // Only the page name and arguments reach the navigation.
        SubMenuAdapter.NavigateToSubMenu(pageName, arguments);
    }

    /**
     * True when the current fragment's arguments hold key with a value other than "" or "0".
     */
    public static boolean IsValidCurrentFragmentArgument(String key) {
        Bundle arguments = Global.CurrentFragment != null ? Global.CurrentFragment.getArguments() : null;
        // getString gives null for a value that is not a String, such as one put with putInt, so
        // such ids count as missing. Example: "12" gives true; "0", " 0 " and "" give false.
        String value = arguments != null ? arguments.getString(key) : null;
        return IsNotNullOrEmpty(value) && !value.trim().equals("0");
    }

    //endregion

    //region LOCAL DATABASE

    /**
     * ContentValues of the object's @SQLFieldElement fields (superclasses included), keyed by the
     * annotation's key or else the field name; SQL keywords are bracket-quoted. Booleans go in as
     * 1/0, dates as ConvertDateFormat text, nulls as NULL.
     */
    public static ContentValues GetContentValuesFromObject(Object object) {
        ContentValues values = new ContentValues();
        try {
            // The walk goes from the object's class up through its superclasses, so subclass
            // fields come first.
            for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    SQLFieldElement element = field.getAnnotation(SQLFieldElement.class);
                    // Only annotated instance fields are stored; getAnnotation sees
                    // SQLFieldElement only when it is kept at run time.
                    if (element == null || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    String column = IsNotNullOrEmpty(element.key()) ? element.key() : field.getName();
                    // Example: a field named Order without a key becomes the column "[Order]".
                    column = SqlKeywordFieldNames.contains(column) ? "[" + column + "]" : column;
                    // When a superclass field maps to a column already filled by a subclass field,
                    // the subclass value wins.
                    if (values.containsKey(column)) {
                        continue;
                    }
                    field.setAccessible(true);
                    // An exception here ends the walk, and the values collected so far are still
                    // returned; a null object gives empty values.
                    PutValue(values, column, field.get(object));
                }
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetContentValuesFromObject():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return values;
    }

    private static void PutValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Boolean) {
            // ContentValues keeps the Boolean, and SQLite stores it as 1 or 0.
            values.put(column, (Boolean) value);
        } else if (value instanceof Date) {
            // Dates are stored as SqlDateTime text in the device's time zone, the form
            // ConvertToDate reads back.
            values.put(column, ConvertDateFormat((Date) value));
        } else {
            // Any other type, such as Short, Byte, an enum or a String, is stored as its toString
            // text.
            values.put(column, String.valueOf(value));
        }
    }

    /**
     * One new object per cursor row, each column copied into the field of the same name (case
     * ignored, superclasses included) by the field's type. Columns without a field are skipped.
     * An empty cursor gives an empty list, never null. The cursor stays open.
     */
    public static <T> List<T> GetArrayListFromCursor(Cursor cursor, Class<? extends T> type) {
        List<T> list = new ArrayList<>();
        try {
            Map<String, Field> fields = new HashMap<>();
            // Names are lowercased into one map; putIfAbsent keeps the subclass field when a
            // superclass has one of the same name. Static and final fields are left out, so they
            // are never written.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        fields.putIfAbsent(field.getName().toLowerCase(Locale.US), field);
                    }
                }
            }
            // A no-argument constructor is required, private allowed; without one the exception is
            // logged and an empty list comes back.
            Constructor<? extends T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Rewinds the cursor so every row is read whatever position the caller left it at.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Example: a column "EQUIPMENTID" or "equipmentid" fills the field
                    // EquipmentID.
                    Field field = fields.get(cursor.getColumnName(i).toLowerCase(Locale.US));
                    if (field != null) {
                        field.setAccessible(true);
                        SetFieldFromCursor(item, field, cursor, i);
                    }
                }
                list.add(item);
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "GetArrayListFromCursor():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return list;
    }

    private static void SetFieldFromCursor(Object item, Field field, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> type = field.getType();
        // A SQL NULL sets object fields to null and leaves primitives at their default, 0 or
        // false.
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(item, null);
            }
        } else if (type == String.class) {
            field.set(item, cursor.getString(index));
        } else if (type == Integer.class || type == int.class) {
            field.set(item, cursor.getInt(index));
        } else if (type == Long.class || type == long.class) {
            field.set(item, cursor.getLong(index));
        } else if (type == Double.class || type == double.class) {
            field.set(item, cursor.getDouble(index));
        } else if (type == Float.class || type == float.class) {
            field.set(item, cursor.getFloat(index));
        } else if (type == Boolean.class || type == boolean.class) {
            // Booleans are read as text so both the 1/0 written by GetContentValuesFromObject and
            // a stored "true" in any case work; anything else, such as "0", is false.
            field.set(item, cursor.getString(index).equals("1") || cursor.getString(index).equalsIgnoreCase("true"));
        } else if (type == Date.class) {
            // Unreadable date text gives null; field types not listed here, such as enums or
            // nested objects, stay as the constructor left them.
            field.set(item, ConvertToDate(cursor.getString(index)));
        }
    }

    /**
     * Creates every local table that is missing (CREATE TABLE IF NOT EXISTS), so it also serves
     * after SyncView's reset has dropped all but the kept tables. Offline-queue tables are keyed
     * by their locally generated AppXxxID; the other tables have no key.
     */
    public static void CreateTables(SQLiteDatabase db) {
        try {
            // Statements run in array order inside one try, so the first exception skips the
            // statements after it and shows only in the log.
            for (String statement : CreateTableStatements) {
                db.execSQL(statement);
            }
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "Helper", "CreateTables():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    //endregion

    //region JSON

    /**
     * Gson reader of java.util.Date fields from the server's date texts (see ConvertToDate);
     * empty text gives null.
     */
    public static class DateTypeDeserializer implements JsonDeserializer<Date> {
        /**
         * Gson does not call a registered deserializer for a JSON null, so the field is null then;
         * unreadable date text also gives null instead of a parse error.
         */
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return ConvertToDate(json.getAsString());
        }
    }

    /**
     * Gson factory that reads a JSON null into a String field as "".
     */
    public static class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so every other type
            // keeps its usual adapter.
            if (type.getRawType() != String.class) {
                return null;
            }
            // The cast holds because T is String whenever this point is reached.
            return (TypeAdapter<T>) new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    // Writing is unchanged: a null String is written as JSON null.
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    // Only reading maps JSON null to ""; nextNull consumes the null token first so
                    // the reader moves on.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return "";
                    }
                    // nextString also accepts a JSON number and returns its text, so a number sent
                    // for a String field arrives as text.
                    return in.nextString();
                }
            };
        }
    }

    //endregion

    /**
     * The local schema (DBHandler version 14). Column names are bracket-quoted, as some are SQL
     * keywords.
     */
    private static final String[] CreateTableStatements = {
            "CREATE TABLE IF NOT EXISTS [AccountingCostCode] (" +
                    "[CostCodeID] INTEGER, [CostTypeID] INTEGER, [CostType] TEXT, [CostCode] TEXT, [Description] TEXT, " +
                    "[CostTypeName] TEXT, [CostCodeItem] TEXT)",
            "CREATE TABLE IF NOT EXISTS [AccountingCostType] (" +
                    "[CostTypeID] INTEGER, [CostType] TEXT, [Description] TEXT)",
            "CREATE TABLE IF NOT EXISTS [AccountingRepairType] (" +
                    "[RepairTypeID] INTEGER, [RepairType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Asset] (" +
                    "[AssetID] INTEGER, [DisplayName] TEXT, [Status] TEXT, [CurrentLocationType] TEXT, " +
                    "[CurrentLocationID] INTEGER, [CurrentLocationName] TEXT, [Active] INTEGER, [Comments] TEXT, " +
                    "[Category] TEXT, [SubCategory] TEXT, [IndustryCodeCompanyCategory] TEXT, [SizeClassCode] TEXT, " +
                    "[Make] TEXT, [Model] TEXT, [LocationTimestampCF] TEXT, [LocationTimestamp] TEXT, [SizeClass] TEXT, " +
                    "[CategoryCode] TEXT, [Description] TEXT, [SalePrice] REAL, [SerialNumber] TEXT, " +
                    "[OwnershipStatus] TEXT, [SubCategoryCode] TEXT, [Deleted] INTEGER, [UpdatedBy] INTEGER, " +
                    "[CreatedBy] INTEGER, [DateSold] TEXT, [CreatedOn] TEXT, [UpdatedOn] TEXT, [Year] TEXT, " +
                    "[Groups] TEXT, [IndustryCodeCompanySubCategory] TEXT, [PipeDelimitedGroups] TEXT, " +
                    "[IndustryCodeCompanyCategoryID] INTEGER, [IndustryCodeCompanySubCategoryID] INTEGER, " +
                    "[IndustryCodeCompanySizeClassID] INTEGER, [JobID] INTEGER, [ExpectedLife] TEXT, [JobName] TEXT, " +
                    "[AssignedTo] TEXT, [EquipmentID] INTEGER, [CustomerEquipmentID] TEXT)",
            "CREATE TABLE IF NOT EXISTS [AssetLocationScan] (" +
                    "[AssetID] INTEGER, [Comments] TEXT, [ScanBy] TEXT, [LocationTimestamp] TEXT, [LocationName] TEXT, " +
                    "[UpdatedOn] TEXT, [LocationType] TEXT, [LocationID] INTEGER, [Latitude] REAL, [Longitude] REAL, " +
                    "[TimeZoneOffset] INTEGER, [AppAssetLocationScanID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [AttachmentLocationScan] (" +
                    "[AttachmentID] INTEGER, [Longitude] REAL, [Latitude] REAL, [Comments] TEXT, " +
                    "[AppAttachmentLocationScanID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [Attachments] (" +
                    "[CompanyID] INTEGER, [TaskID] INTEGER, [NoteID] INTEGER, [FileName] TEXT, [FileType] TEXT, " +
                    "[AttachmentFile] TEXT, [AttachmentType] TEXT, [SaveMode] TEXT, [SaveType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [CompanyAttribute] (" +
                    "[AttributeName] TEXT, [Value] TEXT)",
            "CREATE TABLE IF NOT EXISTS [CompanyFuelType] (" +
                    "[CompanyFuelTypeID] INTEGER, [CompanyID] INTEGER, [Company] TEXT, [UpdatedOn] TEXT, " +
                    "[UpdatedBy] INTEGER, [User] TEXT, [AccountingName] TEXT, [AccountingCostType] TEXT, " +
                    "[AccountingCostCode] TEXT, [UserContentPath] TEXT, [UpdateActionedByValues] INTEGER, " +
                    "[ConfirmedToDelete] INTEGER, [IstoBeDeleted] INTEGER, [FuelType] TEXT, [FuelTypeID] INTEGER, " +
                    "[ProductName] TEXT, [CostTypeID] INTEGER, [CostCodeID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [Component] (" +
                    "[Component1] TEXT, [ComponentID] INTEGER, [ComponentCategoryID] INTEGER, [CostCodeIDList] TEXT)",
            "CREATE TABLE IF NOT EXISTS [DropDownAsset] (" +
                    "[AssetID] INTEGER, [DisplayName] TEXT)",
            "CREATE TABLE IF NOT EXISTS [DropDownEquipment] (" +
                    "[EquipmentID] INTEGER, [CustomerEquipmentID] TEXT, [SerialNumber] TEXT, [PlateNumber] TEXT, " +
                    "[Make] TEXT, [Model] TEXT, [Year] TEXT, [EquipmentStatus] TEXT, [Tank1Capacity] REAL, " +
                    "[Tank2Capacity] REAL, [CumulativeOperatingHours] REAL, [Description] TEXT, [Operator] TEXT, " +
                    "[LastReportDateTime] TEXT, [Odometer] REAL, [OdometerUOMID] INTEGER, [OdometerConverted] REAL, " +
                    "[FuelConsumed] REAL, [FuelConsumedUOMID] INTEGER, [FuelConsumedConverted] REAL, " +
                    "[LastReportDateTimeCF] TEXT, [ProductionMeter] REAL, [ProductionMeterUOM] TEXT, " +
                    "[GeoFenceID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [DropDownGeofence] (" +
                    "[GeoFenceID] INTEGER, [Name] TEXT)",
            "CREATE TABLE IF NOT EXISTS [DropDownOpenWorkOrder] (" +
                    "[WorkOrderID] INTEGER, [WorkOrderNumber] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Equipment] (" +
                    "[AppEquipmentID] INTEGER, [EquipmentID] INTEGER, [CustomerEquipmentID] TEXT, [SerialNumber] TEXT, " +
                    "[Make] TEXT, [Model] TEXT, [Description] TEXT, [Year] TEXT, [Category] TEXT, [SubCategory] TEXT, " +
                    "[Classification] TEXT, [JobSite] TEXT, [FinancialStatus] TEXT, [Status] TEXT, [Groups] TEXT, [Hours] REAL, " +
                    "[Odometer] REAL, [OdometerUOMID] INTEGER, [OdometerUOM] TEXT, [DeviceHourMeter] REAL, " +
                    "[ProductionMeter] REAL, [ProductionMeterUOM] TEXT, [OperatorID] INTEGER, [OperatorEmail] TEXT, " +
                    "[Operator] TEXT, [EquipmentGroups] TEXT, [EquipmentGroupIDs] TEXT, [FuelConsumed] REAL, " +
                    "[FuelConsumedUOMID] INTEGER, [FuelConsumedUOM] TEXT, [Tank1Capacity] REAL, [Tank2Capacity] REAL, " +
                    "[TankCapacity] REAL, [HourLast7Days] REAL, [EquipmentOdometer] TEXT, [EquipmentHours] TEXT, " +
                    "[EquipmentFuelUsed] TEXT, [OpenServicesCount] INTEGER, [OpenAlertsCount] INTEGER, " +
                    "[OwnershipStatus] TEXT, [WarrantyStatus] TEXT, [Latitude] REAL, [Longitude] REAL, " +
                    "[LastReportAt] TEXT, [TimeZoneAbbreviation] TEXT, [TimeZoneName] TEXT, [QRCode] TEXT, " +
                    "[PlateNumber] TEXT, [LatestLocation] TEXT, [IndustryCodeCompanyCategoryID] INTEGER, " +
                    "[IndustryCodeCompanySubCategoryID] INTEGER, [CategoryCode] TEXT, [SubCategoryCode] TEXT, " +
                    "[SizeClassCode] TEXT, [ShopID] INTEGER, [ShopName] TEXT, [InspectionTemplateID] INTEGER, " +
                    "[TemplateName] TEXT, [PMPlan] TEXT, [IndustryCodeCompanySizeClassID] INTEGER, [CompanyCode] TEXT, " +
                    "[LastReportDateTimeConverted] TEXT, [FuelConsumedConverted] REAL, [OdometerConverted] REAL, " +
                    "[GeoFenceID] INTEGER, [TelematicProviderName] TEXT, [ConsumptionMeter] TEXT, [LastReadingCF] TEXT, " +
                    "[TelematicProviders] TEXT, [AccountingJobsite] TEXT, [Provider] TEXT, [AddedOffline] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [EquipmentAttachmentsComponent] (" +
                    "[EquipmentAttachmentsComponentID] INTEGER, [CustomerAttachmentID] TEXT, " +
                    "[AttachmentCategoryID] INTEGER, [EquipmentID] INTEGER, [ManufacturerID] INTEGER, [Model] TEXT, " +
                    "[Year] TEXT, [SerialNumber] TEXT, [JobsiteID] INTEGER, [Description] TEXT, [Status] TEXT, " +
                    "[StatusDescription] TEXT, [AttachmentDefaultImage] TEXT, [GeoFencesName] TEXT, " +
                    "[EquipmentCustomerEquipmentID] TEXT, [Category] TEXT, [Manufacturer] TEXT)",
            "CREATE TABLE IF NOT EXISTS [EquipmentComponent] (" +
                    "[EquipmentComponentID] INTEGER, [EquipmentID] INTEGER, [ComponentID] INTEGER, [ComponentCode] TEXT, " +
                    "[Component] TEXT, [Position] TEXT)",
            "CREATE TABLE IF NOT EXISTS [EquipmentFluidCompartment] (" +
                    "[EquipmentFluidCompartmentID] INTEGER, [Name] TEXT, [EquipmentID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [EquipmentGroup] (" +
                    "[ID] INTEGER, [Name] TEXT)",
            "CREATE TABLE IF NOT EXISTS [EquipmentMeterReading] (" +
                    "[EquipmentID] INTEGER, [HourMeter] REAL, [FuelMeter] REAL, [OdoMeter] REAL, " +
                    "[FuelUsedUOMID] INTEGER, [OdometerUOMID] INTEGER, [MeterReadingDate] TEXT, [Latitude] REAL, " +
                    "[Longitude] REAL, [UpdatedOn] TEXT, [PageType] TEXT, [ProductionMeterReadingDate] TEXT, " +
                    "[ProductionMeter] REAL, [IsSyncFailed] INTEGER, [AppEquipmentMeterID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [EquipmentMetersAttachment] (" +
                    "[EquipmentID] INTEGER, [MeterID] INTEGER, [MeterValue] TEXT, [MeterType] TEXT, " +
                    "[NoMetersOnEquipment] TEXT)",
            "CREATE TABLE IF NOT EXISTS [EquipmentOilSample] (" +
                    "[Component] TEXT, [OilChanged] INTEGER, [FilterChanged] INTEGER, [BottleBarcode] TEXT, " +
                    "[OdoMeter] REAL, [FuelMeter] REAL, [HourMeter] REAL, [Latitude] REAL, [Longitude] REAL, " +
                    "[OdometerDateTime] TEXT, [EquipmentID] INTEGER, [FuelMeterUOMID] INTEGER, [OdometerUOMID] INTEGER, " +
                    "[AppOilAnalysisID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [EquipmentPart] (" +
                    "[EquipmentPartID] INTEGER, [AlternatePartNumber] TEXT, [Vendor] TEXT, [Notes] TEXT, [Name] TEXT, " +
                    "[SKU] TEXT, [UnitCost] REAL)",
            "CREATE TABLE IF NOT EXISTS [EquipmentStatus] (" +
                    "[StatusName] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Expense] (" +
                    "[ExpenseID] INTEGER, [TimesheetID] INTEGER, [AppTimeSheetID] INTEGER, [ExpensedOnF] TEXT, " +
                    "[Description] TEXT, [Approved] TEXT, [ApprovedBy] TEXT, [ExpensedOn] TEXT, [ApprovedOn] TEXT, " +
                    "[Amount] REAL, [CostCodeID] INTEGER, [ExpenseBy] TEXT, [EquipmentID] INTEGER, " +
                    "[EquipmentCostCodeID] INTEGER, [GeoFenceID] INTEGER, [PhaseCodeID] INTEGER, [WorkOrderID] INTEGER, " +
                    "[WorkOrderTaskID] INTEGER, [ModifiedOnLocal] INTEGER, [Deleted] INTEGER, [UpdatedBy] INTEGER, " +
                    "[AppExpenseID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [FuelStation] (" +
                    "[FuelStationID] INTEGER, [FuelStationName] TEXT)",
            "CREATE TABLE IF NOT EXISTS [FuelSystemController] (" +
                    "[FuelSystemControllerID] INTEGER, [Name] TEXT, [Description] TEXT, [ControllerType] TEXT, " +
                    "[FuelStationID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [FuelSystemMeter] (" +
                    "[FuelSystemMeterID] INTEGER, [FuelSystemControllerID] INTEGER, [ExternalDeviceID] TEXT, " +
                    "[Position] TEXT, [Name] TEXT, [Description] TEXT, [MeterGroup] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [FuelSystemPump] (" +
                    "[FuelSystemPumpID] INTEGER, [Name] TEXT, [Description] TEXT, [EquipmentID] INTEGER, " +
                    "[FuelSystemControllerID] INTEGER, [TankGroupName] TEXT, [ExternalPumpID] TEXT, " +
                    "[FuelSystemMeterID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [FuelSystemTank] (" +
                    "[FuelSystemTankID] INTEGER, [Name] TEXT, [FuelSystemStationID] INTEGER, [EquipmentID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [FuelTransaction] (" +
                    "[AppFuelTransactionID] INTEGER PRIMARY KEY, [FuelTransactionID] INTEGER, " +
                    "[StartTransactionDateTime] TEXT, [EndTransactionDateTime] TEXT, [EntityType] TEXT, " +
                    "[EntityID] INTEGER, [EntityName] TEXT, [FuelTankEquipmentId] INTEGER, " +
                    "[FuelPumpEquipmentID] INTEGER, [FuelPumpId] INTEGER, [Volume] REAL, [CompanyFuelTypeID] INTEGER, " +
                    "[FuelTankName] TEXT, [FuelPumpName] TEXT, [ExternalEquipmentID] TEXT, [FuelUomId] INTEGER, " +
                    "[UpdatedOn] TEXT, [FuelTypeID] INTEGER, [CumulativeOperatingHours] REAL, [Odometer] REAL, " +
                    "[OdometerUomID] INTEGER, [OdometerDateTime] TEXT, [OperatorName] TEXT, [Longitude] REAL, " +
                    "[Latitude] REAL, [TransactionDateTime] TEXT, [EquipmentFluidCompartmentID] INTEGER, " +
                    "[IsEquipmentGreased] INTEGER, [OperatorID] TEXT)",
            "CREATE TABLE IF NOT EXISTS [GeneralSetting] (" +
                    "[SettingName] TEXT, [SettingValue] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Geofence] (" +
                    "[GeoFenceID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [GeoFencePoint] (" +
                    "[AppGeoFencePointID] INTEGER, [GeoFencePointID] INTEGER, [GeoFenceID] INTEGER, [Latitude] REAL, " +
                    "[Longitude] REAL, [Index] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [InspectionAttachment] (" +
                    "[InspectionAttachmentID] INTEGER, [InspectionPerformedID] INTEGER, " +
                    "[InspectionTaskResultID] INTEGER, [FileName] TEXT, [FileDetail] TEXT, [Filepath] TEXT, " +
                    "[AppInspectionAttachmentID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [InspectionPerformed] (" +
                    "[AssignedTo] TEXT, [AppMyDayJobID] INTEGER, [InspectionPerformedID] INTEGER, " +
                    "[InspectionEquipmentID] INTEGER, [InspectionTemplateID] INTEGER, " +
                    "[InspectionScheduleTemplateID] INTEGER, [InspectionScheduleID] INTEGER, [EquipmentID] INTEGER, " +
                    "[EntityID] INTEGER, [EntityType] TEXT, [Latitude] REAL, [Longitude] REAL, [StartTime] TEXT, " +
                    "[EndTime] TEXT, [EntityName] TEXT, [EntityJobsite] TEXT, [EntityMakeModel] TEXT, " +
                    "[InspectionTemplateName] TEXT, [InspectionTemplateDescription] TEXT, [TemplateName] TEXT, " +
                    "[CustomerEquipmentID] TEXT, [PerformedOnConverted] TEXT, [ExternalID] TEXT, [Make] TEXT, " +
                    "[Model] TEXT, [ScehduledHourMeter] REAL, [ScehduledFuelMeter] REAL, [ScehduledOdometer] REAL, " +
                    "[PerformedOn] TEXT, [PerformedCF] TEXT, [PerformedOnCF] TEXT, [ScheduledOn] TEXT, " +
                    "[ScheduledOnCF] TEXT, [LastPerformed] TEXT, [IntervalType] TEXT, [Interval1] TEXT, " +
                    "[StatusDescription] TEXT, [PerformedHours] REAL, [PerformedOdometer] REAL, [PerformedFuel] REAL, " +
                    "[PerformedOdometerUOMID] INTEGER, [PerformedFuelUOMID] INTEGER, [PerformedBy] TEXT, [Grade] TEXT, " +
                    "[TaskDetails] TEXT, [PerformedByUserID] TEXT, [AssetCondition] TEXT, [ScheduledBy] INTEGER, " +
                    "[ScheduledByName] TEXT, [Notes] TEXT, [Schedule] REAL, [Status] TEXT, [SyncStatus] INTEGER, " +
                    "[IsSyncFailed] INTEGER, [PMPerformedTaskID] INTEGER, [Signature] TEXT, [TimeTaken] TEXT, " +
                    "[WorkOrderID] INTEGER, [SavedMode] INTEGER, [AppInspectionPerformedID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [InspectionTaskResult] (" +
                    "[InspectionTaskResultID] INTEGER, [InspectionPerformedID] INTEGER, " +
                    "[InspectionTemplateTaskID] INTEGER, [InspectionTemplateGroupID] INTEGER, " +
                    "[InspectionGradeID] INTEGER, [Grade] TEXT, [Alertable] INTEGER, [AllowMultiple] INTEGER, " +
                    "[Comments] TEXT, [TaskType] TEXT, [LineNumber] INTEGER, [AppInspectionTaskResultID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [InspectionTemplate] (" +
                    "[InspectionTemplateID] INTEGER, [TemplateName] TEXT, [Details] TEXT, [PictureRequired] INTEGER, " +
                    "[PictureRequiredOnAllLines] INTEGER, [PictureRequiredOnExceptionLines] INTEGER, " +
                    "[ApplicableEquipmentGroupIDs] TEXT, [ApplicableClassification] TEXT, [ApplicableUserGroupIDs] TEXT, " +
                    "[ApplicableToJobsOnly] INTEGER, [LastPerformed] TEXT, [ScheduledBy] INTEGER, " +
                    "[ScheduledByName] TEXT, [SignatureRequired] INTEGER, [Active] INTEGER, [Make] TEXT, [Model] TEXT, " +
                    "[InspectionScheduleID] INTEGER, [ScehduledHourMeter] REAL, [ScehduledFuelMeter] REAL, " +
                    "[ScehduledOdometer] REAL, [ApplicableToEmployeesOnly] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [InspectionTemplateGrade] (" +
                    "[InspectionTemplateGradeID] INTEGER, [InspectionTemplateID] INTEGER, [Grade] TEXT, [Order] INTEGER, " +
                    "[Color] TEXT, [AlertableCondition] INTEGER, [Default] INTEGER, [Deleted] INTEGER, " +
                    "[CreatedBy] INTEGER, [CreatedOn] TEXT, [UpdatedBy] INTEGER, [UpdatedOn] TEXT)",
            "CREATE TABLE IF NOT EXISTS [InspectionTemplateGroup] (" +
                    "[InspectionTemplateGroupID] INTEGER, [InspectionTemplateID] INTEGER, [GroupName] TEXT, " +
                    "[Order] INTEGER, [AllowMultiple] INTEGER, [Active] INTEGER, [Deleted] INTEGER, [CreatedBy] INTEGER, " +
                    "[CreatedOn] TEXT, [UpdatedBy] INTEGER, [UpdatedOn] TEXT)",
            "CREATE TABLE IF NOT EXISTS [InspectionTemplateTask] (" +
                    "[InspectionTemplateTaskID] INTEGER, [InspectionTemplateGroupID] INTEGER, [TaskDetails] TEXT, " +
                    "[Type] TEXT, [TypeOptions] TEXT, [Conditions] TEXT, [PictureAlwaysRequired] INTEGER, " +
                    "[NonConformanceItem] TEXT, [Description] TEXT, [HideObservation] INTEGER, [Order] INTEGER, " +
                    "[Color] TEXT, [Required] INTEGER, [Active] INTEGER, [Deleted] INTEGER, [CreatedBy] INTEGER, " +
                    "[CreatedOn] TEXT, [UpdatedBy] INTEGER, [UpdatedOn] TEXT, [TaskDataEnteredByUser] TEXT, " +
                    "[PassFailType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [JobDetailMap] (" +
                    "[Key] INTEGER, [MapColor] TEXT, [GeoFenceID] INTEGER, [GeoFenceName] TEXT, [GeoFenceType] TEXT, " +
                    "[GeoFenceRadius] REAL)",
            "CREATE TABLE IF NOT EXISTS [Jobsite] (" +
                    "[AppGeoFenceID] INTEGER, [Name] TEXT, [Description] TEXT, [Status] TEXT, [GeoFenceID] INTEGER, " +
                    "[Phone] TEXT, [Fax] TEXT, [ProjectType] TEXT, [ProjectManager] TEXT, [ProjectManagerPhone] TEXT, " +
                    "[ProjectManagerEmail] TEXT, [Superintendent] TEXT, [SuperintendentPhone] TEXT, " +
                    "[SuperintendentEmail] TEXT, [Estimator] TEXT, [EstimatorPhone] TEXT, [EstimatorEmail] TEXT, " +
                    "[ProjectAccountant] TEXT, [ProjectAccountantPhone] TEXT, [ProjectAccountantEmail] TEXT, " +
                    "[MailingAddress1] TEXT, [MailingAddress2] TEXT, [MailingCity] TEXT, [MailingState] TEXT, " +
                    "[MailingZip] TEXT, [ShippingAddress1] TEXT, [ShippingAddress2] TEXT, [ShippingCity] TEXT, " +
                    "[ShippingState] TEXT, [ShippingZip] TEXT, [MailingAddress] TEXT, [Radius] TEXT, " +
                    "[ActiveStatus] INTEGER, [InActiveStatus] INTEGER, [Active] INTEGER, [ModifiedOnLocal] INTEGER, " +
                    "[Type] TEXT, [GeoFenceIDs] TEXT, [OpenAlerts] INTEGER, [OpenEvents] INTEGER, " +
                    "[OpenServices] INTEGER, [EquipmentCount] INTEGER, [AssetCount] INTEGER, " +
                    "[ProductionHours7Days] INTEGER, [FuelBurnt7Days] INTEGER, [GeofenceTimeZone] TEXT, " +
                    "[IsMyJob] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [LanguageLabel] (" +
                    "[LabelID] INTEGER, [Name] TEXT, [EnUS] TEXT, [DeDE] TEXT, [PtBR] TEXT, [EsMX] TEXT)",
            "CREATE TABLE IF NOT EXISTS [LatestPosition] (" +
                    "[PositionReportID] INTEGER, [GeoFenceID] INTEGER, [EquipmentID] INTEGER, [Make] TEXT, [Model] TEXT, " +
                    "[CustomerEquipmentID] TEXT, [SerialNumber] TEXT, [Latitude] REAL, [Longitude] REAL, [ImgPath] TEXT, " +
                    "[LocationTimeStamp] TEXT)",
            "CREATE TABLE IF NOT EXISTS [LinkedQRCode] (" +
                    "[QRCodeID] INTEGER, [Code] TEXT, [EntityType] TEXT, [EntityID] INTEGER, [EntityName] TEXT, " +
                    "[AttachedOn] TEXT, [AppQRCodeID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [LogBook] (" +
                    "[NoteID] INTEGER, [AppEntityID] INTEGER, [EntityID] INTEGER, [EntityType] TEXT, [Notes] TEXT, " +
                    "[NoteTypeID] INTEGER, [NoteType] TEXT, [NoteTemplate] TEXT, [CreatedOn] TEXT, [CreatedOnCF] TEXT, " +
                    "[UpdatedOn] TEXT, [ModifiedOnLocal] INTEGER, [Deleted] INTEGER, [UserName] TEXT, [UserID] INTEGER, " +
                    "[Latitude] REAL, [Longitude] REAL, [AppNoteID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [MobileUserPermission] (" +
                    "[UserPermissionID] INTEGER, [UserGroupID] INTEGER, [UserPermission] TEXT, [Description] TEXT)",
            "CREATE TABLE IF NOT EXISTS [MoveAttachment] (" +
                    "[EquipmentID] INTEGER, [AttachmentID] INTEGER, [AppMoveAttachmentID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [MyDayJob] (" +
                    "[JobTaskID] INTEGER, [EquipmentID] INTEGER, [ShiftStartDate] TEXT, [ShiftEndDate] TEXT, " +
                    "[JobsiteID] INTEGER, [CostCodeID] INTEGER, [StartWorkDateTime] TEXT, [EndWorkDateTime] TEXT, " +
                    "[HourMeter] REAL, [EndHourMeter] REAL, [Odometer] REAL, [EndOdometer] REAL, " +
                    "[OdometerTypeID] INTEGER, [OdometerType] TEXT, [EndOdometerTypeID] INTEGER, [EndOdometerType] TEXT, " +
                    "[Completed] INTEGER, [Deleted] INTEGER, [DetailsOfWork] TEXT, [MealBreakStartTime] TEXT, " +
                    "[MealBreakEndTime] TEXT, [SyncStatus] INTEGER, [UpdatedOn] TEXT, " +
                    "[AppMyDayJobID] INTEGER PRIMARY KEY, [JobTaskName] TEXT, [MyDayJobID] INTEGER, " +
                    "[EquipmentName] TEXT, [JobsiteName] TEXT, [StartLatitude] REAL, [StartLongitude] REAL, " +
                    "[TimeEntrySubmitted] INTEGER, [StartMeterReadingSubmitted] INTEGER, " +
                    "[EndMeterReadingSubmitted] INTEGER, [ShiftEndInspectionPerformedID] INTEGER, " +
                    "[ShiftEndInspectionTemplateName] TEXT, [ShiftEndInspectionTime] TEXT, " +
                    "[ShiftStartInspectionPerformedID] INTEGER, [ShiftStartInspectionTemplateName] TEXT, " +
                    "[ShiftStartInspectionTime] TEXT)",
            "CREATE TABLE IF NOT EXISTS [MyDayTireReading] (" +
                    "[AppMyDayTireReadingID] INTEGER PRIMARY KEY, [AppMyDayJobID] INTEGER, [EquipmentID] INTEGER, " +
                    "[TireTransactionID] TEXT, [PressureUOMID] INTEGER, [PressureUnit] TEXT, [TreadDepth] TEXT, " +
                    "[TireID] INTEGER, [SerialNumber] TEXT, [Model] TEXT, [Pressure] TEXT, [Manufacturer] TEXT)",
            "CREATE TABLE IF NOT EXISTS [NoteTemplate] (" +
                    "[NoteTemplateID] INTEGER, [Template] TEXT, [EntityType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [NoteType] (" +
                    "[Type] TEXT, [EntityType] TEXT, [NoteTypeID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [PhaseCode] (" +
                    "[AccountingCostTypesCostType] TEXT, [AccountingCostTypesDescription] TEXT, [Active] INTEGER, " +
                    "[CostTypeID] INTEGER, [Description] TEXT, [EndDate] TEXT, [GeoFencesName] TEXT, [JobID] INTEGER, " +
                    "[PhaseCode1] TEXT, [PhaseCodeID] INTEGER, [StartDate] TEXT, [DisplayPhaseCodeName] TEXT)",
            "CREATE TABLE IF NOT EXISTS [QRCode] (" +
                    "[QRCodeID] INTEGER, [EntityID] INTEGER, [EntityType] TEXT, [EntityName] TEXT, [Code] TEXT, " +
                    "[AttachedBy] INTEGER, [AttachedByUser] TEXT, [AttachedOn] TEXT, [AttachedOnCF] TEXT, " +
                    "[UpdatedBy] INTEGER, [UpdatedOn] TEXT, [UpdatedOnCF] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Shop] (" +
                    "[ShopID] INTEGER, [Name] TEXT)",
            "CREATE TABLE IF NOT EXISTS [Signature] (" +
                    "[AppSignatureID] INTEGER PRIMARY KEY, [AppEntityID] INTEGER, [Type] TEXT, [EntityID] INTEGER, " +
                    "[EntityType] TEXT, [SignatureData] TEXT, [SignatureType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [SyncFailedItem] (" +
                    "[EntityID] INTEGER, [EntityType] TEXT, [Reason] TEXT, [RequestParameters] TEXT, [UpdatedOn] TEXT, " +
                    "[SyncFailedItemID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [TimeClock] (" +
                    "[UserID] INTEGER, [ClockIn] TEXT)",
            "CREATE TABLE IF NOT EXISTS [TimeEntry] (" +
                    "[TimeEntryID] INTEGER, [TimesheetID] INTEGER, [CostCodeID] INTEGER, [EntryDate] TEXT, " +
                    "[UserID] INTEGER, [Duration] TEXT, [DurationMinutes] INTEGER, [IsSyncFailed] INTEGER, " +
                    "[AppEntityID] INTEGER, [ModuleName] TEXT, [Name] TEXT, [EntryDateF] TEXT, [StartTime] TEXT, " +
                    "[EndTime] TEXT, [Notes] TEXT, [WorkDoneOnEntityType] TEXT, [WorkDoneOnEntityID] INTEGER, " +
                    "[EntitySubID] INTEGER, [SubEntityType] TEXT, [EntityName] TEXT, [TaskName] TEXT, " +
                    "[PhaseCodeID] INTEGER, [RepairTypeID] INTEGER, [CreatedBy] INTEGER, [ModifiedOnLocal] INTEGER, " +
                    "[Deleted] INTEGER, [StartTimeFormatted] TEXT, [EndTimeFormatted] TEXT, " +
                    "[AppTimeEntryID] INTEGER PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS [Timesheet] (" +
                    "[TimesheetID] INTEGER, [Name] TEXT, [StartDate] TEXT, [EndDate] TEXT, [StartDateF] TEXT, " +
                    "[EndDateF] TEXT, [Status] TEXT, [TotalExpenses] REAL, [WorkflowStepID] INTEGER, [UserName] TEXT, " +
                    "[UserID] INTEGER, [OwnerName] TEXT, [OwnerID] INTEGER, [TotalDuration] TEXT, [StartTime] TEXT, " +
                    "[ModifiedOnLocal] INTEGER, [Deleted] INTEGER, [UpdatedOn] TEXT, [UpdatedBy] INTEGER, " +
                    "[AppTimesheetID] INTEGER PRIMARY KEY, [ModifiedInLocal] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [TimeSheetAttribute] (" +
                    "[AppTimeSheetID] INTEGER, [TimesheetID] INTEGER, [TimeSheetAttributesMasterID] INTEGER, " +
                    "[Value] TEXT, [ModifiedInLocal] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [TimeSheetAttributesMaster] (" +
                    "[TimeSheetAttributesMasterID] INTEGER, [Name] TEXT, [Order] INTEGER, [Type] TEXT, " +
                    "[Required] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [TimesheetWorkflowStep] (" +
                    "[WorkflowStepID] INTEGER, [Name] TEXT, [StepType] TEXT, [ActionDetails] TEXT, [Active] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [TodaysTransaction] (" +
                    "[EntityType] TEXT, [EntityID] TEXT, [TransactionDate] TEXT, [TransactionTime] TEXT, " +
                    "[UserID] INTEGER, [CompanyID] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [UOM] (" +
                    "[UOMID] INTEGER, [UOM] TEXT, [StandardName] TEXT, [UOMType] TEXT)",
            "CREATE TABLE IF NOT EXISTS [User] (" +
                    "[UserID] INTEGER, [FirstName] TEXT, [LastName] TEXT, [FullName] TEXT, [EmployeeID] TEXT, " +
                    "[EmailAddress] TEXT, [Phone] TEXT, [UserGroupID] INTEGER, [HideFromUserList] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [WorkOrder] (" +
                    "[WorkOrderID] INTEGER, [CustomerWorkOrderNumber] TEXT, [WorkOrderNumber] TEXT, [EntityName] TEXT, " +
                    "[EntityID] INTEGER, [EntityType] TEXT, [Jobsite] TEXT, [StatusDescription] TEXT, [Status] TEXT, " +
                    "[Priority] TEXT, [StartHourMeter] REAL, [EndHourMeter] REAL, [StartOdometer] REAL, " +
                    "[EndOdometer] REAL, [StartOdometerUOMID] INTEGER, [EndOdometerUOMID] INTEGER, [MechanicID] TEXT, " +
                    "[MechanicNames] TEXT, [Type] TEXT, [WarrantyCoverage] TEXT, [ForemanID] INTEGER, [Foreman] TEXT, " +
                    "[Order] INTEGER, [EquipmentID] INTEGER, [EquipmentStatus] TEXT, [Due] TEXT, [DueF] TEXT, " +
                    "[Scheduled] TEXT, [ScheduledF] TEXT, [CompletedOn] TEXT, [CompletedOnF] TEXT, [Description] TEXT, " +
                    "[Notes] TEXT, [ExternalWorkOrderID] TEXT, [ShopID] INTEGER, [ShopName] TEXT, [TasksCount] INTEGER, " +
                    "[UserID] INTEGER, [CreatedOn] TEXT, [CreatedOnCF] TEXT, [CreatedbyName] TEXT, [GeoFenceID] INTEGER, " +
                    "[CreatedFrom] TEXT, [PerformedProductionMeter] REAL, [EndFuelMeterUOMID] INTEGER, " +
                    "[StartFuelMeterUOMID] INTEGER, [ModifiedOnLocal] INTEGER, [WorkOrderTemplateID] INTEGER, " +
                    "[AppWorkorderID] INTEGER PRIMARY KEY, [Deleted] INTEGER DEFAULT 0, [Del] TEXT)",
            "CREATE TABLE IF NOT EXISTS [WorkOrderPart] (" +
                    "[AppWorkOrderPartID] INTEGER PRIMARY KEY, [AppWorkOrderID] INTEGER, [WorkOrderID] INTEGER, " +
                    "[AppWorkOrderTaskID] INTEGER, [WorkOrderDetailID] INTEGER, [WorkOrderPartID] INTEGER, " +
                    "[PartName] TEXT, [PartNumber] TEXT, [InventoryItemLocationID] TEXT, [Quantity] REAL, [Notes] TEXT, " +
                    "[AlternatePartName] TEXT, [TaskLine] TEXT, [Vendor] TEXT, [Required] INTEGER, [Used] INTEGER, " +
                    "[CreatedBy] INTEGER, [CreatedOn] TEXT, [UpdatedBy] INTEGER, [UpdatedOn] TEXT, " +
                    "[WOIDcreated] INTEGER, [InventoryMasterID] INTEGER, [WarrantyClaimReceived] TEXT, " +
                    "[WarrantyClaimReceivedOn] TEXT, [WarrantyClaimReceivedAmount] TEXT, " +
                    "[WarrantyClaimSubmittedBy] TEXT, [WarrantyClaimSubmittedDetails] TEXT, [CostCodeID] INTEGER, " +
                    "[Cost] TEXT, [Core] INTEGER, [CostCode] TEXT, [CostCodeDescription] TEXT, [Warranty] INTEGER, " +
                    "[Deleted] INTEGER, [ModifiedOnLocal] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [WorkOrderTask] (" +
                    "[AppWorkOrderTaskID] INTEGER PRIMARY KEY, [EntityName] TEXT, [WorkOrderTaskID] INTEGER, " +
                    "[WorkOrderID] INTEGER, [AppWorkOrderID] INTEGER, [ComponentID] INTEGER, [ComponentName] TEXT, " +
                    "[PMTasksInspectionTemplateID] INTEGER, [CostCodeID] INTEGER, [CostCodeNumber] TEXT, " +
                    "[StatusCode] TEXT, [PMPerformedTasksPMPerformedTaskID] INTEGER, [CostCode] TEXT, " +
                    "[RepairTypeID] INTEGER, [RepairType] TEXT, [WorkOrderTaskStatusCode] TEXT, [TaskDetails] TEXT, " +
                    "[MechanicID] INTEGER, [EstimatedCost] INTEGER, [EstimatedTime] INTEGER, [ActualCost] REAL, " +
                    "[ActualTime] INTEGER, [Status] TEXT, [Cause] TEXT, [Resolution] TEXT, " +
                    "[WorkOrderStatusDescription] TEXT, [WorkOrderTaskStatusDescription] TEXT, [PMID] TEXT, " +
                    "[PMPerformedID] INTEGER, [InspectionPerformedID] INTEGER, [WorkOrderNO] TEXT, [UpdatedOn] TEXT, " +
                    "[ModifiedOnLocal] INTEGER, [Deleted] INTEGER, [Mechanic] TEXT, [TaskOrder] INTEGER)",
            "CREATE TABLE IF NOT EXISTS [WorkOrderTemplate] (" +
                    "[WorkOrderTemplateID] INTEGER, [Mechanic] INTEGER, [CompanyID] INTEGER, [Name] TEXT, " +
                    "[Description] TEXT, [Priority] TEXT, [EntityType] TEXT, [TemplateType] TEXT)"
    };
}
