/*
 * Builds a DeviceDetails snapshot from Build constants, the default locale, a global setting and
 * the activity, connectivity and package managers, reading each of them on every call of get. Each
 * private helper reduces one source to a string or list.
 */
package pl.valraren.core.device

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class AndroidDeviceInfo @Inject constructor(
    @ApplicationContext private val context: Context,
) : DeviceInfo {

    /**
     * A missing developer setting reads as 0, so it reports false; each permission keeps only what
     * follows its first dot, e.g. android.permission.CAMERA becomes permission.CAMERA.
     */
    override fun get(): DeviceDetails = DeviceDetails(
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        sdkVersion = Build.VERSION.SDK_INT,
        ramUsage = getRamUsage(),
        systemLanguage = Locale.getDefault().toString(),
        connectionType = getConnectionType(),
        isDeveloperModeOn = Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0,
        grantedPermissionsShort = getGrantedPermissions().map { it.substringAfter('.') },
    )

    /**
     * Available and total memory in bytes, as "available/total".
     */
    private fun getRamUsage(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return "${memoryInfo.availMem}/${memoryInfo.totalMem}"
    }

    private fun getConnectionType(): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the label is NONE.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return "NONE"
        return when {
            // Wi-Fi is checked first, so a network with both transports reports NETWORK_TYPE_WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "NETWORK_TYPE_WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "NETWORK_TYPE_MOBILE"
            else -> "UNKNOWN"
        }
    }

    private fun getGrantedPermissions(): List<String> {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val permissions = packageInfo.requestedPermissions ?: return emptyList()
        val flags = packageInfo.requestedPermissionsFlags ?: return emptyList()
        // The flags array is indexed in step with the permissions array, so each index pairs a
        // permission with its grant bit.
        return permissions.filterIndexed { index, _ -> flags[index] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0 }
    }
}
