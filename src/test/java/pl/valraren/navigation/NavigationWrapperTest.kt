/*
 * Runs NavigationWrapper against a real NavHostFragment in a Robolectric activity, with a graph
 * built in code. The graph has a start screen and a picker reached by deep link. The test
 * navigates by deep link with an argument and query parameters, sets a result on the picker,
 * navigates up, and reads the result on the start screen. idle drains the main looper so fragment
 * transactions and navigation finish before each assertion.
 */
package pl.valraren.navigation

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.di.feature.FeatureComponentManager

/**
 * A bare fragment showing an empty FrameLayout, used as the class of both destinations.
 */
class ScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

@RunWith(RobolectricTestRunner::class)
class NavigationWrapperTest {

    /**
     * The component builder returns an empty FeatureComponent, which is enough to construct the
     * FeatureComponentManager that NavigationWrapper takes.
     */
    private val featureComponentManager = FeatureComponentManager(
        Provider { object : FeatureComponent.Builder { override fun build() = object : FeatureComponent {} } },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a deep link opens its screen with the argument, and its result reaches the screen below`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val navController = navHost.navController
        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // The ids are 1 for the graph, 2 for the start screen and 3 for the picker, whose string
        // argument "code" is filled from the deep link's path.
        navController.graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = 1
            addDestination(FragmentNavigator.Destination(fragmentNavigator).apply { id = 2; setClassName(ScreenFragment::class.java.name) })
            addDestination(
                FragmentNavigator.Destination(fragmentNavigator).apply {
                    id = 3
                    setClassName(ScreenFragment::class.java.name)
                    addArgument("code", NavArgument.Builder().setType(NavType.StringType).build())
                    addDeepLink("tui://test/picker/{code}")
                },
            )
            setStartDestination(2)
        }
        // Idling lets the start destination's fragment be created, after which it is the child
        // manager's primary navigation fragment.
        idle()
        val startScreen = navHost.childFragmentManager.primaryNavigationFragment!!

        NavigationWrapper(featureComponentManager, startScreen)
            .navigateToDeeplink("tui://test/picker", argument = "WAW", queryParams = mapOf("mode" to "single", "skip" to null))
        idle()
        assertEquals(3, navController.currentDestination?.id)
        assertEquals("WAW", navController.currentBackStackEntry?.arguments?.getString("code"))

        // A wrapper on the picker fragment, now the primary one, sets the result and then
        // navigates up.
        val picker = NavigationWrapper(featureComponentManager, navHost.childFragmentManager.primaryNavigationFragment!!)
        picker.setNavigationResult("picked", "KTW")
        picker.navigateUp()
        idle()

        assertEquals(2, navController.currentDestination?.id)
        // first() suspends until the flow emits, so runBlocking waits for the stored "picked"
        // value.
        val result = runBlocking { NavigationWrapper(featureComponentManager, startScreen).getNavigationResult<String>("picked").first() }
        assertEquals("KTW", result)
    }
}
