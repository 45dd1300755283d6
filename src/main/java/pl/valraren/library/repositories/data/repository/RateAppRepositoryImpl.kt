/*
 * Passes the rate-app dialog flag straight to its preferences data source, adding no logic of its
 * own.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.RateAppRepository
import pl.valraren.library.repositories.data.datasource.rateapp.RateAppPreferencesDataSource

class RateAppRepositoryImpl @Inject constructor(private val rateAppDataSource: RateAppPreferencesDataSource) :
    RateAppRepository {
    override fun setShouldShowRateAppDialog(shouldShowRateApDialog: Boolean) =
        rateAppDataSource.setShouldShowRateAppDialog(shouldShowRateApDialog)
}
