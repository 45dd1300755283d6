/*
 * Holds one mutable set of travel-search criteria (trip, places, dates, stay length, party,
 * filters) and reports changes to registered StateObserver instances. There are three bulk
 * loaders: copyFrom copies from another SearchState, applyStoredCriteria reads a stored
 * SearchCriteriaEntity, and applyImmutableState restores an ImmutableSearchState. Each one sets
 * isNotifyingEnabled to false, assigns its fields, sets it back to true and then calls
 * notifyObservers exactly once. toImmutable takes a snapshot that applyImmutableState can later
 * load back.
 */
package com.syveza.tui.utils

import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.model.filter.Filter
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.model.SearchDurationData
import pl.valraren.app.model.search.ImmutableSearchState
import pl.valraren.library.repositories.data.database.SearchCriteriaEntity
import pl.valraren.library.repositories.domain.model.Occupancy
import pl.valraren.library.preferences.Preferences as AppPreferences

interface SearchState {
    val preferences: AppPreferences


    fun notifyObservers()

    fun addObserver(observer: StateObserver)
    fun removeObserver(observer: StateObserver)
    //search
    var tripType: Int
    var departureCodes: List<String>

    var destinationCodes: List<String>
    var isMultiRoomEnabled: Boolean

    var departureDateFrom: DateTime?
    var departureDateTo: DateTime?
    val searchCriteriaDateFrom get() = departureDateFrom
    val searchCriteriaDateTo get() = departureDateTo

    var duration: SearchDurationData?
    // Fallback values when no duration range is set
    val durationFrom get() = duration?.from ?: 6
    val durationTo get() = duration?.to ?: 8


    var adultsCount: Int
    var childrenCount: Int
    /**
     * Formats every stored birth date; it is not trimmed to childrenCount, unlike
     * formatChildrenBirthDatesFor.
     */
    val childrenBirthDatesAsStrings
        get() = formatDates(childrenBirthDates)

    fun formatChildrenBirthDatesFor(childrenCount: Int) = formatDates(getChildrenBirthDatesFor(childrenCount))

    var hotelCode: String?
    var filters: List<Filter>
    var lastShownCalendarTab: Int
    val type: Type
    var childrenBirthDates: List<DateTime>
    var occupancies: List<Occupancy>
    var isPromotedOffer: Boolean
    /**
     * The flags are recomputed from tripType on every call, so isPromotedOfferFlag and isLoaded
     * follow tripType and are independent of the isPromotedOffer property.
     */
    fun searchFlags(): SearchFlags = SearchFlagsMapper.fromTripType(tripType)
    fun isPromotedOfferFlag() = searchFlags().isPromotedOfferFlag
    var promotedOfferId: String?
    fun isLoaded() = searchFlags().isLoaded
    var findOtherOffersForHeader: String?
    val version: Int

    var isNotifyingEnabled: Boolean

    fun copyFrom(criteria: SearchState) {
        isNotifyingEnabled = false
        isMultiRoomEnabled = criteria.isMultiRoomEnabled
        tripType = criteria.tripType
        departureCodes = criteria.departureCodes
        destinationCodes = criteria.destinationCodes
        // Builds the range from the source's durationFrom and durationTo, so a null duration in
        // the source arrives here as 6 to 8 rather than null.
        duration = SearchDurationData(criteria.durationFrom, criteria.durationTo)
        departureDateFrom = criteria.departureDateFrom
        departureDateTo = criteria.departureDateTo
        adultsCount = criteria.adultsCount
        childrenCount = criteria.childrenCount
        // Only the dates that belong to counted children are copied; a source with 3 dates and
        // childrenCount 2 passes on the first 2.
        childrenBirthDates = criteria.getChildrenBirthDatesFor(criteria.childrenCount)
        occupancies = criteria.occupancies
        promotedOfferId = criteria.promotedOfferId
        // The header title is looked up in preferences by promoted offer id, and it is empty when
        // no match is found.
        findOtherOffersForHeader =
            SearchPreferences.findSearchCriteria(preferences, criteria.promotedOfferId)?.title ?: ""
        // The hotel code is never taken from the source; all three loaders set it to null.
        hotelCode = null
        isPromotedOffer = criteria.isPromotedOffer
        lastShownCalendarTab = criteria.lastShownCalendarTab
        filters = criteria.filters
        isNotifyingEnabled = true
        notifyObservers()
    }

