package com.soltavik.utilities

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltavik.utilities.views.CustomListAdapter

@BindingAdapter("goneWhen")
fun setGoneWhen(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Sets the drawable at the start of the text, tinted with the colour.
 */
@BindingAdapter("drawableStart", "drawableStartColor")
fun bindDrawableStartWithColor(textView: TextView, drawable: Drawable?, @ColorInt color: Int) {
    val tinted = drawable?.let { DrawableCompat.wrap(it.mutate()).apply { DrawableCompat.setTint(this, color) } }
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
}

/**
 * Drops any typed or pasted character that is in restrictedChars.
 */
@BindingAdapter("restrictedChars")
fun bindRestrictedChars(editText: EditText, restrictedChars: String) {
    editText.addCharFilter { !restrictedChars.contains(it) }
}

/**
 * Drops any typed or pasted character that is not in validChars.
 */
@BindingAdapter("validChars")
fun bindValidChars(editText: EditText, validChars: String) {
    editText.addCharFilter { validChars.contains(it) }
}

private fun EditText.addCharFilter(keep: (Char) -> Boolean) {
    val filter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter(keep)
        // null keeps the source as it is
        if (kept.length == end - start) null else kept
    }
    filters = filters + filter
}

/**
 * Submits the list to the RecyclerView's CustomListAdapter.
 */
@BindingAdapter("items")
fun <T> setItems(recyclerView: RecyclerView, items: List<T>?) {
    @Suppress("UNCHECKED_CAST")
    (recyclerView.adapter as? CustomListAdapter<T, *>)?.submitList(items)
}
