/*
 * Builds a sendto intent for an address, adding the mailto scheme only when the address lacks it.
 */
package pl.valraren.core.platform.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class EmailIntent @Inject constructor() {

    /**
     * Opens an e-mail app with a new message to [email].
     */
    fun getEmailIntent(email: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse(prepareEmailUriString(email)))

    companion object {
        private const val MAILTO_SCHEME = "mailto:"

        fun hasEmailMailtoScheme(url: String): Boolean = url.startsWith(MAILTO_SCHEME, ignoreCase = true)

        // The match ignores case, so "MAILTO:a" stays as it is, while "a" becomes "mailto:a".
        fun prepareEmailUriString(email: String): String = if (hasEmailMailtoScheme(email)) email else MAILTO_SCHEME + email
    }
}
