/*
 * Builds ReservationHomepageRemoteDataSource objects for Dagger from a single MyTuiSecuredApi
 * provider. create and the constructor store the provider, get() fetches an API instance from it,
 * and newInstance passes that to the data source constructor.
 */
package pl.valraren.library.repositories.data.datasource.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationHomepageRemoteDataSource_Factory implements Factory<ReservationHomepageRemoteDataSource> {
  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  public ReservationHomepageRemoteDataSource_Factory(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  @Override
  public ReservationHomepageRemoteDataSource get() {
    // No instance is kept, so each call fetches the API again and constructs a separate data
    // source.
    return newInstance(myTuiSecuredApiProvider.get());
  }

  public static ReservationHomepageRemoteDataSource_Factory create(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new ReservationHomepageRemoteDataSource_Factory(myTuiSecuredApiProvider);
  }

  // Accepts an API instance directly, for callers that have no provider.
  public static ReservationHomepageRemoteDataSource newInstance(
      MyTuiSecuredApi myTuiSecuredApi) {
    return new ReservationHomepageRemoteDataSource(myTuiSecuredApi);
  }
}
