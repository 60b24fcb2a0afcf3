/*
 * Draws a hosted-clips list screen entirely from a HostedClipsScreenState and passes each user
 * action to caller-supplied callbacks instead of changing any state itself. Below a top bar and a
 * search box, a pull-to-refresh area shows one of two empty-state messages or a keyed lazy list of
 * HostedClipCard rows. An insufficient-space alert appears over the screen while its flag in the
 * state is set. The preview wires the same screen to a locally remembered state and fakes
 * refreshing, expanding and downloading with coroutine delays.
 */
package com.soltavik.nexusmobile.features.hostedclips.list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.hostedclips.list.domain.model.HostedClipsScreenState
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.preview_data.HostedClipListProvider
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.shared.presentation.components.BackButton
import com.soltavik.nexusmobile.shared.presentation.components.SearchBox
import com.soltavik.nexusmobile.theme.AppTheme
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen holds no state of its own, so nothing changes until the caller supplies a new state.
 * For example, text typed into the search box only appears once onSetSearchQuery leads to a state
 * whose searchQuery holds that text.
 */
@Composable
fun HostedClipsScreen(
    state: HostedClipsScreenState,
    onBackButtonClick: () -> Unit,
    onSetSearchQuery: (String) -> Unit,
    onRefresh: () -> Unit,
    onOpenClip: (HostedClip) -> Unit,
    onSetClipExpanded: (HostedClip, Boolean) -> Unit,
    onDownloadHostedClip: (HostedClip) -> Unit,
    onDismissInsufficientSpaceDialog: () -> Unit,
) {
    AppTheme {
        Surface(color = MaterialTheme.colors.background) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TopAppBar(
                    title = { Text(stringResource(R.string.title_hosted_clips)) },
                    navigationIcon = { BackButton(onClick = onBackButtonClick) },
                )
                SearchBox(
                    query = state.searchQuery,
                    onQueryChange = onSetSearchQuery,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                )
                // The spinner follows state.refreshing. A pull calls onRefresh, but the spinner
                // keeps turning until the caller sets refreshing back to false. weight(1F) gives
                // this area all the Column height left under the bar and the search box.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(state.refreshing),
                    onRefresh = onRefresh,
                    modifier = Modifier.weight(1F),
                ) {
                    // The order of the branches matters. An empty source list is checked first, so
                    // it shows the no-clips message even when the query would also match nothing.
                    // The second message only appears when clips exist but the filtered list is
                    // empty.
                    when {
                        state.hostedClips.isEmpty() ->
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                                Text(
                                    text = stringResource(R.string.label_no_hosted_clips),
                                    modifier = Modifier.padding(top = 16.dp),
                                )
                            }
                        state.filteredHostedClips.isEmpty() ->
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                                Text(
                                    text = stringResource(R.string.label_no_matching_hosted_clips),
                                    modifier = Modifier.padding(top = 16.dp),
                                )
                            }
                        else ->
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                // Keying rows by id keeps each row's composition tied to its clip
                                // when filtering or refreshing reorders the list. LazyColumn
                                // rejects duplicate keys at runtime, so ids must be unique within
                                // filteredHostedClips.
                                items(state.filteredHostedClips, key = { it.id }) { hostedClip ->
                                    val expanded = state.expandedClipIds.contains(hostedClip.id)
                                    // Both flags come from id sets in the state rather than from
                                    // the card, so they survive the row scrolling out of view and
                                    // back.
                                    val downloading = state.downloadingClipIds.contains(hostedClip.id)
                                    // Keyed on the clip, this lambda stays the same instance
                                    // across recompositions, which lets HostedClipCard skip
                                    // recomposing when nothing else about the row changed.
                                    val onTitleCardClick = remember(hostedClip) {
                                        { onOpenClip(hostedClip) }
                                    }
                                    // expanded is a key because the lambda captures its negation.
                                    // Without it, a row expanded earlier would keep a lambda that
                                    // sends true again instead of false when clicked.
                                    val onExpandButtonClick = remember(hostedClip, expanded) {
                                        { onSetClipExpanded(hostedClip, !expanded) }
                                    }
                                    val onDownloadButtonClick = remember(hostedClip) {
                                        { onDownloadHostedClip(hostedClip) }
                                    }
                                    HostedClipCard(
                                        hostedClip = hostedClip,
                                        expanded = expanded,
                                        downloading = downloading,
                                        localTimeEnabled = state.localTimeEnabled,
                                        onTitleCardClick = onTitleCardClick,
                                        onExpandButtonClick = onExpandButtonClick,
                                        onDownloadButtonClick = onDownloadButtonClick,
                                    )
                                }
                            }
                    }
                }
            }
        }
        // The dialog sits outside the Surface and is drawn over the whole screen. A tap outside,
        // the back action and the OK button all call the same dismiss callback, and the dialog
        // stays open until the caller clears the flag.
        if (state.insufficientSpaceDialogShowing) {
            AlertDialog(
                onDismissRequest = onDismissInsufficientSpaceDialog,
                confirmButton = {
                    Button(onClick = onDismissInsufficientSpaceDialog) {
                        Text(stringResource(R.string.action_ok))
                    }
                },
                title = { Text(stringResource(R.string.label_insufficient_space)) },
                text = { Text(stringResource(R.string.prompt_insufficient_space)) },
            )
        }
    }
}

