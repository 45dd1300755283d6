/*
 * Supplies ReservationSummaryViewModel instances. get() asks each of six providers for a value, in
 * constructor-argument order, and forwards them to the static newInstance, which calls the
 * view-model constructor. create() only wraps the providers in a new factory, and nothing is
 * resolved until get() runs. Callers that already hold all six dependencies can call newInstance
 * directly and skip the providers.
 */
package pl.valraren.app.ui.reservationsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository;
import pl.valraren.app.ui.reservationsummary.domain.GetReservationTransferInfoUseCase;
import pl.valraren.app.ui.reservationsummary.list.SummaryItemMapper;
import pl.valraren.core.platform.resources.StringResourceResolver;
import pl.valraren.library.repositories.domain.usecase.GetFacultativeTripDiscountInfoUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.GetChatBeforeStartUrlUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationSummaryViewModel_Factory implements Factory<ReservationSummaryViewModel> {
  /**
   * Resolved lazily, once per get() call, like every other provider field here.
   */
  private final Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider;

  private final Provider<GetReservationTransferInfoUseCase> getReservationTransferInfoUseCaseProvider;

  private final Provider<GetFacultativeTripDiscountInfoUseCase> getFacultativeTripDiscountInfoUseCaseProvider;

  private final Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider;

  /**
   * The mapper is handed to the view model already built; its own dependencies are resolved by
   * whatever backs this provider.
   */
  private final Provider<SummaryItemMapper> summaryItemMapperProvider;

  /**
   * The view model gets its own resolver in addition to the mapper. Whether it is the same object
   * the mapper holds depends on the bindings behind the two providers.
   */
  private final Provider<StringResourceResolver> resourceResolverProvider;

  public ReservationSummaryViewModel_Factory(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider,
      Provider<GetReservationTransferInfoUseCase> getReservationTransferInfoUseCaseProvider,
      Provider<GetFacultativeTripDiscountInfoUseCase> getFacultativeTripDiscountInfoUseCaseProvider,
      Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider,
      Provider<SummaryItemMapper> summaryItemMapperProvider,
      Provider<StringResourceResolver> resourceResolverProvider) {
    this.reservationDetailsRepositoryProvider = reservationDetailsRepositoryProvider;
    this.getReservationTransferInfoUseCaseProvider = getReservationTransferInfoUseCaseProvider;
    this.getFacultativeTripDiscountInfoUseCaseProvider = getFacultativeTripDiscountInfoUseCaseProvider;
    this.getChatBeforeStartUrlUseCaseProvider = getChatBeforeStartUrlUseCaseProvider;
    this.summaryItemMapperProvider = summaryItemMapperProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ReservationSummaryViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in the order listed. If one
    // throws, construction stops before any view model exists and no partial object is returned.
    return newInstance(reservationDetailsRepositoryProvider.get(), getReservationTransferInfoUseCaseProvider.get(), getFacultativeTripDiscountInfoUseCaseProvider.get(), getChatBeforeStartUrlUseCaseProvider.get(), summaryItemMapperProvider.get(), resourceResolverProvider.get());
  }

  /**
   * Static entry point that only captures the six providers; it creates no view model itself.
   */
  public static ReservationSummaryViewModel_Factory create(
      Provider<ReservationDetailsRepository> reservationDetailsRepositoryProvider,
      Provider<GetReservationTransferInfoUseCase> getReservationTransferInfoUseCaseProvider,
      Provider<GetFacultativeTripDiscountInfoUseCase> getFacultativeTripDiscountInfoUseCaseProvider,
      Provider<GetChatBeforeStartUrlUseCase> getChatBeforeStartUrlUseCaseProvider,
      Provider<SummaryItemMapper> summaryItemMapperProvider,
      Provider<StringResourceResolver> resourceResolverProvider) {
    return new ReservationSummaryViewModel_Factory(reservationDetailsRepositoryProvider, getReservationTransferInfoUseCaseProvider, getFacultativeTripDiscountInfoUseCaseProvider, getChatBeforeStartUrlUseCaseProvider, summaryItemMapperProvider, resourceResolverProvider);
  }

  /**
   * The parameter is named summaryMapper while the field is summaryItemMapperProvider. It is
   * passed fifth and must stay in that position to match the constructor.
   */
  public static ReservationSummaryViewModel newInstance(
      ReservationDetailsRepository reservationDetailsRepository,
      GetReservationTransferInfoUseCase getReservationTransferInfoUseCase,
      GetFacultativeTripDiscountInfoUseCase getFacultativeTripDiscountInfoUseCase,
      GetChatBeforeStartUrlUseCase getChatBeforeStartUrlUseCase, SummaryItemMapper summaryMapper,
      StringResourceResolver resourceResolver) {
    return new ReservationSummaryViewModel(reservationDetailsRepository, getReservationTransferInfoUseCase, getFacultativeTripDiscountInfoUseCase, getChatBeforeStartUrlUseCase, summaryMapper, resourceResolver);
  }
}
