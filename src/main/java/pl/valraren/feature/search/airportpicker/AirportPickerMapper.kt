package pl.valraren.feature.search.airportpicker

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.search.airportpicker.model.AirportUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters

internal class AirportPickerMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * One row an airport of the offer; the row id is the airport code handed back to the caller.
     */
    fun mapToUiModel(airports: List<HotelOfferFilters.Airport>): List<AirportUiModel> =
        airports.map { airport ->
            AirportUiModel(
                id = airport.code,
                name = airport.name,
                isSelected = airport.selected,
            )
        }

    /**
     * The "no airports" texts on top of the given screen state.
     */
    fun mapToEmptyScreenStateUiModel(screenState: ScreenStateUiModel): ScreenStateUiModel =
        screenState.copy(
            heading = stringResourceResolver.getString(R.string.search_airportPicker_screenState_noAirports_heading),
            subheading = stringResourceResolver.getString(R.string.search_airportPicker_screenState_noAirports_subheading),
            imageResId = pl.valraren.library.design.R.drawable.ic_plane_big,
        )
}
