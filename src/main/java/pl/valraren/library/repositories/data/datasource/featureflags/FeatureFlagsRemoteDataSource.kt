/*
 * Fetches feature flags from the remote feature flag API and returns the response mapped into
 * domain models.
 */
package pl.valraren.library.repositories.data.datasource.featureflags

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.FeatureFlagsApi
import pl.valraren.library.repositories.data.mapper.featureflags.toDomain

@Singleton
internal class FeatureFlagsRemoteDataSource @Inject constructor(
    private val featureFlagsApi: FeatureFlagsApi
) {

    /**
     * No error handling here, so a failing API call reaches the caller.
     */
    suspend fun getFeatureFlags() = featureFlagsApi.getFeatureFlags().toDomain()
}
