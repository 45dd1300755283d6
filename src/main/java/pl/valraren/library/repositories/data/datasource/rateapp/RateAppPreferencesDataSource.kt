/*
 * Stores, through the injected Preferences, a single boolean flag for whether the rate-app dialog
 * should be shown.
 */
package pl.valraren.library.repositories.data.datasource.rateapp

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Preferences

@Singleton
class RateAppPreferencesDataSource @Inject constructor(
    private val preferences: Preferences
) {
    fun setShouldShowRateAppDialog(shouldShowRateAppDialog: Boolean) {
        preferences.setBoolean(SHOULD_SHOW_RATE_APP_DIALOG, shouldShowRateAppDialog)
    }

    companion object {
        /**
         * Saved values are read back by this exact string, so changing it loses any flag already
         * stored.
         */
        private const val SHOULD_SHOW_RATE_APP_DIALOG = "PREF_CAN_SHOW_RATE_APP_DIALOG"
    }
}
