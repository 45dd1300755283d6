package com.syveza.tui.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Adds scheduler with subscription on IO thread and observing on main thread
 */
fun <T> Single<T>.applyIoToMainSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
