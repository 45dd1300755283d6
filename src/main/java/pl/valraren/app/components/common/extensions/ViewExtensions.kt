/*
 * Extension and top-level helpers that change Android views: they filter or walk a ViewGroup's
 * children, set visibility, margins, padding, heights and compound drawables, look up string
 * resources, show toasts and run a pulsing alpha animation. The helpers hold no state of their own
 * and read or write only the view, dialog, fragment or context passed to them. Many helpers are
 * thin aliases that pass straight through to a single base helper, so a change to the base helper
 * also changes every alias.
 */
package pl.valraren.app.components.common.extensions

import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.dimen

/**
 * Inline with a reified T so that the `is T` check works at runtime. The default predicate keeps
 * every T. For example, if the children are TextView, ImageView and TextView and T is TextView,
 * the result holds both TextViews in child order.
 */
inline fun <reified T> ViewGroup.filterChildrenInstance(action: (T) -> Boolean = { _ -> true }): List<T> {
    val list = mutableListOf<T>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is T && action(child)) list.add(child)
    }
    return list
}

/**
 * Children are copied into a list before action runs, so an action that adds or removes children
 * does not shift the indices of the loop.
 */
fun ViewGroup.forEachChild(action: (View) -> Unit) {
    val children = mutableListOf<View>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is View) children.add(child)
    }
    children.forEach(action)
}

/**
 * Same snapshot-then-act order as forEachChild, but only children of type T are kept, and each one
 * is already cast when action receives it.
 */
inline fun <reified T> ViewGroup.forEachChildInstance(action: (T) -> Unit) {
    val children = mutableListOf<T>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is T) children.add(child)
    }
    children.forEach(action)
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * With attachToRoot false, the call returns the inflated view with layout params built for this
 * ViewGroup but not yet added to it, so the caller must add it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isVisible: Boolean get() = visibility == View.VISIBLE

