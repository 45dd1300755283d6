/*
 * Supplies DocumentsRemoteDataSource objects to Dagger, built from a MyTuiSecuredApi obtained
 * through a provider. The API is not looked up until get(), and every call constructs a new data
 * source rather than reusing one.
 */
package pl.valraren.library.repositories.data.datasource.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DocumentsRemoteDataSource_Factory implements Factory<DocumentsRemoteDataSource> {
  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  public DocumentsRemoteDataSource_Factory(Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  @Override
  public DocumentsRemoteDataSource get() {
    return newInstance(myTuiSecuredApiProvider.get());
  }

  public static DocumentsRemoteDataSource_Factory create(
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new DocumentsRemoteDataSource_Factory(myTuiSecuredApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a MyTuiSecuredApi and need no provider.
   */
  public static DocumentsRemoteDataSource newInstance(MyTuiSecuredApi myTuiSecuredApi) {
    return new DocumentsRemoteDataSource(myTuiSecuredApi);
  }
}
