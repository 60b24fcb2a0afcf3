// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: the Robolectric shadow that gives swigWrappersJNI's natives a body, for the
// natives the app reaches only (any other native still fails with UnsatisfiedLinkError). Handles are keys of
// the Handles table; the work is done by StubServer, VideoSource and CameraState.
package com.soltavik.stubs;

import com.soltavik.core.DataAcceptor;
import com.soltavik.core.PasswordRequirements;
import com.soltavik.core.TimeSegment;
import com.soltavik.core.Timestamp;
import com.soltavik.core.swigWrappersJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.ref.WeakReference;
import java.util.List;

@Implements(value = swigWrappersJNI.class, callNativeMethodsByDefault = true)
public class ShadowSwigWrappersJNI {

    /** The native half of a DataAcceptor director: a weak reference to the Java object. */
    static final class Acceptor {
        volatile WeakReference<DataAcceptor> ref = new WeakReference<>(null);
    }

    private static StubServer server() {
        return StubServer.get();
    }

    private static StubServer.EmsSession ems(long h) {
        return server().session(h);
    }

    private static StubServer.CamRef cam(long h) {
        return Handles.get(h, StubServer.CamRef.class);
    }

    private static VideoSource vs(long h) {
        return Handles.get(h, VideoSource.class);
    }

    private static VideoSource.Frame frame(long h) {
        return Handles.get(h, VideoSource.Frame.class);
    }

    private static StubServer.ServerInfo serverInfo(long h) {
        return Handles.get(h, StubServer.ServerInfo.class);
    }

    private static StubServer.ChannelInfo channelInfo(long h) {
        return Handles.get(h, StubServer.ChannelInfo.class);
    }

    private static StubServer.Requirements req(long h) {
        return Handles.get(h, StubServer.Requirements.class);
    }

    private static VideoSource.Stamp stamp(long h) {
        return Handles.get(h, VideoSource.Stamp.class);
    }

    private static VideoSource.Segment segment(long h) {
        return Handles.get(h, VideoSource.Segment.class);
    }

    private static long at(List<Long> list, int i) {
        return i >= 0 && i < list.size() ? list.get(i) : 0;
    }

    // region Module and constants
    @Implementation
    protected static void swig_module_init() {
    }

    @Implementation
    protected static int ewsdtCloseSocket_get() {
        return 100;
    }

    @Implementation
    protected static int cwsdtCloseSocket_get() {
        return 100;
    }

    @Implementation
    protected static int eftMP4_get() {
        return 1;
    }

    @Implementation
    protected static int eftEXE_get() {
        return 2;
    }

    @Implementation
    protected static int MAX_VIDEO_LENGTH_MILLISECONDS_get() {
        return server().data.maxClipMinutes * 60_000;
    }
    // endregion

    // region DataAcceptor director
    @Implementation
    protected static long new_DataAcceptor() {
        return Handles.put(new Acceptor());
    }

    @Implementation
    protected static void DataAcceptor_director_connect(DataAcceptor jarg1_, long jarg1, boolean jarg2, boolean jarg3) {
        // Both flags are ignored here, and the stub always keeps only a weak reference to the Java
        // object, so the director can be collected once the app drops it. A SWIG director connect,
        // by contrast, takes a weak global reference only when its last flag is true and otherwise
        // holds a strong one.
        Handles.get(jarg1, Acceptor.class).ref = new WeakReference<>(jarg1_);
    }

    @Implementation
    protected static void delete_DataAcceptor(long jarg1) {
        Handles.remove(jarg1);
    }

    private static DataAcceptor acceptor(long ptr, DataAcceptor obj) {
        Acceptor a = Handles.find(ptr, Acceptor.class);
        return obj != null ? obj : a != null ? a.ref.get() : null;
    }
    // endregion

