/*
 * Draws the excursion details card from the view state's card model as a lazy list item.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.valraren.feature.checkout.upsell.facultativetrip.details.design.ExcursionDetailsCard

internal class ExcursionDetailsItem(
    private val viewState: FacultativeTripDetailsViewState
) {

    /**
     * Declared on LazyItemScope so an instance can be called from a lazy list item block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        ExcursionDetailsCard(model = viewState.excursionDetailsCardUiModel)
    }
}
