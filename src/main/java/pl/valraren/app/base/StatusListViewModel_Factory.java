/*
 * Creates StatusListViewModel objects through constructor injection and then runs the
 * BaseMyTuiViewModel initialization step. get takes a ReservationDetailsRepository and a
 * NetworkSwitchStateRepository from their providers, builds the view model with newInstance, and
 * then calls initNetworkObserver on it. The constructor must finish before the observer starts,
 * because the observer runs on the finished object.
 */
package pl.valraren.app.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.repositories.NetworkSwitchStateRepository;
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusListViewModel_Factory implements Factory<StatusListViewModel> {
  private final Provider<ReservationDetailsRepository> reservationRepositoryProvider;

  private final Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider;

  public StatusListViewModel_Factory(
      Provider<ReservationDetailsRepository> reservationRepositoryProvider,
      Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.networkSwitchStateRepositoryProvider = networkSwitchStateRepositoryProvider;
  }

  @Override
  public StatusListViewModel get() {
    // Each call builds a new view model. Both repositories are fetched before construction, in the
    // same order as the constructor's parameters.
    StatusListViewModel instance = newInstance(reservationRepositoryProvider.get(), networkSwitchStateRepositoryProvider.get());
    // This runs after the constructor so that initNetworkObserver sees a fully built object.
    // Without it, views created through this factory would never start observing the network.
    BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver(instance);
    return instance;
  }

  public static StatusListViewModel_Factory create(
      Provider<ReservationDetailsRepository> reservationRepositoryProvider,
      Provider<NetworkSwitchStateRepository> networkSwitchStateRepositoryProvider) {
    return new StatusListViewModel_Factory(reservationRepositoryProvider, networkSwitchStateRepositoryProvider);
  }

  /**
   * This only calls the constructor and skips the initNetworkObserver step, so it is not the same
   * as get().
   */
  public static StatusListViewModel newInstance(
      ReservationDetailsRepository reservationRepository,
      NetworkSwitchStateRepository networkSwitchStateRepository) {
    return new StatusListViewModel(reservationRepository, networkSwitchStateRepository);
  }
}
