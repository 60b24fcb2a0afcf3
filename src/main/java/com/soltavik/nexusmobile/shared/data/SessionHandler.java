/*
 * Keeps one app-wide info session, eight numbered video slots and an optional picture-in-picture
 * session that mirrors the selected slot's camera. Video sessions are created through the info
 * session, placed in slots, announced to an optional delegate and then connected. Changing slots
 * mostly happens under m_VideoSessionLock, and a main-looper style Handler reposts a heartbeat
 * task every 2000 ms over all live sessions. Preference changes come back through
 * onSharedPreferenceChanged and are copied into the info session and, for some keys, into open
 * sessions. Logout removes every slot before disposing the info session and building a new one.
 */
package com.soltavik.nexusmobile.shared.data;

import android.content.SharedPreferences;
import android.os.Handler;

import com.soltavik.emsinterface.model.ems.EmsRepository;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.camera.View;
import com.soltavik.nvpinterface.model.containers.CameraLookupInfo;
import com.soltavik.nvpinterface.model.sessions.VideoSession;
import com.soltavik.nvpinterface.utilities.Interfaces;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.Utility;

import java.util.Arrays;
import java.util.List;

public class SessionHandler implements SharedPreferences.OnSharedPreferenceChangeListener
{
	// Maximum number of video sessions
	public static final int MAX_VIDEO_SESSIONS = 8;

	static
	{
		// Runs once at class initialization, so the native library is loaded before any instance
		// exists; if it cannot be found, class initialization fails.
		System.loadLibrary( "NVPInterfaceSwigWrapper" );
	}

	/**
	 * Created lazily by get(); later calls to get() return this instance and ignore their
	 * arguments.
	 */
	private static SessionHandler s_Instance;

	// Private member variables
	private InfoSession m_InfoSession;
	/**
	 * Fixed length MAX_VIDEO_SESSIONS; a null entry is an empty slot, and the array index is the
	 * slot number passed to the delegate.
	 */
	private final VideoSession[] m_VideoSessions;
	/**
	 * Lives outside the slot array, so slot searches, swaps and the preference loops do not reach
	 * it.
	 */
	private VideoSession m_PipSession;
	/**
	 * Optional; when null, slot changes are made without notification.
	 */
	private Interfaces.VideoSessionListUpdateDelegate m_VideoSessionListUpdateDelegate;

	// FCM information
	private String m_FCMToken = "";
	private String m_DeviceID = "";

	/**
	 * -1 means no selection; any in-range value selects that slot even if it is empty.
	 */
	private int m_SelectedVideoSessionIndex;
	private String m_SelectedNotificationAirshipId;
	private String m_SelectedNotificationHardwareId;

	// Lock to keep object thread safe
	private final Object m_VideoSessionLock;

	// Handler and Runnable for heartbeating
	private Handler m_HeartbeatHandler;
	private Runnable m_SynchronizeUpdatingOfHeartbeats;

	private final EmsRepository m_EmsRepository;
	private final PreferenceRepository m_PreferenceRepository;

	/**
	 * The repositories are used only by the first call, which also starts heartbeats and registers
	 * the preference listener.
	 */
	public static SessionHandler get( EmsRepository emsRepository, PreferenceRepository preferenceRepository )
	{
		if( s_Instance == null )
		{
			s_Instance = new SessionHandler( emsRepository, preferenceRepository );
		}

		return s_Instance;
	}

