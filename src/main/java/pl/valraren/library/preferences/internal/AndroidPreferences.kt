/*
 * Implements the Preferences contract on top of one SharedPreferences file, keeping primitives
 * natively, doubles as strings and other objects as Gson JSON strings. Getters with a default go
 * through getOrDefault, nullable getters go through getOrNull, and every setter goes through
 * editOrRemove, where a null value deletes the key. Setters and clear commit synchronously, while
 * remove only applies asynchronously.
 */
package pl.valraren.library.preferences.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.preferences.Preferences

@Deprecated("Use DataStorePreferences instead.")
class AndroidPreferences(
    context: Context,
    name: String = "shared_preferences",
    mode: Int = Context.MODE_PRIVATE,
    internal val gson: Gson = Gson(),
    private val preferences: SharedPreferences = context.getSharedPreferences(name, mode)
) : Preferences {

    /**
     * Hilt uses this constructor with the application context, so injected instances share the
     * "shared_preferences" file in private mode with a fresh Gson.
     */
    @Inject
    constructor(@ApplicationContext context: Context) : this(context, "shared_preferences", Context.MODE_PRIVATE)

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // commit blocks until the file is written; the lint suppression silences the warning about
        // not using apply.
        preferences.edit().clear().commit()
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun getBoolean(key: String, default: Boolean): Boolean = getOrDefault(default) {
        it.getBoolean(key, default)
    }

    // Doubles are stored as strings.
    override fun getDouble(key: String, default: Double): Double = getOrDefault(key) {
        it.getString(key, default.toString())
    }.toDouble()

    override fun getFloat(key: String, default: Float): Float = getOrDefault(default) {
        it.getFloat(key, default)
    }

    override fun getInt(key: String, default: Int): Int = getOrDefault(default) {
        it.getInt(key, default)
    }

    override fun getLong(key: String, default: Long): Long = getOrDefault(default) {
        it.getLong(key, default)
    }

    override fun getString(key: String, default: String): String = getOrDefault(default) {
        it.getString(key, default)
    }

    /**
     * The key is checked before reading, so the fallback false or 0 below is returned only for a
     * stored value, never for a missing key.
     */
    override fun getBoolean(key: String): Boolean? = getOrNull(key) { it.getBoolean(key, false) }

    /**
     * A stored string that does not parse, such as "abc", yields null rather than throwing.
     */
    override fun getDouble(key: String): Double? = getOrNull(key) { it.getString(key, "")?.toDoubleOrNull() }

    override fun getFloat(key: String): Float? = getOrNull(key) { it.getFloat(key, 0f) }

    override fun getInt(key: String): Int? = getOrNull(key) { it.getInt(key, 0) }

    override fun getLong(key: String): Long? = getOrNull(key) { it.getLong(key, 0L) }

    override fun getString(key: String): String? = getOrNull(key) { it.getString(key, null) }

    /**
     * apply returns before the write reaches disk, unlike the commit used by the setters.
     */
    override fun remove(key: String) = preferences.edit().remove(key).apply()

    override fun setBoolean(key: String, value: Boolean?) = editOrRemove(key, value) { editor, v ->
        editor.putBoolean(key, v)
    }

    override fun setDouble(key: String, value: Double?) = editOrRemove(key, value) { editor, v ->
        editor.putString(key, v.toString())
    }

    override fun setFloat(key: String, value: Float?) = editOrRemove(key, value) { editor, v ->
        editor.putFloat(key, v)
    }

    override fun setInt(key: String, value: Int?) = editOrRemove(key, value) { editor, v ->
        editor.putInt(key, v)
    }

    override fun setLong(key: String, value: Long?) = editOrRemove(key, value) { editor, v ->
        editor.putLong(key, v)
    }

    override fun setString(key: String, value: String?) = editOrRemove(key, value) { editor, v ->
        editor.putString(key, v)
    }

    /**
     * getString already returns null for a missing key, so absent entries never reach Gson.
     */
    override fun <T : Any> get(key: String, clazz: Class<T>): T? {
        return getOrNull(key) {
            val json = getString(key)
            json?.let { gson.fromJson(it, clazz) }
        }
    }

    override fun <T : Any> get(key: String, typeToken: TypeToken<T>): T? {
        return getOrNull(key) {
            val json = getString(key)
            json?.let { gson.fromJson(it, typeToken.type) }
        }
    }

    /**
     * Passing null removes the key; any other value is stored as its Gson JSON text and read back
     * by the get overloads.
     */
    override fun <T : Any> set(key: String, value: T?) = editOrRemove(key, value) { editor, v ->
        editor.putString(key, gson.toJson(v))
    }

    /**
     * The default replaces only a null result from block.
     */
    private fun <T> getOrDefault(default: T, block: (SharedPreferences) -> T?): T = block(preferences) ?: default

    /**
     * Returns null for a missing key without calling block.
     */
    private fun <T : Any> getOrNull(key: String, block: (SharedPreferences) -> T?): T? {
        return if (preferences.contains(key)) block(preferences) else null
    }

    private fun <T> editOrRemove(
        key: String,
        value: T?,
        block: (SharedPreferences.Editor, T) -> Unit
    ) {
        if (value == null) {
            remove(key)
        } else {
            // Each non-null write opens its own editor and commits it synchronously.
            preferences.edit().apply { block(this, value) }.commit()
        }
    }
}
