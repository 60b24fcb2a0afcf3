/*
 * Keeps one logged-in EMS session open through a native handle and turns the data it delivers into
 * Java model objects and LiveData. sendLoginRequest has to run first, because it stores the handle
 * that every later request passes to swigWrappers and registers this object as the receiver of
 * native data. dataReady sorts each delivery by its data type: server data rebuilds the camera
 * groups, locations and server-to-camera index under m_CameraGroupLock, and a login result stores
 * the session id and asks for views. Other types feed views, hosted clips, health status and
 * config values. Video sessions are built from copies of stored cameras with the default playback
 * settings applied. They get native camera pointers found by position, which works because groups
 * are inserted in the native server list's order.
 */
package com.soltavik.nexusmobile.shared.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltavik.core.DataAcceptor;
import com.soltavik.core.EMSWebSocketDataType;
import com.soltavik.core.ExportFileType;
import com.soltavik.core.LoginStatus;
import com.soltavik.core.PasswordRequirements;
import com.soltavik.core.SWIGTYPE_p_void;
import com.soltavik.core.VideoPortalVersion;
import com.soltavik.core.swigWrappers;
import com.soltavik.emsinterface.model.ems.Ems;
import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.features.hostedclips.shared.domain.model.HostedClip;
import com.soltavik.nexusmobile.utilities.ConstantsKt;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.camera.CameraGroup;
import com.soltavik.nvpinterface.model.camera.ChannelInfo;
import com.soltavik.nvpinterface.model.camera.Location;
import com.soltavik.nvpinterface.model.camera.View;
import com.soltavik.nvpinterface.model.containers.CameraLookupInfo;
import com.soltavik.nvpinterface.model.server.ServerInfo;
import com.soltavik.nvpinterface.model.sessions.VideoSession;
import com.soltavik.nvpinterface.utilities.Constants;
import com.soltavik.nvpinterface.utilities.Interfaces;
import com.soltavik.nvpinterface.utilities.LinkedHashMapExt;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.Logger.LogType;
import com.soltavik.utilities.ExtensionsKt;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class InfoSession extends DataAcceptor {
    // region Vars
    private Ems m_Ems = null;
    /**
     * Native session handle returned by loginToEms and passed to every swigWrappers call; it stays
     * null before login and is set back to null by dispose.
     */
    private SWIGTYPE_p_void m_EmsPtr = null;
    /**
     * Replaced on each camera group rebuild; a group's insertion position in m_CameraGroups equals
     * its server index in this list, which createVideoSession and refreshVideoSession rely on.
     */
    private SWIGTYPE_p_void m_ServerListPtr = null;
    /**
     * Case-insensitive keys, so "North" and "north" share one Location, and values iterate in
     * case-insensitive alphabetical order, which getLocations keeps apart from moving "No
     * Location".
     */
    private final TreeMap<String, Location> m_CameraGroupLocations = new TreeMap<>(String::compareToIgnoreCase);
    private final LinkedHashMapExt<Integer, CameraGroup> m_CameraGroups = new LinkedHashMapExt<>();
    private String m_EmsSessionID;
    /**
     * Wraps the same map instance that handleCameraGroups clears and refills, so each post
     * re-notifies observers with that one object rather than a snapshot.
     */
    private final MutableLiveData<LinkedHashMapExt<Integer, CameraGroup>> m_CameraGroupsLiveData = new MutableLiveData<>(m_CameraGroups);
    /**
     * Keyed by each camera's own server id, which is read separately from its group id; one key
     * can collect cameras from several groups.
     */
    private final Map<Integer, List<Camera>> m_ServerIDCameraMap = new HashMap<>();

    private final MutableLiveData<List<ServerInfo>> m_ServerInfos = new MutableLiveData<>();
    private final MutableLiveData<List<View>> m_Views = new MutableLiveData<>();
    private final MutableLiveData<List<HostedClip>> m_HostedClips = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Map<Integer, Long>> m_HostedClipDownloadIdMap = new MutableLiveData<>(new HashMap<>());
    /**
     * Holds the last map given to postValue, because postValue delivers later and getValue can
     * still return an older map.
     */
    private Map<Integer, Long> m_LatestHostedClipDownloadIds = new HashMap<>();
    private final MutableLiveData<Boolean> m_NotificationsEnabled = new MutableLiveData<>(false);
    /**
     * Stays vpvPre710 until config values arrive, so export time zones and notification
     * registration use pre-7.1.0 behaviour until then.
     */
    private final MutableLiveData<VideoPortalVersion> m_VideoPortalVersion = new MutableLiveData<>(VideoPortalVersion.vpvPre710);
    private String m_SupportNumber;
    private boolean m_FilterByLocation;
    /**
     * Overwritten from config values and copied onto each camera that createVideoSession builds.
     */
    private int m_MaxNumberOfReconnects = 1;

    private boolean m_IsDisposed = false;
    private Interfaces.InfoSessionLoginResponseDelegate m_LoginResponseDelegate;
    private Interfaces.PasswordChangedResponseDelegate m_PasswordChangeDelegate;
    /**
     * Cleared on every login result and set again only after a full camera group rebuild.
     */
    private boolean m_HaveCameraGroupsBeenReceived = false;
    private PasswordRequirements m_PasswordRequirements;
    private String m_SavedCameraGroupSearchText;

    private final EmsRepository m_EmsRepository;
    /**
     * Held while the group map, location map, server-to-camera index and server list handle are
     * rebuilt or read together.
     */
    private final Object m_CameraGroupLock = new Object();

    /**
     * Both values are read when config values arrive and sent with the notification registration,
     * so whatever they hold at that moment is used.
     */
    private String m_FCMToken = "";
    private String m_DeviceID = "";

    // Default camera settings
    private Camera.FpsSetting m_FpsSetting = Camera.FpsSetting.LOW;
    private int m_CameraTimeout = 5;
    private Camera.ResolutionSetting m_ResolutionSetting = Camera.ResolutionSetting.MEDIUM;
    private boolean m_AudioEnabled = false;
    private boolean m_UseH264 = false;
    private boolean m_UseLocalTime = false;
    // endregion

    public InfoSession(EmsRepository emsRepository) {
        m_EmsRepository = emsRepository;
    }

    /**
     * Repeat calls return at once; logout is sent once with the current handle, and after that
     * dataReady ignores further deliveries.
     */
    public void dispose() {
        if(m_IsDisposed)
            return;
        m_IsDisposed = true;

        swigWrappers.logoutOfEms(m_EmsPtr);

        m_EmsPtr = null;
    }

    public boolean isDisposed() {
        return m_IsDisposed;
    }

    /**
     * Returns null when the group or camera id is unknown. The copy keeps per-session settings
     * from changing the shared Camera held in m_CameraGroups.
     */
    public VideoSession createVideoSession(int groupID, int cameraID) {
        synchronized (m_CameraGroupLock) {
            if(!m_CameraGroups.containsKey(groupID))
                return null;
            CameraGroup group = m_CameraGroups.get(groupID);
            if(group.getCamera(cameraID) == null)
                return null;

            // Set the default camera playback settings on each new video session
            // We need to keep a copy of the Camera for each VideoSession
            Camera camera = new Camera(m_CameraGroups.get(groupID).getCamera(cameraID));
            camera.setFpsSetting(m_FpsSetting);
            camera.setResolutionSetting(m_ResolutionSetting);
            camera.setAudioEnabled(m_AudioEnabled);
            camera.setMaxNumberOfReconnects(m_MaxNumberOfReconnects);
            camera.setTimeout(m_CameraTimeout);

            camera.setUseLocalTimeZone(m_UseLocalTime);
            camera.setUseH264Encoding(m_UseH264);

            // Positions come from insertion order: if servers arrived as groups 17, 4, 9, group 4
            // has index 1, so getServer(list, 1) returns its native server.
            int serverIndex = m_CameraGroups.getIndex(groupID);
            int cameraIndex = m_CameraGroups.get(groupID).getCameraIndex(cameraID);
            SWIGTYPE_p_void svrPtr = swigWrappers.getServer(m_ServerListPtr, serverIndex);
            SWIGTYPE_p_void camPtr = swigWrappers.getCameraFromServer(svrPtr, cameraIndex);

            return new VideoSession(camPtr, camera);
        }
    }

    /**
     * Re-resolves only the native camera pointer, for example after a rebuild replaced the server
     * list; the session's Camera copy and its settings are kept.
     */
    public void refreshVideoSession(VideoSession sess) {
        if(sess == null) {
            Logger.log("Attempted to refresh null VideoSession", LogType.INVALID);
            return;
        }
        Camera videoSessionCam = sess.getCamera();
        if(videoSessionCam == null) {
            Logger.log("Attempted to refresh VideoSession with null camera", LogType.INVALID);
            return;
        }
        int videoSessionGroupID = videoSessionCam.getGroupID();
        int videoSessionCamID = videoSessionCam.getID();

        synchronized (m_CameraGroupLock) {
            if(!m_CameraGroups.containsKey(videoSessionGroupID)) {
                Logger.log("Attempted to refresh VideoSession for unknown camera group", LogType.INVALID);
                return;
            }
            int serverIndex = m_CameraGroups.getIndex(videoSessionGroupID);
            int cameraIndex = m_CameraGroups.get(videoSessionGroupID).getCameraIndex(videoSessionCamID);
            SWIGTYPE_p_void svrPtr = swigWrappers.getServer(m_ServerListPtr, serverIndex);
            SWIGTYPE_p_void camPtr = swigWrappers.getCameraFromServer(svrPtr, cameraIndex);

            sess.setCameraPtr(camPtr);
        }
    }

    // region Setters
    public void setEms(Ems value) {
        m_Ems = value;
    }

    public void setLoginResponseDelegate(Interfaces.InfoSessionLoginResponseDelegate del) {
        m_LoginResponseDelegate = del;
    }

    public void setPasswordChangeDelegate(Interfaces.PasswordChangedResponseDelegate d) {
        m_PasswordChangeDelegate = d;
    }

    public void setSavedCameraGroupSearchText(String value) {
        m_SavedCameraGroupSearchText = value;
    }

    public void setFCMToken(String value) {
        m_FCMToken = value;
    }

    public void setDeviceID(String deviceID) {
        m_DeviceID = deviceID;
    }

    public void setDefaultFpsSetting(Camera.FpsSetting fpsSetting) {
        m_FpsSetting = fpsSetting;
    }

    public void setDefaultCameraTimeout(int timeout) {
        m_CameraTimeout = timeout;
    }

    public void setDefaultResolutionSetting(Camera.ResolutionSetting resolutionSetting) {
        m_ResolutionSetting = resolutionSetting;
    }

    public void setDefaultAudioEnabled(boolean isEnabled) {
        m_AudioEnabled = isEnabled;
    }

    public void setDefaultUseH264(boolean useH264) {
        m_UseH264 = useH264;
    }

    public void setUseLocalTime(boolean useLocalTime) {
        m_UseLocalTime = useLocalTime;
    }

    // endregion

    // region Getters
    public Ems getEms() {
        return m_Ems;
    }

    public Interfaces.InfoSessionLoginResponseDelegate getLoginResponseDelegate() {
        return m_LoginResponseDelegate;
    }

    public String getEMSSessionID() {
        return m_EmsSessionID;
    }

    public LinkedHashMapExt<Integer, CameraGroup> getCameraGroups() {
        return m_CameraGroups;
    }

    public CameraGroup getCameraGroup(int groupID) {
        synchronized (m_CameraGroupLock) {
            // Returns null for an unknown group id.
            return m_CameraGroups.getOrDefault(groupID, null);
        }
    }

    public LiveData<LinkedHashMapExt<Integer, CameraGroup>> getCameraGroupsLiveData() {
        return m_CameraGroupsLiveData;
    }

    /**
     * Linear scan of the cameras recorded for that server id; the first camera with the channel
     * wins, and null is returned when the server is unknown or no channel matches.
     */
    public Camera getCamera(int serverID, int channel) {
        synchronized (m_CameraGroupLock) {
            List<Camera> camList = m_ServerIDCameraMap.get(serverID);

            if(camList != null) {
                for (Camera camera : camList) {
                    if (camera.getChannelNumber() == channel)
                        return camera;
                }
            }

            return null;
        }
    }

    public LiveData<List<View>> getViews() {
        return m_Views;
    }
    public LiveData<VideoPortalVersion> getVideoPortalVersion() {return m_VideoPortalVersion;}

    public String getSupportNumber() {
        return m_SupportNumber;
    }

    public boolean doFilterByLocation() {
        return m_FilterByLocation;
    }

    public int getMaxNumberOfReconnects() {
        return m_MaxNumberOfReconnects;
    }

    public List<Location> getLocations() {
        synchronized (m_CameraGroupLock) {
            // Copies the values in case-insensitive order so reordering never touches the map.
            List<Location> locList = new ArrayList<>(m_CameraGroupLocations.values());
            int noLocationIndex = -1;

            // Iterate through the list and find the "No Location" item
            // The comparison ignores capitalization and leading/trailing whitespace
            for(int i = 0; i < locList.size(); ++i) {
                // Example: names "Annex", " no location ", "West" give index 1, and the list
                // becomes " no location ", "Annex", "West".
                if(locList.get(i).getName().toLowerCase().trim().equals("No Location".toLowerCase().trim())) {
                    noLocationIndex = i;
                    break;
                }
            }

            if(noLocationIndex >= 0) {
                // Move the "No Location" item to the top of the list
                locList.add(0, locList.remove(noLocationIndex));
            }

            // If "No Location" was not found, then return the list without any reordering
            return locList;
        }
    }

    public String getSavedCameraGroupSearchText() {
        return m_SavedCameraGroupSearchText;
    }

    public PasswordRequirements getPasswordRequirements() {
        return m_PasswordRequirements;
    }

    public LiveData<List<ServerInfo>> getServerInfos() {
        return m_ServerInfos;
    }
    public boolean getUseLocalTime() {
        return m_UseLocalTime;
    }
    /**
     * Asks the native layer for a stream URL for this clip id using the current session handle.
     */
    public String getHostedClipStreamUrl(int hostedClipId) { return swigWrappers.EMSCGetHostedClipStreamURL(m_EmsPtr, hostedClipId); }
    // endregion

    // region Methods
    @Override
    public void dataReady(int id){
        if(m_IsDisposed) {
            Logger.log("This InfoSession instance has been disposed", LogType.SWIG_API);
            return;
        }

        try {
            EMSWebSocketDataType dataID = EMSWebSocketDataType.swigToEnum(id);

            switch (dataID) {
                case ewsdtServers:
                    // The lock keeps readers such as createVideoSession and getLocations from
                    // seeing half-rebuilt collections.
                    synchronized (m_CameraGroupLock) {
                        handleCameraGroups();
                    }

                    // User settings are requested only after server data has been processed.
                    requestUserSettings();

                    break;
                case ewsdtLogin:
                    // haveCameraGroupsBeenReceived reports false until server data arrives for
                    // this login.
                    m_HaveCameraGroupsBeenReceived = false;
                    LoginStatus loginStatus = LoginStatus.swigToEnum(swigWrappers.getLoginState(m_EmsPtr));
                    String loginErrMsg = swigWrappers.getLoginErrorMessage(m_EmsPtr);

                    // Password requirements are stored only for a forced password change, and the
                    // session id and views are fetched only on success; the delegate is called for
                    // every status, and if none was set the exception is caught and logged.
                    if(loginStatus == LoginStatus.lsChangePassword) {
                        m_PasswordRequirements = swigWrappers.getPasswordChangeRequirments(m_EmsPtr);
                    }
                    else if(loginStatus == LoginStatus.lsSuccess) {
                        m_EmsSessionID = swigWrappers.getSessionId(m_EmsPtr);
                        sendGetViewsRequest();
                    }
                    m_LoginResponseDelegate.handleLoginResponse(loginStatus, loginErrMsg);
                    break;
                case ewsdtViews:
                    handleViews();
                    break;
                case ewsdtChangePasswordResponse:
                    m_PasswordChangeDelegate.handlePasswordChangedResponse(swigWrappers.getChangePasswordResponse(m_EmsPtr));
                    break;
                case ewsdtConfigValues:
                    // Each config delivery posts the portal version and overwrites the support
                    // number, location filtering flag and reconnect count.
                    VideoPortalVersion videoPortalVersion = swigWrappers.EMSCGetVideoPortalVersion(m_EmsPtr);
                    m_VideoPortalVersion.postValue(videoPortalVersion);

                    m_SupportNumber = swigWrappers.getSupportNumber(m_EmsPtr);
                    m_FilterByLocation = swigWrappers.getSortByLocation(m_EmsPtr);
                    m_MaxNumberOfReconnects = swigWrappers.getNumReconnectAttempts(m_EmsPtr);

                    // register for mobile notifications
                    if(videoPortalVersion != VideoPortalVersion.vpvPre710) {
                        swigWrappers.EMSCRegistForMobileNotifications(m_EmsPtr, m_DeviceID, m_FCMToken);
                    }
                    break;
                case ewsdtHardwareID:
                    handleHardwareId();
                    break;
                case ewsdtHostedClips:
                    handleHostedClips();
                    break;
                case ewsdtUserDetails:
                    synchronized (m_CameraGroupLock) {
                        handleCameraGroups();
                    }
                    break;
                case ewsdtServerHealthStatus:
                    // Health data is handled first, then the hardware id is read again and
                    // persisted.
                    handleServerHealthStatus();
                    handleHardwareId();
                    break;
                default:
                    break;
            }
        }
        catch(Exception e) {
            Logger.log("Caught exception from processing incoming data", LogType.SWIG_API, e);
        }
    }

    /**
     * The caller must hold m_CameraGroupLock. On a null handle or server list it returns early and
     * keeps the earlier groups; otherwise it clears all three collections and rebuilds them from
     * every server and each of its cameras.
     */
    private void handleCameraGroups() {
        if(m_EmsPtr == null) {
            Logger.log("serverPtr is null", LogType.SWIG_API);
            return;
        }

        m_ServerListPtr = swigWrappers.getServerList(m_EmsPtr);
        if(m_ServerListPtr == null) {
            Logger.log("serverListPtr is null", LogType.SWIG_API);
            return;
        }

        int numServers = swigWrappers.getServerListSize(m_ServerListPtr);

        // The clears happen only after the server list is obtained, so a failed fetch leaves the
        // old data in place.
        m_CameraGroups.clear();
        m_CameraGroupLocations.clear();
        m_ServerIDCameraMap.clear();

        for(int serverIdx = 0; serverIdx < numServers; ++serverIdx) {
            SWIGTYPE_p_void svrPtr = swigWrappers.getServer(m_ServerListPtr, serverIdx);
            int groupID = swigWrappers.getServerId(svrPtr);
            String groupName = swigWrappers.getServerName(svrPtr);

            int numCameras = swigWrappers.getCameraListSize(svrPtr);
            LinkedHashMapExt<Integer, Camera> cameraList = new LinkedHashMapExt<>();

            for(int cameraIdx = 0; cameraIdx < numCameras; ++cameraIdx) {
                SWIGTYPE_p_void camPtr = swigWrappers.getCameraFromServer(svrPtr, cameraIdx);

                int camID = swigWrappers.getCameraID(camPtr);
                String camName = swigWrappers.getCameraName(camPtr);
                int camServerID = swigWrappers.getServerID(camPtr);
                boolean isInactive = swigWrappers.getCameraIsInactive(camPtr);
                int notificationSetting = swigWrappers.getNotificationSetting(camPtr);
                String timeZoneStr = swigWrappers.getServerTimeZoneId(svrPtr);
                // A time zone string that isValidTimeZoneId rejects gives a null zone, and export
                // then falls back to another zone.
                ZoneId timeZoneId = ExtensionsKt.isValidTimeZoneId(timeZoneStr) ? ZoneId.of(timeZoneStr) : null;
                Camera cam = new Camera(groupID, camID, camName, isInactive, notificationSetting, timeZoneId);

                cam.setServerID(camServerID);
                cam.setChannelNumber(swigWrappers.getChannelNumber(camPtr));

                cameraList.put(camID, cam);

                // Cameras sharing a server id are appended to one list in the order they are met.
                if(m_ServerIDCameraMap.containsKey(camServerID)) {
                    m_ServerIDCameraMap.get(camServerID).add(cam);
                }
                else {
                    List<Camera> newList = new ArrayList<>();
                    newList.add(cam);
                    m_ServerIDCameraMap.put(camServerID, newList);
                }
            }

            CameraGroup cameraGroup = new CameraGroup(groupID, groupName, cameraList, false);
            m_CameraGroups.put(groupID, cameraGroup);

            // A Location is created on first use of its name, compared without case, and every
            // group with that name is added to it.
            String locName = swigWrappers.getServerLocation(svrPtr);
            if(!m_CameraGroupLocations.containsKey(locName)) {
                m_CameraGroupLocations.put(locName, new Location(locName));
            }

            m_CameraGroupLocations.get(locName).addCameraGroup(groupID, cameraGroup);

        }


        // Set only after every server has been processed, so a mid-loop exception leaves the flag
        // unchanged.
        m_HaveCameraGroupsBeenReceived = true;

        // The notification flag is refreshed from the session on every rebuild.
        m_NotificationsEnabled.postValue(swigWrappers.EMSCGetNotificationsEnabled(m_EmsPtr));

        m_CameraGroupsLiveData.postValue(m_CameraGroups);

    }

    /**
     * Each view keeps at most 8 camera slots, and a null native pointer is stored as a null entry
     * so later slots keep their positions.
     */
    private void handleViews() {
        if(m_EmsPtr == null) {
            Logger.log("serverPtr is null", LogType.SWIG_API);
            return;
        }

        List<View> viewList = new ArrayList<>();
        int numViews = swigWrappers.getViewsSize(m_EmsPtr);

        for(int viewIdx = 0; viewIdx < numViews; ++viewIdx) {

            SWIGTYPE_p_void camListPtr = swigWrappers.getView(m_EmsPtr, viewIdx);
            String viewName = swigWrappers.getViewName(m_EmsPtr, viewIdx);

            int size = swigWrappers.getCameraListSizeFromList(camListPtr);
            List<CameraLookupInfo> cameras = new ArrayList<>();

            for(int cameraIdx = 0; cameraIdx < size && cameraIdx < 8; ++cameraIdx) {
                SWIGTYPE_p_void camPtr = swigWrappers.getCameraFromList(camListPtr, cameraIdx);

                if(camPtr != null) {
                    String groupIDStr = swigWrappers.getGroupID(camPtr);
                    // A group id that is not a decimal number throws NumberFormatException;
                    // dataReady catches it, and no view list is posted for that delivery.
                    int groupID = Integer.parseInt(groupIDStr, 10);
                    int camID = swigWrappers.getCameraID(camPtr);

                    cameras.add(new CameraLookupInfo(groupID, camID));
                } else {
                    cameras.add(null);
                }
            }

            viewList.add(new View(viewName, cameras));
        }

        m_Views.postValue(viewList);
    }

    /**
     * Parses the native JSON list with Gson; the TypeToken keeps the HostedClip element type,
     * which a plain List class would lose.
     */
    private void handleHostedClips() {
        String clipsJson = swigWrappers.EMSCGetHostedClipListJSON(m_EmsPtr);
        Type listType = new TypeToken<List<HostedClip>>(){}.getType();
        List<HostedClip> hostedClips = ConstantsKt.GSON.fromJson(clipsJson,  listType);

        m_HostedClips.postValue(hostedClips);
    }

    /**
     * Builds one ServerInfo per native index and sets each channel's playback flag from its
     * camera's isInactive value; servers without a matching group, and channels without a matching
     * camera, pass through unchanged.
     */
    private void handleServerHealthStatus() {
        List<ServerInfo> serverInfos = IntStream.range(0, swigWrappers.EMSCGetServerInfoListSize(m_EmsPtr))
                .mapToObj(i -> ServerInfo.from(swigWrappers.EMSCGetServerInfo(m_EmsPtr, i)))
                .map(serverInfo -> {
                    CameraGroup cameraGroup = m_CameraGroups.get(serverInfo.getId());
                    if(cameraGroup == null) {
                        return serverInfo;
                    }
                    for (ChannelInfo channelInfo : serverInfo.getChannelInfos()) {
                        Camera camera = cameraGroup.getCamera(channelInfo.getId());
                        if (camera == null) {
                            continue;
                        }

                        channelInfo.setPlayback(camera.isInactive());
                    }
                    return serverInfo;
                })
                .collect(Collectors.toList());

        m_ServerInfos.postValue(serverInfos);
    }

    /**
     * Copies the current hardware id into m_Ems and saves it through the repository, so m_Ems must
     * already be set.
     */
    private void handleHardwareId() {
        String newHardwareID = swigWrappers.getHardwareID(m_EmsPtr);
        m_Ems.setHardwareId(newHardwareID);
        m_EmsRepository.updateFromJava(m_Ems);
    }

    /**
     * Only logs when no Ems is set; otherwise it passes this object as the receiver, so results
     * arrive through dataReady.
     */
    public void sendLoginRequest() {
        if(m_Ems == null) {
            Logger.log("Attempted to send login request, but m_Server was null", LogType.INVALID);
            return;
        }

        m_EmsPtr = swigWrappers.loginToEms(m_Ems.getIp(), m_Ems.getPort(), m_Ems.getUsername(), m_Ems.getPassword(),
                                           m_Ems.getUseSsl(), true,
                                           m_Ems.getLoginTimeout(), this);
    }

    public void sendRestartEMSWebSocketRequest() {
        swigWrappers.restartEMSWebSocket(m_EmsPtr);
    }

    /**
     * The resulting server data comes back through dataReady.
     */
    public void sendGetCameraGroupsRequest() {
        swigWrappers.EMSCRequestCameraGroups(m_EmsPtr);
    }

    public void sendGetViewsRequest() {
        swigWrappers.requestViews(m_EmsPtr);
    }

    public LiveData<List<HostedClip>> getHostedClips() {
        return m_HostedClips;
    }


    public LiveData<Map<Integer, Long>> getHostedClipDownloadIdMap() { return m_HostedClipDownloadIdMap; }

    /**
     * Builds a new map rather than mutating the current one, so observers receive a distinct
     * instance. The latest posted map is kept, so values still pending from an earlier
     * postValue are included.
     */
    public void addHostedClipDownloadId(int hostedClipId, long downloadId) {
        // Locking on the LiveData object keeps this method and hostedClipDownloadCompleted from
        // building new maps out of the same old one.
        synchronized (m_HostedClipDownloadIdMap) {
            Map<Integer, Long> newDownloadIdMap = new HashMap<>(m_LatestHostedClipDownloadIds);
            newDownloadIdMap.put(hostedClipId, downloadId);
            m_LatestHostedClipDownloadIds = newDownloadIdMap;
            m_HostedClipDownloadIdMap.postValue(newDownloadIdMap);
        }
    }

    /**
     * Searches by download id value and removes only the first entry found: with 3 mapped to 101
     * and 5 mapped to 102, completing 102 posts a map holding only 3 and returns true; an unknown
     * id returns false and posts nothing.
     */
    public boolean hostedClipDownloadCompleted(long downloadId) {
        synchronized (m_HostedClipDownloadIdMap) {
            Map<Integer, Long> currHostedClipDownloadIds = m_LatestHostedClipDownloadIds;

            for (Map.Entry<Integer, Long> entry : currHostedClipDownloadIds.entrySet()) {
                if(entry.getValue() == downloadId) {
                    //copy original map excluding the download id that completed
                    Map<Integer, Long> newMap = new HashMap<>(currHostedClipDownloadIds);
                    newMap.remove(entry.getKey());

                    m_LatestHostedClipDownloadIds = newMap;
                    m_HostedClipDownloadIdMap.postValue(newMap);
                    return true;
                }
            }

            return false;
        }
    }

    public boolean hostedClipsAvailable() {
        return swigWrappers.EMSCGetHostedClipsAvailable(m_EmsPtr);
    }

    public void sendGetHostedClipsRequest() {
        swigWrappers.EMSCRequestClips(m_EmsPtr);
    }

    /**
     * Both times use the format "MM/dd/yyyy hh:mm:ss a" in the chosen zone: on 7.1.0+ a start of
     * 14:30 at +02:00 becomes "... 12:30:00 PM" in UTC, while pre-7.1.0 uses the camera's zone
     * when present, else the device zone.
     */
    public void sendExportHostedClipCommand(VideoSession videoSession, String clipName, ZonedDateTime startTime, ZonedDateTime endTime, String note, ExportFileType fileType) {
        //default for pre-7.1.0 VMS formatted time to system local time
        ZoneId outputTimeZoneId = ZoneId.systemDefault();
        ZoneId cameraTimeZone = videoSession.getCamera().getTimeZoneId();

        if(m_VideoPortalVersion.getValue() != VideoPortalVersion.vpvPre710) {
            //default to UTC time for 7.1.0+
            outputTimeZoneId = Constants.ZONE_ID_UTC;
        }
        else {
            //if version is pre-7.1.0, use camera's time zone if available            
            if(cameraTimeZone != null) {
                outputTimeZoneId = cameraTimeZone;
            }
        }

        // The default locale decides the AM/PM text.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.getDefault()).withZone(outputTimeZoneId);
        String start = formatter.format(startTime);
        String end = formatter.format(endTime);

        swigWrappers.EMSCExportClip(m_EmsPtr, clipName, start, end, note, fileType, videoSession.getCameraPtr());
    }

    public void sendSaveViewRequest(String viewName, List<VideoSession> videoSessions) {
        sendSaveViewRequest(viewName, -1, videoSessions);
    }

    /**
     * videoSessions needs at least 8 elements, or get(i) throws; a null entry leaves its slot
     * empty, and views are requested again after the save.
     */
    public void sendSaveViewRequest(String viewName, int indexOverride, List<VideoSession> videoSessions) {

        SWIGTYPE_p_void[] cameraPointers = new SWIGTYPE_p_void[8];

        for(int i = 0; i < 8; ++i) {
            if(videoSessions.get(i) != null) {
                cameraPointers[i] = videoSessions.get(i).getCameraPtr();
            }
            else {
                cameraPointers[i] = null;
            }
        }
        swigWrappers.saveView(m_EmsPtr, viewName,
                cameraPointers[0],
                cameraPointers[1],
                cameraPointers[2],
                cameraPointers[3],
                cameraPointers[4],
                cameraPointers[5],
                cameraPointers[6],
                cameraPointers[7]);

        sendGetViewsRequest();
    }

    /**
     * Deletes by the view's position in the last posted list, matched with equals, so views must
     * have been received first; views are requested again even when nothing matched.
     */
    public void sendDeleteViewRequest(View view) {
        List<View> views = m_Views.getValue();
        for(int i = 0; i < views.size(); ++i) {
            if(view.equals(views.get(i))) {
                swigWrappers.deleteView(m_EmsPtr, i);
                break;
            }
        }
        sendGetViewsRequest();
    }

    public void sendChangePassword(String newPassword) {

        // The old password is taken from the stored Ems; the reply is delivered as
        // ewsdtChangePasswordResponse to the password change delegate.
        swigWrappers.requestChangePassword(m_EmsPtr, m_Ems.getPassword(), newPassword);
    }

    public boolean haveCameraGroupsBeenReceived() {
        return m_HaveCameraGroupsBeenReceived;
    }


    public void setNotificationSetting(Camera cam, int newNotificationSetting) {
        // Sends the current global notifications flag together with this camera's new setting,
        // keyed by camera id and server id.
        swigWrappers.EMSCSetUserSettings(m_EmsPtr,  m_NotificationsEnabled.getValue(), newNotificationSetting, cam.getID(), cam.getServerID());
    }

    public void setNotificationsEnabled(boolean enabled) {
        // The server is told first, then the local LiveData is updated without waiting for
        // confirmation.
        swigWrappers.EMSCSetNotificationsEnabled(m_EmsPtr, enabled);
        m_NotificationsEnabled.postValue(enabled);
    }

    public LiveData<Boolean> getNotificationsEnabled() {
        return m_NotificationsEnabled;
    }

    public void requestServerHealthStatus() {
        // The reply is delivered through dataReady as ewsdtServerHealthStatus.
        swigWrappers.EMSCRequestServerHealthStatus(m_EmsPtr);
    }

    public void requestUserSettings() {
        swigWrappers.EMSCGetUserSettings(m_EmsPtr);
    }
    // endregion
}
