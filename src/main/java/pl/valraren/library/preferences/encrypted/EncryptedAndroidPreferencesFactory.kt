package pl.valraren.library.preferences.encrypted

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.preferences.EncryptedPreferences
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.preferences.internal.AndroidPreferences

/**
 * Builds [EncryptedPreferences] over their own file, whose values are encrypted with a key kept in
 * the Android key store.
 */
class EncryptedAndroidPreferencesFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun create(): EncryptedPreferences {
        val file = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val preferences = AndroidPreferences(context, preferences = EncryptedSharedPreferences(file, KeyStoreCipher(KEY_ALIAS)))
        return object : EncryptedPreferences, Preferences by preferences {}
    }

    private companion object {
        const val FILE_NAME = "encrypted_shared_preferences"
        const val KEY_ALIAS = "encrypted_shared_preferences_key"
    }
}
