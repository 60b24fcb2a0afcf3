/*
 * Renders the health dashboard tab as a stateless Compose screen: everything shown comes from a
 * HealthDashboardTabState, and every user action goes out through a callback, so the caller owns
 * all state changes. The search box sits above a SwipeRefresh, which wraps the offline-only
 * checkbox, the server list area and the last-updated label. The list area shows one of three
 * outcomes: a message when there are no servers, another when filtering leaves none, or a lazy
 * list of ServerInfoItem rows. The preview drives the tab with local mutable state, so the
 * callbacks can be tried without any outside state holder.
 */
package com.soltavik.nexusmobile.features.healthdashboard.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.HealthDashboardTabState
import com.soltavik.nexusmobile.features.healthdashboard.domain.model.ServerExpandedState
import com.soltavik.nexusmobile.features.healthdashboard.presentation.preview_data.SampleServerInfoListProvider
import com.soltavik.nexusmobile.shared.presentation.components.DefaultCheckbox
import com.soltavik.nexusmobile.shared.presentation.components.SearchBox
import com.soltavik.nexusmobile.theme.AppTheme
import com.soltavik.nvpinterface.model.server.ServerInfo
import com.soltavik.nvpinterface.utilities.Constants
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.time.ZonedDateTime

/**
 * The two expansion callbacks take a server id, so the caller can keep expansion state per server;
 * each row below gets id-free lambdas already bound to its own server.
 */
@Composable
fun HealthDashboardTab(
    state: HealthDashboardTabState,
    onRefresh: () -> Unit,
    onSetSearchQuery: (query: String) -> Unit,
    onSetViewOfflineOnly: (viewOfflineOnly: Boolean) -> Unit,
    onSetServerExpanded: (serverId: Int, expanded: Boolean) -> Unit,
    onSetChannelsExpanded: (serverId: Int, expanded: Boolean) -> Unit
) {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
              //Search box
                SearchBox(
                    query = state.searchQuery,
                    onQueryChange = onSetSearchQuery,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, start = 16.dp, end = 16.dp)
                )

                // Refreshable UI is wrapped in a SwipeRefresh
                SwipeRefresh(
                    state = rememberSwipeRefreshState(state.refreshing),
                    onRefresh = onRefresh,
                ) {
                    // Whichever list branch is shown is given weight(1f), so it takes the space
                    // left over after the checkbox, the divider and the last-updated label.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // View offline only toggle
                        DefaultCheckbox(
                            checked = state.viewOfflineOnly,
                            onCheckedChange = onSetViewOfflineOnly,
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(id = R.string.label_menu_item_view_offline_only)
                        )

                        Divider(modifier = Modifier.padding(horizontal = 16.dp))

                        // Main list
                        if (state.serverInfoList.isEmpty()) {
                            // If we have no servers at all
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopCenter
                            ) {
                                // This branch is checked first and depends only on the unfiltered
                                // list, so this message wins even when a search query or the
                                // offline-only filter is also active.
                                Text(
                                    text = stringResource(id = R.string.label_no_server_reports),
                                    modifier = Modifier.padding(top = 16.dp)
                                )
                            }
                        } else if (state.filteredServerInfoList.isEmpty()) {
                            // If we have servers but none after filtering
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopCenter
                            ) {
                                // Reached only when servers exist but filteredServerInfoList is
                                // empty. For example, three servers with none matching the query
                                // show this message rather than the "no reports" one.
                                Text(
                                    text = stringResource(id = R.string.label_no_matching_server_reports),
                                    modifier = Modifier.padding(top = 16.dp)
                                )
                            }
                        } else {
                            // Main list of servers with health info
                            LazyColumn(Modifier.weight(1f)) {
                                // Expansion state is looked up by server id, and a server with no
                                // entry gets a default ServerExpandedState. The map therefore only
                                // needs entries for servers whose expansion has been set.
                                items(state.filteredServerInfoList) { serverInfo ->
                                    // Get expanded state from dictionary, or use the default values.
                                    val expandedState = state.serverExpandedStates.getOrDefault(serverInfo.id, ServerExpandedState())

                                    // Each lambda captures serverInfo.id, so a toggle inside a row
                                    // is reported for that row's server and no other.
                                    ServerInfoItem(
                                        serverInfo = serverInfo,
                                        expandedState = expandedState,
                                        onSetServerExpanded = { onSetServerExpanded(serverInfo.id, it) },
                                        onSetChannelsExpanded = { onSetChannelsExpanded(serverInfo.id, it) }
                                    )
                                }
                            }
                        }

                        // Last update date/time label
                        val lastUpdated = state.lastUpdated?.format(Constants.DATE_TIME_24_HR_TIMEZONE_FORMAT) ?: "N/A"
                        // When lastUpdated is null, the literal "N/A" is used in place of a
                        // formatted time. Either value is then inserted as the argument of the
                        // format string resource.
                        Text(
                            text = stringResource(id = R.string.label_health_info_last_updated, lastUpdated),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * The PreviewParameter provider supplies the server lists, and the preview renders the tab with
 * each list it provides.
 */
@Preview
@Composable
fun HealthDashboardPreview(@PreviewParameter(SampleServerInfoListProvider::class) serverInfoList: List<ServerInfo>) {
    // The state is created once by remember. The empty map makes every server start with default
    // expansion, and the timestamp is taken once, when the state is created.
    val uiState = remember { mutableStateOf(
        HealthDashboardTabState(false, false, "", serverInfoList, mapOf(), ZonedDateTime.now())
    )}

    // Create functions to modify our preview state.
    val onSetSearchQuery = remember(uiState) { { query: String -> uiState.value = uiState.value.copy(searchQuery = query) } }
    // remember(uiState) keeps each lambda's identity stable across recompositions. Each lambda
    // replaces the whole state with a copy, and writing uiState.value recomposes the tab with the
    // new state.
    val onSetViewOfflineOnly = remember(uiState) { { viewOfflineOnly: Boolean -> uiState.value = uiState.value.copy(viewOfflineOnly = viewOfflineOnly) } }
    // Adding a pair with + replaces any existing entry for that id. The new entry's first argument
    // comes from the toggle and its second is fixed to false, so any toggle of server 7 resets its
    // second flag to false.
    val onSetServerExpanded = remember(uiState) { { serverId: Int, expanded: Boolean ->
        uiState.value = uiState.value.copy(serverExpandedStates = uiState.value.serverExpandedStates + (serverId to ServerExpandedState(expanded, false)))
    }}
    // The new entry always passes true as the first argument, with the toggle value as the second.
    // Any earlier entry for the id is replaced.
    val onSetChannelsExpanded = remember(uiState) { { serverId: Int, expanded: Boolean ->
        uiState.value = uiState.value.copy(serverExpandedStates = uiState.value.serverExpandedStates + (serverId to ServerExpandedState(true, expanded)))
    }}

    // onRefresh does nothing here, so a pull in the preview starts no reload, and refreshing keeps
    // the false it was created with.
    HealthDashboardTab(
        state = uiState.value,
        onRefresh = {},
        onSetSearchQuery = onSetSearchQuery,
        onSetViewOfflineOnly = onSetViewOfflineOnly,
        onSetServerExpanded = onSetServerExpanded,
        onSetChannelsExpanded = onSetChannelsExpanded
    )
}
