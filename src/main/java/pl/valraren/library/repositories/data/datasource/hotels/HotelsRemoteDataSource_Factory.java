/*
 * Supplies HotelsRemoteDataSource objects to Dagger's object graph. A HotelsApi provider comes in
 * through create or the constructor, and each get call pulls an API from it and passes it to
 * newInstance.
 */
package pl.valraren.library.repositories.data.datasource.hotels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.api.HotelsApi;

/**
 * The singleton scope is only recorded here; get builds a new object on every call, so any caching
 * has to happen in whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsRemoteDataSource_Factory implements Factory<HotelsRemoteDataSource> {
  private final Provider<HotelsApi> hotelsApiProvider;

  public HotelsRemoteDataSource_Factory(Provider<HotelsApi> hotelsApiProvider) {
    this.hotelsApiProvider = hotelsApiProvider;
  }

  @Override
  public HotelsRemoteDataSource get() {
    return newInstance(hotelsApiProvider.get());
  }

  public static HotelsRemoteDataSource_Factory create(Provider<HotelsApi> hotelsApiProvider) {
    return new HotelsRemoteDataSource_Factory(hotelsApiProvider);
  }

  public static HotelsRemoteDataSource newInstance(HotelsApi hotelsApi) {
    return new HotelsRemoteDataSource(hotelsApi);
  }
}
