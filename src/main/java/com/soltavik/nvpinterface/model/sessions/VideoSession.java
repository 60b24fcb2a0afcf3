/*
 * Drives one camera's stream through a native video source. connectToServer creates the source
 * with this object as its acceptor; the source calls dataReady, and each handler pulls its data
 * through swigWrappers and writes it to the Camera, the MediaPlayer, the preset LiveData or the
 * frame delegate. Commands from the app go the other way, to m_VideoSrc. The Camera is shared
 * state: its video state, frame time, settings and zones decide what starts on socket open and how
 * times are converted. updateHeartbeat must be called periodically to drive reconnects; dispose
 * stops everything.
 */
package com.soltavik.nvpinterface.model.sessions;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.os.HandlerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltavik.core.CameraWebSocketDataType;
import com.soltavik.core.DataAcceptor;
import com.soltavik.core.FrameQueType;
import com.soltavik.core.PTZType;
import com.soltavik.core.SWIGTYPE_p_void;
import com.soltavik.core.Timestamp;
import com.soltavik.core.VideoState;
import com.soltavik.core.swigWrappers;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.camera.PtzPreset;
import com.soltavik.nvpinterface.model.camera.TimeSegment;
import com.soltavik.nvpinterface.model.containers.VideoFrame;
import com.soltavik.nvpinterface.utilities.Constants;
import com.soltavik.nvpinterface.utilities.ExtensionsKt;
import com.soltavik.nvpinterface.utilities.Interfaces;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.Logger.LogType;
import com.soltavik.nvpinterface.utilities.MediaPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One camera's live or playback stream. The native source reports through dataReady (decoded as
 * CameraWebSocketDataType) and the data is then pulled with the swigWrappers getters.
 * <p>
 * Formats with the native side:
 * - Video frame: raw RGBA32 pixels (R,G,B,A per pixel, row-major, width*height*4 bytes, encode
 *   type etNone). Audio frame: 16-bit signed little-endian mono PCM at 8000 Hz.
 * - Times sent (playPlaybackVideo key, playVideoAtTime) are "yyyy-MM-dd HH:mm:ss" in the camera
 *   group's zone. Frame dates already come in the display zone (the device zone after
 *   setTimezone(true)); times handed to and from the app are in that display zone.
 * - getDates: "yyyy-MM-dd" dates (group zone) joined by ",".
 * - getTimeSegments(vs, "yyyy-MM-ddHH"): start/end in seconds from the start of that hour (group
 *   zone). Segments are kept on the Camera by date in the group zone.
 * - setResolution: ResolutionSetting.name(). setPlaySpeed: the multiplier SPEED_SETTINGS[index].
 * - PTZ speeds -100..100, positive right / up. A move with stop set is a step: it is stopped after
 *   PTZ_STEP_MS, even if a stop comes before. Zoom in / out and reset zoom are centred area boxes
 *   of the frame size divided by ZOOM_STEP, multiplied by ZOOM_STEP, and RESET_ZOOM_FACTOR times
 *   the frame size.
 * - Presets: PTZ_PRESET_SLOTS slots read by index, a null slot is empty.
 */
public class VideoSession extends DataAcceptor {
    // region Vars
    private static final int PTZ_PRESET_SLOTS = 8;
    /**
     * A step move is stopped by a posted m_PtzStop after this many milliseconds.
     */
    private static final long PTZ_STEP_MS = 500;
    /**
     * Zoom in sends a box of frame size / 1.25; for example, 1920x1080 gives 1536x864.
     */
    private static final double ZOOM_STEP = 1.25;
    private static final int RESET_ZOOM_FACTOR = 16;
    /**
     * Range in seconds on each side of the timeline centre, so one hour before and after by
     * default.
     */
    private static final int DEFAULT_TIMELINE_RANGE_SECONDS = 3600;
    private static final long DEFAULT_PLAYBACK_OFFSET_MINUTES = 5;

