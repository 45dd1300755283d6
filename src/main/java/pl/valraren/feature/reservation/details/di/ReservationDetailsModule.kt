/*
 * Passes use cases from the feature component into ViewModelComponent, so Hilt view models can
 * inject them directly. Each provider takes the injected FeatureComponentManager, looks up
 * ReservationDetailsEntryPoint on it with EntryPoints.get and returns the result of one accessor.
 * The lookup works only if the manager is a Hilt generated component or component manager that
 * carries this entry point. Otherwise injection fails at runtime.
 */
package pl.valraren.feature.reservation.details.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.documents.FetchReservationTravelDocumentsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.flight.FetchReservationFlightsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.payment.FetchReservationPaymentUseCase

/**
 * Installed in ViewModelComponent, so these bindings are visible only to view-model-scoped
 * injection and the classes built within it.
 */
@InstallIn(ViewModelComponent::class)
@Module
object ReservationDetailsModule {

    /**
     * No scope annotation, so every injection repeats the entry-point lookup. Whether the returned
     * use case is shared depends on its binding in FeatureComponent.
     */
    @Provides
    fun provideFetchReservationDetailsUseCase(
        featureComponentManager: FeatureComponentManager
    ): FetchReservationDetailsUseCase =
        EntryPoints.get(
            featureComponentManager,
            ReservationDetailsEntryPoint::class.java
        ).fetchReservationDetailsUseCase()

    @Provides
    fun provideFetchReservationFlightsUseCase(
        featureComponentManager: FeatureComponentManager
    ): FetchReservationFlightsUseCase =
        EntryPoints.get(
            featureComponentManager,
            ReservationDetailsEntryPoint::class.java
        ).fetchReservationFlightsUseCase()

    @Provides
    fun provideFetchReservationPaymentUseCase(
        featureComponentManager: FeatureComponentManager
    ): FetchReservationPaymentUseCase =
        EntryPoints.get(
            featureComponentManager,
            ReservationDetailsEntryPoint::class.java
        ).fetchReservationPaymentUseCase()

    @Provides
    fun provideFetchReservationTravelDocumentsUseCase(
        featureComponentManager: FeatureComponentManager
    ): FetchReservationTravelDocumentsUseCase =
        EntryPoints.get(
            featureComponentManager,
            ReservationDetailsEntryPoint::class.java
        ).fetchReservationTravelDocumentsUseCase()

    /**
     * Every accessor on ReservationDetailsEntryPoint has a matching provider here. A new accessor
     * needs its own provider before view models can inject that type.
     */
    @Provides
    fun provideGetReservationFlightUseCase(
        featureComponentManager: FeatureComponentManager
    ): GetReservationFlightUseCase =
        EntryPoints.get(
            featureComponentManager,
            ReservationDetailsEntryPoint::class.java
        ).getReservationFlightUseCase()
}
