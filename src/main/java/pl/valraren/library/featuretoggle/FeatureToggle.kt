package pl.valraren.library.featuretoggle

/**
 * Tells which features are switched on: the value last set through [FeatureToggleEditor], or the
 * build's default.
 */
interface FeatureToggle {

    /** The app follows the system's dark theme. */
    val darkModeEnabled: Boolean

    /** Messages are read in the inbox rather than the older message list. */
    val inboxEnabled: Boolean
}
