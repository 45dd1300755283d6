/*
 * Mixin that collects Rx subscriptions in one CompositeDisposable so its owner can drop them
 * together.
 */
package pl.valraren.app.core.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface DisposablesOwner {
    val disposables: CompositeDisposable

    /**
     * clear disposes the current entries but leaves the composite usable for later launches.
     */
    fun clearDisposables() = disposables.clear()

    /**
     * Runs job at once and registers its Disposable; if the composite was already disposed, add
     * disposes it immediately.
     */
    fun launch(job: () -> Disposable): Disposable =
        job().also {
            disposables.add(it)
        }

    fun removeDisposable(disposable: Disposable): Boolean = disposables.remove(disposable)
}
