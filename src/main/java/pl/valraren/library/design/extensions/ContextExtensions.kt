/*
 * Converts between dp, sp and pixels using the display density, and resolves color, dimension and
 * drawable resources through compat helpers.
 */
package pl.valraren.library.design.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import pl.valraren.library.design.DrawableUtils

fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.dimen(@DimenRes resource: Int) = resources.getDimensionPixelSize(resource)

/**
 * The result is truncated toward zero: 3 dp at density 2.75 gives 8.25, returned as 8 px.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.drawable(@DrawableRes resId: Int) = DrawableUtils.getDrawable(this, resId)

fun Context.px2dip(@Px px: Int): Float = px / resources.displayMetrics.density

/**
 * Uses scaledDensity, which includes the user's font scale, so the result differs from px2dip when
 * font scaling is set.
 */
fun Context.px2sp(@Px px: Int): Float = px / resources.displayMetrics.scaledDensity

fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()
