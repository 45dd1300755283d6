/*
 * Builds GoogleSignClientProvider objects from an application Context and a
 * GoogleWebClientIdProvider. Each is read from its provider on every get call and passed through
 * newInstance to the constructor.
 */
package pl.valraren.googleauth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here only as metadata, and get itself returns a new object on each
 * call. Sharing one instance depends on the component that holds this factory. The qualifier
 * requires the Context provider to be bound to the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoogleSignClientProvider_Factory implements Factory<GoogleSignClientProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleWebClientIdProvider> webClientIdProvider;

  public GoogleSignClientProvider_Factory(Provider<Context> contextProvider,
      Provider<GoogleWebClientIdProvider> webClientIdProvider) {
    this.contextProvider = contextProvider;
    this.webClientIdProvider = webClientIdProvider;
  }

  @Override
  public GoogleSignClientProvider get() {
    return newInstance(contextProvider.get(), webClientIdProvider.get());
  }

  public static GoogleSignClientProvider_Factory create(Provider<Context> contextProvider,
      Provider<GoogleWebClientIdProvider> webClientIdProvider) {
    return new GoogleSignClientProvider_Factory(contextProvider, webClientIdProvider);
  }

  public static GoogleSignClientProvider newInstance(Context applicationContext,
      GoogleWebClientIdProvider webClientIdProvider) {
    return new GoogleSignClientProvider(applicationContext, webClientIdProvider);
  }
}
