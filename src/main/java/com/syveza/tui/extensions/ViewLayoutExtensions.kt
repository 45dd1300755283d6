/*
 * Extension functions that adjust Android views: padding, margins, visibility, compound drawables,
 * layout size and two SearchView internals. Padding helpers change one or two sides through
 * setPadding and pass the view's current values for the rest. The Dimen variants first turn a
 * dimension resource into pixels with Anko's dimen. Margin helpers act only when layoutParams is a
 * MarginLayoutParams: they edit it in place and then assign it back. Visibility helpers all end in
 * show, gone or invisible, which set the visibility field directly.
 */
package com.syveza.tui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.syveza.tui.utils.OnLayoutOnceListener
import com.syveza.tui.utils.UiUtils
import org.bluecabin.textoo.Textoo
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.drawable

fun View.setPaddingBottom(@Px value: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, value)
}

fun View.setPaddingAllDimen(@DimenRes value: Int) {
    // The resource is resolved once, and that one pixel value is used for all four sides.
    val padding = context.dimen(value)
    setPadding(padding, padding, padding, padding)
}

fun View.setPaddingHorizontal(@Px value: Int) {
    setPadding(value, paddingTop, value, paddingBottom)
}

fun View.setPaddingLeft(@Px value: Int) {
    setPadding(value, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingLeftDimen(@DimenRes value: Int) {
    setPaddingLeft(context.dimen(value))
}

fun View.setPaddingRight(@Px value: Int) {
    setPadding(paddingLeft, paddingTop, value, paddingBottom)
}

fun View.setPaddingRightDimen(@DimenRes value: Int) {
    setPaddingRight(context.dimen(value))
}

fun View.setPaddingTop(@Px value: Int) {
    setPadding(paddingLeft, value, paddingRight, paddingBottom)
}

fun View.setPaddingTopDimen(@DimenRes value: Int) {
    setPadding(paddingLeft, context.dimen(value), paddingRight, paddingBottom)
}

fun View.setPaddingVertical(@Px value: Int) {
    setPadding(paddingLeft, value, paddingRight, value)
}

fun SearchView.setSearchPlateColor(colorRes: Int) {
    // The platform view id is resolved from its fully qualified "package:type/name" string, so the
    // type and package arguments are null.
    val plateId = context.resources.getIdentifier("android:id/search_plate", null, null)
    val plate = findViewById<View>(plateId) as ViewGroup
    plate.setBackgroundColor(color(colorRes))
}

/**
 * Sets the text of this TextView through [UiUtils.setTextOrGone].
 * @param value text to set
 */
fun TextView.setTextOrGone(value: CharSequence?) {
    UiUtils.setTextOrGone(this, value)
}

fun View.setPaddingVerticalDimen(@DimenRes value: Int) {
    val padding = context.dimen(value)
    setPadding(paddingLeft, padding, paddingRight, padding)
}

fun View.setVisible(visible: Boolean) {
    // Passing false for invisible means a hidden view is always GONE here, never INVISIBLE.
    setVisibilityFlags(visible, false)
}

fun View.setVisibilityFlags(visible: Boolean, invisible: Boolean) {
    // visible wins over invisible. (true, true) shows the view, (false, true) makes it INVISIBLE
    // and (false, false) makes it GONE.
    when {
        visible -> show()
        invisible -> this.invisible()
        else -> gone()
    }
}


fun Iterable<View>.setVisibleAll(visible: Boolean) {
    forEach { it.setVisible(visible) }
}

fun View.setLayoutWidth(@Px width: Int) {
    // When layoutParams is null nothing changes. Otherwise the same params object is assigned
    // back, and that assignment makes the view lay out again with the new width.
    layoutParams = layoutParams?.apply { this.width = width }
}

fun View.getViewString(@StringRes value: Int): String {
    return context.getString(value)
}

fun Fragment.getFragmentString(@StringRes value: Int): String {
    // Call this only while the fragment is attached. Before that, context is null and the !!
    // operator throws.
    return context!!.getString(value)
}

fun View.showToast(@StringRes value: Int): Unit? {
    // Returns null when the view has no context, and Unit once the toast has been shown. The toast
    // is built with the application context.
    return context?.let {
        Toast.makeText(it.applicationContext, getViewString(value), Toast.LENGTH_SHORT).show()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) show() else gone()
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) show() else invisible()
}

fun View.runOnLayout(function: () -> Unit) {
    // function runs from onLayout of an OnLayoutOnceListener that is built for this view and added
    // to its view tree observer. How often it runs depends on that listener.
    viewTreeObserver.addOnGlobalLayoutListener(object : OnLayoutOnceListener(this@runOnLayout) {
        override fun onLayout() {
            function.invoke()
        }
    })
}

inline fun <reified T : Any> ViewGroup.getChildViews(): List<T> {
    val childViews = mutableListOf<T>()
    (0..childCount - 1).forEach { index ->
        (getChildAt(index) as? T)?.let { childViews.add(it) }
    }
    return childViews
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}


fun TextView.enableLinks() {
    // Web URLs in the text become links, and clicks on them go to the handler from UiUtils.
    // Nothing takes effect until apply() runs.
    Textoo.config(this)
        .linkifyWebUrls()
        .addLinksHandler(UiUtils.createLinksHandler(context))
        .apply()
}

fun View.resetMargins() {
    setMarginAll(0)
}

fun View.resetHorizontalMargins() {
    setHorizontalMargins(0)
}

fun View.resetMarginStart() {
    setMarginStart(0)
}

fun View.resetPaddingTop() {
    setPaddingTop(0)
}

fun TextView.setLeftDrawableRes(@DrawableRes res: Int) {
    setLeftDrawable(drawable(res))
}

/**
 * compoundDrawables holds left, top, right and bottom at indexes 0 to 3. Only the left one is
 * replaced, and each drawable is sized to its intrinsic bounds.
 */
fun TextView.setLeftDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    drawable,
    compoundDrawables[1],
    compoundDrawables[2],
    compoundDrawables[3]
)

