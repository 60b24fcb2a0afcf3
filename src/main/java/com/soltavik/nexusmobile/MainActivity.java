/*
 * Hosts the navigation host and left drawer, and ties the login session to the activity lifecycle.
 * Launch and new intents carry alarm and hardware IDs, which are stored in SessionHandler for the
 * tab screen or for after login. onPause records a timestamp in
 * PersistedVariables.Login.pausedTime; onResume compares it with the preference timeout and logs
 * out once it has passed, while streams are paused and resumed and an alarm cleanup task runs
 * between onResume and onPause. Login responses drive a connection-lost dialog and a reconnecting
 * dialog, each of which hides the other shortly after appearing, and their visibility survives
 * recreation through the saved state. Dialogs made with createAlertDialog are tracked so logout
 * can dismiss them.
 */
package com.soltavik.nexusmobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.soltavik.core.LoginStatus;
import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.features.alarmnotification.domain.model.AlarmNotification;
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository;
import com.soltavik.nexusmobile.features.hostedclips.shared.data.HostedClipDownloadsObserver;
import com.soltavik.nexusmobile.features.tabfragment.TabFragment;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;
import com.soltavik.nexusmobile.utilities.NexusMobileUIUtility;
import com.soltavik.nexusmobile.utilities.PersistedVariables;
import com.soltavik.nvpinterface.utilities.Interfaces;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.PermissionsHandler;
import com.soltavik.nvpinterface.utilities.UIUtility;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

//Main activity; reachable from elsewhere in the code through NexusMobileUIUtility.mainActivity and UIUtility.mainActivity
public class MainActivity extends Hilt_MainActivity implements Interfaces.InfoSessionLoginResponseDelegate {

    /**
     * Bundle keys that record which connection dialog was up when state was saved, so onCreate can
     * reopen it.
     */
    private static final String STATE_KEY_CONNECTION_LOST_DIALOG_SHOWING = "MainActivity:connectionLostDialogShowing";
    private static final String STATE_KEY_RECONNECTING_DIALOG_SHOWING = "MainActivity:reconnectingDialogShowing";

    private DrawerLayout m_DrawerLayout;
    private FrameLayout m_LeftDrawer;
    private FrameLayout m_DisabledOverlay;
    /**
     * A new executor is created in each onResume and shut down in onPause, so cleanup runs only in
     * the foreground; onPause relies on onResume having assigned it.
     */
    private ScheduledExecutorService m_AlarmCleanupExecutor;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private HostedClipDownloadsObserver m_HostedClipDownloadsObserver;
    /**
     * Null until first shown; a dismissed dialog stays referenced, so the showing checks test
     * isShowing and not only null.
     */
    private AlertDialog m_ConnectionLostDialog;
    private AlertDialog m_ReconnectingDialog;
    /**
     * Observed with observeForever and no lifecycle owner, so onDestroy must remove the observer
     * explicitly.
     */
    private LiveData<Integer> m_UnacknowledgedCount;
    private Observer<Integer> m_UnacknowledgedCountObserver;

    /**
     * The injected fields are package-private so MainActivity_MembersInjector, in the same
     * package, can assign them directly.
     */
    @Inject
    SessionHandler m_SessionHandler;
    @Inject
    AlarmNotificationRepository m_AlarmNotificationRepository;
    @Inject
    EmsRepository m_EmsRepository;
    @Inject
    PreferenceRepository m_PreferenceRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static references are set before super.onCreate, so code that reaches the activity
        // through them during that call already sees this instance.
        NexusMobileUIUtility.mainActivity = this;
        UIUtility.mainActivity = this;
        // Hilt fills the @Inject fields during super.onCreate, so they are read only after this
        // call.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            String notificationId = intent.getStringExtra("alarm_id"), hardwareId = intent.getStringExtra("ncs_hardware_id");

            //Notification launch, clear currently selected notification and alarm if notificationID is null
            if(notificationId == null && intent.getPackage() != null) {
                // An intent with a package set but no alarm_id stores an empty ID; an intent with
                // neither keeps null.
                notificationId = "";
            }

