/*
 * Supplies UnRegisterToPushNotificationUseCase instances to Dagger from the same two kinds of
 * dependency the registration factory uses: a NotificationsManager provider and a
 * NotificationsRepository provider. The providers are stored once at construction. Each get()
 * resolves them, manager before repository, and delegates to newInstance. No result is kept, so
 * two get() calls produce two distinct use case objects.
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
public final class UnRegisterToPushNotificationUseCase_Factory implements Factory<UnRegisterToPushNotificationUseCase> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public UnRegisterToPushNotificationUseCase_Factory(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public UnRegisterToPushNotificationUseCase get() {
    // Both providers are queried on every call. Whether they hand back shared or fresh
    // dependencies depends on their own bindings, not on this factory.
    return newInstance(notificationsManagerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static UnRegisterToPushNotificationUseCase_Factory create(
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new UnRegisterToPushNotificationUseCase_Factory(notificationsManagerProvider, notificationsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. Argument order mirrors the use
   * case constructor: manager, then repository.
   */
  public static UnRegisterToPushNotificationUseCase newInstance(
      NotificationsManager notificationsManager,
      NotificationsRepository notificationsRepository) {
    return new UnRegisterToPushNotificationUseCase(notificationsManager, notificationsRepository);
  }
}
