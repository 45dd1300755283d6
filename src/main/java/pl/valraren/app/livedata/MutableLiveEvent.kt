package pl.valraren.app.livedata

import pl.valraren.app.viewmodel.SingleLiveEvent

/**
 * A live event delivered once, as the older screens name it.
 */
typealias MutableLiveEvent<T> = SingleLiveEvent<T>
