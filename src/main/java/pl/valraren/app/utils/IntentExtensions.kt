package pl.valraren.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Starts [intent] when some app can handle it; otherwise nothing happens.
 */
fun Context.startActivityIfPossible(intent: Intent) {
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Timber.w(exception, "No activity for %s", intent)
    }
}

@JvmName("startActivityIfPossibleWith")
fun startActivityIfPossible(context: Context, intent: Intent) = context.startActivityIfPossible(intent)

fun getShareTextIntent(text: String): Intent =
    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

/**
 * Shares the image at [uri] (a content uri the receiving app may read).
 */
fun getShareImageIntent(uri: Uri): Intent =
    Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
