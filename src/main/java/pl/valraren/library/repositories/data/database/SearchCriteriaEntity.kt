package pl.valraren.library.repositories.data.database

import org.joda.time.DateTime
import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * A search as it was stored in the search history: the criteria a legacy search state is restored
 * from (SearchState.applyStoredCriteria), with the id of the promoted criteria it came from, if any.
 */
data class SearchCriteriaEntity(
    val id: Long = 0L,
    val tripType: Int,
    val isMultiRoomEnabled: Boolean = false,
    val departureCodes: List<String> = emptyList(),
    val destinationCodes: List<String> = emptyList(),
    val durationFrom: Int? = null,
    val durationTo: Int? = null,
    val departureDateFrom: DateTime? = null,
    val departureDateTo: DateTime? = null,
    val adultsCount: Int = 2,
    val childrenCount: Int = 0,
    val childrenBirthDates: List<String> = emptyList(),
    val occupancies: List<Occupancy>? = null,
    val isPromotedOffer: Boolean = false,
    val promotedOfferId: String? = null,
    val criteria: String? = null
)
