package pl.valraren.core.customtabs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_OFF
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Class responsible for launching URLs via custom tabs.
 */
class CustomTabs @Inject constructor(
    @ActivityContext private val context: Context,
) {
    private companion object {
        private const val APP_PACKAGE_NAME = "com.syveza.tui"
    }

    /**
     * Creates [CustomTabsIntent] with pre-defined settings.
     */
    @SuppressLint("WrongConstant")
    private fun buildCustomTabsIntent(): CustomTabsIntent {
        return CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setStartAnimations(context, R.anim.slide_left_in, R.anim.slide_left_out)
            .setExitAnimations(context, R.anim.slide_right_in, R.anim.slide_right_out)
            .setShareState(SHARE_STATE_OFF)
            .build()
    }

    /**
     * Filter out app's own package name from the list of packages that supposedly could handle Custom Tabs intent.
     */
    private fun List<String>.filterAppPackageName(appPackageName: String): List<String> {
        // Uses a prefix match, so any package whose name starts with the app's own name is dropped
        // as well.
        return filter { packageName -> !packageName.startsWith(appPackageName) }
    }

    /**
     * Filter out packages that cannot handle Custom Tab Service.
     */
    private fun List<String>.filterCustomTabsActions(packageManager: PackageManager): List<String> {
        return filter { customTabApp ->
            val serviceIntent = Intent(ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(customTabApp)

            // A package that can open the URL but offers no Custom Tabs service is dropped here.
            packageManager.resolveService(serviceIntent, 0) != null
        }
    }

    /**
     * Finds the packages that can open the given URL and support Custom Tabs.
     *
     * Default handlers come first, followed by all other capable packages; the app's own package is excluded.
     */
    private fun findCustomTabsPackage(url: String): List<String> {
        val packageManager = context.packageManager
        val userIntent = Intent(ACTION_VIEW, Uri.parse(url))

        val defaultBrowsers = packageManager.queryIntentActivities(
            userIntent,
            PackageManager.MATCH_DEFAULT_ONLY,
        )

        val allAvailableBrowsers = packageManager.queryIntentActivities(
            userIntent,
            PackageManager.MATCH_ALL,
        )

        // Defaults come first, so they are tried before other browsers; distinct keeps the first
        // occurrence of each package, which holds that order.
        return (defaultBrowsers + allAvailableBrowsers)
            .map { it.activityInfo.packageName }
            .distinct()
            .filterAppPackageName(APP_PACKAGE_NAME)
            .filterCustomTabsActions(packageManager)
    }

    /**
     * Launches Chrome Custom Tabs based on preferred package name passed along.
     */
    private fun runCustomTabsIntent(customTabsPackage: String, url: String): Result<Unit> {
        // Launch exceptions are turned into a failed Result, so one bad package does not stop the
        // loop.
        return runCatching {
            buildCustomTabsIntent()
                .apply {
                    // Pins the tab to one package so a failure can be caught and the next
                    // candidate tried.
                    intent.setPackage(customTabsPackage)
                }
                .launchUrl(context, Uri.parse(url))
        }
    }

    /**
     * Checks whether given URL can be launched via Chrome Custom Tabs.
     */
    fun isUrlSupportedByCustomTabs(url: String): Boolean {
        // Runs the same package query as launch, so a true result means at least one candidate
        // exists, not that a launch will succeed.
        return findCustomTabsPackage(url).isNotEmpty()
    }

    /**
     * Launches a URL based on available packages.
     */
    fun launch(url: String) {
        // Packages are tried in order until one launches; if the list is empty or every launch
        // fails, nothing opens and only errors are logged.
        findCustomTabsPackage(url).forEach { customTabsPackage ->
            val result = runCustomTabsIntent(
                customTabsPackage = customTabsPackage,
                url = url,
            )

            result.exceptionOrNull()?.let { throwable ->
                Timber.e(
                    throwable,
                    "Failed to launch: `$customTabsPackage`, url: '$url'",
                )
            }

            if (result.isSuccess) {
                return
            }
        }
    }
}
