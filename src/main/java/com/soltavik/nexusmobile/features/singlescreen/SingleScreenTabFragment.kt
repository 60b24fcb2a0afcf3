/*
 * Shows one camera session as a pager with a live page and a playback page, or only a playback
 * page when the session is playback-only, plus a toolbar menu, playback controls and a timeline.
 * State comes from a view model shared across a navigation graph, and LiveData observers keep
 * buttons, menu items and the timeline in step with it. Button taps, menu picks and timeline
 * callbacks go either to that view model or straight to its main video session. Because the
 * fragment acts as the timeline's delegate, a seek from the timeline or the date picker also moves
 * the pager to the playback page. Back navigation and clip export both read session state before
 * they navigate.
 */
package com.soltavik.nexusmobile.features.singlescreen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltavik.core.VideoState
import com.soltavik.nexusmobile.MainActivity
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenTabBinding
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nvpinterface.model.camera.TimeSegment
import com.soltavik.nvpinterface.utilities.Constants
import com.soltavik.nvpinterface.utilities.Interfaces
import com.soltavik.utilities.navigate
import com.soltavik.utilities.setEnabled
import com.soltavik.utilities.toCalendar
import com.google.android.material.tabs.TabLayoutMediator
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint
class SingleScreenTabFragment : Hilt_SingleScreenTabFragment(), Interfaces.TimelineViewDelegate {

    @Inject lateinit var sessionHandler: SessionHandler

    /**
     * Scoped to the singleScreenTabFragmentGraph navigation graph, so other destinations in that
     * graph share this instance, and it outlives this fragment's view.
     */
    private val _viewModel: SingleScreenViewModel by hiltNavGraphViewModels(R.id.singleScreenTabFragmentGraph)

    /**
     * The playback page is index 1 when a live page sits at 0, and index 0 when the pager holds
     * only one page.
     */
    private val playbackTabPosition: Int get() =
        if (!_viewModel.playbackOnly) 1 else 0

    /**
     * Chosen by the selected tab. It reads lateinit fields, so it throws if the matching child
     * fragment has not yet been created or picked up.
     */
    private val currentFragment: Fragment get() =
        if (_binding.tabLayoutLivePlayback.selectedTabPosition == playbackTabPosition) _playbackFragment
        else _liveFragment

    private lateinit var _binding: FragmentSingleScreenTabBinding
    /**
     * Set either by the adapter's createFragment or by the child-fragment lookup in onViewCreated.
     */
    private lateinit var _playbackFragment: SingleScreenPlaybackFragment
    private lateinit var _liveFragment: SingleScreenLiveFragment
    /**
     * Kept so the picker can be dismissed when the view is destroyed.
     */
    private var _datePickerDialog: DatePickerDialog? = null
    /**
     * Looked up once here, then shown or hidden by the connection observer.
     */
    private var _exportClipMenuItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSingleScreenTabBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.toolbarSingleScreen.apply {
            title = _viewModel.mainVideoSession.camera.name
            inflateMenu(R.menu.fragment_single_screen_tab)
            inflateMenu(R.menu.general_menu_items)
            setNavigationOnClickListener { handleBackPressed() }
            // Toolbar menu clicks go through onOptionsItemSelected, so the toolbar and any options
            // menu share one handler.
            setOnMenuItemClickListener(::onOptionsItemSelected)
            _exportClipMenuItem = menu.findItem(R.id.menu_item_export_clip)

            // Without hosted clips, both the hosted-clips item and the export item are hidden. The
            // connection observer also checks this condition, so a later reconnect cannot bring
            // the export item back.
            if (!sessionHandler.infoSession.hostedClipsAvailable()) {
                val menuItem = menu.findItem(R.id.menu_item_hosted_clips)
                menuItem?.isVisible = false
                _exportClipMenuItem?.isVisible = false
            }
        }

        // The adapter is set before TabLayoutMediator.attach, because attach throws when the pager
        // has no adapter.
        _binding.pagerLivePlayback.adapter = SingleScreenFragmentAdapter()

        TabLayoutMediator(_binding.tabLayoutLivePlayback, _binding.pagerLivePlayback) { tab, position ->
            tab.text =
                if (position == playbackTabPosition) getString(R.string.label_tab_single_screen_playback)
                else getString(R.string.label_tab_single_screen_live)
        }.attach()