    private final Camera m_Camera;
    private SWIGTYPE_p_void m_CameraPtr;
    /**
     * Null until connectToServer and again after dispose; volatile because m_PtzStop reads it when
     * it runs on the main looper.
     */
    private volatile SWIGTYPE_p_void m_VideoSrc = null;
    private final MediaPlayer m_MediaPlayer;
    private Interfaces.VideoSessionFrameDelegate m_Delegate = null;
    /**
     * Starts as an empty list, so observers get a value before any presets arrive.
     */
    private final MutableLiveData<List<PtzPreset>> m_PtzPresets = new MutableLiveData<>(new ArrayList<>());
    private final Handler m_MainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks and hasCallbacks can find a pending step stop.
     */
    private final Runnable m_PtzStop = () -> swigWrappers.sendPTZCommand(m_VideoSrc, 0, 0, true);

    private volatile boolean m_IsDisposed = false;
    /**
     * Set once the source has reported its socket open; until then the stream type is only
     * recorded on the camera and the open starts it.
     */
    private volatile boolean m_IsStreaming = false;
    /**
     * Timeouts counted since the last frame; a frame or restartReconnectProcess resets it to 0.
     */
    private int m_NumReconnectAttempts = 0;
    /**
     * Uptime of the last frame or reset. It is compared with uptimeMillis, so wall-clock changes
     * don't affect timeouts.
     */
    private long m_LastFrameUptime;
    /**
     * Size of the last decoded frame. It stays 0 until the first frame, and centred zoom boxes are
     * skipped until then.
     */
    private int m_FrameWidth = 0;
    private int m_FrameHeight = 0;
    private int m_TimelineRangeSeconds = DEFAULT_TIMELINE_RANGE_SECONDS;
    /**
     * Display-zone time the last timeline request was centred on; null before the first request.
     */
    private LocalDateTime m_TimelineCentre = null;
    // endregion

    public VideoSession(SWIGTYPE_p_void camPtr, Camera cam) {
        m_CameraPtr = camPtr;
        m_Camera = cam;
        m_MediaPlayer = new MediaPlayer();
        // Starts the timeout clock, so the first frame gets a full timeout.
        m_LastFrameUptime = SystemClock.uptimeMillis();
    }

    // region Getters / Setters
    public Camera getCamera() {
        return m_Camera;
    }

    public SWIGTYPE_p_void getCameraPtr() {
        return m_CameraPtr;
    }

    public void setCameraPtr(SWIGTYPE_p_void camPtr) {
        // Only later connectToServer calls use the new pointer; a source already created keeps the
        // old one.
        m_CameraPtr = camPtr;
    }

    public MediaPlayer getMediaPlayer() {
        return m_MediaPlayer;
    }

    public void setFrameDelegate(Interfaces.VideoSessionFrameDelegate delegate) {
        // The media player reports to the same delegate, so both must be replaced together.
        m_Delegate = delegate;
        m_MediaPlayer.setMediaDelegate(delegate);
    }

    public boolean isPaused() {
        return m_MediaPlayer.isPaused();
    }

    public int getNumReconnectAttempts() {
        return m_NumReconnectAttempts;
    }

    public boolean getAudioEnabled() {
        return m_Camera.isAudioEnabled();
    }

    public LiveData<List<PtzPreset>> getPtzPresets() {
        return m_PtzPresets;
    }
    // endregion

    // region Connection
    public void connectToServer() {
        // Resets the clock so a fresh connection gets a full timeout before the first reconnect
        // attempt.
        m_LastFrameUptime = SystemClock.uptimeMillis();
        m_VideoSrc = swigWrappers.initVideoSrc(m_CameraPtr, m_Camera.getID(), this);
    }

    /**
     * Idempotent. After disposal, dataReady ignores all further notifications.
     */
    public void dispose() {
        if (m_IsDisposed)
            return;
        // Set before anything is stopped, so dataReady returns from here on.
        m_IsDisposed = true;

        // A pending step stop is removed before the source stops, so it cannot run against a
        // stopped source.
        m_MainHandler.removeCallbacks(m_PtzStop);
        swigWrappers.stopVideoSrc(m_VideoSrc);
        m_VideoSrc = null;
        m_MediaPlayer.dispose();
        m_Delegate = null;
    }

