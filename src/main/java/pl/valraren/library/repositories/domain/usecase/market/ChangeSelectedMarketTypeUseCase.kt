/*
 * Switches the app to another market by saving the chosen market type, clearing the app database
 * and then logging out with a MarketChangedEvent, all inside the result helper so the caller
 * receives a Result.
 */
package pl.valraren.library.repositories.domain.usecase.market

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.usecase.clearappdata.ClearAppDatabaseUseCase
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase

class ChangeSelectedMarketTypeUseCase @Inject constructor(
    private val saveSelectedMarketTypeUseCase: SaveSelectedMarketTypeUseCase,
    private val clearAppDatabaseUseCase: ClearAppDatabaseUseCase,
    private val performLogoutUseCase: PerformLogoutUseCase,
) : UseCase<MarketType, Result<Unit>> {

    override suspend fun invoke(input: MarketType): Result<Unit> = result {
        saveSelectedMarketTypeUseCase(input).getOrThrow()
        // If saving failed, the rethrown exception from the previous line stops the block before
        // the database is cleared or the user is logged out.
        clearAppDatabaseUseCase(Unit).getOrThrow()
        performLogoutUseCase(SessionChangeEvent.MarketChangedEvent)
    }
}
