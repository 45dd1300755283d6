/*
 * Immutable bundle of settings for an input field, with nullable text and icons, and Int fields
 * defaulting to 0 or -1 instead of null.
 */
package pl.valraren.library.design.input.inputview.model

import android.graphics.drawable.Drawable

data class InputAttrs(
    val text: String? = null,
    val hint: String? = null,
    val isEnabled: Boolean = true,
    val startIcon: Drawable? = null,
    val endIcon: Drawable? = null,
    val minHeight: Int = 0,
    val maxHeight: Int = 0,
    val inputType: Int = -1,
    val imeOptions: Int = -1,
    val maxLength: Int = -1,
    val labelText: String? = null,
    val helperText: String? = null
)
