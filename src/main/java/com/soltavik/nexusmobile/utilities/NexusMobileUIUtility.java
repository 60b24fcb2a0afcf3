/*
 * Static helpers for the main activity's UI: showing and hiding the soft keyboard, placing a
 * tooltip popup beside an anchor view, switching the loading indicator, and tinting a camera's
 * record, alarm and connection icons from its states. The keyboard, tooltip and loading methods
 * reach the activity through the static mainActivity field, while the icon methods use only the
 * ImageView's own context. The tooltip is placed in two phases: the popup is shown first, then a
 * one-time layout listener measures the views and sets the margins.
 */
package com.soltavik.nexusmobile.utilities;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltavik.core.VideoState;
import com.soltavik.nexusmobile.MainActivity;
import com.soltavik.nexusmobile.R;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.utilities.Logger;
import com.soltavik.nvpinterface.utilities.UIUtility;

/**
 * Stores static functions that can be used anywhere for UI changes
 */
public class NexusMobileUIUtility {

    /**
     * Every method except the icon tinters dereferences this without a null check, so it must hold
     * the running activity before any of them is called.
     */
    public static MainActivity mainActivity;

    /**
     * Checks first because toggleSoftInput flips the current state and would open an already
     * hidden keyboard; that case is only logged.
     */
    public static void hideKeyboard(){
        if(!mainActivity.isKeyboardDisplayed()) {
            Logger.log("Attempted to hide the keyboard but it was already hidden.", Logger.LogType.INVALID);
        } else{
            InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    public static void showKeyboard(){
        showKeyboard(0);
    }

    /**
     * The displayed check runs inside the delayed action, so it sees the keyboard state when the
     * delay ends, not at call time.
     */
    public static void showKeyboard(int delayTime){
        UIUtility.delayAction(() -> {
            if(mainActivity.isKeyboardDisplayed()) {
                Logger.log("Attempted to show the keyboard but it was already shown.", Logger.LogType.INVALID);
            } else {
                InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED);
            }
        }, delayTime, false);
    }

    public static void toggleKeyboardVisibility(){
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,0);
    }

