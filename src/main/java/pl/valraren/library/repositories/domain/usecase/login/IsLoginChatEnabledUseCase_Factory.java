/*
 * Builds IsLoginChatEnabledUseCase objects for Dagger from a LoginRepository and a
 * MarketRepository. The constructor or create stores the two providers. get() resolves the login
 * repository first and the market repository second, then hands both to newInstance, which calls
 * the use case constructor. newInstance also lets tests or manual wiring pass ready repositories.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.LoginRepository;
import pl.valraren.library.repositories.MarketRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLoginChatEnabledUseCase_Factory implements Factory<IsLoginChatEnabledUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  public IsLoginChatEnabledUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public IsLoginChatEnabledUseCase get() {
    // Both providers are asked anew on each call. Whether the repositories are shared between use
    // cases depends only on what those providers return.
    return newInstance(loginRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  public static IsLoginChatEnabledUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    return new IsLoginChatEnabledUseCase_Factory(loginRepositoryProvider, marketRepositoryProvider);
  }

  /**
   * The argument order is the login repository, then the market repository. This mirrors the
   * fields and the use case constructor.
   */
  public static IsLoginChatEnabledUseCase newInstance(LoginRepository loginRepository,
      MarketRepository marketRepository) {
    return new IsLoginChatEnabledUseCase(loginRepository, marketRepository);
  }
}
