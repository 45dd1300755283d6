/*
 * Exposes the EncryptedPreferencesModule provider method as a Dagger factory for
 * EncryptedPreferences. get resolves an EncryptedAndroidPreferencesFactory and lets the module
 * instance build the preferences from it. The binding is recorded as Singleton scoped, but this
 * class keeps no result, so each get calls the module method again.
 */
package pl.valraren.library.preferences.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.preferences.EncryptedPreferences;
import pl.valraren.library.preferences.encrypted.EncryptedAndroidPreferencesFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory implements Factory<EncryptedPreferences> {
  /**
   * The module object is held because provideEncryptedPreferences is an instance method, not a
   * static one.
   */
  private final EncryptedPreferencesModule module;

  private final Provider<EncryptedAndroidPreferencesFactory> factoryProvider;

  public EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory(
      EncryptedPreferencesModule module,
      Provider<EncryptedAndroidPreferencesFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EncryptedPreferences get() {
    return provideEncryptedPreferences(module, factoryProvider.get());
  }

  public static EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory create(
      EncryptedPreferencesModule module,
      Provider<EncryptedAndroidPreferencesFactory> factoryProvider) {
    return new EncryptedPreferencesModule_ProvideEncryptedPreferencesFactory(module, factoryProvider);
  }

  public static EncryptedPreferences provideEncryptedPreferences(
      EncryptedPreferencesModule instance, EncryptedAndroidPreferencesFactory factory) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // handed to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences(factory));
  }
}
