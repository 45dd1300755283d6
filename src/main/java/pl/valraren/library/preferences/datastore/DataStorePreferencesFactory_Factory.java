package pl.valraren.library.preferences.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataStorePreferencesFactory_Factory implements Factory<DataStorePreferencesFactory> {
  private final Provider<Context> contextProvider;

  public DataStorePreferencesFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStorePreferencesFactory get() {
    return newInstance(contextProvider.get());
  }

  public static DataStorePreferencesFactory_Factory create(Provider<Context> contextProvider) {
    return new DataStorePreferencesFactory_Factory(contextProvider);
  }

  public static DataStorePreferencesFactory newInstance(Context context) {
    return new DataStorePreferencesFactory(context);
  }
}
