package com.soltavik.nvpinterface.utilities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Stores static functions that can be used anywhere for UI changes. They use mainActivity, which
 * the main activity sets as it is created.
 */
public class UIUtility {

    public static Activity mainActivity;

    private static Handler s_BackgroundHandler;

    /**
     * Shows a toast after delayMs milliseconds. Safe from any thread: the toast is posted to the
     * main thread.
     */
    public static void displayToast(@StringRes int messageId, boolean isLong, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showToast(mainActivity != null ? mainActivity.getString(messageId) : null, isLong), delayMs);
    }

    public static void displayToast(String message, boolean isLong, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showToast(message, isLong), delayMs);
    }

    private static void showToast(String message, boolean isLong) {
        if (mainActivity == null) {
            Logger.log("Toast dropped, no activity: " + message, Logger.LogType.UI);
            return;
        }
        Toast.makeText(mainActivity, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the action after delayMs milliseconds, on the main thread, or on a background thread
     * when onBackgroundThread is true.
     */
    public static void delayAction(Runnable action, int delayMs, boolean onBackgroundThread) {
        (onBackgroundThread ? getBackgroundHandler() : new Handler(Looper.getMainLooper())).postDelayed(action, delayMs);
    }

    private static synchronized Handler getBackgroundHandler() {
        if (s_BackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("UIUtilityDelayedActions");
            thread.start();
            s_BackgroundHandler = new Handler(thread.getLooper());
        }
        return s_BackgroundHandler;
    }

    public static boolean isOrientationLandscape() {
        return mainActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The width of the display in pixels, in the current orientation.
     */
    public static int getScreenWidth() {
        return mainActivity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The display of the view: {width in pixels, height in pixels, diagonal in inches}.
     */
    public static double[] getScreenSize(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        double widthInches = metrics.widthPixels / (double) metrics.xdpi;
        double heightInches = metrics.heightPixels / (double) metrics.ydpi;
        double diagonalInches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        return new double[]{metrics.widthPixels, metrics.heightPixels, diagonalInches};
    }
}
