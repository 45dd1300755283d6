/*
 * Creates FacultativeTripsRepository objects from a CheckoutApi, a MyTuiSecuredApi and a String
 * image format. Each get() asks all three providers in that order and passes the values to
 * newInstance. A Singleton scope is recorded, but get() itself builds a new repository on every
 * call, so any caching has to come from outside this factory.
 */
package pl.valraren.app.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.CheckoutApi;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FacultativeTripsRepository_Factory implements Factory<FacultativeTripsRepository> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  /**
   * A plain String provider, so the value it supplies comes from whichever binding provides this
   * String, not from a type unique to this factory.
   */
  private final Provider<String> imageFormatProvider;

  public FacultativeTripsRepository_Factory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<String> imageFormatProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.imageFormatProvider = imageFormatProvider;
  }

  @Override
  public FacultativeTripsRepository get() {
    // Arguments are resolved in order: checkout API, secured API, image format. If one provider
    // throws, the providers after it are not called.
    return newInstance(checkoutApiProvider.get(), myTuiSecuredApiProvider.get(), imageFormatProvider.get());
  }

  public static FacultativeTripsRepository_Factory create(
      Provider<CheckoutApi> checkoutApiProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<String> imageFormatProvider) {
    return new FacultativeTripsRepository_Factory(checkoutApiProvider, myTuiSecuredApiProvider, imageFormatProvider);
  }

  public static FacultativeTripsRepository newInstance(CheckoutApi checkoutApi,
      MyTuiSecuredApi myTuiSecuredApi, String imageFormat) {
    return new FacultativeTripsRepository(checkoutApi, myTuiSecuredApi, imageFormat);
  }
}
