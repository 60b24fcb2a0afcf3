/*
 * Backs the tab host screen by exposing badge counts for the notifications and health tabs, the
 * video portal version from the session, and the selected tab. The selected tab starts on the
 * video tab and changes only through setSelectedTab.
 */
package com.soltavik.nexusmobile.features.tabfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.soltavik.core.VideoPortalVersion
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.alarmnotification.domain.repository.AlarmNotificationRepository
import com.soltavik.nexusmobile.shared.data.SessionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class TabFragmentViewModel @Inject constructor(
    sessionHandler: SessionHandler,
    alarmNotificationRepository: AlarmNotificationRepository,
) : ViewModel() {

    val notificationsTabBadgeNumber = alarmNotificationRepository.unacknowledgedCount

    // Number of servers that are offline or have offline channels
    val healthTabBadgeNumber = sessionHandler.infoSession.serverInfos.map { serverInfos ->
        serverInfos.count { !it.isOnline || it.hasOfflineChannels }
    }

    val emsVersion: LiveData<VideoPortalVersion> = sessionHandler.infoSession.videoPortalVersion

    /**
     * Starts on the video tab. It is written only by setSelectedTab.
     */
    private val _selectedTabId = MutableLiveData(R.id.view_video_tab)
    val selectedTabId: LiveData<Int> = _selectedTabId
    fun setSelectedTab(tabId: Int): Job = viewModelScope.launch {
        when (tabId) {
            // Only these three ids are accepted. Any other id throws inside the launched
            // coroutine, so the caller gets a Job rather than the exception, and the selection
            // stays unchanged.
            R.id.view_video_tab, R.id.alarms_tab, R.id.health_dashboard_tab -> { }
            else -> throw IllegalArgumentException("tabId argument must be the video, notifications, or health tab.")
        }
        // viewModelScope runs on the main dispatcher, so assigning value directly (rather than
        // postValue) is allowed here.
        _selectedTabId.value = tabId
    }
}
