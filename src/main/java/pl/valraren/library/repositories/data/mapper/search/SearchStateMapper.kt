/*
 * Converts search state between three shapes: the network request/response model, the domain
 * SearchState and the database entity, and also builds a GlobalSearchRequest from the domain
 * model. Going from network to domain, missing values become zero, empty, false or BY_PLANE. Going
 * from domain to network, zero durations, a blank image URL and an empty sort code turn back into
 * null, dates go through toLegacyLocalDate, and price selectors are stripped from filter values.
 * Domain and entity are copied field by field; only occupancies, trip type and season start date
 * are converted. The functions share no state and can be called in any order.
 */
package pl.valraren.library.repositories.data.mapper.search

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.core.kotlin.extension.ifNotNullOrEmpty
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.data.database.globalsearch.entity.SearchStateEntity
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.mapper.date.toLegacyLocalDate
import pl.valraren.library.repositories.data.mapper.globalsearch.toRequest
import pl.valraren.library.repositories.data.mapper.offers.removePriceSelector
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchRequest
import pl.valraren.library.repositories.data.model.search.searchcriteria.OccupancyLegacyDateRequestResponse
import pl.valraren.library.repositories.data.model.search.searchcriteria.OccupancyRequestResponse
import pl.valraren.library.repositories.data.model.search.searchcriteria.SearchStateRequestResponse
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Null network fields collapse into defaults, so after mapping a missing value can't be told apart
 * from a real zero, false or empty one. Dates become ISO strings, and any child birth date whose
 * toIsoString returns null is dropped by mapNotNull, so the list can shrink. A missing tripType
 * becomes BY_PLANE.
 */
fun SearchStateRequestResponse.toDomain(): SearchState {
    return SearchState(
        adultsCount = adultsCount.orZero(),
        childrenBirthDates = childrenBirthDates?.mapNotNull { it.toIsoString() }.orEmpty(),
        durationFrom = durationFrom.orZero(),
        durationTo = durationTo.orZero(),
        endDate = endDate?.toIsoString().orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        multiroomEnabled = multiroomEnabled.orFalse(),
        occupancies = occupancies?.map { it.toDomain() }.orEmpty(),
        promotedOffersEndpointEnabled = promotedOffersEndpointEnabled.orFalse(),
        searchCriteriaCode = searchCriteriaCode.orEmpty(),
        searchCriteriaName = searchCriteriaName.orEmpty(),
        seasonStartDate = seasonStartDate?.parseToInstant(),
        selectedAirports = selectedAirports.orEmpty(),
        selectedDestinationsCodes = selectedDestinationsCodes.orEmpty(),
        selectedFilterValues = selectedFilterValues.orEmpty(),
        sortCode = sortCode.orEmpty(),
        startDate = startDate?.toIsoString().orEmpty(),
        title = this.title.orEmpty(),
        tripType = tripType?.toDomain() ?: TripType.BY_PLANE,
        webViewUrl = webViewUrl.orEmpty()
    )
}

fun SearchState.toRequestResponse(): SearchStateRequestResponse {
    return SearchStateRequestResponse(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() },
        durationFrom = durationFrom.takeIf { it > 0 },
        durationTo = durationTo.takeIf { it > 0 },
        endDate = endDate.ifNotNullOrEmpty { it.toLegacyLocalDate() },
        imageUrl = imageUrl.takeIf { it.isNotBlank() },
        multiroomEnabled = multiroomEnabled,
        occupancies = occupancies.map { it.toRequestResponse() },
        promotedOffersEndpointEnabled = promotedOffersEndpointEnabled,
        searchCriteriaCode = searchCriteriaCode,
        searchCriteriaName = searchCriteriaName,
        seasonStartDate = seasonStartDate?.toString(),
        selectedAirports = selectedAirports,
        selectedDestinationsCodes = selectedDestinationsCodes,
        selectedFilterValues = selectedFilterValues.removePriceSelector(),
        sortCode = sortCode.takeIf { it.isNotEmpty() },
        startDate = startDate.ifNotNullOrEmpty { it.toLegacyLocalDate() },
        title = title,
        tripType = tripType.toRequest(),
        webViewUrl = webViewUrl
    )
}

/**
 * Follows the same rules as toRequestResponse, except that searchCriteriaName is sent as
 * filterTypeLabel. The two bodies are otherwise the same line for line, so a rule changed in one
 * is not picked up by the other.
 */
fun SearchState.toGlobalSearchRequest(): GlobalSearchRequest {
    return GlobalSearchRequest(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() },
        durationFrom = durationFrom.takeIf { it > 0 },
        durationTo = durationTo.takeIf { it > 0 },
        endDate = endDate.ifNotNullOrEmpty { it.toLegacyLocalDate() },
        imageUrl = imageUrl.takeIf { it.isNotBlank() },
        multiroomEnabled = multiroomEnabled,
        occupancies = occupancies.map { it.toRequestResponse() },
        promotedOffersEndpointEnabled = promotedOffersEndpointEnabled,
        searchCriteriaCode = searchCriteriaCode,
        filterTypeLabel = searchCriteriaName,
        seasonStartDate = seasonStartDate?.toString(),
        selectedAirports = selectedAirports,
        selectedDestinationsCodes = selectedDestinationsCodes,
        selectedFilterValues = selectedFilterValues.removePriceSelector(),
        sortCode = sortCode.takeIf { it.isNotEmpty() },
        startDate = startDate.ifNotNullOrEmpty { it.toLegacyLocalDate() },
        title = title,
        tripType = tripType.toRequest(),
        webViewUrl = webViewUrl
    )
}

