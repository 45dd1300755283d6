/*
 * Plain data holder for an input field's text, hint, enabled flag, icons, height limits, input
 * type, IME options and maximum length.
 */
package pl.valraren.library.design.input.edittext.model

import android.graphics.drawable.Drawable

/**
 * Every property has a default, so callers can pass only the values they need, and copy can change
 * one field.
 */
data class InputEditTextAttrs(val text: String? = null,
                              val hint: String? = null,
                              val isEnabled: Boolean = true,
                              val startIcon: Drawable? = null,
                              val endIcon: Drawable? = null,
                              val minHeight: Int = 0,
                              val maxHeight: Int = 0,
                              val inputType: Int = -1,
                              val imeOptions: Int = -1,
                              val maxLength: Int = -1)
