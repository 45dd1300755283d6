/*
 * Turns a Gson from the held provider into the Retrofit Converter.Factory that NetworkingModule's
 * companion builds, refusing null; the RestService factory in this package takes a
 * Converter.Factory of this type.
 */
package pl.valraren.library.repositories.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  // The Gson is fetched only when get() runs, not when the factory is constructed.
  private final Provider<Gson> gsonProvider;

  public NetworkingModule_Companion_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each call resolves Gson again and asks the companion for a converter factory again; no
    // instance is kept here.
    return provideConverterFactory(gsonProvider.get());
  }

  public static NetworkingModule_Companion_ProvideConverterFactoryFactory create(
      Provider<Gson> gsonProvider) {
    return new NetworkingModule_Companion_ProvideConverterFactoryFactory(gsonProvider);
  }

  // Takes a Gson directly; checkNotNullFromProvides throws NullPointerException if the companion
  // returns null.
  public static Converter.Factory provideConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideConverterFactory(gson));
  }
}
