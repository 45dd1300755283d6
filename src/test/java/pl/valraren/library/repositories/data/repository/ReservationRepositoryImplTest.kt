package pl.valraren.library.repositories.data.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.model.reservation.ReservationList
import pl.valraren.library.repositories.signIn
import pl.valraren.library.repositories.standInApp

/**
 * The signed-in user's reservation list, fetched from the backend stand-in and kept in Room (ReservationListDao
 * and its entity mappers): the stored copy serves the next reads and stands in when the backend is down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationRepositoryImplTest {

    private val graph = standInApp()
    private val repository = graph.get<ReservationRepository>()

    /**
     * Compares the five parts of the list one by one, not the ReservationList objects themselves.
     */
    private fun ReservationList.tabs() = listOf(upcomingReservations, historicalReservations, canceledReservations, infoBanners, advertisingBanners)

    @Test
    fun `the fetched list comes back whole from the database, also when the backend is down`() = runBlocking {
        graph.signIn()
        val fetched = repository.getReservationList(forceDataRefresh = true)
        assertTrue(fetched.upcomingReservations.isNotEmpty() && fetched.historicalReservations.isNotEmpty())
        // The request count is taken before the read that is not forced, and that read must leave
        // it unchanged.
        val requests = graph.backend.requests.size

        val stored = repository.getReservationList(forceDataRefresh = false)
        assertEquals(requests, graph.backend.requests.size)
        assertEquals(fetched.tabs(), stored.tabs())

        graph.backend.stop()
        // This is a forced refresh with the backend stopped: the request fails and the stored copy
        // is returned.
        assertEquals(fetched.tabs(), repository.getReservationList(forceDataRefresh = true).tabs())
    }

    @Test
    fun `with nothing stored and the backend down the error reaches the caller`() = runBlocking {
        graph.signIn()
        graph.backend.stop()
        // No earlier fetch stored anything, so there is nothing to fall back to and the call
        // fails.
        assertTrue(runCatching { repository.getReservationList(forceDataRefresh = true) }.isFailure)
    }
}
