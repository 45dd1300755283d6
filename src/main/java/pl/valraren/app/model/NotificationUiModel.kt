/*
 * Holds one notification's display data as a Parcelable via @Parcelize. Only read can change after
 * creation. isFirstElement and isLastElement mark where the item sits in a list.
 */
package pl.valraren.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationUiModel(
	val uuid: String,
	val title: String = "",
	val content: String = "",
	val bigPicture: String? = null,
	val sentTime: String,
	val launchUrl: String? = null,
	var read: Boolean = false,
	val userId: Long? = 0,
	val type: NotificationType = NotificationType.RemoteApiNotification,
	val isFirstElement: Boolean = false,
	val isLastElement: Boolean = false,
	val localIndex: Int = 0,
) : Parcelable {
	/**
	 * Marks where a notification came from; the default is RemoteApiNotification.
	 */
	sealed class NotificationType : Parcelable {
		@Parcelize
		object RemoteApiNotification : NotificationType()

		@Parcelize
		object LocalNotification : NotificationType()
	}
}
