package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.versions.SupportedVersionsResponse

import retrofit2.http.GET

/**
 * Served over the unpinned client (UnsafeApiRestService), so the version gate works even when the
 * pins are out of date.
 */
interface VersionsApi {

    @GET("versions")
    suspend fun getSupportedVersions(): SupportedVersionsResponse
}