    /**
     * Shows a full-screen popup holding the tooltip text and an arrow aimed at anchor, and a click
     * anywhere on it closes it. Margins are set only after the first layout pass, since sizes read
     * before it are still zero.
     */
    public static void displayTooltipPopupWindow(final View containerView, final View anchor, final boolean displayUnder, String windowText){
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupOverlay = inflater.inflate(R.layout.tooltip_popup, mainActivity.findViewById(R.id.tooltip_popup_overlay));
        final PopupWindow popupWindow = new PopupWindow(popupOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so key input stays with the activity window while the tooltip is up.
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.TooltipAnimations);

        popupOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                containerView.dispatchTouchEvent(event);

                // The overlay covers the screen, so touches are passed on to containerView;
                // returning false leaves them unconsumed, so the click listener below can still
                // dismiss the popup.
                return false;
            }
        });

        popupOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final TextView textView = popupOverlay.findViewById(R.id.tooltip_popup_text);
        textView.setText(windowText);

        popupOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the positioning runs only once, even though the margin changes
                // below cause further layout passes.
                popupOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int[] anchorLocation = new int[2];
                anchor.getLocationInWindow(anchorLocation);

                View upArrow = popupOverlay.findViewById(R.id.tooltip_popup_up_arrow);
                View downArrow = popupOverlay.findViewById(R.id.tooltip_popup_down_arrow);

                int desiredTopMarginArrow;
                if(displayUnder){
                    // Below the anchor, the arrow aims at the anchor's bottom edge. downArrow is
                    // pointed at upArrow, so the visibility and left margin below act on the up
                    // arrow. Example: anchor y 500, height 100, arrow 20 gives 580.
                    desiredTopMarginArrow = anchorLocation[1] + anchor.getHeight() - upArrow.getHeight();
                    downArrow = upArrow;
                } else {
                    // Above the anchor, both arrow heights and the text height are taken off the
                    // anchor's top. Example: y 500, arrows 20, text 100 gives 360.
                    desiredTopMarginArrow = anchorLocation[1] - upArrow.getHeight() - textView.getHeight() - downArrow.getHeight();
                }

                downArrow.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) upArrow.getLayoutParams();
                // The margin is set on the up arrow in both cases and lifted by half its height:
                // 580 with an arrow of 20 becomes 570.
                params.topMargin = desiredTopMarginArrow - (upArrow.getHeight() / 2);
                upArrow.setLayoutParams(params);

                // set the left margin on the container
                int desiredLeftMarginContainer;
                int desiredLeftMarginArrow;
                int screenWidth = UIUtility.getScreenWidth();
                View container = popupOverlay.findViewById(R.id.tooltip_popup_container);
                // A container starting at the anchor's x would overrun the right edge, so it is
                // pinned there and the arrow is shifted to stay centred on the anchor. Example:
                // screen 1080, container 400, anchor x 900 and width 100, arrow 20 gives a
                // container margin of 680 and an arrow margin of 400 - 180 + 50 - 10 = 260, so the
                // arrow centres at 950, the same as the anchor.
                if(anchorLocation[0] > ( screenWidth - container.getWidth() ) ){
                    desiredLeftMarginContainer = screenWidth - container.getWidth();
                    desiredLeftMarginArrow = container.getWidth() - (screenWidth - anchorLocation[0]) + (anchor.getWidth() / 2) - (upArrow.getWidth() / 2);
                } else {
                    // The container starts at the anchor's left edge and the arrow is centred on
                    // the anchor's width: anchor 100 and arrow 20 give 40.
                    desiredLeftMarginContainer = anchorLocation[0];
                    desiredLeftMarginArrow = (anchor.getWidth() / 2) - (upArrow.getWidth() / 2);
                }

                ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                containerParams.leftMargin = desiredLeftMarginContainer;

                ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) downArrow.getLayoutParams();
                arrowParams.leftMargin = desiredLeftMarginArrow;

                // update the border color changing relative layout to the correct size and position
                View textLayout = popupOverlay.findViewById(R.id.tooltip_popup_text_layout);
                View borderColorChanger = popupOverlay.findViewById(R.id.border_color_changer);
                double height = textLayout.getHeight();
                double width = textLayout.getWidth();
                // Half the text layout's diagonal, rounded up: a 300 by 400 layout has a diagonal
                // of 500, giving 250.
                double size = Math.ceil(Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)) / 2);
                ViewGroup.MarginLayoutParams relLayParams = (ViewGroup.MarginLayoutParams) borderColorChanger.getLayoutParams();
                relLayParams.height = (int)size;
                // With size 250 and text height 400 the margin is -(250 - 200) = -50. The halving
                // is integer division, so an odd height loses half a pixel.
                relLayParams.topMargin = -(int)(size - textLayout.getHeight() / 2);
                borderColorChanger.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.border_color_change));
            }
        });

        // No gravity and 0,0 because the overlay fills the window and all placement comes from the
        // margins; anchor only supplies the window to attach to.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Resolves the string through mainActivity, so that field must be set here as well.
     */
    public static void displayTooltipPopupWindow(View containerView, View anchor, boolean displayUnder, int textResourceID) {
        displayTooltipPopupWindow(containerView, anchor, displayUnder, mainActivity.getString(textResourceID));
    }

    public static void displayLoadingIcon(boolean display){
        mainActivity.displayLoadingIcon(display);
    }

    /**
     * The icon is hidden unless the camera is live. A full recording shows red, video-only uses
     * the transparent colour, and audio-only, none or any other state shows light gray.
     */
    public static void setRecordStateIcon(Camera camera, ImageView recordStateIcon){
        VideoState videoState = camera.getCurrentVideoState();
        int color;
        if(videoState != VideoState.vsLive){
            recordStateIcon.setVisibility(View.GONE);
        } else {
            switch(camera.getCurrentRecordingState()){
                case REC_FULL:
                    color = ContextCompat.getColor(recordStateIcon.getContext(), R.color.notificationRed);
                    break;
                case REC_VIDEO:
                    color = ContextCompat.getColor(recordStateIcon.getContext(), R.color.transparent);
                    break;
                case REC_AUDIO:
                case REC_NONE:
                default:
                    color = ContextCompat.getColor(recordStateIcon.getContext(), R.color.lightGray);
                    break;
            }
            recordStateIcon.setVisibility(View.VISIBLE);
            recordStateIcon.setColorFilter(color);
        }
    }

    /**
     * Follows the same live-only rule as the record icon: an alert shows red, an armed alarm
     * white, and none or any other state light gray.
     */
    public static void setAlarmStateIcon(Camera camera, ImageView alarmStateIcon){
        VideoState videoState = camera.getCurrentVideoState();
        int color;
        if(videoState != VideoState.vsLive){
            alarmStateIcon.setVisibility(View.GONE);
        } else {
            switch(camera.getCurrentAlarmState()){
                case ALARM_ALERT:
                    color = ContextCompat.getColor(alarmStateIcon.getContext(), R.color.notificationRed);
                    break;
                case ALARM_ON:
                    color = ContextCompat.getColor(alarmStateIcon.getContext(), R.color.white);
                    break;
                case ALARM_NONE:
                default:
                    color = ContextCompat.getColor(alarmStateIcon.getContext(), R.color.lightGray);
                    break;
            }
            alarmStateIcon.setVisibility(View.VISIBLE);
            alarmStateIcon.setColorFilter(color);
        }
    }

    /**
     * Unlike the record and alarm icons, this one is never hidden. A connected camera gets the
     * live or playback colour by its video state, a connecting camera is light gray, and a
     * disconnected one is red.
     */
    public static void setCameraStateIcon(Camera camera, ImageView cameraStateIcon){
        Camera.ConnectionState connectionState = camera.getCurrentConnectionState();
        int color = 0;
        switch(connectionState) {
            case CONNECTED:
                color = (camera.getCurrentVideoState() == VideoState.vsLive) ? ContextCompat.getColor(cameraStateIcon.getContext(), R.color.videoStateLiveColor) : ContextCompat.getColor(cameraStateIcon.getContext(), R.color.videoStatePlaybackColor);
                break;
            case ATTEMPTING_TO_CONNECT:
                color = ContextCompat.getColor(cameraStateIcon.getContext(), R.color.lightGray);
                break;
            case DISCONNECTED:
                color = ContextCompat.getColor(cameraStateIcon.getContext(), R.color.notificationRed);
                break;
        }

        Drawable d = ContextCompat.getDrawable(cameraStateIcon.getContext(), R.drawable.ic_oval);
        // mutate gives this drawable its own state, so the filter does not carry over to other
        // drawables loaded from ic_oval; SRC_IN keeps the oval's shape and swaps its colour.
        d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        cameraStateIcon.setImageDrawable(d);
    }
}