    // region Login and session
    @Implementation
    protected static long loginToEms(String jarg1, int jarg2, String jarg3, String jarg4, boolean jarg5,
                                     boolean jarg6, int jarg7, long jarg8, DataAcceptor jarg9) {
        // The stub drops the fifth and sixth flags, whereas a SWIG-generated wrapper passes every
        // argument on to the native function it wraps.
        return server().login(jarg1, jarg2, jarg3, jarg4, jarg7, acceptor(jarg8, jarg9));
    }

    @Implementation
    protected static int getLoginState(long jarg1) {
        return ems(jarg1).state;
    }

    @Implementation
    protected static String getLoginErrorMessage(long jarg1) {
        return ems(jarg1).message;
    }

    @Implementation
    protected static String getSessionId(long jarg1) {
        return ems(jarg1).sessionId;
    }

    @Implementation
    protected static void logoutOfEms(long jarg1) {
        server().logout(jarg1);
    }

    @Implementation
    protected static void restartEMSWebSocket(long jarg1) {
        server().restart(jarg1);
    }

    @Implementation
    protected static long getPasswordChangeRequirments(long jarg1) {
        ems(jarg1);
        return Handles.put(new StubServer.Requirements(server().data.passwordRules));
    }

    @Implementation
    protected static String PasswordRequirements_specialCharacters_get(long jarg1, PasswordRequirements jarg1_) {
        return req(jarg1).special;
    }

    @Implementation
    protected static int PasswordRequirements_minimumLength_get(long jarg1, PasswordRequirements jarg1_) {
        return req(jarg1).minimumLength;
    }

    @Implementation
    protected static boolean PasswordRequirements_requiresUpperCase_get(long jarg1, PasswordRequirements jarg1_) {
        return req(jarg1).upper;
    }

    @Implementation
    protected static boolean PasswordRequirements_requiresLowerCase_get(long jarg1, PasswordRequirements jarg1_) {
        return req(jarg1).lower;
    }

    @Implementation
    protected static boolean PasswordRequirements_requiresNumber_get(long jarg1, PasswordRequirements jarg1_) {
        return req(jarg1).number;
    }

    @Implementation
    protected static void delete_PasswordRequirements(long jarg1) {
        Handles.remove(jarg1);
    }

    @Implementation
    protected static void requestChangePassword(long jarg1, String jarg2, String jarg3) {
        server().changePassword(jarg1, jarg2, jarg3);
    }

    @Implementation
    protected static String getChangePasswordResponse(long jarg1) {
        return ems(jarg1).passwordResponse;
    }
    // endregion

    // region Config values
    @Implementation
    protected static int EMSCGetVideoPortalVersion(long jarg1) {
        ems(jarg1);
        return server().portalVersion();
    }

    @Implementation
    protected static String getSupportNumber(long jarg1) {
        ems(jarg1);
        return server().data.supportNumber;
    }

    @Implementation
    protected static boolean getSortByLocation(long jarg1) {
        ems(jarg1);
        return server().data.sortByLocation;
    }

    @Implementation
    protected static int getNumReconnectAttempts(long jarg1) {
        ems(jarg1);
        return server().data.reconnectAttempts;
    }

    @Implementation
    protected static String getHardwareID(long jarg1) {
        ems(jarg1);
        return server().data.hardwareId;
    }

    @Implementation
    protected static void EMSCRegistForMobileNotifications(long jarg1, String jarg2, String jarg3) {
        server().registerForNotifications(jarg1, jarg2, jarg3);
    }
    // endregion

    // region Camera groups
    @Implementation
    protected static void EMSCRequestCameraGroups(long jarg1) {
        server().requestGroups(jarg1);
    }

    @Implementation
    protected static long getServerList(long jarg1) {
        return ems(jarg1).groupList;
    }

