/*
 * Provides flight classes by forwarding each request to the remote data source; nothing is cached
 * here, so every call goes to the remote source.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.FlightClassesRepository
import pl.valraren.library.repositories.data.datasource.flightclasses.FlightClassesRemoteDataSource

internal class FlightClassesRepositoryImpl @Inject constructor(
    private val flightClassesRemoteDataSource: FlightClassesRemoteDataSource,
) : FlightClassesRepository {

    override suspend fun getFlightClasses() = flightClassesRemoteDataSource.getFlightClasses()
}
