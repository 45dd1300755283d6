/*
 * Sets up process-wide services when the Android application starts. Injected fields are read only
 * after super.onCreate(), which for a Hilt application is where injection happens. After that,
 * onCreate configures locale, date-time support, the security provider, RxJava error routing,
 * logging, night mode, image loading, push-notification handling and network monitoring in a fixed
 * order. A static instance reference, set first in onCreate, backs the deprecated companion
 * accessors and the charter cache. Connectivity broadcasts are forwarded into the network state
 * repository.
 */
package pl.valraren.app

import pl.valraren.app.ui.charterresultlist.CharterCache
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.syveza.tui.analytics.PaymentFlowView
import com.syveza.tui.utils.CurrentActivityCallback
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.SearchStrategyProvider
import com.syveza.tui.utils.forgroundtimer.ForegroundTimer
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import pl.valraren.app.device.DeviceManager
import pl.valraren.app.logger.CrashLogger
import pl.valraren.app.notification.PushNotificationAnalytics
import pl.valraren.app.notification.PushNotificationOpenHandler
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.repositories.NetworkStateRepository
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.environment.Environment
import pl.valraren.library.featuretoggle.FeatureToggle
import pl.valraren.library.map.TuiMapInitializer
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.networking.ApiRestClient
import timber.log.Timber

@HiltAndroidApp
open class App : Hilt_App() {

	companion object {

		private const val APP_LOCALE = "pl"

		/**
		 * Reads through getInstance, so it throws if accessed before onCreate has assigned the
		 * instance.
		 */
		val charterCache: CharterCache get() = getInstance().charterPages

		@JvmField
		val APP_IN_FOREGROUND_LOGGER = ForegroundTimer()

		/**
		 * Assigned in onCreate and not cleared anywhere in this class, so it stays valid for the
		 * life of the process.
		 */
		private var instance: App? = null

		@Deprecated("Please use Dagger to get EventAnalytics.")
		@JvmStatic
		fun getEventAnalytics(): Analytics {
			return getInstance().analytics
		}

		@Deprecated("Please use Dagger to get AnalyticsHelper.")
		@JvmStatic
		fun getLegacyAnalytics(): PaymentFlowView {
			return getInstance().analyticsHelper
		}

		@Deprecated("Please use Dagger to get application context.")
		@JvmStatic
		fun getInstance(): App {
			// requireNotNull throws IllegalArgumentException when onCreate has not run yet.
			return requireNotNull(instance)
		}
	}

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var exceptionTree: Timber.Tree

	@Inject
	lateinit var crashLogger: CrashLogger

	@Inject
	lateinit var deviceManager: DeviceManager

	@Inject
	lateinit var environment: Environment

	@Inject
	lateinit var analyticsHelper: PaymentFlowView

	@Inject
	lateinit var currentActivityCallback: CurrentActivityCallback

	@Inject
	lateinit var notificationsManager: NotificationsManager

	@Inject
	lateinit var pushNotificationUrlOpener: PushNotificationOpenHandler

	@Inject
	lateinit var pushNotificationAnalytics: PushNotificationAnalytics

	@Inject
	lateinit var featureToggle: FeatureToggle

	@Inject
	lateinit var preferences: Preferences

	@Inject
	lateinit var searchStrategyFactory: SearchStrategyProvider

	@Inject
	lateinit var apiRestClient: ApiRestClient

	@Inject
	lateinit var networkStateRepository: NetworkStateRepository

	@Inject
	lateinit var networkChangeReceiver: NetworkChangeReceiver

	private val charterPages = CharterCache()

	override fun onCreate() {
		// Assigned before anything else so that every later step, and any code it calls that uses
		// getInstance, finds a non-null instance.
		instance = this
		// The lateinit fields are populated during this call, so none of them may be read above
		// it.
		super.onCreate()
		TuiMapInitializer.initialize(this)
		setAppLocale()
		JodaTimeAndroid.init(this)
		installSecurityProvider()
		initJavaRx()

		// Needs the injected preferences, so it must stay after super.onCreate().
		searchStrategyFactory.init(preferences)
		initCrashLogger()
		initExceptionLogger()

		resolveNightMode()
		ImageLoader.init(applicationContext, apiRestClient)
		registerActivityLifecycleCallbacks(currentActivityCallback)
		// On a tapped notification, the deep link is opened and the open is reported; a null
		// campaign id is reported as an empty string.
		notificationsManager.init { notification, campaignId ->
			pushNotificationUrlOpener.openUrl(notification.deepLinkUrl)
			pushNotificationAnalytics.onNotificationOpened(campaignId.orEmpty())
		}

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

		analyticsHelper.refresh()

		registerNetworkReceiver()

		WebView.setWebContentsDebuggingEnabled(false)
	}

	private fun initCrashLogger() {
		crashLogger.registerApp(this)
		crashLogger.setUserId(deviceManager.getAppId())
	}

	private fun initExceptionLogger() {
		Timber.plant(exceptionTree)
	}

	private fun initJavaRx() {
		// Unwraps undeliverable errors; programming errors go to the thread's handler, the rest is logged
		RxJavaPlugins.setErrorHandler {
			// Only one level is unwrapped. For example, an UndeliverableException wrapping an
			// IllegalStateException is treated as that IllegalStateException, while one wrapping
			// an IOException falls through to logging.
			val cause = if (it is UndeliverableException) it.cause else it
			if (cause is NullPointerException || cause is IllegalArgumentException || cause is IllegalStateException) {
				// Passing the error to the thread's handler usually ends the process. If the
				// thread has no handler, the safe call drops the error without logging it.
				Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
				return@setErrorHandler
			}
			Timber.e(cause, "Undeliverable exception received, not sure what to do")
		}
	}

	private fun installSecurityProvider() {
		try {
			// If Play services is missing or needs repair, the exception is logged at debug level
			// and startup continues with the existing provider.
			ProviderInstaller.installIfNeeded(baseContext)
		} catch (e: GooglePlayServicesRepairableException) {
			Timber.d(e)
		} catch (e: GooglePlayServicesNotAvailableException) {
			Timber.d(e)
		}
	}

	private fun registerNetworkReceiver() {
		// From this point on, each connectivity broadcast pushes its connected flag into the
		// repository through the listener below.
		registerReceiver(networkChangeReceiver, NetworkChangeReceiver.createIntentFilter())
		networkChangeReceiver.addOnNetworkChangeListener(object : NetworkChangeReceiver.OnNetworkChangeListener {
			override fun onNetworkStateChanged(connected: Boolean) {
				networkStateRepository.setNetworkEnabled(connected)
			}
		})
	}

	private fun resolveNightMode() {
		// When the toggle is on, the app follows the system's dark setting; when it is off, it
		// always uses the light theme.
		if (featureToggle.darkModeEnabled) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
		} else {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		}
	}

	private fun setAppLocale() {
		// Replaces the JVM default locale for the whole process, which affects default-locale
		// formatting such as dates and numbers.
		val locale = Locale(App.APP_LOCALE)
		Locale.setDefault(locale)
	}
}
