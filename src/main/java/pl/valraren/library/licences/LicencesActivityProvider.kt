package pl.valraren.library.licences

import android.content.Context
import android.content.Intent

object LicencesActivityProvider {

    /**
     * The screen listing the open-source libraries of the app and their licences.
     */
    @JvmStatic
    fun provideActivity(context: Context): Intent = Intent(context, LicencesActivity::class.java)
}
