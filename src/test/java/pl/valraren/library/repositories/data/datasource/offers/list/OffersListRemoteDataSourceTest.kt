package pl.valraren.library.repositories.data.datasource.offers.list

import android.app.Application
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.saveSearch
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp

/**
 * OffersServiceApi (Retrofit, NetworkingModule's micro-service client) against the backend stand-in: the
 * request the app builds from a search, and the offers list it builds from the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffersListRemoteDataSourceTest {

    private val graph = standInApp()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `a search goes out as the listing request, and its page comes back as offers`() = runBlocking {
        graph.selectMarket()
        // The copy adds a child and two filter values to the saved search, but only boardType is
        // expected in the request.
        val search = graph.saveSearch().copy(
            adultsCount = 2, childrenBirthDates = listOf("2018-06-01"), occupancies = listOf(Occupancy(2, listOf("2018-06-01"), 3)),
            selectedFilterValues = mapOf("boardType" to listOf("AI"), "priceSelector" to listOf("PER_PERSON")), sortCode = "price-desc",
        )

        val page = graph.get<OffersListRemoteDataSource>().getOffersList(search, OffersPagination(pageNumber = 1, pageSize = 5))

        // The last recorded request is taken as the one getOffersList just sent.
        val sent = graph.backend.requests.last()
        assertEquals("POST /service/tui-search/api/search/offers", "${sent.method} ${sent.path}")
        assertEquals("pl", sent.header("Market"))
        val body = JsonParser.parseString(sent.body).asJsonObject
        // startDate is yyyy-MM-dd and the request carries dd.MM.yyyy, so for example 2024-03-15
        // becomes 15.03.2024.
        val (year, month, day) = search.startDate.split('-')
        assertEquals("$day.$month.$year", body["departureDateFrom"].asString)
        assertEquals("[\"01.06.2018\"]", body["childrenBirthdays"].toString())
        // The price selector only chooses how prices are shown: it is no filter of the search.
        assertEquals("[{\"filterId\":\"boardType\",\"selectedValues\":[\"AI\"]}]", body["filters"].toString())
        // Pagination and the sort code travel together in metaData: page 1, size 5, "price-desc".
        assertEquals("{\"page\":1,\"pageSize\":5,\"sorting\":\"price-desc\"}", body["metaData"].toString())
        assertEquals("BY_PLANE", body["offerType"].asString)

        assertEquals(listOf(1, 5), listOf(page.pagination.pageNumber, page.pagination.pageSize))
        // A totalCount above 10 with a pageSize of 5 shows the page is a slice of a larger result.
        assertTrue(page.pagination.totalCount!! > 10)
        assertEquals(5, page.offers.size)
        assertTrue(page.offers.all { it.duration in 7..14 && it.departureAirport.isNotEmpty() && it.hotel.name.isNotEmpty() })
        val prices = page.offers.map { it.price.discountFullPrice }
        // With "price-desc", the discounted full prices must come back in non-increasing order.
        assertEquals(prices.sortedDescending(), prices)
    }
}
