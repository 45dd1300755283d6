/*
 * Holds the values TextSelector.init applies; every default is null or zero, used when the view
 * has no XML attributes.
 */
package pl.valraren.library.design.selector.textselector.model

import android.graphics.drawable.Drawable

data class TextSelectorAttrs(
    val text: String? = null,
    val hint: String? = null,
    val startIconColor: Int = 0,
    val startIcon: Drawable? = null,
    val minHeight: Int = 0,
    val maxHeight: Int = 0,
    val labelText: String? = null,
    val helperText: String? = null
)
