package pl.valraren.app.main

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import standin.backend.BackendStandIn

/**
 * The start command's runner (tools/start.sh; not a test, surefire picks only *Test classes): the
 * host's part of starting the app. It starts the backend stand-in, lets Robolectric create the
 * manifest's App, launches MainActivity from the launcher, waits for the launch flow's first screen
 * (market choice or start screen), prints its visible text and writes a PNG of it
 * (target/start.png).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    @Test
    fun start() {
        val backend = BackendStandIn.start()
        try {
            val activity = AppRun(backend).launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN).get()
            val screen = AppRun.currentScreen(activity)!!
            println("== first screen: ${activity.resources.getResourceEntryName(screen)} (backend stand-in at ${backend.baseUrl})")
            AppRun.visibleText(activity).forEach(::println)
            val png = File("target/start.png").absoluteFile
            AppRun.screenshot(activity, png)
            println("== screenshot: $png")
        } finally {
            backend.stop()
        }
    }
}
