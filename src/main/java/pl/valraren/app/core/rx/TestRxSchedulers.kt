/*
 * Every method returns trampoline, so queued work runs synchronously on the calling thread and
 * tests can check results without waiting.
 */
package pl.valraren.app.core.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestRxSchedulers : RxSchedulers {

    override fun computation(): Scheduler = Schedulers.trampoline()

    override fun io(): Scheduler = Schedulers.trampoline()
    override fun main(): Scheduler = Schedulers.trampoline()

    override fun single(): Scheduler = Schedulers.trampoline()
}
