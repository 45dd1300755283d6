package pl.valraren.app.ui.charterresultlist

import com.syveza.tui.utils.SearchCacheHelper
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.model.MultiChartersRequest

/** The charter search of the user's search: its airports, destinations (arrival airports), days and travellers. */
fun SearchCacheHelper.toCharterRequest() = MultiChartersRequest(
    adultsCt = adultsCount,
    arrivalAirportCodes = destinationCodes,
    childrenBirthDates = childrenBirthDatesAsStrings,
    dateFrom = departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER),
    dateTo = dateTo.toString(Constants.DEFAULT_DATE_FORMATTER),
    departureAirportCodes = departureCodes,
    durationFrom = durationFrom,
    durationTo = durationTo
)
