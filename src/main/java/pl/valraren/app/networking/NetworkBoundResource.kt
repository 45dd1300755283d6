/*
 * Runs one network request per get call on the IO scheduler and publishes loading, then success or
 * error, through a shared LiveData on the main thread. Each get disposes the subscription kept in
 * the weak reference, so only the newest request writes to result. Subclasses provide getFromApi
 * and may override onSuccess, called only for Success values, and onFail, called only when an
 * error escapes onErrorReturn, such as one thrown by onSuccess.
 */
package pl.valraren.app.networking

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.valraren.app.core.extensions.flatErrorIfComposite
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.error
import pl.valraren.app.model.loading
import pl.valraren.app.model.success

abstract class NetworkBoundResource<ResultType>(
    protected val result: MutableLiveData<Resource<ResultType>> = MutableLiveData(),
    protected val disposable: MutableWeakReference<Disposable> = MutableWeakReference()
) {

    @SuppressLint("CheckResult")
    open fun get(): LiveData<Resource<ResultType>> {
        val disposable = disposable.get()
        disposable?.dispose()

        val newDisposable =
            getFromApi()
                .map<Resource<ResultType>> { success(it) }
                .onErrorReturn { error(throwable = it.flatErrorIfComposite()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable()
                .startWith(loading())
                .subscribe({
                    result.value = it
                    if (it is Success) onSuccess(it)
                }, {
                    result.value = error(throwable = it.flatErrorIfComposite())
                    onFail(throwable = it)
                })

        this.disposable.set(newDisposable)

        return result
    }

    protected open fun onSuccess(resource: Success<ResultType>){

    }
    protected open fun onFail(throwable: Throwable){

    }
    abstract fun getFromApi(): Single<ResultType>
}
