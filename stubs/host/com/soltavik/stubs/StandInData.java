// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: the stand-in server's data (users, groups, cameras, schedules, health,
// hosted clips), read with Gson from stubs/host/stand-in-data.json or the file named by -Dstandin.data.
package com.soltavik.stubs;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

class StandInData {
    List<String> hosts = new ArrayList<>();
    String portalVersion = "7.1.0";
    String supportNumber = "";
    boolean sortByLocation;
    int reconnectAttempts = 3;
    String hardwareId = "";
    int latencyMs = 100;
    int maxClipMinutes = 60;
    boolean hostedClipsAvailable = true;
    PasswordRules passwordRules = new PasswordRules();
    List<User> users = new ArrayList<>();
    List<Group> groups = new ArrayList<>();
    Schedule defaultSchedule = new Schedule();
    List<Clip> hostedClips = new ArrayList<>();

    static class PasswordRules {
        int minimumLength = 1;
        boolean lower, upper, number;
        String specialCharacters = "";
    }

    static class User {
        String name, password;
        boolean mustChange;
        boolean notificationsEnabled = true;
        List<ViewData> views = new ArrayList<>();
    }

    static class ViewData {
        String name;
        /** Up to 8 slots, each [groupId, cameraId] or null. */
        List<int[]> cameras = new ArrayList<>();
    }

    static class Group {
        int id;
        String name, location = "", timeZone = "";
        boolean online = true;
        String lastActive;
        long totalSpace, availableSpace;
        boolean diskReports = true;
        List<Camera> cameras = new ArrayList<>();
    }

    static class Camera {
        int id, channel;
        Integer serverId;
        String name;
        boolean inactive;
        boolean online = true;
        String lastActive;
        int notify;
        Schedule schedule;
        List<Preset> presets = new ArrayList<>();
        transient Group group;

        int serverId() { return serverId != null ? serverId : group.id; }
        boolean reachable() { return !inactive && online && group.online; }
        Schedule schedule(StandInData d) { return schedule != null ? schedule : d.defaultSchedule; }
    }

    static class Preset {
        int slot;
        String name;
        double pan, tilt, zoom = 1;
    }

    /** Recorded on the listed days (all when empty) from..to (group wall clock), except minutes gap[0]..gap[1]
     *  of each hour; minutes alarm[0]..alarm[1] are alarm recordings; kept for retentionDays. */
    static class Schedule {
        List<DayOfWeek> days = new ArrayList<>();
        String from = "00:00", to = "24:00";
        int[] gap = {0, 0};
        int[] alarm = {0, 0};
        int retentionDays = 14;

        boolean recordsDay(DayOfWeek d) { return (days.isEmpty() || days.contains(d)) && minutes(from) < minutes(to); }

        /** -1 not recorded, else a TimeSegmentType swig value (0 normal, 1 alarm). */
        int typeAt(LocalDateTime t, LocalDateTime now) {
            if (t.isAfter(now) || t.toLocalDate().isBefore(now.toLocalDate().minusDays(retentionDays - 1)))
                return -1;
            int minuteOfDay = t.getHour() * 60 + t.getMinute(), m = t.getMinute();
            if (!recordsDay(t.getDayOfWeek()) || minuteOfDay < minutes(from) || minuteOfDay >= minutes(to)
                    || (m >= gap[0] && m < gap[1]))
                return -1;
            return m >= alarm[0] && m < alarm[1] ? 1 : 0;
        }

        private static int minutes(String hhmm) {
            String[] p = hhmm.split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        }
    }

    static class Clip {
        int cameraId;
        String name, description = "", creator = "";
        int type = 1, status = 3;
        String start, end, created;
    }

    static StandInData load() {
        String path = System.getProperty("standin.data");
        File file = path != null ? new File(path) : findDefault();
        try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            StandInData d = new Gson().fromJson(r, StandInData.class);
            for (Group g : d.groups)
                for (Camera c : g.cameras)
                    c.group = g;
            return d;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in: cannot read its data file " + file, e);
        }
    }

    private static File findDefault() {
        String rel = "stubs/host/stand-in-data.json";
        File f = new File(System.getProperty("user.dir"), rel);
        if (f.isFile())
            return f;
        try {
            File dir = new File(StandInData.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile())
                if (new File(dir, rel).isFile())
                    return new File(dir, rel);
        } catch (Exception ignored) {
        }
        return f;
    }
}
