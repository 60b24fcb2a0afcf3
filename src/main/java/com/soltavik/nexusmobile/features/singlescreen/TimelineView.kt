package com.soltavik.nexusmobile.features.singlescreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Magnifier

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat

import com.soltavik.core.TimeSegmentType
import com.soltavik.nexusmobile.R
import com.soltavik.nvpinterface.model.camera.Camera
import com.soltavik.nvpinterface.model.camera.TimeSegment
import com.soltavik.nvpinterface.utilities.Interfaces
import com.soltavik.utilities.convertDpToPx
import com.soltavik.utilities.convertSpToPx
import com.soltavik.utilities.drawTextCentered
import com.soltavik.utilities.setColor
import com.soltavik.utilities.toSeconds

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import kotlin.math.roundToInt

/**
 * A view that renders a timeline based on the timeframe given to it to show.  This view is
 * responsible for all aspects of rendering the timeline that the user interacts with.
 */

class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs) {
    companion object {

        private const val SECONDS_RANGE_LOWER_BOUND = 1
        private const val SECONDS_RANGE_UPPER_BOUND = 300
        private const val MINUTES_RANGE_LOWER_BOUND = 301
        private const val MINUTES_RANGE_UPPER_BOUND = 18000
        private const val HOURS_RANGE_LOWER_BOUND = 18001
        private const val HOURS_RANGE_UPPER_BOUND = 86400

        // The minimum time range (1 minute) and maximum time range (24 hours)
        private const val TIME_RANGE_LOWER_BOUND = 60
        private const val TIME_RANGE_UPPER_BOUND = 86400

        private const val DEFAULT_SECOND_RANGE = 200
        // The initial time range for the view (1 hour)
        private const val DEFAULT_MINUTES_RANGE = 3600
        private const val DEFAULT_HOURS_RANGE = 20000

        // Styling parameters
        private const val TEXT_SIZE_SP = 10f
        private const val LABEL_CORNER_RADIUS_DP = 1f
        private const val LABEL_PADDING_DP = 1f
        private const val TICK_WIDTH = 2f
        private const val TICK_LARGE_HEIGHT = 1f // Relative to view height
        private const val TICK_MEDIUM_HEIGHT = 0.75f
        private const val TICK_SMALL_HEIGHT = 0.5f
        private const val TICK_X_SMALL_HEIGHT = 0.25f
        private const val SEEK_BORDER_WIDTH_DP = 2f

        // The time acceptables seconds from the selected time and the actual time from a server
        // reply before the seek ends.
        private const val ACCEPTABLE_RANGE_SECONDS = 3

        // After a seek request, if updateTime() doesn't end the seek within this amount of time,
        // seeking ends on its own.
        private const val SEEK_TIMEOUT_MS = 5 * 1000L

        /**
         * This is a 24-hour format, matching the hour ticks that mark midnight as full height.
         */
        private val TIME_LABEL_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US)
    }

    // A simple data class that represents a two dimensional data point
    // TODO: Look into whether or not this is easily replaced
    private data class Point(val x: Float, val y: Float)

    // Basic view positioning and timeline metrics
    private lateinit var _selectedTime: LocalDateTime
    private lateinit var _timelineStartTime: LocalDateTime
    private lateinit var _timelineEndTime: LocalDateTime
    private var _width = 0f
    private var _height = 0f
    private val _textSizePx = convertSpToPx(context.resources, TEXT_SIZE_SP)
    private val _labelPaddingPx = convertDpToPx(context.resources, LABEL_PADDING_DP)
    private val _labelCornerRadiusPx = convertDpToPx(context.resources, LABEL_CORNER_RADIUS_DP)
    private val _seekBorderWidthPx = convertDpToPx(context.resources, SEEK_BORDER_WIDTH_DP)

    // Paints used for particular items being drawn on the timeline
    private val _backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.timeline_background)
    }
    private val _textPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, R.color.timeline_tick)
        typeface = ResourcesCompat.getFont(context, R.font.poppins)
        textSize = _textSizePx
        isAntiAlias = true
    }
    private val _normalSegmentPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.time_segment_normal)
    }
    private val _alarmSegmentPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.time_segment_alarm)
    }
    private val _audioIndicatorPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.time_segment_audio)
    }
    private val _tickPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.timeline_tick)
        strokeWidth = TICK_WIDTH
    }
    private val _selectorPaint = Paint().apply {
        color = Color.YELLOW
        strokeWidth = TICK_WIDTH
    }
    private val _seekBorderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.notificationRed)
        strokeWidth = _seekBorderWidthPx
        style = Paint.Style.STROKE
    }

    // The drawable used for the arrow drawn on the cursor position during speed scaling.
    private val _arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)!!.apply {
        setColor(ContextCompat.getColor(context, R.color.timeline_tick))
    }

    // Some gesture tracking properties
    private var _pixelsPerSecond = 0f
    /**
     * The handler uses the main looper so the seek timeout changes view state on the UI thread.
     */
    private val _seekTimeoutHandler = Handler(Looper.getMainLooper())
    private var _pixelsScrolled = 0f
    private var _scrubbing = false
    private var _scrolling = false
    private var _seeking = false
    /**
     * This is set on every touch and cleared on release. The scrub arrow is drawn only while it is
     * non-null.
     */
    private var _cursorPosition: Point? = null

    // The time range shown on screen (it's time span from left to right, not literal time)
    private var _timeRange = DEFAULT_MINUTES_RANGE
    var scrubbingEnabled = true
        set(value) {
            field = value
            // Turning long press off stops onLongPress(), which is the only place scrubbing
            // starts.
            _gestureDetector.setIsLongpressEnabled(value)
        }

    // The current length of the timeline, used to control the UI and labels
    private enum class TimeUnit(val stringRes: Int) {
        HOURS(R.string.label_single_screen_timeline_hours),
        MINUTES(R.string.label_single_screen_timeline_minutes),
        SECONDS(R.string.label_single_screen_timeline_seconds);

        fun getString(context: Context): String {
            return context.getString(stringRes)
        }
    }
    private var _currentUnits = TimeUnit.MINUTES

    // These gesture detectors are responsible for intercepting touch events and massaging them
    // into something usable by the _delegate object.
    private val _gestureDetector = GestureDetectorCompat(context, GestureListener())
    private val _scaleGestureDetector = ScaleGestureDetector(context, ScaleGestureListener())

    // Allows repeated use of a single rect object for text rect calculation when drawing.
    private val _outRect = Rect()

    // If on a Q+ device, this will be used to display the "magnifier" used to select a playback speed.
    private lateinit var _magnifier: Magnifier

    // The _delegate is nullable, but generally shouldn't be
    private var _delegate: Interfaces.TimelineViewDelegate? = null

    init {
        setLongClickable(true)
        // Magnifier exists only on Q and later. Below Q it stays uninitialized, so every use
        // repeats the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _magnifier = Magnifier.Builder(this).build()
        }
    }

    fun setDelegate(delegate: Interfaces.TimelineViewDelegate?) {
        _delegate = delegate
    }

    /**
     * While a seek is pending, times that are not within ACCEPTABLE_RANGE_SECONDS of the target
     * are dropped so the timeline does not jump back before the player catches up. Updates are
     * also ignored during a drag or pinch so the user's position is not overwritten.
     */
    fun updateTime(time: LocalDateTime) {
        if (_seeking) {
            // The absolute value is taken because the reported time may land either before or
            // after the requested time.
            val span = Duration.between(time, _selectedTime).abs()

            // If, after a seek was issued, the time was updated to something "close enough" to the desired time,
            // end seeking and allow the time to be updated.
            if (span.toSeconds() < ACCEPTABLE_RANGE_SECONDS) {
                _seeking = false
            }
        }

        if (!_scrolling && !_scaleGestureDetector.isInProgress && !_seeking) {
            _selectedTime = time
            updateTimelineBounds()
            invalidate()
        }
    }

    var timeRange: Int
        get() = _timeRange
        /**
         * The value is clamped to 60..86400. The pixel ratio is updated before the bounds, and
         * both before the unit is chosen, so the next draw uses one consistent scale.
         */
        private set(value) {
            _timeRange = value.coerceIn(TIME_RANGE_LOWER_BOUND, TIME_RANGE_UPPER_BOUND)

            // Update the pixels/second ratio used for horizontal scale
            updatePixelsPerSecond()

            // Update the visible timeline start and end times based on the newly set time range
            updateTimelineBounds()

            // The bands are 1..300 for seconds, 301..18000 for minutes and 18001..86400 for hours.
            // For example, a 3600 s range draws minute ticks and 20000 s draws hour ticks.
            _currentUnits = if (_timeRange in HOURS_RANGE_LOWER_BOUND..HOURS_RANGE_UPPER_BOUND) {
                TimeUnit.HOURS
            } else if (_timeRange in MINUTES_RANGE_LOWER_BOUND..MINUTES_RANGE_UPPER_BOUND) {
                TimeUnit.MINUTES
            } else if (_timeRange in SECONDS_RANGE_LOWER_BOUND..SECONDS_RANGE_UPPER_BOUND) {
                TimeUnit.SECONDS
            } else {
                _currentUnits
            }
        }

    /**
     * Each tap cycles HOURS to SECONDS (200 s), SECONDS to MINUTES (3600 s), and MINUTES to HOURS
     * (20000 s). Each default falls inside the band of the unit it switches to.
     */
    private fun toggleTimeUnits() {
        // Toggle the time range from the last tapped time "unit" (hours, minutes, seconds)
        timeRange = when (_currentUnits) {
            TimeUnit.HOURS -> DEFAULT_SECOND_RANGE
            TimeUnit.MINUTES -> DEFAULT_HOURS_RANGE
            TimeUnit.SECONDS -> DEFAULT_MINUTES_RANGE
        }
        _delegate?.requestUpdatesForRange(_timeRange)
        invalidate()
    }

    private fun updatePixelsPerSecond() {
        // _width stays 0 until onSizeChanged runs, so the ratio is 0 before layout. Example: 1080
        // px over 3600 s gives 0.3 px per second.
        _pixelsPerSecond = _width / _timeRange
    }

    private fun updateTimelineBounds() {
        // The timeRange setter can run before the first updateTime(), when there is no time to
        // centre on yet.
        if (!this::_selectedTime.isInitialized) return

        // Integer division means an odd range loses one second. For example, 201 s gives ±100 s,
        // so the span is 200 s.
        _timelineStartTime = _selectedTime.minusSeconds((_timeRange / 2).toLong())
        _timelineEndTime = _selectedTime.plusSeconds((_timeRange / 2).toLong())
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        _width = width.toFloat()
        _height = height.toFloat()
        updatePixelsPerSecond()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissMagnifier()
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The background is drawn even before a time is set, so an empty timeline still shows its
        // colour.
        drawBackground(canvas)

        // Don't render anything if the selected time isn't set in.
        if (!this::_selectedTime.isInitialized) return

        // The draw order is the layering: segments under ticks, the selector over both, labels
        // above, then the speed scale over the bottom half, and the seek border last.
        drawSegments(canvas)
        drawTickMarks(canvas)

        drawSelector(canvas)

        drawUnitLabel(canvas)
        drawTimeLabel(canvas)

        if (_scrubbing) {
            drawSpeedScale(canvas)

            updateMagnifier()
        }

        if (_seeking) {
            drawSeekBorder(canvas)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(0f, 0f, _width, _height, _backgroundPaint)
    }

    private fun drawSegments(canvas: Canvas) {
        // Start from one hour before the timeline start to ensure we grab segments that overlap the boundary
        var currentHour = _timelineStartTime.minusHours(1).truncatedTo(ChronoUnit.HOURS)

        // Use _delegate to get segments as we render each hour
        while (currentHour.isBefore(_timelineEndTime)) {
            _delegate?.getSegmentsForHour(currentHour)?.forEach { segment ->
                drawSegment(canvas, segment)
            }
            currentHour = currentHour.plusHours(1)
        }
    }

    private fun drawSegment(canvas: Canvas, segment: TimeSegment) {
        if (!isInRange(segment)) {
            return
        }

        // Calculate the x-coordinates of the segment’s bars
        val startX = (Duration.between(_timelineStartTime, segment.startTime).toSeconds() * _pixelsPerSecond).coerceAtLeast(0f)
        val endX = (Duration.between(_timelineStartTime, segment.endTime).toSeconds() * _pixelsPerSecond).coerceAtMost(_width)

        // Determine the color of the bars by examining a segment’s type
        val paint = when (segment.type) {
            TimeSegmentType.tstNormal -> _normalSegmentPaint
            TimeSegmentType.tstAlarm -> _alarmSegmentPaint
            TimeSegmentType.tstAudioNormal -> _normalSegmentPaint
            TimeSegmentType.tstAudioAlarm -> _alarmSegmentPaint
            else -> _normalSegmentPaint
        }
        canvas.drawRect(startX, 0f, endX, _height, paint)

        // Draw a small audio indicator for segments with audio
        if (segment.type == TimeSegmentType.tstAudioNormal || segment.type == TimeSegmentType.tstAudioAlarm) {
            // The audio marker is a strip over the top 20% of the segment bar, drawn on top of it.
            canvas.drawRect(startX, 0f, endX, _height * 0.2f, _audioIndicatorPaint)
        }
    }

    private fun drawTickMarks(canvas: Canvas) {
        when (_currentUnits) {
            TimeUnit.HOURS -> {
                drawHoursTickMarks(canvas)
            }
            TimeUnit.MINUTES -> {
                drawMinutesTickMarks(canvas)
            }
            TimeUnit.SECONDS -> {
                drawSecondsTickMarks(canvas)
            }
        }
    }

    private fun drawSecondsTickMarks(canvas: Canvas) {
       // Start from the beginning of the second of the timeline start
       var currentTime = _timelineStartTime.truncatedTo(ChronoUnit.SECONDS)

       // Draw tick marks every second
       while (_timelineEndTime.isAfter(currentTime)) {
           // The time is advanced before drawing, so the first tick is the first whole second
           // after the truncated start. The last tick may land at or past the right edge.
           currentTime = currentTime.plusSeconds(1)
           val secondsFromTimelineStart = Duration.between(_timelineStartTime, currentTime).toSeconds().toFloat()
           val tickX = secondsFromTimelineStart * _pixelsPerSecond
           val tickHeight = when {
               // Whole minutes get full height, every 10 s three quarters, every 5 s half, and
               // other seconds a quarter.
               currentTime.second == 0 -> _height * TICK_LARGE_HEIGHT // 60 seconds
               currentTime.second % 10 == 0 -> _height * TICK_MEDIUM_HEIGHT // 10 seconds
               currentTime.second % 5 == 0 -> _height * TICK_SMALL_HEIGHT // 5 seconds
               else -> _height * TICK_X_SMALL_HEIGHT // 1 second
           }
           drawTick(canvas, tickX, tickHeight, _tickPaint)
       }
   }

    private fun drawMinutesTickMarks(canvas: Canvas) {
        // Start from the beginning of the minute of the timeline start
        var currentTime = _timelineStartTime.truncatedTo(ChronoUnit.MINUTES)

        // Draw tick marks every minute
        while (_timelineEndTime.isAfter(currentTime)) {
            currentTime = currentTime.plusMinutes(1)
            val secondsFromTimelineStart = Duration.between(_timelineStartTime, currentTime).toSeconds().toFloat()
            val tickX = secondsFromTimelineStart * _pixelsPerSecond
            val tickHeight = when {
                currentTime.minute == 0 -> _height * TICK_LARGE_HEIGHT // 60 minutes
                currentTime.minute % 10 == 0 -> _height * TICK_MEDIUM_HEIGHT // 10 minutes
                currentTime.minute % 5 == 0 -> _height * TICK_SMALL_HEIGHT // 5 minutes
                else -> _height * TICK_X_SMALL_HEIGHT // 1 minute
            }
            drawTick(canvas, tickX, tickHeight, _tickPaint)
        }
    }

    private fun drawHoursTickMarks(canvas: Canvas) {
        // Start from the beginning of the hour of the timeline start
        var currentTime = _timelineStartTime.truncatedTo(ChronoUnit.HOURS)

        // Draw tick marks every hour
        while (_timelineEndTime.isAfter(currentTime)) {
            // Midnight is full height, noon three quarters, and 06:00/18:00 half.
            currentTime = currentTime.plusHours(1)
            val secondsFromTimelineStart = Duration.between(_timelineStartTime, currentTime).toSeconds().toFloat()
            val tickX = secondsFromTimelineStart * _pixelsPerSecond
            val tickHeight = when {
                currentTime.hour == 0 -> _height * TICK_LARGE_HEIGHT // 24 hours
                currentTime.hour % 12 == 0 -> _height * TICK_MEDIUM_HEIGHT // 12 hours
                currentTime.hour % 6 == 0 -> _height * TICK_SMALL_HEIGHT // 6 hours
                else -> _height * TICK_X_SMALL_HEIGHT // 1 hour
            }
            drawTick(canvas, tickX, tickHeight, _tickPaint)
        }
    }

    private fun drawSelector(canvas: Canvas) {
        // Draw a line at the x-axis center
        val centerX = _width / 2

        // The selector always sits at the horizontal centre because the bounds are centred on
        // _selectedTime.
        drawTick(canvas, centerX, _height, _selectorPaint)
    }

    private fun drawSpeedScale(canvas: Canvas) {
        drawSpeedScaleBackground(canvas)
        drawSpeedScaleSegments(canvas)
        drawCursorArrow(canvas)
    }

    private fun drawSpeedScaleBackground(canvas: Canvas) {
        // The speed scale will be rendered in the bottom half of the timeline when scrubbing is enabled
        canvas.drawRect(0f, _height / 2, _width, _height, _backgroundPaint)
    }

    private fun drawSpeedScaleSegments(canvas: Canvas) {
        // Draw a divider after each segment except the last one, and label each segment with its speed
        val segmentWidth = _width / Camera.SPEED_SETTINGS.size
        for (i in 0 until Camera.SPEED_SETTINGS.size) {
            val currentX = (i + 1) * segmentWidth
            if (i != Camera.SPEED_SETTINGS.lastIndex) {
                drawTick(canvas, currentX, _height / 2, _tickPaint)
            }
            drawTextCentered(canvas, Camera.SPEED_SETTINGS[i].toString() + "x", currentX - (segmentWidth / 2), 3 * _height / 4, _textPaint, _outRect)
        }
    }

    private fun drawCursorArrow(canvas: Canvas) {
        _cursorPosition?.let {
            val arrowHeight = _height / 3
            // The arrow sits just above the speed scale, with its bottom 4 px above the view's
            // half height.
            val bottom = ((height / 2) - arrowHeight - 4).roundToInt()
            // d is half the arrow width, giving a width-to-height ratio of 13.5 to 7.5 centred on
            // the touch x. For example, a 30 px height gives d = 27, so the arrow is 54 px wide.
            val d = arrowHeight / 7.5 * 13.5 / 2

            _arrowDrawable.bounds = Rect(
                    (it.x - d).roundToInt(),
                    bottom,
                    (it.x + d).roundToInt(),
                    (bottom + arrowHeight).roundToInt()
            )

            _arrowDrawable.draw(canvas)
        }
    }

    private fun drawUnitLabel(canvas: Canvas) {
        val text = _currentUnits.getString(context)
        // Both labels are inset by the seek border width so the red border does not cover them.
        // This label sits top-left and the time label top-right.
        val labelWidth = _textPaint.measureText(text) + (2 * _labelPaddingPx) + _seekBorderWidthPx
        val labelHeight = _textSizePx + (2 * _labelPaddingPx) + _seekBorderWidthPx
        val offset = _seekBorderWidthPx

        canvas.drawRoundRect(offset, offset, labelWidth, labelHeight, _labelCornerRadiusPx, _labelCornerRadiusPx, _backgroundPaint)

        drawTextCentered(canvas, text, (offset + labelWidth) / 2f, (offset + labelHeight) / 2f, _textPaint, _outRect)
    }

    private fun drawTimeLabel(canvas: Canvas) {
        val text = _selectedTime.format(TIME_LABEL_FORMAT)
        val labelWidth = _textPaint.measureText(text) + (2 * _labelPaddingPx)
        val labelHeight = _textSizePx + (2 * _labelPaddingPx)
        val left = _width - _seekBorderWidthPx - labelWidth
        val top = _seekBorderWidthPx
        val right = _width - _seekBorderWidthPx
        val bottom = _seekBorderWidthPx + labelHeight

        canvas.drawRoundRect(left, top, right, bottom, _labelCornerRadiusPx, _labelCornerRadiusPx, _backgroundPaint)

        val centerX = (left + right) / 2f
        val centerY = (top + bottom) / 2f
        drawTextCentered(canvas, text, centerX, centerY, _textPaint, _outRect)
    }

    private fun drawSeekBorder(canvas: Canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view.
        val inset = _seekBorderWidthPx / 2
        val left = inset
        val top = inset
        val right = _width - inset
        val bottom = _height - inset

        canvas.drawRect(left, top, right, bottom, _seekBorderPaint)
    }

    private fun drawTick(canvas: Canvas, x: Float, height: Float, paint: Paint) {
        // Ticks are drawn upward from the bottom of the timeline
        canvas.drawLine(x, _height, x, _height - height, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are passed to the base class untouched until a time exists to scroll from.
        if (!this::_selectedTime.isInitialized) {
            return super.onTouchEvent(event)
        }

        _cursorPosition = Point(event.x, event.y)

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                handleMoveAction(event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleUpAction()
            }
        }

        // The scale detector sees every event, but the gesture detector is skipped during a pinch
        // so two fingers do not also scroll.
        _scaleGestureDetector.onTouchEvent(event)
        if (!_scaleGestureDetector.isInProgress) {
            _gestureDetector.onTouchEvent(event)
        }

        return super.onTouchEvent(event)
    }

    // Change the playback speed from the user's touch position while scrubbing.
    private fun handleMoveAction(event: MotionEvent) {
        if (!_scrubbing) return

        showMagnifier(event.x)

        // The touch may move outside of the view while scrubbing
        val speedIndex = getSpeedIndex(event.x.coerceIn(0f, _width))
        _delegate?.sendSpeedChangeRequest(speedIndex)
    }

    private fun handleUpAction() {
        _cursorPosition = null
        _pixelsScrolled = 0f

        if (_scrolling && !_scrubbing) {
            // _seeking freezes updateTime() until the player reports a nearby time. The delayed
            // reset ends the seek after 5 s if that never happens.
            _seeking = true
            _scrolling = false
            _delegate?.sendSeekRequest(_selectedTime)

            _seekTimeoutHandler.removeCallbacksAndMessages(null)
            _seekTimeoutHandler.postDelayed({
                _seeking = false
                invalidate()
            }, SEEK_TIMEOUT_MS)
            invalidate()
        } else if (_scrubbing) {
            _scrubbing = false
            // Releasing a scrub sends a pause request and hides the magnifier.
            _delegate?.sendPauseRequest()
            dismissMagnifier()
            invalidate()
        }
    }

    private fun showMagnifier(x: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The call is posted so it runs on the UI thread after the current event or draw.
            post {
                _magnifier.let { mag ->
                    val y = _height / 2
                    // The magnifier samples the view's vertical middle at the touch x. A centre y
                    // of minus half its height places the whole window above the view's top edge.
                    mag.show(x, y, x, mag.height / -2f)
                }
            }
        }
    }

    private fun dismissMagnifier() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            post {
                _magnifier.dismiss()
            }
        }
    }

    private fun updateMagnifier() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _magnifier.update()
        }
    }

    private fun getSpeedIndex(x: Float): Int {
        if (x < 0 || x > _width) {
            throw IllegalArgumentException("x cannot be negative or greater than the view's width")
        }

        // Example: with a width of 1000 and 5 speed settings, x = 450 maps to 2.25, which
        // truncates to index 2.
        return (x * Camera.SPEED_SETTINGS.size / _width).toInt().coerceAtMost(Camera.SPEED_SETTINGS.lastIndex)
    }

    // Utility that determines if a time segment is within the timeline's visible range
    private fun isInRange(segment: TimeSegment): Boolean {
        // The check is inclusive, so a segment that only touches a boundary is still drawn.
        return !(segment.startTime.isAfter(_timelineEndTime)
                || segment.endTime.isBefore(_timelineStartTime))
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * distanceX is positive when the finger moves left, so dragging left moves the time
         * forward. Example: at 0.3 px/s, a 6 px move gives 20 s. The fractional part of the
         * seconds is discarded when the accumulator resets.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!_scrubbing) {
                _scrolling = true
                _pixelsScrolled += distanceX
                val seconds = _pixelsScrolled / _pixelsPerSecond
                if (seconds.toLong() != 0L) {
                    _pixelsScrolled = 0f

                    _selectedTime = _selectedTime.plusSeconds(seconds.toLong())
                    updateTimelineBounds()
                    invalidate()
                }
            }
            return true // Consume the event
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // While _scrubbing is set, onScroll() does nothing and finger movement changes speed
            // instead of time.
            _scrubbing = true

            val speedIndex = getSpeedIndex(e.x)
            _delegate?.sendSpeedChangeRequest(speedIndex)

            showMagnifier(e.x)
            invalidate()
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            toggleTimeUnits()
            return true
        }
    }

    private inner class ScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Spreading the fingers gives a scale factor above 1 and shrinks the range, which
            // zooms in. For example, 3600 / 1.2 = 3000 s.
            timeRange = (_timeRange / detector.scaleFactor).toInt()
            invalidate()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            // New data is requested once per pinch, at its end, rather than on every scale step.
            _delegate?.requestUpdatesForRange(_timeRange)
        }
    }
}
