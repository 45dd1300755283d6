/*
 * Production RxSchedulers binding that hands out RxJava's shared computation, io and single
 * schedulers, and posts main work to the Android main thread.
 */
package pl.valraren.app.core.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AndroidRxSchedulers @Inject constructor() : RxSchedulers {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()
    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    override fun single(): Scheduler = Schedulers.single()
}
