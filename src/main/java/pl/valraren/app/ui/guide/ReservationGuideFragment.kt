/*
 * Loads and shows the guide for a reservation taken from the host activity. When the host is a
 * LegacyReservationDetailsActivity with a model, onActivityCreated hands that model to onLoaded,
 * which passes the reservation number to initViewModel. That step sets the number on the view
 * model and observes guideData. It shows progress while loading, passes the data to the list on
 * success, and shows a critical notice on error.
 */
package pl.valraren.app.ui.guide

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationGuideBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import dagger.hilt.android.AndroidEntryPoint
import app.modes.NoticeLevel
import pl.valraren.app.model.Cache
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.library.repositories.data.model.TuiPediaResource

@AndroidEntryPoint
class ReservationGuideFragment : Hilt_ReservationGuideFragment<ReservationGuideBinding>() {

    companion object {
        fun newInstance() = ReservationGuideFragment()
    }

    private lateinit var viewModel: ReservationGuideViewModel

    override fun getLayoutId(): Int =
        AppResources.layout.fragment_reservation_guide

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(requireActivity()) {
            if (this is LegacyReservationDetailsActivity)
                model?.let(::onLoaded)
        }
    }

    override fun onLoaded(model: ReservationDetailsModel) {
        initViewModel(model.reservationNumber)
    }

    private fun initViewModel(reservationNumber: String) {
        // Lets data-binding expressions in the layout follow LiveData on this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        // Scoped to the activity when attached, so other users of ReservationGuideViewModel in
        // that activity share one instance; otherwise it falls back to the fragment.
        viewModel = (activity?.let { ViewModelProvider(it, viewModelFactory) }
                ?: ViewModelProvider(this, viewModelFactory)).get(ReservationGuideViewModel::class.java)

        viewModel.apply {
            setReservationNumber(reservationNumber)
            guideData.observeLoading(::showProgressBar)
            guideData.observeError(::handleError)
            guideData.observeSuccess(::handleSuccess)
        }
    }

    private fun handleSuccess(data: Cache<TuiPediaResource>) {
        hideProgressBar()
        binding.reservationGuideList.setData(data.data)
    }

    override fun handleError(t: Throwable) {
        // Shows the same generic error title and body, whatever the throwable is.
        hideProgressBar()
        showNotification(
                type = NoticeLevel.CRITICAL,
                title = AppResources.string.error_title,
                message = AppResources.string.error_body
        )
    }
}
