/*
 * Supplies ComplaintRemoteDataSource objects to Dagger, combining a ComplaintApi with a
 * FileInputStreamResolver taken from their providers. The providers are kept as fields and read
 * only when get() runs, so each call pulls the current dependencies and constructs a new data
 * source. The static newInstance path accepts the two objects directly.
 */
package pl.valraren.library.repositories.data.datasource.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.file.FileInputStreamResolver;
import pl.valraren.library.repositories.data.api.ComplaintApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ComplaintRemoteDataSource_Factory implements Factory<ComplaintRemoteDataSource> {
  private final Provider<ComplaintApi> complaintApiProvider;

  private final Provider<FileInputStreamResolver> inputStreamResolverProvider;

  public ComplaintRemoteDataSource_Factory(Provider<ComplaintApi> complaintApiProvider,
      Provider<FileInputStreamResolver> inputStreamResolverProvider) {
    this.complaintApiProvider = complaintApiProvider;
    this.inputStreamResolverProvider = inputStreamResolverProvider;
  }

  @Override
  public ComplaintRemoteDataSource get() {
    // Providers are read in constructor order, complaint API first and then the resolver. A new
    // data source is returned on every call.
    return newInstance(complaintApiProvider.get(), inputStreamResolverProvider.get());
  }

  public static ComplaintRemoteDataSource_Factory create(
      Provider<ComplaintApi> complaintApiProvider,
      Provider<FileInputStreamResolver> inputStreamResolverProvider) {
    return new ComplaintRemoteDataSource_Factory(complaintApiProvider, inputStreamResolverProvider);
  }

  /**
   * Passes both arguments through unchanged, so a null here reaches the data source constructor as
   * it is.
   */
  public static ComplaintRemoteDataSource newInstance(ComplaintApi complaintApi,
      FileInputStreamResolver inputStreamResolver) {
    return new ComplaintRemoteDataSource(complaintApi, inputStreamResolver);
  }
}
