package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferRequest
import pl.valraren.library.repositories.data.model.PriceCalendarHotelOfferResourceResponse

import retrofit2.http.Body
import retrofit2.http.POST

/** The legacy hotel price calendar: the offers of a hotel from a start date to the end of its month. */
interface HotelPriceCalendarApi {

    @POST("offers/price-calendar")
    fun getPriceCalendar(@Body request: PriceCalendarHotelOfferRequest): Single<PriceCalendarHotelOfferResourceResponse>
}
