/*
 * Runs one network request per get call and publishes loading, then a success or error, through a
 * shared LiveData, pairing each outcome with the input from getInput. Each get disposes the
 * subscription kept in the weak reference before subscribing again, so only the newest request
 * writes to result; subclasses supply getFromApi and getInput and may hook onSuccess and onFail.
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

/**
 * [FullNetworkBoundResource] resource is a resource that returns request object with output.
 * It doesn't check cache resource before making call.
 */

abstract class FullNetworkBoundResource<RequestType, ResultType>(
    protected val result: MutableLiveData<Resource<OperationBundle<RequestType, ResultType>>> = MutableLiveData(),
    protected val disposable: MutableWeakReference<Disposable> = MutableWeakReference()
) {
    /**
     * Pairs the request input with its output; output is null in the error resource built by
     * mapToErrorResource.
     */
    data class OperationBundle<RequestType, ResultType> (
        val input: RequestType,
        val output: ResultType?
    )

    @SuppressLint("CheckResult")
    open fun get(): LiveData<Resource<OperationBundle<RequestType, ResultType>>> {
        val disposable = disposable.get()
        /**
         * Cancels a still-running earlier request so its late emissions cannot overwrite the newer
         * one's result.
         */
        disposable?.dispose()

        /**
         * API failures become an error value through onErrorReturn; the error lambda handles what
         * escapes it, such as an exception thrown by onSuccess or mapToErrorResource.
         */
        val newDisposable =
            getFromApi()
                .map<Resource<OperationBundle<RequestType, ResultType>>> { success(OperationBundle(getInput(), it)) }
                .onErrorReturn { mapToErrorResource(throwable = it.flatErrorIfComposite()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable()
                .startWith(loading())
                .subscribe({
                    result.value = it
                    if (it is Success) onSuccess(it)
                }, {
                    result.value = mapToErrorResource(throwable = it.flatErrorIfComposite())
                    onFail(throwable = it)
                })

        this.disposable.set(newDisposable)

        /**
         * The same LiveData instance is returned on every call, so observers stay attached across
         * repeated get calls.
         */
        return result
    }

    abstract fun getInput(): RequestType
    protected open fun mapToErrorResource(throwable: Throwable): Resource<OperationBundle<RequestType, ResultType>> {
        return error(throwable = throwable, data = OperationBundle(getInput(), null))
    }
    protected open fun onSuccess(resource: Success<OperationBundle<RequestType, ResultType>>){

    }
    protected open fun onFail(throwable: Throwable){

    }
    abstract fun getFromApi(): Single<ResultType>
}
