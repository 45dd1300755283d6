/*
 * Builds a LegacyAirportSecurityTaxFormMapper from a Context and a
 * GetTravelDocumentsAnalyticsModelMapper. The stored providers are resolved on each get() and
 * passed to newInstance, which calls the constructor; create and the constructor only store
 * providers and do no other work. The QualifierMetadata records the ApplicationContext qualifier
 * used by one of its dependencies.
 */
package pl.valraren.app.legacy;

import android.content.Context;

import com.syveza.tui.model.reservationdetails.GetTravelDocumentsAnalyticsModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LegacyAirportSecurityTaxFormMapper_Factory implements Factory<LegacyAirportSecurityTaxFormMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider;

  public LegacyAirportSecurityTaxFormMapper_Factory(Provider<Context> contextProvider,
      Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider) {
    this.contextProvider = contextProvider;
    this.getTravelDocumentsAnalyticsModelMapperProvider = getTravelDocumentsAnalyticsModelMapperProvider;
  }

  @Override
  public LegacyAirportSecurityTaxFormMapper get() {
    // Both providers are resolved in the same order as the constructor parameters, context first,
    // and a new mapper results from each call.
    return newInstance(contextProvider.get(), getTravelDocumentsAnalyticsModelMapperProvider.get());
  }

  public static LegacyAirportSecurityTaxFormMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider) {
    return new LegacyAirportSecurityTaxFormMapper_Factory(contextProvider, getTravelDocumentsAnalyticsModelMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static LegacyAirportSecurityTaxFormMapper newInstance(Context context,
      GetTravelDocumentsAnalyticsModelMapper getTravelDocumentsAnalyticsModelMapper) {
    return new LegacyAirportSecurityTaxFormMapper(context, getTravelDocumentsAnalyticsModelMapper);
  }
}
