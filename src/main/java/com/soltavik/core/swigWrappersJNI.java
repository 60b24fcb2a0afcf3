/*
 * Declares the JNI entry points of a SWIG-style binding between Java and a native library, with no
 * Java logic except one callback. Most calls take a long holding the address of a native object.
 * Accessors for wrapped structs such as Timestamp, TimeSegment, PasswordRequirements and
 * TimelineSection also take the Java proxy. Control also runs the other way: native code calls
 * SwigDirector_DataAcceptor_dataReady to reach a Java DataAcceptor override. The static
 * initializer runs swig_module_init during class initialization. That happens before any static
 * method here can first be invoked from Java.
 */
package com.soltavik.core;

/**
 * Holds no fields and only static members, so it is used purely as a namespace; final on the
 * static methods stops a subclass from hiding them, since the class itself is not final.
 */
public class swigWrappersJNI {
	
	/**
	 * Returns a raw address as a long rather than a proxy object, so a null native pointer arrives
	 * as 0 and must be checked before the value is wrapped or passed back in.
	 */
	public final static native long EMSCGetServerInfo(long jarg1, int jarg2);
	
	public final static native int EMSCGetServerInfoListSize(long jarg1);
	
	public final static native void EMSCGetUserSettings(long jarg1);
	
	public final static native String EMSCGetHostedClipListJSON(long jarg1);
	
	public final static native boolean EMSCGetHostedClipsAvailable(long jarg1);
	
	public final static native int EMSCGetVideoPortalVersion(long jarg1);
	
	public final static native void EMSCSetUserSettings(long jarg1,
			boolean jarg2, int jarg3, int jarg4, int jarg5);
	
	public final static native void EMSCRequestServerHealthStatus(long jarg1);

	public final static native void EMSCRegistForMobileNotifications(
			long jarg1, String jarg2, String jarg3);
	
	public final static native boolean EMSCGetNotificationsEnabled(long jarg1);
	
	public final static native void EMSCSetNotificationsEnabled(long jarg1,
			boolean jarg2);
	
	/**
	 * Each no-argument _get function reads a value held on the native side at call time. The Java
	 * code therefore never keeps its own copy of these enum-like numbers that could drift from the
	 * loaded library.
	 */
	public final static native int MAX_VIDEO_LENGTH_MILLISECONDS_get();
	
	public final static native int atMotion_get();
	
	public final static native int atTampering_get();
	
	public final static native int atSignalLoss_get();
	
	public final static native int atUnknown_get();
	
	public final static native int nsNone_get();
	
	public final static native int nsMotion_get();
	
	public final static native int nsTampering_get();
	
	public final static native int nsSignalLoss_get();
	
	public final static native int esPending_get();

	public final static native int esCompleted_get();
	
	public final static native int esAborted_get();
	
	public final static native int esExporting_get();
	
	public final static native int eftMP4_get();
	
	public final static native int eftEXE_get();
	
	/**
	 * Member accessors take the object's address together with its Java proxy, the SWIG
	 * convention. The proxy adds no data; it keeps the Java object reachable for the length of the
	 * call, so a cleanup triggered by garbage collection cannot free the native memory while the
	 * call still uses it.
	 */
	public final static native String TimeSegment_dateHourKey_get(long jarg1,
			TimeSegment jarg1_);
	
	/**
	 * Allocates a native Timestamp and returns its address. The address must later go to
	 * delete_Timestamp once and must not be used after that, or native memory is leaked, freed
	 * twice or read after being freed.
	 */
	public final static native long new_Timestamp();

	public final static native int Timestamp_year_get(long jarg1,
			Timestamp jarg1_);
	
	public final static native int Timestamp_month_get(long jarg1,
			Timestamp jarg1_);

	public final static native int Timestamp_day_get(long jarg1, Timestamp jarg1_);

	public final static native int Timestamp_h_get(long jarg1, Timestamp jarg1_);

