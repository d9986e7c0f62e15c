/*
 * Converts between Base64 text and Bitmap; decoding also records the quality that later encoding
 * passes to Bitmap.compress through a shared static field.
 */
package com.gc.qtc.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    public static Integer ImageQuality = 50;

    public static Bitmap convert(String base64Str, Integer quality) {

        // Stored statically, so this value applies to every later convert(Bitmap) call.
        ImageQuality = quality;
        // Skips everything up to the first comma, such as a data-URI header; with no comma indexOf
        // gives -1 and the whole string is decoded.
        byte[] decodedBytes = Base64.decode(
                base64Str.substring(base64Str.indexOf(",")  + 1),
                Base64.DEFAULT
        );

        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static String convert(Bitmap bitmap)
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, ImageQuality, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

    }
}
