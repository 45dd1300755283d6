/*
 * Constructs LoginPasswordViewModel from seven providers: the MVI config plus six login use cases.
 * Those use cases cover password login, success handling, saving the password, and the login chat
 * URL, enabled flag and status update. The providers are stored at construction, and none of them
 * is read until get. get resolves each one once and passes the values to newInstance in
 * constructor order. Nothing is cached, so each get yields a new view model; create is a static
 * shortcut to the constructor with the same arguments.
 */
package pl.valraren.feature.login.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.library.repositories.domain.usecase.login.GetAuthChatUrlUseCase;
import pl.valraren.library.repositories.domain.usecase.login.HandleSuccessLoginUseCase;
import pl.valraren.library.repositories.domain.usecase.login.IsLoginChatEnabledUseCase;
import pl.valraren.library.repositories.domain.usecase.login.LoginViaPasswordUseCase;
import pl.valraren.library.repositories.domain.usecase.login.SavePasswordUseCase;
import pl.valraren.library.repositories.domain.usecase.login.UpdateLoginChatStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  // Each field holds a provider rather than a value, so dependencies are resolved only when get
  // runs and can differ between calls.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<LoginViaPasswordUseCase> loginViaPasswordUseCaseProvider;

  private final Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider;

  private final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  private final Provider<GetAuthChatUrlUseCase> getAuthChatUrlUseCaseProvider;

  private final Provider<IsLoginChatEnabledUseCase> isLoginChatEnabledUseCaseProvider;

  private final Provider<UpdateLoginChatStatusUseCase> updateLoginChatStatusUseCaseProvider;

  // The parameter order must match create and newInstance. Every provider has a distinct type, so
  // passing two of them in swapped positions would fail to compile instead of miswiring silently.
  public LoginPasswordViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<LoginViaPasswordUseCase> loginViaPasswordUseCaseProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<GetAuthChatUrlUseCase> getAuthChatUrlUseCaseProvider,
      Provider<IsLoginChatEnabledUseCase> isLoginChatEnabledUseCaseProvider,
      Provider<UpdateLoginChatStatusUseCase> updateLoginChatStatusUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.loginViaPasswordUseCaseProvider = loginViaPasswordUseCaseProvider;
    this.handleSuccessLoginUseCaseProvider = handleSuccessLoginUseCaseProvider;
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.getAuthChatUrlUseCaseProvider = getAuthChatUrlUseCaseProvider;
    this.isLoginChatEnabledUseCaseProvider = isLoginChatEnabledUseCaseProvider;
    this.updateLoginChatStatusUseCaseProvider = updateLoginChatStatusUseCaseProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // The seven get calls run left to right, so the config resolves first and the chat status use
    // case last. An exception from any provider aborts the call before a view model exists.
    return newInstance(mviConfigProvider.get(), loginViaPasswordUseCaseProvider.get(), handleSuccessLoginUseCaseProvider.get(), savePasswordUseCaseProvider.get(), getAuthChatUrlUseCaseProvider.get(), isLoginChatEnabledUseCaseProvider.get(), updateLoginChatStatusUseCaseProvider.get());
  }

  // Returns a factory without resolving any provider; resolution waits until get.
  public static LoginPasswordViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<LoginViaPasswordUseCase> loginViaPasswordUseCaseProvider,
      Provider<HandleSuccessLoginUseCase> handleSuccessLoginUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<GetAuthChatUrlUseCase> getAuthChatUrlUseCaseProvider,
      Provider<IsLoginChatEnabledUseCase> isLoginChatEnabledUseCaseProvider,
      Provider<UpdateLoginChatStatusUseCase> updateLoginChatStatusUseCaseProvider) {
    return new LoginPasswordViewModel_Factory(mviConfigProvider, loginViaPasswordUseCaseProvider, handleSuccessLoginUseCaseProvider, savePasswordUseCaseProvider, getAuthChatUrlUseCaseProvider, isLoginChatEnabledUseCaseProvider, updateLoginChatStatusUseCaseProvider);
  }

  // Lets a caller that already holds all seven dependencies build the view model directly,
  // skipping the providers.
  public static LoginPasswordViewModel newInstance(MviConfig mviConfig,
      LoginViaPasswordUseCase loginViaPasswordUseCase,
      HandleSuccessLoginUseCase handleSuccessLoginUseCase, SavePasswordUseCase savePasswordUseCase,
      GetAuthChatUrlUseCase getAuthChatUrlUseCase,
      IsLoginChatEnabledUseCase isLoginChatEnabledUseCase,
      UpdateLoginChatStatusUseCase updateLoginChatStatusUseCase) {
    return new LoginPasswordViewModel(mviConfig, loginViaPasswordUseCase, handleSuccessLoginUseCase, savePasswordUseCase, getAuthChatUrlUseCase, isLoginChatEnabledUseCase, updateLoginChatStatusUseCase);
  }
}
