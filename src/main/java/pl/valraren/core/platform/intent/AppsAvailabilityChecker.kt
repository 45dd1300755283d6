/*
 * Reports whether an app, named by a package string resource, is installed and enabled on the
 * device.
 */
package pl.valraren.core.platform.intent

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppsAvailabilityChecker @Inject constructor(
    @ApplicationContext val context: Context,
) {

    /**
     * An installed but disabled app yields false through enabled, and an unknown package throws
     * NameNotFoundException, which maps to false.
     */
    fun isAppInstalled(@StringRes appPackageResId: Int) = try {
        context.packageManager.getApplicationInfo(
            context.getString(appPackageResId),
            0,
        ).enabled
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
