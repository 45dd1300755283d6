package pl.valraren.core.platform.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class SmsIntent @Inject constructor() {

    /**
     * Opens a messaging app with a new SMS to [phoneNumber].
     */
    fun getSmsIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
}
