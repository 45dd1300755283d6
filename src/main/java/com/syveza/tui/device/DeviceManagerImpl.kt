/*
 * Builds a one-line diagnostic summary of the device, app and session, and reports whether a
 * network is available. Build details, the app id and the developer setting are computed lazily on
 * first use and then cached. Memory, locale, connection type, last responses, search criteria and
 * permissions are read again on every getSummary call. The login flag is read only once, when the
 * object is constructed. The app id is stored in preferences, so later instances reuse it.
 */
package com.syveza.tui.device

import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.syveza.tui.utils.SearchCacheHelper
import java.util.Locale
import java.util.UUID
import pl.valraren.library.preferences.Preferences as AppPreferences
import kotlin.LazyThreadSafetyMode
import pl.valraren.app.App
import pl.valraren.app.device.DeviceInfo
import pl.valraren.app.networking.LastResponseStore
import pl.valraren.app.networking.auth.AuthManager
import timber.log.Timber

class DeviceManagerImpl(
    private val connectivityManager: ConnectivityManager,
    private val activityManager: ActivityManager,
    authManager: AuthManager,
    private val searchCacheHelper: SearchCacheHelper,
    private val preferences: AppPreferences
) : DeviceInfo {
    private val appContext = App.getInstance()

    /**
     * The first access generates a random UUID only when no stored id exists, then reads the value
     * back from preferences. If two threads race on first access, the initializer may run more
     * than once, but only one result is kept as the lazy value.
     */
    override val appId: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        if (!preferences.contains("HAWK_APP_ID")) {
            preferences.setString("HAWK_APP_ID", UUID.randomUUID().toString())
        }
        preferences.getString("HAWK_APP_ID")!!
    }

    private val manufacturer: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.MANUFACTURER
    }

    private val model: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.MODEL
    }

    private val sdkVersion: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.VERSION.SDK_INT
    }

    private val appVersion: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        "5.0.4(157)"
    }

    /**
     * A missing setting defaults to 0, which counts as off. The value is cached after the first
     * read, so changing the setting later does not change this instance's summary.
     */
    private val isDeveloperModeOn: Boolean by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Settings.Secure.getInt(
            appContext.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
        ) != 0
    }
    /**
     * This is evaluated in the constructor, so the summary reports the login state at construction
     * time, not at the time of the call.
     */
    private val userLoggedIn: Boolean = authManager.isUserLoggedIn()

    /**
     * This requires a network that is fully connected, unlike isNetworkAvailable, so a network
     * that is still connecting reports "NONE". A mobile network combines both labels: for example,
     * an LTE subtype gives "NETWORK_TYPE_MOBILE_TYPE_LTE".
     */
    private fun getConnectionType(): String {
        return if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo.isConnected) {
            when (connectivityManager.activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> "NETWORK_TYPE_WIFI"
                ConnectivityManager.TYPE_MOBILE -> "NETWORK_TYPE_MOBILE" + when (connectivityManager.activeNetworkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> "_TYPE_1xRTT"
                    TelephonyManager.NETWORK_TYPE_CDMA -> "_TYPE_CDMA"
                    TelephonyManager.NETWORK_TYPE_EDGE -> "_TYPE_EDGE"
                    TelephonyManager.NETWORK_TYPE_EHRPD -> "_TYPE_EHRPD"
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> "_TYPE_EVDO_0"
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> "_TYPE_EVDO_A"
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> "_TYPE_EVDO_B"
                    TelephonyManager.NETWORK_TYPE_GPRS -> "_TYPE_GPRS"
                    TelephonyManager.NETWORK_TYPE_HSDPA -> "_TYPE_HSDPA"
                    TelephonyManager.NETWORK_TYPE_HSPA -> "_TYPE_HSPA"
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "_TYPE_HSPAP"
                    TelephonyManager.NETWORK_TYPE_HSUPA -> "_TYPE_HSUPA"
                    TelephonyManager.NETWORK_TYPE_IDEN -> "_TYPE_IDEN"
                    TelephonyManager.NETWORK_TYPE_LTE -> "_TYPE_LTE"
                    TelephonyManager.NETWORK_TYPE_UMTS -> "_TYPE_UMTS"
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> "_TYPE_UNKNOWN"
                    TelephonyManager.NETWORK_TYPE_GSM -> "_TYPE_GSM"
                    17 -> "_TYPE_TD_SCDMA"
                    18 -> "_TYPE_IWLAN"
                    else -> "_UNKNOWN"
                }
                else -> "UNKNOWN"
            }
        } else {
            "NONE"
        }
    }

    override fun isNetworkAvailable(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is only connecting also counts as available here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    private fun getCurrentSearchCriteria() = searchCacheHelper.getCriteria()

    private fun getGrantedPermissions(): List<String> {
        try {
            val permissions = mutableListOf<String>()
            val pInfo =
                appContext.packageManager.getPackageInfo(appContext.packageName, PackageManager.GET_PERMISSIONS)
            val requestedPermissions = pInfo.requestedPermissions
            val requestedPermissionsFlag = pInfo.requestedPermissionsFlags
            // The two arrays run in parallel, so index i of the flags belongs to index i of the
            // permission names.
            for (i in requestedPermissions.indices) {
                if (requestedPermissionsFlag[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                    permissions.add(requestedPermissions[i])
                }
            }
            return permissions
        } catch (e: Exception) {
            Timber.e("Failed to retrieve permissions")
            return listOf("permission_read_failed")
        }
    }
    /**
     * The text is cut after the first dot only. For example, "android.permission.CAMERA" becomes
     * "permission.CAMERA", and a name with no dot is kept whole.
     */
    private fun getGrantedPermissionsShort() = getGrantedPermissions().map {
        it.substring(if (it.contains('.')) it.indexOf('.') + 1 else 0)
    }

    private fun getRamUsage(): String {
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // The result is available and total memory in bytes, separated by a slash, for example
        // "1500000000/4000000000".
        return "${mi.availMem}/${mi.totalMem}"
    }

    private fun getSystemLanguage() = Locale.getDefault().toString()

    /**
     * The fields are joined in a fixed order. A missing last response or last error response gives
     * an empty webId after its label.
     */
    override fun getSummary(): String =
        "$manufacturer $model, " +
                "$sdkVersion, " +
                "$appVersion, " +
                "5, " +
                "$appId, " +
                "${getRamUsage()}, " +
                "${getSystemLanguage()}, " +
                "${getConnectionType()} " +
                "userLoggedIn: $userLoggedIn, " +
                "developerMode:$isDeveloperModeOn, "+
                "lastWebId:${LastResponseStore.getLastResponse()?.webId ?: ""}, "+
                "lastErrorWebId:${LastResponseStore.getLastErrorResponse()?.webId ?: ""}, "+
                "${getCurrentSearchCriteria()}, " +
                "${getGrantedPermissionsShort()}"
}
