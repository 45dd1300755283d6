/*
 * Drives a seat-selection upsell screen. Callers set the passenger counts and trigger a seat map
 * fetch, report seat selections, reserve seats and move to the next screen. Two trigger events
 * feed switchMaps into repository calls, and progress merges both results. When the loaded map's
 * first unselected seat has no prices, a fixed default price is shown. That flag then stops seat
 * selections and navigation from replacing the price.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.PlaneSeatType
import com.syveza.tui.model.seatmap.SeatMapModel
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.whenAllNotNull
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.extensions.progressSwitchMap
import pl.valraren.app.model.Resource
import pl.valraren.app.ui.upsells.UpsellRepository
import pl.valraren.app.viewmodel.EmptyLiveEvent
import pl.valraren.app.viewmodel.SingleLiveEvent

abstract class AddChooseSeatUpsellViewModel(
        private val context: Context,
        private val upsellRepository: UpsellRepository,
) : ViewModel() {

    private val reservationTrigger = SingleLiveEvent<HashMap<FlightType, List<String>>>()
    private val fetchMapTrigger = SingleLiveEvent<Pair<Int, String>>()

    val reservationSeats: LiveData<Resource<Unit>> = Transformations.switchMap(reservationTrigger) {
        upsellRepository.reserveSeatsUpsellUpdate(it!!)
    }

    val seatMap: LiveData<Resource<ArrayList<SeatMapModel>>> = Transformations.switchMap(fetchMapTrigger) {
        // onSeatMapLoaded runs on each Resource the repository emits, and the seats then pass
        // through unchanged.
        Transformations.map(upsellRepository.fetchSeatMap(context, it.first, it.second)) {
            it.map {
                onSeatMapLoaded(it)
                it
            }
        }
    }

    val progress: MediatorLiveData<Boolean> = progressSwitchMap(reservationSeats, seatMap)

    private var adultsCount: Int = 0
    private var childrenCount: Int = 0
    private var defaultPrice: Double = 0.0
    private var showDefaultPrice: Boolean = false

    /**
     * When seats has seatPrices set to null or empty values
     * We assume that upsell seats are not used and default price may be displayed
     */
    private fun onSeatMapLoaded(seats: ArrayList<SeatMapModel>) {
        // orTrue means a missing map, no unselected SEAT, or null prices all count as unpriced, so
        // the default price is shown.
        showDefaultPrice = seats.firstOrNull()?.seatModelMap?.firstOrNull { seat -> seat.type == PlaneSeatType.SEAT && !seat.isSelected }?.prices?.isEmpty().orTrue()
        if (showDefaultPrice) {
            // When false, the current total is left as it is until a seat selection updates it.
            totalPriceInternal.value = TotalPriceState(showDefaultPrice, defaultPrice)
        }
    }

    fun fetchSeatMap(defaultPrice: Double, adultsCount: Int, childrenCount: Int, infantsCount: Int, flightClassName: String) {
        this.defaultPrice = defaultPrice
        this.adultsCount = adultsCount
        this.childrenCount = childrenCount
        // The default price is stored before firing the trigger, so onSeatMapLoaded uses this
        // call's value.
        fetchMapTrigger.value = Pair(infantsCount, flightClassName)
    }

    private val nextFragmentActionInternal = EmptyLiveEvent()

    val nextFragmentAction: LiveData<Unit>
        get() = nextFragmentActionInternal

    val selectedFlightClassName: String
        get() = upsellRepository.getSelectedFlightClassName()

    data class TotalPriceState(val shouldBeShown: Boolean, val totalPrice: Double)

    /**
     * Starts hidden with a zero total, before any map or selection.
     */
    private val totalPriceInternal: MutableLiveData<TotalPriceState> = MutableLiveData<TotalPriceState>().apply {
        value = TotalPriceState(false, 0.0)
    }
    val totalPrice: LiveData<TotalPriceState>
        get() = totalPriceInternal

    fun nextFragment() {
        // With the default price showing, that state is kept when moving on.
        if (!showDefaultPrice) totalPriceInternal.value = TotalPriceState(false, 0.0)
        nextFragmentActionInternal.call()
    }

    fun onSeatSelection(selectedSeats: MutableList<PlaneSeatModel>) {
        if (!showDefaultPrice) {
            // Each seat's price is read at the seat's own position in the list. For example, seats
            // with prices [30.0] and [30.0, 25.0] give 30.0 + 25.0 = 55.0.
            val totalPrice = selectedSeats.mapIndexed { index, seat -> seat.prices.getOrNull(index) }.whenAllNotNull { seatPrices -> seatPrices.sum() }.orZero()
            // A zero total hides the price.
            totalPriceInternal.value = TotalPriceState(totalPrice > 0.0, totalPrice)
        }
    }

    fun reserveSeatsUpsellUpdate(allSelectedSeats: HashMap<FlightType, List<String>>) {
        // Every call re-runs the reservation through the switchMap on reservationSeats.
        reservationTrigger.value = allSelectedSeats
    }
}
