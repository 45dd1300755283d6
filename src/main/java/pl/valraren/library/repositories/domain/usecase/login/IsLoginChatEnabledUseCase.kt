/*
 * Combines the login repository's chat flag with the selected market, both read inside result.
 */
package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketType

/**
 * The chat offered after sign-in exists only for the Polish market.
 */
class IsLoginChatEnabledUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val marketRepository: MarketRepository
) : UseCase<Unit, Result<Boolean>> {

    override suspend operator fun invoke(input: Unit): Result<Boolean> = result {
        // && short-circuits, so the market is read only when the flag is true; for example, flag
        // true with market CZ gives false.
        loginRepository.isLoginChatEnabled() && marketRepository.getSelectedMarketType() == MarketType.PL
    }
}
