/*
 * Builds ReservationDetailsRemoteDataSource objects for Dagger from providers of a
 * MyTuiSecuredApi, a PaymentApi and an image format String. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor. Nothing is cached, so each
 * call builds a new object.
 */
package pl.valraren.library.repositories.data.datasource.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;
import pl.valraren.library.repositories.data.api.PaymentApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.di.qualifier.HotelImageFormat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsRemoteDataSource_Factory implements Factory<ReservationDetailsRemoteDataSource> {
  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  // Yields the image format String passed to the data source as its third constructor argument.
  private final Provider<String> imageFormatProvider;

  public ReservationDetailsRemoteDataSource_Factory(Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<String> imageFormatProvider) {
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.imageFormatProvider = imageFormatProvider;
  }

  @Override
  public ReservationDetailsRemoteDataSource get() {
    // Queries both API providers before the image format provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(myTuiSecuredApiProvider.get(), paymentApiProvider.get(), imageFormatProvider.get());
  }

  public static ReservationDetailsRemoteDataSource_Factory create(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<String> imageFormatProvider) {
    return new ReservationDetailsRemoteDataSource_Factory(myTuiSecuredApiProvider, paymentApiProvider, imageFormatProvider);
  }

  public static ReservationDetailsRemoteDataSource newInstance(MyTuiSecuredApi myTuiSecuredApi,
      PaymentApi paymentApi, String imageFormat) {
    return new ReservationDetailsRemoteDataSource(myTuiSecuredApi, paymentApi, imageFormat);
  }
}
