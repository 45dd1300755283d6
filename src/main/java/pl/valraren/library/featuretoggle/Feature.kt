package pl.valraren.library.featuretoggle

/**
 * Features that can be switched on and off without a new build.
 */
enum class Feature {
    DARK_MODE,
    INBOX,
}
