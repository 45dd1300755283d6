/*
 * Builds derived LiveData by attaching sources to a new MediatorLiveData, whose addSource
 * callbacks compute and set the mediator's value. Two-source combiners pair the emitting source's
 * new value with the other source's current value, so each result reflects whichever source
 * changed last. Other helpers filter emissions by a condition, by null or by Success resources. A
 * mediator only receives source updates while it is itself observed.
 */
package pl.valraren.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import org.joda.time.DateTime
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.whenNotNull
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success

/**
 * Adding the same source twice to one mediator throws, because each call registers a new observer
 * lambda.
 */
fun <T, R> MediatorLiveData<T>.addSuccessSource(
    source: LiveData<Resource<R>>,
    action: (R) -> T
) {
    addSource(source) {
        if (it is Success) {
            // Non-Success resources are ignored, so the mediator keeps its previous value.
            value = action(it.data)
        }
    }
}

fun <X, Y> conditionedMap(source: LiveData<X>, conditionFunction: (X) -> Boolean, mapFunction: (X) -> Y): LiveData<Y> {
    return MediatorLiveData<Y>().also { mediator ->
        mediator.addSource(source) {
            // Values that fail the condition are dropped, and the last mapped value stays in
            // place.
            if (conditionFunction(it)) mediator.value = mapFunction(it)
        }
    }
}

fun <T1, T2, R> map(source1: LiveData<T1>, source2: LiveData<T2>, action: (T1?, T2?) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        mediator.addSource(source1) { mediator.value = action(it, source2.value) }
        mediator.addSource(source2) { mediator.value = action(source1.value, it) }
    }
}

fun <R> mapDateTime(
    source1: LiveData<DateTime>,
    source2: LiveData<DateTime>,
    action: (DateTime?, DateTime?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        mediator.addSource(source1) { mediator.value = action(it, source2.value) }
        mediator.addSource(source2) { mediator.value = action(source1.value, it) }
    }
}

/**
 * The identity mapping only narrows the type to non-null.
 */
fun <T : Any> mapNotNull(source: LiveData<T?>): LiveData<T> = mapNotNull(source) { it }

// Emits only once both sources hold a value; null values are skipped.
fun <T1, T2, R> mapNullNotNull(source1: LiveData<T1?>, source2: LiveData<T2?>, action: (T1, T2) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        mediator.addSource(source1) { it.whenNotNull(source2.value) { it1, it2 -> mediator.value = action(it1, it2) } }
        mediator.addSource(source2) { source1.value.whenNotNull(it) { it1, it2 -> mediator.value = action(it1, it2) } }
    }
}

fun <T, R> mapNotNull(source: LiveData<T?>, action: (T) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        mediator.addSource(source) { newValue -> newValue?.let { mediator.value = action(it) } }
    }
}

fun <T1, T2, R> mapNotNull(source1: LiveData<T1>, source2: LiveData<T2>, action: (T1, T2) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        mediator.addSource(source1) { it.whenNotNull(source2.value) { it1, it2 -> mediator.value = action(it1, it2) } }
        mediator.addSource(source2) { source1.value.whenNotNull(it) { it1, it2 -> mediator.value = action(it1, it2) } }
    }
}

inline fun <T1, T2, R> switchMapNotNull(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    crossinline action: (T1, T2) -> LiveData<R>
): LiveData<R> {
    // Both values are packed into a Pair, and switchMap replaces the observed LiveData each time
    // that pair changes.
    return Transformations.switchMap(mapNotNull(source1, source2) { it1, it2 -> it1 to it2 }) { action(it.first, it.second) }
}

fun <T> mediatorFromSources(vararg source: LiveData<T>): MediatorLiveData<T> = mediatorFromSources(*source) { it }

fun <T, R> mediatorFromSources(vararg sources: LiveData<out T>, converter: (T) -> R): MediatorLiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        sources.forEach { livedata ->
            mediator.addSource(livedata) { mediator.value = converter(it) }
        }
    }
}

fun progressSwitchMap(vararg sources: LiveData<out Resource<*>>) = progressSwitchMap(sources.toList())

// True while any of the sources is loading.
fun progressSwitchMap(source: List<LiveData<out Resource<*>>>): MediatorLiveData<Boolean> {
    return MediatorLiveData<Boolean>().also { mediator ->
        source.forEach { progressObservable ->
            mediator.addSource(progressObservable) {
                // Every source is checked again, not just the emitter: with A loading and B
                // finished, this is true, and it turns false once A finishes. A null emission
                // leaves the value unchanged.
                it?.let { mediator.value = source.any { it.value?.isLoading.orFalse() } }
            }
        }
    }
}

fun <T, R> successSwitchMap(
    source: LiveData<Resource<R>>,
    action: (R) -> T
): LiveData<T> = MediatorLiveData<T>().apply {
    addSuccessSource(source, action)
}

// Each switched source is observed and its values are forwarded to the mediator.
fun <T, R> switchMap(sources: Array<LiveData<T>>, converter: (T) -> LiveData<R>): LiveData<R> {
    return MediatorLiveData<R>().also { mediator ->
        sources.forEach { livedata ->
            mediator.addSource(Transformations.switchMap(livedata) { converter(it) }) { mediator.value = it }
        }
    }
}