    @Implementation
    protected static int getServerListSize(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupList.class).groups.size();
    }

    @Implementation
    protected static long getServer(long jarg1, int jarg2) {
        return at(Handles.get(jarg1, StubServer.GroupList.class).groups, jarg2);
    }

    @Implementation
    protected static int getServerId(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupRef.class).group.id;
    }

    @Implementation
    protected static String getServerName(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupRef.class).group.name;
    }

    @Implementation
    protected static String getServerLocation(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupRef.class).group.location;
    }

    @Implementation
    protected static String getServerTimeZoneId(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupRef.class).group.timeZone;
    }

    @Implementation
    protected static int getCameraListSize(long jarg1) {
        return Handles.get(jarg1, StubServer.GroupRef.class).cams.size();
    }

    @Implementation
    protected static long getCameraFromServer(long jarg1, int jarg2) {
        return at(Handles.get(jarg1, StubServer.GroupRef.class).cams, jarg2);
    }

    @Implementation
    protected static int getCameraID(long jarg1) {
        return cam(jarg1).camera.id;
    }

    @Implementation
    protected static String getCameraName(long jarg1) {
        return cam(jarg1).camera.name;
    }

    @Implementation
    protected static int getServerID(long jarg1) {
        return cam(jarg1).camera.serverId();
    }

    @Implementation
    protected static String getGroupID(long jarg1) {
        return Integer.toString(cam(jarg1).camera.group.id);
    }

    @Implementation
    protected static boolean getCameraIsInactive(long jarg1) {
        return cam(jarg1).camera.inactive;
    }

    @Implementation
    protected static int getChannelNumber(long jarg1) {
        return cam(jarg1).camera.channel;
    }

    @Implementation
    protected static int getNotificationSetting(long jarg1) {
        return server().notificationBits(cam(jarg1));
    }
    // endregion

    // region Notification settings
    @Implementation
    protected static boolean EMSCGetNotificationsEnabled(long jarg1) {
        return server().notificationsEnabled(jarg1);
    }

    @Implementation
    protected static void EMSCSetNotificationsEnabled(long jarg1, boolean jarg2) {
        server().setNotificationsEnabled(jarg1, jarg2);
    }

    @Implementation
    protected static void EMSCGetUserSettings(long jarg1) {
        server().requestUserSettings(jarg1);
    }

    @Implementation
    protected static void EMSCSetUserSettings(long jarg1, boolean jarg2, int jarg3, int jarg4, int jarg5) {
        server().setUserSettings(jarg1, jarg2, jarg3, jarg4, jarg5);
    }
    // endregion

    // region Views
    @Implementation
    protected static void requestViews(long jarg1) {
        server().requestViews(jarg1);
    }

    @Implementation
    protected static int getViewsSize(long jarg1) {
        return ems(jarg1).views.size();
    }

    @Implementation
    protected static String getViewName(long jarg1, int jarg2) {
        List<Object[]> views = ems(jarg1).views;
        return jarg2 >= 0 && jarg2 < views.size() ? (String) views.get(jarg2)[0] : "";
    }

    @Implementation
    protected static long getView(long jarg1, int jarg2) {
        List<Object[]> views = ems(jarg1).views;
        return jarg2 >= 0 && jarg2 < views.size() ? (Long) views.get(jarg2)[1] : 0;
    }

    @Implementation
    protected static int getCameraListSizeFromList(long jarg1) {
        return Handles.get(jarg1, StubServer.CamList.class).cams.size();
    }

    @Implementation
    protected static long getCameraFromList(long jarg1, int jarg2) {
        return at(Handles.get(jarg1, StubServer.CamList.class).cams, jarg2);
    }

    @Implementation
    protected static void saveView(long jarg1, String jarg2, long jarg3, long jarg4, long jarg5, long jarg6,
                                   long jarg7, long jarg8, long jarg9, long jarg10) {
        server().saveView(jarg1, jarg2, new long[]{jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9, jarg10});
    }

    @Implementation
    protected static void deleteView(long jarg1, int jarg2) {
        server().deleteView(jarg1, jarg2);
    }
    // endregion

    // region Hosted clips
    @Implementation
    protected static boolean EMSCGetHostedClipsAvailable(long jarg1) {
        ems(jarg1);
        return server().data.hostedClipsAvailable;
    }

    @Implementation
    protected static boolean EMSCRequestClips(long jarg1) {
        server().requestClips(jarg1);
        return true;
    }

    @Implementation
    protected static String EMSCGetHostedClipListJSON(long jarg1) {
        ems(jarg1);
        return server().clipsJson();
    }

    @Implementation
    protected static String EMSCGetHostedClipStreamURL(long jarg1, int jarg2) {
        ems(jarg1);
        return server().clipUrl(jarg2);
    }

    @Implementation
    protected static void EMSCExportClip(long jarg1, String jarg2, String jarg3, String jarg4, String jarg5, int jarg6, long jarg7) {
        server().exportClip(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
    }
    // endregion

    // region Health
    @Implementation
    protected static void EMSCRequestServerHealthStatus(long jarg1) {
        server().requestHealth(jarg1);
    }

    @Implementation
    protected static int EMSCGetServerInfoListSize(long jarg1) {
        return ems(jarg1).health.size();
    }

    @Implementation
    protected static long EMSCGetServerInfo(long jarg1, int jarg2) {
        return at(ems(jarg1).health, jarg2);
    }

    @Implementation
    protected static int serverInfoGetId(long jarg1) {
        return serverInfo(jarg1).group.id;
    }

    @Implementation
    protected static String serverInfoGetName(long jarg1) {
        return serverInfo(jarg1).group.name;
    }

    @Implementation
    protected static String serverInfoGetLastActive(long jarg1) {
        return serverInfo(jarg1).lastActive;
    }

    @Implementation
    protected static boolean serverInfoIsOnline(long jarg1) {
        return serverInfo(jarg1).group.online;
    }

    @Implementation
    protected static boolean serverInfoHasDiskReports(long jarg1) {
        return serverInfo(jarg1).group.diskReports;
    }

    @Implementation
    protected static long serverInfoGetTotalSpace(long jarg1) {
        return serverInfo(jarg1).group.totalSpace;
    }

    @Implementation
    protected static long serverInfoGetAvailableSpace(long jarg1) {
        return serverInfo(jarg1).group.availableSpace;
    }

    @Implementation
    protected static int serverInfoGetChannelInfoListSize(long jarg1) {
        return serverInfo(jarg1).channels.size();
    }

    @Implementation
    protected static long serverInfoGetChannelInfo(long jarg1, int jarg2) {
        return at(serverInfo(jarg1).channels, jarg2);
    }

    @Implementation
    protected static int channelInfoGetId(long jarg1) {
        return channelInfo(jarg1).camera.id;
    }

    @Implementation
    protected static int channelInfoGetNumber(long jarg1) {
        return channelInfo(jarg1).camera.channel;
    }

    @Implementation
    protected static int channelInfoGetNotificationSetting(long jarg1) {
        return channelInfo(jarg1).bits;
    }

    @Implementation
    protected static String channelInfoGetName(long jarg1) {
        return channelInfo(jarg1).camera.name;
    }

    @Implementation
    protected static String channelInfoGetLastActive(long jarg1) {
        return channelInfo(jarg1).lastActive;
    }

    @Implementation
    protected static boolean channelInfoIsOnline(long jarg1) {
        return channelInfo(jarg1).online;
    }
    // endregion

    // region Video source
    @Implementation
    protected static long initVideoSrc(long jarg1, int jarg2, long jarg3, DataAcceptor jarg5) {
        // The int argument is dropped here, whereas a SWIG-generated wrapper passes it on to the
        // native function.
        return Handles.put(new VideoSource(server(), cam(jarg1).camera, acceptor(jarg3, jarg5)));
    }

    @Implementation
    protected static void stopVideoSrc(long jarg1) {
        vs(jarg1).stop();
    }

    @Implementation
    protected static void reconnectVideoSrc(long jarg1) {
        vs(jarg1).reconnect();
    }

    @Implementation
    protected static void playLiveVideo(long jarg1, int jarg2, String jarg3, boolean jarg4, boolean jarg5, boolean jarg6) {
        // The stub uses only the string and the first two flags; the int and the last flag are
        // dropped, whereas a SWIG-generated wrapper forwards each argument to the native function.
        vs(jarg1).playLive(jarg3, jarg4, jarg5);
    }

    @Implementation
    protected static void playPlaybackVideo(long jarg1, String jarg2, int jarg3, String jarg4, boolean jarg5,
                                            boolean jarg6, boolean jarg7) {
        vs(jarg1).playPlayback(jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
    }

    @Implementation
    protected static void playVideoAtTime(String jarg1, long jarg2) {
        vs(jarg2).playAt(jarg1);
    }

    @Implementation
    protected static void pauseVideoStream(long jarg1) {
        vs(jarg1).pause(true);
    }

    @Implementation
    protected static void resumeVideoStream(long jarg1) {
        vs(jarg1).pause(false);
    }

    @Implementation
    protected static void setPlaySpeed(long jarg1, int jarg2) {
        vs(jarg1).setSpeed(jarg2);
    }

    @Implementation
    protected static void setFrameRate(long jarg1, int jarg2) {
        vs(jarg1).setFrameRate(jarg2);
    }

    @Implementation
    protected static void setResolution(long jarg1, String jarg2) {
        vs(jarg1).setResolution(jarg2);
    }

    @Implementation
    protected static void setSoundEnabled(long jarg1, boolean jarg2) {
        vs(jarg1).setSound(jarg2);
    }

    @Implementation
    protected static void setHardwareEncodingEnabled(long jarg1, boolean jarg2) {
        vs(jarg1).setHardwareEncoding(jarg2);
    }

    @Implementation
    protected static void setTimezone(long jarg1, boolean jarg2) {
        vs(jarg1).setLocalZone(jarg2);
    }
    // endregion

    // region Frames
    @Implementation
    protected static long getFrame(long jarg1, int jarg2) {
        return vs(jarg1).frame(jarg2);
    }

    @Implementation
    protected static byte[] getFrameData(long jarg1) {
        return frame(jarg1).data();
    }

    @Implementation
    protected static int getFrameSize(long jarg1) {
        return frame(jarg1).data().length;
    }

    @Implementation
    protected static int getFrameWidth(long jarg1) {
        return frame(jarg1).width;
    }

    @Implementation
    protected static int getFrameHeight(long jarg1) {
        return frame(jarg1).height;
    }

    @Implementation
    protected static int getFrameEncodeType(long jarg1) {
        frame(jarg1);
        return 0;
    }

    @Implementation
    protected static int getFrameRecordState(long jarg1) {
        return frame(jarg1).record;
    }

    @Implementation
    protected static int getFrameAlarmState(long jarg1) {
        return frame(jarg1).alarm;
    }

    @Implementation
    protected static int getFramePTZState(long jarg1) {
        return frame(jarg1).ptzState;
    }

    @Implementation
    protected static long getFrameDate(long jarg1) {
        VideoSource.Frame f = frame(jarg1);
        return Handles.put(new VideoSource.Stamp(f.time, f.zone));
    }

    @Implementation
    protected static int Timestamp_year_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getYear();
    }

    @Implementation
    protected static int Timestamp_month_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getMonthValue();
    }

    @Implementation
    protected static int Timestamp_day_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getDayOfMonth();
    }

    @Implementation
    protected static int Timestamp_h_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getHour();
    }

    @Implementation
    protected static int Timestamp_m_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getMinute();
    }

    @Implementation
    protected static int Timestamp_s_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getSecond();
    }

    @Implementation
    protected static int Timestamp_ms_get(long jarg1, Timestamp jarg1_) {
        return stamp(jarg1).t.getNano() / 1_000_000;
    }

    @Implementation
    protected static void delete_Timestamp(long jarg1) {
        Handles.remove(jarg1);
    }
    // endregion

    // region Recording dates and timeline
    @Implementation
    protected static void requestDates(long jarg1) {
        vs(jarg1).requestDates();
    }

    @Implementation
    protected static String getDates(long jarg1) {
        return vs(jarg1).dates();
    }

    @Implementation
    protected static void requestTimelineUpdatesForRange(long jarg1, int jarg2) {
        vs(jarg1).requestTimeline(jarg2);
    }

    @Implementation
    protected static long getTimeSegments(long jarg1, String jarg2) {
        return vs(jarg1).timeSegments(jarg2);
    }

    @Implementation
    protected static int getSegmentLength(long jarg1) {
        return Handles.get(jarg1, VideoSource.SegmentVector.class).segments.size();
    }

    @Implementation
    protected static long getTimeSegment(long jarg1, int jarg2) {
        VideoSource.SegmentVector v = Handles.get(jarg1, VideoSource.SegmentVector.class);
        return Handles.put(new VideoSource.Segment(v.segments.get(jarg2), v.key));
    }

    @Implementation
    protected static int TimeSegment_start_get(long jarg1, TimeSegment jarg1_) {
        return segment(jarg1).start;
    }

    @Implementation
    protected static int TimeSegment_end_get(long jarg1, TimeSegment jarg1_) {
        return segment(jarg1).end;
    }

    @Implementation
    protected static int TimeSegment_type_get(long jarg1, TimeSegment jarg1_) {
        return segment(jarg1).type;
    }

    @Implementation
    protected static String TimeSegment_dateHourKey_get(long jarg1, TimeSegment jarg1_) {
        return segment(jarg1).key;
    }

    @Implementation
    protected static void delete_TimeSegment(long jarg1) {
        Handles.remove(jarg1);
    }
    // endregion

    // region Snapshot and PTZ
    @Implementation
    protected static void requestSnapShot(long jarg1, String jarg2) {
        vs(jarg1).requestSnapshot(jarg2);
    }

    @Implementation
    protected static long getVideoSnapshot(long jarg1) {
        return vs(jarg1).snapshot();
    }

    @Implementation
    protected static void sendPTZCommand(long jarg1, int jarg2, int jarg3, boolean jarg4) {
        vs(jarg1).ptzMove(jarg2, jarg3, jarg4);
    }

    @Implementation
    protected static void sendClickToCenterPTZCommand(long jarg1, int jarg2, int jarg3, int jarg4, int jarg5) {
        vs(jarg1).ptzCentre(jarg2, jarg3, jarg4, jarg5);
    }

    @Implementation
    protected static void sendAreaPTZCommand(long jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7) {
        vs(jarg1).ptzArea(jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
    }

    @Implementation
    protected static void requestPTZPresets(long jarg1) {
        vs(jarg1).requestPresets();
    }

    @Implementation
    protected static long getPTZPresets(long jarg1) {
        return vs(jarg1).presetVector();
    }

    @Implementation
    protected static long getPTZPreset(long jarg1, int jarg2) {
        return Handles.get(jarg1, CameraState.class).presetHandle(jarg2);
    }

    @Implementation
    protected static String getPTZPresetName(long jarg1) {
        return Handles.get(jarg1, CameraState.Preset.class).name;
    }

    @Implementation
    protected static byte[] getPTZPresetImage(long jarg1) {
        return Handles.get(jarg1, CameraState.Preset.class).jpeg;
    }

    @Implementation
    protected static int getPTZPresetImageSize(long jarg1) {
        return Handles.get(jarg1, CameraState.Preset.class).jpeg.length;
    }

    @Implementation
    protected static void setPreset(long jarg1, int jarg2, String jarg3) {
        vs(jarg1).setPreset(jarg2, jarg3);
    }

    @Implementation
    protected static void goToPreset(long jarg1, int jarg2) {
        vs(jarg1).goToPreset(jarg2);
    }

    @Implementation
    protected static void deletePreset(long jarg1, int jarg2) {
        vs(jarg1).deletePreset(jarg2);
    }
    // endregion
}
