/*
 * Tests ThreadsViewModel against fakes built by hand rather than the backend. The inbox repository
 * serves whatever list sits in served, the login repository answers from loggedIn, and a clock
 * fixed at one instant in UTC feeds the date formatter. Both repositories come from unused(), so a
 * call to any member other than getThreads or isLoggedIn throws and fails the test. The MVI config
 * and the side-effect collector run on Dispatchers.Unconfined, so the tests read the state and the
 * sideEffects list right after each call, without waiting.
 */
package pl.valraren.feature.inbox.threads

import android.app.Application
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.model.InboxCommonUiMapper
import pl.valraren.feature.inbox.threads.model.ThreadsMapper
import pl.valraren.feature.inbox.threads.navigation.ThreadsDirection
import pl.valraren.library.format.date.DateTimeFormatterImpl
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.domain.model.inbox.InboxThread
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadList
import pl.valraren.library.repositories.domain.model.inbox.MessageType
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadsUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadsViewModelTest {

    /**
     * The first thread is unread and the second is read, which is why the unread-mark assertion
     * expects true and then false.
     */
    private val first = InboxThread("t1", "Payment", "Paid", "2024-03-05T10:00:00Z", isRead = false, MessageType.DOCUMENTS)
    private val second = InboxThread("t2", "Flight", "Moved", "2024-03-04T10:00:00Z", isRead = true, MessageType.OTHERS)

    /**
     * This is a var, and the override below evaluates Observable.just(served) on every getThreads
     * call, so a test can swap the list between loads.
     */
    private var served = InboxThreadList(listOf(first, second))
    private var loggedIn = true

    private val inboxRepository = object : InboxRepository by unused() {
        override fun getThreads(): Observable<InboxThreadList> = Observable.just(served)
    }

    private val loginRepository = object : LoginRepository by unused() {
        override fun isLoggedIn() = loggedIn
    }

    /**
     * A fixed instant and zone keep the formatted thread dates the same on every run, whatever the
     * machine's clock or time zone.
     */
    private val clock = object : Clock {
        override fun now() = Instant.parse("2024-03-06T10:00:00Z")
        override fun zone() = TimeZone.UTC
    }

    private val viewModel = ThreadsViewModel(
        object : MviConfig() {
            override val coroutineContext = Dispatchers.Unconfined
        },
        ThreadsMapper(DateTimeFormatterImpl(RuntimeEnvironment.getApplication(), clock), InboxCommonUiMapper()),
        IsUserLoggedInUseCase(loginRepository),
        GetInboxThreadsUseCase(inboxRepository),
    )

    private val sideEffects = mutableListOf<Any>()

    init {
        // The collector is started in init, before any test calls the model, so no side effect is
        // missed; the effects are stored in the order they are emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.sideEffect.collect { sideEffects += it } }
    }

    @Test
    fun `threads are listed with unread marks, the list scrolls up only when it changed, and a click opens the thread`() {
        viewModel.onStart()

        val items = viewModel.viewState.value.threadItems.map { it.data }
        assertEquals(listOf("t1", "t2"), items.map { it.threadId })
        assertEquals(listOf(true, false), items.map { it.unreadIconVisibility })
        assertFalse(viewModel.viewState.value.isRefreshing)

        // The first reload serves the same list as onStart.
        viewModel.getThreads()
        served = InboxThreadList(listOf(first.copy(isRead = true), second))
        viewModel.getThreads()
        // Three loads produce only two ScrollToTop effects. The reload that served an unchanged
        // list is the one expected to add none.
        assertEquals(listOf<Any>(ThreadsSideEffect.ScrollToTop, ThreadsSideEffect.ScrollToTop), sideEffects)

        // items was mapped before the reloads, so this click uses the callback of the second item
        // from the first load, and the direction carries that item's thread id.
        items[1].onClick()
        assertEquals(ThreadsDirection.ToThreadMessagesFragment("t2"), sideEffects.last())
    }

    @Test
    fun `a guest gets the log-in text without fetching, and an empty inbox shows the server's message`() {
        // isLoggedIn reads loggedIn on every call, so setting it to false before onStart makes the
        // model treat the user as a guest.
        loggedIn = false
        viewModel.onStart()
        assertTrue(viewModel.viewState.value.errorTextVisible)
        assertEquals(R.string.inbox_placeholder_log_in_first, viewModel.viewState.value.errorTextMessageResId)
        assertFalse(viewModel.viewState.value.refreshVisible)
        // The served list holds two threads, so an empty list here shows that nothing was loaded
        // for the guest.
        assertTrue(viewModel.viewState.value.threadItems.isEmpty())

        // The second argument is the server's text for an empty inbox, which the state is expected
        // to show unchanged.
        served = InboxThreadList(emptyList(), "No messages yet")
        viewModel.getThreads()
        assertTrue(viewModel.viewState.value.emptyListTextVisible)
        assertEquals("No messages yet", viewModel.viewState.value.emptyListText)
    }

    /**
     * An implementation of [T] whose every member fails: the test overrides the few it uses.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
