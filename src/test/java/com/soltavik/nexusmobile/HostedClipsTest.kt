/*
 * Exercises the hosted clips screen, reached by logging in, backing out of the tab screen and
 * picking the menu entry. The UI test searches, expands, downloads and plays a clip. Downloads are
 * checked through the DownloadManager shadow's recorded requests and playback through the
 * VideoView shadow. Another test calls the fragment's view model directly to check the free-space
 * rule for downloads. A third parses server JSON with the shared GSON instance.
 */
package com.soltavik.nexusmobile

import android.app.DownloadManager
import android.os.Environment
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.soltavik.nexusmobile.features.hostedclips.list.domain.model.HostedClipsEvent
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsFragment
import com.soltavik.nexusmobile.features.hostedclips.list.presentation.HostedClipsViewModel
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.ClipType
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.ExportStatus
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip
import com.soltavik.nexusmobile.shared.data.SessionHandler
import com.soltavik.nexusmobile.utilities.GSON
import com.soltavik.utilities.DataSizes
import com.soltavik.utilities.getAvailableBytes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.ZoneId

class HostedClipsTest : AppTest() {

    @Test
    fun hostedClipsAreListedSearchedDetailedDownloadedAndPlayed() {
        openHostedClips()
        assertTrue(screen.texts().containsAll(listOf("Delivery at front door", "Forklift incident", "Night patrol")))

        // The upper-case query still finds the clip, so matching ignores case. clipNames keeps
        // only the three known names, so other texts on screen are ignored.
        search("FORK")
        assertEquals(listOf("Forklift incident"), clipNames())
        search("no such clip")
        assertTrue(string(R.string.label_no_matching_hosted_clips) in screen.texts())
        // The search is cleared so the full list is back before the expand and download steps that
        // follow.
        search("")

        screen.tap(string(R.string.cont_desc_expand_hosted_clip))
        assertTrue(screen.texts().containsAll(listOf(": Front Door", ": Completed", ": MP4", ": 0:05:00", ": Parcel left at 09:12")))

        val infoSession = SessionHandler.get(null, null).infoSession
        // The stream URL is taken from the info session for clip id 1. The request and the player
        // are compared against it rather than against a literal.
        val url = infoSession.getHostedClipStreamUrl(1)
        // The first download button belongs to the first listed clip, whose name gives the
        // expected file name below.
        compose().onAllNodesWithContentDescription(string(R.string.cont_desc_download_hosted_clip))[0].performClick()
        screen.settle()
        // The map is keyed by clip id and holds the DownloadManager id; each !! fails the test if
        // no download was recorded.
        val downloadId = infoSession.hostedClipDownloadIdMap.value!![1]!!
        val request = shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(downloadId)
        assertEquals(url, shadowOf(request).uri.toString())
        // The destination is a subfolder of the public Movies directory, with the clip name plus
        // .mp4 as the file name.
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            "Nexus_Mobile_Hosted_Clips/Delivery at front door.mp4")
        assertEquals(target.path, shadowOf(request).destination.path)
        assertEquals(2, compose().onAllNodesWithContentDescription(string(R.string.cont_desc_download_hosted_clip))
            .fetchSemanticsNodes().size)

        screen.tap("Delivery at front door")
        // Tapping the clip name navigates to the player, which loads the same URL, is in START
        // state and shows the clip name as the toolbar title.
        waitFor(what = "the player") { destination == R.id.hostedClipPlayerFragment }
        val video = activity.findViewById<VideoView>(R.id.hosted_clip_video_view)!!
        assertEquals(url, shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        assertEquals("Delivery at front door", activity.findViewById<Toolbar>(R.id.toolbar_hosted_clip_player)!!.title)
    }

