/*
 * Builds GlobalSearchRepositoryImpl with real data sources over an in-memory Room database and a
 * clock fixed at 2024-03-10 10:00 UTC. It saves a search and reads it back. The clock decides
 * which saved dates count as past. Two cases are covered: a past start with an end still ahead,
 * and both dates past.
 */
package pl.valraren.library.repositories.data.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.valraren.core.datetime.Clock
import pl.valraren.library.repositories.data.api.GlobalSearchApi
import pl.valraren.library.repositories.data.api.SearchSuggestionsApi
import pl.valraren.library.repositories.data.database.AppDatabase
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchCacheDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.GlobalSearchRemoteDataSource
import pl.valraren.library.repositories.data.datasource.globalsearch.SearchStateDbDataSource
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import retrofit2.Retrofit

/**
 * The saved search goes through Room (AppDatabase in memory, its converters and SearchStateDao)
 * and comes back with the dates that already passed cleared or moved to today.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchRepositoryImplTest {

    /**
     * allowMainThreadQueries lets the DAO run on the test thread. Each test instance gets its own
     * database, so saved searches do not carry over between tests, and closeDatabase closes it
     * after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        AppDatabase::class.java
    ).allowMainThreadQueries().build()

    // The remote side is never called here; the interfaces only have to exist.
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()

    /**
     * The fixed instant makes today 2024-03-10 in UTC, so the expected dates do not depend on when
     * the test runs.
     */
    private val clock = object : Clock {
        override fun now() = Instant.parse("2024-03-10T10:00:00Z")
        override fun zone() = TimeZone.UTC
    }

    /**
     * The remote, cache and database data sources and the clock are passed in the order the
     * constructor takes them.
     */
    private val repository = GlobalSearchRepositoryImpl(
        GlobalSearchRemoteDataSource(
            retrofit.create(GlobalSearchApi::class.java),
            retrofit.create(SearchSuggestionsApi::class.java)
        ),
        GlobalSearchCacheDataSource(),
        SearchStateDbDataSource(database.getSearchStateDao()),
        clock
    )

    /**
     * The start, 2024-03-01, lies before the clock's date and the end, 2024-03-20, lies after it.
     * Many fields carry values so that a field lost in Room's converters would fail the equality
     * check.
     */
    private val state = SearchState(
        adultsCount = 2,
        childrenBirthDates = listOf("2015-06-01"),
        durationFrom = 7,
        durationTo = 14,
        endDate = "2024-03-20",
        imageUrl = "",
        multiroomEnabled = false,
        occupancies = listOf(Occupancy(adultsCount = 2, childrenBirthDates = listOf("2015-06-01"), participantsCount = 3)),
        promotedOffersEndpointEnabled = false,
        searchCriteriaCode = "",
        searchCriteriaName = "",
        seasonStartDate = null,
        selectedAirports = listOf("WAW", "KTW"),
        selectedDestinationsCodes = listOf("GR"),
        selectedFilterValues = mapOf("board" to listOf("AI")),
        sortCode = "PRICE_ASC",
        startDate = "2024-03-01",
        title = "Greece",
        tripType = TripType.BY_PLANE,
        webViewUrl = ""
    )

    @After
    fun closeDatabase() = database.close()

    @Test
    fun `a saved search comes back whole with a past start moved to today and is stored so`() = runBlocking {
        repository.saveSearchState(state)

        // Only startDate changes: 2024-03-01 is before 2024-03-10, so it becomes 2024-03-10, while
        // endDate 2024-03-20 stays.
        val expected = state.copy(startDate = "2024-03-10")
        assertEquals(expected, repository.getSavedSearchState())
        // Reading straight from the DAO through a new data source shows the adjusted state was
        // written back, not only returned.
        assertEquals(expected, SearchStateDbDataSource(database.getSearchStateDao()).getSearchState())
    }

    @Test
    fun `a saved search whose dates both passed loses its dates`() = runBlocking {
        // With an end of 2024-03-05, both dates fall before 2024-03-10.
        repository.saveSearchState(state.copy(endDate = "2024-03-05"))

        val saved = repository.getSavedSearchState()
        // Both dates become empty strings instead of being moved to today.
        assertEquals("" to "", saved.startDate to saved.endDate)
    }
}
