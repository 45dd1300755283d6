/*
 * Keeps the checkout cart's user choices (booking person, participants, facultative trips, payment
 * method, confirmations, all-inclusive variant ids and flight seats) by handing each call straight
 * to one injected cache data source, with no logic of its own. Reads and writes for one kind of
 * data always go to the same source, so a get method reads from the source its matching save
 * method wrote to. Seats are held in two sources: confirmed seats and the selection state in the
 * flight seat info source, and pending seats in a separate one, both keyed by flight type.
 * clearCache is the only method that empties every source at once.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.CheckoutUserCartRepository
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

/**
 * The cart id source is used only by clearCache; no other method here reads from it or writes to
 * it.
 */
internal class CheckoutUserCartRepositoryImpl @Inject constructor(
    private val checkoutCartIdCacheDataSource: CheckoutCartIdCacheDataSource,
    private val allInclusiveAvailableVariantsCacheDataSource: AllInclusiveAvailableVariantsCacheDataSource,
    private val bookingPersonCacheDataSource: BookingPersonCacheDataSource,
    private val participantsCacheDataSource: ParticipantsCacheDataSource,
    private val selectedFacultativeTripsCacheDataSource: SelectedFacultativeTripsCacheDataSource,
    private val selectedPaymentMethodCacheDataSource: SelectedPaymentMethodCacheDataSource,
    private val selectedConfirmationsCacheDataSource: SelectedConfirmationsCacheDataSource,
    private val flightSeatInfoCacheDataSource: FlightSeatInfoCacheDataSource,
    private val pendingSelectedSeatsCacheDataSource: PendingSelectedSeatsCacheDataSource
) : CheckoutUserCartRepository {

    override suspend fun saveBookingPerson(bookingPerson: BookingPerson) =
        bookingPersonCacheDataSource.cache(bookingPerson)

    override suspend fun saveSelectedConfirmations(confirmations: List<String>) =
        selectedConfirmationsCacheDataSource.cache(confirmations)

    /**
     * Participants are saved under a personRef key, while getParticipants reads them back as one
     * list without the keys.
     */
    override suspend fun saveParticipant(personRef: String, participant: Participant) =
        participantsCacheDataSource.cache(personRef, participant)

    /**
     * Trips are saved under activityUuid, the same key removeSelectedFacultativeTrip takes to drop
     * one.
     */
    override suspend fun saveSelectedFacultativeTrip(
        activityUuid: String,
        trip: SelectedFacultativeTrip
    ) =
        selectedFacultativeTripsCacheDataSource.cache(activityUuid, trip)

    override suspend fun saveSelectedPaymentMethod(paymentMethod: SelectedPaymentMethod) =
        selectedPaymentMethodCacheDataSource.cache(paymentMethod)

    override suspend fun getBookingPerson(): BookingPerson =
        bookingPersonCacheDataSource.getBookingPerson()

    override suspend fun getSelectedConfirmations(): List<String> =
        selectedConfirmationsCacheDataSource.getSelectedConfirmations()

    override suspend fun getParticipants(): List<Participant> =
        participantsCacheDataSource.getParticipants()

    override suspend fun getSelectedFacultativeTrips(): List<SelectedFacultativeTrip> =
        selectedFacultativeTripsCacheDataSource.getFacultativeTrips()

    override suspend fun getSelectedPaymentMethod(): SelectedPaymentMethod =
        selectedPaymentMethodCacheDataSource.getSelectedPaymentMethod()

    override suspend fun removeSelectedFacultativeTrip(activityUuid: String) =
        selectedFacultativeTripsCacheDataSource.remove(activityUuid)

    /**
     * Writes the confirmed seat list for one flight type; pending seats for that type live in
     * another source and are not touched here.
     */
    override suspend fun saveSelectedFlightSeats(
        flightType: SeatsMap.FlightType,
        selectedFlightSeats: List<String>
    ) = flightSeatInfoCacheDataSource.cacheFlightSeats(flightType, selectedFlightSeats)

    /**
     * Pending seats have their own source, so clearPendingSelectedSeats can drop them without
     * losing the confirmed seats written by saveSelectedFlightSeats.
     */
    override suspend fun savePendingSelectedSeats(
        flightType: SeatsMap.FlightType,
        selectedFlightSeats: List<String>
    ) = pendingSelectedSeatsCacheDataSource.cachePendingSelectedSeats(
        flightType,
        selectedFlightSeats
    )

    override suspend fun saveAvailableAllInclusiveVariantId(variantId: String) =
        allInclusiveAvailableVariantsCacheDataSource.cache(variantId)

    /**
     * The selection state goes to the same source as the confirmed seats, not to the pending seat
     * source.
     */
    override suspend fun saveFlightSeatsSelectionState(state: FlightSeatsSelectionState) =
        flightSeatInfoCacheDataSource.saveFlightSeatsSelectionState(state)

    override suspend fun getAvailableAllInclusiveVariantIds(): List<String> =
        allInclusiveAvailableVariantsCacheDataSource.getAvailableAllInclusiveIds()

    /**
     * Reads the confirmed seats for the given flight type, while getPendingSelectedSeats reads the
     * pending ones for that type.
     */
    override suspend fun getSelectedFlightSeats(flightType: SeatsMap.FlightType): List<String> =
        flightSeatInfoCacheDataSource.getSelectedFlightSeats(flightType)

    override suspend fun getFlightSeatsSelectionState(): FlightSeatsSelectionState =
        flightSeatInfoCacheDataSource.getFlightSeatsSelectionState()

    override suspend fun getPendingSelectedSeats(flightType: SeatsMap.FlightType): List<String> =
        pendingSelectedSeatsCacheDataSource.getPendingSelectedSeats(flightType)

    /**
     * Empties only the all-inclusive variant ids, which clearCache also does along with everything
     * else.
     */
    override suspend fun clearAvailableAllInclusiveVariantIds() =
        allInclusiveAvailableVariantsCacheDataSource.clearCache()

    /**
     * Empties only the pending seats, leaving the confirmed seats and selection state in
     * flightSeatInfoCacheDataSource.
     */
    override suspend fun clearPendingSelectedSeats() =
        pendingSelectedSeatsCacheDataSource.clearCache()

    /**
     * Clears all nine sources one after another in this order, with no catch. If one clearCache
     * call throws, the sources after it in the list are left as they were.
     */
    override suspend fun clearCache() {
        checkoutCartIdCacheDataSource.clearCache()
        allInclusiveAvailableVariantsCacheDataSource.clearCache()
        bookingPersonCacheDataSource.clearCache()
        participantsCacheDataSource.clearCache()
        selectedFacultativeTripsCacheDataSource.clearCache()
        selectedPaymentMethodCacheDataSource.clearCache()
        selectedConfirmationsCacheDataSource.clearCache()
        flightSeatInfoCacheDataSource.clearCache()
        pendingSelectedSeatsCacheDataSource.clearCache()
    }
}
