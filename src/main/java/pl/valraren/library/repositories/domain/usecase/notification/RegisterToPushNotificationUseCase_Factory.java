/*
 * Supplies RegisterToPushNotificationUseCase instances to Dagger by pairing a NotificationsManager
 * with a NotificationsRepository. create wraps the two providers in a factory. Each get() pulls
 * one value from each provider, manager first, and hands them to newInstance, which calls the
 * constructor. The factory holds only its two final provider references, so it carries no state
 * between calls and every get() yields a new use case.
 */
package pl.valraren.library.repositories.domain.usecase.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.notifications.NotificationsManager;
import pl.valraren.library.repositories.NotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterToPushNotificationUseCase_Factory implements Factory<RegisterToPushNotificationUseCase> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public RegisterToPushNotificationUseCase_Factory(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public RegisterToPushNotificationUseCase get() {
    return newInstance(notificationsManagerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static RegisterToPushNotificationUseCase_Factory create(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new RegisterToPushNotificationUseCase_Factory(notificationsManagerProvider, notificationsRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already has, bypassing the providers. It adds
   * no checks, so any null argument passes straight to the constructor.
   */
  public static RegisterToPushNotificationUseCase newInstance(
      NotificationsManager notificationsManager,
      NotificationsRepository notificationsRepository) {
    return new RegisterToPushNotificationUseCase(notificationsManager, notificationsRepository);
  }
}
