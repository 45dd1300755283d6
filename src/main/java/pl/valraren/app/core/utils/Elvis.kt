/*
 * Null fallbacks callable from Java: get returns the value or the default, and run also returns
 * the default when the action throws NullPointerException.
 */
package pl.valraren.app.core.utils

object Elvis {
    interface Action<E> {
        fun run(): E
    }

    @JvmStatic
    fun <E> run(action: Action<E>, inCaseNullException: E): E =
        try {
            get(action.run(), inCaseNullException)
        } catch (e: NullPointerException) {
            inCaseNullException
        }

    @JvmStatic
    fun <E> get(ob: E?, inCaseNull: E): E = ob ?: inCaseNull
}
