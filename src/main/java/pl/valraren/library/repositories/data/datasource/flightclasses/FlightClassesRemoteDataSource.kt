/*
 * Fetches flight classes from the remote API and maps the response into domain models.
 */
package pl.valraren.library.repositories.data.datasource.flightclasses

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.FlightClassesApi
import pl.valraren.library.repositories.data.mapper.flightclasses.toDomain

@Singleton
internal class FlightClassesRemoteDataSource @Inject constructor(
    private val flightClassesApi: FlightClassesApi
) {

    /**
     * Always passes the fixed argument "order" to the API call.
     */
    suspend fun getFlightClasses() = flightClassesApi.getFlightClasses("order").toDomain()
}
