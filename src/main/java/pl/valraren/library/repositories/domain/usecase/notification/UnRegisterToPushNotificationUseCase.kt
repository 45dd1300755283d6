/*
 * Unregisters this device from push notifications by sending the push user ID from
 * NotificationsManager to the repository, in the same way the registration use case registers it.
 * The ID is read on each call.
 */
package pl.valraren.library.repositories.domain.usecase.notification

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.repositories.NotificationsRepository
import pl.valraren.library.repositories.domain.extension.result
import timber.log.Timber

class UnRegisterToPushNotificationUseCase @Inject constructor(
    private val notificationsManager: NotificationsManager,
    private val notificationsRepository: NotificationsRepository
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit) = result {
        val pushUserId = notificationsManager.pushUserId
        // With an empty ID the unregister request is never sent; only an error is logged, and the
        // block still finishes without throwing.
        if (pushUserId.isNotEmpty()) {
            notificationsRepository.unregisterToPush(pushUserId)
        } else {
            Timber.e("Push notifications cannot be unregistered: Could not get push user ID")
        }
    }
}
