/*
 * Builds PaymentViewModel instances from twelve providers: an upsell repository, ten use cases and
 * the FacultativeTripHolder. get resolves every provider once per call, in field order, and passes
 * the values to newInstance. newInstance calls the PaymentViewModel constructor with the same
 * twelve values in the same order. create is a static form of the constructor. Nothing is cached
 * here, so every get builds a new view model.
 */
package pl.valraren.app.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder;
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository;
import pl.valraren.app.ui.payment.usecase.UpdateUpsellStatusAndRemoveSeatReservationUseCase;
import pl.valraren.app.ui.payment.usecase.UpdateUpsellsUseCase;
import pl.valraren.library.repositories.domain.usecase.GetCartDetailsUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.GetCheckoutViewDataUseCase;
import pl.valraren.library.repositories.domain.usecase.GetSeatReservationAvailabilityUseCase;
import pl.valraren.library.repositories.domain.usecase.GetSummaryUseCase;
import pl.valraren.library.repositories.domain.usecase.PlaceOrderUseCase;
import pl.valraren.library.repositories.domain.usecase.RemoveUncompletedReservationUseCase;
import pl.valraren.library.repositories.domain.usecase.SetUncompletedReservationOfferCodeUseCase;
import pl.valraren.library.repositories.domain.usecase.marketingbanner.GetMarketingBannerListUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get runs.
   */
  private final Provider<CheckoutUpsellRepository> upsellRepositoryProvider;

  private final Provider<GetSummaryUseCase> getSummaryUseCaseProvider;

  private final Provider<GetCartDetailsUrlUseCase> getCartDetailsUrlUseCaseProvider;

  private final Provider<GetCheckoutViewDataUseCase> getCheckoutViewDataUseCaseProvider;

  /**
   * The offer-code and remove-reservation use cases are separate types in separate slots; get
   * passes them fifth and sixth.
   */
  private final Provider<SetUncompletedReservationOfferCodeUseCase> setUncompletedReservationOfferCodeUseCaseProvider;

  private final Provider<RemoveUncompletedReservationUseCase> removeUncompletedReservationUseCaseProvider;

  private final Provider<UpdateUpsellsUseCase> updateUpsellsUseCaseProvider;

  /**
   * This single use case is distinct from UpdateUpsellsUseCase in the field above and fills the
   * eighth constructor slot.
   */
  private final Provider<UpdateUpsellStatusAndRemoveSeatReservationUseCase> updateUpsellStatusAndRemoveSeatReservationUseCaseProvider;

  private final Provider<PlaceOrderUseCase> placeOrderUseCaseProvider;

  private final Provider<GetSeatReservationAvailabilityUseCase> getSeatReservationAvailabilityUseCaseProvider;

  /**
   * PaymentActivity_MembersInjector also sets a FacultativeTripHolder on PaymentActivity. Whether
   * the activity and this view model share one object depends on how the two providers are bound.
   */
  private final Provider<FacultativeTripHolder> facultativeTripHolderProvider;

  private final Provider<GetMarketingBannerListUseCase> getMarketingBannerListUseCaseProvider;

  /**
   * Parameter order matches the field order and the argument order in get, create and newInstance.
   * Since every type argument differs, a swapped pair fails to compile instead of miswiring.
   */
  public PaymentViewModel_Factory(Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<GetSummaryUseCase> getSummaryUseCaseProvider,
      Provider<GetCartDetailsUrlUseCase> getCartDetailsUrlUseCaseProvider,
      Provider<GetCheckoutViewDataUseCase> getCheckoutViewDataUseCaseProvider,
      Provider<SetUncompletedReservationOfferCodeUseCase> setUncompletedReservationOfferCodeUseCaseProvider,
      Provider<RemoveUncompletedReservationUseCase> removeUncompletedReservationUseCaseProvider,
      Provider<UpdateUpsellsUseCase> updateUpsellsUseCaseProvider,
      Provider<UpdateUpsellStatusAndRemoveSeatReservationUseCase> updateUpsellStatusAndRemoveSeatReservationUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetSeatReservationAvailabilityUseCase> getSeatReservationAvailabilityUseCaseProvider,
      Provider<FacultativeTripHolder> facultativeTripHolderProvider,
      Provider<GetMarketingBannerListUseCase> getMarketingBannerListUseCaseProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
    this.getSummaryUseCaseProvider = getSummaryUseCaseProvider;
    this.getCartDetailsUrlUseCaseProvider = getCartDetailsUrlUseCaseProvider;
    this.getCheckoutViewDataUseCaseProvider = getCheckoutViewDataUseCaseProvider;
    this.setUncompletedReservationOfferCodeUseCaseProvider = setUncompletedReservationOfferCodeUseCaseProvider;
    this.removeUncompletedReservationUseCaseProvider = removeUncompletedReservationUseCaseProvider;
    this.updateUpsellsUseCaseProvider = updateUpsellsUseCaseProvider;
    this.updateUpsellStatusAndRemoveSeatReservationUseCaseProvider = updateUpsellStatusAndRemoveSeatReservationUseCaseProvider;
    this.placeOrderUseCaseProvider = placeOrderUseCaseProvider;
    this.getSeatReservationAvailabilityUseCaseProvider = getSeatReservationAvailabilityUseCaseProvider;
    this.facultativeTripHolderProvider = facultativeTripHolderProvider;
    this.getMarketingBannerListUseCaseProvider = getMarketingBannerListUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Java evaluates arguments left to right, so all twelve providers are read in field order
    // before the view model exists. If one throws, no PaymentViewModel is built and the providers
    // after it are not read.
    return newInstance(upsellRepositoryProvider.get(), getSummaryUseCaseProvider.get(), getCartDetailsUrlUseCaseProvider.get(), getCheckoutViewDataUseCaseProvider.get(), setUncompletedReservationOfferCodeUseCaseProvider.get(), removeUncompletedReservationUseCaseProvider.get(), updateUpsellsUseCaseProvider.get(), updateUpsellStatusAndRemoveSeatReservationUseCaseProvider.get(), placeOrderUseCaseProvider.get(), getSeatReservationAvailabilityUseCaseProvider.get(), facultativeTripHolderProvider.get(), getMarketingBannerListUseCaseProvider.get());
  }

  /**
   * Static entry that only calls the constructor; it suits callers that hold providers rather than
   * resolved values.
   */
  public static PaymentViewModel_Factory create(
      Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
      Provider<GetSummaryUseCase> getSummaryUseCaseProvider,
      Provider<GetCartDetailsUrlUseCase> getCartDetailsUrlUseCaseProvider,
      Provider<GetCheckoutViewDataUseCase> getCheckoutViewDataUseCaseProvider,
      Provider<SetUncompletedReservationOfferCodeUseCase> setUncompletedReservationOfferCodeUseCaseProvider,
      Provider<RemoveUncompletedReservationUseCase> removeUncompletedReservationUseCaseProvider,
      Provider<UpdateUpsellsUseCase> updateUpsellsUseCaseProvider,
      Provider<UpdateUpsellStatusAndRemoveSeatReservationUseCase> updateUpsellStatusAndRemoveSeatReservationUseCaseProvider,
      Provider<PlaceOrderUseCase> placeOrderUseCaseProvider,
      Provider<GetSeatReservationAvailabilityUseCase> getSeatReservationAvailabilityUseCaseProvider,
      Provider<FacultativeTripHolder> facultativeTripHolderProvider,
      Provider<GetMarketingBannerListUseCase> getMarketingBannerListUseCaseProvider) {
    return new PaymentViewModel_Factory(upsellRepositoryProvider, getSummaryUseCaseProvider, getCartDetailsUrlUseCaseProvider, getCheckoutViewDataUseCaseProvider, setUncompletedReservationOfferCodeUseCaseProvider, removeUncompletedReservationUseCaseProvider, updateUpsellsUseCaseProvider, updateUpsellStatusAndRemoveSeatReservationUseCaseProvider, placeOrderUseCaseProvider, getSeatReservationAvailabilityUseCaseProvider, facultativeTripHolderProvider, getMarketingBannerListUseCaseProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already has them can build a view
   * model without a factory. Its parameter order has to follow the PaymentViewModel constructor's,
   * since the values are forwarded unchanged.
   */
  public static PaymentViewModel newInstance(CheckoutUpsellRepository upsellRepository,
      GetSummaryUseCase getSummaryUseCase, GetCartDetailsUrlUseCase getCartDetailsUrlUseCase,
      GetCheckoutViewDataUseCase getCheckoutViewDataUseCase,
      SetUncompletedReservationOfferCodeUseCase setUncompletedReservationOfferCodeUseCase,
      RemoveUncompletedReservationUseCase removeUncompletedReservationUseCase,
      UpdateUpsellsUseCase updateUpsellsUseCase,
      UpdateUpsellStatusAndRemoveSeatReservationUseCase updateUpsellStatusAndRemoveSeatReservationUseCase,
      PlaceOrderUseCase placeOrderUseCase,
      GetSeatReservationAvailabilityUseCase getSeatReservationAvailabilityUseCase,
      FacultativeTripHolder facultativeTripHolder,
      GetMarketingBannerListUseCase getMarketingBannerListUseCase) {
    // No null checks are made: whatever the providers or caller supplied reaches the constructor
    // as is.
    return new PaymentViewModel(upsellRepository, getSummaryUseCase, getCartDetailsUrlUseCase, getCheckoutViewDataUseCase, setUncompletedReservationOfferCodeUseCase, removeUncompletedReservationUseCase, updateUpsellsUseCase, updateUpsellStatusAndRemoveSeatReservationUseCase, placeOrderUseCase, getSeatReservationAvailabilityUseCase, facultativeTripHolder, getMarketingBannerListUseCase);
  }
}