/**
 * This is the legacy-date occupancy: child birth dates are turned into ISO strings, and any that
 * map to null are dropped. A null participantsCount becomes 0, while adultsCount is passed through
 * as it is.
 */
fun OccupancyLegacyDateRequestResponse.toDomain(): Occupancy {
    return Occupancy(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates?.mapNotNull { it.toIsoString() }.orEmpty(),
        participantsCount = participantsCount.orZero()
    )
}

/**
 * Here child birth dates are already strings, so they are copied without any date conversion; only
 * a null list becomes empty.
 */
fun OccupancyRequestResponse.toDomain(): Occupancy {
    return Occupancy(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates.orEmpty(),
        participantsCount = participantsCount.orZero()
    )
}

/**
 * Domain occupancies always go out in the legacy-date form. participantsCount is kept when it is 0
 * or more (0 → 0) and becomes null only when negative. This differs from durations, where 0 is
 * dropped.
 */
fun Occupancy.toRequestResponse(): OccupancyLegacyDateRequestResponse {
    return OccupancyLegacyDateRequestResponse(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() },
        participantsCount = participantsCount.takeIf { it >= 0 }
    )
}

/**
 * This when is used as the return value, so it must be exhaustive. Adding a constant to
 * TripTypeRequestResponse stops compilation until it is mapped here.
 */
fun TripTypeRequestResponse.toDomain(): TripType {
    return when (this) {
        TripTypeRequestResponse.WS -> TripType.BY_PLANE
        TripTypeRequestResponse.DW -> TripType.BY_CAR
        TripTypeRequestResponse.NR -> TripType.SKI
        TripTypeRequestResponse.CZ -> TripType.CHARTER
    }
}

fun SearchState.toEntity(): SearchStateEntity {
    return SearchStateEntity(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates,
        durationFrom = durationFrom,
        durationTo = durationTo,
        endDate = endDate,
        imageUrl = imageUrl,
        multiroomEnabled = multiroomEnabled,
        occupancies = occupancies.toEntities(),
        promotedOffersEndpointEnabled = promotedOffersEndpointEnabled,
        searchCriteriaCode = searchCriteriaCode,
        searchCriteriaName = searchCriteriaName,
        seasonStartDate = seasonStartDate?.toString(),
        selectedAirports = selectedAirports,
        selectedDestinationsCodes = selectedDestinationsCodes,
        selectedFilterValues = selectedFilterValues,
        sortCode = sortCode,
        startDate = startDate,
        title = title,
        tripType = tripType.toEntity(),
        webViewUrl = webViewUrl
    )
}

/**
 * Copies each occupancy field for field and keeps the list order; an empty list maps to an empty
 * list.
 */
fun List<Occupancy>.toEntities(): List<SearchStateEntity.OccupancyEntity> {
    return map {
        SearchStateEntity.OccupancyEntity(
            adultsCount = it.adultsCount,
            childrenBirthDates = it.childrenBirthDates,
            participantsCount = it.participantsCount
        )
    }
}

/**
 * This is the inverse of toEntity. The only non-copy steps are the occupancy and trip type
 * mappings and parsing seasonStartDate back with parseToInstant.
 */
fun SearchStateEntity.toDomain(): SearchState {
    return SearchState(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates,
        durationFrom = durationFrom,
        durationTo = durationTo,
        endDate = endDate,
        imageUrl = imageUrl,
        multiroomEnabled = multiroomEnabled,
        occupancies = occupancies.toDomain(),
        promotedOffersEndpointEnabled = promotedOffersEndpointEnabled,
        searchCriteriaCode = searchCriteriaCode,
        searchCriteriaName = searchCriteriaName,
        seasonStartDate = seasonStartDate?.parseToInstant(),
        selectedAirports = selectedAirports,
        selectedDestinationsCodes = selectedDestinationsCodes,
        selectedFilterValues = selectedFilterValues,
        sortCode = sortCode,
        startDate = startDate,
        title = title,
        tripType = tripType.toDomain(),
        webViewUrl = webViewUrl
    )
}

/**
 * Mirrors toEntities, rebuilding each Occupancy from its stored fields in the same order.
 */
fun List<SearchStateEntity.OccupancyEntity>.toDomain(): List<Occupancy> {
    return map { Occupancy(
        adultsCount = it.adultsCount,
        childrenBirthDates = it.childrenBirthDates,
        participantsCount = it.participantsCount
    )
    }
}

/**
 * The domain and entity enums have the same four constant names and map one to one. This
 * exhaustive when forces any new TripType to be given an entity counterpart.
 */
private fun TripType.toEntity(): SearchStateEntity.TripTypeEntity {
    return when (this) {
        TripType.BY_PLANE -> SearchStateEntity.TripTypeEntity.BY_PLANE
        TripType.BY_CAR -> SearchStateEntity.TripTypeEntity.BY_CAR
        TripType.SKI -> SearchStateEntity.TripTypeEntity.SKI
        TripType.CHARTER -> SearchStateEntity.TripTypeEntity.CHARTER
    }
}

/**
 * Reverses toEntity constant for constant, so a trip type stored in the database reads back as the
 * same domain value.
 */
private fun SearchStateEntity.TripTypeEntity.toDomain(): TripType {
    return when (this) {
        SearchStateEntity.TripTypeEntity.BY_PLANE -> TripType.BY_PLANE
        SearchStateEntity.TripTypeEntity.BY_CAR -> TripType.BY_CAR
        SearchStateEntity.TripTypeEntity.SKI -> TripType.SKI
        SearchStateEntity.TripTypeEntity.CHARTER -> TripType.CHARTER
    }
}
