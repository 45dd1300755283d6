/*
 * Finds an office by code in the repository's office list. It then queues a local office-nearby
 * notification, timed at the current moment, that names the office in its content.
 */
package pl.valraren.app.geofencing

import com.syveza.tui.R
import io.reactivex.Completable
import javax.inject.Inject
import pl.valraren.app.core.time.TimeProvider
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.notifications.internal.local.ScheduledNotification
import pl.valraren.library.repositories.OfficeRepository

/**
 * Tells the user, with a notification shown at once, that the TUI office [officeId] is nearby.
 */
class ScheduleOfficeNearbyNotificationUseCase @Inject constructor(
    private val officeRepository: OfficeRepository,
    private val notificationsManager: NotificationsManager,
    private val stringResourceResolver: StringResourceResolver,
    private val timeProvider: TimeProvider
) {

    fun schedule(officeId: String): Completable =
        officeRepository.getOffices().flatMapCompletable { offices ->
            val office = offices.firstOrNull { it.code == officeId }
            // Scheduling is deferred until subscription and runs after the office list arrives. If
            // getOffices fails, the Completable ends with an error and nothing is scheduled.
            Completable.fromAction {
                // The content argument joins the office's non-null name and address: "Centre" and
                // "Main St 1" give "Centre, Main St 1". An unknown code gives an empty string.
                notificationsManager.scheduleNotification(
                    ScheduledNotification(
                        type = ScheduledNotification.Type.OFFICE_NEARBY,
                        time = timeProvider.currentTimeMillis(),
                        title = stringResourceResolver.getString(R.string.office_nearby_notification_title),
                        content = stringResourceResolver.getString(
                            R.string.office_nearby_notification_content,
                            listOfNotNull(office?.name, office?.address).joinToString(", ")
                        )
                    )
                )
            }
        }
}
