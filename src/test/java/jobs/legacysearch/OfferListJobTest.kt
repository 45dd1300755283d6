package jobs.legacysearch

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.activity.OfferListActivity
import com.syveza.tui.model.ConfiguratorType
import java.time.Duration
import java.time.LocalDate
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.AppRun.Companion.MARKET_SCREEN
import pl.valraren.app.main.AppRun.Companion.START_SCREEN
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.charterresultlist.CharterResultListFragment
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/**
 * Job 7, the legacy result list: OfferListActivity started with its own intent over the user's
 * charter search, showing the stand-in's round trips page after page.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class OfferListJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /** The app started from the launcher with the market chosen, as the user leaves it. */
    private fun startApp(): AppRun {
        val run = AppRun(backend)
        val main = run.launch(MARKET_SCREEN, START_SCREEN)
        if (AppRun.currentScreen(main.get()) == MARKET_SCREEN) {
            val navHost = main.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
            val market = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MarketViewModel::class.java]
            market.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
            run.launchIdle()
            market.handleIntent(MarketIntent.MarketCtaPressed)
            run.launchIdle()
        }
        main.pause().stop().destroy()
        return run
    }

    /** OfferListActivity over a charter search from [airport] in the first ten days of the next June. */
    private fun openCharterList(run: AppRun, airport: String): ActivityController<OfferListActivity> {
        val controller = Robolectric.buildActivity(OfferListActivity::class.java, OfferListActivity.createIntent(run.app, ConfiguratorType.SEARCH))
        controller.create()
        var june = LocalDate.now().withMonth(6).withDayOfMonth(1)
        if (!june.isAfter(LocalDate.now())) june = june.plusYears(1)
        controller.get().searchCacheHelper.apply {
            isNotifyingEnabled = false
            tripType = 5
            departureCodes = listOf(airport)
            destinationCodes = emptyList()
            departureDateFrom = DateTime(june.year, 6, 1, 0, 0)
            departureDateTo = DateTime(june.year, 6, 10, 0, 0)
            adultsCount = 2
            childrenCount = 0
            isNotifyingEnabled = true
        }
        return controller.start().postCreate(null).resume().visible()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("Not reached: $what")
    }

    /** The text of the shown views. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun charterPages() = backend.requests.filter { it.path.contains("charters/offers") }

    @Test
    fun `the charter list shows the stand-in's round trips, page after page until an empty page`() {
        val run = startApp()
        val activity = openCharterList(run, "WAW").get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("$fragment", fragment is CharterResultListFragment)
        val list = activity.findViewById<RecyclerView>(R.id.offersRecycler)
        waitUntil("the last page, after ${charterPages().map { it.path }}") {
            charterPages().isNotEmpty() && list.adapter != null && !(fragment as CharterResultListFragment).isLoading && fragment.hasLoadedAllItems()
        }
        val pages = charterPages().map { it.query.orEmpty().substringAfter("page=").toInt() }
        println("pages: $pages, items: ${list.adapter!!.itemCount}, text: ${texts(activity.window.decorView)}")
        assertEquals((0 until pages.size).toList(), pages)
        assertTrue("$pages", pages.size > 2)
    }
}
