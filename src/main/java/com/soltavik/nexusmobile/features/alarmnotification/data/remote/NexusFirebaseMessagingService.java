/*
 * Receives Firebase Cloud Messaging callbacks. A token refresh is passed to the session handler.
 * Each incoming message is treated either as a plain notification or as an alarm. A message with
 * both an alarm_type key and an ncs_hardware_id key is parsed from its string data map into an
 * AlarmNotificationEntity, converted, and inserted through the alarm repository. Every callback
 * dereferences one of the two injected fields, so Hilt must have set them before any message or
 * token arrives.
 */
package com.soltavik.nexusmobile.features.alarmnotification.data.remote;

import androidx.annotation.NonNull;

import com.soltavik.core.VideoPortalVersion;
import com.soltavik.nexusmobile.features.alarmnotification.data.local.entity.AlarmNotificationEntity;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.UIUtility;
import com.soltavik.utilities.ExtensionsKt;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This class handles incoming push notifications from FCM.
 * Alarm notifications are stored through the alarm repository; other
 * notifications are shown as a toast.
 */
@AndroidEntryPoint
public class NexusFirebaseMessagingService extends Hilt_NexusFirebaseMessagingService {

    /**
     * Used both to store the refreshed token and to read the video portal version that decides
     * whether a plain notification shows a toast.
     */
    @Inject
    SessionHandler m_SessionHandler;
    @Inject
    AlarmNotificationRepository m_AlarmNotificationRepository;

    private static final ZoneId UTC = ZoneId.of("UTC");
    /**
     * The quoted 'Z' matches only a literal trailing Z, so a time written with a numeric offset
     * fails to parse. The parsed local time is then pinned to UTC.
     */
    private static final DateTimeFormatter UTC_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    /**
     * Keys of the message data map. Severity, has_end_alarm, alarm_end and server_timezone are
     * read without a null check; the remaining keys read by the parser must be present.
     */
    private final static String
            ALARM_SERVER_ID = "server_id",
            ALARM_CHANNEL_NUMBER = "channel_number",
            ALARM_TYPE = "alarm_type",
            ALARM_TIME = "alarm_time_utc",
            ALARM_ID = "alarm_id",
            ALARM_SERVER_NAME = "server_name",
            ALARM_CHANNEL_NAME = "channel_name",
            ALARM_SEVERITY = "alarm_severity",
            ALARM_NCS_HARDWARE_ID = "ncs_hardware_id",
            ALARM_HAS_END_ALARM = "has_end_alarm",
            ALARM_ENDED = "alarm_end",
            ALARM_SERVER_TIME_ZONE = "server_timezone";

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Logger.log("Refreshed token", Logger.LogType.INFO);

        // The session handler keeps the latest token, replacing whatever it held before.
        m_SessionHandler.setFCMToken(s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        final Map<String, String> data = remoteMessage.getData();
        Logger.log("Received Message: " + data.toString(), Logger.LogType.INFO);

        // if alarm type isn't present, assume it is a non-alarm push notification:
        if (data.get(ALARM_TYPE) == null) {
            // The title toast appears only when the portal version is not vpvPre710 and the
            // message carries a notification payload; a data-only message without alarm_type is
            // dropped silently.
            if (m_SessionHandler.getInfoSession().getVideoPortalVersion().getValue() !=  VideoPortalVersion.vpvPre710 ) {
                if (remoteMessage.getNotification() != null) {
                    UIUtility.displayToast(remoteMessage.getNotification().getTitle(), true, 0);
                }
            }
            return;
        }

        // if key information about the alarm is not included, do not process
        if ((data.get(ALARM_NCS_HARDWARE_ID)) == null) {
            return;
        }

        // Parsing throws NullPointerException for a missing required key and NumberFormatException
        // for a non-numeric id, channel or type; neither is caught here, so such a message stores
        // nothing.
        final AlarmNotificationEntity alarm = parseAlarmNotification(data);
        if (alarm != null) {
            // push alarm information into database
            m_AlarmNotificationRepository.insertFromJava(alarm.toAlarmNotification());
        }
    }

    /**
     * Builds an entity from the raw map and returns null only when the map itself is null. Bad
     * time or zone values are logged and stored as null rather than rejecting the alarm.
     */
    private AlarmNotificationEntity parseAlarmNotification(Map<String, String> data) {
        if (data == null) {
            return null;
        }

        // collect information from notification
        final String serverIdText = Objects.requireNonNull(data.get(ALARM_SERVER_ID));
        final String channelNumberText = Objects.requireNonNull(data.get(ALARM_CHANNEL_NUMBER));
        final String alarmTypeText = Objects.requireNonNull(data.get(ALARM_TYPE));
        final String timeReceived = Objects.requireNonNull(data.get(ALARM_TIME));
        final String id = Objects.requireNonNull(data.get(ALARM_ID));
        // Integer.parseInt accepts a signed decimal such as "-3" or "007" (giving -3 and 7) but
        // throws on surrounding spaces or an empty string.
        final int serverId = Integer.parseInt(serverIdText);
        final String serverName = Objects.requireNonNull(data.get(ALARM_SERVER_NAME));
        final int channelNumber = Integer.parseInt(channelNumberText);
        final String channelName = Objects.requireNonNull(data.get(ALARM_CHANNEL_NAME));
        final int alarmType = Integer.parseInt(alarmTypeText);
        final String alarmSeverity = data.get(ALARM_SEVERITY);
        final String ncsHardwareId = Objects.requireNonNull(data.get(ALARM_NCS_HARDWARE_ID));
        // Boolean.parseBoolean yields true only for "true" in any letter case, so an absent key
        // counts as false.
        final boolean hasEndAlarm = Boolean.parseBoolean(data.get(ALARM_HAS_END_ALARM)); // does alarm contain end information
        final boolean alarmEnded = Boolean.parseBoolean(data.get(ALARM_ENDED)); // flag that alarm is over

        // get time zone string
        String serverTimeZone = data.get(ALARM_SERVER_TIME_ZONE);
        // A zone the check rejects is kept as null, so the alarm is stored without a server time
        // zone.
        if (!ExtensionsKt.isValidTimeZoneId(serverTimeZone)) {
            Logger.log("Received invalid time zone identifier for alarm", Logger.LogType.INVALID);
            serverTimeZone = null;
        }

        // get UTC time information from alarm
        Instant utcTime = null;
        try {
            // On a parse failure utcTime stays null, and the alarm is still stored with no time at
            // all.
            utcTime = LocalDateTime.parse(timeReceived, UTC_FORMAT)
                    .atZone(UTC)
                    .toInstant();
        } catch (DateTimeParseException e) {
            Logger.log("Received bad time information for alarm", Logger.LogType.INVALID);
        }

        // determine if alarm is active:
        boolean alarmStillActive = hasEndAlarm && !alarmEnded;
        final Long utcMillis = utcTime == null ? null : utcTime.toEpochMilli();

        // With has_end_alarm "true" and alarm_end "false", the alarm is marked still active and
        // the time fills the first time slot. With alarm_end "true", it is inactive and the time
        // fills the second slot. With has_end_alarm absent, it is never marked active.
        return new AlarmNotificationEntity(
                id,
                serverId,
                serverName,
                channelNumber,
                channelName,
                alarmType,
                alarmStillActive,
                false,
                hasEndAlarm,
                ncsHardwareId,
                alarmSeverity,
                alarmEnded ? null : utcMillis, // if alarm ended, send null for active time
                alarmEnded ? utcMillis : null,  // if alarm ended, send active time as inactive time
                serverTimeZone,
                null);
    }
}