	/**
	 * The repositories must be assigned before initializeInfoSession, which reads both; m_DeviceID
	 * and m_FCMToken already hold their field-initializer values here.
	 */
	private SessionHandler( EmsRepository emsRepository, PreferenceRepository preferenceRepository )
	{
		// Assign invariable references
		m_EmsRepository = emsRepository;
		m_PreferenceRepository = preferenceRepository ;

		// Initialize references
		initializeInfoSession();
		m_VideoSessions = new VideoSession[ MAX_VIDEO_SESSIONS ];
		m_PipSession = null;
		m_VideoSessionListUpdateDelegate = null;
		m_SelectedVideoSessionIndex = -1;

		m_VideoSessionLock = new Object();

		// Setup heartbeat functionality
		m_HeartbeatHandler = new Handler();

		// The lambda reads the field at run time, so it can repost itself; heartbeats for the
		// slots and the PIP session happen under the lock so slots cannot change mid-loop.
		m_SynchronizeUpdatingOfHeartbeats = () -> {
			synchronized( m_VideoSessionLock )
			{
				for( VideoSession videoSession : m_VideoSessions )
				{
					if( videoSession != null )
					{
						videoSession.updateHeartbeat();
					}
				}
				if (m_PipSession != null)
				{
					m_PipSession.updateHeartbeat();
				}
			}

			// Reposted after every run and outside the lock, giving a heartbeat about every 2000
			// ms on the handler's thread.
			m_HeartbeatHandler.postDelayed( m_SynchronizeUpdatingOfHeartbeats, 2000 );
		};

		// The first heartbeat runs on the next pass of the looper rather than inside the
		// constructor.
		m_HeartbeatHandler.post( m_SynchronizeUpdatingOfHeartbeats );

		preferenceRepository.registerOnSharedPreferenceChangeListener( this );
	}

	/**
	 * Replaces m_InfoSession without disposing the previous one; logout disposes it first. The
	 * stored device ID and FCM token are copied in so a rebuilt session keeps them.
	 */
	private void initializeInfoSession()
	{
		final boolean useLocalTime = m_PreferenceRepository.getUseLocalTime();
		final boolean useH264 = m_PreferenceRepository.getH264Enabled();
		final int defaultCameraTimeout = m_PreferenceRepository.getDefaultCameraTimeoutSeconds();
		final Camera.FpsSetting defaultFpsSetting = m_PreferenceRepository.getDefaultFpsSetting();
		final Camera.ResolutionSetting defaultResolutionSetting = m_PreferenceRepository.getDefaultResolutionSetting();
		final boolean defaultAudioEnabled = m_PreferenceRepository.getDefaultAudioEnabled();

		m_InfoSession = new InfoSession( m_EmsRepository );

		// Set properties
		m_InfoSession.setUseLocalTime( useLocalTime );
		m_InfoSession.setDefaultUseH264( useH264 );
		m_InfoSession.setDefaultCameraTimeout( defaultCameraTimeout );
		m_InfoSession.setDefaultFpsSetting( defaultFpsSetting );
		m_InfoSession.setDefaultResolutionSetting( defaultResolutionSetting );
		m_InfoSession.setDefaultAudioEnabled( defaultAudioEnabled );
		m_InfoSession.setDeviceID( m_DeviceID );
		m_InfoSession.setFCMToken( m_FCMToken );
	}

	public InfoSession getInfoSession()
	{
		return m_InfoSession;
	}

	/**
	 * Returns null both for an out-of-range index and for an empty slot.
	 */
	public VideoSession getVideoSession( int videoSessionIndex )
	{
		// Validate index
		if( !Utility.isInBoundsOfArray( videoSessionIndex, m_VideoSessions) )
		{
			return null;
		}

		return m_VideoSessions[ videoSessionIndex ];
	}

	public int getSelectedVideoSessionIndex()
	{
		return m_SelectedVideoSessionIndex;
	}

	/**
	 * With no selection (-1) or a selected empty slot, this returns null.
	 */
	public VideoSession getSelectedVideoSession()
	{
		// Validate the index
		if( !Utility.isInBoundsOfArray( m_SelectedVideoSessionIndex, m_VideoSessions) )
		{
			return null;
		}

		return m_VideoSessions[ m_SelectedVideoSessionIndex ];
	}

	public VideoSession getPIPVideoSession()
	{
		return m_PipSession;
	}

	public String getSelectedNotificationAirshipId()
	{
		return m_SelectedNotificationAirshipId;
	}

	public String getSelectedNotificationHardwareId()
	{
		return m_SelectedNotificationHardwareId;
	}

	public String getFCMToken()
	{
		return m_FCMToken;
	}

	public String getDeviceID()
	{
		return m_DeviceID;
	}