    /**
     * Called every 2 s. Each timeout without a frame counts one reconnect attempt and reports it;
     * attempts up to the camera's maximum reconnect, the one after reports the failure and
     * counting stops until a frame arrives or restartReconnectProcess is called.
     */
    public void updateHeartbeat() {
        // After dispose, heartbeats do nothing and no delegate is told.
        if (m_IsDisposed)
            return;

        if (m_Delegate != null)
            m_Delegate.handleHeartbeat();

        long now = SystemClock.uptimeMillis();
        // A paused stream sends no frames on purpose.
        if (isPaused()) {
            m_LastFrameUptime = now;
            return;
        }
        // Example with a 10 s timeout and a maximum of 3: attempts 1 to 3 each come 10 s apart and
        // reconnect. Attempt 4 is reported but does not reconnect. Later heartbeats stop here
        // because 4 > 3.
        if (!isFrameOverdue(m_LastFrameUptime, now, m_Camera.getTimeout())
                || hasGivenUpReconnecting(m_NumReconnectAttempts, m_Camera.getMaxNumberOfReconnects()))
            return;

        m_NumReconnectAttempts++;
        // The clock restarts, so the next attempt waits another full timeout rather than firing on
        // the next heartbeat.
        m_LastFrameUptime = now;
        if (m_Delegate != null)
            m_Delegate.handleConnectionTimeout(m_NumReconnectAttempts);

        if (!hasGivenUpReconnecting(m_NumReconnectAttempts, m_Camera.getMaxNumberOfReconnects()))
            swigWrappers.reconnectVideoSrc(m_VideoSrc);
    }

    public void restartReconnectProcess() {
        m_NumReconnectAttempts = 0;
        m_LastFrameUptime = SystemClock.uptimeMillis();
        // Reconnects at once, even if counting had stopped, and counting starts again from 0.
        swigWrappers.reconnectVideoSrc(m_VideoSrc);
    }

    static boolean isFrameOverdue(long lastFrameMs, long nowMs, int timeoutSeconds) {
        // 1000L keeps the product in long. A timeout of 0 makes every heartbeat overdue.
        return nowMs - lastFrameMs >= timeoutSeconds * 1000L;
    }

    static boolean hasGivenUpReconnecting(int reconnectAttempts, int maxReconnects) {
        // Strictly greater. With a maximum of 0, the first attempt is reported but never
        // reconnects.
        return reconnectAttempts > maxReconnects;
    }
    // endregion

    // region Incoming data
    @Override
    public void dataReady(int id) {
        if (m_IsDisposed) {
            Logger.log("This VideoSession instance has been disposed", LogType.SWIG_API);
            return;
        }

        // Exceptions from decoding the id or from any handler are logged here and do not reach the
        // native caller.
        try {
            switch (CameraWebSocketDataType.swigToEnum(id)) {
                case cwsdtSocketOpen:
                    handleSocketOpen();
                    break;
                case cwsdtVideoFrame:
                    handleVideoFrame();
                    break;
                case cwsdtAudioFrame:
                    handleAudioFrame();
                    break;
                case cwsdtDates:
                    handleDates();
                    break;
                case cwsdtTimeSegments:
                    handleTimeSegments();
                    break;
                case cwsdtPTZPresets:
                    handlePtzPresets();
                    break;
                case cwsdtSnapShot:
                    handleSnapshot();
                    break;
                case cwsdtCloseSocket:
                    Logger.log("Video socket closed for camera " + m_Camera.getName(), LogType.SWIG_API);
                    break;
                default:
                    break;
            }
        }
        catch (Exception e) {
            Logger.log("Caught exception from processing incoming video data", LogType.SWIG_API, e);
        }
    }

    /**
     * Also runs after each reconnect. Live or playback is read from the camera now, since it may
     * have been set after connectToServer.
     */
    private void handleSocketOpen() {
        // Set first, so stream switches and seeks from now on go straight to the source.
        m_IsStreaming = true;
        // Sent before the stream starts, so frame dates arrive in the display zone from the first
        // frame.
        swigWrappers.setTimezone(m_VideoSrc, m_Camera.useLocalTimeZone());
        swigWrappers.setHardwareEncodingEnabled(m_VideoSrc, m_Camera.useH264Encoding());

        if (m_Camera.getCurrentVideoState() == VideoState.vsPlayback)
            startPlayback(getPlaybackTime());
        else
            startLive();

        // A stream paused before a reconnect stays paused, since the media player keeps its paused
        // state.
        if (isPaused())
            swigWrappers.pauseVideoStream(m_VideoSrc);

        // Dates and the timeline are requested again on each open, so they are refreshed after
        // every reconnect.
        swigWrappers.requestDates(m_VideoSrc);
        requestTimelineUpdatesForRange(m_TimelineRangeSeconds);
    }

