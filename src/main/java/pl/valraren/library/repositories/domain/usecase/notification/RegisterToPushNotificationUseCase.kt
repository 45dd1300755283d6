/*
 * Registers this device for push notifications by sending the push user ID held by
 * NotificationsManager to the notifications repository. The use case takes no input and reads the
 * ID again on every call.
 */
package pl.valraren.library.repositories.domain.usecase.notification

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.repositories.NotificationsRepository
import pl.valraren.library.repositories.domain.extension.result
import timber.log.Timber

class RegisterToPushNotificationUseCase @Inject constructor(
    private val notificationsManager: NotificationsManager,
    private val notificationsRepository: NotificationsRepository
) : UseCase<Unit, Result<Unit>> {

    override suspend operator fun invoke(input: Unit) = result {
        val pushUserId = notificationsManager.pushUserId
        // An empty ID means none is available, so registration is skipped and only an error is
        // logged, with nothing thrown from the block.
        if (pushUserId.isNotEmpty()) {
            notificationsRepository.registerToPush(pushUserId)
        } else {
            Timber.e("Push notifications cannot be registered: Could not get push user ID")
        }
    }
}
