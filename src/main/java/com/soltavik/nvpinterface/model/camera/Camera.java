/*
 * Models one camera on the client: an identity fixed at construction, mutable stream settings such
 * as fps, resolution, playback speed, PTZ mode, audio and encoding, the last known video, record,
 * alarm, PTZ and connection states, and cached recording data. Playback speeds are limited to the
 * SPEED_SETTINGS table plus 0 for paused, and static helpers map speeds to their positions in that
 * table. Only the recording data is locked: dates with video sit in a synchronized list that is
 * replaced wholesale, and per-day time segments sit in a map guarded by timeSegmentLock and are
 * handed out as new lists. Every other field is read and written without synchronization.
 */
package com.soltavik.nvpinterface.model.camera;

import com.soltavik.core.AlarmState;
import com.soltavik.core.AudioEncodeType;
import com.soltavik.core.PTZState;
import com.soltavik.core.RecordState;
import com.soltavik.core.VideoEncodeType;
import com.soltavik.core.VideoState;
import com.soltavik.nvpinterface.utilities.Constants;
import com.soltavik.nvpinterface.utilities.Logger;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class Camera {

    private final int groupID;
    private final int ID;
    private final String name;
    private final boolean isInactive;
    /**
     * Final and set here, so getServerType always returns -1.
     */
    private final int serverType = -1;
    private final ZoneId timeZoneId;
    private int notificationSetting = 0;
    private int serverID = -1;
    /**
     * Stays -1 until set; the copy constructor carries it over along with serverID.
     */
    private int channelNumber = -1;
    private LocalDateTime startStreamTime = null;
    /**
     * Starts at normal forward speed; only values that isValidPlaybackSpeed accepts replace it.
     */
    private int playbackSpeed = 1;
    private FpsSetting m_FpsSetting = FpsSetting.LOW;
    private ResolutionSetting resolutionSetting = ResolutionSetting.MEDIUM;
    private boolean useLocalTimeZone = false;
    private PtzMode ptzMode = PtzMode.OFF;
    private boolean audioEnabled = false;
    private boolean useH264Encoding = false;
    /**
     * The source width for getScaledResolutionWidth; it stays 0 until setContainerWidth is called.
     */
    private int containerWidth;
    private int m_MaxNumberOfReconnects = 3;
    private int m_Timeout = 5;
    private VideoEncodeType videoEncodeType = VideoEncodeType.etNone;
    /**
     * Null until set, and reset to null when an integer type cannot be mapped, so readers must
     * handle null.
     */
    private AudioEncodeType audioEncodeType = null;
    private VideoState currentVideoState;
    private RecordState currentRecordingState = RecordState.REC_NONE;
    private AlarmState currentAlarmState = AlarmState.ALARM_NONE;
    private PTZState currentPTZState = PTZState.ptzNone;
    /**
     * A new camera counts as attempting to connect until a state is set.
     */
    private ConnectionState currentConnectionState = ConnectionState.ATTEMPTING_TO_CONNECT;
    private LocalDateTime currentFrameTime = null;
    private List<LocalDate> datesWithVideo = Collections.synchronizedList(new ArrayList<>());
    /**
     * Per-day time segments keyed by a date formatted with Constants.DATE_FORMAT. Reads and writes
     * go through timeSegmentLock, and 30 is only the initial capacity.
     */
    private ConcurrentHashMap<String, List<TimeSegment>> allTimeSegments = new ConcurrentHashMap<>(30);
    private final Object timeSegmentLock = new Object();

    /**
     * A null name becomes the literal string "null". An inactive camera starts in playback, and
     * any other starts live.
     */
    public Camera(int groupID, int ID, String name, boolean isInactive, int notificationSetting, ZoneId timeZoneId) {
        if (name == null) {
            name = "null";
        }
        this.groupID = groupID;
        this.ID = ID;
        this.name = name;
        this.isInactive = isInactive;
        this.notificationSetting = notificationSetting;
        this.timeZoneId = timeZoneId;
        if (isInactive) {
            currentVideoState = VideoState.vsPlayback;
        } else {
            currentVideoState = VideoState.vsLive;
        }
    }

    /**
     * Copies the identity, notification setting, time zone, channel and server ID. Stream settings
     * and states fall back to their defaults.
     */
    public Camera(Camera other) {
        // Time segments and dates with video are not copied either; the new camera starts with
        // empty collections.
        this(other.getGroupID(), other.getID(), other.getName(), other.isInactive(), other.getNotificationSetting(), other.getTimeZoneId());
        this.channelNumber = other.channelNumber;
        this.serverID = other.serverID;
    }

    public int getGroupID() {
        return this.groupID;
    }

    public int getID() {
        return this.ID;
    }

    public int getChannelNumber() {
        return this.channelNumber;
    }

    public String getName() {
        return this.name;
    }

    public int getServerID() {
        return this.serverID;
    }

    public boolean isInactive() {
        return this.isInactive;
    }

    public int getMaxNumberOfReconnects() {
        return this.m_MaxNumberOfReconnects;
    }

    public int getTimeout() {
        return this.m_Timeout;
    }

    public boolean getUseLocalTimeZone() {
        return this.useLocalTimeZone;
    }

    public ZoneId getTimeZoneId() { return this.timeZoneId; }

    public void setServerID(int ID) {
        this.serverID = ID;
    }

    public void setNotificationSetting(int setting) {
        this.notificationSetting = setting;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public LocalDateTime getStartStreamTime() {
        return this.startStreamTime;
    }

    public void setStartStreamTime(LocalDateTime startTime) {
        this.startStreamTime = startTime;
    }

    public int getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    public void setPlaybackSpeed(int playbackSpeed) {
        // An invalid speed is dropped silently and the old speed kept: 8 leaves it unchanged,
        // while -4 or the paused value 0 is stored.
        if (isValidPlaybackSpeed(playbackSpeed)) {
            this.playbackSpeed = playbackSpeed;
        }
    }

    public FpsSetting getFpsSetting() {
        return this.m_FpsSetting;
    }

    public void setFpsSetting(FpsSetting m_FpsSetting) {
        this.m_FpsSetting = m_FpsSetting;
    }

    public int getContainerWidth() {
        return this.containerWidth;
    }

    public int getNotificationSetting() {
        return this.notificationSetting;
    }

    public void setContainerWidth(int width) {
        this.containerWidth = width;
    }

    public ResolutionSetting getResolutionSetting() {
        return this.resolutionSetting;
    }

    public void setResolutionSetting (ResolutionSetting resolutionSetting) {
        this.resolutionSetting = resolutionSetting;
    }

    /**
     * Divides the container width with integer division: 1000 gives 1000, 500 and 250 for HIGH,
     * MEDIUM and LOW, and 1001 on LOW also gives 250.
     */
    public int getScaledResolutionWidth() {
        switch(this.resolutionSetting) {
            case HIGH:
                return this.containerWidth;
            case MEDIUM:
                return this.containerWidth / 2;
            case LOW:
            default:
                return this.containerWidth / 4;
        }
    }

    public boolean useLocalTimeZone() {
        return this.useLocalTimeZone;
    }

    public void setUseLocalTimeZone(boolean useLocalTimeZone) {
        this.useLocalTimeZone = useLocalTimeZone;
    }

    /**
     * Both ON_SCREEN and AREA count as enabled.
     */
    public boolean isPTZEnabled() {
        return ptzMode != PtzMode.OFF;
    }
    public PtzMode getPTZMode() { return ptzMode; }
    public void setPTZMode(PtzMode mode) { ptzMode = mode; }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }

    public boolean useH264Encoding() {
        return this.useH264Encoding;
    }

    public void setUseH264Encoding(boolean useH264Encoding) {
        this.useH264Encoding = useH264Encoding;
    }

    public void setMaxNumberOfReconnects(int maxNumberOfReconnects) {
        this.m_MaxNumberOfReconnects = maxNumberOfReconnects;
    }

    public void setTimeout(int timeout) {
        this.m_Timeout = timeout;
    }

    public ConnectionState getCurrentConnectionState() {
        return currentConnectionState;
    }
    public void setCurrentConnectionState(ConnectionState currentConnectionState) {
        this.currentConnectionState = currentConnectionState;
    }

    public VideoEncodeType getVideoEncodeType() {
        return videoEncodeType;
    }

    public void setVideoEncodeType(VideoEncodeType videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    /**
     * swigToEnum throws IllegalArgumentException for an integer with no matching constant; the
     * type then falls back to etNone and the failure is logged.
     */
    public void setVideoEncodeType(int type) {
        try {
            videoEncodeType = VideoEncodeType.swigToEnum(type);
        } catch (IllegalArgumentException e) {
            videoEncodeType = VideoEncodeType.etNone;
            Logger.log("Unable to set video encode type with int from c++", Logger.LogType.SWIG_API, e);
        }
    }

    public AudioEncodeType getAudioEncodeType() {
        return audioEncodeType;
    }

    public void setAudioEncodeType(AudioEncodeType audioEncodeType) {
        this.audioEncodeType = audioEncodeType;
    }

    /**
     * Uses the same mapping as the video overload, but an unknown value leaves the audio type null
     * rather than a constant.
     */
    public void setAudioEncodeType(int type) {
        try {
            audioEncodeType = AudioEncodeType.swigToEnum(type);
        } catch (IllegalArgumentException e) {
            audioEncodeType =  null;
            Logger.log("Unable to set video encode type with int from c++", Logger.LogType.SWIG_API, e);
        }
    }

    public VideoState getCurrentVideoState() {
        return currentVideoState;
    }

    public void setCurrentVideoState(VideoState currentVideoState) {
        this.currentVideoState = currentVideoState;
    }

    public RecordState getCurrentRecordingState() {
        return currentRecordingState;
    }

    public void setCurrentRecordingState(RecordState currentRecordingState) {
        this.currentRecordingState = currentRecordingState;
    }

    public AlarmState getCurrentAlarmState() {
        return currentAlarmState;
    }

    public void setCurrentAlarmState(AlarmState currentAlarmState) {
        this.currentAlarmState = currentAlarmState;
    }

    public PTZState getCurrentPTZState() {
        return currentPTZState;
    }

    public void setCurrentPTZState(PTZState currentPTZState) {
        this.currentPTZState = currentPTZState;
    }

    public LocalDateTime getCurrentFrameTime() {
        return currentFrameTime;
    }

    public void setCurrentFrameTime(LocalDateTime currentFrameTime) {
        this.currentFrameTime = currentFrameTime;
    }

    public List<LocalDate> getDatesWithVideo() {
        // Prevents it from being modified but does not stop a list item from being modified
        return new ArrayList<>(datesWithVideo);
    }

    public void setDatesWithVideo(List<LocalDate> datesWithVideo) {
        // Clears and refills under the list's own lock, so code that synchronizes on the list
        // never sees it half filled. A null argument throws from addAll after the clear, which
        // leaves the list empty.
        synchronized (this.datesWithVideo) {
            this.datesWithVideo.clear();
            this.datesWithVideo.addAll(datesWithVideo);
        }
    }

    public List<TimeSegment> getTimeSegmentsByDate(String date) {
        synchronized (timeSegmentLock) {
            // An unknown date returns null, not an empty list.
            List<TimeSegment> timeSegmentsOnDate = allTimeSegments.get(date);
            if (timeSegmentsOnDate == null) {
                return null;
            }

            // Builds a new TimeSegment from each stored one into a fresh list, so callers cannot
            // change the stored list itself.
            List<TimeSegment> copy = new ArrayList<>();
            for (TimeSegment timeSegment : timeSegmentsOnDate) {
                copy.add(new TimeSegment(timeSegment));
            }

            return copy;
        }
    }

    public void addTimeSegments(List<TimeSegment> timeSegments) {
        synchronized (timeSegmentLock) {
            // An empty list is ignored and a null one throws. The key comes from the first
            // segment's start time alone, so the whole list is filed under that segment's date.
            if (timeSegments.size() > 0) {
                String dateString = timeSegments.get(0).getStartTime().format(Constants.DATE_FORMAT);
                // The list is stored as passed, not copied, and replaces any list already held for
                // that date.
                allTimeSegments.put(dateString, timeSegments);
            }
        }
    }

    public int getServerType() {
        return serverType;
    }

    public static boolean isValidPlaybackSpeedIndex(int index) {
        // With ten entries, this accepts indices 0 to 9.
        return index > -1 && index < SPEED_SETTINGS.length;
    }

    public static boolean isValidPlaybackSpeed(int speed) {
        // Paused (0) is valid even though SPEED_SETTINGS leaves it out.
        if (speed == 0) { return true; }

        for (int val : SPEED_SETTINGS) {
            if (val == speed) {
                return true;
            }
        }
        return false;
    }

    /**
     * A linear search of SPEED_SETTINGS: 16 gives 7, 1 gives 5, and 0 (paused) or any unlisted
     * speed gives -1.
     */
    public static int getIndexForPlaybackSpeed(int speed) {
        for(int i = 0; i < SPEED_SETTINGS.length; i++) {
            if(speed == SPEED_SETTINGS[i]) {
                return i;
            }
        }
        return -1;
    }

    public static final int PB_SPEED_PAUSED = 0;
    public static final int PB_SPEED_NEGATIVE_1 = -1;
    public static final int PB_SPEED_NEGATIVE_2 = -4;
    public static final int PB_SPEED_NEGATIVE_3 = -16;
    public static final int PB_SPEED_NEGATIVE_4 = -64;
    public static final int PB_SPEED_NEGATIVE_5 = -256;
    public static final int PB_SPEED_POSITIVE_1 = 1;
    public static final int PB_SPEED_POSITIVE_2 = 4;
    public static final int PB_SPEED_POSITIVE_3 = 16;
    public static final int PB_SPEED_POSITIVE_4 = 64;
    public static final int PB_SPEED_POSITIVE_5 = 256;
    /**
     * Ordered from fastest reverse to fastest forward, each step four times the last in magnitude;
     * the paused speed is not included.
     */
    public static final int[] SPEED_SETTINGS = {PB_SPEED_NEGATIVE_5, PB_SPEED_NEGATIVE_4, PB_SPEED_NEGATIVE_3, PB_SPEED_NEGATIVE_2, PB_SPEED_NEGATIVE_1,
            PB_SPEED_POSITIVE_1, PB_SPEED_POSITIVE_2, PB_SPEED_POSITIVE_3, PB_SPEED_POSITIVE_4, PB_SPEED_POSITIVE_5};

    public static final int DEFAULT_PLAYBACK_SPEED = Camera.PB_SPEED_POSITIVE_1;
    /**
     * The position of PB_SPEED_POSITIVE_1 in SPEED_SETTINGS; it has to change if the array is
     * reordered.
     */
    public static final int DEFAULT_PLAYBACK_SPEED_INDEX = 5;

    public enum ResolutionSetting {
        LOW,
        MEDIUM,
        HIGH
    }

    public enum FpsSetting {
        LOW(2),
        MEDIUM(5),
        HIGH(15);

        private final int fps;

        /**
         * Walks the constants in declaration order and returns an exact match at once. Otherwise
         * it keeps the nearest, and the strict less-than lets an earlier constant win a tie.
         * Example: 10 is 8 from LOW and 5 from both MEDIUM and HIGH, so MEDIUM is returned; 0
         * gives LOW and 100 gives HIGH.
         */
        public static FpsSetting getSettingClosestTo(int fps) {
            FpsSetting closestSetting = LOW;
            for(FpsSetting setting : FpsSetting.values()) {
                if(setting.getFps() == fps) {
                    return setting;
                }
                if(Math.abs(setting.getFps() - fps) < Math.abs(closestSetting.getFps() - fps)) {
                    closestSetting = setting;
                }
            }
            return closestSetting;
        }

        FpsSetting(int fps) {
            this.fps = fps;
        }

        public int getFps() {return this.fps; }
    }

    public enum PtzMode {
        ON_SCREEN,
        AREA,
        OFF
    }

    public enum ConnectionState {
        ATTEMPTING_TO_CONNECT,
        CONNECTED,
        DISCONNECTED
    }
}
