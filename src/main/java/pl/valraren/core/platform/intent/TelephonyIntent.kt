package pl.valraren.core.platform.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class TelephonyIntent @Inject constructor() {

    /**
     * Opens the dialer with [phoneNumber] typed in.
     */
    fun getTelephonyDialIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_DIAL, Uri.parse(prepareTelephonyUriString(phoneNumber)))

    companion object {
        private const val TEL_SCHEME = "tel:"

        /**
         * A "tel:" URI of [phoneNumber] without the spaces and dashes it is written with.
         */
        fun prepareTelephonyUriString(phoneNumber: String): String =
            TEL_SCHEME + phoneNumber.removePrefix(TEL_SCHEME).filter { it.isDigit() || it == '+' }
    }
}
