package com.soltavik.nexusmobile.utilities;

import androidx.appcompat.app.AlertDialog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Class where variables that must persist between Activities and Fragments are stored
 */
public class PersistedVariables {
    /**
     * These statics live as long as the process, not as long as an Activity or Fragment, and are
     * reset when the process restarts.
     */
    public static boolean loggedIn = false;

    public static class Login{
        public static boolean sessionExpired = false;
        public static Instant pausedTime;
    }

    public static class Activity{
        public static List<AlertDialog> registeredAlertDialogs = new ArrayList<>();
        public static boolean isKeyboardDisplayed = false;
    }
}