fun TextView.setRightDrawableRes(@DrawableRes res: Int) {
    setRightDrawable(drawable(res))
}

/**
 * Only index 2, the right drawable, is replaced. The other three are passed through unchanged.
 */
fun TextView.setRightDrawable(drawable: Drawable?) = setCompoundDrawablesWithIntrinsicBounds(
    compoundDrawables[0],
    compoundDrawables[1],
    drawable,
    compoundDrawables[3]
)

/**
 * Sets the layout height of this view.
 * @param height height in pixels
 */
fun View.setLayoutHeight(@Px height: Int) {
    layoutParams = layoutParams?.apply { this.height = height }
}

fun SearchView.setSearchIconEnabled(enabled: Boolean) {
    val id = context.resources.getIdentifier("android:id/search_mag_icon", null, null)
    // Disabling gives the icon 0 by 0 params, so it takes no space but stays in the hierarchy.
    // Enabling sets new wrap_content params. Either way, any earlier params on the icon are
    // replaced.
    findViewById<View>(id).layoutParams = if (enabled) {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    } else
        LinearLayout.LayoutParams(0, 0)
}

fun View.setMarginAll(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // setMargins sets only the left and right margins. Start and end are set to the same value
        // so that relative margins set earlier do not override the new left and right.
        setMargins(value, value, value, value)
        marginEnd = value
        marginStart = value
        // Assigning the edited params back makes the view apply the new margins on its next
        // layout.
        this@setMarginAll.layoutParams = this
    }
}

fun View.setMarginBottom(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(leftMargin, topMargin, rightMargin, value)
        this@setMarginBottom.layoutParams = this
    }
}

fun View.setHorizontalMargins(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(value, topMargin, value, bottomMargin)
        marginStart = value
        marginEnd = value
        this@setHorizontalMargins.layoutParams = this
    }
}

fun View.setMarginStart(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Both left and start get the value, so the start edge changes even if a start margin was
        // set earlier.
        setMargins(value, topMargin, rightMargin, bottomMargin)
        marginStart = value
        this@setMarginStart.layoutParams = this
    }
}

fun View.setMarginEnd(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Both right and end get the value, for the same reason as in setMarginStart.
        setMargins(leftMargin, topMargin, value, bottomMargin)
        marginEnd = value
        this@setMarginEnd.layoutParams = this
    }
}

fun View.setMarginEndDimen(@DimenRes value: Int) {
    setMarginEnd(context.dimen(value))
}

fun View.setMarginTop(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Only the top margin changes. Start and end margins are left as they are.
        setMargins(leftMargin, value, rightMargin, bottomMargin)
        this@setMarginTop.layoutParams = this
    }
}

fun View.setMarginVertical(@Px value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(leftMargin, value, rightMargin, value)
        this@setMarginVertical.layoutParams = this
    }
}

fun View.setMargins(@Px left: Int, @Px top: Int, @Px right: Int, @Px bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Start and end margins are not touched here, so earlier relative margins can still take
        // precedence over left and right.
        setMargins(left, top, right, bottom)
        this@setMargins.layoutParams = this
    }
}

fun View.setPaddingAll(@Px value: Int) {
    setPadding(value, value, value, value)
}
