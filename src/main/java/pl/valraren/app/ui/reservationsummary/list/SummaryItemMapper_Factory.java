/*
 * Creates SummaryItemMapper objects from a TuiLocaleProvider and a StringResourceResolver. get()
 * resolves both from the stored providers, locale first, and newInstance passes them to the
 * constructor, returning a new mapper each time. create() only captures the providers for later
 * use.
 */
package pl.valraren.app.ui.reservationsummary.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.TuiLocaleProvider;
import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryItemMapper_Factory implements Factory<SummaryItemMapper> {
  /**
   * Despite its name, this field is a Provider wrapping a TuiLocaleProvider, not a
   * TuiLocaleProvider itself; get() unwraps it.
   */
  private final Provider<TuiLocaleProvider> localeProvider;

  private final Provider<StringResourceResolver> resourceResolverProvider;

  public SummaryItemMapper_Factory(Provider<TuiLocaleProvider> localeProvider,
      Provider<StringResourceResolver> resourceResolverProvider) {
    this.localeProvider = localeProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public SummaryItemMapper get() {
    // Both dependencies are fetched again on every call rather than cached in this factory.
    return newInstance(localeProvider.get(), resourceResolverProvider.get());
  }

  public static SummaryItemMapper_Factory create(Provider<TuiLocaleProvider> localeProvider,
      Provider<StringResourceResolver> resourceResolverProvider) {
    return new SummaryItemMapper_Factory(localeProvider, resourceResolverProvider);
  }

  public static SummaryItemMapper newInstance(TuiLocaleProvider localeProvider,
      StringResourceResolver resourceResolver) {
    return new SummaryItemMapper(localeProvider, resourceResolver);
  }
}
