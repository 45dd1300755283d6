package pl.valraren.app.security

import pl.valraren.library.preferences.Preferences

/**
 * The security settings kept in the preferences: screenshots of the app's windows are blocked
 * unless the user allows them, and never in a debug build.
 */
class SecuritySettings(
    private val isDebug: Boolean,
    private val preferences: Preferences
) : SecurityOptions {

    override val isSecureWindowsEnabled: Boolean
        get() = !isDebug && isScreenshotsBlockingEnabled

    var isScreenshotsBlockingEnabled: Boolean
        get() = preferences.getBoolean(KEY_SCREENSHOTS_BLOCKING, true)
        set(value) = preferences.setBoolean(KEY_SCREENSHOTS_BLOCKING, value)

    companion object {
        const val KEY_SCREENSHOTS_BLOCKING = "KEY_SCREENSHOTS_BLOCKING"
    }
}
