/*
 * Builds ComplaintProblemFormViewModel from four providers: MviConfig and the use cases that fetch
 * the form structure, get or create problem data, and save problem data. The constructor and
 * create only keep the providers. get resolves all four in declaration order on every call and
 * passes them to newInstance, which calls the view model constructor. Adding a dependency means
 * adding a provider field plus a matching constructor, create and newInstance parameter.
 */
package pl.valraren.feature.complaint.problemform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintFormStructureUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.GetOrCreateProblemDataUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintProblemDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintProblemFormViewModel_Factory implements Factory<ComplaintProblemFormViewModel> {
  /**
   * These are held as providers rather than values, so no dependency is created until a view model
   * is requested.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider;

  private final Provider<GetOrCreateProblemDataUseCase> getOrCreateProblemDataUseCaseProvider;

  private final Provider<SaveComplaintProblemDataUseCase> saveComplaintProblemDataUseCaseProvider;

  public ComplaintProblemFormViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider,
      Provider<GetOrCreateProblemDataUseCase> getOrCreateProblemDataUseCaseProvider,
      Provider<SaveComplaintProblemDataUseCase> saveComplaintProblemDataUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchComplaintFormStructureUseCaseProvider = fetchComplaintFormStructureUseCaseProvider;
    this.getOrCreateProblemDataUseCaseProvider = getOrCreateProblemDataUseCaseProvider;
    this.saveComplaintProblemDataUseCaseProvider = saveComplaintProblemDataUseCaseProvider;
  }

  @Override
  public ComplaintProblemFormViewModel get() {
    // Resolution follows the argument order. If any provider throws, no view model is built and
    // the exception reaches the caller.
    return newInstance(mviConfigProvider.get(), fetchComplaintFormStructureUseCaseProvider.get(), getOrCreateProblemDataUseCaseProvider.get(), saveComplaintProblemDataUseCaseProvider.get());
  }

  public static ComplaintProblemFormViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<FetchComplaintFormStructureUseCase> fetchComplaintFormStructureUseCaseProvider,
      Provider<GetOrCreateProblemDataUseCase> getOrCreateProblemDataUseCaseProvider,
      Provider<SaveComplaintProblemDataUseCase> saveComplaintProblemDataUseCaseProvider) {
    // Static alias for the constructor, taking the same four providers in the same order. No
    // checks are made on them.
    return new ComplaintProblemFormViewModel_Factory(mviConfigProvider, fetchComplaintFormStructureUseCaseProvider, getOrCreateProblemDataUseCaseProvider, saveComplaintProblemDataUseCaseProvider);
  }

  public static ComplaintProblemFormViewModel newInstance(MviConfig mviConfig,
      FetchComplaintFormStructureUseCase fetchComplaintFormStructureUseCase,
      GetOrCreateProblemDataUseCase getOrCreateProblemDataUseCase,
      SaveComplaintProblemDataUseCase saveComplaintProblemDataUseCase) {
    return new ComplaintProblemFormViewModel(mviConfig, fetchComplaintFormStructureUseCase, getOrCreateProblemDataUseCase, saveComplaintProblemDataUseCase);
  }
}
