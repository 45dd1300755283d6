/*
 * Scheduler abstraction so that callers can swap threading, as the trampoline test version does.
 */
package pl.valraren.app.core.rx

import io.reactivex.Scheduler

interface RxSchedulers {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun main(): Scheduler
    fun single(): Scheduler
}
