/*
 * Builds a VIEW intent that opens an app store listing on Google Play or AppGallery. Each public
 * getter passes four string resources to prepareStoreIntent. That method asks
 * AppsAvailabilityChecker whether the store app is installed and then picks either the store's own
 * URI or a web URL built from the package name.
 */
package pl.valraren.core.platform.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.core.platform.R

class StoreIntent @Inject constructor(
    @ApplicationContext val context: Context,
    private val appsAvailabilityChecker: AppsAvailabilityChecker,
) {

    /**
     * The store URL resource is a format string whose argument is the package resource's text, so
     * the web listing is addressed by package name.
     */
    private fun getWebStoreIntent(
        @StringRes storeUrlResId: Int,
        @StringRes appPackageIdResId: Int
    ) = Intent(Intent.ACTION_VIEW, Uri.parse(
        context.getString(storeUrlResId, context.getString(appPackageIdResId)),
    ))

    private fun prepareStoreIntent(
        @StringRes appPackageResId: Int,
        @StringRes appStoreUriResId: Int,
        @StringRes storeIdResId: Int,
        @StringRes storeUrlResId: Int
    ): Intent {
        // Only the storeIdResId app is checked; when it is missing or disabled, the web intent is
        // returned without any extra flags.
        return if (!appsAvailabilityChecker.isAppInstalled(storeIdResId)) {
            getWebStoreIntent(storeUrlResId, appPackageResId)
        } else {
            // NEW_TASK allows starting this from a non-activity context such as the held
            // application context; the other flags reset an existing store task and clear
            // activities above the target.
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(appStoreUriResId))).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    fun getAppGalleryIntent(): Intent = prepareStoreIntent(
        appPackageResId = R.string.huawei_app_package,
        appStoreUriResId = R.string.uri_market_app_gallery,
        storeIdResId = R.string.app_gallery_app_id,
        storeUrlResId = R.string.app_gallery_url,
    )

    fun getGooglePlayStoreIntent(): Intent = prepareStoreIntent(
        appPackageResId = R.string.google_app_package,
        appStoreUriResId = R.string.uri_market_google_play,
        storeIdResId = R.string.google_play_app_id,
        storeUrlResId = R.string.google_play_url
    )
}
