package pl.valraren.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * The static map and switchMap of LiveData, kept for the Rx screens that call them in that form.
 */
object Transformations {

    fun <X, Y> map(source: LiveData<X>, mapFunction: (X) -> Y): LiveData<Y> = source.map(mapFunction)

    fun <X, Y> switchMap(source: LiveData<X>, switchMapFunction: (X) -> LiveData<Y>?): LiveData<Y> =
        source.switchMap(switchMapFunction)
}

/**
 * The negation of a flag; a missing value counts as false, so its negation is true.
 */
operator fun LiveData<Boolean>.not(): LiveData<Boolean> = map { !it.orFalseValue() }

private fun Boolean?.orFalseValue() = this ?: false

fun <X, Y> LiveData<X>.transform(mapFunction: (X) -> Y): LiveData<Y> = map(mapFunction)
