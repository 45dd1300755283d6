/*
 * Builds OfficeRemoteDataSource objects for Dagger from an OfficesApi provider: create wraps the
 * provider, and get() fetches an OfficesApi from it and passes it to newInstance, which runs the
 * constructor.
 */
package pl.valraren.library.repositories.data.datasource.office;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.OfficesApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRemoteDataSource_Factory implements Factory<OfficeRemoteDataSource> {
  private final Provider<OfficesApi> officesApiProvider;

  public OfficeRemoteDataSource_Factory(Provider<OfficesApi> officesApiProvider) {
    this.officesApiProvider = officesApiProvider;
  }

  @Override
  public OfficeRemoteDataSource get() {
    // A fresh data source is constructed on each call, because this factory keeps no instance even
    // though the type carries the singleton scope recorded above.
    return newInstance(officesApiProvider.get());
  }

  public static OfficeRemoteDataSource_Factory create(Provider<OfficesApi> officesApiProvider) {
    return new OfficeRemoteDataSource_Factory(officesApiProvider);
  }

  public static OfficeRemoteDataSource newInstance(OfficesApi officesApi) {
    return new OfficeRemoteDataSource(officesApi);
  }
}
