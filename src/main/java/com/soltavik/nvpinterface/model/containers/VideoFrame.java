/*
 * Pairs a video bitmap with its frame time; MediaPlayer passes both to the frame delegate and
 * keeps the latest one.
 */
package com.soltavik.nvpinterface.model.containers;

import android.graphics.Bitmap;

import java.time.LocalDateTime;

public class VideoFrame {

    public final Bitmap bitmap;
    public final LocalDateTime frameTime;

    public VideoFrame(Bitmap bitmap, LocalDateTime frameTime) {
        this.bitmap = bitmap;
        this.frameTime = frameTime;
    }
}
