/*
 * Weak reference whose target can be replaced; get returns null once the target has been
 * garbage-collected.
 */
package pl.valraren.app.core.utils

import java.lang.ref.WeakReference

class MutableWeakReference<T>(reference: T? = null) {
    private var ref = WeakReference<T?>(reference)

    fun get() = ref.get()

    fun set(value: T?) {
        ref = WeakReference(value)
    }
}
