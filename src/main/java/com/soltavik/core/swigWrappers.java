/*
 * Static entry points that forward each call to a matching native method in swigWrappersJNI and
 * convert the result back for Java. Native objects travel as opaque SWIGTYPE_p_void handles:
 * getCPtr reads a handle's raw address for the call, and each method that returns a handle turns
 * an address of zero into null instead of a wrapper. Handles chain onward: the login handle from
 * loginToEms leads to server, camera, view and channel handles, and the video source from
 * initVideoSrc leads to frame, time-segment and preset handles, each passed back as the first
 * argument of later calls. Enum values cross the boundary as ints through swigValue and
 * swigToEnum, and three struct results are wrapped in proxy objects. The class keeps no state of
 * its own.
 */
package com.soltavik.core;

/**
 * Has no fields, so concurrent callers share no Java state here; any coordination between threads
 * is left to the native side.
 */
public class swigWrappers {
  /**
   * Reads the native value on every call rather than caching it in a Java field.
   */
  public static int getMAX_VIDEO_LENGTH_MILLISECONDS() {
    return swigWrappersJNI.MAX_VIDEO_LENGTH_MILLISECONDS_get();
  }

  /**
   * Passes the DataAcceptor twice, as its native address and as the Java object itself, so the
   * native call receives both. A zero address comes back as null, so check the result before
   * handing it to the play, PTZ or frame methods below.
   */
  public static SWIGTYPE_p_void initVideoSrc(SWIGTYPE_p_void server, int camID, DataAcceptor dataAc) {
    long cPtr = swigWrappersJNI.initVideoSrc(SWIGTYPE_p_void.getCPtr(server), camID, DataAcceptor.getCPtr(dataAc), dataAc);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Only the handle's address is passed, and the Java wrapper is not changed by any of these
   * calls.
   */
  public static void reconnectVideoSrc(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.reconnectVideoSrc(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * The wrapper keeps its address after this returns; nothing here marks it as stopped, so later
   * calls with the same handle still reach native code.
   */
  public static void stopVideoSrc(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.stopVideoSrc(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * The time stamp string is forwarded unparsed, so its format is checked, if at all, by native
   * code.
   */
  public static void playVideoAtTime(String timeStamp, SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.playVideoAtTime(timeStamp, SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * All six arguments are forwarded in order with no range or format check on speed or resolution.
   */
  public static void playLiveVideo(SWIGTYPE_p_void vidSrc, int speed, String resolution, boolean playAudio, boolean hardwareEncode, boolean hardwareDecode) {
    swigWrappersJNI.playLiveVideo(SWIGTYPE_p_void.getCPtr(vidSrc), speed, resolution, playAudio, hardwareEncode, hardwareDecode);
  }

  /**
   * Argument order differs from playLiveVideo: timeKey comes second, and the last boolean is
   * forwardPlayBack where playLiveVideo takes hardwareDecode, so swapping the two calls still
   * compiles but changes meaning.
   */
  public static void playPlaybackVideo(SWIGTYPE_p_void vidSrc, String timeKey, int speed, String resolution, boolean playAudio, boolean hardwareEncode, boolean forwardPlayBack) {
    swigWrappersJNI.playPlaybackVideo(SWIGTYPE_p_void.getCPtr(vidSrc), timeKey, speed, resolution, playAudio, hardwareEncode, forwardPlayBack);
  }

  public static void pauseVideoStream(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.pauseVideoStream(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  public static void resumeVideoStream(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.resumeVideoStream(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * The boolean is forwarded as is; its direction meaning is set by native code.
   */
  public static void playOneVideoFrame(SWIGTYPE_p_void vidSrc, boolean forwardCommand) {
    swigWrappersJNI.playOneVideoFrame(SWIGTYPE_p_void.getCPtr(vidSrc), forwardCommand);
  }

  /**
   * Returns nothing; the snapshot result is read separately through getVideoSnapshot, and neither
   * method waits for the other.
   */
  public static void requestSnapShot(SWIGTYPE_p_void vidSrc, String savePath) {
    swigWrappersJNI.requestSnapShot(SWIGTYPE_p_void.getCPtr(vidSrc), savePath);
  }

  /**
   * Returns null when the native side reports a zero address, for example before any snapshot is
   * held.
   */
  public static SWIGTYPE_p_void getVideoSnapshot(SWIGTYPE_p_void vidSrc) {
    long cPtr = swigWrappersJNI.getVideoSnapshot(SWIGTYPE_p_void.getCPtr(vidSrc));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The two ints are forwarded unchanged, so their sign and scale follow whatever the native side
   * expects.
   */
  public static void sendPTZCommand(SWIGTYPE_p_void vidSrc, int rightLeft, int upDown, boolean stop) {
    swigWrappersJNI.sendPTZCommand(SWIGTYPE_p_void.getCPtr(vidSrc), rightLeft, upDown, stop);
  }

  /**
   * Takes height before width, the reverse of the click methods below: for a 1920 by 1080 view
   * this call gets height=1080, width=1920, while sendClickToCenterPTZCommand gets width=1920,
   * height=1080.
   */
  public static void sendAreaPTZCommand(SWIGTYPE_p_void vidSrc, int x0, int y0, int x1, int y1, int height, int width) {
    swigWrappersJNI.sendAreaPTZCommand(SWIGTYPE_p_void.getCPtr(vidSrc), x0, y0, x1, y1, height, width);
  }

  /**
   * Width and height come after the click point, in that order; the same layout is used by
   * sendClickToTrackCommand.
   */
  public static void sendClickToCenterPTZCommand(SWIGTYPE_p_void vidSrc, int x, int y, int width, int height) {
    swigWrappersJNI.sendClickToCenterPTZCommand(SWIGTYPE_p_void.getCPtr(vidSrc), x, y, width, height);
  }

  public static void sendClickToTrackCommand(SWIGTYPE_p_void vidSrc, int x, int y, int width, int height) {
    swigWrappersJNI.sendClickToTrackCommand(SWIGTYPE_p_void.getCPtr(vidSrc), x, y, width, height);
  }

  /**
   * Takes only the handle; the matching deactivateTrackingMode likewise carries no extra state.
   */
  public static void activateTrackingMode(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.activateTrackingMode(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  public static void deactivateTrackingMode(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.deactivateTrackingMode(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * Only starts the request; the result is read through getPTZPresets, and nothing here waits
   * between the two calls.
   */
  public static void requestPTZPresets(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.requestPTZPresets(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * Returns a handle to a preset collection, read item by item with getPTZPreset; null when the
   * native address is zero.
   */
  public static SWIGTYPE_p_void getPTZPresets(SWIGTYPE_p_void vidSrc) {
    long cPtr = swigWrappersJNI.getPTZPresets(SWIGTYPE_p_void.getCPtr(vidSrc));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The preset number is passed unchanged, with no bounds check on the Java side.
   */
  public static void goToPreset(SWIGTYPE_p_void vidSrc, int presetNum) {
    swigWrappersJNI.goToPreset(SWIGTYPE_p_void.getCPtr(vidSrc), presetNum);
  }

  /**
   * Number and name are forwarded as given; a null name is passed through to the native call.
   */
  public static void setPreset(SWIGTYPE_p_void vidSrc, int presetNum, String presetName) {
    swigWrappersJNI.setPreset(SWIGTYPE_p_void.getCPtr(vidSrc), presetNum, presetName);
  }

  public static void deletePreset(SWIGTYPE_p_void vidSrc, int presetNum) {
    swigWrappersJNI.deletePreset(SWIGTYPE_p_void.getCPtr(vidSrc), presetNum);
  }

  /**
   * The speed set here can be read back with getCurrentSpeed.
   */
  public static void setPlaySpeed(SWIGTYPE_p_void vidSrc, int speed) {
    swigWrappersJNI.setPlaySpeed(SWIGTYPE_p_void.getCPtr(vidSrc), speed);
  }

  /**
   * The resolution string can be read back with getCurrentResolution.
   */
  public static void setResolution(SWIGTYPE_p_void vidSrc, String resolution) {
    swigWrappersJNI.setResolution(SWIGTYPE_p_void.getCPtr(vidSrc), resolution);
  }

  public static void setTimezone(SWIGTYPE_p_void vidSrc, boolean useClientZone) {
    swigWrappersJNI.setTimezone(SWIGTYPE_p_void.getCPtr(vidSrc), useClientZone);
  }

  /**
   * The frame rate set here can be read back with getCurrentFrameRate.
   */
  public static void setFrameRate(SWIGTYPE_p_void vidSrc, int frameRate) {
    swigWrappersJNI.setFrameRate(SWIGTYPE_p_void.getCPtr(vidSrc), frameRate);
  }

  /**
   * Paired with getSoundEnabled, which reads the same flag back from native code.
   */
  public static void setSoundEnabled(SWIGTYPE_p_void vidSrc, boolean soundOn) {
    swigWrappersJNI.setSoundEnabled(SWIGTYPE_p_void.getCPtr(vidSrc), soundOn);
  }

  public static void setHardwareEncodingEnabled(SWIGTYPE_p_void vidSrc, boolean enable) {
    swigWrappersJNI.setHardwareEncodingEnabled(SWIGTYPE_p_void.getCPtr(vidSrc), enable);
  }

  public static boolean getSoundEnabled(SWIGTYPE_p_void vidSrc) {
    return swigWrappersJNI.getSoundEnabled(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * Starts the request only; getDates returns the result as a string, with nothing here ordering
   * the two calls.
   */
  public static void requestDates(SWIGTYPE_p_void vidSrc) {
    swigWrappersJNI.requestDates(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  public static String getDates(SWIGTYPE_p_void vidSrc) {
    return swigWrappersJNI.getDates(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * Returns a segment collection handle for getSegmentLength and getTimeSegment, or null on a zero
   * address.
   */
  public static SWIGTYPE_p_void getTimeSegments(SWIGTYPE_p_void vidSrc, String requestData) {
    long cPtr = swigWrappersJNI.getTimeSegments(SWIGTYPE_p_void.getCPtr(vidSrc), requestData);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Gives the count to bound the index passed to getTimeSegment; no range check is made on the
   * Java side.
   */
  public static int getSegmentLength(SWIGTYPE_p_void segmentVector) {
    return swigWrappersJNI.getSegmentLength(SWIGTYPE_p_void.getCPtr(segmentVector));
  }

  /**
   * Unlike the handle getters, this never returns null: the native address is wrapped in a
   * TimeSegment even if it is zero. The true flag follows the SWIG proxy convention of marking the
   * native object as owned by the wrapper.
   */
  public static TimeSegment getTimeSegment(SWIGTYPE_p_void segmentVector, int segIndex) {
    return new TimeSegment(swigWrappersJNI.getTimeSegment(SWIGTYPE_p_void.getCPtr(segmentVector), segIndex), true);
  }

  /**
   * Reads one entry of the collection from getPTZPresets; the index is forwarded unchecked and a
   * zero address becomes null.
   */
  public static SWIGTYPE_p_void getPTZPreset(SWIGTYPE_p_void presetVector, int presetIndex) {
    long cPtr = swigWrappersJNI.getPTZPreset(SWIGTYPE_p_void.getCPtr(presetVector), presetIndex);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static int getCurrentSpeed(SWIGTYPE_p_void vidSrc) {
    return swigWrappersJNI.getCurrentSpeed(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  public static int getCurrentFrameRate(SWIGTYPE_p_void vidSrc) {
    return swigWrappersJNI.getCurrentFrameRate(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  public static String getCurrentResolution(SWIGTYPE_p_void vidSrc) {
    return swigWrappersJNI.getCurrentResolution(SWIGTYPE_p_void.getCPtr(vidSrc));
  }

  /**
   * The range is an int count of seconds, e.g. 3600 for one hour, forwarded unchanged.
   */
  public static void requestTimelineUpdatesForRange(SWIGTYPE_p_void cam, int rangeInSeconds) {
    swigWrappersJNI.requestTimelineUpdatesForRange(SWIGTYPE_p_void.getCPtr(cam), rangeInSeconds);
  }

  /**
   * The queue type is converted to its int with swigValue before the call, so a null fque throws
   * NullPointerException in Java before native code runs.
   */
  public static SWIGTYPE_p_void getFrame(SWIGTYPE_p_void vidSrc, FrameQueType fque) {
    long cPtr = swigWrappersJNI.getFrame(SWIGTYPE_p_void.getCPtr(vidSrc), fque.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The byte array and getFrameSize come from separate native calls on the same frame handle.
   */
  public static byte[] getFrameData(SWIGTYPE_p_void f) {
    return swigWrappersJNI.getFrameData(SWIGTYPE_p_void.getCPtr(f));
  }

  public static int getFrameSize(SWIGTYPE_p_void framePtr) {
    return swigWrappersJNI.getFrameSize(SWIGTYPE_p_void.getCPtr(framePtr));
  }

  /**
   * Wraps the native result with the ownership flag set, as in getTimeSegment, and likewise does
   * no zero check.
   */
  public static Timestamp getFrameDate(SWIGTYPE_p_void f) {
    return new Timestamp(swigWrappersJNI.getFrameDate(SWIGTYPE_p_void.getCPtr(f)), true);
  }

  /**
   * The int returned by native code is mapped back to an AlarmState constant by swigToEnum; the
   * record and PTZ state getters below work the same way.
   */
  public static AlarmState getFrameAlarmState(SWIGTYPE_p_void frame) {
    return AlarmState.swigToEnum(swigWrappersJNI.getFrameAlarmState(SWIGTYPE_p_void.getCPtr(frame)));
  }

  public static RecordState getFrameRecordState(SWIGTYPE_p_void frame) {
    return RecordState.swigToEnum(swigWrappersJNI.getFrameRecordState(SWIGTYPE_p_void.getCPtr(frame)));
  }

  public static PTZState getFramePTZState(SWIGTYPE_p_void frame) {
    return PTZState.swigToEnum(swigWrappersJNI.getFramePTZState(SWIGTYPE_p_void.getCPtr(frame)));
  }

  public static int getFrameWidth(SWIGTYPE_p_void frame) {
    return swigWrappersJNI.getFrameWidth(SWIGTYPE_p_void.getCPtr(frame));
  }

  public static int getFrameHeight(SWIGTYPE_p_void frame) {
    return swigWrappersJNI.getFrameHeight(SWIGTYPE_p_void.getCPtr(frame));
  }

  /**
   * Returned as a raw int, not mapped to an enum like the state getters above.
   */
  public static int getFrameEncodeType(SWIGTYPE_p_void frame) {
    return swigWrappersJNI.getFrameEncodeType(SWIGTYPE_p_void.getCPtr(frame));
  }

  public static boolean getFrameHardwareDecoded(SWIGTYPE_p_void frame) {
    return swigWrappersJNI.getFrameHardwareDecoded(SWIGTYPE_p_void.getCPtr(frame));
  }

  /**
   * Returns the login handle passed as the first argument of the EMS methods below, or null on a
   * zero address. The DataAcceptor is passed both as an address and as the Java object, as in
   * initVideoSrc. The reconnect count can be read back with getNumReconnectAttempts.
   */
  public static SWIGTYPE_p_void loginToEms(String hostname, int port, String username, String password, boolean useSSL, boolean allowSelfSigned, int numReconnectAttempts, DataAcceptor dataAc) {
    long cPtr = swigWrappersJNI.loginToEms(hostname, port, username, password, useSSL, allowSelfSigned, numReconnectAttempts, DataAcceptor.getCPtr(dataAc), dataAc);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Returns the state as a plain int; getLoginErrorMessage gives the text form from the same
   * handle.
   */
  public static int getLoginState(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getLoginState(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static String getLoginErrorMessage(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getLoginErrorMessage(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static void logoutOfEms(SWIGTYPE_p_void ems) {
    swigWrappersJNI.logoutOfEms(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * Starts the change only; getChangePasswordResponse reads the reply later, and nothing here
   * orders the two calls.
   */
  public static void requestChangePassword(SWIGTYPE_p_void ems, String oldPassword, String nePassword) {
    swigWrappersJNI.requestChangePassword(SWIGTYPE_p_void.getCPtr(ems), oldPassword, nePassword);
  }

  public static String getChangePasswordResponse(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getChangePasswordResponse(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * Wraps the native result with the ownership flag set and no zero check, so the result is never
   * null.
   */
  public static PasswordRequirements getPasswordChangeRequirments(SWIGTYPE_p_void ems) {
    return new PasswordRequirements(swigWrappersJNI.getPasswordChangeRequirments(SWIGTYPE_p_void.getCPtr(ems)), true);
  }

  /**
   * Returns a single handle to the server list, unlike getServerListSize and getServer, which read
   * the list entries through the login handle.
   */
  public static SWIGTYPE_p_void getServerList(SWIGTYPE_p_void ems) {
    long cPtr = swigWrappersJNI.getServerList(SWIGTYPE_p_void.getCPtr(ems));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Starts the request only; getViewsSize, getViewName and getView read the views from the same
   * handle.
   */
  public static void requestViews(SWIGTYPE_p_void ems) {
    swigWrappersJNI.requestViews(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static int getViewsSize(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getViewsSize(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * The index is forwarded unchecked; getViewsSize gives the count that bounds it.
   */
  public static String getViewName(SWIGTYPE_p_void ems, int index) {
    return swigWrappersJNI.getViewName(SWIGTYPE_p_void.getCPtr(ems), index);
  }

  public static SWIGTYPE_p_void getView(SWIGTYPE_p_void ems, int index) {
    long cPtr = swigWrappersJNI.getView(SWIGTYPE_p_void.getCPtr(ems), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static String getSupportNumber(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getSupportNumber(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static int getNumReconnectAttempts(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getNumReconnectAttempts(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * Exactly eight channel handles are converted with getCPtr and forwarded in order after the view
   * name.
   */
  public static void saveView(SWIGTYPE_p_void ems, String viewName, SWIGTYPE_p_void ch1, SWIGTYPE_p_void ch2, SWIGTYPE_p_void ch3, SWIGTYPE_p_void ch4, SWIGTYPE_p_void ch5, SWIGTYPE_p_void ch6, SWIGTYPE_p_void ch7, SWIGTYPE_p_void ch8) {
    swigWrappersJNI.saveView(SWIGTYPE_p_void.getCPtr(ems), viewName, SWIGTYPE_p_void.getCPtr(ch1), SWIGTYPE_p_void.getCPtr(ch2), SWIGTYPE_p_void.getCPtr(ch3), SWIGTYPE_p_void.getCPtr(ch4), SWIGTYPE_p_void.getCPtr(ch5), SWIGTYPE_p_void.getCPtr(ch6), SWIGTYPE_p_void.getCPtr(ch7), SWIGTYPE_p_void.getCPtr(ch8));
  }

  /**
   * Removes by position, so earlier view indices read before this call may no longer match
   * afterwards if the native list shifts.
   */
  public static void deleteView(SWIGTYPE_p_void ems, int index) {
    swigWrappersJNI.deleteView(SWIGTYPE_p_void.getCPtr(ems), index);
  }

  public static void restartEMSWebSocket(SWIGTYPE_p_void ems) {
    swigWrappersJNI.restartEMSWebSocket(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static void stopEMSWebSocket(SWIGTYPE_p_void ems) {
    swigWrappersJNI.stopEMSWebSocket(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static void sendEMSHeartBeat(SWIGTYPE_p_void ems) {
    swigWrappersJNI.sendEMSHeartBeat(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static String getSessionId(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getSessionId(SWIGTYPE_p_void.getCPtr(ems));
  }

  public static boolean getSortByLocation(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getSortByLocation(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * Returns the native call's boolean; getHostedClipListJSON and getHostedClipStreamURL read the
   * clips afterward.
   */
  public static boolean EMSCRequestClips(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.EMSCRequestClips(SWIGTYPE_p_void.getCPtr(emsc));
  }

  public static String EMSCGetHostedClipListJSON(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.EMSCGetHostedClipListJSON(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * The index is forwarded unchecked against the clip list.
   */
  public static String EMSCGetHostedClipStreamURL(SWIGTYPE_p_void emsc, int index) {
    return swigWrappersJNI.EMSCGetHostedClipStreamURL(SWIGTYPE_p_void.getCPtr(emsc), index);
  }

  public static void EMSCRegistForMobileNotifications(SWIGTYPE_p_void emsc, String instanceId, String description) {
    swigWrappersJNI.EMSCRegistForMobileNotifications(SWIGTYPE_p_void.getCPtr(emsc), instanceId, description);
  }

  /**
   * The two numbered settings and the category value are opaque ints passed straight through.
   */
  public static void EMSCSetUserSettings(SWIGTYPE_p_void emsc, boolean receiveNotifications, int setting1, int setting2, int eventsCategories) {
    swigWrappersJNI.EMSCSetUserSettings(SWIGTYPE_p_void.getCPtr(emsc), receiveNotifications, setting1, setting2, eventsCategories);
  }

  public static void EMSCSetNotificationsEnabled(SWIGTYPE_p_void emsc, boolean status) {
    swigWrappersJNI.EMSCSetNotificationsEnabled(SWIGTYPE_p_void.getCPtr(emsc), status);
  }

  public static boolean EMSCGetNotificationsEnabled(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.EMSCGetNotificationsEnabled(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * Returns nothing despite its name; any settings it fetches stay on the native side.
   */
  public static void EMSCGetUserSettings(SWIGTYPE_p_void emsc) {
    swigWrappersJNI.EMSCGetUserSettings(SWIGTYPE_p_void.getCPtr(emsc));
  }

  public static boolean EMSCGetHostedClipsAvailable(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.EMSCGetHostedClipsAvailable(SWIGTYPE_p_void.getCPtr(emsc));
  }

  public static void EMSCRequestServerHealthStatus(SWIGTYPE_p_void emsc) {
    swigWrappersJNI.EMSCRequestServerHealthStatus(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * Gives the count that bounds the index for EMSCGetServerInfo.
   */
  public static int EMSCGetServerInfoListSize(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.EMSCGetServerInfoListSize(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * Returns a server info handle used with the serverInfo methods, or null on a zero address.
   */
  public static SWIGTYPE_p_void EMSCGetServerInfo(SWIGTYPE_p_void emsc, int index) {
    long cPtr = swigWrappersJNI.EMSCGetServerInfo(SWIGTYPE_p_void.getCPtr(emsc), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static String getHardwareID(SWIGTYPE_p_void ems) {
    return swigWrappersJNI.getHardwareID(SWIGTYPE_p_void.getCPtr(ems));
  }

  /**
   * The native int is mapped back to a VideoPortalVersion by swigToEnum.
   */
  public static VideoPortalVersion EMSCGetVideoPortalVersion(SWIGTYPE_p_void ems) {
    return VideoPortalVersion.swigToEnum(swigWrappersJNI.EMSCGetVideoPortalVersion(SWIGTYPE_p_void.getCPtr(ems)));
  }

  /**
   * The file type crosses as an int via swigValue, so a null type throws in Java. dataAc is typed
   * as a plain handle here, so only its address is passed, unlike the DataAcceptor parameters of
   * loginToEms and initVideoSrc, which also pass the Java object. Times are forwarded as strings.
   */
  public static void EMSCExportClip(SWIGTYPE_p_void emsc, String serverId, String cameraId, String startTime, String endTime, ExportFileType type, SWIGTYPE_p_void dataAc) {
    swigWrappersJNI.EMSCExportClip(SWIGTYPE_p_void.getCPtr(emsc), serverId, cameraId, startTime, endTime, type.swigValue(), SWIGTYPE_p_void.getCPtr(dataAc));
  }

  public static void EMSCRequestCameraGroups(SWIGTYPE_p_void emsc) {
    swigWrappersJNI.EMSCRequestCameraGroups(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * Gives the count that bounds the index passed to getServer.
   */
  public static int getServerListSize(SWIGTYPE_p_void emsc) {
    return swigWrappersJNI.getServerListSize(SWIGTYPE_p_void.getCPtr(emsc));
  }

  /**
   * Returns the server at position i, or null on a zero address; the index is not checked in Java.
   */
  public static SWIGTYPE_p_void getServer(SWIGTYPE_p_void emsc, int i) {
    long cPtr = swigWrappersJNI.getServer(SWIGTYPE_p_void.getCPtr(emsc), i);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Reaches a camera in one call by server and camera index; the same camera can be reached by
   * getServer followed by getCameraFromServer.
   */
  public static SWIGTYPE_p_void getCamera(SWIGTYPE_p_void emsc, int serverIndex, int camIndex) {
    long cPtr = swigWrappersJNI.getCamera(SWIGTYPE_p_void.getCPtr(emsc), serverIndex, camIndex);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Takes a server handle, whereas getServerID below, differing only in case, takes a camera
   * handle.
   */
  public static int getServerId(SWIGTYPE_p_void server) {
    return swigWrappersJNI.getServerId(SWIGTYPE_p_void.getCPtr(server));
  }

  public static String getServerName(SWIGTYPE_p_void server) {
    return swigWrappersJNI.getServerName(SWIGTYPE_p_void.getCPtr(server));
  }

  /**
   * Gives the count that bounds the index for getCameraFromServer.
   */
  public static int getCameraListSize(SWIGTYPE_p_void server) {
    return swigWrappersJNI.getCameraListSize(SWIGTYPE_p_void.getCPtr(server));
  }

  public static SWIGTYPE_p_void getCameraFromServer(SWIGTYPE_p_void server, int cameraIndex) {
    long cPtr = swigWrappersJNI.getCameraFromServer(SWIGTYPE_p_void.getCPtr(server), cameraIndex);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static String getServerLocation(SWIGTYPE_p_void server) {
    return swigWrappersJNI.getServerLocation(SWIGTYPE_p_void.getCPtr(server));
  }

  public static String getServerTimeZoneId(SWIGTYPE_p_void server) {
    return swigWrappersJNI.getServerTimeZoneId(SWIGTYPE_p_void.getCPtr(server));
  }

  /**
   * All handles share the SWIGTYPE_p_void type, so the compiler cannot tell a server info handle
   * from a server handle; the caller must pass the kind each method expects.
   */
  public static int serverInfoGetId(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetId(SWIGTYPE_p_void.getCPtr(server));
  }

  public static String serverInfoGetName(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetName(SWIGTYPE_p_void.getCPtr(server));
  }

  public static String serverInfoGetLastActive(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetLastActive(SWIGTYPE_p_void.getCPtr(server));
  }

  public static boolean serverInfoIsOnline(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoIsOnline(SWIGTYPE_p_void.getCPtr(server));
  }

  public static boolean serverInfoHasDiskReports(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoHasDiskReports(SWIGTYPE_p_void.getCPtr(server));
  }

  /**
   * Returned as a long, so values above the int range pass through intact; getAvailableSpace uses
   * the same type.
   */
  public static long serverInfoGetTotalSpace(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetTotalSpace(SWIGTYPE_p_void.getCPtr(server));
  }

  public static long serverInfoGetAvailableSpace(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetAvailableSpace(SWIGTYPE_p_void.getCPtr(server));
  }

  /**
   * Gives the count that bounds the index for serverInfoGetChannelInfo.
   */
  public static int serverInfoGetChannelInfoListSize(SWIGTYPE_p_void server) {
    return swigWrappersJNI.serverInfoGetChannelInfoListSize(SWIGTYPE_p_void.getCPtr(server));
  }

  /**
   * Returns a channel handle for the channelInfo methods, or null on a zero address.
   */
  public static SWIGTYPE_p_void serverInfoGetChannelInfo(SWIGTYPE_p_void server, int index) {
    long cPtr = swigWrappersJNI.serverInfoGetChannelInfo(SWIGTYPE_p_void.getCPtr(server), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static String getCameraName(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraName(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static int getCameraID(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraID(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static int getChannelNumber(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getChannelNumber(SWIGTYPE_p_void.getCPtr(camera));
  }

  /**
   * Takes a camera handle and returns its server's number, distinct from getServerId above, which
   * takes a server handle.
   */
  public static int getServerID(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getServerID(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static String getGroupID(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getGroupID(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static String getServerNameFromCamera(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getServerNameFromCamera(SWIGTYPE_p_void.getCPtr(camera));
  }

  /**
   * Gives the count that bounds the index passed to getCameraFromList with the same handle.
   */
  public static int getCameraListSizeFromList(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraListSizeFromList(SWIGTYPE_p_void.getCPtr(camera));
  }

  /**
   * The index is forwarded unchecked, and a zero address becomes null.
   */
  public static SWIGTYPE_p_void getCameraFromList(SWIGTYPE_p_void camera, int index) {
    long cPtr = swigWrappersJNI.getCameraFromList(SWIGTYPE_p_void.getCPtr(camera), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static boolean getCameraIsInactive(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraIsInactive(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static boolean getCameraIsHikEmbedded(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraIsHikEmbedded(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static boolean getCameraIsNexusVMS(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraIsNexusVMS(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static int getNotificationSetting(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getNotificationSetting(SWIGTYPE_p_void.getCPtr(camera));
  }

  public static String getCameraTimeZone(SWIGTYPE_p_void camera) {
    return swigWrappersJNI.getCameraTimeZone(SWIGTYPE_p_void.getCPtr(camera));
  }

  /**
   * Takes a channel handle from serverInfoGetChannelInfo; the other channelInfo getters read
   * fields from the same handle.
   */
  public static int channelInfoGetId(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoGetId(SWIGTYPE_p_void.getCPtr(channel));
  }

  public static int channelInfoGetNumber(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoGetNumber(SWIGTYPE_p_void.getCPtr(channel));
  }

  public static int channelInfoGetNotificationSetting(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoGetNotificationSetting(SWIGTYPE_p_void.getCPtr(channel));
  }

  public static String channelInfoGetName(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoGetName(SWIGTYPE_p_void.getCPtr(channel));
  }

  public static String channelInfoGetLastActive(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoGetLastActive(SWIGTYPE_p_void.getCPtr(channel));
  }

  public static boolean channelInfoIsOnline(SWIGTYPE_p_void channel) {
    return swigWrappersJNI.channelInfoIsOnline(SWIGTYPE_p_void.getCPtr(channel));
  }

  /**
   * Takes a preset handle from getPTZPreset.
   */
  public static String getPTZPresetName(SWIGTYPE_p_void preset) {
    return swigWrappersJNI.getPTZPresetName(SWIGTYPE_p_void.getCPtr(preset));
  }

  /**
   * The image bytes and getPTZPresetImageSize come from separate native calls on the same preset
   * handle.
   */
  public static byte[] getPTZPresetImage(SWIGTYPE_p_void preset) {
    return swigWrappersJNI.getPTZPresetImage(SWIGTYPE_p_void.getCPtr(preset));
  }

  public static int getPTZPresetImageSize(SWIGTYPE_p_void preset) {
    return swigWrappersJNI.getPTZPresetImageSize(SWIGTYPE_p_void.getCPtr(preset));
  }

}
