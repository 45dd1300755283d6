/*
 * Gives Hilt the three analytics SDK clients that Analytics takes, each obtained from the
 * application context.
 */
package pl.valraren.library.analytics.di

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Nothing here is scoped, so every injection calls the provider method again; whether the same
 * object comes back is up to the SDK getter.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * newLogger builds a new logger on each call.
     */
    @Provides
    fun provideFacebookEventLogger(@ApplicationContext context: Context): AppEventsLogger =
        AppEventsLogger.newLogger(context)

    @Provides
    fun provideHuaweiAnalytics(@ApplicationContext context: Context): HiAnalyticsInstance =
        HiAnalytics.getInstance(context)
}
