/*
 * Fills the seat map screen for one flight from its seat map and checkout data, with the view
 * model's seats mapper formatting each field. Price, currency and the first-flight flag are read
 * from the view model when the transform runs, not when it is constructed.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.feature.checkout.upsell.planeseats.map.model.FlightClass
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

/**
 * isLastFlight sets both the stored flag and the label of the next button.
 */
internal class SeatsMapTransform(
    private val viewModel: PlaneSeatMapViewModel,
    private val seatsMap: SeatsMap,
    private val checkoutData: CheckoutData?,
    private val flightClass: FlightClass,
    private val isLastFlight: Boolean,
) : StateTransform<PlaneSeatMapViewState> {

    /**
     * Also clears both loading flags. When checkout data is null, the heading mapper gets null
     * flight info and orZero gets a null seat count.
     */
    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        flightInfoHeading = viewModel.seatsMapper.mapToFlightInfoHeading(
            flightType = seatsMap.flightType,
            flightInfo = checkoutData?.flightInfo,
        ),
        flightInfoSubheading = viewModel.seatsMapper
            .mapToFlightInfoSubheading(flightType = seatsMap.flightType),
        planeSeatMap = viewModel.seatsMapper.mapToPlaneSeatsMap(
            seatsMap = seatsMap,
            flightClass = flightClass,
        ),
        price = viewModel.seatsMapper.mapToDisplayPrice(
            price = viewModel.currentPrice,
            currency = viewModel.currencyDisplayValue,
        ),
        flightType = seatsMap.flightType,
        flightClass = flightClass,
        maxSeatsCount = with(viewModel) { checkoutData?.getMaxSeatsCount() }.orZero(),
        nextButtonLabel = viewModel.seatsMapper.mapToNextButtonLabel(isLastFlight = isLastFlight),
        isLoading = false,
        isScreenStateVisible = false,
        isFirstFlight = viewModel.currentIndex == 0,
        isLastFlight = isLastFlight,
    )
}
