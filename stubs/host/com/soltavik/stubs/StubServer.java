// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: the server side of an EMS session — login and password rules, camera
// groups, saved views, notification settings, config values, health and hosted clips. Its answers come
// from StandInData and from what the app has sent; callbacks are posted to the main Looper after the
// call returns, so Robolectric's clock drives them.
package com.soltavik.stubs;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.soltavik.core.DataAcceptor;
import com.soltavik.core.EMSWebSocketDataType;
import com.soltavik.core.LoginStatus;
import com.soltavik.core.swigWrappersJNI;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

public final class StubServer {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter EXPORT_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    private static final long EXPORT_PENDING_MS = 2000;
    private static StubServer instance;

    final StandInData data;
    private final Object application = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final long anchorWall = System.currentTimeMillis();
    private final long anchorUptime = SystemClock.uptimeMillis();
    private final Map<String, UserState> users = new HashMap<>();
    private final Map<Integer, CameraState> cameraStates = new HashMap<>();
    private final List<Clip> clips = new ArrayList<>();
    private final List<EmsSession> sessions = new ArrayList<>();
    private ClipFiles clipFiles;
    private boolean reachable = true;
    private int sessionCounter;

    /** The server of the current Robolectric test: each test (a new Application) starts from the data file. */
    public static synchronized StubServer get() {
        if (instance == null || instance.application != RuntimeEnvironment.getApplication()) {
            if (instance != null && instance.clipFiles != null)
                instance.clipFiles.stop();
            Handles.clear();
            instance = new StubServer(StandInData.load());
        }
        return instance;
    }

    private StubServer(StandInData data) {
        this.data = data;
        for (StandInData.User u : data.users)
            users.put(u.name, new UserState(u));
        for (StandInData.Clip c : data.hostedClips) {
            StandInData.Camera cam = camera(c.cameraId);
            ZoneId zone = zone(cam.group);
            LocalDateTime start = LocalDateTime.parse(c.start, DATE_TIME), end = LocalDateTime.parse(c.end, DATE_TIME);
            Clip clip = new Clip(clips.size() + 1, c.name, c.description, c.creator, c.type, cam, start, end,
                    c.created != null ? LocalDateTime.parse(c.created, DATE_TIME) : end, zone);
            clip.fixedStatus = c.status;
            clips.add(clip);
        }
    }

    // region Driver and test controls
    /** Every logged-in session loses its connection: ewsdtLogin with lsDisconnected. */
    public synchronized void dropConnection() {
        for (EmsSession s : sessions)
            if (!s.closed && s.state == LoginStatus.lsSuccess.swigValue()) {
                s.state = LoginStatus.lsDisconnected.swigValue();
                s.message = "The connection to the server was lost.";
                post(s, EMSWebSocketDataType.ewsdtLogin, 0);
            }
    }

    /** While unreachable, logins and reconnects end in lsTimeOut after the login timeout. */
    public synchronized void setReachable(boolean value) {
        reachable = value;
    }
    // endregion

    // region Clock, zones, callbacks
    /** Wall-clock milliseconds that advance with Robolectric's clock. */
    long now() {
        return anchorWall + SystemClock.uptimeMillis() - anchorUptime;
    }

    static ZoneId zone(StandInData.Group g) {
        try {
            return g.timeZone == null || g.timeZone.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(g.timeZone);
        } catch (Exception e) {
            return ZoneId.systemDefault();
        }
    }

