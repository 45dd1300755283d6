/*
 * Shorthand extensions that read colors, drawables, booleans, integers and the screen width from
 * Android resources on a View, Context, Fragment or activity receiver. Most of them delegate to
 * ContextCompat, DrawableUtils or the Context overloads, so each receiver resolves a resource the
 * same way.
 */
package pl.valraren.app.components.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pl.valraren.library.design.DrawableUtils

fun View.bool(@BoolRes id: Int): Boolean {
    return resources.getBoolean(id)
}

/**
 * The cast selects the Context overload. Otherwise the call would resolve to this same function
 * and recurse.
 */
fun AppCompatActivity.color(@ColorRes id: Int): Int = (this as Context).color(id)

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Throws if the fragment is not attached, because context!! fails on null.
 */
fun Fragment.color(@ColorRes id: Int): Int = context!!.color(id)

fun View.color(@ColorRes id: Int): Int = ContextCompat.getColor(this.context, id)

fun View.drawable(@DrawableRes id: Int): Drawable? = DrawableUtils.getDrawable(context, id)

fun AppCompatActivity.drawable(@DrawableRes id: Int): Drawable? = DrawableUtils.getDrawable(this, id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = DrawableUtils.getDrawable(this, id)

/**
 * Unlike color, this returns null when the fragment has no context.
 */
fun Fragment.drawable(@DrawableRes id: Int): Drawable? = context?.let { DrawableUtils.getDrawable(it, id) }

fun Context.getScreenWidth(): Int {
    // The width is in pixels, not density-independent units.
    return resources.displayMetrics.widthPixels
}

fun View.int(@IntegerRes id: Int): Int {
    return context.int(id)
}

fun Context.int(@IntegerRes id: Int): Int {
    return resources.getInteger(id)
}

val Context.screenWidth: Int @JvmName("screenWidthOf") get() = getScreenWidth()

fun colorOf(view: View, @ColorRes id: Int): Int = view.color(id)
