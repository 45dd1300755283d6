/*
 * Declares the store for what the user picks during checkout. It holds the booking person,
 * confirmations, participants keyed by person reference and facultative trips keyed by activity
 * UUID. It also holds the payment method, flight seats per flight type, all-inclusive variant ids
 * and the seat-selection state. Most saves have a matching getter. Seats are kept twice per flight
 * type, as selected and as pending. clearPendingSelectedSeats clears the pending set, and
 * clearCache clears the cache.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

interface CheckoutUserCartRepository {

    suspend fun saveBookingPerson(bookingPerson: BookingPerson)

    suspend fun saveSelectedConfirmations(confirmations: List<String>)

    /**
     * Participants are saved under personRef, but getParticipants returns them as a plain list
     * without those keys.
     */
    suspend fun saveParticipant(personRef: String, participant: Participant)

    suspend fun saveSelectedFacultativeTrip(activityUuid: String, trip: SelectedFacultativeTrip )

    suspend fun saveSelectedPaymentMethod(paymentMethod: SelectedPaymentMethod)

    suspend fun getBookingPerson(): BookingPerson

    suspend fun getSelectedConfirmations(): List<String>

    suspend fun getParticipants(): List<Participant>

    suspend fun getSelectedFacultativeTrips(): List<SelectedFacultativeTrip>

    suspend fun getSelectedPaymentMethod(): SelectedPaymentMethod

    /**
     * Takes the same activityUuid that saveSelectedFacultativeTrip used as the trip's key.
     */
    suspend fun removeSelectedFacultativeTrip(activityUuid: String)

    suspend fun saveSelectedFlightSeats(flightType: SeatsMap.FlightType, selectedFlightSeats: List<String> )

    /**
     * Pending seats are held apart from the selected seats that saveSelectedFlightSeats stores for
     * the same flight type.
     */
    suspend fun savePendingSelectedSeats(flightType: SeatsMap.FlightType, selectedFlightSeats: List<String> )

    /**
     * Takes one id, while getAvailableAllInclusiveVariantIds returns a list and
     * clearAvailableAllInclusiveVariantIds clears them.
     */
    suspend fun saveAvailableAllInclusiveVariantId(variantId: String)

    suspend fun saveFlightSeatsSelectionState(state: FlightSeatsSelectionState)

    suspend fun getAvailableAllInclusiveVariantIds(): List<String>

    suspend fun getSelectedFlightSeats(flightType: SeatsMap.FlightType): List<String>

    suspend fun getFlightSeatsSelectionState(): FlightSeatsSelectionState

    suspend fun getPendingSelectedSeats(flightType: SeatsMap.FlightType): List<String>

    suspend fun clearAvailableAllInclusiveVariantIds()

    suspend fun clearPendingSelectedSeats()

    suspend fun clearCache()
}
