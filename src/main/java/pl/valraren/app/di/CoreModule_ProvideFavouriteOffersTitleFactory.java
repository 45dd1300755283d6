/*
 * Supplies a named String by resolving the application Context and handing it to
 * CoreModule.INSTANCE.provideFavouriteOffersTitle. The qualifier metadata lists both the Named
 * qualifier on the result and the ApplicationContext qualifier on the input.
 */
package pl.valraren.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope allows Dagger to share a result where convenient, without promising a single
 * instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CoreModule_ProvideFavouriteOffersTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFavouriteOffersTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFavouriteOffersTitle(contextProvider.get());
  }

  public static CoreModule_ProvideFavouriteOffersTitleFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFavouriteOffersTitleFactory(contextProvider);
  }

  public static String provideFavouriteOffersTitle(Context context) {
    // Throws instead of returning when the module yields null, so the named title is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavouriteOffersTitle(context));
  }
}
