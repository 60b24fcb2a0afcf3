/*
 * Collects the callback interfaces that sessions, players and views use to report events to
 * whoever registers as their delegate. Each is nested in this holder class, so callers refer to
 * them as Interfaces.Name.
 */
package com.soltavik.nvpinterface.utilities;

import android.graphics.Bitmap;

import com.soltavik.core.LoginStatus;
import com.soltavik.nvpinterface.model.camera.TimeSegment;

import java.time.LocalDateTime;
import java.util.List;

public class Interfaces {

    // Base Interfaces
    // -----------------------------------------------------------------------------------------------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------------------------------
    public interface InfoSessionLoginResponseDelegate {
        void handleLoginResponse(LoginStatus loginStatus, String loginExtra);
    }
    public interface PasswordChangedResponseDelegate {
        void handlePasswordChangedResponse(String text);
    }
    /**
     * MediaPlayer calls handleFrame for each video frame it shows, handleReceivedAudio for each
     * chunk of audio it plays, and handleAudioTimeout once no audio has arrived for its timeout
     * period.
     */
    public interface VideoSessionFrameDelegate {
        void handleFrame(Bitmap frame, LocalDateTime frameTime);
        void handleReceivedAudio();
        void handleAudioTimeout();
        void handleDatesReady();

        void handleSnapshotImage();
        void handleHeartbeat();
        int getViewSize();

        void handleTimelineSegmentsUpdated();
        void handleConnectionTimeout(int timeoutReason);
    }
    /**
     * Reports additions, removals and swaps in a list of video sessions by index rather than by
     * session object.
     */
    public interface VideoSessionListUpdateDelegate {
        void notifyVideoSessionAdded(int index);
        void notifyVideoSessionRemoved(int index);
        void notifyVideoSessionsSwapped(int index1, int index2);
    }
    /**
     * Requests that go the other way, from a timeline view back to whatever drives playback.
     */
    public interface TimelineViewDelegate {
        void sendPauseRequest();
        void sendSeekRequest(LocalDateTime seekDateTime);
        void sendSpeedChangeRequest(int speed);
        List<TimeSegment> getSegmentsForHour(LocalDateTime hourTime);
        void requestUpdatesForRange(int hoursBefore);
    }
}
