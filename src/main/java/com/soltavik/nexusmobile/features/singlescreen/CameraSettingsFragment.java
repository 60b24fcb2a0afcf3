/*
 * Builds a semi-transparent overlay of camera settings for the currently selected video session,
 * with radio buttons for frame rate and resolution and a switch for audio. Each control is first
 * set to the camera's current value. After that, user changes are sent as change requests to
 * whichever session is selected at that moment. The two boolean flags let each radio listener
 * ignore the call caused by that initial selection, so opening the panel does not send a request.
 * Frame-rate buttons are disabled while the H.264 preference is on.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nexusmobile.shared.domain.repository.PreferenceRepository;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.sessions.VideoSession;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CameraSettingsFragment extends Hilt_CameraSettingsFragment {
    @Inject
    PreferenceRepository m_PreferenceRepository;
    private Switch m_AudioEnabledSwitch;
    private TextView m_FpsDisabledText;
    private RadioButton m_FpsHighButton;
    private RadioButton m_FpsLowButton;
    private RadioButton m_FpsMediumButton;
    /**
     * Set to true by the first frame-rate listener call, which is the one triggered by the
     * programmatic click below; only calls after that send requests.
     */
    private boolean currentFrameRateValueSet = false;
    /**
     * Same role as currentFrameRateValueSet, for the resolution buttons.
     */
    private boolean currentResolutionValueSet = false;

    @Inject
    SessionHandler sessionHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {

        VideoSession selectedVideoSession = sessionHandler.getSelectedVideoSession();
        // With no selected session there is nothing to show or change, so no view is created and
        // the fragment has no UI.
        if (selectedVideoSession == null)
            return null;

        View dialogView = inflater.inflate(R.layout.fragment_camera_settings, container, false);
        dialogView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.darkGray));
        // Alpha 180 out of 255 leaves the background about 70 percent opaque, so the content
        // behind the overlay stays faintly visible.
        dialogView.getBackground().setAlpha(180);

        // Returning true consumes touches that reach the root, so taps on empty parts of the
        // overlay do not fall through to the views beneath it.
        dialogView.setOnTouchListener((v, event) -> true);

        m_FpsLowButton = dialogView.findViewById(R.id.fps_low_button);
        m_FpsMediumButton = dialogView.findViewById(R.id.fps_medium_button);
        m_FpsHighButton = dialogView.findViewById(R.id.fps_high_button);
        m_FpsDisabledText = dialogView.findViewById(R.id.fps_disabled_text);
        m_AudioEnabledSwitch = dialogView.findViewById(R.id.audio_enabled_switch);
        RadioButton resolutionLowButton = dialogView.findViewById(R.id.resolution_low_button);
        RadioButton resolutionMediumButton = dialogView.findViewById(R.id.resolution_medium_button);
        RadioButton resolutionHighButton = dialogView.findViewById(R.id.resolution_high_button);

        // Shared by all three frame-rate buttons, with the button id choosing the FpsSetting. The
        // session is looked up again at click time rather than using selectedVideoSession.
        CompoundButton.OnCheckedChangeListener handleChange = (buttonView, isChecked) -> {
            if (!this.currentFrameRateValueSet) { // On first load this event gets called for current preference button
                this.currentFrameRateValueSet = true;
                return;
            }

            if (isChecked) { // we only care about the button that was checked
                switch (buttonView.getId()) {
                    case R.id.fps_high_button:
                        sessionHandler.getSelectedVideoSession().sendFrameRateChangeRequest(Camera.FpsSetting.HIGH);
                        break;
                    case R.id.fps_low_button:
                        sessionHandler.getSelectedVideoSession().sendFrameRateChangeRequest(Camera.FpsSetting.LOW);
                        break;
                    case R.id.fps_medium_button:
                        sessionHandler.getSelectedVideoSession().sendFrameRateChangeRequest(Camera.FpsSetting.MEDIUM);
                        break;
                }
            }
        };

        boolean h264Enabled = m_PreferenceRepository.getH264Enabled();
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the buttons do not
        // shift with the preference.
        m_FpsDisabledText.setVisibility(h264Enabled ? View.VISIBLE : View.INVISIBLE);
        m_FpsLowButton.setEnabled(!h264Enabled);
        m_FpsMediumButton.setEnabled(!h264Enabled);
        m_FpsHighButton.setEnabled(!h264Enabled);

        // Listeners are attached before the current value is applied, so the programmatic click
        // below reaches handleChange and sets the flag.
        m_FpsLowButton.setOnCheckedChangeListener(handleChange);
        m_FpsMediumButton.setOnCheckedChangeListener(handleChange);
        m_FpsHighButton.setOnCheckedChangeListener(handleChange);

        // performClick checks the matching button and fires its listener with isChecked true, and
        // that first call only flips currentFrameRateValueSet. Example: with the camera at MEDIUM,
        // the medium click on opening is swallowed, and a later tap on High sends
        // sendFrameRateChangeRequest(HIGH).
        switch (selectedVideoSession.getCamera().getFpsSetting()) {
            case LOW:
                m_FpsLowButton.performClick();
                break;
            case MEDIUM:
                m_FpsMediumButton.performClick();
                break;
            case HIGH:
                m_FpsHighButton.performClick();
                break;
            default:
                break;
        }

        // Works like handleChange, mapping resolution button ids to ResolutionSetting values and
        // guarded by its own flag.
        CompoundButton.OnCheckedChangeListener handleResolutionChange = (buttonView, isChecked) -> {
            if (!this.currentResolutionValueSet) { // On first load this event gets called for current preference button
                this.currentResolutionValueSet = true;
                return;
            }

            if (isChecked) { // we only care about the button that was checked
                switch (buttonView.getId()) {
                    case R.id.resolution_high_button:
                        sessionHandler.getSelectedVideoSession().sendResolutionChangeRequest(Camera.ResolutionSetting.HIGH);
                        break;
                    case R.id.resolution_low_button:
                        sessionHandler.getSelectedVideoSession().sendResolutionChangeRequest(Camera.ResolutionSetting.LOW);
                        break;
                    case R.id.resolution_medium_button:
                        sessionHandler.getSelectedVideoSession().sendResolutionChangeRequest(Camera.ResolutionSetting.MEDIUM);
                        break;
                }
            }
        };

        resolutionLowButton.setOnCheckedChangeListener(handleResolutionChange);
        resolutionMediumButton.setOnCheckedChangeListener(handleResolutionChange);
        resolutionHighButton.setOnCheckedChangeListener(handleResolutionChange);

        // As with frame rate, this click only uses up the first listener call, so no request is
        // sent for the resolution already in use.
        switch (selectedVideoSession.getCamera().getResolutionSetting()) {
            case LOW:
                resolutionLowButton.performClick();
                break;
            case MEDIUM:
                resolutionMediumButton.performClick();
                break;
            case HIGH:
                resolutionHighButton.performClick();
                break;
            default:
                break;
        }

        // Set before the listener is attached, so this initial state sends no request.
        m_AudioEnabledSwitch.setChecked(selectedVideoSession.getAudioEnabled());
        m_AudioEnabledSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> sessionHandler.getSelectedVideoSession().sendAudioToggleRequest(isChecked));

        // The listener is attached by now, and CompoundButton fires it only when the checked state
        // actually changes. If the camera's audio flag differs from the session value set above,
        // sendAudioToggleRequest is called with the camera's value.
        m_AudioEnabledSwitch.setChecked(sessionHandler.getSelectedVideoSession().getCamera().isAudioEnabled());

        return dialogView;
    }
}
