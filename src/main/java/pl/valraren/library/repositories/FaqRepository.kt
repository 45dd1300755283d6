package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.faq.FaqRemoteDataSource
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource

interface FaqRepository {

    suspend fun getFaq(): Nothing // TODO_RETURN
}
