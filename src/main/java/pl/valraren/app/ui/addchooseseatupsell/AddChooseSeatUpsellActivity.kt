/*
 * Shows one seat map at a time: a map is replaced by the next each time the view model signals
 * nextFragmentAction. The user's seat choices are stored per flight type. After the last map,
 * those choices are sent to the view model to reserve. All state passes through the view model's
 * LiveData: first the seat maps load, then the price updates, then the step signals arrive, then
 * the reservation result. Subclasses supply only the view model.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syveza.tui.R
import com.syveza.tui.activity.SeatSelectionCallback
import com.syveza.tui.databinding.AddChooseSeatUpsellBinding
import com.syveza.tui.fragment.SeatSelectionFragment
import com.syveza.tui.model.seatmap.ChooseSeatFragmentViewModel
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.SeatMapModel
import pl.valraren.app.base.BaseDataBindingActivity
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Success
import pl.valraren.app.model.payments.ChooseSeatsData

/**
 * Lets the user pick seats flight by flight (departure first, then return) and reserves them
 * with the seat reservation upsell; finishes with RESULT_OK once the seats are reserved. The
 * checkout and MyTUI screens differ only in their view model.
 */
abstract class AddChooseSeatUpsellActivity : BaseDataBindingActivity<AddChooseSeatUpsellBinding>(),
    SeatSelectionCallback {

    /**
     * Supplied by the subclass; it is bound to the layout and observed below.
     */
    abstract val viewModel: AddChooseSeatUpsellViewModel

    /**
     * The fetched maps in the order they are shown.
     */
    private var seatMaps: List<SeatMapModel> = emptyList()
    /**
     * Index into seatMaps of the map on screen.
     */
    private var currentSeatMap = 0
    private var participantsCount = 0
    /**
     * The last reported seats per flight type; a later report for the same flight replaces the
     * earlier one.
     */
    private val selectedSeats = HashMap<FlightType, List<String>>()

    override fun getLayoutResId(): Int = R.layout.activity_add_choose_seat_upsell

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so LiveData used in the layout's bindings updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Without the extra the activity finishes before any observer is set or anything is
        // fetched.
        val data = intent.getParcelableExtra<ChooseSeatsData>(EXTRA_CHOOSE_SEATS_DATA)
        if (data == null) {
            finish()
            return
        }
        // Infants sit on a lap, so only adults and children get a seat.
        participantsCount = data.adultsCount + data.childrenCount
        setSupportActionBar(binding.infoView.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.infoView.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.infoView.titleView.setText(R.string.seat_map)
        binding.infoView.subtitleView.text = "${data.departureAirportName} - ${data.arrivalAirportName}"
        // The arrow does not advance directly; it asks the view model, whose nextFragmentAction
        // then calls onNextFragment.
        binding.drawer.binding.arrowButton.setOnClickListener { viewModel.nextFragment() }

        // A newly loaded list always starts again at the first map. A load error ends the screen.
        observe(viewModel.seatMap) { resource ->
            when (resource) {
                is Success -> {
                    seatMaps = resource.data
                    currentSeatMap = 0
                    showSeatMap()
                }
                is ErrorLoading -> {
                    showToast(R.string.error_generic)
                    finish()
                }
                else -> Unit
            }
        }
        observe(viewModel.totalPrice) { price ->
            binding.drawer.setPriceVisible(price.shouldBeShown)
            if (price.shouldBeShown) binding.drawer.setPrice(price.totalPrice)
        }
        observe(viewModel.nextFragmentAction) { onNextFragment() }
        // Success closes with RESULT_OK. An error only shows a toast, leaving the screen open so
        // the arrow can be pressed again.
        observe(viewModel.reservationSeats) { resource ->
            when (resource) {
                is Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ErrorLoading -> showToast(R.string.error_generic)
                else -> Unit
            }
        }
        // Called after every observer is registered.
        viewModel.fetchSeatMap(
            data.price,
            data.adultsCount,
            data.childrenCount,
            data.infantsCount,
            viewModel.selectedFlightClassName
        )
    }

    private fun showSeatMap() {
        // Does nothing when the index is outside the list.
        val seatMap = seatMaps.getOrNull(currentSeatMap) ?: return
        // Disabled until onAllSeatsSelectedStateChanged reports the new map fully chosen.
        binding.drawer.binding.arrowButton.isEnabled = false
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                SeatSelectionFragment.newInstance(ChooseSeatFragmentViewModel(seatMap, participantsCount))
                    .apply {
                        // Each seat change is forwarded to the view model.
                        setSeatSelectionListener(object : SeatSelectionFragment.OnSeatSelectionListener {
                            override fun onSeatSelection(seats: List<PlaneSeatModel>) =
                                viewModel.onSeatSelection(seats.toMutableList())
                        })
                    }
            )
            .commit()
    }

    /**
     * After the last flight the chosen seats of all flights are reserved together.
     */
    private fun onNextFragment() {
        // With two maps, at index 0 the activity advances to index 1, and at index 1 it reserves.
        // With one map it reserves at once. With an empty list, lastIndex is -1, so it reserves
        // with an empty selection.
        if (currentSeatMap < seatMaps.lastIndex) {
            currentSeatMap++
            showSeatMap()
        } else {
            viewModel.reserveSeatsUpsellUpdate(selectedSeats)
        }
    }

    override fun onAllSeatsSelectedStateChanged(allSelected: Boolean, flightType: FlightType, seats: List<String>) {
        // Stored even when not all seats are chosen; the arrow's enabled state follows
        // allSelected.
        selectedSeats[flightType] = seats
        binding.drawer.binding.arrowButton.isEnabled = allSelected
    }

    override fun fullScreenMode(enabled: Boolean) {
        // The action bar is hidden while the map is in full screen and shown again after.
        supportActionBar?.let { if (enabled) it.hide() else it.show() }
    }

    companion object {
        private const val EXTRA_CHOOSE_SEATS_DATA = "EXTRA_CHOOSE_SEATS_DATA"

        /**
         * Fills the extra that onCreate reads; without it the activity finishes at once.
         */
        fun fillIntent(intent: Intent, model: ChooseSeatsData) {
            intent.putExtra(EXTRA_CHOOSE_SEATS_DATA, model)
        }
    }
}
