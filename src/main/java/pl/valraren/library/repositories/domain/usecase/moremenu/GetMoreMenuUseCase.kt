/*
 * Loads the more-menu for the selected market, passing the Boolean input through as the logged-in
 * flag. The market type is resolved first, and then both values go to the repository.
 */
package pl.valraren.library.repositories.domain.usecase.moremenu

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MoreMenuRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenu
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase

class GetMoreMenuUseCase @Inject constructor(
    private val moreMenuRepository: MoreMenuRepository,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase
) : UseCase<Boolean, Result<MoreMenu>> {

    override suspend operator fun invoke(input: Boolean) = result {
        // getOrThrow rethrows the market lookup's stored failure, so the repository is never
        // queried without a market type.
        moreMenuRepository.getMoreMenu(
            marketType = getSelectedMarketTypeUseCase(Unit).getOrThrow(),
            isUserLoggedIn = input
        )
    }
}
