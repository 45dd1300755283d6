/*
 * After each emitted item, items arriving within duration milliseconds (500 by default) are
 * dropped.
 */
package pl.valraren.app.core.rx

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.throttle(duration: Long = 500L): Observable<T> =
    throttleFirst(duration, TimeUnit.MILLISECONDS)
