/*
 * Groups on/off feature switches; any flag not supplied defaults to off.
 */
package pl.valraren.library.repositories.domain.model.featureflags

data class FeatureFlags(
    val inbox: Boolean = false,
    val multiRoom: Boolean = false,
    val twoStepLogin: Boolean = false,
)
