// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: one camera video source (initVideoSrc) in the formats of VIDEO-FORMATS.md —
// live or playback frames at the frame rate as raw RGBA, PCM audio, the recording schedule's dates and hour
// segments, snapshots, PTZ commands and presets. Frames and callbacks are posted to the main Looper.
package com.soltavik.stubs;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.soltavik.core.AlarmState;
import com.soltavik.core.CameraWebSocketDataType;
import com.soltavik.core.DataAcceptor;
import com.soltavik.core.PTZState;
import com.soltavik.core.RecordState;
import com.soltavik.core.swigWrappersJNI;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VideoSource {
    static final DateTimeFormatter HOUR_KEY = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-ddHH")
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0).toFormatter();

    private final StubServer server;
    private final StandInData.Camera camera;
    private final CameraState ptz;
    private final ZoneId zone;
    private final WeakReference<DataAcceptor> acceptor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final ArrayDeque<Long> videoFrames = new ArrayDeque<>(), audioUnread = new ArrayDeque<>(), audioRead = new ArrayDeque<>();
    private final Set<String> knownHours = new HashSet<>();
    private final Map<String, Long> segmentVectors = new HashMap<>();
    private volatile boolean stopped;
    private boolean open, paused, playing, live = true, sound, h264, localZone;
    private int fps = 5, speed = 1, width = 320, height = 180;
    private long playTime, lastTick, audioSamples, snapshot;

    static final class Frame {
        final int width, height, cameraId, record, alarm, ptzState;
        final long time;
        final ZoneId zone;
        final double pan, tilt, zoom;
        private byte[] data;

        Frame(int width, int height, int cameraId, double[] position, long time, ZoneId zone, int record, int alarm, int ptzState, byte[] data) {
            this.width = width;
            this.height = height;
            this.cameraId = cameraId;
            this.pan = position[0];
            this.tilt = position[1];
            this.zoom = position[2];
            this.time = time;
            this.zone = zone;
            this.record = record;
            this.alarm = alarm;
            this.ptzState = ptzState;
            this.data = data;
        }

        /** Rendered on first read. */
        synchronized byte[] data() {
            if (data == null)
                data = Scene.rgba(pixels());
            return data;
        }

        int[] pixels() {
            return Scene.render(width, height, cameraId, pan, tilt, zoom, time,
                    record != RecordState.REC_NONE.swigValue(), alarm != AlarmState.ALARM_NONE.swigValue());
        }
    }

    static final class Stamp {
        final LocalDateTime t;

        Stamp(long epochMs, ZoneId zone) {
            t = LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMs), zone);
        }
    }

    static final class SegmentVector {
        final String key;
        final List<int[]> segments = new ArrayList<>();

        SegmentVector(String key) {
            this.key = key;
        }
    }

    static final class Segment {
        final int start, end, type;
        final String key;

        Segment(int[] s, String key) {
            start = s[0];
            end = s[1];
            type = s[2];
            this.key = key;
        }
    }

    VideoSource(StubServer server, StandInData.Camera camera, DataAcceptor acceptor) {
        this.server = server;
        this.camera = camera;
        this.ptz = server.cameraState(camera);
        this.zone = StubServer.zone(camera.group);
        this.acceptor = new WeakReference<>(acceptor);
        playTime = server.now();
        connect();
    }

    /** An unreachable (inactive or offline) camera opens no socket. */
    private void connect() {
        if (!camera.reachable())
            return;
        main.postDelayed(() -> {
            synchronized (this) {
                if (stopped)
                    return;
                open = true;
                schedule();
            }
            deliver(CameraWebSocketDataType.cwsdtSocketOpen);
        }, server.data.latencyMs);
    }

    // region Playing
    synchronized void playLive(String resolution, boolean audio, boolean hardwareEncode) {
        live = true;
        start(resolution, audio, hardwareEncode);
    }

    synchronized void playPlayback(String timeKey, int speed, String resolution, boolean audio, boolean hardwareEncode, boolean forward) {
        live = false;
        if (speed != 0)
            this.speed = forward ? Math.abs(speed) : -Math.abs(speed);
        playAt(timeKey);
        start(resolution, audio, hardwareEncode);
    }

    private void start(String resolution, boolean audio, boolean hardwareEncode) {
        setResolution(resolution);
        sound = audio;
        h264 = hardwareEncode;
        playing = true;
        paused = false;
        schedule();
    }

    synchronized void playAt(String time) {
        try {
            playTime = LocalDateTime.parse(time, StubServer.DATE_TIME).atZone(zone).toInstant().toEpochMilli();
            live = false;
        } catch (DateTimeParseException | NullPointerException ignored) {
        }
    }

    synchronized void pause(boolean value) {
        paused = value;
        schedule();
    }

    synchronized void setSpeed(int value) {
        if (value != 0)
            speed = value;
    }

    synchronized void setFrameRate(int value) {
        fps = Math.max(1, Math.min(30, value));
        schedule();
    }

    synchronized void setResolution(String name) {
        switch (String.valueOf(name)) {
            case "LOW": width = 160; height = 90; break;
            case "MEDIUM": width = 320; height = 180; break;
            case "HIGH": width = 640; height = 360; break;
            default: break;
        }
    }

    synchronized void setSound(boolean value) {
        sound = value;
    }

    synchronized void setHardwareEncoding(boolean value) {
        h264 = value;
    }

    synchronized void setLocalZone(boolean value) {
        localZone = value;
    }

    synchronized void stop() {
        stopped = true;
        open = false;
        main.removeCallbacks(tick);
        for (ArrayDeque<Long> q : List.of(videoFrames, audioUnread, audioRead)) {
            q.forEach(Handles::remove);
            q.clear();
        }
        segmentVectors.values().forEach(Handles::remove);
        segmentVectors.clear();
        Handles.remove(snapshot);
        snapshot = 0;
    }

    synchronized void reconnect() {
        open = false;
        stopped = false;
        main.removeCallbacks(tick);
        connect();
    }

    private void schedule() {
        main.removeCallbacks(tick);
        if (open && playing && !paused && !stopped) {
            lastTick = SystemClock.uptimeMillis();
            main.postDelayed(tick, 1000 / fps);
        }
    }

    private void tick() {
        boolean audio;
        synchronized (this) {
            if (!open || !playing || paused || stopped)
                return;
            long now = SystemClock.uptimeMillis(), elapsed = now - lastTick;
            lastTick = now;
            main.postDelayed(tick, 1000 / fps);
            if (!live) {
                playTime = Math.min(playTime + elapsed * speed, server.now());
                long t = nextRecorded(playTime, speed);
                if (t < 0)
                    return;
                playTime = t;
            }
            push(videoFrames, Handles.put(frame(width, height, null)), 4);
            audio = sound;
            if (audio) {
                int samples = 8000 / fps;
                push(audioUnread, Handles.put(new Frame(0, 0, camera.id, ptz.position(), streamTime(), frameZone(),
                        0, 0, 0, Scene.tone(camera.id, audioSamples, samples))), 8);
                audioSamples += samples;
            }
        }
        deliver(CameraWebSocketDataType.cwsdtVideoFrame);
        if (audio)
            deliver(CameraWebSocketDataType.cwsdtAudioFrame);
    }

    private static void push(ArrayDeque<Long> q, long handle, int keep) {
        q.addLast(handle);
        while (q.size() > keep)
            Handles.remove(q.removeFirst());
    }

    private Frame frame(int w, int h, byte[] data) {
        long t = streamTime();
        int type = typeAt(t);
        return new Frame(w, h, camera.id, ptz.position(), t, frameZone(),
                (type >= 0 ? RecordState.REC_VIDEO : RecordState.REC_NONE).swigValue(),
                (type == 1 ? AlarmState.ALARM_ON : AlarmState.ALARM_NONE).swigValue(),
                (ptz.moving() ? PTZState.ptzMoving : PTZState.ptzNone).swigValue(), data);
    }

    private long streamTime() {
        return live ? server.now() : playTime;
    }

    private ZoneId frameZone() {
        return localZone ? ZoneId.systemDefault() : zone;
    }

    synchronized long frame(int queue) {
        if (queue == 0)
            return videoFrames.isEmpty() ? 0 : videoFrames.getLast();
        if (queue != 1 || audioUnread.isEmpty())
            return 0;
        long h = audioUnread.removeFirst();
        push(audioRead, h, 4);
        return h;
    }
    // endregion

    // region Recording schedule: dates and segments
    private int typeAt(long epochMs) {
        return camera.schedule(server.data).typeAt(LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMs), zone), server.nowIn(zone));
    }

    /** The first recorded moment from t on in the play direction, or -1. */
    private long nextRecorded(long t, int direction) {
        long now = server.now();
        for (int i = 0; i < (camera.schedule(server.data).retentionDays + 1) * 1440 && t <= now; i++) {
            if (typeAt(t) >= 0)
                return t;
            LocalDateTime minute = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), zone).truncatedTo(ChronoUnit.MINUTES);
            long start = minute.atZone(zone).toInstant().toEpochMilli();
            t = direction >= 0 ? start + 60_000 : start - 1;
        }
        return -1;
    }

    synchronized void requestDates() {
        post(CameraWebSocketDataType.cwsdtDates);
    }

    /** Days (group zone) with at least one recorded minute, "yyyy-MM-dd" joined by ",". */
    synchronized String dates() {
        StandInData.Schedule s = camera.schedule(server.data);
        LocalDateTime now = server.nowIn(zone);
        List<String> days = new ArrayList<>();
        for (LocalDate d = now.toLocalDate().minusDays(s.retentionDays - 1); !d.isAfter(now.toLocalDate()); d = d.plusDays(1)) {
            if (!s.recordsDay(d.getDayOfWeek()))
                continue;
            for (LocalDateTime m = d.atStartOfDay(); m.toLocalDate().equals(d) && !m.isAfter(now); m = m.plusMinutes(1))
                if (s.typeAt(m, now) >= 0) {
                    days.add(d.toString());
                    break;
                }
        }
        return String.join(",", days);
    }

    synchronized void requestTimeline(int seconds) {
        long t = streamTime();
        LocalDateTime from = LocalDateTime.ofInstant(Instant.ofEpochMilli(t - seconds * 1000L), zone).truncatedTo(ChronoUnit.HOURS);
        LocalDateTime to = LocalDateTime.ofInstant(Instant.ofEpochMilli(t + seconds * 1000L), zone);
        for (LocalDateTime h = from; !h.isAfter(to); h = h.plusHours(1))
            knownHours.add(HOUR_KEY.format(h));
        post(CameraWebSocketDataType.cwsdtTimeSegments);
    }

    synchronized long timeSegments(String key) {
        if (!knownHours.contains(key))
            return 0;
        long h = segmentVectors.computeIfAbsent(key, k -> Handles.put(new SegmentVector(k)));
        SegmentVector v = Handles.get(h, SegmentVector.class);
        v.segments.clear();
        LocalDateTime hour = LocalDateTime.parse(key, HOUR_KEY), now = server.nowIn(zone);
        StandInData.Schedule s = camera.schedule(server.data);
        int[] run = null;
        for (int m = 0; m < 60; m++) {
            LocalDateTime t = hour.plusMinutes(m);
            int type = s.typeAt(t, now);
            int end = t.plusMinutes(1).isAfter(now) ? (int) ChronoUnit.SECONDS.between(hour, now) : (m + 1) * 60;
            if (run != null && run[2] == type && run[1] == m * 60) {
                run[1] = end;
            } else if (type >= 0) {
                run = new int[]{m * 60, end, type};
                v.segments.add(run);
            } else {
                run = null;
            }
        }
        v.segments.removeIf(seg -> seg[1] <= seg[0]);
        return h;
    }
    // endregion

    // region Snapshot and PTZ
    synchronized void requestSnapshot(String path) {
        Handles.remove(snapshot);
        snapshot = 0;
        if (open && !stopped) {
            Frame f = frame(width, height, null);
            int[] px = f.pixels();
            try {
                File file = new File(path);
                if (file.getParentFile() != null)
                    file.getParentFile().mkdirs();
                Files.write(file.toPath(), Scene.jpeg(px, width, height));
                snapshot = Handles.put(new Frame(width, height, camera.id, new double[]{f.pan, f.tilt, f.zoom},
                        f.time, f.zone, f.record, f.alarm, f.ptzState, Scene.rgba(px)));
            } catch (IOException ignored) {
            }
        }
        post(CameraWebSocketDataType.cwsdtSnapShot);
    }

    synchronized long snapshot() {
        return snapshot;
    }

    void ptzMove(int rightLeft, int upDown, boolean stop) {
        ptz.move(rightLeft, upDown, stop);
    }

    void ptzCentre(int x, int y, int width, int height) {
        ptz.centre(x, y, width, height);
    }

    void ptzArea(int x0, int y0, int x1, int y1, int height, int width) {
        ptz.area(x0, y0, x1, y1, height, width);
    }

    long presetVector() {
        return ptz.vectorHandle;
    }

    void requestPresets() {
        post(CameraWebSocketDataType.cwsdtPTZPresets);
    }

    void setPreset(int slot, String name) {
        ptz.setPreset(slot, name);
        requestPresets();
    }

    void goToPreset(int slot) {
        ptz.goToPreset(slot);
        requestPresets();
    }

    void deletePreset(int slot) {
        ptz.deletePreset(slot);
        requestPresets();
    }
    // endregion

    private void post(CameraWebSocketDataType type) {
        server.post(acceptor, type.swigValue(), server.data.latencyMs, () -> !stopped);
    }

    private void deliver(CameraWebSocketDataType type) {
        DataAcceptor a = acceptor.get();
        if (a == null) {
            stop();
            return;
        }
        swigWrappersJNI.SwigDirector_DataAcceptor_dataReady(a, type.swigValue());
    }
}
