/*
 * Shows the latest video frame pushed to it, optionally letterboxed to keep the frame's
 * proportions, and turns touches into PTZ requests on the selected video session. onDraw paints
 * the frame, then a translucent selection box, then a border in one of two colours while a live
 * camera's PTZ is moving or waiting. onTouchEvent routes events to one of two gesture detectors
 * according to the PTZ mode. ON_SCREEN sends directional moves and a stop on release, while AREA
 * centres on a tap or zooms to a dragged box. The box corners are state shared by the drag
 * callback, onDraw and the release handling in onTouchEvent.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.soltavik.core.PTZType;
import com.soltavik.core.VideoState;
import com.soltavik.nexusmobile.R;
import com.soltavik.nexusmobile.shared.data.SessionHandler;
import com.soltavik.nvpinterface.model.camera.Camera;
import com.soltavik.nvpinterface.model.sessions.VideoSession;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DrawImageView extends Hilt_DrawImageView {

    @Inject
    SessionHandler sessionHandler;

    /**
     * Minimum travel in pixels a fling must cover along its dominant axis to count as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 20;
    /**
     * Minimum fling speed along the dominant axis, in the pixels-per-second units GestureDetector
     * reports.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 20;
    /**
     * Stroke width of the PTZ status border; drawBorder insets by half of it so the stroke stays
     * inside the view.
     */
    private static final int PTZ_BORDER_WIDTH = 30;

    /**
     * Latest frame from pushFrame. It is null until the first frame arrives, and until then onDraw
     * draws no image.
     */
    public Drawable m_CurrentFrame;

    /**
     * Corners of the area-zoom selection box in view pixels, written by
     * AreaPTZGestureRecognizer.onScroll and read by onDraw and onTouchEvent; all four at zero
     * means no box.
     */
    private float m_Left = 0;
    private float m_Right = 0;
    private float m_Top = 0;
    private float m_Bottom = 0;

    private GestureDetectorCompat m_OnScreenDetector;
    private GestureDetectorCompat m_AreaDetector;

    private Paint m_BoxPaint = new Paint();
    private Paint m_BorderPaint = new Paint();

    /**
     * Chooses which gesture detector handles touches; OFF leaves touches to the default View
     * handling.
     */
    private Camera.PtzMode m_PtzMode = Camera.PtzMode.OFF;

    /**
     * When true, getDrawBounds letterboxes the frame to keep its proportions; when false the frame
     * is stretched to fill the view.
     */
    private boolean m_MaintainAspectRatio = true;

    public DrawImageView(Context context) {
        this(context, null);
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A long-clickable View returns true from onTouchEvent for ACTION_DOWN, so this view keeps
        // receiving the move and up events that the gesture detectors and area zoom rely on.
        this.setLongClickable(true);

        m_OnScreenDetector = new GestureDetectorCompat(context, new OnScreenPTZGestureGestureRecognizer());
        m_AreaDetector = new GestureDetectorCompat(context, new AreaPTZGestureRecognizer());

        // Translucent red with alpha 0x22 of 0xFF, so the video stays visible through the
        // selection box.
        m_BoxPaint.setColor(0x22FF0000);
        m_BorderPaint.setStrokeWidth(PTZ_BORDER_WIDTH);
        m_BorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setPTZMode(Camera.PtzMode ptzMode) {
        m_PtzMode = ptzMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (m_CurrentFrame != null) {
            m_CurrentFrame.setBounds(getDrawBounds());
            m_CurrentFrame.draw(canvas);
        }

        // Drawn after the frame so the box sits on top; with all corners at zero the rectangle is
        // empty and nothing appears.
        canvas.drawRect(m_Left, m_Top, m_Right, m_Bottom, m_BoxPaint);

        VideoSession session = sessionHandler.getSelectedVideoSession();

        // The border shows only for a live camera, and PTZ states other than moving and waiting
        // draw none. It is drawn last so it overlays both the frame and the box.
        if (session != null && session.getCamera().getCurrentVideoState() == VideoState.vsLive) {
            switch (session.getCamera().getCurrentPTZState()) {
                case ptzMoving:
                    drawBorder(canvas, ContextCompat.getColor(this.getContext(), R.color.loginPageOrange));
                    break;
                case ptzWaiting:
                    drawBorder(canvas, ContextCompat.getColor(this.getContext(), R.color.notificationRed));
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        VideoSession session = sessionHandler.getSelectedVideoSession();

        // Touches become PTZ commands only when a session is selected, its camera is live and a
        // PTZ mode is set; otherwise the event goes straight to the View default.
        if (session != null && session.getCamera().getCurrentVideoState() == VideoState.vsLive && m_PtzMode != Camera.PtzMode.OFF) {
            // Keep the parent from intercepting touches while a PTZ gesture is handled
            this.getParent().requestDisallowInterceptTouchEvent(true);

            switch (m_PtzMode) {
                case ON_SCREEN:
                    m_OnScreenDetector.onTouchEvent(event);

                    // Lifting the finger, or a cancelled gesture, always stops the motion started
                    // by a press.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        session.sendBasicPTZRequest(PTZType.ptzStop, 0, false);
                    }

                    break;
                case AREA:
                    m_AreaDetector.onTouchEvent(event);

                    // A tap with no drag leaves the box at zero, so no area zoom is sent and only
                    // the centre request from onSingleTapUp applies. A real box is sent as
                    // truncated corners with the view's width and height, then cleared and redrawn
                    // away.
                    if (event.getAction() == MotionEvent.ACTION_UP && (m_Right != m_Left || m_Bottom != m_Top)) {
                        session.sendAreaZoomPTZRequest(this.getWidth(), this.getHeight(), (int) m_Left, (int) m_Top, (int) m_Right, (int) m_Bottom);
                        m_Left = 0;
                        m_Right = 0;
                        m_Top = 0;
                        m_Bottom = 0;
                        invalidate();
                    }
            }

            // Passing the event on keeps the long-clickable default handling, which keeps the rest
            // of the gesture coming to this view.
            return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    public boolean getMaintainAspectRatio() {
        return m_MaintainAspectRatio;
    }

    public void setMaintainAspectRatio(boolean maintainAspectRatio) {
        m_MaintainAspectRatio = maintainAspectRatio;
    }

    /**
     * Each frame replaces the previous drawable, and invalidate requests a redraw that shows it.
     */
    public void pushFrame(Bitmap frame) {
        m_CurrentFrame = new BitmapDrawable(getResources(), frame);
        invalidate();
    }

    /**
     * Requires m_CurrentFrame to be non-null, which holds because onDraw calls this only inside
     * its null check.
     */
    private Rect getDrawBounds() {
        Rect drawInBounds;

        if (m_MaintainAspectRatio) {
            double dx = 0;
            double dy = 0;
            double scaledWidth = getWidth();
            double scaledHeight = getHeight();
            double frameAspectRatio = (double) m_CurrentFrame.getIntrinsicWidth() / m_CurrentFrame.getIntrinsicHeight();

            // Example: a 1000x500 view (ratio 2.0) with a 640x480 frame (ratio 1.33) is wider than
            // the frame, so width becomes 666.7 and dx 166.7, giving Rect(166,0,833,500) with bars
            // at the sides. A 400x800 view takes the else branch: height 300, dy 250, giving
            // Rect(0,250,400,550).
            if ((double) getWidth() / (double) getHeight() > frameAspectRatio) {
                scaledWidth = scaledHeight * frameAspectRatio;
                dx = (getWidth() - scaledWidth) / 2;
            } else {
                scaledHeight = scaledWidth / frameAspectRatio;
                dy = (getHeight() - scaledHeight) / 2;
            }

            drawInBounds = new Rect(
                (int)dx,
                (int)dy,
                (int)(scaledWidth + dx),
                (int)(scaledHeight + dy)
            );
        } else {
            drawInBounds = new Rect(0, 0, getWidth(), getHeight());
        }

        return drawInBounds;
    }

    /**
     * A stroke is centred on the rectangle edge, so insetting by half the width keeps the whole 30
     * px border inside the view, as Rect(15,15,width-15,height-15). The paint's previous colour is
     * restored afterwards, leaving the shared paint unchanged.
     */
    private void drawBorder(Canvas can, int borderColor) {
        float width = m_BorderPaint.getStrokeWidth();
        float half = width / 2;
        Rect borderRect = new Rect((int) width / 2, (int) width / 2, (int) (getWidth() - half), (int) (getHeight() - half));
        int borderPaintColor = m_BorderPaint.getColor();
        m_BorderPaint.setColor(borderColor);
        can.drawRect(borderRect, m_BorderPaint);
        m_BorderPaint.setColor(borderPaintColor);
    }

    private Rect getBorderDrawBounds() {
        Rect drawnBounds = getDrawBounds();
        float width = m_BorderPaint.getStrokeWidth();
        float half = width / 2;

        return new Rect(
                (int) (drawnBounds.left + half),
                (int) (drawnBounds.top + half),
                (int) (drawnBounds.right - half),
                (int) (drawnBounds.bottom - half)
        );
    }

    /**
     * Handles ON_SCREEN mode: a held press starts a slow move toward the pressed side, and a fling
     * sends a faster move along its main direction.
     */
    private class OnScreenPTZGestureGestureRecognizer extends GestureDetector.SimpleOnGestureListener {
        /**
         * GestureDetector calls this once a down has been held briefly without moving. A 100 px
         * dead zone around the centre sends nothing, and each axis is tested separately, so a
         * corner press sends two moves. Example: in a 1000 px wide view, x below 400 pans left and
         * x above 600 pans right, both at speed 50.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            // When we get the press, we only care for the initial x and y
            if (e.getX() < DrawImageView.this.getWidth() / 2 - 100) {
                sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzLeft, 50, false);
            }

            if (e.getX() > DrawImageView.this.getWidth() / 2 + 100) {
                sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzRight, 50, false);
            }

            if (e.getY() > DrawImageView.this.getHeight() / 2 + 100) {
                sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzDown, 50, false);
            }

            if (e.getY() < DrawImageView.this.getHeight() / 2 - 100) {
                sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzUp, 50, false);
            }
        }

        /**
         * Picks the axis with the larger travel, then needs both distance and speed on that axis
         * above their thresholds. Example: diffX=-80, diffY=30 and velocityX=-500 send a left move
         * at 100. Returns true only when a request was sent; exceptions are printed and give
         * false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        if (diffX > 0) {
                            sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzRight, 100, true);

                            return true;
                        } else {
                            sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzLeft, 100, true);

                            return true;
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                        if (diffY > 0) {
                            sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzDown, 100, true);

                            return true;
                        } else {
                            sessionHandler.getSelectedVideoSession().sendBasicPTZRequest(PTZType.ptzUp, 100, true);

                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * Handles AREA mode: a tap recentres on the tapped point, and a drag sizes the zoom box that
     * onTouchEvent sends on release.
     */
    private class AreaPTZGestureRecognizer extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Sends the tap point in view pixels together with the view's width and height.
            sessionHandler.getSelectedVideoSession().sendCenterPTZRequest(getWidth(), getHeight(), (int) e.getX(), (int) e.getY());

            return super.onSingleTapUp(e);
        }

        /**
         * e1 is the drag's down event and e2 the latest move, so min and max keep left<=right and
         * top<=bottom whichever way the finger goes; invalidate redraws the box at its new size.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            m_Left = Math.min(e1.getX(), e2.getX());
            m_Right = Math.max(e1.getX(), e2.getX());
            m_Top = Math.min(e1.getY(), e2.getY());
            m_Bottom = Math.max(e1.getY(), e2.getY());
            invalidate();

            return true;
        }
    }

}
