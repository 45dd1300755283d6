/*
 * Lets any Context hide the keyboard from a view through Keyboard.hide.
 */
package pl.valraren.app.utils.keyboard

import android.content.Context
import android.view.View
import pl.valraren.core.platform.utils.Keyboard

fun Context.hideKeyboard(view: View) = Keyboard.hide(this, view)
