/*
 * All tests build times with at() on one fixed December day and use normal-type segments, so only
 * hours and days matter. JUnit makes a new instance for each test, so the tokyo camera's speed and
 * segments start fresh every time. The hour-lookup test changes the JVM's default time zone and
 * must restore it.
 */
package com.soltavik.nvpinterface.model.sessions

import com.soltavik.core.TimeSegmentType
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.TimeSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

/** The playback-speed rules of Camera and the speed guard and hour lookup of VideoSession. */
@RunWith(RobolectricTestRunner::class)
class PlaybackRulesTest {
    private val tokyo = Camera(30, 301, "Reception", false, 0, ZoneId.of("Asia/Tokyo"))

    /**
     * The day defaults to the 17th, and a later day is passed only where a segment crosses
     * midnight.
     */
    private fun at(hour: Int, minute: Int, day: Int = 17) = LocalDateTime.of(2026, 12, day, hour, minute)
    private fun segment(from: LocalDateTime, to: LocalDateTime) = TimeSegment(from, to, TimeSegmentType.tstNormal)

    @Test
    fun speedIndicesAndSpeedsOutsideTheTableAreRejected() {
        assertFalse(Camera.isValidPlaybackSpeedIndex(-1))
        assertTrue(Camera.isValidPlaybackSpeedIndex(0))
        assertTrue(Camera.isValidPlaybackSpeedIndex(9))
        assertFalse(Camera.isValidPlaybackSpeedIndex(10))

        // Speed -256 maps to index 0 and the default speed to its own index. Speeds missing from
        // the table, such as 0 or 2, map to -1.
        assertEquals(0, Camera.getIndexForPlaybackSpeed(-256))
        assertEquals(Camera.DEFAULT_PLAYBACK_SPEED_INDEX, Camera.getIndexForPlaybackSpeed(Camera.DEFAULT_PLAYBACK_SPEED))
        assertEquals(-1, Camera.getIndexForPlaybackSpeed(0))
        assertEquals(-1, Camera.getIndexForPlaybackSpeed(2))

        // Setting 2 keeps the previous 16, yet 0 is accepted even though it has no index.
        tokyo.playbackSpeed = 16
        tokyo.playbackSpeed = 2
        assertEquals(16, tokyo.playbackSpeed)
        tokyo.playbackSpeed = 0
        assertEquals(0, tokyo.playbackSpeed)
    }

    @Test
    fun aSpeedIndexOutsideTheTableIsNotSent() {
        val session = VideoSession(null, tokyo)
        tokyo.playbackSpeed = 4
        // Indices -1 and SPEED_SETTINGS.size lie just outside the table, and neither request may
        // change the camera's speed of 4.
        session.sendPlaybackSpeedChangeRequest(-1)
        session.sendPlaybackSpeedChangeRequest(Camera.SPEED_SETTINGS.size)
        assertEquals(4, tokyo.playbackSpeed)
    }

    @Test
    fun segmentsOverlappingKeepsOnlyThoseCrossingTheRange() {
        val inside = segment(at(10, 20), at(10, 30))
        val across = segment(at(9, 50), at(10, 10))
        val endsAtStart = segment(at(9, 0), at(10, 0))
        val startsAtEnd = segment(at(11, 0), at(11, 30))
        // A segment ending exactly at the range start or starting exactly at its end is excluded.
        // The result keeps input order, so across comes before inside.
        assertEquals(listOf(across, inside),
            VideoSession.segmentsOverlapping(listOf(endsAtStart, across, inside, startsAtEnd), at(10, 0), at(11, 0)))
    }

    @Test
    fun segmentsForAnHourAreLookedUpByServerDateAndShownInTheDisplayZone() {
        val session = VideoSession(null, tokyo)
        tokyo.addTimeSegments(listOf(segment(at(23, 50), at(23, 59))))
        tokyo.addTimeSegments(listOf(segment(at(0, 0, 18), at(0, 20, 18))))
        // Segments are kept in the camera's own time. The 23:00 hour on the 17th returns only the
        // 23:50 segment and not the one after midnight.
        assertEquals(listOf(segment(at(23, 50), at(23, 59))), session.getSegmentsForHour(at(23, 5)))

        val zone = TimeZone.getDefault()
        try {
            // With UTC as the default zone and local display on, Tokyo times shift back nine
            // hours. 23:50 becomes 14:50, and 00:00 on the 18th becomes 15:00 on the 17th.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            tokyo.setUseLocalTimeZone(true)
            assertEquals(listOf(segment(at(14, 50), at(14, 59))), session.getSegmentsForHour(at(14, 0)))
            assertEquals(listOf(segment(at(15, 0), at(15, 20))), session.getSegmentsForHour(at(15, 10)))
        } finally {
            // Restoring the zone in finally keeps a failed assertion from leaving UTC as the
            // default for later tests in the same JVM.
            TimeZone.setDefault(zone)
        }
    }
}