    LocalDateTime nowIn(ZoneId zone) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), zone);
    }

    void post(WeakReference<DataAcceptor> to, int id, long delayMs, BooleanSupplier alive) {
        main.postDelayed(() -> {
            DataAcceptor a = to.get();
            if (a != null && alive.getAsBoolean())
                swigWrappersJNI.SwigDirector_DataAcceptor_dataReady(a, id);
        }, delayMs);
    }

    private void post(EmsSession s, EMSWebSocketDataType type, long delayMs) {
        post(s.acceptor, type.swigValue(), delayMs, () -> !s.closed);
    }

    private void later(long delayMs, Runnable r) {
        main.postDelayed(() -> {
            synchronized (this) {
                r.run();
            }
        }, delayMs);
    }
    // endregion

    // region Login, password, session
    synchronized long login(String host, int port, String user, String password, int timeoutSeconds, DataAcceptor acceptor) {
        EmsSession s = new EmsSession(host, port, user, password, timeoutSeconds, new WeakReference<>(acceptor));
        s.handle = Handles.put(s);
        sessions.add(s);
        authenticate(s);
        return s.handle;
    }

    private void authenticate(EmsSession s) {
        s.state = LoginStatus.lsLoggingIn.swigValue();
        s.message = "";
        if (!reachable || !(data.hosts.isEmpty() || data.hosts.contains(s.host))) {
            later(Math.max(1, s.timeoutSeconds) * 1000L, () -> {
                if (s.state != LoginStatus.lsLoggingIn.swigValue())
                    return;
                s.state = LoginStatus.lsTimeOut.swigValue();
                s.message = "Unable to reach the server at " + s.host + ":" + s.port + ".";
                post(s, EMSWebSocketDataType.ewsdtLogin, 0);
            });
            return;
        }
        later(data.latencyMs, () -> {
            UserState u = users.get(s.userName);
            if (u == null || !u.data.password.equals(s.password)) {
                s.state = LoginStatus.lsFailure.swigValue();
                s.message = "Invalid username or password.";
            } else if (u.data.mustChange) {
                s.user = u;
                s.state = LoginStatus.lsChangePassword.swigValue();
                s.message = "The password must be changed before logging in.";
            } else {
                loggedIn(s, u);
            }
            post(s, EMSWebSocketDataType.ewsdtLogin, 0);
            if (s.state == LoginStatus.lsSuccess.swigValue())
                sendConfig(s);
        });
    }

    private void loggedIn(EmsSession s, UserState u) {
        s.user = u;
        s.state = LoginStatus.lsSuccess.swigValue();
        s.message = "";
        s.sessionId = String.format(Locale.US, "%08x-%04x", (u.data.name + now()).hashCode(), ++sessionCounter);
    }

    private void sendConfig(EmsSession s) {
        post(s, EMSWebSocketDataType.ewsdtConfigValues, 0);
        post(s, EMSWebSocketDataType.ewsdtHardwareID, 0);
    }

    synchronized EmsSession session(long h) {
        return Handles.get(h, EmsSession.class);
    }

    synchronized void logout(long h) {
        EmsSession s = Handles.find(h, EmsSession.class);
        if (s == null)
            return;
        s.closed = true;
        s.state = LoginStatus.lsNotLoggedIn.swigValue();
        s.freeRefs();
        sessions.remove(s);
        Handles.remove(h);
    }

    synchronized void restart(long h) {
        EmsSession s = session(h);
        s.closed = false;
        authenticate(s);
    }

    synchronized void changePassword(long h, String oldPassword, String newPassword) {
        EmsSession s = session(h);
        UserState u = users.get(s.userName);
        String reason;
        if (u == null || !u.data.password.equals(oldPassword))
            reason = "The current password is incorrect.";
        else if (u.data.password.equals(newPassword))
            reason = "The new password must be different from the current password.";
        else
            reason = unmetRules(newPassword);
        if (reason.isEmpty()) {
            u.data.password = newPassword;
            u.data.mustChange = false;
            s.password = newPassword;
            loggedIn(s, u);
        }
        s.passwordResponse = reason;
        later(data.latencyMs, () -> {
            post(s, EMSWebSocketDataType.ewsdtChangePasswordResponse, 0);
            if (reason.isEmpty())
                sendConfig(s);
        });
    }

    private String unmetRules(String p) {
        StandInData.PasswordRules r = data.passwordRules;
        List<String> unmet = new ArrayList<>();
        if (p.length() < r.minimumLength)
            unmet.add("at least " + r.minimumLength + " characters");
        if (r.lower && p.chars().noneMatch(Character::isLowerCase))
            unmet.add("a lowercase letter");
        if (r.upper && p.chars().noneMatch(Character::isUpperCase))
            unmet.add("an uppercase letter");
        if (r.number && p.chars().noneMatch(Character::isDigit))
            unmet.add("a number");
        if (!r.specialCharacters.isEmpty() && p.chars().noneMatch(c -> r.specialCharacters.indexOf(c) >= 0))
            unmet.add("one of " + r.specialCharacters);
        return unmet.isEmpty() ? "" : "The new password needs " + String.join(", ", unmet) + ".";
    }

    synchronized void registerForNotifications(long h, String deviceId, String token) {
        session(h).user().registrations.put(deviceId, token);
    }

    int portalVersion() {
        int[] v = Arrays.stream(data.portalVersion.split("\\.")).mapToInt(Integer::parseInt).toArray();
        return v[0] > 7 || (v[0] == 7 && v.length > 1 && v[1] >= 1) ? 1 : 0;
    }
    // endregion

    // region Camera groups, views, notification settings
    synchronized void requestGroups(long h) {
        EmsSession s = session(h);
        s.groupList();
        post(s, EMSWebSocketDataType.ewsdtServers, data.latencyMs);
    }

    synchronized void requestUserSettings(long h) {
        post(session(h), EMSWebSocketDataType.ewsdtUserDetails, data.latencyMs);
    }

    synchronized int notificationBits(CamRef c) {
        return c.session.user().bits.getOrDefault(c.camera.id, c.camera.notify);
    }

    synchronized void setUserSettings(long h, boolean enabled, int bits, int cameraId, int cameraServerId) {
        UserState u = session(h).user();
        u.data.notificationsEnabled = enabled;
        for (StandInData.Group g : data.groups)
            for (StandInData.Camera c : g.cameras)
                if (c.id == cameraId && c.serverId() == cameraServerId)
                    u.bits.put(c.id, bits & 7);
    }

    synchronized void setNotificationsEnabled(long h, boolean enabled) {
        session(h).user().data.notificationsEnabled = enabled;
    }

    synchronized boolean notificationsEnabled(long h) {
        return session(h).user().data.notificationsEnabled;
    }

    synchronized void requestViews(long h) {
        EmsSession s = session(h);
        s.freeViews();
        for (StandInData.ViewData v : s.user().data.views) {
            CamList list = new CamList();
            for (int[] slot : v.cameras)
                list.cams.add(slot == null ? 0L : s.camHandle(slot[0], slot[1]));
            s.views.add(new Object[]{v.name, Handles.put(list)});
        }
        post(s, EMSWebSocketDataType.ewsdtViews, data.latencyMs);
    }

    synchronized void saveView(long h, String name, long[] camHandles) {
        List<int[]> slots = new ArrayList<>();
        for (long c : camHandles) {
            CamRef ref = c == 0 ? null : Handles.get(c, CamRef.class);
            slots.add(ref == null ? null : new int[]{ref.camera.group.id, ref.camera.id});
        }
        List<StandInData.ViewData> views = session(h).user().data.views;
        StandInData.ViewData view = views.stream().filter(v -> v.name.equals(name)).findFirst().orElse(null);
        if (view == null) {
            view = new StandInData.ViewData();
            view.name = name;
            views.add(view);
        }
        view.cameras = slots;
    }

    synchronized void deleteView(long h, int index) {
        List<StandInData.ViewData> views = session(h).user().data.views;
        if (index >= 0 && index < views.size())
            views.remove(index);
    }
    // endregion

    // region Health
    synchronized void requestHealth(long h) {
        EmsSession s = session(h);
        s.freeHealth();
        String nowUtc = DATE_TIME.format(nowIn(ZoneOffset.UTC));
        for (StandInData.Group g : data.groups) {
            ServerInfo info = new ServerInfo(g, g.online ? nowUtc : g.lastActive);
            for (StandInData.Camera c : g.cameras) {
                boolean online = c.online && g.online;
                String last = online ? nowUtc : c.lastActive != null ? c.lastActive : g.lastActive;
                info.channels.add(Handles.put(new ChannelInfo(c, online, last, s.user().bits.getOrDefault(c.id, c.notify))));
            }
            s.health.add(Handles.put(info));
        }
        post(s, EMSWebSocketDataType.ewsdtServerHealthStatus, data.latencyMs);
    }
    // endregion

    // region Hosted clips
    synchronized void requestClips(long h) {
        post(session(h), EMSWebSocketDataType.ewsdtHostedClips, data.latencyMs);
    }

    synchronized String clipsJson() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Clip c : clips) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hostedClipId", c.id);
            m.put("name", c.name);
            m.put("description", c.description);
            m.put("clipType", c.type);
            m.put("clipCreator", c.creator);
            m.put("serverName", c.camera.group.name);
            m.put("channelName", c.camera.name);
            m.put("fileSize", c.fileSize());
            m.put("percentageComplete", c.percent());
            m.put("clipStatus", c.status());
            m.put("createdDate", inUtc(c.created, c.zone));
            m.put("startTime", inUtc(c.start, c.zone));
            m.put("endTime", inUtc(c.end, c.zone));
            m.put("timezone", c.zone.getId());
            list.add(m);
        }
        return new Gson().toJson(list);
    }

    /** A clip's time, kept in its camera's zone, as the server sends it: in UTC. */
    private static String inUtc(LocalDateTime time, ZoneId zone) {
        return DATE_TIME.format(time.atZone(zone).withZoneSameInstant(ZoneOffset.UTC));
    }

    synchronized String clipUrl(int id) {
        for (Clip c : clips)
            if (c.id == id && c.status() == 3) {
                if (clipFiles == null)
                    clipFiles = new ClipFiles();
                return clipFiles.url(c.id, c.type == 2 ? "exe" : "mp4",
                        c.name + " / " + c.camera.name + " / " + c.start + " - " + c.end, c.fileSize());
            }
        return "";
    }

    synchronized void exportClip(long h, String name, String start, String end, String note, int type, long camHandle) {
        EmsSession s = session(h);
        StandInData.Camera cam = Handles.get(camHandle, CamRef.class).camera;
        ZoneId zone = zone(cam.group), sent = portalVersion() == 1 ? ZoneOffset.UTC : zone;
        LocalDateTime from = null, to = null;
        try {
            from = LocalDateTime.ofInstant(LocalDateTime.parse(start, EXPORT_TIME).atZone(sent).toInstant(), zone);
            to = LocalDateTime.ofInstant(LocalDateTime.parse(end, EXPORT_TIME).atZone(sent).toInstant(), zone);
        } catch (DateTimeParseException ignored) {
        }
        Clip clip = new Clip(clips.size() + 1, name, note, s.userName, type, cam,
                from != null ? from : nowIn(zone), to != null ? to : nowIn(zone), nowIn(zone), zone);
        boolean valid = from != null && to != null && to.isAfter(from)
                && java.time.Duration.between(from, to).toMillis() <= data.maxClipMinutes * 60_000L;
        if (valid) {
            clip.exportStart = SystemClock.uptimeMillis();
            clip.exportMs = Math.max(3000, Math.min(30_000, clip.seconds() * 20));
        } else {
            clip.fixedStatus = 4;
        }
        clips.add(clip);
    }
    // endregion

    // region Server-side camera state (PTZ position and presets)
    synchronized CameraState cameraState(StandInData.Camera c) {
        return cameraStates.computeIfAbsent(c.id, id -> new CameraState(this, c));
    }

    StandInData.Camera camera(int id) {
        for (StandInData.Group g : data.groups)
            for (StandInData.Camera c : g.cameras)
                if (c.id == id)
                    return c;
        throw new IllegalArgumentException("stand-in data: no camera " + id);
    }
    // endregion

    // region Records behind handles
    static final class UserState {
        final StandInData.User data;
        final Map<Integer, Integer> bits = new HashMap<>();
        final Map<String, String> registrations = new HashMap<>();

        UserState(StandInData.User data) {
            this.data = data;
        }
    }

    final class EmsSession {
        final String host, userName;
        final int port, timeoutSeconds;
        final WeakReference<DataAcceptor> acceptor;
        String password, message = "", sessionId = "", passwordResponse = "";
        int state = LoginStatus.lsNotLoggedIn.swigValue();
        boolean closed;
        long handle, groupList;
        UserState user;
        final List<GroupRef> groups = new ArrayList<>();
        final List<Object[]> views = new ArrayList<>();
        final List<Long> health = new ArrayList<>();

        EmsSession(String host, int port, String userName, String password, int timeoutSeconds, WeakReference<DataAcceptor> acceptor) {
            this.host = host;
            this.port = port;
            this.userName = userName;
            this.password = password;
            this.timeoutSeconds = timeoutSeconds;
            this.acceptor = acceptor;
        }

        UserState user() {
            if (user == null)
                throw new IllegalStateException("stand-in server: session of " + userName + " never logged in");
            return user;
        }

        long groupList() {
            if (groupList == 0) {
                List<Long> list = new ArrayList<>();
                for (StandInData.Group g : data.groups) {
                    GroupRef ref = new GroupRef(g);
                    for (StandInData.Camera c : g.cameras)
                        ref.cams.add(Handles.put(new CamRef(this, c)));
                    groups.add(ref);
                    list.add(Handles.put(ref));
                }
                groupList = Handles.put(new GroupList(list));
            }
            return groupList;
        }

        long camHandle(int groupId, int cameraId) {
            groupList();
            for (GroupRef g : groups)
                if (g.group.id == groupId)
                    for (long c : g.cams)
                        if (Handles.get(c, CamRef.class).camera.id == cameraId)
                            return c;
            return 0;
        }

        void freeViews() {
            for (Object[] v : views)
                Handles.remove((Long) v[1]);
            views.clear();
        }

        void freeHealth() {
            for (long h : health) {
                for (long c : Handles.get(h, ServerInfo.class).channels)
                    Handles.remove(c);
                Handles.remove(h);
            }
            health.clear();
        }

        void freeRefs() {
            freeViews();
            freeHealth();
            if (groupList != 0) {
                for (long g : Handles.get(groupList, GroupList.class).groups) {
                    Handles.get(g, GroupRef.class).cams.forEach(Handles::remove);
                    Handles.remove(g);
                }
                Handles.remove(groupList);
            }
        }
    }

    static final class GroupList {
        final List<Long> groups;

        GroupList(List<Long> groups) {
            this.groups = groups;
        }
    }

    static final class GroupRef {
        final StandInData.Group group;
        final List<Long> cams = new ArrayList<>();

        GroupRef(StandInData.Group group) {
            this.group = group;
        }
    }

    static final class CamRef {
        final EmsSession session;
        final StandInData.Camera camera;

        CamRef(EmsSession session, StandInData.Camera camera) {
            this.session = session;
            this.camera = camera;
        }
    }

    static final class CamList {
        final List<Long> cams = new ArrayList<>();
    }

    static final class ServerInfo {
        final StandInData.Group group;
        final String lastActive;
        final List<Long> channels = new ArrayList<>();

        ServerInfo(StandInData.Group group, String lastActive) {
            this.group = group;
            this.lastActive = lastActive == null ? "" : lastActive;
        }
    }

    static final class ChannelInfo {
        final StandInData.Camera camera;
        final boolean online;
        final String lastActive;
        final int bits;

        ChannelInfo(StandInData.Camera camera, boolean online, String lastActive, int bits) {
            this.camera = camera;
            this.online = online;
            this.lastActive = lastActive == null ? "" : lastActive;
            this.bits = bits;
        }
    }

    static final class Requirements {
        final int minimumLength;
        final boolean upper, lower, number;
        final String special;

        Requirements(StandInData.PasswordRules r) {
            minimumLength = r.minimumLength;
            upper = r.upper;
            lower = r.lower;
            number = r.number;
            special = r.specialCharacters == null ? "" : r.specialCharacters;
        }
    }

    static final class Clip {
        final int id, type;
        final String name, description, creator;
        final StandInData.Camera camera;
        final LocalDateTime start, end, created;
        final ZoneId zone;
        int fixedStatus;
        long exportStart, exportMs;

        Clip(int id, String name, String description, String creator, int type, StandInData.Camera camera,
             LocalDateTime start, LocalDateTime end, LocalDateTime created, ZoneId zone) {
            this.id = id;
            this.name = name;
            this.description = description == null ? "" : description;
            this.creator = creator;
            this.type = type;
            this.camera = camera;
            this.start = start;
            this.end = end;
            this.created = created;
            this.zone = zone;
        }

        long seconds() {
            return Math.max(0, java.time.Duration.between(start, end).getSeconds());
        }

        long fileSize() {
            return status() == 3 ? 4096 + seconds() * 2000 : 0;
        }

        /** 1 pending, 2 exporting, 3 completed, 4 aborted, 5 unavailable. */
        int status() {
            if (fixedStatus > 0)
                return fixedStatus;
            long t = SystemClock.uptimeMillis() - exportStart;
            return t < EXPORT_PENDING_MS ? 1 : t < EXPORT_PENDING_MS + exportMs ? 2 : 3;
        }

        int percent() {
            int s = status();
            if (s == 2)
                return (int) ((SystemClock.uptimeMillis() - exportStart - EXPORT_PENDING_MS) * 100 / exportMs);
            return s == 3 ? 100 : 0;
        }
    }
    // endregion
}
