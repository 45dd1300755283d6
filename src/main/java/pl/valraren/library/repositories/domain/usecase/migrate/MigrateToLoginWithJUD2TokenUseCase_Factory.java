/*
 * Supplies MigrateToLoginWithJUD2TokenUseCase instances to Dagger from the single LoginRepository
 * provider it holds. Each get() fetches a repository from that provider and routes it through
 * newInstance, so every call constructs a separate use case.
 */
package pl.valraren.library.repositories.domain.usecase.migrate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MigrateToLoginWithJUD2TokenUseCase_Factory implements Factory<MigrateToLoginWithJUD2TokenUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public MigrateToLoginWithJUD2TokenUseCase_Factory(
      Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MigrateToLoginWithJUD2TokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MigrateToLoginWithJUD2TokenUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new MigrateToLoginWithJUD2TokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a LoginRepository build the use case directly, with no
   * provider involved and no extra checks.
   */
  public static MigrateToLoginWithJUD2TokenUseCase newInstance(LoginRepository repository) {
    return new MigrateToLoginWithJUD2TokenUseCase(repository);
  }
}
