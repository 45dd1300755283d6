/*
 * Builds PushNotificationsManager objects from a Context and an Environment for Dagger. create
 * keeps both providers, and each get resolves them, context first, then calls newInstance, which
 * forwards straight to the constructor. The Context is marked with Hilt's ApplicationContext
 * qualifier. No scope is recorded and the factory caches nothing, so repeated get calls give
 * distinct managers unless the caller keeps one.
 */
package pl.valraren.library.notifications.internal.push;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.environment.Environment;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationsManager_Factory implements Factory<PushNotificationsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public PushNotificationsManager_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PushNotificationsManager get() {
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static PushNotificationsManager_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new PushNotificationsManager_Factory(contextProvider, environmentProvider);
  }

  public static PushNotificationsManager newInstance(Context context, Environment environment) {
    return new PushNotificationsManager(context, environment);
  }
}
