/*
 * Holds the observer list, the version counter and the isNotifyingEnabled flag that all criteria
 * setters share. Each setter stores its value and calls changed, which notifies only while
 * notifying is enabled. For a bulk update a caller turns the flag off, sets several fields, turns
 * it back on and calls notifyObservers once, giving one notification and one version step. The
 * type is stored by subclasses and exposed read-only.
 */
package com.syveza.tui.utils

import com.syveza.tui.model.filter.Filter
import org.joda.time.DateTime
import pl.valraren.app.model.SearchDurationData
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.library.preferences.Preferences as AppPreferences
import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * Search criteria held in memory. Each setter notifies the observers at once unless notifying is
 * turned off for a bulk update (see [SearchState]); each notification raises [version].
 */
abstract class BaseSearchState(
    override val preferences: AppPreferences,
    protected val searchRestrictionsRepository: SearchRestrictionsRepository
) : SearchState {

    protected abstract var typeInternal: SearchState.Type
    override val type: SearchState.Type get() = typeInternal

    /**
     * A list, not a set: an observer added twice is notified twice, and remove drops one
     * occurrence.
     */
    private val observers = mutableListOf<SearchState.StateObserver>()
    override var version = 0
        protected set
    override var isNotifyingEnabled = true

    override fun addObserver(observer: SearchState.StateObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: SearchState.StateObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers() {
        // The version rises even with no observers. Observers are called on a copy of the list, so
        // one can add or remove observers while being notified.
        version++
        observers.toList().forEach { it.onStateChanged(this) }
    }

    private fun changed() {
        // With notifying off the change is silent and the version stays the same until
        // notifyObservers is called.
        if (isNotifyingEnabled) notifyObservers()
    }

    /**
     * Every assignment notifies, even one that stores the value already held.
     */
    override var tripType: Int = 1
        set(value) { field = value; changed() }
    override var departureCodes: List<String> = emptyList()
        set(value) { field = value; changed() }
    override var destinationCodes: List<String> = emptyList()
        set(value) { field = value; changed() }
    override var isMultiRoomEnabled: Boolean = false
        set(value) { field = value; changed() }
    override var departureDateFrom: DateTime? = null
        set(value) { field = value; changed() }
    override var departureDateTo: DateTime? = null
        set(value) { field = value; changed() }
    override var duration: SearchDurationData? = null
        set(value) { field = value; changed() }
    /**
     * The defaults are 2 adults and 0 children.
     */
    override var adultsCount: Int = 2
        set(value) { field = value; changed() }
    override var childrenCount: Int = 0
        set(value) { field = value; changed() }
    override var hotelCode: String? = null
        set(value) { field = value; changed() }
    override var filters: List<Filter> = emptyList()
        set(value) { field = value; changed() }
    override var lastShownCalendarTab: Int = 0
        set(value) { field = value; changed() }
    override var childrenBirthDates: List<DateTime> = emptyList()
        set(value) { field = value; changed() }
    override var occupancies: List<Occupancy> = emptyList()
        set(value) { field = value; changed() }
    override var isPromotedOffer: Boolean = false
        set(value) { field = value; changed() }
    override var promotedOfferId: String? = null
        set(value) { field = value; changed() }
    override var findOtherOffersForHeader: String? = null
        set(value) { field = value; changed() }
    override var sortOptionCode: String = ""
        set(value) { field = value; changed() }
}
