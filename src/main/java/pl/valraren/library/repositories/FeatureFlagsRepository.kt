/*
 * Declares one suspend call that returns the FeatureFlags.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.featureflags.FeatureFlags

interface FeatureFlagsRepository {

    suspend fun getFeatureFlags(): FeatureFlags
}
