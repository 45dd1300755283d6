package pl.valraren.core.platform.locale

import android.content.Context
import android.telephony.TelephonyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Tells where the user is.
 */
class LocaleResolver @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The upper-case ISO code of the country of the SIM card or the mobile network; without
     * either, the country of the default locale.
     */
    fun getUserCountryCode(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val countryCode = telephonyManager?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country
        return countryCode.uppercase(Locale.ROOT)
    }
}
