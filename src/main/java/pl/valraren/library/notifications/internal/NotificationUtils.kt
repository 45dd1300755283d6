/*
 * Builds and posts system notifications keyed by an integer id, and cancels them by the same id.
 * showNotification assembles a NotificationCompat notification with big text and an optional tap
 * intent. Its large icon falls back to a bundled drawable scaled to a square dimension.
 */
package pl.valraren.library.notifications.internal

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import pl.valraren.library.notifications.R

object NotificationUtils {

    @JvmStatic
    fun closeNotification(context: Context, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    /**
     * Used only when showNotification receives no image.
     */
    private fun getLargeIcon(context: Context): Bitmap {
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_big)
        return scaleLargeIcon(context, largeIcon)
    }

    private fun scaleLargeIcon(context: Context, largeIcon: Bitmap?): Bitmap {
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.large_notification_icon_size)
        // The icon is scaled to iconSize by iconSize without filtering; if decoding returned null,
        // the !! throws NullPointerException.
        return Bitmap.createScaledBitmap(largeIcon!!, iconSize, iconSize, false)
    }

    fun showNotification(
        context: Context,
        id: Int,
        title: String,
        content: String,
        channelId: String,
        intent: Intent? = null,
        image: Bitmap? = null
    ) {
        // The notification id doubles as the PendingIntent request code, so notifications with
        // different ids keep separate intents, and FLAG_ONE_SHOT lets each be sent once.
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_default)
            .setLargeIcon(image ?: getLargeIcon(context))
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(content)
            )
        pendingIntent?.let { builder.setContentIntent(it) }
        val notification = builder.build()
        // Assigning flags replaces whatever the builder set; FLAG_AUTO_CANCEL removes the
        // notification on tap, and DEFAULT_ALL turns on default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL
        notification.flags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }
}
