/*
 * Obtains themed styled attributes for an AttributeSet, passes the TypedArray to a block, then
 * recycles it.
 */
package pl.valraren.library.design.extensions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

inline fun AttributeSet.use(context: Context, attrs: IntArray, block: (attributes: TypedArray) -> Unit) {
    context.theme
        .obtainStyledAttributes(this, attrs, 0, 0)
        .apply { block(this) }
        .run { recycle() }
}
