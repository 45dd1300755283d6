/*
 * Builds MyTuiUpsellsRepository objects from a MyTuiSecuredApi, a String image format and a
 * FacultativeTripsRepository. The constructor stores all three providers, and get() resolves them
 * in that order before calling newInstance. Resolving the FacultativeTripsRepository provider can
 * itself require another secured API and image format, so one get() here may pull those dependency
 * types twice.
 */
package pl.valraren.app.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyTuiUpsellsRepository_Factory implements Factory<MyTuiUpsellsRepository> {
  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<String> imageFormatProvider;

  /**
   * Because a provider is held instead of a repository, the facultative trips repository is built
   * or fetched only when get() runs.
   */
  private final Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider;

  public MyTuiUpsellsRepository_Factory(Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<String> imageFormatProvider,
      Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider) {
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.imageFormatProvider = imageFormatProvider;
    this.facultativeTripsRepositoryProvider = facultativeTripsRepositoryProvider;
  }

  @Override
  public MyTuiUpsellsRepository get() {
    // The facultative trips repository is requested last, so a failure in the API or image-format
    // provider stops it from being built.
    return newInstance(myTuiSecuredApiProvider.get(), imageFormatProvider.get(), facultativeTripsRepositoryProvider.get());
  }

  public static MyTuiUpsellsRepository_Factory create(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider, Provider<String> imageFormatProvider,
      Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider) {
    return new MyTuiUpsellsRepository_Factory(myTuiSecuredApiProvider, imageFormatProvider, facultativeTripsRepositoryProvider);
  }

  /**
   * Uses values the caller has already resolved, so the caller chooses whether the facultative
   * trips repository passed in is shared or new.
   */
  public static MyTuiUpsellsRepository newInstance(MyTuiSecuredApi myTuiSecuredApi,
      String imageFormat, FacultativeTripsRepository facultativeTripsRepository) {
    return new MyTuiUpsellsRepository(myTuiSecuredApi, imageFormat, facultativeTripsRepository);
  }
}
