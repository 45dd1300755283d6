/*
 * Unwraps RxJava CompositeExceptions holding exactly one cause, recursively, so callers see the
 * underlying error.
 */
package pl.valraren.app.core.extensions

import io.reactivex.exceptions.CompositeException

fun Throwable.flatErrorIfComposite(): Throwable {
    return if (this is CompositeException && this.exceptions.size == 1) {
        return exceptions.first().flatErrorIfComposite()
    } else {
        this
    }
}
