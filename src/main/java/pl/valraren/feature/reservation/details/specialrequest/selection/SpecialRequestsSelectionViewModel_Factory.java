/*
 * Constructs SpecialRequestsSelectionViewModel from three dependencies: the MVI configuration, the
 * use case for available request groups, and RequestsMapper. Dagger builds the factory once
 * through create, and each get resolves the three providers and passes the results to newInstance,
 * the only place the constructor is called. Adding a dependency means changing the fields, both
 * static methods and get together.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.reservation.details.specialrequest.selection.mapper.RequestsMapper;
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetAvailableRequestGroupsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpecialRequestsSelectionViewModel_Factory implements Factory<SpecialRequestsSelectionViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<GetAvailableRequestGroupsUseCase> getAvailableRequestGroupsUseCaseProvider;

  private final Provider<RequestsMapper> requestsMapperProvider;

  public SpecialRequestsSelectionViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<GetAvailableRequestGroupsUseCase> getAvailableRequestGroupsUseCaseProvider,
      Provider<RequestsMapper> requestsMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.getAvailableRequestGroupsUseCaseProvider = getAvailableRequestGroupsUseCaseProvider;
    this.requestsMapperProvider = requestsMapperProvider;
  }

  @Override
  public SpecialRequestsSelectionViewModel get() {
    // Providers are resolved in constructor order on every call, so each get yields a new view
    // model.
    return newInstance(mviConfigProvider.get(), getAvailableRequestGroupsUseCaseProvider.get(), requestsMapperProvider.get());
  }

  public static SpecialRequestsSelectionViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<GetAvailableRequestGroupsUseCase> getAvailableRequestGroupsUseCaseProvider,
      Provider<RequestsMapper> requestsMapperProvider) {
    return new SpecialRequestsSelectionViewModel_Factory(mviConfigProvider, getAvailableRequestGroupsUseCaseProvider, requestsMapperProvider);
  }

  // Lets callers such as tests build the view model from concrete instances without providers.
  public static SpecialRequestsSelectionViewModel newInstance(MviConfig mviConfig,
      GetAvailableRequestGroupsUseCase getAvailableRequestGroupsUseCase,
      RequestsMapper requestsMapper) {
    return new SpecialRequestsSelectionViewModel(mviConfig, getAvailableRequestGroupsUseCase, requestsMapper);
  }
}
