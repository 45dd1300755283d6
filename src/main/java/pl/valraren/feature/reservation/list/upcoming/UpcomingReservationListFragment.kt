/*
 * Shows the upcoming reservations in a RecyclerView, driven by a view model that is shared with
 * the parent fragment. When the view is created, the fragment builds the adapter, starts
 * collecting view state and navigation side effects through launchOnStartLifecycle, and then
 * starts the view model. When the adapter compares two cards of the same type, it produces a set
 * of string flags that name what changed. At bind time those flags route to narrow updates of
 * either the timer view or the refresh button's progress.
 */
package pl.valraren.feature.reservation.list.upcoming

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.recyclerview.RecyclerViewAdapter
import pl.valraren.feature.reservation.databinding.FragmentUpcomingReservationListBinding
import pl.valraren.feature.reservation.databinding.ItemUpcomingOutdatedReservationCardBinding
import pl.valraren.feature.reservation.databinding.ItemUpcomingReservationCardBinding
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingOutdatedReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.navigation.UpcomingReservationListNavigation
import pl.valraren.feature.reservation.view.timer.ReservationTimerView

@AndroidEntryPoint
class UpcomingReservationListFragment : Hilt_UpcomingReservationListFragment<FragmentUpcomingReservationListBinding>(
    FragmentUpcomingReservationListBinding::inflate
) {

    companion object {

        /**
         * Payload flags added in onGetChangePayloadListener and matched by value in
         * onBindPayloadsListener. The two strings must stay distinct, or the bind step could not
         * tell the two changes apart.
         */
        private const val RESERVATION_TIMER_UI_MODEL_CHANGED_FLAG = "RESERVATION_TIMER_UI_MODEL_CHANGED_FLAG"
        private const val OUTDATED_RESERVATION_PROGRESS_CHANGED_FLAG = "OUTDATED_RESERVATION_PROGRESS_CHANGED_FLAG"
    }

    /**
     * The owner is the parent fragment, so this fragment gets the parent's view model instance.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel by viewModels<UpcomingReservationListViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var navigation: UpcomingReservationListNavigation

    private lateinit var upcomingReservationsAdapter: RecyclerViewAdapter

    override fun bindViewModel(binding: FragmentUpcomingReservationListBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are set up because the state collector uses the lateinit
        // adapter field.
        initUpcomingReservationsAdapter()
        observeUpcomingReservations()
        observeNavigation()
        viewModel.start()
    }

    private fun initUpcomingReservationsAdapter() {

        upcomingReservationsAdapter = RecyclerViewAdapter(
            onGetChangePayloadListener = this::onGetChangePayloadListener,
            onBindPayloadListener = this::onBindPayloadsListener,
        )
        binding.upcomingReservationsRecyclerView.adapter = upcomingReservationsAdapter
    }

    private fun observeUpcomingReservations() {
        launchOnStartLifecycle {
            // Each emitted state replaces the adapter's list with state.upcomingReservations.
            viewModel.viewState.collect { state ->
                upcomingReservationsAdapter.submitList(state.upcomingReservations)
            }
        }
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Every side effect from the view model is passed to navigation.navigate.
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    /**
     * Two regular cards yield a set that holds the timer flag only if the time parts differ,
     * otherwise an empty set. Two outdated cards yield the progress flag only if the refresh
     * progress visibility differs. Any other pairing yields a new Any(), which matches neither
     * flag. For example, a timer going from 0d 1h 5m 10s to 0d 1h 5m 9s yields
     * {RESERVATION_TIMER_UI_MODEL_CHANGED_FLAG}.
     */
    private fun onGetChangePayloadListener(
        oldItem: RecyclerItem<*>,
        newItem: RecyclerItem<*>
    ) = when {
        oldItem.data is UpcomingReservationCardUiModel && newItem.data is UpcomingReservationCardUiModel -> oldItem.data.let { oldUiModel ->
            newItem.data.let { newUiModel ->
                mutableSetOf<String>().apply {
                    if (isReservationTimerUiModelChanged(oldUiModel, newUiModel)) {
                        add(RESERVATION_TIMER_UI_MODEL_CHANGED_FLAG)
                    }
                }
            }
        }
        oldItem.data is UpcomingOutdatedReservationCardUiModel && newItem.data is UpcomingOutdatedReservationCardUiModel -> oldItem.data.let { oldUiModel ->
            newItem.data.let { newUiModel ->
                mutableSetOf<String>().apply {
                    if (oldUiModel.isRefreshButtonProgressVisible != newUiModel.isRefreshButtonProgressVisible) {
                        add(OUTDATED_RESERVATION_PROGRESS_CHANGED_FLAG)
                    }
                }
            }
        }
        else -> Any()
    }

    /**
     * Only days, hours, minutes and seconds are compared, so a change in any other field of the
     * timer model sets no flag.
     */
    private fun isReservationTimerUiModelChanged(
        oldUiModel: UpcomingReservationCardUiModel,
        newUiModel: UpcomingReservationCardUiModel
    ) = oldUiModel.reservationTimerUiModel.days != newUiModel.reservationTimerUiModel.days
        || oldUiModel.reservationTimerUiModel.hours != newUiModel.reservationTimerUiModel.hours
        || oldUiModel.reservationTimerUiModel.minutes != newUiModel.reservationTimerUiModel.minutes
        || oldUiModel.reservationTimerUiModel.seconds != newUiModel.reservationTimerUiModel.seconds

    /**
     * A null payload set does nothing, and entries that are not one of the two flags are ignored.
     * Each flag present triggers its update once.
     */
    private fun onBindPayloadsListener(
        viewBinding: ViewDataBinding,
        payloads: Set<Any?>?,
        recyclerItem: RecyclerItem<*>,
    ) = payloads?.forEach {
        when (it) {
            RESERVATION_TIMER_UI_MODEL_CHANGED_FLAG -> {
                updateUpcomingReservationCard(
                    recyclerItem,
                    viewBinding
                )
            }
            OUTDATED_RESERVATION_PROGRESS_CHANGED_FLAG -> {
                updateUpcomingOutdatedReservationCard(
                    recyclerItem,
                    viewBinding
                )
            }
        }

    }

    private fun updateUpcomingOutdatedReservationCard(
        recyclerItem: RecyclerItem<*>,
        viewBinding: ViewDataBinding
    ) = (recyclerItem.data as? UpcomingOutdatedReservationCardUiModel)?.let { uiModel ->
        (viewBinding as? ItemUpcomingOutdatedReservationCardBinding)?.let { binding ->
            binding.upcomingOutdatedReservationRefreshButton?.let { refreshButton ->
                if (uiModel.isRefreshButtonProgressVisible) refreshButton.showProgress() else refreshButton.hideProgress()
            }
        }
    }

    /**
     * If the data is not a regular card, the timer model is null, the binding is another type, or
     * the timer view is absent, the card is left as it is. Otherwise the whole new timer model is
     * pushed to the timer view.
     */
    private fun updateUpcomingReservationCard(
        recyclerItem: RecyclerItem<*>,
        viewBinding: ViewDataBinding
    ) {
        (recyclerItem.data as? UpcomingReservationCardUiModel)?.let { uiModel ->
            uiModel.reservationTimerUiModel?.let { reservationTimerUiModel ->
                (viewBinding as? ItemUpcomingReservationCardBinding)?.let { binding ->
                    binding.upcomingReservationTimerView?.setReservationTimerUiModel(reservationTimerUiModel)
                }
            }
        }
    }
}
