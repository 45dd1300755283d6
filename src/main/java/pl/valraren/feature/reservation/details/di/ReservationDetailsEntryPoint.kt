/*
 * Makes the reservation-details use cases bound in FeatureComponent reachable from outside that
 * component. Hilt installs this interface on FeatureComponent, and ReservationDetailsModule reads
 * each use case through it for view models.
 */
package pl.valraren.feature.reservation.details.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.documents.FetchReservationTravelDocumentsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.flight.FetchReservationFlightsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.payment.FetchReservationPaymentUseCase

@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface ReservationDetailsEntryPoint {

    /**
     * Each accessor returns the binding FeatureComponent holds for its type, so any scoping comes
     * from that binding.
     */
    fun fetchReservationDetailsUseCase(): FetchReservationDetailsUseCase

    fun fetchReservationFlightsUseCase(): FetchReservationFlightsUseCase

    fun fetchReservationPaymentUseCase(): FetchReservationPaymentUseCase

    fun fetchReservationTravelDocumentsUseCase(): FetchReservationTravelDocumentsUseCase

    fun getReservationFlightUseCase(): GetReservationFlightUseCase
}
