package pl.valraren.library.preferences.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.preferences.Preferences2

/**
 * Opens the app's DataStore. One file may have only one open store, so each name is opened once.
 */
class DataStorePreferencesFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun create(name: String = DEFAULT_NAME): Preferences2 = DataStorePreferences(
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(name) })
    )

    private companion object {
        const val DEFAULT_NAME = "preferences"
    }
}
