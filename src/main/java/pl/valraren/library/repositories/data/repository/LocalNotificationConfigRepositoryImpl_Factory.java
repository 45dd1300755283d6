/*
 * Produces LocalNotificationConfigRepositoryImpl objects from two notification config sources, one
 * database and one remote, each obtained through its own provider. get resolves the database
 * source first and the remote one second. newInstance then passes them to the repository
 * constructor in that order.
 */
package pl.valraren.library.repositories.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.data.datasource.notifications.NotificationConfigDbDataSource;
import pl.valraren.library.repositories.data.datasource.notifications.NotificationConfigRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalNotificationConfigRepositoryImpl_Factory implements Factory<LocalNotificationConfigRepositoryImpl> {
  // Despite the short name, this provider yields the database source, which the repository
  // receives as its first argument.
  private final Provider<NotificationConfigDbDataSource> localProvider;

  // Provider for the remote config source, the second constructor argument.
  private final Provider<NotificationConfigRemoteDataSource> remoteProvider;

  public LocalNotificationConfigRepositoryImpl_Factory(
      Provider<NotificationConfigDbDataSource> localProvider,
      Provider<NotificationConfigRemoteDataSource> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LocalNotificationConfigRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static LocalNotificationConfigRepositoryImpl_Factory create(
      Provider<NotificationConfigDbDataSource> localProvider,
      Provider<NotificationConfigRemoteDataSource> remoteProvider) {
    return new LocalNotificationConfigRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  // Builds a new repository on each call; this class caches nothing.
  public static LocalNotificationConfigRepositoryImpl newInstance(
      NotificationConfigDbDataSource local, NotificationConfigRemoteDataSource remote) {
    return new LocalNotificationConfigRepositoryImpl(local, remote);
  }
}