	public void setVideoSessionListUpdateDelegate( Interfaces.VideoSessionListUpdateDelegate delegate )
	{
		m_VideoSessionListUpdateDelegate = delegate;
	}

	/**
	 * Accepts an empty slot; an out-of-range index returns false and leaves the selection
	 * unchanged. The PIP session is not touched.
	 */
	public boolean setSelectedVideoSession( int index )
	{
		if( Utility.isInBoundsOfArray( index, m_VideoSessions ) )
		{
			m_SelectedVideoSessionIndex = index;
			return true;
		}

		return false;
	}

	/**
	 * Matches by reference, not equals(); a session not held in a slot, such as the PIP session,
	 * returns false.
	 */
	public boolean setSelectedVideoSession( VideoSession videoSession )
	{
		// If the video session is null, then clear the selected video session
		if( videoSession == null )
		{
			clearSelectedVideoSession();
			return true;
		}

		// Attempt to find the index associated with the video session
		for( int index = 0; index < m_VideoSessions.length; ++index )
		{
			// When the session is found, set the selected video session
			if( videoSession == m_VideoSessions[ index ] )
			{
				m_SelectedVideoSessionIndex = index;
				return true;
			}
		}

		return false;
	}

	public void clearSelectedNotification()
	{
		setSelectedNotificationIds( null, null );
	}

	public void setSelectedNotificationIds( String airshipId, String hardwareId )
	{
		setSelectedNotificationAirshipId( airshipId );
		setSelectedNotificationHardwareId( hardwareId );
	}

	public void setSelectedNotificationAirshipId( String selectedNotificationAirshipId )
	{
		m_SelectedNotificationAirshipId = selectedNotificationAirshipId;
	}

	public void setSelectedNotificationHardwareId( String selectedNotificationHardwareId )
	{
		m_SelectedNotificationHardwareId = selectedNotificationHardwareId;
	}

	/**
	 * Kept here as well as in the info session so a later initializeInfoSession passes it on.
	 */
	public void setFCMToken( String FCMToken )
	{
		m_FCMToken = FCMToken;
		m_InfoSession.setFCMToken( m_FCMToken );
	}

	public void setDeviceID( String deviceID )
	{
		m_DeviceID = deviceID;
		m_InfoSession.setDeviceID( m_DeviceID );
	}

	public void reinitialize()
	{
		initializeInfoSession();
	}

	/**
	 * Slots are emptied while the info session that created them is still live; if the current
	 * info session is already disposed, nothing happens.
	 */
	public void logout()
	{
		if( m_InfoSession.isDisposed() )
		{
			return;
		}

		removeAllVideoSessions();

		m_InfoSession.dispose();

		// Create a fresh info session
		reinitialize();
	}

	/**
	 * Fills the first empty slot, e.g. slots 0 to 2 in use gives slot 3. With all eight in use,
	 * slot 7's session is disposed and replaced, and 7 is returned. The index is returned even if
	 * creation failed and the slot stayed empty.
	 */
	public int addVideoSession( int groupID, int cameraID )
	{
		synchronized( m_VideoSessionLock )
		{
			for( int videoIndex = 0; videoIndex < MAX_VIDEO_SESSIONS; ++videoIndex )
			{
				if( m_VideoSessions[ videoIndex ] == null )
				{
					addVideoSession( videoIndex, groupID, cameraID );
					return videoIndex;
				}
			}

			// User has tried to add video window when already at maximum.
			// Replace last window in window container.
			addVideoSession( MAX_VIDEO_SESSIONS - 1, groupID, cameraID );
			return MAX_VIDEO_SESSIONS - 1;
		}
	}

