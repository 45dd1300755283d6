/*
 * Dagger factory for Gson with no dependencies. get() forwards to the static provideGson, which
 * calls the NetworkingModule companion object and rejects a null result.
 */
package pl.valraren.library.repositories.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.google.gson.Gson;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  // There is nothing to store, since provideGson takes no arguments.
  public NetworkingModule_Companion_ProvideGsonFactory() {
  }

  // Each call reaches the companion again, so sharing one Gson depends on the component honouring
  // the Singleton scope.
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkingModule_Companion_ProvideGsonFactory create() {
    return new NetworkingModule_Companion_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideGson());
  }
}
