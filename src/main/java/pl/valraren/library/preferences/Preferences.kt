package pl.valraren.library.preferences

import com.google.gson.reflect.TypeToken

/**
 * Key-value storage of the app's settings that survives restarts.
 *
 * The getters with a default return it for a missing key; those without return null. A setter
 * given null removes the key.
 */
interface Preferences {

    fun clear()

    fun contains(key: String): Boolean

    fun getBoolean(key: String, default: Boolean): Boolean

    fun getDouble(key: String, default: Double): Double

    fun getFloat(key: String, default: Float): Float

    fun getInt(key: String, default: Int): Int

    fun getLong(key: String, default: Long): Long

    fun getString(key: String, default: String): String

    fun getBoolean(key: String): Boolean?

    fun getDouble(key: String): Double?

    fun getFloat(key: String): Float?

    fun getInt(key: String): Int?

    fun getLong(key: String): Long?

    fun getString(key: String): String?

    fun remove(key: String)

    fun setBoolean(key: String, value: Boolean?)

    fun setDouble(key: String, value: Double?)

    fun setFloat(key: String, value: Float?)

    fun setInt(key: String, value: Int?)

    fun setLong(key: String, value: Long?)

    fun setString(key: String, value: String?)

    /**
     * An object stored with [set], rebuilt as [clazz].
     */
    fun <T : Any> get(key: String, clazz: Class<T>): T?

    fun <T : Any> get(key: String, typeToken: TypeToken<T>): T?

    /**
     * Stores any object, as JSON.
     */
    fun <T : Any> set(key: String, value: T?)
}
