/*
 * Hilt module that binds NotificationsManager to TuiNotificationsManager in the singleton
 * component, so every injection point receives the same scoped instance.
 */
package pl.valraren.library.notifications.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.notifications.internal.TuiNotificationsManager

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationModule {

    @Singleton
    @Binds
    abstract fun bindNotification(impl: TuiNotificationsManager): NotificationsManager
}