        // Restores the playback page without animation when the shared view model already reports
        // playback, for example after the view is recreated.
        if (_viewModel.inPlayback.value == true) switchToPlaybackTab(false)

        // Tied to viewLifecycleOwner, so the callback is removed along with the view and is not
        // added twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        })

        _binding.playbackToolbar.apply {
            cameraSettings.setOnClickListener { handleCameraSettingsButton() }
            rewindButton.setOnClickListener { handleRewindButton() }
            playOrPauseButton.setOnClickListener { handlePlayPauseButton() }
            fastForwardButton.setOnClickListener { handleFastForwardButton() }
            snapshotButton.setOnClickListener { handleSnapshotButton() }
        }

        _binding.showLandscapeControlsButton?.setOnClickListener {
            _viewModel.toggleLandscapeControlsShowing()
        }

        _binding.snapshotButton?.setOnClickListener { handleSnapshotButton() }

        // Null times are skipped, so the timeline keeps its last position.
        _viewModel.timelineTime.observe(viewLifecycleOwner) { time ->
            if (time == null) return@observe
            _binding.cameraTimelineView.updateTime(time)
        }

        _viewModel.connected.observe(viewLifecycleOwner) { connected ->
            _exportClipMenuItem?.isVisible = connected && sessionHandler.infoSession.hostedClipsAvailable()
        }

        // Rewind, fast forward and timeline scrubbing are enabled only during playback.
        _viewModel.inPlayback.observe(viewLifecycleOwner) { isInPlayback ->
            _binding.playbackToolbar.rewindButton.setEnabled(R.drawable.ic_rewind, isInPlayback)
            _binding.playbackToolbar.fastForwardButton.setEnabled(R.drawable.ic_fast_forward, isInPlayback)
            _binding.cameraTimelineView.scrubbingEnabled = isInPlayback
        }

