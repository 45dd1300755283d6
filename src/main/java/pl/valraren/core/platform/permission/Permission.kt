package pl.valraren.core.platform.permission

import android.Manifest

/**
 * Runtime permissions the app asks for, with their manifest names.
 */
enum class Permission(val manifestPermission: String) {
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
}
