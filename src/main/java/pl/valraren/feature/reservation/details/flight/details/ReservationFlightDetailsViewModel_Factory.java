/*
 * Produces ReservationFlightDetailsViewModel instances for Dagger from three Providers: the MVI
 * config, the use case that gets one reservation flight, and the details mapper. get() reads each
 * provider once and passes the values to newInstance, which calls the view model constructor.
 * Nothing is kept between calls, so each get() gives a separate view model with whatever
 * dependencies the providers return at that moment.
 */
package pl.valraren.feature.reservation.details.flight.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.reservation.flight.GetReservationFlightUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReservationFlightDetailsViewModel_Factory implements Factory<ReservationFlightDetailsViewModel> {
    private final Provider<MviConfig> mviConfigProvider;

    private final Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider;

    private final Provider<ReservationFlightDetailsMapper> reservationFlightDetailsMapperProvider;

    public ReservationFlightDetailsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
            Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider,
            Provider<ReservationFlightDetailsMapper> reservationFlightDetailsMapperProvider) {
        this.mviConfigProvider = mviConfigProvider;
        this.getReservationFlightUseCaseProvider = getReservationFlightUseCaseProvider;
        this.reservationFlightDetailsMapperProvider = reservationFlightDetailsMapperProvider;
    }

    @Override
    public ReservationFlightDetailsViewModel get() {
        // Providers are called in constructor order: config, use case, then mapper. A failure in
        // any of them propagates out of get() and no view model is created.
        return newInstance(mviConfigProvider.get(), getReservationFlightUseCaseProvider.get(), reservationFlightDetailsMapperProvider.get());
    }

    public static ReservationFlightDetailsViewModel_Factory create(
            Provider<MviConfig> mviConfigProvider,
            Provider<GetReservationFlightUseCase> getReservationFlightUseCaseProvider,
            Provider<ReservationFlightDetailsMapper> reservationFlightDetailsMapperProvider) {
        return new ReservationFlightDetailsViewModel_Factory(mviConfigProvider, getReservationFlightUseCaseProvider, reservationFlightDetailsMapperProvider);
    }

    public static ReservationFlightDetailsViewModel newInstance(MviConfig mviConfig,
            GetReservationFlightUseCase getReservationFlightUseCase,
            ReservationFlightDetailsMapper reservationFlightDetailsMapper) {
        // Lets callers that already hold the three dependencies build a view model directly,
        // without the Provider indirection.
        return new ReservationFlightDetailsViewModel(mviConfig, getReservationFlightUseCase, reservationFlightDetailsMapper);
    }
}
