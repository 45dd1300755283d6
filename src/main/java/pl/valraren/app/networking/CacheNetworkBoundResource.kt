/*
 * Gives one live result for an endpoint that is fetched from an API, with a database copy used as
 * a fallback. Calling get() starts the API stream, and each response can be written in the
 * background as JSON into the response cache for the current user. A connection failure (the
 * default test) triggers a read of that cached row. The row is only used if its serialization id
 * still matches the current fields of the database type.
 */
package pl.valraren.app.networking

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import pl.valraren.app.core.extensions.flatErrorIfComposite
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.error
import pl.valraren.app.model.loading
import pl.valraren.app.model.success
import pl.valraren.app.networking.exception.CacheNetworkBoundResourceException
import pl.valraren.library.repositories.data.database.CacheDao
import pl.valraren.library.repositories.data.database.ResponseCache
import pl.valraren.library.repositories.data.database.UserDao
import pl.valraren.library.repositories.data.exception.SerializationIdNotMatchException
import pl.valraren.library.repositories.data.exception.UserUnauthorizedException
import retrofit2.HttpException
import timber.log.Timber
import java.net.ConnectException

@Suppress("UnnecessaryAbstractClass", "MemberVisibilityCanBePrivate", "UnusedPrivateMember")
@Deprecated("Please use xxxDbDataSource instead of this abstract class \u300a\u2a00\ufe4f\u2a00\u300b")
/**
 * A generic class that can provide a resource backed by both the sqlite database and the network.
 */
abstract class CacheNetworkBoundResource<ResultType : Any, ApiType, DatabaseType : Any>(
    private val baseType: Class<DatabaseType>,
    private val userDao: UserDao,
    private val cacheDao: CacheDao,
    private val gson: Gson,
    private val currentUser: UserNameProvider,
    private val result: MutableLiveData<Resource<Cache<ResultType>>> = MutableLiveData()
) {

    /**
     * Holds the seed that getSerializationId starts its product from.
     */
    companion object {
        private const val MAGIC_NUMBER : Long = 17
    }

    private fun getFromDb(lastError: Throwable): Single<Cache<ResultType>> {
        // Reads the cached row for the current user name and the subclass endpoint, on the io
        // scheduler.
        return cacheDao.getResponse(currentUser.get(), getEndpoint())
            .map {
                // A row saved while the database type had different field names is rejected here
                // rather than parsed into the wrong shape.
                if (it.serializationId != getSerializationId()) {
                    throw SerializationIdNotMatchException()
                }
                val obj = gson.fromJson(it.json, baseType)
                // Passes the API error along with the cached value, so callers can see why cached
                // data was served.
                Cache(fromDb(obj), it.dateTime, true, lastError)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Multiplies the seed by each declared field name's hash. Field order does not matter.
     * Example: field hashes 3 and 5 give 17*3*5 = 255. A Long product wraps on overflow, and any
     * field whose name hashes to 0 makes the result "0".
     */
    private fun getSerializationId(): String {
        var hash = MAGIC_NUMBER
        for (field in baseType.declaredFields) {
            hash *= field.name.hashCode().toLong()
        }
        return hash.toString()
    }

    private fun isUnauthorizedException(throwable: Throwable) =
        throwable is HttpException && throwable.code() == 401

    @SuppressLint("CheckResult")
    private fun saveToDatabase(endpoint: String, obj: ApiType) {
        val serializationId = getSerializationId()
        // Looks up the user's id, or creates one, before building the row. Serializing and
        // replacing the cache row both happen inside this map.
        val single = userDao.getIdOrCreate(currentUser.get()).map { userId ->
            val dateTime = DateTime.now()
            val json = gson.toJson(fromApiToDb(obj))
            val cache = ResponseCache(0L, userId, serializationId, dateTime, endpoint, json)
            cacheDao.removeOldAndInsert(cache)
        }
        // The write is started here and its result is not kept, so a failed save is only logged
        // and never reaches get().
        single.doOnError {
            Timber.e(CacheNetworkBoundResourceException("Save to data base error", it))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompletable()
            .subscribe()
    }

    /**
     * Subclasses can override this to wrap the same value in a different Resource.
     */
    protected open fun mapToSuccess(it: Cache<ResultType>): Resource<Cache<ResultType>> {
        return success(it)
    }

    /** onSuccess - called when a successful resource is emitted  */
    protected open fun onSuccess(resource: Success<Cache<ResultType>>) {}

    /** onFail - called when the fetching fails  */
    protected open fun onFail(throwable: Throwable) {}

    /**
     * Only errors accepted here fall back to the database cache. Any other error becomes an error
     * resource.
     */
    protected open fun shouldLoadFromDb(throwable: Throwable): Boolean = throwable is ConnectException

    @SuppressLint("CheckResult")
    fun get(): LiveData<Resource<Cache<ResultType>>> {
        // Emits loading first, then one resource per API item, or one fallback or error resource.
        getFromApi()
            .map { mapToSuccess(it) }
            .onErrorResumeNext { apiThrowable: Throwable ->
                val throwable = apiThrowable.flatErrorIfComposite()
                val result = when {
                    // An HTTP 401 is reported as UserUnauthorizedException and skips the cache.
                    isUnauthorizedException(throwable) -> Flowable.just(error(UserUnauthorizedException()))
                    shouldLoadFromDb(throwable) -> getFromDb(throwable)
                        .toFlowable()
                        .map { mapToSuccess(it) }
                        .onErrorResumeNext { _: Throwable ->
                            Flowable.just(
                                error(
                                    throwable
                                )
                            )
                        }
                    else -> Flowable.just(error<Cache<ResultType>>(throwable))
                }
                result
            }
            .startWith(loading<Cache<ResultType>>())
            .subscribe({
                // Runs on the main thread because of observeOn, so assigning value directly is
                // allowed.
                result.value = it
                if (it is Success) {
                    onSuccess(it)
                }
            }, {
                // Reached only by errors thrown after the error handling above, for example by
                // mapToSuccess or by the subscriber itself.
                Timber.e(CacheNetworkBoundResourceException("Get from API error", it))
                result.value = error(it)
                onFail(it)
            })
        // Returns the same LiveData right away. Its values arrive later from the subscription.
        return result
    }

    fun getFromApi(): Flowable<Cache<ResultType>> {
        return createApiCall()
            .doOnNext {
                val endpoint = getEndpoint()
                // The save runs on its own subscription, so the result below is not held back by
                // the database write.
                if (shouldSaveToDb(it)) {
                    saveToDatabase(endpoint, it)
                }
            }.map {
                fromApiToResult(it)
            }
            .map {
                // A fresh API result gets the time it was received, not a cache time.
                val dateTime = DateTime.now()
                Cache(it, dateTime)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    abstract fun createApiCall(): Flowable<ApiType>

    abstract fun fromApiToResult(data: ApiType): ResultType

    abstract fun fromDb(it: DatabaseType): ResultType

    abstract fun fromApiToDb(obj: ApiType): DatabaseType

    abstract fun getEndpoint(): String

    /** shouldSaveToDb - decides whether an API response is stored in the database cache */
    abstract fun shouldSaveToDb(it: ApiType): Boolean
}
