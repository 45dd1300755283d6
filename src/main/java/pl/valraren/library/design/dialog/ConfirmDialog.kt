package pl.valraren.library.design.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * [TextAlertDialog] asking to confirm an action; its text is the message.
 */
class ConfirmDialog(context: Context) : TextAlertDialog(context) {

    fun setMessage(@StringRes messageId: Int) = setText(messageId)

    fun setMessage(message: CharSequence, @ColorRes colorId: Int) = setText(message, colorId)
}
