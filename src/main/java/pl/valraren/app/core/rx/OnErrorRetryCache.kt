/*
 * Extension that wraps a Single in OnErrorRetryCache and returns that wrapper's result Single.
 */
package pl.valraren.app.core.rx

import io.reactivex.Single

fun <T> Single<T>.cacheButRetryOnError(): Single<T> = OnErrorRetryCache(this).result