    @Test
    fun aDownloadNeedsTenMegabytesLeftAfterIt() {
        openHostedClips()
        val model = hostedClipsViewModel()
        // copy changes only the size, so the rest of the clip is left as the server sent it.
        val clip = model.state.value!!.hostedClips.first()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        val mb = DataSizes.MEGABYTES

        // Available bytes are read again for each request. Here 5 MB would be left after the
        // download, under the 10 MB floor, so the prompt shows and no request is made.
        model.onEvent(HostedClipsEvent.DownloadClip(clip.copy(sizeInBytes = getAvailableBytes() - 5 * mb)))
        screen.settle()
        assertTrue(string(R.string.prompt_insufficient_space) in screen.texts())
        assertEquals(0, downloads.requestCount)
        screen.tap(string(R.string.action_ok))
        assertFalse(string(R.string.prompt_insufficient_space) in screen.texts())

        // With 30 MB left after the download the floor is met, and exactly one request reaches the
        // DownloadManager.
        model.onEvent(HostedClipsEvent.DownloadClip(clip.copy(sizeInBytes = getAvailableBytes() - 30 * mb)))
        screen.settle()
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun theServersClipJsonIsReadWithTypeStatusAndZone() {
        // Three records: a complete one, one with unknown codes, an invalid zone and no name, and
        // an aborted one with a null zone.
        val json = """[
            {"hostedClipId": 7, "name": "Gate", "clipType": 2, "clipStatus": 2, "fileSize": 2048,
             "timezone": "Europe/Berlin", "startTime": "2026-12-10 09:10:00", "endTime": "2026-12-10 10:12:05"},
            {"hostedClipId": 8, "clipType": 9, "clipStatus": null, "timezone": "Mars/Olympus", "startTime": "soon"},
            {"hostedClipId": 9, "clipType": 1, "clipStatus": 4, "timezone": null}
        ]"""
        // The anonymous TypeToken subclass keeps the List<HostedClip> element type at runtime,
        // which Gson needs to build HostedClip objects rather than maps.
        val clips: List<HostedClip> = GSON.fromJson(json, object : TypeToken<List<HostedClip>>() {}.type)

        val (gate, odd, aborted) = clips
        assertEquals(ClipType.EXE, gate.type)
        assertEquals(ExportStatus.EXPORTING, gate.exportStatus)
        assertEquals(ZoneId.of("Europe/Berlin"), gate.timeZone)
        // Start and end times are 1 h 2 min 5 s apart, shown as 1:02:05. A clip still exporting is
        // not downloadable.
        assertEquals("1:02:05", gate.durationString)
        assertFalse(gate.downloadable)

        assertEquals(ClipType.UNKNOWN, odd.type)
        assertEquals(ExportStatus.UNKNOWN, odd.exportStatus)
        assertNull(odd.timeZone)
        assertEquals("", odd.name)
        // With no end time and an unparseable start, the duration falls back to N/A.
        assertEquals("N/A", odd.durationString)

        assertEquals(ExportStatus.ABORTED, aborted.exportStatus)
        assertNull(aborted.timeZone)
        assertTrue(aborted.downloadable)
    }

    /** Logs in and opens the hosted clips from the multi-screen menu. */
    private fun openHostedClips() {
        logIn()
        eventually("the tab screen") { destination == R.id.tabFragment }
        screen.back()
        screen.menu(string(R.string.title_hosted_clips))
        waitFor(what = "the hosted clips") { "Delivery at front door" in screen.texts() }
    }

    private fun clipNames(): List<String> =
        screen.texts().filter { it in listOf("Delivery at front door", "Forklift incident", "Night patrol") }

    private fun search(query: String) {
        val fields = compose().onAllNodes(hasSetTextAction())
        // Takes the last text field in the tree. The index is -1, and the lookup throws, when none
        // exists.
        fields[fields.fetchSemanticsNodes().size - 1].performTextReplacement(query)
        screen.settle()
    }

    private fun hostedClipsViewModel(): HostedClipsViewModel {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single throws unless exactly one HostedClipsFragment is among the nav host's child
        // fragments.
        val fragment: Fragment = host.childFragmentManager.fragments.filterIsInstance<HostedClipsFragment>().single()
        // Calls the fragment's declared getViewModel method through reflection, with isAccessible
        // lifting the access check.
        return HostedClipsFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }
            .invoke(fragment) as HostedClipsViewModel
    }

    private fun compose(): ComposeTestRule = composeRule
}
