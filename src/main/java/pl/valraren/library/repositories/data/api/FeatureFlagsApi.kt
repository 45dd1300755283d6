/*
 * Reads the feature flags in one suspend call; a non-2xx reply is thrown as an HttpException.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.featureflags.FeatureFlagsResponse

import retrofit2.http.GET

interface FeatureFlagsApi {

    @GET("feature-flags")
    suspend fun getFeatureFlags(): FeatureFlagsResponse
}