    private void handleVideoFrame() {
        SWIGTYPE_p_void frame = swigWrappers.getFrame(m_VideoSrc, FrameQueType.fqtVideo);
        if (frame == null)
            return;

        // A frame whose data is shorter than its size says, or whose size is not positive, is
        // dropped. It also does not reset the reconnect count or the timeout clock.
        Bitmap bitmap = readFrameBitmap(frame);
        if (bitmap == null)
            return;
        LocalDateTime frameTime = readFrameDate(frame);
        // The stored size is what the centred zoom boxes are computed from.
        m_FrameWidth = bitmap.getWidth();
        m_FrameHeight = bitmap.getHeight();

        m_Camera.setVideoEncodeType(swigWrappers.getFrameEncodeType(frame));
        m_Camera.setCurrentRecordingState(swigWrappers.getFrameRecordState(frame));
        m_Camera.setCurrentAlarmState(swigWrappers.getFrameAlarmState(frame));
        m_Camera.setCurrentPTZState(swigWrappers.getFramePTZState(frame));
        m_Camera.setCurrentFrameTime(frameTime);

        // A frame ends any reconnect in progress.
        m_NumReconnectAttempts = 0;
        m_LastFrameUptime = SystemClock.uptimeMillis();

        m_MediaPlayer.addVideoFrame(new VideoFrame(bitmap, frameTime));
    }

    private void handleAudioFrame() {
        SWIGTYPE_p_void frame = swigWrappers.getFrame(m_VideoSrc, FrameQueType.fqtAudio);
        if (frame == null)
            return;

        m_Camera.setAudioEncodeType(swigWrappers.getFrameEncodeType(frame));
        // The encode type is stored on the camera before the data is queued, and the player is
        // given that type.
        m_MediaPlayer.addAudioFrame(swigWrappers.getFrameData(frame), m_Camera.getAudioEncodeType());
    }

    private void handleDates() {
        List<LocalDate> dates = new ArrayList<>();
        String datesStr = swigWrappers.getDates(m_VideoSrc);
        // A null string gives an empty list, which still replaces the camera's dates. A date that
        // fails to parse throws; dataReady catches it, so the camera keeps its old dates and the
        // delegate is not told.
        if (datesStr != null) {
            for (String date : datesStr.split(",")) {
                // Blank entries, such as one after a trailing comma, are skipped.
                if (!date.trim().isEmpty())
                    dates.add(LocalDate.parse(date.trim(), Constants.DATE_FORMAT));
            }
        }
        m_Camera.setDatesWithVideo(dates);

        if (m_Delegate != null)
            m_Delegate.handleDatesReady();
    }

    /**
     * Reads every hour of the last requested range, one hour of margin on each side, in the group
     * zone. Hours the source has nothing for are left as they were.
     */
    private void handleTimeSegments() {
        // Segments are requested per hour in the group zone, so the centre is converted first.
        LocalDateTime centre = toServerTime(m_TimelineCentre != null ? m_TimelineCentre : getPlaybackTime());
        // Example with a range of 3600 s and a centre of 10:30: the first hour is 08:00 and
        // lastHour is 12:30. Five hours, 08:00 to 12:00, are read.
        LocalDateTime hour = centre.minusSeconds(m_TimelineRangeSeconds).truncatedTo(ChronoUnit.HOURS).minusHours(1);
        LocalDateTime lastHour = centre.plusSeconds(m_TimelineRangeSeconds).plusHours(1);

        for (; !hour.isAfter(lastHour); hour = hour.plusHours(1)) {
            SWIGTYPE_p_void segmentVector = swigWrappers.getTimeSegments(m_VideoSrc, hour.format(Constants.DATE_HOUR_FORMAT));
            // A null vector means the source has nothing for that hour.
            if (segmentVector == null)
                continue;

            List<TimeSegment> hourSegments = new ArrayList<>();
            int numSegments = swigWrappers.getSegmentLength(segmentVector);
            for (int i = 0; i < numSegments; ++i) {
                com.soltavik.core.TimeSegment segment = swigWrappers.getTimeSegment(segmentVector, i);
                // Start and end are second offsets from the hour; an end of 3600 lands on the next
                // hour.
                hourSegments.add(new TimeSegment(hour.plusSeconds(segment.getStart()), hour.plusSeconds(segment.getEnd()), segment.getType()));
                // Frees the native segment once its values are copied.
                segment.delete();
            }
            storeHourSegments(hour, hourSegments);
        }

        if (m_Delegate != null)
            m_Delegate.handleTimelineSegmentsUpdated();
    }

