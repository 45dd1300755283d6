// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry serves any more: only the
// members this app calls, doing what Anko's own helpers do.
package org.jetbrains.anko

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.content.Context
import android.util.TypedValue

/** The dimension resource [resource] in whole pixels. */
fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)

/** [value] density-independent pixels in pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(@ColorInt v) = setTextColor(v)

var TextView.textSizeDimen: Int
    /**
     * This throws UnsupportedOperationException, where Anko's write-only getters throw its own
     * AnkoException.
     */
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(@DimenRes v) = setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(v))

var View.backgroundColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(@ColorInt v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(@DrawableRes v) = setBackgroundResource(v)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.horizontalPadding: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var ImageView.imageResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(@DrawableRes v) = setImageResource(v)

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(v) {
        topMargin = v
        bottomMargin = v
    }

inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    for (i in 0 until childCount) action(getChildAt(i))
}

/** The setup side of an alert dialog builder. */
interface AlertBuilder<out D : DialogInterface> {
    /**
     * Only two members; Anko's AlertBuilder also has title, message, negative button, build and
     * show, among others.
     */
    fun onCancelled(handler: (dialog: DialogInterface) -> Unit)

    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)
}
