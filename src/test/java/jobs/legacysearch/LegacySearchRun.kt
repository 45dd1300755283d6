package jobs.legacysearch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.syveza.tui.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Test helper of the legacy search jobs: the app started with a market chosen, and waiting on the stand-in. */
internal class LegacySearchRun(val backend: BackendStandIn) {

    val run = AppRun(backend)

    /** Starts the app and chooses the Polish market on its market screen, as the user does. */
    fun startWithMarket() {
        val main = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN)
        if (AppRun.currentScreen(main.get()) == AppRun.MARKET_SCREEN) {
            val navHost = main.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
            val market = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MarketViewModel::class.java]
            market.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
            settle()
            market.handleIntent(MarketIntent.MarketCtaPressed)
            settle()
        }
        main.pause().stop().destroy()
    }

    /** Lets the main thread and the stand-in's answers run for a while. */
    fun settle(steps: Int = 20) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        Thread.sleep(STEP.toMillis() / 2)
    }

    /** The body of the last request to a path ending in [path]. */
    fun lastBody(method: String, path: String) =
        backend.requests.last { it.method == method && it.path.endsWith(path) }.body.let { JsonParser.parseString(it).asJsonObject }

    /** The stand-in's answer to [body] at [path] of its REST api, asked directly. */
    fun post(path: String, body: String): JsonArray? = (URL(backend.baseUrl + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Market", "pl")
        outputStream.use { it.write(body.toByteArray()) }
        JsonParser.parseString(inputStream.bufferedReader().readText()).let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject.getAsJsonArray("offers") }
    }

    companion object {
        private val STEP: Duration = Duration.ofMillis(100)

        /** The text the activity's views show. */
        fun visibleText(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                when (view) {
                    is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let(texts::add)
                    is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
                }
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