/**
 * The parameter provider supplies clip lists, and the preview is rendered once for each list it
 * yields.
 */
@Preview(showBackground = true)
@Composable
fun HostedClipsScreenPreview(
    @PreviewParameter(HostedClipListProvider::class) hostedClips: List<HostedClip>,
) {
    // Remembering the state keeps the preview's edits across recompositions. Fields other than the
    // list and localTimeEnabled start at the state's defaults.
    val state = remember {
        mutableStateOf(HostedClipsScreenState(hostedClips = hostedClips, localTimeEnabled = true))
    }
    val coroutineScope = rememberCoroutineScope()
    // The preview has no navigation, so the back button toggles localTimeEnabled instead, letting
    // both time formats be seen on the cards.
    HostedClipsScreen(
        state = state.value,
        onBackButtonClick = {
            state.value = state.value.copy(localTimeEnabled = !state.value.localTimeEnabled)
        },
        onSetSearchQuery = {
            state.value = state.value.copy(searchQuery = it)
        },
        onRefresh = {
            coroutineScope.launch {
                // Fakes a refresh that lasts 1.5 seconds so the spinner can be seen turning and
                // stopping.
                state.value = state.value.copy(refreshing = true)
                delay(1500)
                state.value = state.value.copy(refreshing = false)
            }
        },
        onOpenClip = {},
        onSetClipExpanded = { hostedClip, expanded ->
            state.value = state.value.copy(
                expandedClipIds = if (expanded) {
                    // Builds a new collection rather than changing the old one, so copy yields a
                    // different state value and the preview recomposes.
                    state.value.expandedClipIds + hostedClip.id
                } else {
                    state.value.expandedClipIds - hostedClip.id
                },
            )
        },
        onDownloadHostedClip = { hostedClip ->
            if (hostedClip.sizeInBytes > 2 * 1024 * 1024 * 1024L) {
                // The threshold is 2 × 1024 × 1024 × 1024 = 2,147,483,648 bytes. The final L makes
                // the last multiplication Long, because the all-Int product would overflow to
                // Int.MIN_VALUE. A 3 GiB clip opens the dialog, while a 1 GiB clip runs the fake
                // download.
                state.value = state.value.copy(insufficientSpaceDialogShowing = true)
            } else {
                coroutineScope.launch {
                    // The clip is marked as downloading for five seconds.
                    state.value = state.value.copy(downloadingClipIds = state.value.downloadingClipIds + hostedClip.id)
                    delay(5000)
                    // state.value is read again after the delay, so downloads of other clips
                    // started in the meantime stay in the set.
                    state.value = state.value.copy(downloadingClipIds = state.value.downloadingClipIds - hostedClip.id)
                }
            }
        },
        onDismissInsufficientSpaceDialog = {
            state.value = state.value.copy(insufficientSpaceDialogShowing = false)
        },
    )
}
