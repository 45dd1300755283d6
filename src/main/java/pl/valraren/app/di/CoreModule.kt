/*
 * Provides application-wide singletons for analytics, device and network state, geocoding,
 * security settings and the user's name. It also provides named values for the cache limits, the
 * MyTUI expiry timer and the favourites titles. The const strings serve as @Named qualifiers, so
 * providers and consumers must name the same constant.
 */
package pl.valraren.app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.syveza.tui.analytics.GoogleAnalyticsTracker
import com.syveza.tui.analytics.PaymentFlowView
import com.syveza.tui.device.NetworkDeviceManager
import com.syveza.tui.utils.SearchStrategyProvider
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import pl.valraren.app.core.time.ExpirationTimer
import pl.valraren.app.core.time.LifecycleAwareExpirationTimer
import pl.valraren.app.core.time.TimeProvider
import pl.valraren.app.core.utils.ImageFormatProvider
import pl.valraren.app.device.DeviceManager
import pl.valraren.app.model.map.GeocoderAdapter
import pl.valraren.app.networking.UserNameProvider
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.security.SecurityOptions
import pl.valraren.app.security.SecuritySettings
import pl.valraren.core.localization.R
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.AppInfoRepository
import pl.valraren.library.repositories.UserRepository

/**
 * The application-wide pieces of the legacy screens: analytics, device, security and network state,
 * the cache limits and the MyTUI session timer.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    /**
     * Each constant is the qualifier of one named binding; using these constants instead of
     * literals keeps the provider's and the consumer's qualifiers identical.
     */
    const val IS_DEBUG = "IS_DEBUG"
    const val IMAGE_FORMAT_DEFAULT = "IMAGE_FORMAT_DEFAULT"
    const val MAX_CACHED_OFFERS_COUNT = "MAX_CACHED_OFFERS_COUNT"
    const val CACHED_OFFERS_COUNT_VALIDITY_TIME = "CACHED_OFFERS_COUNT_VALIDITY_TIME"
    const val MY_TUI_EXPIRATION_TIME = "MY_TUI_EXPIRATION_TIME"
    const val MY_TUI_EXPIRATION_LISTENER = "MY_TUI_EXPIRATION_LISTENER"
    const val FAVOURITE_CRITERIA_TITLE = "FAVOURITE_CRITERIA_TITLE"
    const val FAVOURITE_OFFERS_TITLE = "FAVOURITE_OFFERS_TITLE"
    const val FAVOURITE_TOP_HEADER = "FAVOURITE_TOP_HEADER"

    /**
     * Bound under the PaymentFlowView type, so anything injecting PaymentFlowView gets this
     * tracker built on the Application.
     */
    @Provides
    @Singleton
    fun provideAnalyticsHelper(app: Application): PaymentFlowView = GoogleAnalyticsTracker(app)

    @Provides
    @Singleton
    fun provideDeviceManager(
        connectivityManager: ConnectivityManager,
        appInfoRepository: AppInfoRepository,
    ): DeviceManager = NetworkDeviceManager(connectivityManager, appInfoRepository)

    @Provides
    @Singleton
    fun provideGeocoderAdapter(@ApplicationContext context: Context): GeocoderAdapter = GeocoderAdapter(context)

    @Provides
    @Singleton
    fun provideNetworkChangeReceiver(): NetworkChangeReceiver = NetworkChangeReceiver()

    /**
     * SearchStrategyProvider is used as a value, so this hands out that single object rather than
     * creating one.
     */
    @Provides
    @Singleton
    fun provideSearchStrategyFactory(): SearchStrategyProvider = SearchStrategyProvider

    @Provides
    @Singleton
    fun provideSecureSettings(@Named(IS_DEBUG) isDebug: Boolean, preferences: Preferences): SecurityOptions =
        SecuritySettings(isDebug, preferences)

    /**
     * The email is fetched on each get(), not when the singleton is built, so each call returns
     * whatever userRepository gives at that moment.
     */
    @Provides
    @Singleton
    fun provideUserNameProvider(userRepository: UserRepository): UserNameProvider =
        object : UserNameProvider {
            override fun get(): String = userRepository.getUserEmail()
        }

    @Provides
    @Singleton
    @Named(IMAGE_FORMAT_DEFAULT)
    fun provideRegionImageFormat(imageFormatProvider: ImageFormatProvider): String =
        imageFormatProvider.getRegionImageFormat()

    /**
     * Caps the number of cached offers at 100.
     */
    @Provides
    @Singleton
    @Named(MAX_CACHED_OFFERS_COUNT)
    fun provideMaxCachedOffersCount(): Int = 100

    /**
     * TimeUnit.HOURS.toMillis(1) gives 3 600 000, the validity in milliseconds.
     */
    @Provides
    @Singleton
    @Named(CACHED_OFFERS_COUNT_VALIDITY_TIME)
    fun provideCacheOfferValidityTime(): Long = TimeUnit.HOURS.toMillis(1)

    /**
     * The MyTUI screens count as expired after this long in the background; a debug build expires
     * them sooner so the flow can be tried.
     */
    @Provides
    @Singleton
    @Named(MY_TUI_EXPIRATION_TIME)
    fun provideMyTuiExpirationTime(@Named(IS_DEBUG) isDebug: Boolean): Long =
        if (isDebug) TimeUnit.MINUTES.toMillis(1) else TimeUnit.MINUTES.toMillis(30)

    /**
     * Unscoped: each injection site gets its own LifecycleAwareExpirationTimer. All of them use
     * the same limit, 1 800 000 ms, or 60 000 ms in a debug build.
     */
    @Provides
    @Named(MY_TUI_EXPIRATION_LISTENER)
    fun provideMyTuIExpirationTimer(
        timeProvider: TimeProvider,
        @Named(MY_TUI_EXPIRATION_TIME) myTuiExpirationTime: Long,
    ): ExpirationTimer = LifecycleAwareExpirationTimer(timeProvider, myTuiExpirationTime)

    @Provides
    @Reusable
    @Named(FAVOURITE_CRITERIA_TITLE)
    fun provideFavouriteCriteriaTitle(@ApplicationContext context: Context): String =
        context.getString(R.string.favourites_topNavbar_heading)

    @Provides
    @Reusable
    @Named(FAVOURITE_OFFERS_TITLE)
    fun provideFavouriteOffersTitle(@ApplicationContext context: Context): String =
        context.getString(R.string.favourites_topNavbar_heading)

    @Provides
    @Reusable
    @Named(FAVOURITE_TOP_HEADER)
    fun provideFavouriteTopHeader(@ApplicationContext context: Context): String =
        context.getString(R.string.favourites_topNavbar_heading)
}
