package com.soltavik.nvpinterface.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stores static helpers that do not touch the UI.
 */
public class Utility {

    /**
     * True when index is a valid position in array; false for a null array.
     */
    public static <T> boolean isInBoundsOfArray(int index, T[] array) {
        return array != null && index >= 0 && index < array.length;
    }

    /**
     * Decodes encoded image bytes (JPEG, PNG...). Null for null or empty bytes, or bytes that do
     * not decode.
     */
    public static Bitmap convertByteArrayToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
