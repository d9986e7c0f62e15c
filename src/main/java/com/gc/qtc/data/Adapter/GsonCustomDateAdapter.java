/*
 * Gson calls deserialize for each Date field; it walks a fixed list of patterns from most to least
 * detailed and returns the first date whose parse reaches the end of the text. Each try uses its
 * own strict formatter. Patterns ending in a literal Z are read as UTC, the others in the device's
 * default time zone.
 */
package com.gc.qtc.data.Adapter;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's date texts into java.util.Date: ISO date-times with or without seconds,
 * milliseconds and a trailing "Z", and plain dates. An empty or unreadable text gives null.
 */
public class GsonCustomDateAdapter implements JsonDeserializer<Date> {

    /**
     * Patterns tried in turn; each must consume the whole text.
     */
    private static final String[] DatePatterns = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Constants.DateFormats.SqlDateTimeWithSeconds.GetDateFormat(),
            Constants.DateFormats.SqlDateTime.GetDateFormat(),
            "yyyy-MM-dd HH:mm:ss",
            Constants.DateFormats.SqlDate.GetDateFormat()
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // A JSON null gives null without anything being logged.
            if (json == null || json.isJsonNull())
                return null;
            String text = json.getAsString().trim();
            for (String pattern : DatePatterns) {
                // A fresh ParsePosition and formatter for each pattern, so no parse index or zone
                // setting carries over from the previous try.
                ParsePosition position = new ParsePosition(0);
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
                // them into the next year.
                format.setLenient(false);
                if (pattern.endsWith("'Z'"))
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = format.parse(text, position);
                // Parse stops at the first character it cannot use, so a pattern that reads only
                // the start of the text leaves the index short and the next pattern is tried.
                if (date != null && position.getIndex() == text.length())
                    return date;
            }
        } catch (Exception ex) {
            // An element with no string form makes getAsString throw; it is logged here and the
            // result is null.
            Helper.WriteToLog(Constants.AlertType.Error, "GsonCustomDateAdapter", "deserialize():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        // Reached when no pattern reads the whole text, or after a logged exception.
        return null;
    }
}
