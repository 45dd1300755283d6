package pl.valraren.app.logger

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Crash logger of this build: no crash reporting service is bound, so an uncaught exception is
 * written to the log, with the user's id, before the previous handler ends the process.
 */
@Singleton
class LocalCrashLogger @Inject constructor() : CrashLogger {

    private var userId: String? = null

    override fun registerApp(application: Application) {
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Timber.e(throwable, "Crash of %s for user %s", application.packageName, userId)
            previousHandler?.uncaughtException(thread, throwable)
        }
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }
}
