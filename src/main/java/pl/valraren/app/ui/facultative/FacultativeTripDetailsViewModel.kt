/*
 * Drives a trip details screen for one optional trip: `init` stores the party and either publishes
 * the given trip as it is or fires a date lookup. Each trigger assignment feeds a `switchMap` that
 * calls the repository. Successful results are folded into the shared `formState`. Picking a date
 * fires an hour lookup for that day, and picking an hour sets `selectedTrip`.
 * `confirmTripSelection` then either hands the trip on or, in read-only mode, marks the selected
 * day for removal. `init` must run first, because the lookups read the party and
 * `reservationNumber` that it stores.
 */
package pl.valraren.app.ui.facultative

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syveza.tui.utils.DateUtils
import javax.inject.Inject
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDate
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.extensions.addSuccessSource
import pl.valraren.app.extensions.mediatorFromSources
import pl.valraren.app.extensions.progressSwitchMap
import pl.valraren.app.model.Resource
import pl.valraren.app.model.success
import pl.valraren.app.repositories.FacultativeTripsRepository
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder
import pl.valraren.app.ui.facultative.model.FacultativeTripDatesRequest
import pl.valraren.app.ui.facultative.model.FacultativeTripDaysRequest
import pl.valraren.app.ui.facultative.model.FacultativeTripDetailsFormState
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

