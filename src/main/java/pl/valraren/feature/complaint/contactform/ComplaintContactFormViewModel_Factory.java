/*
 * Supplies ComplaintContactFormViewModel objects to Dagger's object graph from five providers: the
 * MVI configuration and four complaint use cases (fetch, save and update contact data, and get the
 * next problem id). The constructor and create() only store the providers. Nothing is resolved
 * until get() runs. Each get() asks every provider for a value in parameter order and passes them
 * to newInstance, which always builds a new view model.
 */
package pl.valraren.feature.complaint.contactform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintContactDataUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintNextProblemIdUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintContactDataUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.UpdateComplaintContactDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintContactFormViewModel_Factory implements Factory<ComplaintContactFormViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when
   * get() is called. Whether a provider hands back a shared or a new object is up to that
   * provider.
   */
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FetchComplaintContactDataUseCase> fetchComplaintContactDataUseCaseProvider;

  private final Provider<SaveComplaintContactDataUseCase> saveComplaintContactDataUseCaseProvider;

  private final Provider<UpdateComplaintContactDataUseCase> updateComplaintContactDataUseCaseProvider;

  private final Provider<GetComplaintNextProblemIdUseCase> getComplaintNextProblemIdUseCaseProvider;

  public ComplaintContactFormViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FetchComplaintContactDataUseCase> fetchComplaintContactDataUseCaseProvider,
      Provider<SaveComplaintContactDataUseCase> saveComplaintContactDataUseCaseProvider,
      Provider<UpdateComplaintContactDataUseCase> updateComplaintContactDataUseCaseProvider,
      Provider<GetComplaintNextProblemIdUseCase> getComplaintNextProblemIdUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fetchComplaintContactDataUseCaseProvider = fetchComplaintContactDataUseCaseProvider;
    this.saveComplaintContactDataUseCaseProvider = saveComplaintContactDataUseCaseProvider;
    this.updateComplaintContactDataUseCaseProvider = updateComplaintContactDataUseCaseProvider;
    this.getComplaintNextProblemIdUseCaseProvider = getComplaintNextProblemIdUseCaseProvider;
  }

  @Override
  public ComplaintContactFormViewModel get() {
    // The arguments must keep the order of newInstance's parameters. Because newInstance calls the
    // constructor, two get() calls give two separate view models.
    return newInstance(mviConfigProvider.get(), fetchComplaintContactDataUseCaseProvider.get(), saveComplaintContactDataUseCaseProvider.get(), updateComplaintContactDataUseCaseProvider.get(), getComplaintNextProblemIdUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same five providers in the same order.
   */
  public static ComplaintContactFormViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<FetchComplaintContactDataUseCase> fetchComplaintContactDataUseCaseProvider,
      Provider<SaveComplaintContactDataUseCase> saveComplaintContactDataUseCaseProvider,
      Provider<UpdateComplaintContactDataUseCase> updateComplaintContactDataUseCaseProvider,
      Provider<GetComplaintNextProblemIdUseCase> getComplaintNextProblemIdUseCaseProvider) {
    return new ComplaintContactFormViewModel_Factory(mviConfigProvider, fetchComplaintContactDataUseCaseProvider, saveComplaintContactDataUseCaseProvider, updateComplaintContactDataUseCaseProvider, getComplaintNextProblemIdUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get() delegates here, so construction happens in this one place.
   */
  public static ComplaintContactFormViewModel newInstance(MviConfig mviConfig,
      FetchComplaintContactDataUseCase fetchComplaintContactDataUseCase,
      SaveComplaintContactDataUseCase saveComplaintContactDataUseCase,
      UpdateComplaintContactDataUseCase updateComplaintContactDataUseCase,
      GetComplaintNextProblemIdUseCase getComplaintNextProblemIdUseCase) {
    return new ComplaintContactFormViewModel(mviConfig, fetchComplaintContactDataUseCase, saveComplaintContactDataUseCase, updateComplaintContactDataUseCase, getComplaintNextProblemIdUseCase);
  }
}
