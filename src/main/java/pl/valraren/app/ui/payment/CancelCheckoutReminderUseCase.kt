/*
 * Cancels the scheduled checkout-reminder local notification through the notifications manager. It
 * takes and returns Unit, so callers run it only for that effect.
 */
package pl.valraren.app.ui.payment

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.notifications.internal.local.ScheduledNotification

class CancelCheckoutReminderUseCase @Inject constructor(
        private val notificationsManager: NotificationsManager
) : LegacyUseCase<Unit, Unit> {

    override fun run(input: Unit) {
        notificationsManager.cancelScheduledNotification(ScheduledNotification.Type.CHECKOUT_REMINDER)
    }
}
