/*
 * One object serves both the reading and the setting of feature toggles. Reads look at
 * FeatureRuntimeConfig first and fall back to FeatureDefaultConfig, while writes go only to the
 * run-time store.
 */
package pl.valraren.library.featuretoggle.internal

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.featuretoggle.Feature
import pl.valraren.library.featuretoggle.FeatureToggle
import pl.valraren.library.featuretoggle.FeatureToggleEditor

/**
 * Answers from the run-time value of a feature where one was set, else from the build's default.
 */
@Singleton
internal class FeatureToggleRouter @Inject constructor(
    private val defaultConfig: FeatureDefaultConfig,
    private val runtimeConfig: FeatureRuntimeConfig,
) : FeatureToggle, FeatureToggleEditor {

    /**
     * A null from the run-time store means the feature was never set, so the default applies. Once
     * set, the stored value wins, e.g. after setEnabled(INBOX, true), inboxEnabled reads true
     * although the default is false.
     */
    private fun isEnabled(feature: Feature): Boolean = runtimeConfig.isEnabled(feature) ?: defaultConfig.isEnabled(feature)

    override val darkModeEnabled: Boolean
        get() = isEnabled(Feature.DARK_MODE)

    override val inboxEnabled: Boolean
        get() = isEnabled(Feature.INBOX)

    /**
     * This class only writes values and never removes one, so after a feature is set here its
     * default is no longer consulted.
     */
    override fun setEnabled(feature: Feature, enabled: Boolean) = runtimeConfig.setEnabled(feature, enabled)
}
