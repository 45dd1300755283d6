package pl.valraren.library.preferences

import kotlin.reflect.KClass

/**
 * Key-value storage of the app's settings whose reads and writes suspend instead of blocking.
 */
interface Preferences2 {

    /**
     * The value stored under [key], or null when there is none.
     */
    suspend fun <T : Any> get(key: Key<T>): T?

    /**
     * Stores each value under its name, as the type of the value; Boolean, Int, Long, Float,
     * Double and String values are supported.
     */
    suspend fun put(vararg entries: Pair<String, Any>)
}

/**
 * A stored value's name and type.
 */
data class Key<T : Any>(val type: KClass<T>, val name: String)

/**
 * An entry to [Preferences2.put]: [value] under [name].
 */
fun <T : Any> to(name: String, value: T): Pair<String, T> = Pair(name, value)
