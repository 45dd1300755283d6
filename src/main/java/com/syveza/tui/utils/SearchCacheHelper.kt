/*
 * Holds the user's global search and keeps it across launches. The init block reads one stored
 * record from the preferences and copies each field into the shared search state, and save writes
 * the current state back under the same key. Dates travel as strings in the default date format,
 * so a restore parses exactly what save formatted. The derived offerType and dateTo read these
 * fields, so they reflect the stored search only after init has run.
 */
package com.syveza.tui.utils

import com.syveza.tui.calendar.BirthDateConverter
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.model.SearchDurationData
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.library.preferences.Preferences as AppPreferences
import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * The user's global search, kept between launches: restored from the preferences when created and
 * written back by [save].
 */
@Singleton
class SearchCacheHelper @Inject constructor(
    preferences: AppPreferences,
    searchRestrictionsRepository: SearchRestrictionsRepository
) : BaseSearchState(preferences, searchRestrictionsRepository) {

    /**
     * Marks this state as the global search, as against the promoted one built on the same base.
     */
    override var typeInternal: SearchState.Type = SearchState.Type.GLOBAL

    /** The trip type code (1 by plane, 2 by car, 3 tour, 4 ski, 5 charter). */
    val offerTypeCode: Int get() = tripType

    /**
     * Converts each enum value to its code and takes the first one matching tripType; a code that
     * no value converts to falls back to BY_PLANE.
     */
    val offerType: OfferRequest.OfferTypeEnum
        get() = OfferRequest.OfferTypeEnum.values().firstOrNull { BirthDateConverter.convertOfferType(it) == tripType }
            ?: OfferRequest.OfferTypeEnum.BY_PLANE

    /** The last day searched: the chosen end date, else the end of the trip type's season (a year ahead by default). */
    val dateTo: DateTime get() = departureDateTo ?: DateUtils.getSeasonEndOr(tripType, DateTime().plusYears(1))

    init {
        // When no record is stored, nothing is restored and the base defaults stay, as on a first
        // launch.
        preferences.get(KEY_SEARCH_CACHE, Stored::class.java)?.let { stored ->
            isNotifyingEnabled = false
            tripType = stored.tripType
            // Null lists in the record become empty lists, so the state never holds null codes.
            departureCodes = stored.departureCodes.orEmpty()
            destinationCodes = stored.destinationCodes.orEmpty()
            // Parsed with the same formatter that save uses to write; a missing date stays null.
            departureDateFrom = stored.departureDateFrom?.let { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER) }
            departureDateTo = stored.departureDateTo?.let { DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER) }
            // The duration is always rebuilt, even when both bounds are null.
            duration = SearchDurationData(stored.durationFrom, stored.durationTo)
            adultsCount = stored.adultsCount
            childrenCount = stored.childrenCount
            childrenBirthDates = BirthDateConverter.convertBirthDates(stored.childrenBirthDates)
            occupancies = stored.occupancies.orEmpty()
            isNotifyingEnabled = true
        }
    }

    /**
     * Writes the whole current search as one record that replaces the previous one; until this is
     * called, changes live only in memory.
     */
    fun save() {
        preferences.set(
            KEY_SEARCH_CACHE,
            Stored(
                tripType, departureCodes, destinationCodes,
                departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER),
                departureDateTo?.toString(Constants.DEFAULT_DATE_FORMATTER),
                duration?.from, duration?.to, adultsCount, childrenCount, childrenBirthDatesAsStrings, occupancies
            )
        )
    }

    /**
     * The stored shape of a search: the lists and dates are nullable, so a record that lacks them
     * still restores.
     */
    private data class Stored(
        val tripType: Int,
        val departureCodes: List<String>?,
        val destinationCodes: List<String>?,
        val departureDateFrom: String?,
        val departureDateTo: String?,
        val durationFrom: Int?,
        val durationTo: Int?,
        val adultsCount: Int,
        val childrenCount: Int,
        val childrenBirthDates: List<String>?,
        val occupancies: List<Occupancy>?
    )

    private companion object {
        const val KEY_SEARCH_CACHE = "SEARCH_CACHE"
    }
}
