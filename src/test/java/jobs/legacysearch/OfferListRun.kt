package jobs.legacysearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R
import com.syveza.tui.activity.OfferListActivity
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.model.filter.Filter
import java.time.Duration
import java.time.LocalDate
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.AppRun.Companion.MARKET_SCREEN
import pl.valraren.app.main.AppRun.Companion.START_SCREEN
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Test helpers of the result list and price calendar jobs: the app started with its market chosen, waiting, the shown text. */
internal fun startApp(backend: BackendStandIn): AppRun {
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

/** OfferListActivity over the user's search of [tripType] from [airports] in the first ten days of the next June. */
internal fun openList(run: AppRun, tripType: Int, vararg airports: String, filters: List<Filter> = emptyList()): OfferListActivity =
    listController(run, tripType, *airports, filters = filters).get()

/** The controller of [openList]'s activity, resumed and visible, for tests that pause it. */
internal fun listController(run: AppRun, tripType: Int, vararg airports: String, filters: List<Filter> = emptyList()): ActivityController<OfferListActivity> {
    val controller = Robolectric.buildActivity(OfferListActivity::class.java, OfferListActivity.createIntent(run.app, ConfiguratorType.SEARCH))
    controller.create()
    val june = nextJune()
    controller.get().searchCacheHelper.apply {
        isNotifyingEnabled = false
        this.tripType = tripType
        departureCodes = airports.toList()
        destinationCodes = emptyList()
        departureDateFrom = DateTime(june.year, 6, 1, 0, 0)
        departureDateTo = DateTime(june.year, 6, 10, 0, 0)
        adultsCount = 2
        childrenCount = 0
        this.filters = filters
        isNotifyingEnabled = true
    }
    return controller.start().postCreate(null).resume().visible()
}

/** The first of June after today: the catalogue's flights go from May to October. */
internal fun nextJune(): LocalDate {
    val june = LocalDate.now().withMonth(6).withDayOfMonth(1)
    return if (june.isAfter(LocalDate.now())) june else june.plusYears(1)
}

/** Lets the main thread and the stand-in run until [done] holds (at most 15 s). */
internal fun waitUntil(what: () -> String, done: () -> Boolean) {
    repeat(150) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    error("Not reached: ${what()}")
}

/** The text of the shown views under [view]. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
