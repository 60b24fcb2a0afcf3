package com.soltavik.utilities

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue

fun convertDpToPx(resources: Resources, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun convertSpToPx(resources: Resources, sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * Draws the text with its bounds centred on (x, y). outRect receives the text bounds, so callers
 * drawing every frame can reuse one Rect.
 */
fun drawTextCentered(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint, outRect: Rect) {
    paint.getTextBounds(text, 0, text.length, outRect)
    canvas.drawText(text, x - outRect.exactCenterX(), y - outRect.exactCenterY(), paint)
}
