package com.soltavik.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import java.time.DateTimeException
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar

/**
 * Navigates with this fragment's NavController.
 */
fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: window.decorView
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focuses the view and shows the soft keyboard for it once the view is laid out.
 */
fun showKeyboard(activity: Activity, view: View) {
    view.post {
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Runs the action on the main thread: at once when called from it, otherwise posted to it.
 */
fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action()
    else Handler(Looper.getMainLooper()).post(action)
}

fun EditText.isBlank(): Boolean = text.isNullOrBlank()

/**
 * The calendar is at the start of this date in the default time zone.
 */
fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    clear()
    set(year, monthValue - 1, dayOfMonth)
}

/**
 * Enables or disables the button and shows its icon in full colour or greyed out to match.
 */
fun ImageButton.setEnabled(@DrawableRes icon: Int, enabled: Boolean) {
    isEnabled = enabled
    val drawable = ContextCompat.getDrawable(context, icon)?.mutate()
    if (!enabled) drawable?.colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
    setImageDrawable(drawable)
}

/**
 * Tints the whole drawable with the colour.
 */
fun Drawable.setColor(@ColorInt color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Duration.toSeconds(): Long = seconds

/**
 * FIT_CENTER keeps the picture's aspect ratio inside the view; FIT_XY stretches it to fill.
 */
fun ImageView.setMaintainAspectRatio(maintainAspectRatio: Boolean) {
    scaleType = if (maintainAspectRatio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY
}

/**
 * True when the id names a time zone ZoneId knows; false for null or an unknown id.
 */
fun isValidTimeZoneId(timeZoneId: String?): Boolean {
    if (timeZoneId.isNullOrBlank()) return false
    return try {
        ZoneId.of(timeZoneId)
        true
    } catch (e: DateTimeException) {
        false
    }
}

/**
 * The parsed date and time, or null for a null, blank or unparsable string.
 */
fun localDateTimeParseOrNull(text: String?, formatter: DateTimeFormatter): LocalDateTime? {
    if (text.isNullOrBlank()) return null
    return try {
        LocalDateTime.parse(text, formatter)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * The date and time parsed with the formatter and placed in the zone, or null for a null, blank
 * or unparsable string.
 */
fun zonedDateTimeParseOrNull(text: String?, zoneId: ZoneId, formatter: DateTimeFormatter): ZonedDateTime? {
    return localDateTimeParseOrNull(text, formatter)?.atZone(zoneId)
}
