/*
 * Builds the named SecurityOptions from a debug flag and a Preferences object. Both providers are
 * resolved on each get and handed to CoreModule.INSTANCE.provideSecureSettings, so the module
 * decides how the flag and stored preferences shape the options.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.preferences.Preferences;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CoreModule_ProvideSecureSettingsFactory implements Factory<SecurityOptions> {
  private final Provider<Boolean> isDebugProvider;

  private final Provider<Preferences> preferencesProvider;

  public CoreModule_ProvideSecureSettingsFactory(Provider<Boolean> isDebugProvider,
      Provider<Preferences> preferencesProvider) {
    this.isDebugProvider = isDebugProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecurityOptions get() {
    // The Boolean is unboxed into the boolean parameter, so a null flag throws
    // NullPointerException before the module is reached. Providers are read flag first, then
    // preferences.
    return provideSecureSettings(isDebugProvider.get(), preferencesProvider.get());
  }

  public static CoreModule_ProvideSecureSettingsFactory create(Provider<Boolean> isDebugProvider,
      Provider<Preferences> preferencesProvider) {
    return new CoreModule_ProvideSecureSettingsFactory(isDebugProvider, preferencesProvider);
  }

  public static SecurityOptions provideSecureSettings(boolean isDebug, Preferences preferences) {
    // Throws if the module returns null, so injected SecurityOptions are never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSecureSettings(isDebug, preferences));
  }
}
