/*
 * Reducer that refreshes only the month select bar for a start date: heading, start arrow
 * visibility and the heading loading flag, leaving the offers and their status untouched.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import kotlinx.datetime.LocalDate

internal data class UpdateMonthSelectBar(
    private val startDate: LocalDate?,
    private val viewModel: HotelOfferConfiguratorViewModel
) : (HotelOfferConfiguratorViewState) -> HotelOfferConfiguratorViewState {
    /**
     * A null start date hides the bar; the heading and arrow still come from the mapper.
     */
    override fun invoke(state: HotelOfferConfiguratorViewState): HotelOfferConfiguratorViewState = state.copy(
        monthlyOffers = state.monthlyOffers.copy(
            isSelectBarVisible = startDate != null,
            isHeadingLoading = false,
            heading = viewModel.hotelOfferConfiguratorMapper.mapToMonthlyOffersHeading(startDate),
            isStartArrowVisible = viewModel.hotelOfferConfiguratorMapper.mapToIsMonthlyOffersStartArrowVisible(startDate),
        )
    )
}
