/*
 * Checks the advertising banners in two places, each time in a freshly started app signed in on
 * the PL market. On the upcoming reservation list the banners follow the trips, and a tap leads to
 * the start screen. In the older details' overview each banner carries its text, and a tap on its
 * image starts a web page. The private items helper scrolls every list under a root to each
 * position and keeps the item views of the asked type, so the awaited conditions also see items
 * that are laid out only after scrolling.
 */
package jobs.reservation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.activity.WebViewActivity
import com.syveza.tui.ui.TextImageCardView
import com.syveza.tui.ui.images.ProgressImageViewLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListFragment
import pl.valraren.feature.reservation.view.advertisingbanner.AdvertisingBannerCard
import standin.backend.BackendStandIn

/**
 * Job 38 (the banners): the market's advertising banners after the trips of the reservation list, a banner's tap
 * following its app link; and in the older details' overview, with their text, a tap opening the link's page.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class MarketingBannersJobTest {

    /**
     * A new backend for each test, since JUnit makes a new instance per test method; its recorded
     * requests are what the image check reads.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /** The item views of type [T] of the list under [root], the list scrolled to each. */
    private fun <T : View> ReservationRun.items(root: View, type: Class<T>): List<T> = views<RecyclerView>(root).flatMap { list ->
        (0 until list.adapter!!.itemCount).mapNotNull { list.scrollToPosition(it); idle(); type.cast(list.layoutManager!!.findViewByPosition(it)?.takeIf(type::isInstance)) }
    }

    @Test
    fun `the reservation list shows the banners after the trips and a banner opens its link`() {
        val app = ReservationRun(backend).start()
        app.awaitThat("upcoming trips") { "Coral Sea Palace" in app.text() }
        val list = app.find<UpcomingReservationListFragment>().requireView()
        app.awaitThat("two banners with their images") {
            // Retried until exactly two cards are shown and each card's only ImageView holds a
            // drawable, so the request check below runs after both images have loaded.
            app.items(list, AdvertisingBannerCard::class.java).let { cards -> cards.size == 2 && cards.all { it.isShown && app.views<ImageView>(it).single().drawable != null } }
        }
        val cards = app.items(list, AdvertisingBannerCard::class.java)
        // Takes the last path segment of each image request, so ".../banner-trips.png" becomes
        // "banner-trips"; as a set, repeat loads from rebinding while scrolling count once.
        assertEquals(setOf("banner-insurance", "banner-trips"), backend.requests.map { it.path.substringAfterLast('/') }.filter { it.startsWith("banner-") }.map { it.removeSuffix(".png") }.toSet())

        cards.last().performClick()
        // The last banner's link moves the main screen's navigation to the start screen.
        app.await(AppRun.START_SCREEN)
    }

    @Test
    fun `the older details overview shows the banners with their text and a banner opens its page`() {
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        val summary = app.find<ReservationSummaryFragment>().requireView()
        app.awaitThat("overview") { "X7K2QP" in app.text(summary) }
        val texts = listOf("Ubezpieczenie od rezygnacji z podróży", "Wycieczki fakultatywne taniej o 10%")
        app.awaitThat("banners with their images") {
            // An exact, ordered match: the cards' texts flattened must equal texts, so an extra
            // card, an extra text line or a swapped order keeps the wait going.
            app.items(summary, TextImageCardView::class.java).let { cards ->
                cards.flatMap { app.text(it) } == texts && cards.all { app.views<ProgressImageViewLayout>(it).single().imageView.drawable != null }
            }
        }

        val banner = app.items(summary, TextImageCardView::class.java).first()
        banner.findViewById<FrameLayout>(R.id.imageContainer).performClick()
        // Reads and removes the next intent in the activity's queue of started ones.
        val page = shadowOf(app.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.extras.toString(), page.getStringExtra(WebViewActivity.KEY_URL) == "tui://homepage")
    }
}