class FacultativeTripDetailsViewModel @Inject constructor(
    private val repo: FacultativeTripsRepository,
    private val tripHolder: FacultativeTripHolder
) : ViewModel() {

    /**
     * Together with `childBirthDates`, this sets the ticket count in hour lookups: two adults and
     * one birth date give three tickets.
     */
    private var adultsCount: Int = 0
    private var childBirthDates = emptyList<String>()
    /**
     * When this is non-null, hour lookups use the reservation-scoped repository call.
     */
    var reservationNumber: String? = null
    var isDetailsOnly: Boolean = false // we want only to show the trip details

    /**
     * Each assignment starts a new request through its `switchMap`, and the previous request's
     * LiveData is no longer followed.
     */
    private val tripDatesTrigger: SingleLiveEvent<FacultativeTripDatesRequest> = SingleLiveEvent()
    private val tripHoursTrigger: SingleLiveEvent<FacultativeTripDaysRequest> = SingleLiveEvent()

    private val isReadOnlyInternal = MutableLiveData(true)
    val participants: MutableLiveData<String> = MutableLiveData()
    val tripToRemove: MutableLiveData<FacultativeTripDay> = MutableLiveData()
    val selectedTrip: MutableLiveData<FacultativeTripDay> = MutableLiveData()
    val onTripSelectedAction: SingleLiveEvent<FacultativeTripDay> = SingleLiveEvent()
    /**
     * Unlike hour lookups, this branches on the dates: with both dates present the range call is
     * used even if a reservation number is stored. The else branch relies on `init` having stored
     * a non-null reservation number.
     */
    private val facultativeTripRequest: LiveData<Resource<FacultativeTrip>> = Transformations.switchMap(tripDatesTrigger) {
        if (it.dateFrom != null && it.dateTo != null) {
            repo.getFacultativeTripDates(it.uuid, it.dateFrom, it.dateTo, it.pickupId)
        } else repo.getFacultativeTripDatesForReservation(reservationNumber!!, it.uuid, it.pickupId)
    }
    /**
     * This is typed as mutable so that `init` can publish a trip directly, without a request.
     */
    val facultativeTrip: MutableLiveData<Resource<FacultativeTrip>> =
        MediatorLiveData<Resource<FacultativeTrip>>().apply {
            addSource(facultativeTripRequest) { value = it }
        }

    val availableTripHourOptions: LiveData<Resource<List<FacultativeTripDay>>> = Transformations.switchMap(tripHoursTrigger) {
        if (reservationNumber == null) {
            repo.getFacultativeTripDay(
                it.uuid,
                it.pickup,
                it.ticketsNumber,
                it.adultsNumber,
                it.childrenBirthdays,
                it.date
            )
        } else {
            repo.getFacultativeTripDayForReservation(
                reservationNumber!!,
                it.uuid,
                it.pickup,
                it.ticketsNumber,
                it.adultsNumber,
                it.childrenBirthdays,
                it.date
            )
        }
    }

    /**
     * Each successful result rebuilds the state from the current value, so fields from the other
     * source are kept.
     */
    val formState = MediatorLiveData<FacultativeTripDetailsFormState>().apply {
        value = FacultativeTripDetailsFormState()
        addSuccessSource(facultativeTrip) { trip ->
            value!!.copy(trip.dates, trip.languages)
        }
        // This flattens every day's codes with duplicates kept, so days with [pl, en] and [en]
        // give [pl, en, en].
        addSuccessSource(availableTripHourOptions) { tripHours ->
            value!!.copy(allHoursPerDay = tripHours, languagesCodesPerDay = tripHours.flatMap { it.languageCodes })
        }
    }

    val isLoading: LiveData<Boolean> = progressSwitchMap(facultativeTrip, availableTripHourOptions)

    /**
     * This is recomputed whenever the flag or the trip changes, and a missing flag counts as
     * read-only.
     */
    val isReadOnly: LiveData<Boolean> = mediatorFromSources(isReadOnlyInternal, facultativeTrip) {
        isReadOnlyInternal.value.orTrue()
    }

    /**
     * The value is false until a trip arrives, then true if the trip has any date or is already
     * bought.
     */
    val isBoughtTripAvailable: LiveData<Boolean> = mediatorFromSources(facultativeTrip) {
        !facultativeTrip.value?.data?.dates.isNullOrEmpty() || facultativeTrip.value?.data?.isBought == true
    }

    /**
     * This does nothing when no trip is loaded yet, and it requires the chosen date to carry a
     * non-null day.
     */
    private fun getTripHourPerDay(tripDate: FacultativeTripDate) {
        val trip = facultativeTrip.value?.data
        val adultsNumber = adultsCount
        val childrenBirthdays = childBirthDates
        val ticketsNumber = adultsNumber + childrenBirthdays.size

        trip?.run {
            tripHoursTrigger.value = FacultativeTripDaysRequest(
                uuid = trip.uuid,
                pickup = trip.pickupId,
                ticketsNumber = ticketsNumber,
                adultsNumber = adultsNumber,
                childrenBirthdays = childrenBirthdays,
                date = tripDate.day!!
            )
        }
    }

    /**
     * The form state is changed in place by its mutators, so assigning a new value is what makes
     * observers see the change.
     */
    private fun refreshFormStateLiveData() {
        formState.value = formState.value?.copy()
    }

    private fun resetFormStateSelections() {
        formState.value?.resetSelections()
        refreshFormStateLiveData()
    }

    /**
     * In read-only mode with a selected day, confirming means removal. The selection is cleared,
     * which also makes the screen editable, and a null action is emitted. Otherwise the selected
     * day is emitted if present, and the loaded trip goes to the holder even with no day chosen.
     */
    fun confirmTripSelection() {
        if (isDetailsOnly) return

        if (isReadOnly.value.orFalse() && selectedTrip.value != null) {
            tripToRemove.value = selectedTrip.value
            setSelectedTripDay(null)
            resetFormStateSelections()
            onTripSelectedAction.value = null
        } else {
            selectedTrip.value?.let { onTripSelectedAction.value = it }
            facultativeTrip.value?.data?.let { tripHolder.selectTrip(it) }
        }
    }

    /**
     * `isDetailsOnly` starts from `isBought` and may be forced to true below, and either branch
     * leaves `facultativeTrip` with a value or a pending request.
     */
    fun init(
        trip: FacultativeTrip,
        checkoutViewData: CheckoutViewData?,
        adultsCount: Int,
        childBirthDates: ArrayList<String>,
        reservationNumber: String?
    ) {
        this.adultsCount = adultsCount
        this.childBirthDates = childBirthDates
        participants.value = checkoutViewData?.participants ?: ""
        isDetailsOnly = trip.isBought

        val startDate = DateUtils.parseDefault(checkoutViewData?.offerInfoData?.startDate ?: "")
        val endDate = DateUtils.parseDefault(checkoutViewData?.offerInfoData?.endDate ?: "")

        // With a missing offer date, no reservation and a pickup, or with an empty pickupId,
        // availability cannot be requested, so the given trip is shown as details only and no
        // request is fired.
        if (((startDate == null || endDate == null) && reservationNumber == null) || trip.pickupId.isEmpty()) {
            isDetailsOnly = true
            facultativeTrip.value = success(trip)
        } else {
            // This is stored before the trigger fires, because the dates request and later hour
            // lookups read it.
            this.reservationNumber = reservationNumber
            tripDatesTrigger.value = FacultativeTripDatesRequest(trip.uuid, startDate, endDate, trip.pickupId)
        }
    }

    /**
     * There is no refresh call here, so observers see the new date only when `formState` is next
     * reassigned, for example by the hour results.
     */
    fun onDateSelected(dateString: String) {
        formState.value?.run {
            setDate(dateString)
            selectedDate?.let(::getTripHourPerDay)
        }
    }

    /**
     * The refresh runs before the selection changes, so form observers already show the hour when
     * `selectedTrip` observers run.
     */
    fun onHourSelected(hourString: String) {
        formState.value?.run {
            setHour(hourString)
            refreshFormStateLiveData()
            setSelectedTripDay(selectedHour)
        }
    }

    fun onLanguageSelected(languageName: String) {
        formState.value?.setLanguage(languageName)
        refreshFormStateLiveData()
    }

    /**
     * The switch from read-only to editable is one-way, because nothing shown sets the flag back
     * to true.
     */
    fun setSelectedTripDay(tripDay: FacultativeTripDay?) {
        if (isReadOnlyInternal.value.orFalse() && tripDay == null)
            isReadOnlyInternal.value = false
        selectedTrip.value = tripDay
    }

    /**
     * Like the other mutators, this changes the state in place, so the refresh is needed for
     * observers to see it.
     */
    fun updateFormState(tripDay: FacultativeTripDay) {
        formState.value?.update(tripDay)
        refreshFormStateLiveData()
    }
}
