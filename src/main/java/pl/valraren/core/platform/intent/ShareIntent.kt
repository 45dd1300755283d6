package pl.valraren.core.platform.intent

import android.content.Intent
import javax.inject.Inject

class ShareIntent @Inject constructor() {

    /**
     * Lets the user pick an app to share [text] with.
     */
    fun getShareTextIntent(text: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType(TEXT_MIME_TYPE).putExtra(Intent.EXTRA_TEXT, text),
            null,
        )

    private companion object {
        const val TEXT_MIME_TYPE = "text/plain"
    }
}