fun TextView.removeDrawable() {
    // Passing 0 for all four resource ids clears every compound drawable.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun View.removeMargin() = setMargin(0)

fun View.removeMarginTop() = setMarginTop(0)

fun scrollToView(viewToScroll: View) {
    // The rectangle is in the view's own coordinates and covers the whole view, and false allows
    // the scroll to be animated instead of immediate.
    viewToScroll.requestRectangleOnScreen(
        Rect(0, 0, viewToScroll.width, viewToScroll.height),
        false
    )
}

fun TextView.setDrawableRight(right: Drawable) {
    // compoundDrawables is ordered left, top, right, bottom, so only the right slot is replaced
    // and the other three are passed back unchanged.
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
}

fun View.setHeight(@Px newHeight: Int) {
    // If layoutParams is null the property stays null and nothing changes. Assigning the params
    // back makes the new height take effect.
    layoutParams = layoutParams?.apply {
        height = newHeight
    }
}

fun View.setHeightDimen(@DimenRes heightResId: Int) = setHeight(context.dimen(heightResId))

fun View.setMargin(@Px margin: Int) {
    (layoutParams as? MarginLayoutParams)?.apply {
        // setMargins sets left and right; start and end are set as well so relative margins get
        // the same value.
        setMargins(margin, margin, margin, margin)
        marginEnd = margin
        marginStart = margin
    }?.run { layoutParams = this }
}

/**
 * Inside apply, the name bottomMargin resolves to the parameter, not the params field, so only the
 * bottom changes. Params that are not MarginLayoutParams are ignored.
 */
fun View.setMarginBottom(@Px bottomMargin: Int) {
    (layoutParams as? MarginLayoutParams)
        ?.apply { setMargins(leftMargin, topMargin, rightMargin, bottomMargin) }
        ?.run { layoutParams = this }
}

fun View.setMarginHorizontal(@Px margin: Int) {
    (layoutParams as? MarginLayoutParams)?.apply {
        setMargins(margin, topMargin, margin, bottomMargin)
        marginStart = margin
        marginEnd = margin
    }?.run { layoutParams = this }
}

fun View.setMarginTop(@Px topMargin: Int) {
    (layoutParams as? MarginLayoutParams)
        ?.apply { setMargins(leftMargin, topMargin, rightMargin, bottomMargin) }
        ?.run { layoutParams = this }
}

fun View.setMarginTopDimen(@DimenRes topMarginResId: Int) = setMarginTop(context.dimen(topMarginResId))

fun View.setMarginVertical(@Px margin: Int) {
    (layoutParams as? MarginLayoutParams)
        ?.apply { setMargins(leftMargin, margin, rightMargin, margin) }
        ?.run { layoutParams = this }
}

fun View.setPadding(@Px padding: Int) = setPadding(padding, padding, padding, padding)

/**
 * Each single-side padding setter passes the current values of the other three sides. For example,
 * with padding 4,4,4,4, setPaddingBottom(10) gives 4,4,4,10.
 */
fun View.setPaddingBottom(@Px paddingBottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingBottomDimen(@DimenRes resId: Int) = setPaddingBottom(context.dimen(resId))

fun View.setPaddingHorizontalDimen(@DimenRes paddingHorizontalResId: Int) {
    val paddingHorizontal = context.dimen(paddingHorizontalResId)
    setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
}

fun View.setPaddingLeft(@Px paddingLeft: Int) = setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingLeftDimen(@DimenRes resId: Int) = setPaddingLeft(context.dimen(resId))

fun View.setPaddingRight(@Px paddingRight: Int) = setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRightDimen(@DimenRes resId: Int) = setPaddingRight(context.dimen(resId))

fun View.setPaddingTopDimen(@DimenRes resId: Int) = setPadding(paddingLeft, context.dimen(resId), paddingRight, paddingBottom)

fun View.setPaddingVerticalDimen(@DimenRes paddingVerticalResId: Int) {
    val paddingVertical = context.dimen(paddingVerticalResId)
    setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
}

/**
 * Returns true when the text is shown. With the default condition, null or "" clears the text,
 * sets viewToVisibilityChange to visibilityType and returns false. visibilityType can be INVISIBLE
 * to keep the view's layout space.
 */
fun TextView.setTextOrChangeVisibility(
    text: CharSequence?,
    viewToVisibilityChange: View = this,
    visibilityType: Int = View.GONE,
    condition: (CharSequence?) -> Boolean = { textParameter -> !textParameter.isNullOrEmpty() }
): Boolean = if (condition(text)) {
    this.text = text
    viewToVisibilityChange.visibility = View.VISIBLE
    true
} else {
    this.text = ""
    viewToVisibilityChange.visibility = visibilityType
    false
}

/**
 * Passes this TextView as the view whose visibility changes, using the overload declared further
 * down.
 */
fun TextView.setTextOrGone(text: CharSequence?): Boolean = setTextOrGone(text, this)

fun View.setVisible(visible: Boolean) = setVisible(visible, false)

fun View.setVisible(visible: Boolean, invisibilityMode: Boolean) {
    // visible wins over the mode: (true, any) gives VISIBLE, (false, true) gives INVISIBLE and
    // (false, false) gives GONE.
    visibility = if (visible) View.VISIBLE else if (invisibilityMode) View.INVISIBLE else View.GONE
}

fun View.string(@StringRes resId: Int): String = context.getString(resId)
fun View.string(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)
/**
 * Does nothing when context is null, and the toast is built with the application context.
 */
fun View.toast(@StringRes resId: Int) = this.context?.let { Toast.makeText(it.applicationContext, string(resId), Toast.LENGTH_SHORT).show() }

/**
 * Sets the same visibility on each view passed in and does nothing when none are passed.
 */
fun visibility(visibility: Int, vararg views: View) {
    views.forEach { it.visibility = visibility }
}
fun View.visible() {
    visibility = View.VISIBLE
}
fun gone(vararg views: View) = visibility(View.GONE, *views)
fun invisible(vararg views: View) = visibility(View.INVISIBLE, *views)
fun visible(vararg views: View) = visibility(View.VISIBLE, *views)

/**
 * Returns null and changes nothing when the dialog has no window. Assigning the params back
 * applies the new height.
 */
fun AlertDialog.setHeight(newHeight: Int) = window?.run {
    attributes = attributes.apply { height = newHeight }
}

/**
 * Shows the text only when it is non-null and non-empty; otherwise it clears the text, hides
 * viewToVisibilityChange with GONE and returns false.
 */
fun TextView.setTextOrGone(text: CharSequence?, viewToVisibilityChange: View): Boolean = if (text.isNullOrEmpty()) {
    this.text = ""
    viewToVisibilityChange.visibility = View.GONE
    false
} else {
    this.text = text
    viewToVisibilityChange.visibility = View.VISIBLE
    true
}

fun Fragment.string(@StringRes resId: Int): String = context!!.getString(resId)

fun AppCompatActivity.string(@StringRes resId: Int): String = getString(resId)

/**
 * The helpers from here down are aliases that pass straight through to the visibility, margin,
 * text and string helpers above.
 */
fun View.show() = visible()

fun View.hide() = gone()

fun show(vararg views: View) = visible(*views)

fun hide(vararg views: View) = gone(*views)

fun showViews(vararg views: View) = visible(*views)

fun hideViews(vararg views: View) = gone(*views)

val View.isGone: Boolean get() = visibility == View.GONE

fun View.visibleIf(condition: Boolean) = setVisible(condition)

/**
 * With [goneWhenHidden] a hidden view gives up its layout space, otherwise it keeps it.
 */
fun View.visibleOrGone(visible: Boolean, goneWhenHidden: Boolean) = setVisible(visible, !goneWhenHidden)

fun View.setMargins(@Px margin: Int) = setMargin(margin)

fun TextView.setTextOrHide(text: CharSequence?) = setTextOrGone(text)

fun TextView.bindText(text: CharSequence?) = setTextOrGone(text)

fun View.getString(@StringRes resId: Int): String = string(resId)

fun View.getFormattedString(@StringRes resId: Int, vararg args: Any?): String = string(resId, *args)

fun resolveString(view: View, @StringRes resId: Int): String = view.string(resId)

fun Fragment.getStringResource(@StringRes resId: Int): String = requireContext().getString(resId)

fun stringRes(fragment: Fragment, @StringRes resId: Int): String = fragment.getString(resId)

fun Context.getStringValue(@StringRes resId: Int): String = getString(resId)

/**
 * While enabled the view pulses between opaque and half transparent, e.g. a grey layer over content
 * that is still loading.
 */
fun View.alphaAnimationEnabled(enabled: Boolean) {
    if (enabled) {
        // Each pass from alpha 1 to 0.5 takes 600 ms, and REVERSE with INFINITE runs it back and
        // forth, so one full pulse lasts 1.2 s until clearAnimation is called.
        startAnimation(AlphaAnimation(1f, 0.5f).apply {
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    } else {
        // clearAnimation stops the pulse and drops the animation's alpha effect.
        clearAnimation()
    }
}

object ViewExtensions {

    /**
     * A non-extension entry point that calls the View bool extension.
     */
    fun getBoolean(view: View, @BoolRes id: Int): Boolean = view.bool(id)
}
