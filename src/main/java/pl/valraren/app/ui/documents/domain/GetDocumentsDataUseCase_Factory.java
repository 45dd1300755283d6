/*
 * Creates GetDocumentsDataUseCase objects from a NewMyTuiRepository and an RxSchedulers. The two
 * Providers are stored at construction and read only when get runs. newInstance then passes the
 * repository first and the schedulers second to the use case constructor, so each get returns a
 * new use case.
 */
package pl.valraren.app.ui.documents.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.NewMyTuiRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDocumentsDataUseCase_Factory implements Factory<GetDocumentsDataUseCase> {
  private final Provider<NewMyTuiRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetDocumentsDataUseCase_Factory(Provider<NewMyTuiRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetDocumentsDataUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetDocumentsDataUseCase_Factory create(
      Provider<NewMyTuiRepository> repositoryProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GetDocumentsDataUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Parameter order here is repository then schedulers, the reverse of
   * SendDocumentDetailsUseCase_Factory, so calls copied between the two factories need their
   * arguments swapped.
   */
  public static GetDocumentsDataUseCase newInstance(NewMyTuiRepository repository,
      RxSchedulers schedulers) {
    return new GetDocumentsDataUseCase(repository, schedulers);
  }
}
