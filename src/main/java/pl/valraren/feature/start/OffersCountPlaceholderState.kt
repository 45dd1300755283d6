package pl.valraren.feature.start

import pl.valraren.core.localization.R

/**
 * Shows the localized placeholder text and marks the offers count button inactive.
 */
internal class OffersCountPlaceholderState(private val viewModel: StartViewModel) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(

        search = currentState.search.copy(
            placeholder = viewModel.stringResourceResolver.getString(R.string.start_searchSection_offerCountButton_hotels_placeholder),
            isActive = false
        )
    )
}
