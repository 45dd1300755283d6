/*
 * Builds ComplaintHistoryViewModel instances from four providers: the MVI config, a document item
 * mapper, and the use cases for complaint form labels and complaint history. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get asks each provider
 * for a value and hands the results to newInstance, which calls the view model constructor
 * directly. The argument order in newInstance must therefore match that constructor's parameter
 * order.
 */
package pl.valraren.feature.complaint.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.complaint.history.mapper.ComplaintDocumentItemMapper;
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintFormLabelsUseCase;
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComplaintHistoryViewModel_Factory implements Factory<ComplaintHistoryViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ComplaintDocumentItemMapper> complaintDocumentItemMapperProvider;

  private final Provider<GetComplaintFormLabelsUseCase> getComplaintFormLabelsUseCaseProvider;

  private final Provider<GetComplaintHistoryUseCase> getComplaintHistoryUseCaseProvider;

  public ComplaintHistoryViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ComplaintDocumentItemMapper> complaintDocumentItemMapperProvider,
      Provider<GetComplaintFormLabelsUseCase> getComplaintFormLabelsUseCaseProvider,
      Provider<GetComplaintHistoryUseCase> getComplaintHistoryUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.complaintDocumentItemMapperProvider = complaintDocumentItemMapperProvider;
    this.getComplaintFormLabelsUseCaseProvider = getComplaintFormLabelsUseCaseProvider;
    this.getComplaintHistoryUseCaseProvider = getComplaintHistoryUseCaseProvider;
  }

  @Override
  public ComplaintHistoryViewModel get() {
    // Every call asks all four providers again and builds a new view model. Whether the
    // dependencies are shared or fresh depends on how those providers are scoped, not on this
    // factory.
    return newInstance(mviConfigProvider.get(), complaintDocumentItemMapperProvider.get(), getComplaintFormLabelsUseCaseProvider.get(), getComplaintHistoryUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no checks, so a null provider only shows up as a
   * NullPointerException when get is later called.
   */
  public static ComplaintHistoryViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider,
      Provider<ComplaintDocumentItemMapper> complaintDocumentItemMapperProvider,
      Provider<GetComplaintFormLabelsUseCase> getComplaintFormLabelsUseCaseProvider,
      Provider<GetComplaintHistoryUseCase> getComplaintHistoryUseCaseProvider) {
    return new ComplaintHistoryViewModel_Factory(mviConfigProvider, complaintDocumentItemMapperProvider, getComplaintFormLabelsUseCaseProvider, getComplaintHistoryUseCaseProvider);
  }

  /**
   * Lets callers build the view model without providers, for example in tests. It passes the four
   * dependencies straight to the constructor in the same order get uses.
   */
  public static ComplaintHistoryViewModel newInstance(MviConfig mviConfig,
      ComplaintDocumentItemMapper complaintDocumentItemMapper,
      GetComplaintFormLabelsUseCase getComplaintFormLabelsUseCase,
      GetComplaintHistoryUseCase getComplaintHistoryUseCase) {
    return new ComplaintHistoryViewModel(mviConfig, complaintDocumentItemMapper, getComplaintFormLabelsUseCase, getComplaintHistoryUseCase);
  }
}
