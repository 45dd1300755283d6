package jobs.reservation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity
import pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment
import pl.valraren.feature.login.email.LoginEmailViewModel
import pl.valraren.feature.login.password.LoginPasswordViewModel
import pl.valraren.feature.login.start.LoginStartViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/**
 * The program from its start for the reservation jobs: the market chosen on the market screen, a
 * stand-in user signed in on the MyTUI tab through the login screens' own inputs; then the screen
 * on top (of MainActivity, or of an activity the program started) driven as its buttons do.
 */
internal class ReservationRun(val backend: BackendStandIn) {

    val run = AppRun(backend)
    lateinit var main: ActivityController<MainActivity>

    /** The activity on top: MainActivity, or the last one [follow] started. */
    lateinit var activity: FragmentActivity

    /** Starts the app, chooses the [market] and, with [email], signs in; ends on the reservation list. */
    fun start(email: String? = JAN, password: String = "Wakacje2025!", market: MarketType = MarketType.PL): ReservationRun {
        main = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN)
        activity = main.get()
        if (screen() == AppRun.MARKET_SCREEN) {
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketSelected(market.ordinal))
            idle()
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketCtaPressed)
            await(AppRun.START_SCREEN)
        }
        if (email == null) return this
        signIn(email, password)
        await(R.id.reservation_list_fragment)
        return this
    }

    /** As the stand-in's CZ user, the details of their one trip (CZ2025007), opened with its card's details button. */
    fun toCzDetails(): ReservationRun {
        start("petr.novak@example.cz", "Dovolena2025", MarketType.CZ)
        awaitThat("the trip's card") { activity.findViewById<View>(R.id.upcoming_reservation_details_button)?.isShown == true }
        activity.findViewById<View>(R.id.upcoming_reservation_details_button).performClick()
        await(R.id.reservation_details_fragment)
        awaitThat("summary") { "P4ZR9N" in text() }
        return this
    }

    /** Taps the item [id] of the details' summary (the details put a new summary in place each time they show again). */
    fun summaryItem(id: Int) {
        find<ReservationSummaryFragment>().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Signs in on the MyTUI tab as the user does: the e-mail, then the password. */
    fun signIn(email: String, password: String) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_graph_my_tui
        await(R.id.login_start_fragment)
        vm<LoginStartViewModel>().toLoginEmail()
        await(R.id.login_email_fragment)
        type(email)
        vm<LoginEmailViewModel>().onNextStepClicked()
        await(R.id.login_password_fragment)
        type(password)
        vm<LoginPasswordViewModel>().onLogInButtonClicked()
        idle()
    }

    /** Opens [uri] as Android hands a link to the running MainActivity. */
    fun open(uri: String) {
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(activity, MainActivity::class.java))
        idle()
    }

    /** Starts the activity that the program last asked Android to start, as Android does; it is then on top. */
    fun <A : FragmentActivity> follow(type: Class<A>): ActivityController<A> {
        val intent = shadowOf(activity).nextStartedActivity
        check(intent?.component?.className == type.name) { "started: $intent" }
        return Robolectric.buildActivity(type, intent).setup().also { activity = it.get(); idle() }
    }

    /** Puts the phone on Wi-Fi: the purchases page shows its offline view otherwise, and the Manage page's buttons ask for a network. */
    fun onWifi() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
    }

    /** Sends the PayU page's form [action] as the payer does; the web view then reports the page it returns to. */
    fun send(webView: WebView, action: String) {
        val back = (URL(Uri.parse(shadowOf(webView).lastLoadedUrl).buildUpon().appendPath(action).toString()).openConnection() as HttpURLConnection)
            .run { requestMethod = "POST"; inputStream.close(); url }
        shadowOf(webView).webViewClient.onPageStarted(webView, back.toString(), null)
        idle()
    }

    /** Hands the [screen]'s result back to the [details] as Android does and waits for their reservation reloaded. */
    fun handBack(screen: Activity, details: FragmentActivity) {
        val loads = backend.requests.count { it.method == "GET" && it.path.endsWith("/reservation/PL2025001") }
        shadowOf(details).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        activity = details
        awaitThat("the reservation reloaded") { backend.requests.count { it.method == "GET" && it.path.endsWith("/reservation/PL2025001") } > loads }
    }

    /** The system Back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun navHost(): NavHostFragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    fun screen(): Int? = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController?.currentDestination?.id

    /** The fragment of the current destination (a dialog's too). */
    fun fragment(): Fragment {
        val host = navHost()
        return host.childFragmentManager.run { findFragmentByTag(host.navController.currentBackStackEntry?.id) ?: primaryNavigationFragment!! }
    }

    /** The first fragment of type [F] on the screen, at any depth. */
    inline fun <reified F : Fragment> find(): F = F::class.java.cast(find(activity.supportFragmentManager.fragments, F::class.java))

    fun find(fragments: List<Fragment>, type: Class<*>): Fragment? =
        fragments.filter { it.isAdded }.let { added -> added.firstOrNull(type::isInstance) ?: added.firstNotNullOfOrNull { find(it.childFragmentManager.fragments, type) } }

    inline fun <reified T : ViewModel> vm(owner: Fragment = fragment()): T = ViewModelProvider(owner)[T::class.java]

    /** Types [text] into the [index]th text field of the current screen. */
    fun type(text: String, index: Int = 0, root: View = fragment().requireView()) {
        views<EditText>(root)[index].setText(text)
        idle()
    }

    /** The views of type [T] under [root], in layout order. */
    inline fun <reified T : View> views(root: View = activity.window.decorView): List<T> = views(root, T::class.java)

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The text on the screen on top (or under [root]): of its views, and of its Compose screens through their semantics. */
    fun text(root: View? = null): List<String> =
        AppRun.visibleText(root ?: activity.window.decorView) +
            // A dialog screen has a window of its own.
            (if (root == null) find(activity.supportFragmentManager.fragments, DialogFragment::class.java)
                ?.let { (it as DialogFragment).dialog?.window?.decorView }?.let { AppRun.visibleText(it) } else null).orEmpty()

    /** The text of every item of the lists under [root], each list scrolled through item by item. */
    fun listText(root: View): List<String> = views<RecyclerView>(root).flatMap { list ->
        (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.layoutManager?.findViewByPosition(position)?.let(::text).orEmpty()
        }
    }

    /** Taps the view under [root] that shows [label], or the view around it that takes the tap. */
    fun click(label: String, root: View = activity.window.decorView) {
        val view = views<TextView>(root).firstOrNull { it.isShown && it.text.toString() == label } ?: error("no \"$label\" in ${text(root)}")
        generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Picks the row showing [entry] in the older details' "more" tab popup. */
    fun more(entry: String) {
        click(string("reservation_tab_more"))
        val menu = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        (0 until menu.adapter.count).map { menu.adapter.getView(it, null, menu) }
            .first { row -> views<TextView>(row).any { it.text.toString() == entry } }.performClick()
        idle()
    }

    /** The app's text of the string resource [name]. */
    fun string(name: String): String = activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))

    /** Lets the main thread and the stand-in's answers run for a while. */
    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun await(screen: Int) = awaitThat("screen ${activity.resources.getResourceEntryName(screen)}") { screen() == screen }

    fun awaitThat(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return idle(); idle() }
        error("no $what; at ${screen()?.let(activity.resources::getResourceEntryName)}: ${text()}")
    }

    companion object {
        const val JAN = "jan.kowalski@example.com"
    }
}
