/*
 * Tests MviViewModel with a small counter view model on Robolectric's main looper. Each intent
 * launches a coroutine that transforms the state and then emits side effects. Collectors are
 * started on Dispatchers.Main and kept in a list, and they are cancelled after each test so the
 * GlobalScope jobs do not outlive it. The tests check that a typed collector gets only side
 * effects of its type, that the raw stream gets all of them in order, and that an effect emitted
 * before any collector exists is delivered later.
 */
package pl.valraren.architecture.mvi

import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.valraren.architecture.mvi.config.MviConfig

@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class MviViewModelTest {

    private data class CounterState(val count: Int = 0)

    private sealed interface CounterDirection {
        object Done : CounterDirection
    }

    private data class ShowMessage(val text: String)

    private class CounterViewModel : MviViewModel<CounterState>(CounterState(), MviConfig()) {

        /**
         * Calls with step 1 and then 2 take the count to 1 and then 3, so both calls send a
         * message and only the second sends Done.
         */
        fun handleIntent(step: Int) {
            launch {
                transform { copy(count = count + step) }
                emitSideEffect(ShowMessage("count ${viewState.value.count}"))
                if (viewState.value.count >= 3) emitSideEffect(CounterDirection.Done)
            }
        }
    }

    private val viewModel = CounterViewModel()
    private val collectors = mutableListOf<Job>()

    private fun collect(block: suspend () -> Unit) {
        // UNDISPATCHED runs the collector at once on the calling thread, so it is subscribed
        // before any intent is handled.
        collectors += GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { block() }
    }

    /**
     * Runs the main looper's pending tasks, which completes the launched intent work and the
     * deliveries to collectors before the test goes on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun stopCollectors() = collectors.forEach { it.cancel() }

    @Test
    fun `intents change the state and every collector gets the side effects of its type`() {
        val messages = mutableListOf<ShowMessage>()
        val directions = mutableListOf<CounterDirection>()
        val everything = mutableListOf<Any>()
        collect { viewModel.collectSideEffect<ShowMessage> { messages += it } }
        collect { viewModel.collectSideEffect<CounterDirection> { directions += it } }
        // Collects the untyped stream, so it records every side effect in the order it was
        // emitted, whatever its type.
        collect { viewModel.sideEffect.collectSideEffect { everything += it } }

        viewModel.handleIntent(1)
        idle()
        viewModel.handleIntent(2)
        idle()

        assertEquals(CounterState(count = 3), viewModel.viewState.value)
        assertEquals(listOf(ShowMessage("count 1"), ShowMessage("count 3")), messages)
        assertEquals(listOf(CounterDirection.Done), directions)
        assertEquals(listOf(ShowMessage("count 1"), ShowMessage("count 3"), CounterDirection.Done), everything)
    }

    @Test
    fun `a side effect sent before the screen collects waits for it`() {
        // No collector exists yet, so the test expects the message to be held until the collector
        // started below subscribes.
        viewModel.handleIntent(1)
        idle()
        assertEquals(CounterState(count = 1), viewModel.viewState.value)

        val everything = mutableListOf<Any>()
        collect { viewModel.sideEffect.collectSideEffect { everything += it } }
        idle()

        assertEquals(listOf<Any>(ShowMessage("count 1")), everything)
    }
}
