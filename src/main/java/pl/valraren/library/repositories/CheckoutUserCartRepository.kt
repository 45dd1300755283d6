package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.checkout.AllInclusiveAvailableVariantsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.BookingPersonCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.CheckoutCartIdCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState
import pl.valraren.library.repositories.data.datasource.checkout.ParticipantsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.PendingSelectedSeatsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.SelectedConfirmationsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.SelectedFacultativeTripsCacheDataSource
import pl.valraren.library.repositories.data.datasource.checkout.SelectedPaymentMethodCacheDataSource
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod

interface CheckoutUserCartRepository {

    suspend fun saveBookingPerson(bookingPerson: BookingPerson): Nothing // TODO_RETURN

    suspend fun saveSelectedConfirmations(confirmations: List<String>): Nothing // TODO_RETURN

    suspend fun saveParticipant(personRef: String, participant: Participant): Nothing // TODO_RETURN

    suspend fun saveSelectedFacultativeTrip(activityUuid: String, trip: SelectedFacultativeTrip ): Nothing // TODO_RETURN

    suspend fun saveSelectedPaymentMethod(paymentMethod: SelectedPaymentMethod): Nothing // TODO_RETURN

    suspend fun getBookingPerson(): BookingPerson?

    suspend fun getSelectedConfirmations(): List<String>

    suspend fun getParticipants(): List<Participant>

    suspend fun getSelectedFacultativeTrips(): List<SelectedFacultativeTrip>

    suspend fun getSelectedPaymentMethod(): SelectedPaymentMethod?

    suspend fun removeSelectedFacultativeTrip(activityUuid: String): Nothing // TODO_RETURN

    suspend fun saveSelectedFlightSeats(flightType: SeatsMap.FlightType, selectedFlightSeats: List<String> ): Nothing // TODO_RETURN

    suspend fun savePendingSelectedSeats(flightType: SeatsMap.FlightType, selectedFlightSeats: List<String> ): Nothing // TODO_RETURN

    suspend fun saveAvailableAllInclusiveVariantId(variantId: String): Nothing // TODO_RETURN

    suspend fun saveFlightSeatsSelectionState(state: FlightSeatsSelectionState): Nothing // TODO_RETURN

    suspend fun getAvailableAllInclusiveVariantIds(): List<String>

    suspend fun getSelectedFlightSeats(flightType: SeatsMap.FlightType): List<String>

    suspend fun getFlightSeatsSelectionState(): FlightSeatsSelectionState?

    suspend fun getPendingSelectedSeats(flightType: SeatsMap.FlightType): List<String>

    suspend fun clearAvailableAllInclusiveVariantIds(): Nothing // TODO_RETURN

    suspend fun clearPendingSelectedSeats(): Nothing // TODO_RETURN

    suspend fun clearCache()
}
