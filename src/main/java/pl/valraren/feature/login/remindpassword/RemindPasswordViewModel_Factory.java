/*
 * Supplies RemindPasswordViewModel instances built from an MviConfig and a RemindPasswordUseCase.
 * Both providers are held from construction or create. On each get they are resolved in that order
 * and passed to newInstance, which calls the constructor. The factory keeps no instance, so
 * repeated get calls produce separate view models unless the calling component caches them.
 */
package pl.valraren.feature.login.remindpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.reminpassword.RemindPasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindPasswordViewModel_Factory implements Factory<RemindPasswordViewModel> {
  // Providers are stored instead of values so that resolution waits until get.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider;

  public RemindPasswordViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.remindPasswordUseCaseProvider = remindPasswordUseCaseProvider;
  }

  @Override
  public RemindPasswordViewModel get() {
    return newInstance(mviConfigProvider.get(), remindPasswordUseCaseProvider.get());
  }

  public static RemindPasswordViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<RemindPasswordUseCase> remindPasswordUseCaseProvider) {
    return new RemindPasswordViewModel_Factory(mviConfigProvider, remindPasswordUseCaseProvider);
  }

  // This static path builds the view model from ready dependencies without touching any provider.
  public static RemindPasswordViewModel newInstance(MviConfig mviConfig,
      RemindPasswordUseCase remindPasswordUseCase) {
    return new RemindPasswordViewModel(mviConfig, remindPasswordUseCase);
  }
}
