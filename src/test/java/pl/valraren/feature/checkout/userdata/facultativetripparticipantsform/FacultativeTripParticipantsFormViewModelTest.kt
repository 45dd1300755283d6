/*
 * Drives FacultativeTripParticipantsFormViewModel with the real use cases and mappers over two
 * in-memory repositories. One repository returns the fixed required-info schema, and the other
 * records saved trips in a list. The Unconfined coroutine context lets each intent finish before
 * the call returns, so the state, the collected side effects and the saved list can be read right
 * after it. Each test first feeds field changes through handleIntent, then sends the shared
 * NavigateToNextScreen intent that runs validation. The outcome is either field errors with a
 * scroll effect, or a saved trip with a navigation direction.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo.InfoSchema
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.usecase.checkout.GetFilteredFacultativeTripsRequiredInfoUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedFacultativeTripUseCase

/**
 * The trip participants form: going on checks every required field of the booking person and of
 * each participant with the not-empty rule, and only a complete form is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacultativeTripParticipantsFormViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One resolver serves all three mappers and the view model, and the expected error text is
     * read from the same context.
     */
    private val strings = StringResourceResolver(context)

    /**
     * A single trip with one adult product gives the form one participant. The booking person has
     * a required phone and an optional hotel, listed here out of their order values.
     */
    private val requiredInfo = FacultativeTripsRequiredInfo(
        items = listOf(
            FacultativeTripsRequiredInfo.Item(
                activityName = "Pamukkale",
                activityUuid = "trip-1",
                extraCustomerData = listOf(
                    InfoSchema(property = "hotel", title = "Hotel", required = false, order = 2),
                    InfoSchema(property = "phone", title = "Telefon", required = true, order = 1),
                ),
                participantSchema = listOf(InfoSchema(property = "name", title = "Imię", required = true, order = 1)),
                products = listOf(FacultativeTripsRequiredInfo.Product(name = "Dorosły", productId = "adult", quantity = 1)),
            )
        )
    )

    /**
     * Holds every trip passed to saveSelectedFacultativeTrip, in call order.
     */
    private val saved = mutableListOf<SelectedFacultativeTrip>()

    private val checkoutRepository = object : CheckoutRepository by notCalled() {
        // forceRefresh is ignored, so every call returns the same schema.
        override suspend fun getFacultativeTripsRequiredInfo(forceRefresh: Boolean) = requiredInfo
    }

    private val cartRepository = object : CheckoutUserCartRepository by notCalled() {
        // Returns a copy, so a caller never holds the live list that later saves append to.
        override suspend fun getSelectedFacultativeTrips() = saved.toList()
        override suspend fun saveSelectedFacultativeTrip(activityUuid: String, trip: SelectedFacultativeTrip) {
            saved += trip
        }
    }

    /**
     * Declared after the repositories and the saved list, because property initialisers run in
     * declaration order and the use cases need those objects built. The facultativeTripItemIndex
     * of 0 selects the only item of requiredInfo.
     */
    private val viewModel = FacultativeTripParticipantsFormViewModel(
        object : MviConfig() {
            // Unconfined runs launched work on the calling thread until its first suspension,
            // which keeps every intent synchronous here.
            override val coroutineContext = Dispatchers.Unconfined
        },
        SavedStateHandle(mapOf("facultativeTripItemIndex" to 0)),
        GetFilteredFacultativeTripsRequiredInfoUseCase(checkoutRepository),
        SaveSelectedFacultativeTripUseCase(cartRepository),
        GetSelectedFacultativeTripUseCase(cartRepository),
        FacultativeTripParticipantsFormMapper(strings),
        ErrorScreenStateMapper(strings),
        SessionTimerMapper(strings),
        strings,
    )

    /**
     * Everything the view model emits on sideEffect, both scroll requests and navigation
     * directions, in emission order.
     */
    private val sideEffects = mutableListOf<Any>()

    @Before
    fun collectSideEffects() {
        // Runs before each test body. With Unconfined the collector subscribes at once, so effects
        // from the first intent are not missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.sideEffect.collect { sideEffects += it } }
    }

    @Test
    fun `going on with empty required fields marks each of them and saves nothing`() {
        // No field was changed, so the phone and the participant's name are still empty when
        // validation runs.
        viewModel.handleSharedIntent(CheckoutSharedIntent.NavigateToNextScreen)

        val state = viewModel.viewState.value
        val notEmptyError = context.getString(R.string.paymentProcess_facultativeTripParticipantsForm_input_notEmptyValidation_helperText)
        val phone = state.bookingPersonFieldsConfig.getValue("phone").field
        assertTrue(phone.isError)
        assertEquals(notEmptyError, phone.errorMessage)
        // An optional field stays without an error even when it is empty.
        assertFalse(state.bookingPersonFieldsConfig.getValue("hotel").field.isError)
        assertTrue(state.participants.single().fieldConfig.getValue("name").field.isError)
        // Exactly one scroll effect is expected, aimed at the phone field, even though the
        // participant's name is in error too.
        assertEquals(listOf(FacultativeTripParticipantsFormSideEffect.ScrollToBookingPersonField("phone")), sideEffects)
        // A form with errors must not reach the cart repository.
        assertTrue(saved.isEmpty())
    }

    @Test
    fun `a complete form is saved trimmed and the last form goes on to the payment method`() {
        // The padded value goes in as typed; the trim shows only in the saved trip.
        viewModel.handleIntent(FacultativeTripParticipantsFormIntent.BookingPersonFieldChanged("phone", " 600100200 "))
        // Index 0 is the single participant, and it comes back as personRef "0" in the saved trip.
        viewModel.handleIntent(FacultativeTripParticipantsFormIntent.ParticipantFieldChanged(0, "name", "Jan"))

        viewModel.handleSharedIntent(CheckoutSharedIntent.NavigateToNextScreen)

        // single() also checks that exactly one trip was saved.
        val trip = saved.single()
        assertEquals("trip-1", trip.activityUuid)
        // Checked with in, so other booking person entries, such as the hotel field, do not affect
        // the result.
        assertTrue(SelectedFacultativeTrip.BookingPersonInfo(id = "phone", value = "600100200") in trip.bookingPerson)
        assertEquals(listOf(SelectedFacultativeTrip.ParticipantInfo(id = "name", personRef = "0", value = "Jan")), trip.participants)
        // The schema has only one item, so index 0 is the last form and the next step is the
        // payment method.
        assertEquals(listOf(FacultativeTripParticipantsFormDirection.ToPaymentMethod), sideEffects)
    }
}

/** A stand-in for the repository members this test does not reach: calling one fails the test. */
private inline fun <reified T> notCalled(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not used here")
    } as T
