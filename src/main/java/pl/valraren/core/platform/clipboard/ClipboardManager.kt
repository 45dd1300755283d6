/*
 * Copies text to the system clipboard through the application context, then shows a short toast
 * with a string resource chosen by the caller.
 */
package pl.valraren.core.platform.clipboard

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.ClipboardManager as AndroidClipboardManager

class ClipboardManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Puts [clipboardText] on the clipboard and confirms it with a toast of [toastMessageId].
     */
    fun copyToClipboard(clipboardText: String, @StringRes toastMessageId: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboardManager
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(clipboardText, clipboardText))
        Toast.makeText(context, toastMessageId, Toast.LENGTH_SHORT).show()
    }
}
