package pl.valraren.core.deeplink.intentprovider

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.core.deeplink.R

/**
 * Builds the intents that open app deep links (links in the app's scheme) in this app.
 */
class DeeplinkIntentProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun isAppDeeplink(url: String): Boolean = Uri.parse(url).scheme == context.getString(R.string.deep_link_scheme)

    fun getIntent(deeplink: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(context.packageName)
}
