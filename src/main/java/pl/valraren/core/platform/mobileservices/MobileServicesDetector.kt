/*
 * Detects which mobile service framework the device can use and returns it as a MobileServices
 * value. Google services are checked first, so a device offering both yields GMS. HMS is queried
 * only when GMS is not available.
 */
package pl.valraren.core.platform.mobileservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per Hilt graph, but no result is cached, so each call queries the platform again.
 */
@Singleton
class MobileServicesDetector @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Any status other than SUCCESS, including resolvable ones such as an outdated services
     * version, counts as unavailable.
     */
    private fun isGMSAvailable(): Boolean {
        val result = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)

        return result == ConnectionResult.SUCCESS
    }

    private fun isHMSAvailable(): Boolean {
        val result = HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context)

        return result == ConnectionResult.SUCCESS
    }

    fun getAvailableMobileServices(): MobileServices = when {
        isGMSAvailable() -> MobileServices.GMS
        isHMSAvailable() -> MobileServices.HMS
        else -> MobileServices.OTHER
    }
}
