package pl.valraren.library.repositories.domain.usecase.globalsearch

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp

/**
 * The start screen's search box (GetGlobalSearchUseCase) with the real repository, Room and the backend
 * stand-in: a first start builds and saves the default plane search, later starts refresh the saved one,
 * and a failed request comes back as a failed result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetGlobalSearchUseCaseTest {

    private val graph = standInApp()
    private val useCase = graph.get<GetGlobalSearchUseCase>()
    private val repository = graph.get<GlobalSearchRepository>()

    @After
    fun close() = graph.backend.stop()

    @Test
    fun `a first start saves the default plane search, and the next start refreshes the saved search`() = runBlocking {
        graph.selectMarket()

        val first = useCase(Unit).getOrThrow()
        assertEquals(TripType.BY_PLANE, repository.getSavedSearchState().tripType)
        assertTrue(first.airportFilter!!.airports.none { it.selected })

        repository.saveSearchState(repository.getSavedSearchState().copy(selectedAirports = listOf("KTW")))
        val next = useCase(Unit).getOrThrow()
        assertEquals(listOf("KTW"), next.airportFilter!!.airports.filter { it.selected }.map { it.code })
        assertEquals("POST /service/tui-search/api/global-search", graph.backend.requests.last().let { "${it.method} ${it.path}" })
    }

    @Test
    fun `a failed request is a failed result`() = runBlocking {
        graph.backend.stop()
        assertTrue(useCase(Unit).isFailure)
    }
}