        // The button shows the action a tap would perform: a play icon while paused, a pause icon
        // while playing.
        _viewModel.isPaused.observe(viewLifecycleOwner) { isPaused ->
            if (isPaused)
                _binding.playbackToolbar.playOrPauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play))
            else
                _binding.playbackToolbar.playOrPauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_pause))
        }

        // Each time the view is created, the activity's left drawer gets a new settings fragment,
        // committed through the activity's fragment manager because the drawer belongs to the
        // activity.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.left_drawer, CameraSettingsFragment())
            .commit()

        // Pick up child fragments already held by the child fragment manager
        if (!this::_liveFragment.isInitialized) {
            // After recreation, FragmentStateAdapter restores its pages without calling
            // createFragment, so this lookup is the only place these fields get set.
            childFragmentManager.fragments.filterIsInstance<SingleScreenLiveFragment>().firstOrNull()?.let { liveFragment ->
                _liveFragment = liveFragment
            }
        }

        if (!this::_playbackFragment.isInitialized) {
            childFragmentManager.fragments.filterIsInstance<SingleScreenPlaybackFragment>().firstOrNull()?.let { playbackFragment ->
                _playbackFragment = playbackFragment
            }
        }

        // Sets the play icon straight from the session's own pause flag, apart from the isPaused
        // LiveData.
        if (_viewModel.mainVideoSession.isPaused) _binding.playbackToolbar.playOrPauseButton
            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play))
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume, so timeline seeks, speed changes and range requests reach the
        // delegate methods below. The orientation is left to the system so the screen can rotate.
        _binding.cameraTimelineView.setDelegate(this)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Allowing state loss lets the dismiss go through even if the view is torn down after
        // state was saved.
        _datePickerDialog?.dismissAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleBackPressed()
            R.id.menu_item_disconnect -> {
                // The selected session is removed only if it still exists. Navigation up happens
                // either way.
                val sessionIndex = sessionHandler.selectedVideoSessionIndex
                if (sessionHandler.getVideoSession(sessionIndex) != null)
                    sessionHandler.removeVideoSession(sessionIndex)
                findNavController().navigateUp()
            }
            R.id.menu_item_export_clip -> {
                // Falls back to the device's current time when the timeline has not reported one.
                val currentTime = _viewModel.timelineTime.value ?: LocalDateTime.now()

                // Warns first when the app uses local time but the camera has no time zone of its
                // own.
                if (sessionHandler.infoSession.useLocalTime && _viewModel.mainVideoSession.camera.timeZoneId == null)
                    showExportClipTimeZoneWarning(currentTime)
                else
                    navigateToExportClipFragment(currentTime)
            }
            R.id.menu_item_help -> {
                val navigationDirections =
                    SingleScreenTabFragmentDirections.actionSingleScreenTabFragmentToSingleScreenHelpFragment()
                navigate(navigationDirections)
            }
            R.id.menu_item_hosted_clips -> {
                val navDirections =
                    SingleScreenTabFragmentDirections.actionSingleScreenTabFragmentToHostedClipsFragment()
                findNavController().navigate(navDirections)
            }
            R.id.menu_item_log_out -> (requireActivity() as MainActivity).logout()
            R.id.menu_item_playback_calendar -> handleCalendarButton()
            R.id.menu_item_settings -> {
                val navigationDirections =
                    SingleScreenTabFragmentDirections.actionSingleScreenTabFragmentToNavGraphSettings()
                findNavController().navigate(navigationDirections)
            }
            R.id.menu_item_support_information -> {
                val navigationDirections =
                    SingleScreenTabFragmentDirections
                        .actionSingleScreenTabFragmentToSupportInfoFragment()
                findNavController().navigate(navigationDirections)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Every handled item returns true. Unmatched ids return the superclass result instead.
        return true

    }

    override fun getSegmentsForHour(time: LocalDateTime): List<TimeSegment> =
        _viewModel.mainVideoSession.getSegmentsForHour(time)

    /**
     * Switches to the playback page before sending the seek, so the seeked video shows on the
     * visible page.
     */
    override fun sendSeekRequest(time: LocalDateTime) {
        switchToPlaybackTab()
        _viewModel.mainVideoSession.sendSeekRequest(time)
    }

    override fun sendSpeedChangeRequest(speed: Int) {
        // When paused, the state is toggled first, so a speed change also resumes play.
        if (_viewModel.mainVideoSession.isPaused) _viewModel.togglePlayPauseState()
        _viewModel.mainVideoSession.sendPlaybackSpeedChangeRequest(speed)
    }

    /**
     * A single toggle serves both directions, so this call also un-pauses a paused session.
     */
    override fun sendPauseRequest() { _viewModel.togglePlayPauseState() }

    override fun requestUpdatesForRange(currentRangeInSeconds: Int) {
        _viewModel.mainVideoSession.requestTimelineUpdatesForRange(currentRangeInSeconds)
    }

    /**
     * A paused stream is resumed before leaving. The selected session is cleared before navigating
     * up, so the previous screen sees no selection.
     */
    private fun handleBackPressed() {
        if (_viewModel.mainVideoSession.isPaused)
            _viewModel.mainVideoSession.sendResumeStreamRequest()
        sessionHandler.clearSelectedVideoSession()
        findNavController().navigateUp()
    }

    /**
     * Does nothing when playback-only, because page 0 is then already the playback page.
     */
    private fun switchToPlaybackTab(smoothScroll: Boolean = true) {
        if (!_viewModel.playbackOnly)
            _binding.pagerLivePlayback.setCurrentItem(1, smoothScroll)
    }

    private fun handleCameraSettingsButton() = (requireActivity() as MainActivity).openDrawer()

    private fun handleRewindButton() = _viewModel.decrementPlaybackSpeed()

    private fun handlePlayPauseButton() = _viewModel.togglePlayPauseState()

    private fun handleFastForwardButton() = _viewModel.incrementPlaybackSpeed()

    /**
     * The flash animation runs on whichever page is visible, and the snapshot request goes out
     * whatever the page.
     */
    private fun handleSnapshotButton() {
        when (currentFragment) {
            is SingleScreenLiveFragment -> _liveFragment.startSnapshotAnimation()
            is SingleScreenPlaybackFragment -> _playbackFragment.startSnapshotAnimation()
        }
        _viewModel.sendSnapshotRequest()
    }

    /**
     * Both a null list and an empty list of video dates lead to the dialog instead of the
     * calendar.
     */
    private fun handleCalendarButton() =
        if (_viewModel.mainVideoSession.camera.datesWithVideo.isNullOrEmpty())
            showNoDatesAvailableDialog()
        else
            openCalendar()

    private fun showNoDatesAvailableDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_single_screen_timeline_no_dates_available_title)
            .setPositiveButton(R.string.ok, null)

        (requireActivity() as MainActivity).showAlertDialog(builder)
    }

    private fun openCalendar() {
        // Runs on the UI thread. If the fragment is no longer attached to an activity, nothing
        // happens.
        activity?.runOnUiThread {
            val currentTime = _viewModel.timelineTime.value?: LocalDateTime.now()
            val datePicker =
                DatePickerDialog.newInstance(this::onDateSet, currentTime.year, currentTime.monthValue - 1, currentTime.dayOfMonth)
            datePicker.setThemeDark(true)
            val arr = _viewModel.mainVideoSession.camera.datesWithVideo.map { it.toCalendar() }.toTypedArray()
            // Only days that have recorded video can be picked.
            datePicker.setSelectableDays(arr)
            datePicker.vibrate(false)
            datePicker.show(parentFragmentManager, null)
            _datePickerDialog = datePicker
        }
    }

    private fun onDateSet(ignored: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        // The month is turned back to one-based (2 becomes March), and the seek targets midnight
        // at the start of the chosen day.
        val selectedTime = LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0, 0)
        _viewModel.mainVideoSession.sendSeekRequest(selectedTime)
        switchToPlaybackTab()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming continues the export with
     * the same time.
     */
    private fun showExportClipTimeZoneWarning(selectedTime: LocalDateTime) =
        (requireActivity() as MainActivity).showAlertDialog(
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning)
                .setMessage(R.string.dialog_time_zone_warning_message)
                .setPositiveButton(R.string.dialog_time_zone_warning_positive_button) { _, _ ->
                    navigateToExportClipFragment(selectedTime)
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
        )

    private fun navigateToExportClipFragment(currentTime: LocalDateTime) {
        val systemTimeZone = ZoneId.systemDefault()
        val cameraTimeZone = _viewModel.mainVideoSession.camera.timeZoneId
        // Uses the device zone when local time is set or the camera has no zone, and the camera's
        // zone otherwise.
        val timeZone = if (sessionHandler.infoSession.useLocalTime || cameraTimeZone == null)
            systemTimeZone
        else
            cameraTimeZone

        // First reads the time as a wall-clock time in the device zone, using the offset its rules
        // give, then keeps the same wall clock in the chosen zone: 14:00 in the device zone
        // becomes 14:00 in the camera zone.
        val zonedDateTime = ZonedDateTime.ofLocal(
            currentTime,
            systemTimeZone,
            systemTimeZone.rules.getOffset(currentTime)
        ).withZoneSameLocal(timeZone)

        val startTime: ZonedDateTime
        val endTime: ZonedDateTime

        // In playback the clip starts at the current time and runs forward. Otherwise it ends at
        // the current time and reaches back the same length. At 14:00, playback gives 14:00 to
        // 14:00 plus that length, and any other state gives 14:00 minus it to 14:00.
        if (_viewModel.mainVideoSession.camera.currentVideoState == VideoState.vsPlayback) {
            startTime = zonedDateTime
            endTime = zonedDateTime.plusMinutes(Constants.DEFAULT_EXPORTED_CLIP_LENGTH_MINUTES)
        } else {
            startTime = zonedDateTime.minusMinutes(Constants.DEFAULT_EXPORTED_CLIP_LENGTH_MINUTES)
            endTime = zonedDateTime
        }

        val navigationDirections =
            SingleScreenTabFragmentDirections.actionSingleScreenTabFragmentToExportClipFragment(startTime, endTime)

        findNavController().navigate(navigationDirections)
    }

    inner class SingleScreenFragmentAdapter : FragmentStateAdapter(this@SingleScreenTabFragment) {
        /**
         * One page when playback-only, otherwise two, matching playbackTabPosition.
         */
        override fun getItemCount(): Int = if (_viewModel.playbackOnly) 1 else 2

        /**
         * Each page it creates is stored in the matching field, which the snapshot handler and
         * currentFragment read later.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == playbackTabPosition) SingleScreenPlaybackFragment().also { pFragment ->
                _playbackFragment = pFragment
            } else SingleScreenLiveFragment().also { lFragment ->
                _liveFragment = lFragment
            }
    }

}
