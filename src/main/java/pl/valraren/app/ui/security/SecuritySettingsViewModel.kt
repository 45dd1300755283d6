/*
 * Keeps the screenshot blocking flag through SecuritySettings over the injected preferences. It
 * republishes the flag, paired with its description text, whenever setBlocking changes it.
 */
package pl.valraren.app.ui.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syveza.tui.R
import javax.inject.Inject
import pl.valraren.app.security.SecuritySettings
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.preferences.Preferences

/**
 * The screenshot blocking switch: its state and the text that describes it.
 */
class SecuritySettingsViewModel @Inject constructor(
    preferences: Preferences,
    private val stringResourceResolver: StringResourceResolver
) : ViewModel() {

    private val settings = SecuritySettings(isDebug = false, preferences = preferences)

    /**
     * Seeded once from the stored flag when the view model is created.
     */
    private val blockingStateData = MutableLiveData(toState(settings.isScreenshotsBlockingEnabled))

    /**
     * Whether screenshots are blocked, and the text that tells it.
     */
    fun blockingState(): LiveData<Pair<Boolean, String>> = blockingStateData

    fun setBlocking(enabled: Boolean) {
        // The flag is handed to settings before the new pair is published to observers.
        settings.isScreenshotsBlockingEnabled = enabled
        blockingStateData.value = toState(enabled)
    }

    /**
     * true yields true with the enabled text, and false yields false with the disabled text.
     */
    private fun toState(enabled: Boolean) = enabled to stringResourceResolver.getString(
        if (enabled) R.string.settings_screenshots_blocking_enabled else R.string.settings_screenshots_blocking_disabled
    )
}
