/*
 * Builds FacultativeTripDetailsViewModel objects from a FacultativeTripsRepository and a
 * FacultativeTripHolder. get reads both Providers each time and forwards the values to the
 * constructor through newInstance, so each call yields a new view model. Whether view models share
 * a repository or holder depends on how those Providers are bound.
 */
package pl.valraren.app.ui.facultative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.repositories.FacultativeTripsRepository;
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacultativeTripDetailsViewModel_Factory implements Factory<FacultativeTripDetailsViewModel> {
  private final Provider<FacultativeTripsRepository> repoProvider;

  private final Provider<FacultativeTripHolder> tripHolderProvider;

  public FacultativeTripDetailsViewModel_Factory(Provider<FacultativeTripsRepository> repoProvider,
      Provider<FacultativeTripHolder> tripHolderProvider) {
    this.repoProvider = repoProvider;
    this.tripHolderProvider = tripHolderProvider;
  }

  @Override
  public FacultativeTripDetailsViewModel get() {
    return newInstance(repoProvider.get(), tripHolderProvider.get());
  }

  public static FacultativeTripDetailsViewModel_Factory create(
      Provider<FacultativeTripsRepository> repoProvider,
      Provider<FacultativeTripHolder> tripHolderProvider) {
    return new FacultativeTripDetailsViewModel_Factory(repoProvider, tripHolderProvider);
  }

  /**
   * Repository comes before trip holder, matching the view model constructor's parameter order.
   */
  public static FacultativeTripDetailsViewModel newInstance(FacultativeTripsRepository repo,
      FacultativeTripHolder tripHolder) {
    return new FacultativeTripDetailsViewModel(repo, tripHolder);
  }
}
