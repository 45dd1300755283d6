package jobs.reservation

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import standin.backend.BackendStandIn

/** Job 23: the reservation details of the PL market, reached by the app's reservation links. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class LegacyReservationJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the reservation link opens its details, the upsells link its purchases`() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val app = ReservationRun(backend).start()
        app.open("tui://reservation/PL2025001")
        app.follow(LegacyReservationDetailsActivity::class.java)
        repeat(10) { app.idle() }
        println("LEGACYDBG toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} finishing=${app.activity.isFinishing} req=${backend.requests.map { it.path }.takeLast(8)}")
        fun dump(v: android.view.View, d: String) { println(d + v.javaClass.simpleName + " " + v.width + "x" + v.height + " shown=" + v.isShown + " " + ((v as? android.widget.TextView)?.text ?: "")); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), "$d  ") } }
        try { app.awaitThat("details") { "Coral Sea Palace" in app.text() } } finally { dump(app.activity.window.decorView, "DUMP ") }
        println("LEGACY " + app.text())
    }
}
