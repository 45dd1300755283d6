/*
 * Tests ComplaintContactFormViewModel.onFormValidated with the real use cases over an in-memory
 * ComplaintFeatureCache. The complaint repository records each payload passed to validate and
 * answers with serverAccepts. The cache is seeded before the view model is built, and the init
 * block fills the email and phone in the state, so onFormValidated combines those inputs with the
 * cached data. Unconfined dispatching keeps the whole call synchronous, so the cache, the recorded
 * payloads and the side effects can be asserted as soon as it returns.
 */
package pl.valraren.feature.complaint.contactform

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.complaint.contactform.navigation.ComplaintContactFormDirection
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintContactDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintNextProblemIdUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintContactDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.UpdateComplaintContactDataUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComplaintContactFormViewModelTest {

    /**
     * Seed data; the accepted case expects it back with only its request email and request phone
     * replaced.
     */
    private val cached = ComplaintContactData("R123", "owner@tui.pl", "2024-07-01", "Nowak", "owner@tui.pl", "")

    private val validated = mutableListOf<ComplaintContactData>()
    /**
     * The answer validate gives; the rejection test sets it to false.
     */
    private var serverAccepts = true

    private val complaintRepository = object : ComplaintRepository by unused() {
        override suspend fun validate(contactData: ComplaintContactData): Boolean {
            validated += contactData
            return serverAccepts
        }
    }

    private val cache = ComplaintFeatureCache().apply { cacheContactData(cached) }

    /**
     * The fetch use case gets a proxy that throws on any call. These tests never start the view
     * model, so the reservation repository is not reached.
     */
    private val viewModel = ComplaintContactFormViewModel(
        object : MviConfig() {
            override val coroutineContext = Dispatchers.Unconfined
        },
        FetchComplaintContactDataUseCase(unused<ReservationRepository>()),
        SaveComplaintContactDataUseCase(cache),
        UpdateComplaintContactDataUseCase(complaintRepository, cache),
        GetComplaintNextProblemIdUseCase(cache),
    )

    private val sideEffects = mutableListOf<Any>()

    init {
        // Subscribed before any test body runs; Unconfined starts the collector at once.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.sideEffect.collect { sideEffects += it } }
        // The inputs write into the state through two-way data binding.
        viewModel.viewState.value.email = "me@mail.pl"
        viewModel.viewState.value.phone = "+48 600 100 200"
    }

    @Test
    fun `valid contact data is stored without the phone's spaces and leads to the first problem form`() {
        viewModel.onFormValidated()

        // Spaces are removed from the phone, so "+48 600 100 200" becomes "+48600100200".
        val expected = cached.copy(requestEmail = "me@mail.pl", requestPhone = "+48600100200")
        assertEquals(listOf(expected), validated)
        // The update use case writes the accepted data into the cache.
        assertEquals(expected, cache.getContactData())
        assertEquals(listOf<Any>(ComplaintContactFormDirection.ToProblemForm(0)), sideEffects)
        // The progress shown during validation is hidden again once it ends.
        assertFalse(viewModel.viewState.value.isNextButtonProgressVisible)
    }

    @Test
    fun `rejected contact data keeps the cached data and shows a snackbar instead of moving on`() {
        serverAccepts = false
        viewModel.onFormValidated()

        // On rejection the cache keeps the seeded data.
        assertEquals(cached, cache.getContactData())
        // Exactly one effect: a snackbar and no navigation direction.
        assertEquals(1, sideEffects.size)
        assertTrue(sideEffects.single() is ComplaintContactFormSideEffect.ShowErrorSnackBar)
    }

    /**
     * Reified type parameters require inline. Every call on the proxy throws
     * UnsupportedOperationException carrying the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
