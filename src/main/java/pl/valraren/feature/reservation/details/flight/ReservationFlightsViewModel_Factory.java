/*
 * Builds ReservationFlightsViewModel instances for Dagger from four Providers: the MVI config, the
 * flights mapper, the flight-fetching use case and the offline message mapper. The constructor or
 * create stores the providers. get() then pulls one value from each and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package pl.valraren.feature.reservation.details.flight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.reservation.flight.FetchReservationFlightsUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReservationFlightsViewModel_Factory implements Factory<ReservationFlightsViewModel> {
    private final Provider<MviConfig> mviConfigProvider;

    private final Provider<ReservationFlightsMapper> reservationFlightsMapperProvider;

    private final Provider<FetchReservationFlightsUseCase> fetchReservationFlightsUseCaseProvider;

    private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

    public ReservationFlightsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
            Provider<ReservationFlightsMapper> reservationFlightsMapperProvider,
            Provider<FetchReservationFlightsUseCase> fetchReservationFlightsUseCaseProvider,
            Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider) {
        this.mviConfigProvider = mviConfigProvider;
        this.reservationFlightsMapperProvider = reservationFlightsMapperProvider;
        this.fetchReservationFlightsUseCaseProvider = fetchReservationFlightsUseCaseProvider;
        this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    }

    @Override
    public ReservationFlightsViewModel get() {
        // The providers are read in the view model constructor's argument order. Each get() may
        // build new dependencies unless their bindings are scoped, and an exception from any
        // provider leaves no view model built.
        return newInstance(mviConfigProvider.get(), reservationFlightsMapperProvider.get(), fetchReservationFlightsUseCaseProvider.get(), reservationOfflineMessageMapperProvider.get());
    }

    public static ReservationFlightsViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
            Provider<ReservationFlightsMapper> reservationFlightsMapperProvider,
            Provider<FetchReservationFlightsUseCase> fetchReservationFlightsUseCaseProvider,
            Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider) {
        // Equivalent to calling the constructor and does no checks, so a null provider only fails
        // later, when get() calls it.
        return new ReservationFlightsViewModel_Factory(mviConfigProvider, reservationFlightsMapperProvider, fetchReservationFlightsUseCaseProvider, reservationOfflineMessageMapperProvider);
    }

    public static ReservationFlightsViewModel newInstance(MviConfig mviConfig, ReservationFlightsMapper reservationFlightsMapper,
            FetchReservationFlightsUseCase fetchReservationFlightsUseCase,
            ReservationOfflineMessageMapper reservationOfflineMessageMapper) {
        // Builds one view model from ready values with no Provider involved, so code that already
        // holds the four dependencies can skip the factory object. The arguments are passed in the
        // constructor's order.
        return new ReservationFlightsViewModel(mviConfig, reservationFlightsMapper, fetchReservationFlightsUseCase, reservationOfflineMessageMapper);
    }
}
