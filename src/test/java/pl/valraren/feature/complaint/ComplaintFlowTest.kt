/*
 * Runs the complaint screens one after another against the standInApp graph and its backend, after
 * a market is selected and the user signed in. Side effects of the watched view models go into one
 * shared list. next() clears that list, performs an action and waits for the first effect, so each
 * step asserts the direction its own action caused. View state is updated asynchronously, so every
 * read of it is preceded by an await on the condition that step needs.
 */
package pl.valraren.feature.complaint

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel
import pl.valraren.feature.complaint.contactform.navigation.ComplaintContactFormDirection
import pl.valraren.feature.complaint.history.ComplaintHistoryViewModel
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.feature.complaint.problemform.navigation.ComplaintProblemFormDirection
import pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel
import pl.valraren.feature.complaint.summary.navigation.ComplaintSummaryDirection
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey
import pl.valraren.library.repositories.standInApp
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.signIn
import standin.backend.AppGraph.Companion.await

/** A complaint about Jan's trip from the contact form to its submission and history, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComplaintFlowTest {

    private val graph = standInApp()
    /**
     * A thread-safe list, because Unconfined collectors resume on whichever thread emits and may
     * append while the test thread reads.
     */
    private val effects = CopyOnWriteArrayList<Any>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Runs after graph is initialised, because property initialisers and init blocks run in
     * declaration order. The market is chosen before signing in.
     */
    init {
        graph.selectMarket()
        graph.signIn()
    }

    @After
    fun stop() {
        // Cancelling first stops the collectors before the backend goes away.
        scope.cancel()
        graph.backend.stop()
    }

    /**
     * Starts collecting the view model's side effects into effects and returns the same view
     * model, so the call chains with apply.
     */
    private fun <T : MviViewModel<*>> T.watched() = apply { scope.launch { sideEffect.collect { effects += it } } }

    private fun next(action: () -> Unit): Any {
        // Cleared first, so that an effect left over from an earlier step cannot satisfy the wait.
        effects.clear()
        action()
        await { effects.isNotEmpty() }
        // Only the first effect counts; any later ones from the same action are ignored.
        return effects.first()
    }

    @Test
    fun `the contact data of the reservation and a described problem are submitted and show in the history`() {
        val contact = graph.get<ComplaintContactFormViewModel>().watched().apply { start("PL2025001") }
        await { !contact.viewState.value.isLoadingVisible }
        // The phone is written straight into the state, as the form's inputs would do, before
        // validation.
        contact.viewState.value.phone = "+48 600 100 200"
        // The first problem form gets id 0.
        assertEquals(ComplaintContactFormDirection.ToProblemForm(0), next(contact::onFormValidated))

        val problem = graph.get<ComplaintProblemFormViewModel>().watched().apply { start(0) }
        await { problem.viewState.value.isContentContainerVisible }
        // A complete hotel room problem, in which every entry is a leaf item with isNode false.
        val form = ComplaintFormUiModel(listOf(
            ComplaintFormKey.AREA to "HOTEL", ComplaintFormKey.CATEGORY to "ROOM", ComplaintFormKey.SUBCATEGORY to "CLEANLINESS",
            ComplaintFormKey.HOTEL_NAME to "Coral Beach", ComplaintFormKey.NUMBERS_OF_DAYS_AFFECTED to "3",
            ComplaintFormKey.DESCRIPTION to "Pokój nie był sprzątany.",
        ).map { (key, value) -> ComplaintFormItemUiModel(key, value, isNode = false) })
        assertEquals(ComplaintProblemFormDirection.ToSummary, next { problem.onFormValidated(form) })

        val summary = graph.get<ComplaintSummaryViewModel>().watched().apply { start() }
        // Waiting for one problem confirms that the form saved in the previous step reached the
        // summary.
        await { summary.viewState.value.problems.size == 1 }
        assertEquals(ComplaintSummaryDirection.CloseComplaintFlow, next(summary::onCompleteClicked))

        // This view model is not watched, because only its state is read.
        val history = graph.get<ComplaintHistoryViewModel>().apply { start("PL2025001") }
        await { !history.viewState.value.isLoadingVisible }
        assertEquals(1, history.viewState.value.complaintList.size)
    }
}
