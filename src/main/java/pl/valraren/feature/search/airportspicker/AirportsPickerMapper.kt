package pl.valraren.feature.search.airportspicker

import javax.inject.Inject
import pl.valraren.feature.search.airportspicker.model.AirportUiModel
import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.Airport

internal class AirportsPickerMapper @Inject constructor() {

    /**
     * One row an airport of the global search filter; the row id is the airport code.
     */
    fun mapToUiModel(airports: List<Airport>): List<AirportUiModel> =
        airports.map { airport ->
            AirportUiModel(
                id = airport.code,
                name = airport.label,
                isSelected = airport.selected,
                isEnabled = airport.enabled,
            )
        }
}
