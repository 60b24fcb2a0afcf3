/*
 * Holds the health dashboard's screen state in one LiveData and updates it in response to
 * dashboard events. A server list from the use cases is observed for the ViewModel's whole life.
 * Each emission stores the list, clears the refreshing flag and stamps the time. Every handler
 * replaces the state with a copy that has one or more fields changed. Observation starts at
 * construction and is removed in onCleared.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.HealthDashboardEvent
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.HealthDashboardTabState
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.ServerExpandedState
import com.soltavik.nexusmobile.features.healthdashboard.domain.use_cases.HealthDashboardUseCases
import com.soltavik.nvpinterface.model.server.ServerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HealthDashboardViewModel @Inject constructor(
    private val useCases: HealthDashboardUseCases,
) : ViewModel() {

    /**
     * Starts from a default state, so the !! reads in the handlers rely on the value never being
     * set to null.
     */
    private val _state = MutableLiveData(HealthDashboardTabState())
    val state: LiveData<HealthDashboardTabState> = _state

    /**
     * Runs on each emission of the server list and ends any refresh, because refreshing is set to
     * false whenever data arrives.
     */
    private val serverInfoListObserver = Observer<List<ServerInfo>> {
        _state.value = _state.value!!.copy(
            refreshing = false,
            serverInfoList = it,
            lastUpdated = ZonedDateTime.now(),
        )
    }
    /**
     * observeForever has no lifecycle owner, so the observer stays attached until the matching
     * removeObserver in onCleared.
     */
    private val serverInfoList = useCases.getServerInfoList()
        .also { it.observeForever(serverInfoListObserver) }

    override fun onCleared() {
        super.onCleared()
        // Detaches the observer added at construction; otherwise the source LiveData would keep
        // holding this ViewModel's observer after it is cleared.
        serverInfoList.removeObserver(serverInfoListObserver)
    }

    fun onEvent(event: HealthDashboardEvent) {
        when (event) {
            is HealthDashboardEvent.Refresh -> this.onRefresh()
            is HealthDashboardEvent.ExpandAll -> this.onExpandAll()
            is HealthDashboardEvent.CollapseAll -> this.onCollapseALl()
            is HealthDashboardEvent.SetSearchQuery -> this.onSetSearchQuery(event)
            is HealthDashboardEvent.SetViewOfflineOnly -> this.onSetViewOfflineOnly(event)
            is HealthDashboardEvent.SetServerExpanded -> this.onSetServerExpanded(event)
            is HealthDashboardEvent.SetChannelsExpanded -> this.onSetChannelsExpanded(event)
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            useCases.requestServerInfoList()
            // refreshing becomes true only after requestServerInfoList has returned; the list
            // observer sets it back to false on its next emission.
            _state.value = _state.value!!.copy(refreshing = true)
        }
    }

    private fun onExpandAll() {
        viewModelScope.launch {
            // Builds a new map with an entry for each server in filteredServerInfoList, replacing
            // the old map. For example, with filtered ids a and b, the result is {a: both
            // expanded, b: both expanded}, and entries for servers outside the filter are dropped.
            _state.value = _state.value!!.copy(
                serverExpandedStates = _state.value!!.filteredServerInfoList
                    .fold(mutableMapOf()) { acc, next ->
                        acc[next.id] = ServerExpandedState(serverExpanded = true, channelsExpanded = true)
                        acc
                    }
            )
        }
    }

    private fun onCollapseALl() {
        viewModelScope.launch {
            // Replaces the map with an empty one, removing every per-server entry.
            _state.value = _state.value!!.copy(serverExpandedStates = emptyMap())
        }
    }

    private fun onSetSearchQuery(event: HealthDashboardEvent.SetSearchQuery) {
        viewModelScope.launch {
            _state.value = _state.value!!.copy(searchQuery = event.query)
        }
    }

    private fun onSetViewOfflineOnly(event: HealthDashboardEvent.SetViewOfflineOnly) {
        viewModelScope.launch {
            _state.value = _state.value!!.copy(viewOfflineOnly = event.viewOfflineOnly)
        }
    }

    private fun onSetServerExpanded(event: HealthDashboardEvent.SetServerExpanded) {
        viewModelScope.launch {
            // Setting a server's expansion always resets its channels to collapsed. The + operator
            // returns a new map with this id's entry added or replaced.
            _state.value = _state.value!!.copy(
                serverExpandedStates = _state.value!!.serverExpandedStates + (event.serverId to ServerExpandedState(
                    serverExpanded = event.expanded,
                    channelsExpanded = false
                ))
            )
        }
    }

    private fun onSetChannelsExpanded(event: HealthDashboardEvent.SetChannelsExpanded) {
        viewModelScope.launch {
            // Changing channel expansion also marks the server expanded, so channels are never
            // recorded as expanded for a collapsed server.
            _state.value = _state.value!!.copy(
                serverExpandedStates = _state.value!!.serverExpandedStates + (event.serverId to ServerExpandedState(
                    serverExpanded = true,
                    channelsExpanded = event.expanded
                ))
            )
        }
    }
}
