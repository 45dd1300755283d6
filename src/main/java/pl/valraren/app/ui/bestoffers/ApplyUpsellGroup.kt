package pl.valraren.app.ui.bestoffers

import pl.valraren.library.repositories.domain.model.mytui.HomePageModel
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroup

/**
 * @param group Upsell group to show
 * @param viewModel BestOffersViewModel that shows the upsell
 */
private class ApplyUpsellGroup(
        private val group: UpsellGroup,
        private val viewModel: BestOffersViewModel,
        private val model: HomePageModel
) : () -> Unit {

    /**
     * Captures model and group so the upsell can run later as a no-argument callback; each call
     * shows it again.
     */
    override fun invoke() = applyUpsellGroup()

    private fun applyUpsellGroup() {
        viewModel.showUpsell(model, group)
    }

}