    /**
     * Replaces that hour's segments within the camera's list for the hour's date.
     */
    private void storeHourSegments(LocalDateTime hour, List<TimeSegment> hourSegments) {
        // The list is keyed by the hour's date in the group zone.
        List<TimeSegment> daySegments = m_Camera.getTimeSegmentsByDate(hour.format(Constants.DATE_FORMAT));
        List<TimeSegment> merged = new ArrayList<>(hourSegments);
        if (daySegments != null) {
            for (TimeSegment segment : daySegments) {
                // Keeps only the segments that start outside [hour, hour+1h). Example for hour
                // 09:00: a segment starting at 08:50 is kept, and one starting at 09:10 is
                // replaced by the fresh list.
                if (segment.getStartTime().isBefore(hour) || !segment.getStartTime().isBefore(hour.plusHours(1)))
                    merged.add(segment);
            }
        }
        // Sorted by start time, so the new hour's segments fall in place among the kept ones.
        merged.sort(Comparator.comparing(TimeSegment::getStartTime));
        m_Camera.addTimeSegments(merged);
    }

    private void handlePtzPresets() {
        SWIGTYPE_p_void presetVector = swigWrappers.getPTZPresets(m_VideoSrc);
        List<PtzPreset> presets = new ArrayList<>();
        // The list always has PTZ_PRESET_SLOTS entries. Each slot's source value is passed to
        // PtzPreset.from; with no vector, every slot is given null.
        for (int i = 0; i < PTZ_PRESET_SLOTS; ++i) {
            presets.add(PtzPreset.from(i, presetVector != null ? swigWrappers.getPTZPreset(presetVector, i) : null));
        }
        // postValue is used, so observers get the list on the main thread, and only the latest
        // value if several are posted in quick succession.
        m_PtzPresets.postValue(presets);
    }

    private void handleSnapshot() {
        // A failed snapshot is only logged; the delegate is told either way.
        if (swigWrappers.getVideoSnapshot(m_VideoSrc) == null)
            Logger.log("Snapshot failed for camera " + m_Camera.getName(), LogType.MEDIA);

        if (m_Delegate != null)
            m_Delegate.handleSnapshotImage();
    }