    fun applyStoredCriteria(
        criteria: SearchCriteriaEntity,
        newFilters: List<Filter>
    ) {
        isNotifyingEnabled = false
        isMultiRoomEnabled = criteria.isMultiRoomEnabled
        tripType = criteria.tripType
        departureCodes = criteria.departureCodes
        destinationCodes = criteria.destinationCodes
        duration = SearchDurationData(criteria.durationFrom, criteria.durationTo)
        departureDateFrom = criteria.departureDateFrom
        departureDateTo = criteria.departureDateTo
        adultsCount = criteria.adultsCount
        childrenCount = criteria.childrenCount
        // Stored dates go through BirthDateConverter and are not trimmed to childrenCount.
        childrenBirthDates = BirthDateConverter.convertBirthDates(criteria.childrenBirthDates)
        // Missing stored occupancies become an empty list.
        occupancies = criteria.occupancies ?: emptyList()
        promotedOfferId = criteria.promotedOfferId
        findOtherOffersForHeader =
            SearchPreferences.findSearchCriteria(preferences, criteria.promotedOfferId)?.title ?: ""
        hotelCode = null
        isPromotedOffer = criteria.isPromotedOffer
        // The calendar tab restarts at 0, and the filters come from the caller rather than from
        // the stored entity.
        lastShownCalendarTab = 0
        filters = newFilters
        isNotifyingEnabled = true
        notifyObservers()
    }

    /**
     * Returns a subList view of the first min(childrenCount, size) dates; for example, a count of
     * 5 with 3 stored dates returns all 3, and a count of 0 returns an empty list.
     */
    fun getChildrenBirthDatesFor(childrenCount: Int): List<DateTime> =
        childrenBirthDates.let { it.subList(0, minOf(childrenCount, it.size)) }

    var sortOptionCode: String

    /**
     * Keeps the input order, so the strings line up with the birth dates.
     */
    fun formatDates(childrenList: List<DateTime>) =
        childrenList
            .map { it.toString(Constants.DEFAULT_DATE_FORMATTER) }

    /**
     * The snapshot includes sortOptionCode but leaves out type, version and isNotifyingEnabled.
     */
    fun toImmutable() = ImmutableSearchState(
        tripType = tripType,
        isMultiRoomEnabled = isMultiRoomEnabled,
        departureCodes = departureCodes,
        destinationCodes = destinationCodes,
        departureDateFrom = departureDateFrom,
        departureDateTo = departureDateTo,
        duration = duration,
        adultsCount = adultsCount,
        childrenCount = childrenCount,
        childrenBirthDates = childrenBirthDates,
        occupancies = occupancies,
        hotelCode = hotelCode,
        isPromotedOffer = isPromotedOffer,
        promotedOfferId = promotedOfferId,
        lastShownCalendarTab = lastShownCalendarTab,
        findOtherOffersForHeader = findOtherOffersForHeader,
        sortOptionCode = sortOptionCode,
        filters = filters
    )

    /**
     * Copies duration as it is, including null, and does not assign sortOptionCode, so the current
     * sort stays in place.
     */
    fun applyImmutableState(criteria: ImmutableSearchState) {
        isNotifyingEnabled = false
        isMultiRoomEnabled = criteria.isMultiRoomEnabled
        tripType = criteria.tripType
        departureCodes = criteria.departureCodes
        destinationCodes = criteria.destinationCodes
        duration = criteria.duration
        departureDateFrom = criteria.departureDateFrom
        departureDateTo = criteria.departureDateTo
        adultsCount = criteria.adultsCount
        childrenCount = criteria.childrenCount
        childrenBirthDates = criteria.childrenBirthDates
        promotedOfferId = criteria.promotedOfferId
        occupancies = criteria.occupancies
        findOtherOffersForHeader =
            SearchPreferences.findSearchCriteria(preferences, criteria.promotedOfferId)?.title ?: ""
        hotelCode = null
        isPromotedOffer = criteria.isPromotedOffer
        lastShownCalendarTab = criteria.lastShownCalendarTab
        filters = criteria.filters
        isNotifyingEnabled = true
        notifyObservers()
    }


    interface StateObserver {
        /**
         * Receives the changed state itself, so one observer can serve several SearchState
         * instances.
         */
        fun onStateChanged(state: SearchState)
    }

    enum class Type {
        GLOBAL, HOTEL, PROMOTED, EDIT
    }
}
