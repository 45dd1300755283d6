package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.flightclasses.FlightClassesRemoteDataSource

interface FlightClassesRepository {

    suspend fun getFlightClasses(): Nothing // TODO_RETURN
}
