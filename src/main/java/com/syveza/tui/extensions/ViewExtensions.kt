package com.syveza.tui.extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun View.setGone() { visibility = View.GONE }

fun View.visible() { visibility = View.VISIBLE }

fun View.hide() { visibility = View.GONE }

fun View.setInvisible() { visibility = View.INVISIBLE }

/** Sets the text and shows the view only when the text is not empty. */
fun TextView.setTextValue(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun View.stringResource(@StringRes id: Int): String = context.getString(id)
