/*
 * Extension functions on View that resolve colors, drawables and dimensions through the view's own
 * context, convert between pixel units by delegating to the matching Context extensions, and
 * change visibility, layout size and padding. The size helpers edit the current layout params and
 * assign them back to the view, which makes the new size take effect.
 */
package pl.valraren.library.design.extensions

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import pl.valraren.library.design.DrawableUtils

fun View.color(@ColorRes resId: Int) = ContextCompat.getColor(context, resId)

/**
 * A resource id of 0 returns null without calling DrawableUtils.
 */
fun View.drawable(@DrawableRes resId: Int): Drawable? =
    if (resId != 0) DrawableUtils.getDrawable(context, resId) else null

fun View.dimen(@DimenRes resource: Int) = context.dimen(resource)

fun View.dip(value: Float) = context.dip(value)

fun View.dip(value: Int) = context.dip(value)

fun View.sp(value: Float) = context.sp(value)

fun View.sp(value: Int) = context.sp(value)

fun View.px2dip(@Px px: Int) = context.px2dip(px)

fun View.px2sp(@Px px: Int) = context.px2sp(px)

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The layout params must already be non-null here, because width and height are written to them
 * directly.
 */
fun View.setSize(width: Int, height: Int) = layoutParams.run {
    this.width = width
    this.height = height
    layoutParams = this
}

fun View.setWidth(@Px newWidth: Int) {
    layoutParams = layoutParams?.apply {
        width = newWidth
    }
}

fun View.setHeight(@Px newHeight: Int) {
    layoutParams = layoutParams?.apply {
        height = newHeight
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Each argument is a dimension resource, and a null argument keeps the current relative padding on
 * that side. For example, adjustPadding(paddingTop = R.dimen.x) changes only the top padding and
 * leaves start, end and bottom as they were.
 */
fun View.adjustPadding(
    @DimenRes paddingTop: Int? = null,
    @DimenRes paddingBottom: Int? = null,
    @DimenRes paddingStart: Int? = null,
    @DimenRes paddingEnd: Int? = null
) = setPaddingRelative(
    paddingStart?.let { dimen(it) } ?: this.paddingStart,
    paddingTop?.let { dimen(it) } ?: this.paddingTop,
    paddingEnd?.let { dimen(it) } ?: this.paddingEnd,
    paddingBottom?.let { dimen(it) } ?: this.paddingBottom
)
