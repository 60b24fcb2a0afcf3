/*
 * Hosts three tab panes (a multi-screen video view, an alarm notification list and a health
 * dashboard) as child fragments in three FrameLayouts, and shows one at a time under a
 * BottomNavigationView. A tab selection goes from the bar to TabFragmentViewModel.setSelectedTab,
 * and the view model's selected-tab LiveData then drives the pane visibilities. Programmatic
 * switches click the bar item so that they take the same path. The health and alarm view models
 * are scoped to the main navigation graph's back-stack entry rather than to this fragment. A
 * pending push notification stored in SessionHandler is consumed on each resume, and the back
 * button asks the user to log out.
 */
package com.soltavik.nexusmobile.features.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.soltavik.core.VideoPortalVersion;
import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsFragment;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.AlarmNotificationsTabViewModel;
import com.soltavik.nexusmobile.features.alarmnotification.presentation.model.AlarmNotificationsEvent;
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.HealthDashboardEvent;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardFragment;
import com.soltavik.nexusmobile.features.healthdashboard.presentation.HealthDashboardViewModel;
import com.soltavik.nexusmobile.features.multiscreen.MultiScreenFragment;
import com.soltavik.nexusmobile.features.multiscreen.camera_groups.presentation.CameraGroupsDrawerFragment;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
@AndroidEntryPoint
public class TabFragment extends Hilt_TabFragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Filled in by the generated member injector; onCreate already dereferences it, so injection
     * must have happened by then.
     */
    @Inject SessionHandler m_SessionHandler;
    private TabFragmentViewModel m_ViewModel;
    /**
     * Child fragment references; they stay null until onViewCreated finds or adds them.
     */
    @Nullable private MultiScreenFragment m_VideoTabFragment;
    @Nullable private AlarmNotificationsFragment m_AlarmTabFragment;
    @Nullable private HealthDashboardFragment m_HealthTabFragment;
    /**
     * Pane containers whose visibility updateTabVisibilities toggles; they are valid only while
     * the fragment's view exists.
     */
    private FrameLayout m_VideoTab;
    private FrameLayout m_AlarmTab;
    private FrameLayout m_HealthDashboardTab;
    private AlarmNotificationsTabViewModel m_AlarmNotificationsTabViewModel;
    private BottomNavigationView m_BottomNavigationView;
    private HealthDashboardViewModel m_HealthDashboardViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_SessionHandler.getInfoSession().setLoginResponseDelegate(requireMainActivity());
        m_ViewModel = new ViewModelProvider(this).get(TabFragmentViewModel.class);
        // getBackStackEntry throws IllegalArgumentException if nav_graph_main is not on the back
        // stack, so this fragment must be shown inside that graph.
        NavBackStackEntry mainNavBackStackEntry = FragmentKt.findNavController(this).getBackStackEntry(R.id.nav_graph_main);
        // Because the graph entry owns this view model, it outlives this fragment and is the same
        // instance any other destination gets by asking that entry.
        m_HealthDashboardViewModel = new ViewModelProvider(
                mainNavBackStackEntry,
                HiltViewModelFactory.create(
                        requireContext(),
                        mainNavBackStackEntry
                )
        ).get(HealthDashboardViewModel.class);
        m_AlarmNotificationsTabViewModel = new ViewModelProvider(
                mainNavBackStackEntry,
                HiltViewModelFactory.create(
                        requireContext(),
                        mainNavBackStackEntry
                )
        ).get(AlarmNotificationsTabViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        m_VideoTab = view.findViewById(R.id.fragment_multi_screen);
        m_AlarmTab = view.findViewById(R.id.fragment_alarm_notifications_list);
        m_HealthDashboardTab = view.findViewById(R.id.fragment_health_dashboard);
        m_BottomNavigationView = view.findViewById(R.id.bottom_navigation_view);
        m_BottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Back press on the tab screen asks the user to log out
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showConfirmLogoutDialog();
            }
        });
        // Puts a fresh camera-groups fragment into the activity's left drawer each time the view
        // is created, replacing whatever was there.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.left_drawer, new CameraGroupsDrawerFragment()).commit();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the child manager restores earlier children, so they are looked up
        // first; adding unconditionally would put a second copy into each container.
        FragmentManager childFragmentManager = getChildFragmentManager();
        m_VideoTabFragment = ((MultiScreenFragment) childFragmentManager.findFragmentById(R.id.fragment_multi_screen));
        m_AlarmTabFragment = ((AlarmNotificationsFragment) childFragmentManager.findFragmentById(R.id.fragment_alarm_notifications_list));
        m_HealthTabFragment = ((HealthDashboardFragment) childFragmentManager.findFragmentById(R.id.fragment_health_dashboard));

        // A pane is added only when none was found; each add is its own asynchronous commit.
        if (m_VideoTabFragment == null) {
            m_VideoTabFragment = new MultiScreenFragment();
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_multi_screen, m_VideoTabFragment)
                    .commit();
        }

        if (m_AlarmTabFragment == null) {
            m_AlarmTabFragment = new AlarmNotificationsFragment();
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_alarm_notifications_list, m_AlarmTabFragment)
                    .commit();
        }

        if (m_HealthTabFragment == null) {
            m_HealthTabFragment = new HealthDashboardFragment();
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_health_dashboard, m_HealthTabFragment)
                    .commit();
        }

        // The badges follow the view model's counts, and these observers receive updates only
        // while the view lifecycle is at least started.
        m_ViewModel.getNotificationsTabBadgeNumber().observe(getViewLifecycleOwner(), badgeNumber -> setTabBadgeNumber(R.id.alarms_tab, badgeNumber));
        m_ViewModel.getHealthTabBadgeNumber().observe(getViewLifecycleOwner(), badgeNumber -> setTabBadgeNumber(R.id.health_dashboard_tab, badgeNumber));
        // Requests fresh health data each time the view is created, whichever tab is showing.
        m_HealthDashboardViewModel.onEvent(HealthDashboardEvent.Refresh.INSTANCE);
        m_ViewModel.getEmsVersion().observe(
                getViewLifecycleOwner(),
                emsVersion -> {
                    // For the vpvPre710 version only the video tab is offered: it is selected
                    // first, then the bar is hidden so no other tab can be chosen.
                    if (emsVersion == VideoPortalVersion.vpvPre710) {
                        switchToVideoTab();
                        m_BottomNavigationView.setVisibility(View.GONE);
                    }
                    else {
                        m_BottomNavigationView.setVisibility(View.VISIBLE);
                    }
                }
        );
        // LiveData hands a new observer the latest value if one was set, so the pane visibilities
        // are restored after the view is recreated.
        m_ViewModel.getSelectedTabId().observe(getViewLifecycleOwner(), this::handleTabChanged);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the bar mark the item as selected; the panes change later, when the
        // LiveData calls handleTabChanged.
        m_ViewModel.setSelectedTab(item.getItemId());
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so that a selection stored in SessionHandler since the last
        // resume is acted on.
        checkForSelectedPushNotification();
    }

    public void checkForSelectedPushNotification() {
        // Null means nothing is pending; clearing after handling keeps the same notification from
        // being handled again on the next resume.
        String notificationAirshipId = m_SessionHandler.getSelectedNotificationAirshipId();
        if (notificationAirshipId != null) {
            handlePushNotificationSelected(notificationAirshipId);
            m_SessionHandler.clearSelectedNotification();
        }
    }

    /**
     * Needs the view to exist, because switchTab dereferences the bottom bar that onCreateView
     * sets.
     */
    public void handlePushNotificationSelected(@NonNull String notificationAirshipId) {
        requireMainActivity().closeDrawer();
        switchToAlarmTab();
        m_AlarmNotificationsTabViewModel.onEvent(new AlarmNotificationsEvent.SetSelectedAlarmNotificationByAirshipId(notificationAirshipId));
    }

    /**
     * The public switches click the bar item rather than setting the view model directly, so the
     * bar highlight and the visible pane stay in step.
     */
    public void switchToVideoTab() {
        switchTab(R.id.view_video_tab);
    }

    public void switchToAlarmTab() {
        switchTab(R.id.alarms_tab);
    }

    public void switchToHealthTab() {
        switchTab(R.id.health_dashboard_tab);
    }

    /**
     * Cancel has no listener and only dismisses the dialog; the positive button calls the main
     * activity's logout.
     */
    private void showConfirmLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_confirm_logout_title)
                .setMessage(R.string.dialog_confirm_logout_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.dialog_confirm_logout_positive_button, (dialog, id1) -> requireMainActivity().logout());
        requireMainActivity().createAlertDialog(builder).show();
    }

    private void switchTab(int tabId) {
        View bottomNavigationItemView = m_BottomNavigationView.findViewById(tabId);
        // An id with no item in the bar is ignored; otherwise the click fires
        // onNavigationItemSelected as a user tap would.
        if (bottomNavigationItemView != null) {
            bottomNavigationItemView.performClick();
        }
    }

    private void handleTabChanged(int tabId) {
        updateTabVisibilities(tabId);
        // The health pane is refreshed each time it is entered, on top of the refresh in
        // onViewCreated.
        if (tabId == R.id.health_dashboard_tab) {
            m_HealthDashboardViewModel.onEvent(HealthDashboardEvent.Refresh.INSTANCE);
        }
    }

    private void updateTabVisibilities(int tabId) {
        // INVISIBLE keeps each pane laid out. For example, tabId alarms_tab shows the alarm pane
        // and hides the video and health panes, and an unknown id hides all three.
        m_VideoTab.setVisibility(tabId == R.id.view_video_tab ? View.VISIBLE : View.INVISIBLE);
        m_AlarmTab.setVisibility(tabId == R.id.alarms_tab ? View.VISIBLE : View.INVISIBLE);
        m_HealthDashboardTab.setVisibility(tabId == R.id.health_dashboard_tab ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTabBadgeNumber(int tabId, int badgeNumber) {
        // getOrCreateBadge reuses the tab's badge after the first call; a count of 0 or below
        // hides it, and a count of 4 shows the number 4.
        BadgeDrawable badgeDrawable = m_BottomNavigationView.getOrCreateBadge(tabId);

        if (badgeNumber > 0) {
            badgeDrawable.setVisible(true);
            badgeDrawable.setNumber(badgeNumber);
        }
        else {
            badgeDrawable.setVisible(false);
        }
    }
}
