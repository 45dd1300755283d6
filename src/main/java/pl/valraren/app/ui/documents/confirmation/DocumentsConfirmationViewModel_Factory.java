/*
 * Builds DocumentsConfirmationViewModel for Dagger from four providers: the network state
 * repository, the use case that sends document details, the mapper to reservation participants and
 * the list mapper. get() resolves each provider in the constructor's argument order and hands the
 * results to newInstance, which calls the constructor directly. create() only stores the providers
 * in a new factory.
 */
package pl.valraren.app.ui.documents.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListMapper;
import pl.valraren.app.ui.documents.domain.SendDocumentDetailsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsConfirmationViewModel_Factory implements Factory<DocumentsConfirmationViewModel> {
  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SendDocumentDetailsUseCase> sendDocumentDetailsUseCaseProvider;

  /**
   * Becomes the view model's third constructor argument, domainMapper;
   * DocumentsConfirmationToReservationParticipantsMapper_Factory is one source of this mapper.
   */
  private final Provider<DocumentsConfirmationToReservationParticipantsMapper> domainMapperProvider;

  private final Provider<DocumentsConfirmationListMapper> mapperProvider;

  public DocumentsConfirmationViewModel_Factory(
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SendDocumentDetailsUseCase> sendDocumentDetailsUseCaseProvider,
      Provider<DocumentsConfirmationToReservationParticipantsMapper> domainMapperProvider,
      Provider<DocumentsConfirmationListMapper> mapperProvider) {
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.sendDocumentDetailsUseCaseProvider = sendDocumentDetailsUseCaseProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DocumentsConfirmationViewModel get() {
    // All four providers are read again on each call, so every get() yields a new view model. The
    // order here must match the parameter order of newInstance and of the constructor.
    return newInstance(networkStateRepositoryProvider.get(), sendDocumentDetailsUseCaseProvider.get(), domainMapperProvider.get(), mapperProvider.get());
  }

  public static DocumentsConfirmationViewModel_Factory create(
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SendDocumentDetailsUseCase> sendDocumentDetailsUseCaseProvider,
      Provider<DocumentsConfirmationToReservationParticipantsMapper> domainMapperProvider,
      Provider<DocumentsConfirmationListMapper> mapperProvider) {
    return new DocumentsConfirmationViewModel_Factory(networkStateRepositoryProvider, sendDocumentDetailsUseCaseProvider, domainMapperProvider, mapperProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, without going through
   * any provider.
   */
  public static DocumentsConfirmationViewModel newInstance(
      NetworkStateRepository networkStateRepository,
      SendDocumentDetailsUseCase sendDocumentDetailsUseCase,
      DocumentsConfirmationToReservationParticipantsMapper domainMapper,
      DocumentsConfirmationListMapper mapper) {
    return new DocumentsConfirmationViewModel(networkStateRepository, sendDocumentDetailsUseCase, domainMapper, mapper);
  }
}
