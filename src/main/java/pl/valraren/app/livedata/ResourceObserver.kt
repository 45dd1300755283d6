package pl.valraren.app.livedata

/**
 * The resource observer of the older screens.
 */
typealias ResourceObserver<T> = pl.valraren.app.observers.ResourceObserver<T>
