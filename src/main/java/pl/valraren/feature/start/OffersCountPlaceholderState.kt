package pl.valraren.feature.start

import pl.valraren.core.localization.R

/**
 * Shows the localized placeholder text on the offers count button and stops its loading.
 */
internal class OffersCountPlaceholderState(private val viewModel: StartViewModel) : State() {

    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(

        search = currentState.search.copy(
            searchButtonText = viewModel.stringResourceResolver.getString(R.string.start_searchSection_offerCountButton_hotels_placeholder),
            isSearchButtonLoading = false
        )
    )
}
