/*
 * Runs the reservation list screen, whose tabs and inbox menu are built only when the view model
 * emits the matching side effects. In onViewCreated the fragment starts three coroutine
 * collectors: one passes navigation directions to ReservationListNavigation, one turns UI side
 * effects into views, snackbars and dialogs, and one feeds market selection results back to the
 * view model. It also listens for the add-reservation result. onResume calls viewModel.start().
 * The unreadMessagesCount field links the badge side effect to the menu provider, which reads it
 * each time the toolbar menu is rebuilt.
 */
package pl.valraren.feature.reservation.list.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.add.navigation.model.AddReservationNavigationResult
import pl.valraren.feature.reservation.databinding.FragmentReservationListBinding
import pl.valraren.feature.reservation.list.main.navigation.ReservationListDirection
import pl.valraren.feature.reservation.list.main.navigation.ReservationListNavigation
import pl.valraren.feature.reservation.list.main.viewpageradapter.ReservationListPage
import pl.valraren.feature.reservation.list.main.viewpageradapter.ReservationListViewPagerAdapter
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.key
import pl.valraren.core.localization.R as localizationR
import pl.valraren.library.design.R as designR

@AndroidEntryPoint
internal class ReservationListFragment :
    Hilt_ReservationListFragment<FragmentReservationListBinding>(FragmentReservationListBinding::inflate) {
    @Inject
    lateinit var navigation: ReservationListNavigation

    /**
     * Set by ShowBadgeOnInboxIcon and read in onPrepareMenu; the value 0 hides the badge, and any
     * other value, even a negative one, is shown as text.
     */
    private var unreadMessagesCount = 0
    private val viewModel by viewModels<ReservationListViewModel>()

    override fun bindViewModel(binding: FragmentReservationListBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.coordinatorLayout.setStatusBarsInsets()

        observeNavigation()
        observeSideEffects()
        observeNavigationResult()

        setAddReservationResultListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model sees a start call each time
        // the screen returns to the foreground.
        viewModel.start()
    }

    private fun initMenu() {
        // The provider is tied to viewLifecycleOwner with RESUMED, so it is added while the view
        // is resumed and taken off when the view lifecycle ends.
        binding.topNavbar.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The guard stops a second inflation when onCreateMenu runs again after
                // invalidateMenu, or when a repeated ShowInboxIcon registers another provider;
                // without it the inbox item would appear twice.
                if (menu.findItem(R.id.menu_inbox) == null) {
                    menuInflater.inflate(R.menu.menu_reservation_list_fragment, menu)
                    val item = menu.findItem(R.id.menu_inbox)
                    // An item with a custom action view does not send its clicks through the
                    // normal menu-item callback, so the click is routed to onMenuItemSelected by
                    // hand.
                    item.actionView?.setOnClickListener {
                        onMenuItemSelected(item)
                    }
                    // The toolbar's invalidateMenu rebuilds the menu through onCreateMenu only, so
                    // the badge is set here as well.
                    onPrepareMenu(menu)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    R.id.menu_inbox -> {
                        viewModel.navigateToInbox()
                        true
                    }

                    else -> {
                        false
                    }
                }

            override fun onPrepareMenu(menu: Menu) {
                // menu_inbox exists here because onCreateMenu inflated it; the badge is null-safe
                // because the action view may not contain notification_badge.
                val badge = menu.findItem(R.id.menu_inbox).actionView?.findViewById<TextView>(designR.id.notification_badge)

                // For example, a count of 3 shows "3" and makes the badge visible, while 0 makes
                // it GONE.
                if (unreadMessagesCount == 0) {
                    badge?.visibility = View.GONE
                } else {
                    badge?.text = unreadMessagesCount.toString()
                    badge?.visibility = View.VISIBLE
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun initViewPager() {
        val tabFragments = prepareReservationListFragments()

        binding.viewPager.adapter =
            ReservationListViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tabFragments)
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false

        // Each tab title comes from the page at the same position, so the tab order follows
        // prepareReservationListFragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabFragments[position].tabTitleResId)
        }.attach()
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ReservationListDirection>(navigation::navigate)
        }
    }

    private fun observeNavigationResult() {
        launchOnStartLifecycle {
            // If getMarketSelectionResult returns null, nothing is collected; otherwise each
            // result's market ordinal goes to the view model.
            navigation.getMarketSelectionResult()?.collect { result -> viewModel.onMarketSelected(result.marketTypeOrdinal) }
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ReservationListSideEffect> { sideEffect ->
                when (sideEffect) {
                    is ReservationListSideEffect.ShowReservationsTabs -> initViewPager()
                    is ReservationListSideEffect.ShowInboxIcon -> initMenu()
                    is ReservationListSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(
                            context = requireContext(),
                            parent = binding.root as ViewGroup,
                            body = getString(sideEffect.messageResId),
                        )

                    is ReservationListSideEffect.ShowSuccessSnackBar ->
                        Snackbar.showSuccess(
                            context = requireContext(),
                            parent = binding.root as ViewGroup,
                            body = getString(sideEffect.messageResId),
                        )

                    is ReservationListSideEffect.ShowBadgeOnInboxIcon -> {
                        // The count is stored before invalidateMenu, so the rebuilt menu reads the
                        // new value in onPrepareMenu.
                        unreadMessagesCount = sideEffect.unreadMessagesCount
                        binding.topNavbar.toolbar.invalidateMenu()
                    }

                    is ReservationListSideEffect.ShowReservationFromOtherMarketDialog -> showReservationFromOtherMarketDialog(sideEffect.messageResId)
                }
            }
        }
    }

    /**
     * This order sets the tab positions: 0 is upcoming, 1 is historical and 2 is canceled.
     */
    private fun prepareReservationListFragments() =
        listOf(
            ReservationListPage.UPCOMING_RESERVATION_LIST_FRAGMENT,
            ReservationListPage.HISTORICAL_RESERVATION_LIST_FRAGMENT,
            ReservationListPage.CANCELED_RESERVATION_LIST_FRAGMENT
        )

    private fun setAddReservationResultListener() {
        // The key comes from the result class, so the add-reservation flow must post its result
        // under the same key on this parent fragment manager. Passing this as the lifecycle owner
        // means results are delivered only while the fragment is started.
        val resultKey = key(AddReservationNavigationResult::class)
        parentFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
            val addReservationResult = requireNotNull(bundle.getParcelable<AddReservationNavigationResult>(resultKey))
            viewModel.onAddReservationExecuted(
                addReservationResult.resultType,
                addReservationResult.messageResId
            )
        }
    }

    private fun showReservationFromOtherMarketDialog(@StringRes messageResId: Int) {
        MaterialAlertDialogBuilder(requireContext(), designR.style.AlertDialog).apply {
            setTitle(localizationR.string.reservation_add_otherMarketAlert_title)
            setMessage(messageResId)
            // The positive button closes the dialog and asks the view model to start market
            // selection, whose result comes back through observeNavigationResult.
            setPositiveButton(localizationR.string.reservation_add_otherMarketAlert_ctaButton_changeCountry_label) { dialog, _ ->
                dialog.dismiss()
                viewModel.onSelectMarketClicked()
            }
            setNegativeButton(localizationR.string.reservation_add_otherMarketAlert_ctaButton_dismiss_label) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }
}
