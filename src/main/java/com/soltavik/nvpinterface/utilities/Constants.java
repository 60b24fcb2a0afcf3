/*
 * Shared constants for login defaults, folder names, date and time formats, a timeout value and a
 * default clip length.
 */
package com.soltavik.nvpinterface.utilities;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class Constants {

    public static final String DEFAULT_USERNAME = "system";
    public static final String DEFAULT_PASSWORD = "system";
    public static final String DEFAULT_LOCATION_TEXT = "No Location";

    public static final String HOSTED_CLIP_FOLDER_NAME = "Nexus_Mobile_Hosted_Clips";
    public static final String SNAPSHOT_FOLDER_NAME = "Nexus_Mobile_Snapshots";

    /**
     * Every formatter is pinned to Locale.US so output and parsing do not vary with the device's
     * locale.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * No separator between day and hour, so the hour's two digits follow the day's directly.
     */
    public static final DateTimeFormatter DATE_HOUR_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-ddHH", Locale.US);
    /**
     * Same pattern as DATE_TIME_FORMAT and DATE_TIME_24_HR_FORMAT, but a separate constant, so
     * each can change on its own.
     */
    public static final DateTimeFormatter HOSTED_CLIP_LIST_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Uses underscores and dashes in place of the space and colons.
     */
    public static final DateTimeFormatter HOSTED_CLIP_DEFAULT_NAME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss", Locale.US);
    public static final DateTimeFormatter DATE_TIME_24_HR_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final DateTimeFormatter DATE_TIME_24_HR_TIMEZONE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss zzz", Locale.US);

    public static final int HEARTBEAT_FRAME_TIMEOUT = 2000;

    public static final ZoneId ZONE_ID_UTC = ZoneId.of("UTC");

    public static final long DEFAULT_EXPORTED_CLIP_LENGTH_MINUTES = 5;
}