    private static Bitmap readFrameBitmap(SWIGTYPE_p_void frame) {
        int width = swigWrappers.getFrameWidth(frame);
        int height = swigWrappers.getFrameHeight(frame);
        byte[] pixels = swigWrappers.getFrameData(frame);
        // The data must hold at least width*height*4 bytes; for example, 1920x1080 needs
        // 8,294,400.
        if (pixels == null || width <= 0 || height <= 0 || pixels.length < width * height * 4)
            return null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Only width*height*4 bytes are copied; any trailing bytes are ignored.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels, 0, width * height * 4));
        return bitmap;
    }

    private static LocalDateTime readFrameDate(SWIGTYPE_p_void frame) {
        Timestamp timestamp = swigWrappers.getFrameDate(frame);
        try {
            return ExtensionsKt.toLocalDateTime(timestamp);
        }
        finally {
            // The native timestamp is freed even if the conversion throws.
            timestamp.delete();
        }
    }
    // endregion

    // region Stream control
    public void switchVideoStreamType(boolean toLive) {
        VideoState videoState = toLive ? VideoState.vsLive : VideoState.vsPlayback;
        // Asking for the current type does nothing, so nothing is restarted.
        if (m_Camera.getCurrentVideoState() == videoState)
            return;

        m_Camera.setCurrentVideoState(videoState);
        // Before the socket opens, the open starts the stream type recorded here.
        if (!m_IsStreaming)
            return;

        // Playback resumes from getPlaybackTime, the last frame or sought time when there is one.
        if (toLive)
            startLive();
        else
            startPlayback(getPlaybackTime());
    }

    public void sendPauseStreamRequest() {
        swigWrappers.pauseVideoStream(m_VideoSrc);
        // The source is paused first, so the player stops taking frames after the source is told
        // to stop sending them.
        m_MediaPlayer.pause();
    }

    public void sendResumeStreamRequest() {
        // The clock resets on resume, so time spent paused does not count as a timeout.
        m_LastFrameUptime = SystemClock.uptimeMillis();
        m_MediaPlayer.resume();
        swigWrappers.resumeVideoStream(m_VideoSrc);
    }

    public void sendPlaybackSpeedChangeRequest(int speedIndex) {
        // An invalid index leaves both the camera and the source unchanged.
        if (!Camera.isValidPlaybackSpeedIndex(speedIndex))
            return;

        int speed = Camera.SPEED_SETTINGS[speedIndex];
        m_Camera.setPlaybackSpeed(speed);
        swigWrappers.setPlaySpeed(m_VideoSrc, speed);
    }

    /**
     * Seeking a live stream switches it to playback at that time.
     */
    public void sendSeekRequest(LocalDateTime seekTime) {
        // Stored first, so getPlaybackTime and the timeline centre both use the seek time.
        m_Camera.setCurrentFrameTime(seekTime);

        if (m_Camera.getCurrentVideoState() != VideoState.vsPlayback) {
            m_Camera.setCurrentVideoState(VideoState.vsPlayback);
            // Before the socket opens, only the state and time are recorded; the open then starts
            // playback at this time.
            if (m_IsStreaming)
                startPlayback(seekTime);
        }
        else if (m_IsStreaming) {
            swigWrappers.playVideoAtTime(toServerTimeString(seekTime), m_VideoSrc);
        }

        // Recentres the timeline on the seek time, since the centre is taken from the frame time
        // just set.
        if (m_IsStreaming)
            requestTimelineUpdatesForRange(m_TimelineRangeSeconds);
    }

    public void requestTimelineUpdatesForRange(int seconds) {
        m_TimelineRangeSeconds = seconds;
        // The centre is stored for handleTimeSegments, which reads the hours around it.
        m_TimelineCentre = getPlaybackTime();
        swigWrappers.requestTimelineUpdatesForRange(m_VideoSrc, seconds);
    }

    /**
     * Returns the segments overlapping the hour that starts at hourTime (display zone), never null.
     */
    public List<TimeSegment> getSegmentsForHour(LocalDateTime hourTime) {
        // Both bounds are in the group zone, because the segments are stored that way.
        LocalDateTime from = toServerTime(hourTime.truncatedTo(ChronoUnit.HOURS));
        LocalDateTime to = from.plusHours(1);

        List<TimeSegment> segments = new ArrayList<>();
        // An hour can cross a date in the group zone. For 23:00, to is the next day's 00:00, so
        // both dates' lists are read.
        for (LocalDate date = from.toLocalDate(); !date.isAfter(to.toLocalDate()); date = date.plusDays(1)) {
            List<TimeSegment> daySegments = m_Camera.getTimeSegmentsByDate(date.format(Constants.DATE_FORMAT));
            if (daySegments == null)
                continue;
            for (TimeSegment segment : segmentsOverlapping(daySegments, from, to)) {
                // Segments go back in the display zone, so the caller never sees group-zone times.
                segments.add(new TimeSegment(toDisplayTime(segment.getStartTime()), toDisplayTime(segment.getEndTime()), segment.getType()));
            }
        }
        return segments;
    }

    static List<TimeSegment> segmentsOverlapping(List<TimeSegment> segments, LocalDateTime from, LocalDateTime to) {
        List<TimeSegment> overlapping = new ArrayList<>();
        for (TimeSegment segment : segments) {
            // Strict comparisons: a segment that ends exactly at from, or starts exactly at to, is
            // left out.
            if (segment.getStartTime().isBefore(to) && segment.getEndTime().isAfter(from))
                overlapping.add(segment);
        }
        return overlapping;
    }

    public void sendGetSnapshotRequest() {
        // Characters other than letters, digits, dot, underscore and hyphen become underscores;
        // for example, "Front Door" becomes "Front_Door".
        String fileName = m_Camera.getName().replaceAll("[^A-Za-z0-9._-]", "_") + "_"
                + LocalDateTime.now().format(Constants.HOSTED_CLIP_DEFAULT_NAME_FORMAT) + ".jpg";
        // The path is built here and handed to the source, which writes the file; handleSnapshot
        // runs when it reports back.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.SNAPSHOT_FOLDER_NAME);

        swigWrappers.requestSnapShot(m_VideoSrc, new File(folder, fileName).getAbsolutePath());
    }

    private void startLive() {
        // Live always uses the default speed, whatever playback speed the camera has stored.
        swigWrappers.playLiveVideo(m_VideoSrc, Camera.DEFAULT_PLAYBACK_SPEED, m_Camera.getResolutionSetting().name(),
                m_Camera.isAudioEnabled(), m_Camera.useH264Encoding(), false);
        swigWrappers.setFrameRate(m_VideoSrc, m_Camera.getFpsSetting().getFps());
    }

    private void startPlayback(LocalDateTime time) {
        String timeStr = toServerTimeString(time);
        int speed = m_Camera.getPlaybackSpeed();
        // The last flag is true only for a positive speed.
        swigWrappers.playPlaybackVideo(m_VideoSrc, timeStr, speed, m_Camera.getResolutionSetting().name(),
                m_Camera.isAudioEnabled(), m_Camera.useH264Encoding(), speed > 0);
        // The same group-zone time is also sent as a seek, right after the playback request.
        swigWrappers.playVideoAtTime(timeStr, m_VideoSrc);
        swigWrappers.setFrameRate(m_VideoSrc, m_Camera.getFpsSetting().getFps());
    }

    /**
     * The position reached (or last sought), else the camera's start time (set for alarms), else a
     * few minutes ago.
     */
    private LocalDateTime getPlaybackTime() {
        if (m_Camera.getCurrentFrameTime() != null)
            return m_Camera.getCurrentFrameTime();
        if (m_Camera.getStartStreamTime() != null)
            return m_Camera.getStartStreamTime();
        // Example: with no frame or start time, a request at 14:00 display time starts playback at
        // 13:55.
        return LocalDateTime.now(getDisplayZone()).minusMinutes(DEFAULT_PLAYBACK_OFFSET_MINUTES);
    }
    // endregion

    // region Time zones
    private ZoneId getServerZone() {
        // A camera with no zone uses the device zone, so both zones match and conversions change
        // nothing.
        return m_Camera.getTimeZoneId() != null ? m_Camera.getTimeZoneId() : ZoneId.systemDefault();
    }

    private ZoneId getDisplayZone() {
        return m_Camera.useLocalTimeZone() ? ZoneId.systemDefault() : getServerZone();
    }

    private LocalDateTime toServerTime(LocalDateTime displayTime) {
        // Example with a display zone of UTC+2 and a group zone of UTC: 12:00 display becomes
        // 10:00 group time.
        return displayTime.atZone(getDisplayZone()).withZoneSameInstant(getServerZone()).toLocalDateTime();
    }

    private LocalDateTime toDisplayTime(LocalDateTime serverTime) {
        return serverTime.atZone(getServerZone()).withZoneSameInstant(getDisplayZone()).toLocalDateTime();
    }

    private String toServerTimeString(LocalDateTime displayTime) {
        return toServerTime(displayTime).format(Constants.DATE_TIME_FORMAT);
    }
    // endregion

    // region PTZ
    public void sendBasicPTZRequest(PTZType type, int speed, boolean stop) {
        switch (type) {
            case ptzRight:
                sendPTZMove(speed, 0, stop);
                break;
            case ptzLeft:
                // Left and down negate the speed; for example, left at 50 sends (-50, 0).
                sendPTZMove(-speed, 0, stop);
                break;
            case ptzUp:
                sendPTZMove(0, speed, stop);
                break;
            case ptzDown:
                sendPTZMove(0, -speed, stop);
                break;
            case ptzZoom:
                // A positive speed zooms in with a 0.8 box and a negative one zooms out with a
                // 1.25 box; a speed of 0 sends nothing.
                if (speed > 0)
                    sendCentredZoomBox(1 / ZOOM_STEP);
                else if (speed < 0)
                    sendCentredZoomBox(ZOOM_STEP);
                break;
            case ptzStop:
                // A step still running ends by itself; a stop after a press stops at once.
                if (!HandlerCompat.hasCallbacks(m_MainHandler, m_PtzStop))
                    swigWrappers.sendPTZCommand(m_VideoSrc, 0, 0, true);
                break;
        }
    }

    public void sendResetZoomRequest() {
        // Example for 1920x1080: the box is 30720x17280, with left -14400 and top -8100, centred
        // on the frame.
        sendCentredZoomBox(RESET_ZOOM_FACTOR);
    }

    public void sendCenterPTZRequest(int width, int height, int x, int y) {
        swigWrappers.sendClickToCenterPTZCommand(m_VideoSrc, x, y, width, height);
    }

    public void sendAreaZoomPTZRequest(int width, int height, int left, int top, int right, int bottom) {
        // A box with zero width or height is not sent.
        if (left == right || top == bottom)
            return;
        // The source takes height before width.
        swigWrappers.sendAreaPTZCommand(m_VideoSrc, left, top, right, bottom, height, width);
    }

    private void sendPTZMove(int rightLeft, int upDown, boolean stop) {
        // A new press cancels an earlier step's pending stop, so that stop cannot cut the new move
        // short.
        m_MainHandler.removeCallbacks(m_PtzStop);
        swigWrappers.sendPTZCommand(m_VideoSrc, rightLeft, upDown, false);
        if (stop)
            m_MainHandler.postDelayed(m_PtzStop, PTZ_STEP_MS);
    }

    /**
     * A box centred in the frame, sized by boxScale; below 1 zooms in, above 1 zooms out.
     */
    private void sendCentredZoomBox(double boxScale) {
        int width = m_FrameWidth;
        int height = m_FrameHeight;
        // With no frame seen yet, there is no size to centre on, so nothing is sent.
        if (width <= 0 || height <= 0)
            return;

        // Example for 1920x1080 at 0.8: the box is 1536x864, giving left 192, top 108, right 1728
        // and bottom 972.
        int boxWidth = (int) Math.round(width * boxScale);
        int boxHeight = (int) Math.round(height * boxScale);
        int left = (width - boxWidth) / 2;
        int top = (height - boxHeight) / 2;
        sendAreaZoomPTZRequest(width, height, left, top, left + boxWidth, top + boxHeight);
    }

    public void sendGetPTZPresetsRequest() {
        swigWrappers.requestPTZPresets(m_VideoSrc);
    }

    public void sendUpdatePTZPresetRequest(int presetIndex, String presetName) {
        swigWrappers.setPreset(m_VideoSrc, presetIndex, presetName);
    }

    public void sendDeletePTZPresetRequest(int presetIndex) {
        swigWrappers.deletePreset(m_VideoSrc, presetIndex);
    }

    public void sendGoToPTZPresetRequest(int presetIndex) {
        swigWrappers.goToPreset(m_VideoSrc, presetIndex);
    }
    // endregion

    // region Camera settings
    public void sendFrameRateChangeRequest(Camera.FpsSetting fpsSetting) {
        // The camera is updated as well, so the next socket open or restart uses the same setting.
        m_Camera.setFpsSetting(fpsSetting);
        swigWrappers.setFrameRate(m_VideoSrc, fpsSetting.getFps());
    }

    public void sendResolutionChangeRequest(Camera.ResolutionSetting resolutionSetting) {
        m_Camera.setResolutionSetting(resolutionSetting);
        swigWrappers.setResolution(m_VideoSrc, resolutionSetting.name());
    }

    public void sendAudioToggleRequest(boolean enabled) {
        m_Camera.setAudioEnabled(enabled);
        swigWrappers.setSoundEnabled(m_VideoSrc, enabled);
    }

    public void setCameraTimeout(int timeoutSeconds) {
        // Only stored on the camera; the next updateHeartbeat reads it.
        m_Camera.setTimeout(timeoutSeconds);
    }

    public void setUseH264(boolean useH264) {
        m_Camera.setUseH264Encoding(useH264);
        // Stored on the camera as well, because handleSocketOpen sends it again after each
        // reconnect.
        swigWrappers.setHardwareEncodingEnabled(m_VideoSrc, useH264);
    }

    public void sendTimeZoneChangeRequest(boolean useLocalTime) {
        m_Camera.setUseLocalTimeZone(useLocalTime);
        // The source's frame dates and this class's display zone both follow this flag, so they
        // change together.
        swigWrappers.setTimezone(m_VideoSrc, useLocalTime);
    }
    // endregion
}
