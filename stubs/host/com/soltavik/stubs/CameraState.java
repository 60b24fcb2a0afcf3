// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: a camera's physical PTZ state on the stand-in server — pan/tilt position
// in scene units (moving at a commanded speed as Robolectric's clock passes), zoom 1..8, and 8 preset slots
// that keep a position, a name and a JPEG thumbnail. Its own handle is the preset vector.
package com.soltavik.stubs;

import android.os.SystemClock;

final class CameraState {
    static final int PRESET_SLOTS = 8;
    private static final double SPEED_UNITS_PER_S = 0.5;

    final StandInData.Camera camera;
    final long vectorHandle;
    private final StubServer server;
    private final long[] presets = new long[PRESET_SLOTS];
    private double pan, tilt, zoom = 1, vx, vy;
    private long last = SystemClock.uptimeMillis();

    static final class Preset {
        final String name;
        final double pan, tilt, zoom;
        final byte[] jpeg;

        Preset(String name, double pan, double tilt, double zoom, byte[] jpeg) {
            this.name = name;
            this.pan = pan;
            this.tilt = tilt;
            this.zoom = zoom;
            this.jpeg = jpeg;
        }
    }

    CameraState(StubServer server, StandInData.Camera camera) {
        this.server = server;
        this.camera = camera;
        vectorHandle = Handles.put(this);
        for (StandInData.Preset p : camera.presets)
            store(p.slot, p.name, p.pan, p.tilt, p.zoom);
    }

    /** {pan, tilt, zoom} now. */
    synchronized double[] position() {
        advance();
        return new double[]{pan, tilt, zoom};
    }

    synchronized boolean moving() {
        return vx != 0 || vy != 0;
    }

    /** Speeds -100..100, positive = right / up. */
    synchronized void move(int rightLeft, int upDown, boolean stop) {
        advance();
        vx = stop ? 0 : rightLeft / 100.0 * SPEED_UNITS_PER_S / zoom;
        vy = stop ? 0 : -upDown / 100.0 * SPEED_UNITS_PER_S / zoom;
    }

    /** Centres the view on pixel (x, y) of a width×height view. */
    synchronized void centre(double x, double y, int width, int height) {
        advance();
        pan += (x / width - 0.5) / zoom;
        tilt += (y / height - 0.5) * height / width / zoom;
        clamp();
    }

    synchronized void area(int x0, int y0, int x1, int y1, int height, int width) {
        if (x1 == x0 || y1 == y0)
            return;
        centre((x0 + x1) / 2.0, (y0 + y1) / 2.0, width, height);
        zoom = Math.max(1, Math.min(8, zoom * width / Math.abs(x1 - x0)));
    }

    synchronized void setPreset(int slot, String name) {
        advance();
        store(slot, name, pan, tilt, zoom);
    }

    synchronized void goToPreset(int slot) {
        Preset p = preset(slot);
        if (p == null)
            return;
        advance();
        vx = vy = 0;
        pan = p.pan;
        tilt = p.tilt;
        zoom = p.zoom;
    }

    synchronized void deletePreset(int slot) {
        if (slot >= 0 && slot < PRESET_SLOTS && presets[slot] != 0) {
            Handles.remove(presets[slot]);
            presets[slot] = 0;
        }
    }

    synchronized long presetHandle(int slot) {
        return slot >= 0 && slot < PRESET_SLOTS ? presets[slot] : 0;
    }

    private Preset preset(int slot) {
        long h = presetHandle(slot);
        return h == 0 ? null : Handles.get(h, Preset.class);
    }

    private void store(int slot, String name, double p, double t, double z) {
        if (slot < 0 || slot >= PRESET_SLOTS)
            return;
        deletePreset(slot);
        int[] px = Scene.render(160, 90, camera.id, p, t, z, server.now(), false, false);
        presets[slot] = Handles.put(new Preset(name, p, t, z, Scene.jpeg(px, 160, 90)));
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        pan += vx * (now - last) / 1000.0;
        tilt += vy * (now - last) / 1000.0;
        last = now;
        clamp();
    }

    private void clamp() {
        pan = Math.max(-2, Math.min(2, pan));
        tilt = Math.max(-1.5, Math.min(1.5, tilt));
    }
}