	/**
	 * Returns false only for an out-of-range index. A failed creation still returns true, leaving
	 * the slot empty with no added notification and no connect.
	 */
	public boolean addVideoSession( int videoIndex, int groupID, int cameraID )
	{
		synchronized( m_VideoSessionLock )
		{
			if( !Utility.isInBoundsOfArray( videoIndex, m_VideoSessions ) )
			{
				return false;
			}

			if( m_VideoSessions[ videoIndex ] != null )
			{
				// Remove old session
				removeVideoSession( videoIndex );
			}

			m_VideoSessions[ videoIndex ] = m_InfoSession.createVideoSession( groupID, cameraID );

			// Connect to the server if allocated session is valid
			if( m_VideoSessions[ videoIndex ] != null )
			{
				// Notify delegate of added VideoSession
				if( m_VideoSessionListUpdateDelegate != null )
				{
					// The delegate hears of the slot before connectToServer is called.
					m_VideoSessionListUpdateDelegate.notifyVideoSessionAdded( videoIndex );
				}

				m_VideoSessions[ videoIndex ].connectToServer();
			}
		}

		return true;
	}

	/**
	 * Either index out of range returns silently. Empty slots swap like any other, and
	 * m_SelectedVideoSessionIndex is not changed, so a selected slot 0 swapped with 3 now selects
	 * whatever moved into slot 0.
	 */
	public void swapVideoSessions( int videoIndexOne, int videoIndexTwo )
	{
		// Validate indexes
		synchronized( m_VideoSessionLock )
		{
			if( !Utility.isInBoundsOfArray( videoIndexOne, m_VideoSessions ) )
			{
				return;
			}
			if( !Utility.isInBoundsOfArray( videoIndexTwo, m_VideoSessions ) )
			{
				return;
			}

			VideoSession tempVideo = m_VideoSessions[ videoIndexOne ];
			m_VideoSessions[ videoIndexOne ] = m_VideoSessions[ videoIndexTwo ];
			m_VideoSessions[ videoIndexTwo ] = tempVideo;
		}

		// Notify delegate that VideoSessions were swapped
		if( m_VideoSessionListUpdateDelegate != null )
		{
			// Sent outside the lock, also when both indexes are equal.
			m_VideoSessionListUpdateDelegate.notifyVideoSessionsSwapped( videoIndexOne, videoIndexTwo );
		}
	}

	/**
	 * The delegate is notified on every call, even for an out-of-range index or an already empty
	 * slot.
	 */
	public void removeVideoSession( int videoIndex )
	{
		synchronized( m_VideoSessionLock )
		{
			if( Utility.isInBoundsOfArray( videoIndex, m_VideoSessions ) )
			{
				if( m_VideoSessions[ videoIndex ] != null )
				{
					// Check if removing selected video
					if( videoIndex == m_SelectedVideoSessionIndex )
					{
						// Clearing the selection before disposal also disposes the PIP session
						// that mirrors this slot.
						clearSelectedVideoSession();
					}

					m_VideoSessions[ videoIndex ].dispose();
					m_VideoSessions[ videoIndex ] = null;
				}
			}
		}

		// Notify delegate of a removed video session
		if( m_VideoSessionListUpdateDelegate != null )
		{
			m_VideoSessionListUpdateDelegate.notifyVideoSessionRemoved( videoIndex );
		}
	}

	/**
	 * Triggers eight removed notifications. The final clear handles a selection pointing at an
	 * empty slot, which the loop leaves untouched.
	 */
	public void removeAllVideoSessions()
	{
		synchronized( m_VideoSessionLock )
		{
			for( int videoIndex = 0; videoIndex < m_VideoSessions.length; videoIndex++ )
			{
				removeVideoSession( videoIndex );
			}
			clearSelectedVideoSession();
		}
	}

	/**
	 * An invalid index or empty slot is logged and ignored. When the refreshed slot is the
	 * selected one, the PIP session is refreshed as well, since it shows the same camera.
	 */
	public void refreshVideoSession( int videoIndex )
	{
		synchronized( m_VideoSessionLock )
		{
			if( !Utility.isInBoundsOfArray( videoIndex, m_VideoSessions ) )
			{
				Logger.log( "Attempted to refresh VideoSession at invalid index",
							  Logger.LogType.INVALID );
				return;
			}

			if( m_VideoSessions[ videoIndex ] == null )
			{
				Logger.log( "Attempted to refresh null VideoSession",
							  Logger.LogType.INVALID );
				return;
			}

			m_InfoSession.refreshVideoSession( m_VideoSessions[ videoIndex ] );

			// See if this is the selected video session
			if( videoIndex == m_SelectedVideoSessionIndex )
			{
				if( m_PipSession != null )
				{
					m_InfoSession.refreshVideoSession( m_PipSession );
				}
			}
		}
	}

