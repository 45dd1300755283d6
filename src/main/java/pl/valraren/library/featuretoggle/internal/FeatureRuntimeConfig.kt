package pl.valraren.library.featuretoggle.internal

import javax.inject.Inject
import pl.valraren.library.featuretoggle.Feature
import pl.valraren.library.preferences.Preferences

/**
 * Values set at run time, kept in the preferences; null for a feature never set.
 */
internal class FeatureRuntimeConfig @Inject constructor(
    private val preferences: Preferences,
) {

    fun isEnabled(feature: Feature): Boolean? = preferences.getBoolean(feature.key)

    fun setEnabled(feature: Feature, enabled: Boolean) = preferences.setBoolean(feature.key, enabled)

    private val Feature.key: String
        get() = KEY_PREFIX + name

    private companion object {
        const val KEY_PREFIX = "FEATURE_TOGGLE_"
    }
}
