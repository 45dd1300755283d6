/*
 * Derives result keys from Parcelable class names and forwards typed results to NavigationWrapper
 * under those keys.
 */
package pl.valraren.navigation.extension

import android.os.Parcelable
import pl.valraren.navigation.NavigationWrapper
import kotlin.reflect.KClass

inline fun <reified T : Parcelable> NavigationWrapper.navigateUp(result: T) {
    navigateUp(T::class.key(), result)
}

inline fun <reified T : Parcelable> NavigationWrapper.dismiss(result: T) {
    dismiss(T::class.key(), result)
}

fun <T : Parcelable> KClass<T>.key(): String {
    // Classes without a canonical name, such as anonymous or local ones, all map to one shared
    // fallback key.
    return java.canonicalName ?: ""
}
