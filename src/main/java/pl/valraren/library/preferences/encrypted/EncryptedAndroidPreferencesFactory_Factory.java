package pl.valraren.library.preferences.encrypted;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EncryptedAndroidPreferencesFactory_Factory implements Factory<EncryptedAndroidPreferencesFactory> {
  private final Provider<Context> contextProvider;

  public EncryptedAndroidPreferencesFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedAndroidPreferencesFactory get() {
    return newInstance(contextProvider.get());
  }

  public static EncryptedAndroidPreferencesFactory_Factory create(Provider<Context> contextProvider) {
    return new EncryptedAndroidPreferencesFactory_Factory(contextProvider);
  }

  public static EncryptedAndroidPreferencesFactory newInstance(Context context) {
    return new EncryptedAndroidPreferencesFactory(context);
  }
}
