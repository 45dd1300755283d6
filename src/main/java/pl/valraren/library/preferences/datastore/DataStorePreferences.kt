package pl.valraren.library.preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import pl.valraren.library.preferences.Key
import pl.valraren.library.preferences.Preferences2
import androidx.datastore.preferences.core.Preferences as StoredPreferences

internal class DataStorePreferences(
    private val dataStore: DataStore<StoredPreferences>,
) : Preferences2 {

    override suspend fun <T : Any> get(key: Key<T>): T? =
        dataStore.data.first()[preferencesKey(key.type, key.name)]

    override suspend fun put(vararg entries: Pair<String, Any>) {
        dataStore.edit { stored ->
            entries.forEach { (name, value) ->
                @Suppress("UNCHECKED_CAST")
                stored[preferencesKey(value::class as KClass<Any>, name)] = value
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> preferencesKey(type: KClass<T>, name: String): StoredPreferences.Key<T> = when (type) {
        Boolean::class -> booleanPreferencesKey(name)
        Int::class -> intPreferencesKey(name)
        Long::class -> longPreferencesKey(name)
        Float::class -> floatPreferencesKey(name)
        Double::class -> doublePreferencesKey(name)
        String::class -> stringPreferencesKey(name)
        else -> throw IllegalArgumentException("Unsupported preference type $type of $name")
    } as StoredPreferences.Key<T>
}
