/*
 * Immutable notification record; the deep link and picture URLs are optional and default to null.
 */
package pl.valraren.library.notifications.internal.push.model

data class Notification(
    val uuid: String,
    val title: String,
    val content: String,
    val timeInMillis: Long,
    val read: Boolean,
    val deepLinkUrl: String? = null,
    val pictureUrl: String? = null,
)
