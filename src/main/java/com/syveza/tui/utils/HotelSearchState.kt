/*
 * Holds hotel search criteria as an application-scoped state built on BaseSearchState. It is
 * filled from a calendar configurator model and mirrors guest-related changes into
 * SearchCacheHelper. applyCalendarModel turns notifying off and copies each field through the
 * overridden setters. It then turns notifying back on, notifies once and saves the cache. The
 * occupancy, adult, child-count and birth-date setters call updateSearchState with the current
 * isNotifyingEnabled flag, but skip it while isPromotedOffer is true.
 */
package com.syveza.tui.utils

import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.helpers.updateSearchState
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import javax.inject.Inject
import pl.valraren.library.preferences.Preferences as AppPreferences
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.parseDate
import pl.valraren.app.core.time.TimeProvider
import javax.inject.Singleton as ApplicationScope
import pl.valraren.app.model.SearchDurationData
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.library.repositories.domain.model.Occupancy

@ApplicationScope
class HotelSearchState @Inject constructor(
    preferences: AppPreferences,
    val searchCacheHelper: SearchCacheHelper,
    searchRestrictionsRepository: SearchRestrictionsRepository,
    val timeProvider: TimeProvider
) : BaseSearchState(preferences, searchRestrictionsRepository) {

    override var typeInternal: SearchState.Type = SearchState.Type.HOTEL

    // Observers are notified once, after all fields have been copied from the model.
    fun applyCalendarModel(model: CalendarConfiguratorModel, isPromotedOffer: Boolean) {
        // Switched off first, so every setter below passes false to updateSearchState until all
        // fields are copied.
        isNotifyingEnabled = false
        // Set before occupancies and counts are copied, so their setters check this offer's flag.
        this.isPromotedOffer = isPromotedOffer
        tripType = model.offerType
        // A null airport code gives an empty list, not a one-item list holding null.
        departureCodes = model.airportCode?.run(::listOf) ?: emptyList()
        destinationCodes = model.destinationCode?.run(::listOf) ?: emptyList()
        // A null start date leaves departureDateFrom null instead of failing the parse.
        departureDateFrom = model.startDate?.parseDate(Constants.DEFAULT_DATE_FORMATTER)
        // Cleared so that only the model's start date bounds departure.
        departureDateTo = null
        duration = SearchDurationData(model.durationFrom, model.durationTo)
        adultsCount = model.numberOfAdults
        childrenCount = model.numberOfChildren
        childrenBirthDates = BirthDateConverter.convert(model.childrenBirthdays ?: emptyList())
        occupancies = model.occupancies ?: emptyList()
        hotelCode = model.hotelCode
        promotedOfferId = null
        lastShownCalendarTab = 0
        findOtherOffersForHeader = null
        isNotifyingEnabled = true
        notifyObservers()
        // Saving runs after notifyObservers, once every field from the model is in place.
        searchCacheHelper.save()
    }

    override var occupancies: List<Occupancy>
        get() = super.occupancies
        set(value) {
            super.occupancies = value
            // For a promoted offer the new value stays only in this state and the cache is not
            // touched.
            if (!isPromotedOffer) {
                updateSearchState(searchCacheHelper, isNotifyingEnabled) { it.occupancies = value }
            }
        }

    /**
     * This is always the current time from timeProvider, whatever departureDateFrom holds.
     */
    override val searchCriteriaDateFrom: DateTime?
        get() = timeProvider.now()

    override var adultsCount: Int
        get() = super.adultsCount
        set(count) {
            super.adultsCount = count
            if (!isPromotedOffer) {
                updateSearchState(searchCacheHelper, isNotifyingEnabled) { it.adultsCount = count }
            }
        }

    /**
     * The upper bound comes from the cache helper, not from departureDateTo, which
     * applyCalendarModel clears.
     */
    override val searchCriteriaDateTo: DateTime?
        get() = searchCacheHelper.dateTo.toDateTime()

    override var childrenBirthDates: List<DateTime>
        get() = super.childrenBirthDates
        set(value) {
            super.childrenBirthDates = value
            if (!isPromotedOffer) {
                updateSearchState(searchCacheHelper, isNotifyingEnabled) { it.childrenBirthDates = value }
            }
        }

    override var childrenCount: Int
        get() = super.childrenCount
        set(count) {
            super.childrenCount = count
            if (!isPromotedOffer) {
                updateSearchState(searchCacheHelper, isNotifyingEnabled) { it.childrenCount = count }
            }
        }
}
