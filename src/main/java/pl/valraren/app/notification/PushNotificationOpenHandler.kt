/*
 * Turns the URL from an opened push notification into an activity launch inside this app's own
 * package. A null or blank URL relaunches the app through its launcher intent. Any other URL is
 * routed to the payment screen, a home deep link or a plain ACTION_VIEW intent. Routing reads the
 * current foreground activity from CurrentActivityCallback at call time.
 */
package pl.valraren.app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.syveza.tui.utils.CurrentActivityCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.app.extensions.isHttpSchema
import pl.valraren.app.extensions.isHttpsSchema
import pl.valraren.app.extensions.isTuiSchema
import pl.valraren.app.ui.payment.PaymentActivity

class PushNotificationOpenHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activityCallback: CurrentActivityCallback,
) {

    fun openUrl(url: String?) {
        // Whitespace-only strings also take the launcher path, so toUri is never called with a
        // blank value.
        if (url.isNullOrBlank()) startActivityFromPackageName()
        else startActivityFromUri(url.toUri())
    }

    private fun startActivityFromUri(uri: Uri) {
        getIntentForUri(uri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // Restricting the package keeps ACTION_VIEW intents from resolving to other apps'
            // activities.
            setPackage(context.packageName)
        }
            .also { context.startActivity(it) }
    }

    private fun getIntentForUri(uri: Uri): Intent {
        return when {
            // Order matters: a tui link arriving while payment is not in front fails the http
            // checks and falls through to the plain ACTION_VIEW branch.
            uri.isTuiSchema() && isPaymentRunning() -> getPaymentIntent(uri)
            uri.isHttpSchema() || uri.isHttpsSchema() -> getNetworkIntent(uri)
            else -> Intent(Intent.ACTION_VIEW, uri)
        }
    }

    private fun isPaymentRunning(): Boolean {
        return activityCallback.currentActivity() is PaymentActivity
    }

    private fun startActivityFromPackageName() {
        context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply {
                // Assignment replaces any flags set on the launcher intent, and REORDER_TO_FRONT
                // brings an existing activity forward instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            ?.run { context.startActivity(this) }
    }

    // Web links open the home screen, which receives the original URL as an extra
    private fun getNetworkIntent(uri: Uri) =
        Intent(Intent.ACTION_VIEW, Uri.parse(HOME_DEEP_LINK_SCHEMA)).apply {
            putExtra(
                "KEY_URL",
                uri.toString()
            )
        }

    private fun getPaymentIntent(uri: Uri) =
        Intent(context, PaymentActivity::class.java).apply {
            putExtra(
                "EXTRA_DEEP_LINK",
                uri
            )
        }

    private companion object {
        private const val HOME_DEEP_LINK_SCHEMA = "tui://homepage"
    }
}
