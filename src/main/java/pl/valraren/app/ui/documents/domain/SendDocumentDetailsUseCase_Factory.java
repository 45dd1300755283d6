/*
 * Creates SendDocumentDetailsUseCase objects for Dagger. On each get it takes an RxSchedulers and
 * a NewMyTuiRepository from the stored Providers and passes them, schedulers first, to the use
 * case constructor through newInstance. A fresh use case results from every call.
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
public final class SendDocumentDetailsUseCase_Factory implements Factory<SendDocumentDetailsUseCase> {
  /**
   * The schedulers Provider comes first in the fields, the constructor, create and newInstance
   * alike, matching the use case constructor's parameter order.
   */
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<NewMyTuiRepository> newMyTuiRepositoryProvider;

  public SendDocumentDetailsUseCase_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<NewMyTuiRepository> newMyTuiRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.newMyTuiRepositoryProvider = newMyTuiRepositoryProvider;
  }

  @Override
  public SendDocumentDetailsUseCase get() {
    return newInstance(schedulersProvider.get(), newMyTuiRepositoryProvider.get());
  }

  public static SendDocumentDetailsUseCase_Factory create(
      Provider<RxSchedulers> schedulersProvider,
      Provider<NewMyTuiRepository> newMyTuiRepositoryProvider) {
    return new SendDocumentDetailsUseCase_Factory(schedulersProvider, newMyTuiRepositoryProvider);
  }

  /**
   * Static construction point used by get, callable directly when both dependencies are already
   * held.
   */
  public static SendDocumentDetailsUseCase newInstance(RxSchedulers schedulers,
      NewMyTuiRepository newMyTuiRepository) {
    return new SendDocumentDetailsUseCase(schedulers, newMyTuiRepository);
  }
}
