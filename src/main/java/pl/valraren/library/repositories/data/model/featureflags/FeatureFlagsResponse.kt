/*
 * Carries three nullable feature switches, so each one can be true, false or unset.
 */
package pl.valraren.library.repositories.data.model.featureflags

data class FeatureFlagsResponse(val mailboxEnabled: Boolean?,
                                val multiroomEnabled: Boolean?,
                                val twoStepLoginEnabled: Boolean?)
