/*
 * Stores one flag saying whether the rate-app dialog should be shown.
 */
package pl.valraren.library.repositories

interface RateAppRepository {

    fun setShouldShowRateAppDialog(shouldShowRateApDialog: Boolean)
}
