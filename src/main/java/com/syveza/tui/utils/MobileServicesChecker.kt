/*
 * Reports whether Google Play services are usable on the device. It asks GoogleApiAvailability
 * with the injected application context and treats only ConnectionResult.SUCCESS as available.
 */
package com.syveza.tui.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks mobile services availability.
 */
@Deprecated(
    message = "Please use MobileServiceDetector from platform module.",
    replaceWith = ReplaceWith(
        expression = "pl.valraren.core.platform.mobileservices.MobileServicesDetector",
        imports = ["pl.valraren.core.platform.mobileservices"]
    )
)
@Singleton
class MobileServicesChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Every other status returns false, and nothing is cached, so each call checks again.
     */
    fun isGooglePlayAvailable(): Boolean = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
