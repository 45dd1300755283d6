/*
 * Renders one lazy-list row as an OfferCard by looking up the item at the given index. Each card
 * interaction is turned into an OffersListIntent for the supplied handler. The shared loadingState
 * is passed to the card unchanged.
 */
package pl.valraren.feature.offers.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.card.OfferCard
import pl.valraren.library.design.compose.card.OfferCardUiModel

@Composable
fun OffersItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<Any?>,
    loadingState: SkeletonAnimationState,
    intent: (OffersListIntent) -> Unit,
) {
    // Precondition: the entry at index must be an OfferCardUiModel. A null or any other type makes
    // this cast throw, and an index outside items throws too.
    val item = items[index] as OfferCardUiModel
    // Every callback sends an intent carrying this item's offerCode; the promotion callback also
    // passes the promotion id it receives.
    OfferCard(
        model = item,
        loadingState = loadingState,
        modifier = Modifier,
        onFavouriteIconClick = { intent(OffersListIntent.FavouriteIconPressed(item.offerCode)) },
        onOfferItemClick = { intent(OffersListIntent.OfferItemPressed(item.offerCode)) },
        onPromotionClick = {
            intent(
                OffersListIntent.PromotionPressed(
                    offerCode = item.offerCode,
                    promotionId = it
                )
            )
        },
        onDepartureClick = { intent(OffersListIntent.DeparturePressed(item.offerCode)) }
    )
}
