package com.soltavik.nvpinterface.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app needs: posting notifications (alarms, finished
 * downloads) and, on older Android versions, writing shared storage (snapshots, hosted clips).
 */
public class PermissionsHandler {

    /**
     * True once the permissions were asked for and answered, or nothing needed asking.
     */
    public static boolean permissionsChecked = false;

    private static final int PERMISSIONS_REQUEST_CODE = 1001;

    /**
     * Asks UIUtility.mainActivity for every needed permission not yet granted.
     */
    public static void requestPermissions() {
        Activity activity = UIUtility.mainActivity;
        List<String> missing = new ArrayList<>();
        for (String permission : getNeededPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }

        if (missing.isEmpty()) {
            permissionsChecked = true;
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Records the answer to requestPermissions; other request codes are ignored.
     */
    public static void handleOnRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        permissionsChecked = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Logger.log("Permission denied: " + permissions[i], Logger.LogType.PERMISSIONS);
            }
        }
    }

    private static List<String> getNeededPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }
}
