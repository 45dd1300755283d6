/*
 * Builds a PlaneSeatSummaryViewModel for the Dagger framework from twelve dependencies, each
 * reached through its own javax.inject Provider. The providers are handed in once, through the
 * constructor or the static create, and kept in final fields. Nothing else is stored. Each call to
 * get() asks every provider for one value and passes the twelve results to newInstance, which
 * calls the view model constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper;
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper;
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.ArePlaneSeatsSelectedUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetFlightSeatsSelectionStateUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPlaneSeatsUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase;
import pl.valraren.library.repositories.domain.usecase.checkout.SaveFlightSeatsSelectionStateUseCase;

/**
 * Dagger's Factory extends javax.inject.Provider, so this factory can itself be passed wherever a
 * Provider of PlaneSeatSummaryViewModel is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaneSeatSummaryViewModel_Factory implements Factory<PlaneSeatSummaryViewModel> {
  /**
   * The field holds a Provider rather than a resolved MviConfig, so the value is fetched again on
   * every get(). Whether that returns a new object or a shared one is up to the provider, not this
   * class.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<PlaneSeatSummaryMapper> planeSeatSummaryMapperProvider;

  private final Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider;

  private final Provider<SessionTimerMapper> sessionTimerMapperProvider;

  private final Provider<GetSelectedPlaneSeatsUseCase> getSelectedPlaneSeatsUseCaseProvider;

  private final Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider;

  private final Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider;

  private final Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider;

  private final Provider<GetFlightSeatsSelectionStateUseCase> getFlightSeatsSelectionStateUseCaseProvider;

  private final Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider;

  private final Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider;

  private final Provider<ArePlaneSeatsSelectedUseCase> arePlaneSeatsSelectedUseCaseProvider;

  public PlaneSeatSummaryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<PlaneSeatSummaryMapper> planeSeatSummaryMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<GetSelectedPlaneSeatsUseCase> getSelectedPlaneSeatsUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<GetFlightSeatsSelectionStateUseCase> getFlightSeatsSelectionStateUseCaseProvider,
      Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ArePlaneSeatsSelectedUseCase> arePlaneSeatsSelectedUseCaseProvider) {
    // Each argument is stored as given, with no null check, so a null provider only shows up as a
    // NullPointerException once get() calls it.
    this.mviConfigProvider = mviConfigProvider;
    this.planeSeatSummaryMapperProvider = planeSeatSummaryMapperProvider;
    this.errorScreenStateMapperProvider = errorScreenStateMapperProvider;
    this.sessionTimerMapperProvider = sessionTimerMapperProvider;
    this.getSelectedPlaneSeatsUseCaseProvider = getSelectedPlaneSeatsUseCaseProvider;
    this.getSavedCheckoutUpsellUseCaseProvider = getSavedCheckoutUpsellUseCaseProvider;
    this.addUpsellToCartUseCaseProvider = addUpsellToCartUseCaseProvider;
    this.removeUpsellFromCartUseCaseProvider = removeUpsellFromCartUseCaseProvider;
    this.getFlightSeatsSelectionStateUseCaseProvider = getFlightSeatsSelectionStateUseCaseProvider;
    this.saveFlightSeatsSelectionStateUseCaseProvider = saveFlightSeatsSelectionStateUseCaseProvider;
    this.getSavedCheckoutDataUseCaseProvider = getSavedCheckoutDataUseCaseProvider;
    this.arePlaneSeatsSelectedUseCaseProvider = arePlaneSeatsSelectedUseCaseProvider;
  }

  /**
   * Builds a new view model on every call by resolving all twelve providers and delegating to
   * newInstance. Java evaluates arguments left to right, so the providers are asked in the order
   * written, from mviConfigProvider first to arePlaneSeatsSelectedUseCaseProvider last. If one
   * provider throws, the ones after it are never asked and no view model is returned.
   */
  @Override
  public PlaneSeatSummaryViewModel get() {
    return newInstance(mviConfigProvider.get(), planeSeatSummaryMapperProvider.get(), errorScreenStateMapperProvider.get(), sessionTimerMapperProvider.get(), getSelectedPlaneSeatsUseCaseProvider.get(), getSavedCheckoutUpsellUseCaseProvider.get(), addUpsellToCartUseCaseProvider.get(), removeUpsellFromCartUseCaseProvider.get(), getFlightSeatsSelectionStateUseCaseProvider.get(), saveFlightSeatsSelectionStateUseCaseProvider.get(), getSavedCheckoutDataUseCaseProvider.get(), arePlaneSeatsSelectedUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order. It
   * resolves none of them, so nothing is built until get() runs.
   */
  public static PlaneSeatSummaryViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<PlaneSeatSummaryMapper> planeSeatSummaryMapperProvider,
      Provider<ErrorScreenStateMapper> errorScreenStateMapperProvider,
      Provider<SessionTimerMapper> sessionTimerMapperProvider,
      Provider<GetSelectedPlaneSeatsUseCase> getSelectedPlaneSeatsUseCaseProvider,
      Provider<GetSavedCheckoutUpsellUseCase> getSavedCheckoutUpsellUseCaseProvider,
      Provider<AddUpsellToCartUseCase> addUpsellToCartUseCaseProvider,
      Provider<RemoveUpsellFromCartUseCase> removeUpsellFromCartUseCaseProvider,
      Provider<GetFlightSeatsSelectionStateUseCase> getFlightSeatsSelectionStateUseCaseProvider,
      Provider<SaveFlightSeatsSelectionStateUseCase> saveFlightSeatsSelectionStateUseCaseProvider,
      Provider<GetSavedCheckoutDataUseCase> getSavedCheckoutDataUseCaseProvider,
      Provider<ArePlaneSeatsSelectedUseCase> arePlaneSeatsSelectedUseCaseProvider) {
    return new PlaneSeatSummaryViewModel_Factory(mviConfigProvider, planeSeatSummaryMapperProvider, errorScreenStateMapperProvider, sessionTimerMapperProvider, getSelectedPlaneSeatsUseCaseProvider, getSavedCheckoutUpsellUseCaseProvider, addUpsellToCartUseCaseProvider, removeUpsellFromCartUseCaseProvider, getFlightSeatsSelectionStateUseCaseProvider, saveFlightSeatsSelectionStateUseCaseProvider, getSavedCheckoutDataUseCaseProvider, arePlaneSeatsSelectedUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them positionally to the view model
   * constructor. This method's parameter order, the order used by get(), and the constructor's
   * order must therefore all match.
   */
  public static PlaneSeatSummaryViewModel newInstance(MviConfig mviConfig,
      PlaneSeatSummaryMapper planeSeatSummaryMapper, ErrorScreenStateMapper errorScreenStateMapper,
      SessionTimerMapper sessionTimerMapper,
      GetSelectedPlaneSeatsUseCase getSelectedPlaneSeatsUseCase,
      GetSavedCheckoutUpsellUseCase getSavedCheckoutUpsellUseCase,
      AddUpsellToCartUseCase addUpsellToCartUseCase,
      RemoveUpsellFromCartUseCase removeUpsellFromCartUseCase,
      GetFlightSeatsSelectionStateUseCase getFlightSeatsSelectionStateUseCase,
      SaveFlightSeatsSelectionStateUseCase saveFlightSeatsSelectionStateUseCase,
      GetSavedCheckoutDataUseCase getSavedCheckoutDataUseCase,
      ArePlaneSeatsSelectedUseCase arePlaneSeatsSelectedUseCase) {
    // get() ends at this line too, so direct construction and provider-based construction share
    // one path into the view model.
    return new PlaneSeatSummaryViewModel(mviConfig, planeSeatSummaryMapper, errorScreenStateMapper, sessionTimerMapper, getSelectedPlaneSeatsUseCase, getSavedCheckoutUpsellUseCase, addUpsellToCartUseCase, removeUpsellFromCartUseCase, getFlightSeatsSelectionStateUseCase, saveFlightSeatsSelectionStateUseCase, getSavedCheckoutDataUseCase, arePlaneSeatsSelectedUseCase);
  }
}
