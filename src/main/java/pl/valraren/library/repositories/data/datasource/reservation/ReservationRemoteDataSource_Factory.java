/*
 * Builds ReservationRemoteDataSource objects for Dagger from providers of a MyTuiSecuredApi, a
 * ReservationApi and an image format String. The constructor and create only hold the providers.
 * get() later pulls one value from each, in argument order, and newInstance passes them to the
 * data source constructor, producing a new object per call.
 */
package pl.valraren.library.repositories.data.datasource.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;
import pl.valraren.library.repositories.data.api.ReservationApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("pl.valraren.library.di.qualifier.HotelImageFormat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationRemoteDataSource_Factory implements Factory<ReservationRemoteDataSource> {
  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<ReservationApi> reservationApiProvider;

  // Supplies the image format String given to the data source as its last constructor argument.
  private final Provider<String> imageFormatProvider;

  public ReservationRemoteDataSource_Factory(Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<ReservationApi> reservationApiProvider, Provider<String> imageFormatProvider) {
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.reservationApiProvider = reservationApiProvider;
    this.imageFormatProvider = imageFormatProvider;
  }

  @Override
  public ReservationRemoteDataSource get() {
    return newInstance(myTuiSecuredApiProvider.get(), reservationApiProvider.get(), imageFormatProvider.get());
  }

  public static ReservationRemoteDataSource_Factory create(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<ReservationApi> reservationApiProvider, Provider<String> imageFormatProvider) {
    return new ReservationRemoteDataSource_Factory(myTuiSecuredApiProvider, reservationApiProvider, imageFormatProvider);
  }

  // Skips the providers entirely, constructing the data source from values already at hand.
  public static ReservationRemoteDataSource newInstance(MyTuiSecuredApi myTuiSecuredApi,
      ReservationApi reservationApi, String imageFormat) {
    return new ReservationRemoteDataSource(myTuiSecuredApi, reservationApi, imageFormat);
  }
}
