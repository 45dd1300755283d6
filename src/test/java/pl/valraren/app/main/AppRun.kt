package pl.valraren.app.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.R
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import pl.valraren.app.App
import pl.valraren.app.di.ProdSettingsModule
import pl.valraren.library.repositories.data.database.AppDatabase
import standin.backend.BackendStandIn

/**
 * Test helper: runs the app as Android starts it from the launcher: the manifest's App with its
 * servers set to the backend stand-in, then MainActivity, until the launch flow reaches its first
 * screen. The servers are settings in the app's preferences (ProdSettingsModule), read when App
 * starts, so they are written to the app's data directory before Robolectric creates App (the
 * classes using this run with @LazyApplication(LazyLoad.ON)).
 */
internal class AppRun(val backend: BackendStandIn) {

    init {
        val settings = mapOf(
            ProdSettingsModule.KEY_BASE_URL to backend.baseUrl,
            ProdSettingsModule.KEY_BASE_SERVICE_URL to backend.serviceUrl,
            ProdSettingsModule.KEY_HOST_URL to backend.hostUrl,
        )
        // Where Robolectric puts the app's data directory; "shared_preferences" is AndroidPreferences' file.
        val file = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.syveza.tui-dataDir")
            .resolve("shared_prefs/shared_preferences.xml").toFile()
        file.parentFile.mkdirs()
        file.writeText(settings.entries.joinToString("\n", "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n", "\n</map>\n") {
            "    <string name=\"${it.key}\">${it.value}</string>"
        })
    }

    init {
        // The main thread's Choreographer outlives the test; when an earlier test ended with a frame
        // scheduled, the reset of the clock dropped its vsync but the Choreographer still counted the
        // frame as scheduled and asked for none again.
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(Choreographer.getInstance(), false)
        // Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives JVM-wide. It is pointed
        // at this test's Choreographer and its flags are cleared (when an earlier test ended with a
        // dispatch posted, the reset of the main looper dropped the post but the dispatcher still
        // counted it as scheduled, so its work never ran again), then one dispatch is posted.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("choreographer").set(dispatcher, Choreographer.getInstance())
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    init {
        // The app's database is one per process (AppDatabase's instance); this test's App gets its own.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    val app: App = ApplicationProvider.getApplicationContext()

    init {
        // The device is online (Robolectric's network has no internet capability of its own).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** Launches MainActivity as the launcher does and waits until one of [screens] shows. */
    fun launch(vararg screens: Int): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The launch screen's animation runs forever, so the clock is advanced in bounded steps
        // while the stand-in answers on its own threads.
        repeat(STEPS) {
            if (currentScreen(controller.get()) in screens.toList()) {
                settle()
                return controller
            }
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            Thread.sleep(STEP.toMillis() / 2)
        }
        error("No screen of ${screens.map { app.resources.getResourceEntryName(it) }} after ${STEPS * STEP.toMillis()} ms; at ${currentScreen(controller.get())?.let(app.resources::getResourceEntryName)}")
    }

    /** Lets the main thread and the stand-in's answers run for a while. */
    fun launchIdle() = settle()

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        Thread.sleep(STEP.toMillis() / 2)
    }

    companion object {
        private val STEP: Duration = Duration.ofMillis(100)
        private const val STEPS = 300

        val MARKET_SCREEN = R.id.market_fragment
        val START_SCREEN = R.id.start_fragment

        fun currentScreen(activity: MainActivity): Int? =
            (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment)
                ?.navController?.currentDestination?.id

        /** The text on the screen: of the views, and of the Compose screens through their semantics. */
        fun visibleText(activity: MainActivity): List<String> = visibleText(activity.window.decorView)

        /** The text shown under [root] (a window's decor view, or a view in it). */
        @OptIn(ExperimentalComposeUiApi::class)
        fun visibleText(root: View): List<String> {
            val texts = mutableListOf<String>()
            fun collect(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                node.children.forEach(::collect)
            }
            fun walk(view: View) {
                if (!view.isShown) return
                when (view) {
                    is RootForTest -> {
                        // Robolectric draws no frames, where Compose lays out what changed since the
                        // view's last layout (a lazy list's items among it): done here instead.
                        view.measureAndLayoutForTest()
                        collect(view.semanticsOwner.unmergedRootSemanticsNode)
                    }
                    is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let(texts::add)
                    is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
                }
            }
            walk(root)
            return texts.filter { it.isNotBlank() }
        }

        /** Draws the window with Robolectric's native graphics and writes it as a PNG. */
        fun screenshot(activity: MainActivity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
