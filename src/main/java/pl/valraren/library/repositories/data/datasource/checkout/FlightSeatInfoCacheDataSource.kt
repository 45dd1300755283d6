/*
 * Tracks the seats chosen for each flight type, plus a selection state that is stored apart from
 * the seat lists.
 */
package pl.valraren.library.repositories.data.datasource.checkout

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

@Singleton
class FlightSeatInfoCacheDataSource @Inject constructor() {

    private val flightSeatsCache: Cache<SeatsMap.FlightType, List<String>> = InMemoryCache()
    /**
     * Starts as WAITING_FOR_SELECTION and changes only through saveFlightSeatsSelectionState or
     * clearCache; caching seats leaves it untouched, so callers must update the state themselves.
     */
    private var flightSeatsSelectionState = FlightSeatsSelectionState.WAITING_FOR_SELECTION

    fun getFlightSeatsSelectionState() = flightSeatsSelectionState

    fun cacheFlightSeats(flightType: SeatsMap.FlightType, selectedFlightSeats: List<String>) {
        flightSeatsCache.set(flightType, selectedFlightSeats)
    }

    /**
     * Resets the state as well as the seats, so after a clear this instance matches a freshly
     * created one.
     */
    fun clearCache() {
        flightSeatsCache.clear()
        saveFlightSeatsSelectionState(FlightSeatsSelectionState.WAITING_FOR_SELECTION)
    }

    fun getSelectedFlightSeats(flightType: SeatsMap.FlightType): List<String> =
        flightSeatsCache.get(flightType)

    fun saveFlightSeatsSelectionState(state: FlightSeatsSelectionState) {
        flightSeatsSelectionState = state
    }

    enum class FlightSeatsSelectionState {
        WAITING_FOR_SELECTION,
        SKIP_SELECTION,
        SELECTED,
        RESIGNED
    }

}
