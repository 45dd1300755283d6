/*
 * Supplies ExtraDataProvider instances to Dagger by constructor injection: the factory keeps a
 * FacultativeTripHolder provider, and each get call builds a new ExtraDataProvider around whatever
 * holder that provider returns.
 */
package pl.valraren.app.ui.paymentdata.extradata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraDataProvider_Factory implements Factory<ExtraDataProvider> {
  private final Provider<FacultativeTripHolder> facultativeTripHolderProvider;

  public ExtraDataProvider_Factory(Provider<FacultativeTripHolder> facultativeTripHolderProvider) {
    this.facultativeTripHolderProvider = facultativeTripHolderProvider;
  }

  @Override
  public ExtraDataProvider get() {
    // The provider is asked again on every call, so whether callers share one holder depends on
    // how that binding is scoped, not on this factory.
    return newInstance(facultativeTripHolderProvider.get());
  }

  public static ExtraDataProvider_Factory create(
      Provider<FacultativeTripHolder> facultativeTripHolderProvider) {
    return new ExtraDataProvider_Factory(facultativeTripHolderProvider);
  }

  /**
   * Static entry for callers that already hold a FacultativeTripHolder; it applies nothing beyond
   * the constructor.
   */
  public static ExtraDataProvider newInstance(FacultativeTripHolder facultativeTripHolder) {
    return new ExtraDataProvider(facultativeTripHolder);
  }
}
