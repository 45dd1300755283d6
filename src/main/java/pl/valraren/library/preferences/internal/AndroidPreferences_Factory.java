package pl.valraren.library.preferences.internal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidPreferences_Factory implements Factory<AndroidPreferences> {
  private final Provider<Context> contextProvider;

  public AndroidPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidPreferences_Factory create(Provider<Context> contextProvider) {
    return new AndroidPreferences_Factory(contextProvider);
  }

  public static AndroidPreferences newInstance(Context context) {
    return new AndroidPreferences(context);
  }
}
