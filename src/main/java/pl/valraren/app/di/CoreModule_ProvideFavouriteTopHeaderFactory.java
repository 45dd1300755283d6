/*
 * Supplies a named String by resolving the application Context and handing it to
 * CoreModule.INSTANCE.provideFavouriteTopHeader. The qualifier metadata records both the Named
 * qualifier on the result and the ApplicationContext qualifier on the Context.
 */
package pl.valraren.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CoreModule_ProvideFavouriteTopHeaderFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFavouriteTopHeaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched from its provider on each call, and no string is cached in this
    // factory.
    return provideFavouriteTopHeader(contextProvider.get());
  }

  public static CoreModule_ProvideFavouriteTopHeaderFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFavouriteTopHeaderFactory(contextProvider);
  }

  public static String provideFavouriteTopHeader(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites always
    // receive a string.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavouriteTopHeader(context));
  }
}
