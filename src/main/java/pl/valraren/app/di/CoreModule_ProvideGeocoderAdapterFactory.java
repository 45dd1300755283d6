/*
 * Builds a GeocoderAdapter from the application Context by resolving the Context provider and
 * delegating to CoreModule.INSTANCE.provideGeocoderAdapter. The Context is qualified as
 * ApplicationContext, as the qualifier metadata records.
 */
package pl.valraren.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.model.map.GeocoderAdapter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideGeocoderAdapterFactory implements Factory<GeocoderAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is stored here, so the Context is not resolved until get runs.
   */
  public CoreModule_ProvideGeocoderAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderAdapter get() {
    return provideGeocoderAdapter(contextProvider.get());
  }

  public static CoreModule_ProvideGeocoderAdapterFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideGeocoderAdapterFactory(contextProvider);
  }

  public static GeocoderAdapter provideGeocoderAdapter(Context context) {
    // Throws if the module returns null, so a null GeocoderAdapter is never injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideGeocoderAdapter(context));
  }
}
