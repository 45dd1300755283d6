/*
 * Switches an InputEditTextView between masked and plain password entry, swapping the eye end icon
 * and calling refreshFont after each input type change.
 */
package pl.valraren.library.design.extensions

import android.text.InputType
import pl.valraren.library.design.R
import pl.valraren.library.design.input.edittext.InputEditTextView

fun InputEditTextView.hidePassword() {
    setEndIcon(context.drawable(R.drawable.ic_eye_opened))
    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    refreshFont()
}

fun InputEditTextView.showPassword() {
    setEndIcon(context.drawable(R.drawable.ic_eye_closed))
    setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
    refreshFont()
}
