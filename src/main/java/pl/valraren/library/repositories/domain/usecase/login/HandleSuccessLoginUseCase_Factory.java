/*
 * Builds HandleSuccessLoginUseCase objects for Dagger from five collaborators. These are a
 * login-data saver, an e-mail saver, a push-notification registration use case, a
 * SessionChangeFlow and an AppRepositoriesBridge. The constructor, or the static create, only
 * stores the five providers, so nothing is resolved until get() is called. Each get() then
 * resolves all five in declaration order and forwards them to newInstance, which calls the use
 * case constructor. Several other login factories take a provider of this use case, so this class
 * is a shared step in those chains.
 */
package pl.valraren.library.repositories.domain.usecase.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.apprepositoriesbridge.AppRepositoriesBridge;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;
import pl.valraren.library.repositories.domain.usecase.notification.RegisterToPushNotificationUseCase;
import pl.valraren.library.repositories.domain.usecase.user.SaveUserEmailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleSuccessLoginUseCase_Factory implements Factory<HandleSuccessLoginUseCase> {
  /**
   * The five provider fields are final and set once in the constructor. They are read only inside
   * get(), so a factory instance can serve any number of calls.
   */
  private final Provider<SaveLoginDataUseCase> saveLoginDataUseCaseProvider;

  private final Provider<SaveUserEmailUseCase> saveUserEmailUseCaseProvider;

  private final Provider<RegisterToPushNotificationUseCase> registerToPushNotificationUseCaseProvider;

  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  private final Provider<AppRepositoriesBridge> appRepositoriesBridgeProvider;

  public HandleSuccessLoginUseCase_Factory(
      Provider<SaveLoginDataUseCase> saveLoginDataUseCaseProvider,
      Provider<SaveUserEmailUseCase> saveUserEmailUseCaseProvider,
      Provider<RegisterToPushNotificationUseCase> registerToPushNotificationUseCaseProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<AppRepositoriesBridge> appRepositoriesBridgeProvider) {
    this.saveLoginDataUseCaseProvider = saveLoginDataUseCaseProvider;
    this.saveUserEmailUseCaseProvider = saveUserEmailUseCaseProvider;
    this.registerToPushNotificationUseCaseProvider = registerToPushNotificationUseCaseProvider;
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
    this.appRepositoriesBridgeProvider = appRepositoriesBridgeProvider;
  }

  @Override
  public HandleSuccessLoginUseCase get() {
    // Every call resolves all five providers again in the order listed. If one provider throws,
    // the later ones are not asked and no use case is built.
    return newInstance(saveLoginDataUseCaseProvider.get(), saveUserEmailUseCaseProvider.get(), registerToPushNotificationUseCaseProvider.get(), sessionChangeFlowProvider.get(), appRepositoriesBridgeProvider.get());
  }

  /**
   * This does the same as the constructor. The five arguments must come in the same order as the
   * fields, because all five have distinct types and are matched by position.
   */
  public static HandleSuccessLoginUseCase_Factory create(
      Provider<SaveLoginDataUseCase> saveLoginDataUseCaseProvider,
      Provider<SaveUserEmailUseCase> saveUserEmailUseCaseProvider,
      Provider<RegisterToPushNotificationUseCase> registerToPushNotificationUseCaseProvider,
      Provider<SessionChangeFlow> sessionChangeFlowProvider,
      Provider<AppRepositoriesBridge> appRepositoriesBridgeProvider) {
    return new HandleSuccessLoginUseCase_Factory(saveLoginDataUseCaseProvider, saveUserEmailUseCaseProvider, registerToPushNotificationUseCaseProvider, sessionChangeFlowProvider, appRepositoriesBridgeProvider);
  }

  /**
   * This builds the use case directly from already resolved collaborators and bypasses every
   * provider. It keeps the same parameter order as get() and the use case constructor.
   */
  public static HandleSuccessLoginUseCase newInstance(SaveLoginDataUseCase saveLoginDataUseCase,
      SaveUserEmailUseCase saveUserEmailUseCase,
      RegisterToPushNotificationUseCase registerToPushNotificationUseCase,
      SessionChangeFlow sessionChangeFlow, AppRepositoriesBridge appRepositoriesBridge) {
    return new HandleSuccessLoginUseCase(saveLoginDataUseCase, saveUserEmailUseCase, registerToPushNotificationUseCase, sessionChangeFlow, appRepositoriesBridge);
  }
}
