/*
 * Supplies a named String by resolving the application Context and passing it to
 * CoreModule.INSTANCE.provideFavouriteCriteriaTitle. The qualifier metadata lists both the Named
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CoreModule_ProvideFavouriteCriteriaTitleFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFavouriteCriteriaTitleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context provider is consulted on every call, and the module is asked again each time.
    return provideFavouriteCriteriaTitle(contextProvider.get());
  }

  public static CoreModule_ProvideFavouriteCriteriaTitleFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideFavouriteCriteriaTitleFactory(contextProvider);
  }

  public static String provideFavouriteCriteriaTitle(Context context) {
    // A null string from the module raises an error here instead of flowing into injected fields.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFavouriteCriteriaTitle(context));
  }
}
