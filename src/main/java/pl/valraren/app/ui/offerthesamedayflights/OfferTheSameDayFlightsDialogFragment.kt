/*
 * Shows a dialog of same-day flights for a config passed in as a Parcelable argument, and reports
 * the chosen flight to a listener. When the dialog is created, it sets up the views, gets a view
 * model and asks it to load flights for that config. It then observes the view state to switch
 * between the loading, error and list views. It also observes the selected flight, and when one
 * arrives it dismisses itself and calls the listener. The host must call setFlightItemListener
 * before a flight is chosen, or the choice reaches no one.
 */
package pl.valraren.app.ui.offerthesamedayflights

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R
import com.syveza.tui.databinding.TheSameDayFlightsDialogBinding
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.listener.FlightItemListener
import pl.valraren.app.base.BaseDialogFragment
import pl.valraren.app.ui.offerthesamedayflights.list.FlightsAdapter
import pl.valraren.app.ui.offerthesamedayflights.list.OfferTheSameDayFlightsUIModel

class OfferTheSameDayFlightsDialogFragment : BaseDialogFragment<TheSameDayFlightsDialogBinding>() {

    companion object {
        /**
         * Bundle key that newInstance writes the config under and the lazy config property reads
         * it back from.
         */
        private const val DEFAULT_FLIGHT = "DEFAULT_FLIGHT"

        /**
         * Create a new instance of this dialog with provided data.
         * @see OfferTheSameDayFlightsConfigModel
         */
        @JvmStatic
        fun newInstance(config: OfferTheSameDayFlightsConfigModel) =
            OfferTheSameDayFlightsDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(DEFAULT_FLIGHT, config)
                arguments = bundle
            }
    }

    private lateinit var viewModel: OfferTheSameDayFlightsViewModel

    /**
     * Read on first use; the cast throws if the arguments or this key are missing, so the fragment
     * must be built through newInstance.
     */
    private val config: OfferTheSameDayFlightsConfigModel by lazy {
        arguments?.getParcelable<OfferTheSameDayFlightsConfigModel>(DEFAULT_FLIGHT) as OfferTheSameDayFlightsConfigModel
    }

    private var flightItemListener: FlightItemListener? = null

    private fun flightClicked(flight: OfferTheSameDayFlightsUIModel?) {
        viewModel.selectFlight(flight)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_the_same_day_flights_dialog
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * initViewModel must run before observeData, because observing reads the lateinit viewModel;
     * the click handlers set up earlier only reach viewModel when tapped.
     */
    override fun onDialogCreated(alertDialog: Dialog) {
        super.onDialogCreated(alertDialog)
        setupViews()
        initViewModel()
        observeData()
    }

    private fun observeData() {
        // Each state passes exactly one flag to updateVisibility, so the false defaults hide the
        // other two view groups.
        viewModel.viewState.observe(this, {
            when (it) {
                is ViewState.Loading -> {
                    updateVisibility(loadingVisible = true)
                }
                is ViewState.Error -> {
                    updateVisibility(errorVisible = true)
                }
                is ViewState.Success -> {
                    updateVisibility(flightsVisible = true)
                    // Each Success emission builds a new adapter; row clicks go through
                    // flightClicked to the view model.
                    viewDataBinding.offerTheSameDayFlightsList.adapter = FlightsAdapter(
                        dataset = it.flights,
                        flightOfferListener = this::flightClicked
                    )
                }
            }
        })

        // dismiss runs first, then the listener gets the dialog's own config paired with the
        // picked flight.
        viewModel.selectedFlight.observe(this, {
            dismiss()

            flightItemListener?.onFlightsLoaded(config, it)
        })
    }

    private fun initViewModel() {
        viewModel =
            if (activity is FragmentActivity) {
                ViewModelProvider(activity as FragmentActivity, viewModelFactory).get(
                    OfferTheSameDayFlightsViewModel::class.java
                )
            } else {
                ViewModelProvider(
                    this,
                    viewModelFactory
                ).get(OfferTheSameDayFlightsViewModel::class.java)
            }

        // The same request is sent again from the retry button, always with this dialog's config.
        viewModel.loadFlights(config = config)
    }

    private fun updateVisibility(
        loadingVisible: Boolean = false,
        errorVisible: Boolean = false,
        flightsVisible: Boolean = false
    ) {
        // The error label and retry button share one flag, so they always appear together.
        val binding = viewDataBinding

        binding.offerTheSameDayFlightsDialogErrorLabel.setVisible(errorVisible)
        binding.offerTheSameDayFlightsDialogRetryButton.setVisible(errorVisible)
        binding.offerTheSameDayFlightsList.setVisible(flightsVisible)

        binding.progressView.setVisible(loadingVisible)
    }

    private fun setupViews() {
        viewDataBinding.apply {
            // The progress animation starts once here; later only its visibility changes.
            progressView.start()

            offerTheSameDayFlightsList.layoutManager =
                LinearLayoutManager(context)

            offerTheSameDayFlightsDialogCloseButton.setOnClickListener {
                dismiss()
            }

            offerTheSameDayFlightsDialogRetryButton.setOnClickListener {
                viewModel.loadFlights(config = config)
            }
        }
    }

    /**
     * Keeps only the latest listener; the field starts as null, and a null listener makes a
     * selection a silent dismiss.
     */
    fun setFlightItemListener(flightItemListener: FlightItemListener) {
        this.flightItemListener = flightItemListener
    }

}
