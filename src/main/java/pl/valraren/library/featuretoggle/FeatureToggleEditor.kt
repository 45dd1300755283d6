package pl.valraren.library.featuretoggle

/**
 * Switches features on and off at run time, e.g. from the server's feature flags. The values are
 * kept across restarts.
 */
interface FeatureToggleEditor {

    fun setEnabled(feature: Feature, enabled: Boolean)
}
