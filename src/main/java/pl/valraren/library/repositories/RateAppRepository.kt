package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.rateapp.RateAppPreferencesDataSource

interface RateAppRepository {

    fun setShouldShowRateAppDialog(shouldShowRateApDialog: Boolean): Nothing // TODO_RETURN
}
