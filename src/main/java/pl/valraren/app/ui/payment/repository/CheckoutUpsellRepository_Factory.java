/*
 * Supplies CheckoutUpsellRepository instances by pulling an API client, an image format string and
 * a trips repository from three providers and passing them to the constructor in that order. Every
 * get() resolves all three and builds a new repository, so the factory holds no instance itself.
 * The Singleton scope metadata records the scope, and keeping one shared instance is left to
 * whatever holds this factory.
 */
package pl.valraren.app.ui.payment.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.repositories.FacultativeTripsRepository;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

/**
 * The Named qualifier metadata records that one injected dependency is told apart by a
 * javax.inject.Named qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutUpsellRepository_Factory implements Factory<CheckoutUpsellRepository> {
  private final Provider<MyTuiSecuredApi> myTuiApiProvider;

  private final Provider<String> imageFormatProvider;

  private final Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider;

  public CheckoutUpsellRepository_Factory(Provider<MyTuiSecuredApi> myTuiApiProvider,
      Provider<String> imageFormatProvider,
      Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider) {
    this.myTuiApiProvider = myTuiApiProvider;
    this.imageFormatProvider = imageFormatProvider;
    this.facultativeTripsRepositoryProvider = facultativeTripsRepositoryProvider;
  }

  @Override
  public CheckoutUpsellRepository get() {
    // Argument order must match the constructor: API client, image format, then trips repository.
    return newInstance(myTuiApiProvider.get(), imageFormatProvider.get(), facultativeTripsRepositoryProvider.get());
  }

  public static CheckoutUpsellRepository_Factory create(Provider<MyTuiSecuredApi> myTuiApiProvider,
      Provider<String> imageFormatProvider,
      Provider<FacultativeTripsRepository> facultativeTripsRepositoryProvider) {
    return new CheckoutUpsellRepository_Factory(myTuiApiProvider, imageFormatProvider, facultativeTripsRepositoryProvider);
  }

  public static CheckoutUpsellRepository newInstance(MyTuiSecuredApi myTuiApi,
      String imageFormat, FacultativeTripsRepository facultativeTripsRepository) {
    return new CheckoutUpsellRepository(myTuiApi, imageFormat, facultativeTripsRepository);
  }
}
