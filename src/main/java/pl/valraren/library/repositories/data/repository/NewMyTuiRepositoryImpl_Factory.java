/*
 * Supplies NewMyTuiRepositoryImpl instances through Dagger's Factory interface, holding providers
 * for a DocumentsRemoteDataSource and a ReservationRemoteDataSource. The providers are stored at
 * construction and queried only inside get(). get() passes the two resolved sources to
 * newInstance(), which creates a fresh repository each time.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.documents.DocumentsRemoteDataSource;
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMyTuiRepositoryImpl_Factory implements Factory<NewMyTuiRepositoryImpl> {
  // Stored as given without a null check; a null provider fails with a NullPointerException only
  // when get() calls it.
  private final Provider<DocumentsRemoteDataSource> documentsDataRemoteProvider;

  private final Provider<ReservationRemoteDataSource> reservationDataSourceProvider;

  public NewMyTuiRepositoryImpl_Factory(
      Provider<DocumentsRemoteDataSource> documentsDataRemoteProvider,
      Provider<ReservationRemoteDataSource> reservationDataSourceProvider) {
    this.documentsDataRemoteProvider = documentsDataRemoteProvider;
    this.reservationDataSourceProvider = reservationDataSourceProvider;
  }

  @Override
  public NewMyTuiRepositoryImpl get() {
    // The documents source is resolved before the reservation source, matching the repository
    // constructor's parameter order. If the first provider throws, the second is never queried.
    return newInstance(documentsDataRemoteProvider.get(), reservationDataSourceProvider.get());
  }

  public static NewMyTuiRepositoryImpl_Factory create(
      Provider<DocumentsRemoteDataSource> documentsDataRemoteProvider,
      Provider<ReservationRemoteDataSource> reservationDataSourceProvider) {
    return new NewMyTuiRepositoryImpl_Factory(documentsDataRemoteProvider, reservationDataSourceProvider);
  }

  // Lets callers that already hold both data sources build the repository without going through
  // providers.
  public static NewMyTuiRepositoryImpl newInstance(
      DocumentsRemoteDataSource documentsDataRemote,
      ReservationRemoteDataSource reservationDataSource) {
    return new NewMyTuiRepositoryImpl(documentsDataRemote, reservationDataSource);
  }
}