	public final static native int Timestamp_m_get(long jarg1, Timestamp jarg1_);

	public final static native int Timestamp_s_get(long jarg1, Timestamp jarg1_);

	public final static native int Timestamp_ms_get(long jarg1, Timestamp jarg1_);

	/**
	 * Setters take the same address-and-proxy pair as the getters, followed by the new value; the
	 * address must still point at a live Timestamp.
	 */
	public final static native void Timestamp_year_set(long jarg1,
			Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_month_set(long jarg1,
			Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_day_set(long jarg1, Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_h_set(long jarg1, Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_m_set(long jarg1, Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_s_set(long jarg1, Timestamp jarg1_, int jarg2);

	public final static native void Timestamp_ms_set(long jarg1, Timestamp jarg1_, int jarg2);

	/**
	 * Frees the native object behind a DataAcceptor address obtained from new_DataAcceptor; a
	 * second call with the same address frees the same memory twice.
	 */
	public final static native void delete_DataAcceptor(long jarg1);

	/**
	 * Paired with delete_TimeSegment further down, under the same allocate-once, free-once rule as
	 * new_Timestamp.
	 */
	public final static native long new_TimeSegment();

	public final static native int TimeSegment_start_get(long jarg1,
			TimeSegment jarg1_);
	
	public final static native int TimeSegment_end_get(long jarg1,
			TimeSegment jarg1_);
	
	public final static native int TimeSegment_type_get(long jarg1,
			TimeSegment jarg1_);
	
	public final static native void TimeSegment_start_set(long jarg1,
			TimeSegment jarg1_, int jarg2);
	
	public final static native void TimeSegment_end_set(long jarg1,
			TimeSegment jarg1_, int jarg2);
	
	public final static native void TimeSegment_type_set(long jarg1,
			TimeSegment jarg1_, int jarg2);
	
	/**
	 * Paired with delete_PasswordRequirements; the String and boolean fields below are read
	 * through the same address-and-proxy pair.
	 */
	public final static native long new_PasswordRequirements();

	public final static native String PasswordRequirements_specialCharacters_get(
			long jarg1, PasswordRequirements jarg1_);

	public final static native int PasswordRequirements_minimumLength_get(
			long jarg1, PasswordRequirements jarg1_);

	public final static native boolean PasswordRequirements_requiresUpperCase_get(
			long jarg1, PasswordRequirements jarg1_);

	public final static native boolean PasswordRequirements_requiresLowerCase_get(
			long jarg1, PasswordRequirements jarg1_);

	public final static native boolean PasswordRequirements_requiresNumber_get(
			long jarg1, PasswordRequirements jarg1_);

	/**
	 * The serverInfo and channelInfo accessors take only an address and no proxy. Nothing here
	 * keeps an owning Java object reachable during the call, so the caller must ensure the native
	 * object outlives it.
	 */
	public final static native int serverInfoGetId(long jarg1);
	
	/**
	 * Space figures come back as a signed 64-bit Java long, so values above the int range, such as
	 * 5,000,000,000, are returned without truncation.
	 */
	public final static native long serverInfoGetTotalSpace(long jarg1);

	public final static native long serverInfoGetAvailableSpace(long jarg1);

	public final static native String serverInfoGetName(long jarg1);

	public final static native boolean serverInfoIsOnline(long jarg1);

	public final static native String serverInfoGetLastActive(long jarg1);
	
	public final static native int serverInfoGetChannelInfoListSize(long jarg1);

	/**
	 * Like EMSCGetServerInfo, hands back a bare address; serverInfoGetChannelInfoListSize is the
	 * matching count call for the same server address.
	 */
	public final static native long serverInfoGetChannelInfo(long jarg1, int jarg2);
	
	public final static native int channelInfoGetId(long jarg1);

	public final static native int channelInfoGetNumber(long jarg1);

	public final static native String channelInfoGetName(long jarg1);

	public final static native boolean channelInfoIsOnline(long jarg1);

	public final static native String channelInfoGetLastActive(long jarg1);

	public final static native int channelInfoGetNotificationSetting(long jarg1);

	public final static native boolean serverInfoHasDiskReports(long jarg1);

	public final static native void delete_TimeSegment(long jarg1);

	public final static native void delete_PasswordRequirements(long jarg1);

	public final static native void PasswordRequirements_specialCharacters_set(
			long jarg1, PasswordRequirements jarg1_, String jarg2);

	public final static native void PasswordRequirements_minimumLength_set(long jarg1,
			PasswordRequirements jarg1_, int jarg2);

	public final static native void PasswordRequirements_requiresUpperCase_set(
			long jarg1, PasswordRequirements jarg1_, boolean jarg2);

	public final static native void PasswordRequirements_requiresLowerCase_set(
			long jarg1, PasswordRequirements jarg1_, boolean jarg2);

	public final static native void PasswordRequirements_requiresNumber_set(long jarg1,
			PasswordRequirements jarg1_, boolean jarg2);

	public final static native void TimeSegment_dateHourKey_set(long jarg1,
			TimeSegment jarg1_, String jarg2);

	public final static native int getServerId(long jarg1);

	public final static native int getChannelNumber(long jarg1);
	
	public final static native void requestTimelineUpdatesForRange(long jarg1,
			int jarg2);
	
	/**
	 * Allocates the native side of a DataAcceptor; its address is what the director_connect and
	 * change_ownership calls below bind to a Java proxy.
	 */
	public final static native long new_DataAcceptor();
	
	/**
	 * Receives the DataAcceptor proxy itself, not its address. Native code can then reach the Java
	 * override later through SwigDirector_DataAcceptor_dataReady.
	 */
	public final static native long initVideoSrc(long jarg1, int jarg2,
			long jarg3, DataAcceptor jarg5);
	
	public final static native void playLiveVideo(long jarg1, int jarg2,
			String jarg3, boolean jarg4, boolean jarg5, boolean jarg6);
	
	public final static native void restartEMSWebSocket(long jarg1);
	
	public final static native void stopVideoSrc(long jarg1);
	
	public final static native void DataAcceptor_dataReady(long jarg1,
			DataAcceptor jarg1_, int jarg2);
	
	public final static native void logoutOfEms(long jarg1);
	
	public static final native void stopEMSWebSocket(long jarg1);
	
	public static final native boolean EMSCRequestClips(long jarg1);
	
	public final static native void playPlaybackVideo(long jarg1,
			String jarg2, int jarg3, String jarg4, boolean jarg5,
			boolean jarg6, boolean jarg7);
	
	public final static native void pauseVideoStream(long jarg1);
	
	public final static native void resumeVideoStream(long jarg1);
	
	public final static native void sendAreaPTZCommand(long jarg1, int jarg2,
			int jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
	
	public final static native void sendEMSHeartBeat(long jarg1);
	
	public final static native void playOneVideoFrame(long jarg1, boolean jarg2);
	
	public final static native void setSoundEnabled(long jarg1, boolean jarg2);
	
	/**
	 * Unlike nearly every other call here, the first argument is a String and the long comes
	 * second, so the usual object-address-first order does not apply.
	 */
	public final static native void playVideoAtTime(String jarg1, long jarg2);
	
	public final static native String getSessionId(long jarg1);
	
	public final static native String getServerLocation(long jarg1);
	
	public final static native String getServerName(long jarg1);
	
	public final static native boolean getSortByLocation(long jarg1);
	
	public final static native boolean getSoundEnabled(long jarg1);
	
	public final static native int getFrameWidth(long jarg1);
	
	public final static native int getFrameHeight(long jarg1);
	
	/**
	 * The result is a Java byte array living on the Java heap, so its contents stay usable after
	 * the native frame behind the address is gone.
	 */
	public final static native byte[] getFrameData(long jarg1);
	
	public final static native int getFrameSize(long jarg1);
	
	public final static native long getFrameDate(long jarg1);
	
	public final static native int getFrameRecordState(long jarg1);
	
	public final static native int getFrameAlarmState(long jarg1);
	
	public final static native int getFramePTZState(long jarg1);
	
	public final static native int getFrameEncodeType(long jarg1);
	
	public final static native int getLoginState(long jarg1);
	
	public final static native String getDates(long jarg1);

	/**
	 * Follows the address-then-proxy order at its end: jarg8 is the DataAcceptor's native address
	 * and jarg9 its Java proxy, which is kept reachable during the call.
	 */
	public final static native long loginToEms(String jarg1,
			int jarg2, String jarg3, String jarg4, boolean jarg5,
			boolean jarg6, int jarg7, long jarg8, DataAcceptor jarg9);
	
	public final static native void requestDates(long jarg1);
	
	public final static native long getTimeSegments(long jarg1, String jarg2);
	
	public final static native long getTimeSegment(long jarg1, int jarg2);
	
	public final static native int getSegmentLength(long jarg1);

	public final static native void requestViews(long jarg1);
	
	public final static native long getView(long jarg1, int jarg2);
	
	public final static native String getViewName(long jarg1, int jarg2);
	
	public final static native int getViewsSize(long jarg1);
	
	/**
	 * Switches whether the native director holds the Java proxy through a strong or a weak global
	 * reference. That decides whether the proxy can be garbage collected while native code may
	 * still call into it.
	 */
	public final static native void DataAcceptor_change_ownership(
			DataAcceptor jarg1_, long jarg1, boolean jarg2);

	/**
	 * Binds the Java proxy to its native director object so native calls of dataReady reach the
	 * Java override. The booleans are SWIG's memory-ownership and weak-global-reference flags.
	 */
	public final static native void DataAcceptor_director_connect(
			DataAcceptor jarg1_, long jarg1, boolean jarg2,
			boolean jarg3);

	public final static native void setFrameRate(long jarg1, int jarg2);

	public final static native int getCurrentFrameRate(long jarg1);

	public final static native void sendClickToTrackCommand(long jarg1,
			int jarg2, int jarg3, int jarg4, int jarg5);

	public final static native void sendClickToCenterPTZCommand(
			long jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
	
	public final static native void setHardwareEncodingEnabled(long jarg1,
			boolean jarg2);

	/**
	 * Frees a native TimelineSection whose address comes from new_TimelineSection, declared
	 * further down.
	 */
	public final static native void delete_TimelineSection(long jarg1);

	public final static native void TimelineSection_end_set(long jarg1,
			TimelineSection jarg1_, int jarg2);

	public final static native void TimelineSection_start_set(long jarg1,
			TimelineSection jarg1_, int jarg2);

	public final static native int getNotificationSetting(long jarg1);

	public final static native void setResolution(long jarg1, String jarg2);

	public final static native String getCurrentResolution(long jarg1);

	public final static native int TimelineSection_end_get(long jarg1,
			TimelineSection jarg1_);

	public final static native int TimelineSection_start_get(long jarg1,
			TimelineSection jarg1_);
	
	public final static native String EMSCGetHostedClipStreamURL(long jarg1, int jarg2);
	
	public final static native void EMSCExportClip(long jarg1, String jarg2, String jarg3, 
			String jarg4, String jarg5, int jarg6, long jarg7);
	
	/**
	 * Returns the address that delete_TimelineSection above must eventually free.
	 */
	public final static native long new_TimelineSection();

	public final static native int getNumReconnectAttempts(long jarg1);

	public final static native int getServerListSize(long jarg1);

	public final static native long getServerList(long jarg1);

	public final static native void requestSnapShot(long jarg1, String jarg2);

	public final static native long getVideoSnapshot(long jarg1);

	public final static native void reconnectVideoSrc(long jarg1);

	public final static native String getChangePasswordResponse(long jarg1);

	public final static native String getLoginErrorMessage(long jarg1);

	public final static native void requestChangePassword(long jarg1, String jarg2, String jarg3);

	public final static native long getPasswordChangeRequirments(long jarg1);

	/**
	 * Everything after the name is passed as long, so the order of jarg3 to jarg10 is the only
	 * thing telling the values apart; swapping two arguments still compiles.
	 */
	public final static native void saveView(long jarg1, String jarg2, long jarg3, long jarg4, long jarg5, long jarg6, 
			long jarg7, long jarg8, long jarg9, long jarg10);

	public final static native void deleteView(long jarg1, int jarg2);

	public final static native void requestPTZPresets(long jarg1);

	public final static native int getPTZPresetImageSize(long jarg1);

	public final static native byte[] getPTZPresetImage(long jarg1);

	public final static native String getPTZPresetName(long jarg1);

	public final static native long getPTZPresets(long jarg1);

	public final static native long getPTZPreset(long jarg1, int jarg2);

	public final static native void goToPreset(long jarg1, int jarg2);

	public final static native void deletePreset(long jarg1, int jarg2);

	public final static native void setPreset(long jarg1, int jarg2, String jarg3);

	public final static native String getGroupID(long jarg1);

	public final static native String getHardwareID(long jarg1);

	public final static native String getCameraTimeZone(long jarg1);

	public final static native void setTimezone(long jarg1, boolean jarg2);

	public final static native String getCameraName(long jarg1);

	public final static native int getServerID(long jarg1);

	public final static native String getServerTimeZoneId(long jarg1);

	public final static native String getServerNameFromCamera(long jarg1);

	public final static native int getCameraListSizeFromList(long jarg1);

	public final static native int getCameraListSize(long jarg1);

	public final static native long getCameraFromList(long jarg1, int jarg2);

	public final static native long getCameraFromServer(long jarg1, int jarg2);

	public final static native long getServer(long jarg1, int jarg2);

	public final static native int getCameraID(long jarg1);

	public final static native boolean getCameraIsHikEmbedded(long jarg1);

	public final static native boolean getCameraIsInactive(long jarg1);

	public final static native boolean getCameraIsNexusVMS(long jarg1);

	public final static native String getSupportNumber(long jarg1);

	public final static native long getCamera(long jarg1, int jarg2, int jarg3);

	public final static native long getFrame(long jarg1, int jarg2);

	public final static native void EMSCRequestCameraGroups(long jarg1);

	// Called from native code to forward data notifications to the Java director
	public static void SwigDirector_DataAcceptor_dataReady(DataAcceptor jarg1, int jarg2) {
		// If native code passes a null proxy, this throws NullPointerException. The exception
		// returns to native code as a pending JNI exception and stays there until the caller
		// checks or clears it.
		jarg1.dataReady(jarg2);
	}

	public final static native void activateTrackingMode(long jarg1);

	public final static native void deactivateTrackingMode(long jarg1);

	public final static native int getCurrentSpeed(long jarg1);

	public final static native int ewsdtCloseSocket_get();

	public final static native int cwsdtCloseSocket_get();

	/**
	 * Private, so the static block below is its only caller, and the JVM runs that block once per
	 * class loader.
	 */
	private final static native void swig_module_init();
	
	public final static native void delete_Timestamp(long jarg1);
	
	public final static native void setPlaySpeed(long jarg1, int jarg2);
	
	public final static native boolean getFrameHardwareDecoded(long jarg1);
	
	public final static native void sendPTZCommand(long jarg1, int jarg2, int jarg3, boolean jarg4);
	
	static {
		// The native library must already be loaded when this class initializes. Otherwise this
		// call throws UnsatisfiedLinkError, class initialization fails, and every later use of the
		// class fails with NoClassDefFoundError.
		swig_module_init();
	}

}
