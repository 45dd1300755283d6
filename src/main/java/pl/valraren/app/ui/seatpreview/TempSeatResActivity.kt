/*
 * Subclasses supply the view model through getViewModel and may override showError. onCreate sets
 * up the toolbar, observes seatMapPreview and then starts the fetch. A Success builds the flight
 * tab models and hands them to the pager, and an ErrorLoading goes to showError. The city names
 * come from extras that fillIntent writes.
 */
package pl.valraren.app.ui.seatpreview

import android.content.Intent
import android.os.Bundle
import com.syveza.tui.R
import com.syveza.tui.adapter.TempSeatResPagerAdapter
import com.syveza.tui.databinding.ToolbarTabsBinding
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.TempSeatResTabManagerModel
import com.syveza.tui.model.seatmap.TempSeatResTabModel
import pl.valraren.app.base.BaseDataBindingActivity
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource

/**
 * Shows the seats temporarily reserved for the departure and return flights, one tab per flight
 * that has a seat map. The checkout and MyTUI screens differ only in their view model and in how
 * they handle errors.
 */
abstract class TempSeatResActivity : BaseDataBindingActivity<ToolbarTabsBinding>() {

    /**
     * onCreate calls this twice, once to observe and once to fetch. Both calls must give the same
     * view model for the fetched preview to reach the observer.
     */
    abstract fun getViewModel(): TempSeatPreviewViewModel

    override fun getLayoutResId(): Int = R.layout.activity_temp_seat_reservation

    /**
     * Read from the intent on each access. Without fillIntent, both are empty strings.
     */
    private val departureCity: String get() = intent.getStringExtra(EXTRA_DEPARTURE_CITY).orEmpty()
    private val arrivalCity: String get() = intent.getStringExtra(EXTRA_ARRIVAL_CITY).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow goes through the back dispatcher, so it acts as the back button would.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.title.setText(R.string.seat_map)

        observe(getViewModel().seatMapPreview) { resource ->
            binding.progressView.progress(resource is Loading)
            when (resource) {
                is Success -> showSeatMaps(resource.data)
                is ErrorLoading -> showError(resource.throwable)
                else -> Unit
            }
        }
        getViewModel().fetchSeatMapPreview()
    }

    private fun showSeatMaps(preview: SeatTemporaryReservationsPreviewResource) {
        val model = TempSeatResTabManagerModel(
            preview,
            TempSeatResTabModel(this, FlightType.DEPARTURE, departureCity, arrivalCity, preview),
            TempSeatResTabModel(this, FlightType.RETURN, departureCity, arrivalCity, preview)
        )
        binding.pager.adapter = TempSeatResPagerAdapter(supportFragmentManager, model)
        // setupWithViewPager creates the tabs from the adapter, so titles can only be set after
        // it. With only a return flight, the list below has one entry and its title goes on tab 0.
        binding.tabs.setupWithViewPager(binding.pager)
        // Tab titles follow the flights present, departure first.
        listOfNotNull(
            model.departureTabModel.takeIf { model.hasDepartureModel() },
            model.returnTabModel.takeIf { model.hasReturnModel() }
        ).forEachIndexed { index, tab ->
            binding.tabs.getTabAt(index)?.setText(tab.tabTitle)
        }
    }

    /**
     * The default shows a generic error and keeps the screen open.
     */
    open fun showError(throwable: Throwable?) {
        showToast(R.string.error_generic)
    }

    companion object {
        private const val EXTRA_DEPARTURE_CITY = "EXTRA_DEPARTURE_CITY"
        private const val EXTRA_ARRIVAL_CITY = "EXTRA_ARRIVAL_CITY"

        /**
         * Callers fill the intent they built for a subclass, since the keys are private.
         */
        fun fillIntent(intent: Intent, departureCity: String, arrivalCity: String) {
            intent.putExtra(EXTRA_DEPARTURE_CITY, departureCity)
            intent.putExtra(EXTRA_ARRIVAL_CITY, arrivalCity)
        }
    }
}
