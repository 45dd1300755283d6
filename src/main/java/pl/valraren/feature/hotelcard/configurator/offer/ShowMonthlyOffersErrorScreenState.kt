/*
 * Reducer that shows a load failure inside the monthly section: the error is mapped to a screen
 * state, the offer list is emptied and the heading is rebuilt from the search start date.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

internal data class ShowMonthlyOffersErrorScreenState(
    private val hotelSearchState: HotelSearchState,
    private val viewModel: HotelOfferConfiguratorViewModel,
    private val error: Throwable
) : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    /**
     * The filled button gets the generic error label and the outline button is removed; the
     * continue button flags and the top-level screen state keep their values.
     */
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            isSelectBarVisible = hotelSearchState.startDate != null,
            isHeadingLoading = false,
            heading = viewModel.hotelOfferConfiguratorMapper.mapToMonthlyOffersHeading(hotelSearchState.startDate),
            offersStatus = HotelOffersStatusUiModel.ContentLoaded,
            offers = emptyList(),
            screenState = viewModel.errorScreenStateMapper.mapToErrorScreenState(error).copy(
                filledButtonText = viewModel.stringResourceResolver.getString(R.string.common_screenState_genericError_filledButton_label),
                outlineButtonText = null
            ),
            isScreenStateVisible = true
        )
    )
}
