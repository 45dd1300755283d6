/*
 * Keeps a bottom navigation bar in step with a NavHostFragment's controller. init registers the
 * listeners. After that, each destination change slides the bar's container in or out and checks
 * the matching tab. Each tab tap navigates to the destination whose id equals the menu item id,
 * and reselecting the current tab does nothing.
 */
package pl.valraren.app.main.navigation

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R as AppResources
import android.view.MenuItem
import pl.valraren.feature.start.R

internal class BottomNavigationHandler(
    private val navHostFragment: NavHostFragment,
) {

    private fun navigateToSelectedTab(item: MenuItem): Boolean {
        // Removes MY_RESERVATIONS_FRAGMENT and everything above it before the tab switch. If that
        // destination is not on the back stack, the call returns false and nothing is popped.
        navHostFragment.navController.popBackStack(AppResources.id.MY_RESERVATIONS_FRAGMENT, true)

        // Pops back to start_fragment while keeping it, without saving the popped state.
        // Single-top avoids stacking a second copy of a tab that is already on top.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
            .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
            .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
            .setPopUpTo(
                destinationId = R.id.start_fragment,
                inclusive = false,
                saveState = false
            )
            .build()

        // If navigate fails, for example because the item id has no matching destination, the
        // failure is caught and false is returned. The BottomNavigationView then does not show
        // that item as selected.
        return runCatching {
            navHostFragment.navController.navigate(item.itemId, null, navOptions = options)
        }.isSuccess
    }

    private fun updateSelectedTab(
        bottomNavigationView: BottomNavigationView,
        destination: NavDestination
    ) {
        val menu = bottomNavigationView.menu

        for (j in 0 until menu.size()) {
            val item = menu.getItem(j)

            // An item is checked when its id matches the destination or any graph that contains
            // it, so a nested screen keeps its parent tab highlighted.
            for (destinationDescriptor in destination.hierarchy) {
                if (destinationDescriptor.id == item.itemId) {
                    item.isChecked = true
                    break
                }
            }
        }
    }

    private fun updateVisibility(viewGroup: ViewGroup, newVisibilityState: Boolean) {
        // Ending running transitions first keeps rapid destination changes from stacking slide
        // animations on the container.
        TransitionManager.endTransitions(viewGroup)

        val currentVisibilityState: Boolean = viewGroup.visibility == View.VISIBLE

        // The slide runs only when visibility actually flips, so moving between two screens that
        // both show the bar does not animate.
        val shouldChangeVisibility = currentVisibilityState != newVisibilityState

        if (shouldChangeVisibility) {
            TransitionManager.beginDelayedTransition(viewGroup, Slide())
            viewGroup.visibility = if (newVisibilityState) View.VISIBLE else View.GONE
        }
    }

    fun init(
        navigationContainer: ViewGroup,
        navigationView: BottomNavigationView,
        isVisible: (NavDestination) -> Boolean
    ) {
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->

            updateVisibility(navigationContainer, isVisible(destination))
            updateSelectedTab(navigationView, destination)
        }

        navigationView.setOnItemReselectedListener {
            // Disable re-selection
        }
        navigationView.setOnItemSelectedListener { item ->
            navigateToSelectedTab(item)
        }
    }
}
