// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: what a stand-in camera "sees". A checkerboard world in the camera's own
// colour (from its id) with three landmarks, viewed at the PTZ position (pan/tilt shift it, zoom enlarges
// it); a bar along the bottom shows the seconds of the stream time, a red mark means recording, a yellow
// border an alarm. Output as raw RGBA bytes, as JPEG, and audio as a PCM tone.
package com.soltavik.stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Scene {
    private static final double[][] LANDMARKS = {{0, 0, 0xFFFFFF}, {1, 0.5, 0xFFD800}, {-1, -0.5, 0x00E0FF}};

    private Scene() {
    }

    /** ARGB pixels, row-major. */
    static int[] render(int w, int h, int cameraId, double pan, double tilt, double zoom, long timeMs,
                        boolean recording, boolean alarm) {
        int base = hsv((cameraId * 0.137) % 1.0, 0.55, 0.85), dark = hsv((cameraId * 0.137) % 1.0, 0.65, 0.45);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            double v = tilt + (y + 0.5 - h / 2.0) / w / zoom;
            for (int x = 0; x < w; x++) {
                double u = pan + (x + 0.5 - w / 2.0) / w / zoom;
                int c = ((int) Math.floor(u * 4) + (int) Math.floor(v * 4)) % 2 == 0 ? base : dark;
                for (double[] l : LANDMARKS)
                    if ((u - l[0]) * (u - l[0]) + (v - l[1]) * (v - l[1]) < 0.06 * 0.06)
                        c = (int) l[2];
                px[y * w + x] = 0xFF000000 | c;
            }
        }
        int barH = Math.max(2, h / 24), barW = (int) (w * (timeMs % 60_000) / 60_000.0);
        for (int y = h - barH; y < h; y++)
            for (int x = 0; x < w; x++)
                px[y * w + x] = x < barW ? 0xFFFFFFFF : 0xFF000000;
        int mark = Math.max(3, h / 16);
        if (recording)
            fill(px, w, w - 2 * mark, mark, mark, mark, 0xFFE00000);
        if (alarm) {
            int b = Math.max(2, h / 60);
            fill(px, w, 0, 0, w, b, 0xFFFFD800);
            fill(px, w, 0, h - barH - b, w, b, 0xFFFFD800);
            fill(px, w, 0, 0, b, h - barH, 0xFFFFD800);
            fill(px, w, w - b, 0, b, h - barH, 0xFFFFD800);
        }
        return px;
    }

    /** R, G, B, A bytes per pixel (what Bitmap.Config.ARGB_8888's copyPixelsFromBuffer reads). */
    static byte[] rgba(int[] px) {
        byte[] out = new byte[px.length * 4];
        for (int i = 0; i < px.length; i++) {
            out[i * 4] = (byte) (px[i] >> 16);
            out[i * 4 + 1] = (byte) (px[i] >> 8);
            out[i * 4 + 2] = (byte) px[i];
            out[i * 4 + 3] = (byte) (px[i] >>> 24);
        }
        return out;
    }

    static byte[] jpeg(int[] px, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** 16-bit signed little-endian mono PCM at 8000 Hz; the phase carries on from the sample index. */
    static byte[] tone(int cameraId, long firstSample, int samples) {
        double hz = 400 + (cameraId % 8) * 50;
        byte[] out = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short s = (short) (0.2 * Short.MAX_VALUE * Math.sin(2 * Math.PI * hz * (firstSample + i) / 8000.0));
            out[i * 2] = (byte) s;
            out[i * 2 + 1] = (byte) (s >> 8);
        }
        return out;
    }

    private static void fill(int[] px, int w, int x0, int y0, int fw, int fh, int c) {
        for (int y = Math.max(0, y0); y < y0 + fh && y * w < px.length; y++)
            for (int x = Math.max(0, x0); x < Math.min(w, x0 + fw); x++)
                px[y * w + x] = c;
    }

    private static int hsv(double hue, double s, double v) {
        double h = hue * 6, f = h - Math.floor(h);
        double p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
        double[] rgb;
        switch ((int) Math.floor(h) % 6) {
            case 0: rgb = new double[]{v, t, p}; break;
            case 1: rgb = new double[]{q, v, p}; break;
            case 2: rgb = new double[]{p, v, t}; break;
            case 3: rgb = new double[]{p, q, v}; break;
            case 4: rgb = new double[]{t, p, v}; break;
            default: rgb = new double[]{v, p, q}; break;
        }
        return ((int) (rgb[0] * 255) << 16) | ((int) (rgb[1] * 255) << 8) | (int) (rgb[2] * 255);
    }
}
