package pl.valraren.app.logger

import android.app.Application

/**
 * Reports the app's crashes, tagged with the user's id.
 */
interface CrashLogger {

    fun registerApp(application: Application)

    fun setUserId(userId: String)
}
