/*
 * Supplies SaveFileUseCase objects holding a FileRepository and RxSchedulers drawn from providers.
 * get() resolves both providers at call time and passes them to newInstance, which simply calls
 * the constructor. Each request therefore gives a new use case.
 */
package pl.valraren.library.repositories.domain.usecase.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.FileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveFileUseCase_Factory implements Factory<SaveFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public SaveFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SaveFileUseCase get() {
    return newInstance(fileRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * This static entry point wraps the two providers without touching them. No repository or
   * schedulers are obtained until get() is called.
   */
  public static SaveFileUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new SaveFileUseCase_Factory(fileRepositoryProvider, schedulersProvider);
  }

  public static SaveFileUseCase newInstance(FileRepository fileRepository, RxSchedulers schedulers) {
    return new SaveFileUseCase(fileRepository, schedulers);
  }
}
