package pl.valraren.navigation.extension

import kotlin.reflect.KClass

/**
 * The key results of this class are stored under: its canonical name.
 */
val KClass<*>.key: String
    get() = java.canonicalName.orEmpty()

fun key(kClass: KClass<*>): String = kClass.key

inline fun <reified T : Any> key(): String = key(T::class)
