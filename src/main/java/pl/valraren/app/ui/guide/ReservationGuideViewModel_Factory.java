/*
 * Builds ReservationGuideViewModel instances for Dagger from a single reservation details
 * repository provider. It carries no scope, so a new view model is made on every request.
 */
package pl.valraren.app.ui.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationGuideViewModel_Factory implements Factory<ReservationGuideViewModel> {
  private final Provider<ReservationDetailsRepository> repoProvider;

  public ReservationGuideViewModel_Factory(Provider<ReservationDetailsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReservationGuideViewModel get() {
    // The repository is fetched from its provider at each get, so whether view models share one
    // repository depends on that provider's binding.
    return newInstance(repoProvider.get());
  }

  public static ReservationGuideViewModel_Factory create(
      Provider<ReservationDetailsRepository> repoProvider) {
    return new ReservationGuideViewModel_Factory(repoProvider);
  }

  public static ReservationGuideViewModel newInstance(ReservationDetailsRepository repo) {
    return new ReservationGuideViewModel(repo);
  }
}