            m_SessionHandler.setSelectedNotificationIds(notificationId, hardwareId);
            // Later getIntent calls return null, so these extras are consumed only here.
            setIntent(null);
        }

        setContentView(R.layout.activity_main);

        m_DrawerLayout = findViewById(R.id.drawer_layout);
        m_LeftDrawer = findViewById(R.id.left_drawer);
        m_DisabledOverlay = findViewById(R.id.screen_disabled_black_tint_overlay);
        m_DisabledOverlay.setOnClickListener(view -> {}); //This empty OnClickListener makes the disabled overlay consume clicks so they don't reach the views underneath.

        //Request permissions if they haven't been checked yet
        if(!PermissionsHandler.permissionsChecked) {
            PermissionsHandler.requestPermissions();
        }

        // Drops a pause time left by an earlier instance, so the first onResume of this instance
        // cannot treat the session as expired.
        if (PersistedVariables.Login.pausedTime != null) {
            PersistedVariables.Login.pausedTime = null;
        }

        m_HostedClipDownloadsObserver = new HostedClipDownloadsObserver(this, m_SessionHandler);
        // The true argument also reports changes to descendant URIs of
        // HostedClipDownloadsObserver.URI.
        getContentResolver().registerContentObserver(HostedClipDownloadsObserver.URI, true, m_HostedClipDownloadsObserver);

        //Keyboard display check
        final View activityRootView = findViewById(android.R.id.content).getRootView();
        // Runs on every layout pass. Example: a root height of 2000 px and a visible bottom of
        // 1400 px leave a 600 px gap, which exceeds 300 px (15%), so the keyboard counts as shown;
        // a 100 px gap does not.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = activityRootView.getRootView().getHeight();

            // if more than 15% of the screen, its probably a keyboard
            PersistedVariables.Activity.isKeyboardDisplayed = screenHeight - r.bottom > screenHeight * 0.15;
        });

        // ANDROID_ID identifies the device to SessionHandler.
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        m_SessionHandler.setDeviceID(deviceId);
        //Get the firebase instance ID and pass its token to the session handler.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::handleGetFirebaseInstanceIdComplete);

        // At most one dialog is restored; if both flags were saved as true, only the
        // connection-lost dialog reappears.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(STATE_KEY_CONNECTION_LOST_DIALOG_SHOWING)) {
                showConnectionLostDialog();
            } else if (savedInstanceState.getBoolean(STATE_KEY_RECONNECTING_DIALOG_SHOWING)) {
                showReconnectingDialog();
            }
        }

        m_UnacknowledgedCount = m_AlarmNotificationRepository.getUnacknowledgedCount();
        m_UnacknowledgedCountObserver = integer -> ShortcutBadger.applyCount(getApplicationContext(), integer);
        // The badge number tracks the unacknowledged count even while the activity is stopped,
        // until onDestroy removes the observer.
        m_UnacknowledgedCount.observeForever(m_UnacknowledgedCountObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This check must come before pausedTime is cleared below, because sessionHasExpired reads
        // it.
        if (sessionHasExpired()) {
            handleSessionExpired();
        }

        PersistedVariables.Login.pausedTime = null;
        m_SessionHandler.resumeAllStreams();

        //Every minute, disable alarms older than 30 minutes
        m_AlarmCleanupExecutor = new ScheduledThreadPoolExecutor(1);
        // 30 * 60000 = 1,800,000 ms, which is 30 minutes. The first run is immediate, and each
        // later run starts one minute after the previous one ends. A fresh executor is needed per
        // resume because a shut-down executor cannot be rescheduled.
        m_AlarmCleanupExecutor.scheduleWithFixedDelay(() -> m_AlarmNotificationRepository.disableAllAlarmsLongerThanFromJava(30 * 60000), 0, 1, TimeUnit.MINUTES);
    }

    /**
     * on pause, pause camera streams
     */
    @Override
    protected void onPause() {
        super.onPause();

        // sessionHasExpired reads this timestamp on the next resume.
        PersistedVariables.Login.pausedTime = Instant.now();
        m_SessionHandler.pauseAllStreams(true);

        // shutdown lets a running cleanup finish but stops further runs.
        m_AlarmCleanupExecutor.shutdown();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate to reopen the same dialog after recreation.
        outState.putBoolean(STATE_KEY_CONNECTION_LOST_DIALOG_SHOWING, connectionLostDialogShowing());
        outState.putBoolean(STATE_KEY_RECONNECTING_DIALOG_SHOWING, reconnectingDialogShowing());
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and observers removed before the activity is torn down, so none
        // outlive it.
        hideConnectionLostDialog();
        hideReconnectingDialog();
        getContentResolver().unregisterContentObserver(m_HostedClipDownloadsObserver);
        m_UnacknowledgedCount.removeObserver(m_UnacknowledgedCountObserver);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        View drawer = findViewById(R.id.left_drawer);
        // Back closes an open drawer first and only otherwise takes the default back behaviour.
        if(m_DrawerLayout.isDrawerOpen(drawer)) {
            m_DrawerLayout.closeDrawer(drawer);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String notificationId = intent.getStringExtra("alarm_id"), hardwareId = intent.getStringExtra("ncs_hardware_id");

        // An intent with neither an alarm_id nor a package is ignored.
        if (notificationId == null && intent.getPackage() == null) {
            return;
        }

        //Notification launch, set notificationID to create a group
        if(notificationId == null && intent.getPackage() != null) {
            // The empty hardware ID also skips the wrong-EMS check below, because that check needs
            // a non-empty ID.
            notificationId = "notification group";
            hardwareId = "";
        }

        // An expired session only stores the IDs here; the logout itself comes from the onResume
        // that follows onNewIntent.
        if(sessionHasExpired()) {
            //If the session has expired, save the ID's so they can be selected on login
            m_SessionHandler.setSelectedNotificationIds(notificationId, hardwareId);
            return;
        }

        // The fragment is looked up up front but only used in the final branch.
        Fragment fragment = getTopBackStackFragment();
        //If the user is not logged in, navigate to the login screen and save the IDs for when the user reaches the main screen.
        if (!PersistedVariables.loggedIn) {
            m_SessionHandler.setSelectedNotificationIds(notificationId, hardwareId);

            NavDirections navDirections = NavGraphMainDirections.actionGlobalLoginFragment();
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(navDirections);
        } else if (!hardwareId.isEmpty() && !m_SessionHandler.getInfoSession().getEms().getHardwareId().equals(hardwareId)) {
            showNotificationWrongEmsDialog(notificationId, hardwareId);
        } else {
            m_SessionHandler.setSelectedNotificationIds(notificationId, hardwareId);

            // When the tab screen is already on top it rechecks the selection in place instead of
            // navigating to itself.
            if (fragment instanceof TabFragment) {
                ((TabFragment) fragment).checkForSelectedPushNotification();
            } else {
                NavDirections navDirections = NavGraphMainDirections.actionGlobalTabFragment();
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(navDirections);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionsHandler.handleOnRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void handleLoginResponse(LoginStatus loginStatus, String errorMessage) {
        // Both success and change-password count as connected, so both dialogs are closed.
        if (loginStatus == LoginStatus.lsSuccess || loginStatus == LoginStatus.lsChangePassword) {
            hideConnectionLostDialog();
            hideReconnectingDialog();
        } else if (!connectionLostDialogShowing()) {
            // Posted to the UI thread because the dialog must be shown there; the guard above
            // prevents a second connection-lost dialog.
            runOnUiThread(this::showConnectionLostDialog);
        }
    }

    /**
     * Returns the first child of the nav host's fragment manager, which is the displayed
     * destination. It returns null only when the nav host is missing; with no children, get(0)
     * throws.
     */
    public Fragment getTopBackStackFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment == null) {
            return null;
        }

        return fragment.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Logs the user out and navigates to the login fragment
     */
    public void logout() {
        // The logged-in flag is cleared before the session logout and the navigation to login.
        PersistedVariables.loggedIn = false; //Clear login variables
        m_SessionHandler.logout();

        NavDirections navDirections = NavGraphMainDirections.actionGlobalLoginFragment();
        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(navDirections);

        // Dismisses the registered dialogs that are showing, then empties the list so none remain
        // tracked.
        for (int i = 0; i < PersistedVariables.Activity.registeredAlertDialogs.size(); i++) {
            if (PersistedVariables.Activity.registeredAlertDialogs.get(i).isShowing()) {
                PersistedVariables.Activity.registeredAlertDialogs.get(i).dismiss();
            }
        }
        PersistedVariables.Activity.registeredAlertDialogs.clear();

        closeDrawer();
    }

    public void openDrawer() {
        // Posting runs the drawer change on the UI thread after pending view work, so these
        // methods can be called from any thread.
        m_DrawerLayout.post(() -> m_DrawerLayout.openDrawer(m_LeftDrawer));
    }

    public void closeDrawer() {
        m_DrawerLayout.post(() -> m_DrawerLayout.closeDrawer(m_LeftDrawer));
     }

    public void toggleDrawer() {
        // isDrawerVisible is true while the drawer is even partly on screen, so toggling
        // mid-animation closes it.
        if (isDrawerVisible()) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    private boolean isDrawerVisible() {
        return m_DrawerLayout.isDrawerVisible(m_LeftDrawer);
    }

    public boolean isKeyboardDisplayed() {
        return PersistedVariables.Activity.isKeyboardDisplayed;
    }

    /**
     * Every dialog created here is registered until it is dismissed, so logout can dismiss it.
     */
    public AlertDialog createAlertDialog(AlertDialog.Builder builder) {
        // The dialog is registered but not shown; it leaves the list through its dismiss listener,
        // and the caller is responsible for showing it.
        AlertDialog alertDialog = builder.create();
        PersistedVariables.Activity.registeredAlertDialogs.add(alertDialog);
        alertDialog.setOnDismissListener(dialogInterface -> PersistedVariables.Activity.registeredAlertDialogs.remove(dialogInterface));
        return alertDialog;
    }

    public void showAlertDialog(AlertDialog.Builder builder) {
        runOnUiThread(() -> createAlertDialog(builder).show());
    }

    /**
     * Makes the loading icon and disabled overlay appear/disappear and blocks user interaction.
     *
     * @param show If true, the loading icon is visible
     */
    public void displayLoadingIcon(boolean show) {
        // While visible, the overlay swallows touches through its empty click listener; INVISIBLE
        // keeps its layout space.
        runOnUiThread(() -> m_DisabledOverlay.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
    }

    public void showNotificationWrongEmsDialog(AlarmNotification notification) {
        // The notification's airship ID is used as the notification ID.
        showNotificationWrongEmsDialog(notification.getAirshipId(), notification.getHardwareId());
    }

    public void showNotificationWrongEmsDialog(String notificationId, String hardwareId) {
        AlertDialog.Builder builder;

        // If no EMS is known for the hardware ID, only an informational dialog is shown. Otherwise
        // the user can confirm, which stores the selection and logs out so it can be used after
        // logging in to the other EMS.
        if(m_EmsRepository.getEms(hardwareId) == null) {
           builder = new AlertDialog.Builder(this).setTitle(R.string.dialog_notification_deleted_ems_title).setMessage(R.string.dialog_notification_deleted_ems_message).setPositiveButton(R.string.ok, null);
        } else {
            builder = new AlertDialog.Builder(this).setTitle(R.string.dialog_notification_wrong_ems_title).setMessage(R.string.dialog_notification_wrong_ems_message).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.dialog_notification_wrong_ems_positive_button, (dialogInterface, i) -> {
                m_SessionHandler.setSelectedNotificationIds(notificationId, hardwareId);
                logout();
            }).setCancelable(false);
        }

        createAlertDialog(builder).show();
    }

    private void handleSessionExpired() {
        // The expiry flag is set before logout navigates to the login screen.
        PersistedVariables.Login.sessionExpired = true;
        logout();
    }

    /**
     * @return true if paused time is not null, there is an EMS session, and at least the session time out in minutes has passed since the pause.
     */
    private boolean sessionHasExpired() {
        // Example: with a 15-minute timeout, a pause 14 min 59 s ago gives toMinutes() = 14, so
        // the session has not expired; at 15 min it has. A null EMS session ID never counts as
        // expired.
        return PersistedVariables.Login.pausedTime != null && m_SessionHandler.getInfoSession().getEMSSessionID() != null && Duration.between(PersistedVariables.Login.pausedTime, Instant.now()).toMinutes() >= m_PreferenceRepository.getSessionTimeoutMinutes();
    }

    private void handleGetFirebaseInstanceIdComplete(@NonNull Task<InstanceIdResult> task) {
        // On failure the error is logged and no FCM token is passed on.
        if (!task.isSuccessful()) {
            Logger.log("getInstanceId failed", Logger.LogType.MISC, task.getException());
            return;
        }

        m_SessionHandler.setFCMToken(task.getResult().getToken());
    }

    private void showConnectionLostDialog() {
        if (connectionLostDialogShowing()) {
            return;
        }

        // Both buttons get null listeners here and are wired after show, so clicking them does not
        // dismiss the dialog automatically; pressing reconnect leaves it up until the reconnecting
        // dialog replaces it.
        m_ConnectionLostDialog = createAlertDialog(new AlertDialog.Builder(this).setTitle(R.string.dialog_connection_lost_title).setMessage(R.string.dialog_connection_lost_message).setPositiveButton(R.string.dialog_connection_lost_positive_button, null).setNegativeButton(R.string.dialog_connection_lost_negative_button, null).setCancelable(false));

        m_ConnectionLostDialog.setOnShowListener(di -> {
            Button logoutButton = m_ConnectionLostDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            logoutButton.setOnClickListener((View view) -> {
                logout();
                m_ConnectionLostDialog.dismiss();
            });

            Button reconnectButton = m_ConnectionLostDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            reconnectButton.setOnClickListener((View view) -> attemptToReconnect());
        });
        m_ConnectionLostDialog.show();

        // Hide the reconnecting dialog after a short delay
        UIUtility.delayAction(this::hideReconnectingDialog, 50, false);
    }

    private void hideConnectionLostDialog() {
        // The null check covers a dialog that was never created.
        if (m_ConnectionLostDialog != null) {
            m_ConnectionLostDialog.dismiss();
        }
    }

    private void attemptToReconnect() {
        // The reconnecting dialog is hidden by handleLoginResponse on success, or replaced by the
        // connection-lost dialog when a failure response arrives.
        m_SessionHandler.getInfoSession().sendRestartEMSWebSocketRequest();
        showReconnectingDialog();
    }

    private void showReconnectingDialog() {
        if (reconnectingDialogShowing()) {
            return;
        }

        // Not cancelable, so the only ways to close it are the logout button or a login response.
        m_ReconnectingDialog = createAlertDialog(new AlertDialog.Builder(this).setTitle(R.string.dialog_connection_lost_title).setMessage(R.string.dialog_reconnecting_message).setView(new ProgressBar(this)).setNegativeButton(R.string.dialog_connection_lost_negative_button, (dialogInterface, i) -> {
            logout();
            dialogInterface.dismiss();
        }).setCancelable(false));

        m_ReconnectingDialog.show();

        // Hide the connection lost dialog after a short delay
        UIUtility.delayAction(this::hideConnectionLostDialog, 50, false);
    }

    private void hideReconnectingDialog() {
        if (m_ReconnectingDialog != null) {
            m_ReconnectingDialog.dismiss();
        }
    }

    /**
     * Used by onSaveInstanceState and by the guards that prevent duplicate dialogs.
     */
    private boolean connectionLostDialogShowing() {
        return m_ConnectionLostDialog != null && m_ConnectionLostDialog.isShowing();
    }

    private boolean reconnectingDialogShowing() {
        return m_ReconnectingDialog != null && m_ReconnectingDialog.isShowing();
    }
}
