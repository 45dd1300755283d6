package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.flightclasses.FlightClassesResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * CMS collection on the MicroService address; sort names the field the documents are ordered by.
 */
interface FlightClassesApi {

    @GET("tui-cms/api/flight-classes")
    suspend fun getFlightClasses(@Query("sort") sort: String): FlightClassesResponse
}