	/**
	 * Empty slots are skipped here so they do not produce the null-session log.
	 */
	public void refreshVideoSessions()
	{
		synchronized( m_VideoSessionLock )
		{
			for( int videoSessionIndex = 0; videoSessionIndex < m_VideoSessions.length; ++videoSessionIndex )
			{
				if( m_VideoSessions[ videoSessionIndex ] != null )
				{
					refreshVideoSession( videoSessionIndex );
				}
			}
		}
	}

	public boolean hasVideoSessions()
	{
		synchronized( m_VideoSessionLock )
		{
			for( VideoSession videoSession : m_VideoSessions )
			{
				// If there is a video session, return true
				if( videoSession != null )
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Runs without the lock. With includeSelectedTab false, the selected slot and the PIP session
	 * keep playing; the PIP pause request is sent without checking isPaused.
	 */
	public void pauseAllStreams( boolean includeSelectedTab )
	{
		// Pause all sessions
		for( int videoIndex = 0; videoIndex < m_VideoSessions.length; ++videoIndex )
		{
			// Only pause selected tab if specified
			if( videoIndex == m_SelectedVideoSessionIndex && !includeSelectedTab )
			{
				continue;
			}

			// Obtain video session
			VideoSession videoSession = m_VideoSessions[ videoIndex ];

			// Check if video session is null
			if( videoSession == null )
			{
				continue;
			}

			// Pause video session if it is currently unpaused
			if( !videoSession.isPaused() )
			{
				videoSession.sendPauseStreamRequest();
			}
		}

		if( m_PipSession != null && includeSelectedTab )
		{
			m_PipSession.sendPauseStreamRequest();
		}
	}

	/**
	 * Unlike pauseAllStreams, this includes the selected slot and only resumes sessions reporting
	 * paused.
	 */
	public void resumeAllStreams()
	{
		// Resume all sessions
		for( VideoSession videoSession : m_VideoSessions )
		{
			// Check if video session is null
			if( videoSession == null )
			{
				continue;
			}

			// Resume video session if it is currently paused
			if( videoSession.isPaused() )
			{
				videoSession.sendResumeStreamRequest();
			}
		}

		if( m_PipSession != null )
		{
			if( m_PipSession.isPaused() )
			{
				m_PipSession.sendResumeStreamRequest();
			}
		}
	}

	/**
	 * PIP is destroyed only when the index is in range, so with no selection (-1) an existing PIP
	 * session is kept.
	 */
	public void clearSelectedVideoSession()
	{
		if( Utility.isInBoundsOfArray( m_SelectedVideoSessionIndex, m_VideoSessions ) )
		{
			m_SelectedVideoSessionIndex = -1;
			destroyPIPVideoSession();
		}
	}

	/**
	 * Requires a selected slot holding a session; otherwise getSelectedVideoSession returns null
	 * and getCamera() throws NullPointerException. Any previous PIP session is disposed first.
	 */
	public VideoSession createPIPVideoSession()
	{
		// Check if PIP session exists
		if( m_PipSession != null )
		{
			// Destroy PIP session if it does
			destroyPIPVideoSession();
		}

		synchronized( m_VideoSessionLock )
		{
			VideoSession selectedVideo = getSelectedVideoSession();
			int groupID = selectedVideo.getCamera().getGroupID();
			int cameraID = selectedVideo.getCamera().getID();

			m_PipSession = m_InfoSession.createVideoSession( groupID, cameraID );
			if( m_PipSession == null )
			{
				// m_PipSession is left null here, so a failed creation does not keep the old
				// session.
				return null;
			}

			// Audio is switched off before connecting so the PIP stream starts muted.
			m_PipSession.getCamera().setAudioEnabled( false );
			m_PipSession.connectToServer();

			return m_PipSession;
		}
	}

	public void destroyPIPVideoSession()
	{
		if( m_PipSession != null )
		{
			m_PipSession.dispose();
			m_PipSession = null;
		}
	}

	/**
	 * Does nothing until camera groups have arrived. Otherwise list entry i goes into slot i: a
	 * list of ten fills slots 0 to 7, and [a, null, b] fills slots 0 and 2, leaving 1 empty.
	 */
	public void applyView( View view )
	{
		synchronized( m_VideoSessionLock )
		{
			// Do not allow view to open unless groups have been received
			if( !m_InfoSession.haveCameraGroupsBeenReceived() )
			{
				return;
			}

			// Remove all current video sessions as view holds all information for video session
			removeAllVideoSessions();

			// Add all sessions based on camera lookup information
			List< CameraLookupInfo > cameraLookupInfo = view.getCameraLookupInfoList();
			for( int videoIndex = 0; videoIndex < cameraLookupInfo.size(); ++videoIndex )
			{
				// In case the view was made with more than max video sessions
				if( videoIndex >= SessionHandler.MAX_VIDEO_SESSIONS )
				{
					break;
				}

				CameraLookupInfo cameraInfo = cameraLookupInfo.get( videoIndex );
				if( cameraInfo != null )
				{
					addVideoSession( videoIndex, cameraInfo.getGroupID(), cameraInfo.getCameraID() );
				}
			}
		}
	}

	public void sendSaveViewRequest( String viewName )
	{
		// Sends all eight slots in order, empty ones as null; Arrays.asList gives a fixed-size
		// list backed by the array itself.
		m_InfoSession.sendSaveViewRequest( viewName, Arrays.asList( m_VideoSessions ) );
	}

	@Override
	public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key )
	{
		// Each case reads the new value from the repository, not from the sharedPreferences
		// argument; keys not listed are ignored.
		switch( key )
		{
			case "DEFAULT_CAMERA_TIMEOUT_SECONDS_KEY":
			{
				final int defaultCameraTimeoutSeconds = m_PreferenceRepository.getDefaultCameraTimeoutSeconds();
				m_InfoSession.setDefaultCameraTimeout( defaultCameraTimeoutSeconds );
				// Timeout, H.264 and time-zone changes also reach open slots; the PIP session is
				// not included in these loops.
				for (VideoSession videoSession : m_VideoSessions)
				{
					if (videoSession != null)
					{
						videoSession.setCameraTimeout( defaultCameraTimeoutSeconds );
					}
				}

				break;
			}
			case "setting_default_resolution_key":
			{
				final Camera.ResolutionSetting defaultResolutionSetting = m_PreferenceRepository.getDefaultResolutionSetting();
				// Resolution, frame rate and audio only change defaults, so they affect sessions
				// created afterwards.
				m_InfoSession.setDefaultResolutionSetting( defaultResolutionSetting );
				break;
			}
			case "DEFAULT_FPS_SETTING_KEY":
			{
				final Camera.FpsSetting defaultFpsSetting = m_PreferenceRepository.getDefaultFpsSetting();
				m_InfoSession.setDefaultFpsSetting( defaultFpsSetting );
				break;
			}
			case "setting_h264_encoding_key":
			{
				final boolean useH264 = m_PreferenceRepository.getH264Enabled();
				m_InfoSession.setDefaultUseH264( useH264 );
				for (VideoSession videoSession : m_VideoSessions)
				{
					if (videoSession != null)
					{
						videoSession.setUseH264( useH264 );
					}
				}

				break;
			}
			case "setting_local_time_zone_key":
			{
				final boolean useLocalTime = m_PreferenceRepository.getUseLocalTime();
				m_InfoSession.setUseLocalTime( useLocalTime );
				for (VideoSession videoSession : m_VideoSessions)
				{
					if (videoSession != null)
					{
						videoSession.sendTimeZoneChangeRequest( useLocalTime );
					}
				}

				break;
			}
			case "setting_default_audio_key":
				final boolean enabled = m_PreferenceRepository.getDefaultAudioEnabled();
				m_InfoSession.setDefaultAudioEnabled( enabled );
				break;
		}
	}
}
