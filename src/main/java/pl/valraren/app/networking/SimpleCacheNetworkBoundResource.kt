/*
 * Specialises the cache-backed resource for the case where the database holds the same type as the
 * API response: items are stored unchanged, and values read from the database are converted with
 * fromApiToResult.
 */
package pl.valraren.app.networking

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import pl.valraren.app.model.Cache
import pl.valraren.app.model.Resource
import pl.valraren.library.repositories.data.database.CacheDao
import pl.valraren.library.repositories.data.database.UserDao

abstract class SimpleCacheNetworkBoundResource<ResultType : Any, ApiType : Any>(
    baseType: Class<ApiType>,
    userDao: UserDao,
    cacheDao: CacheDao,
    gson: Gson,
    currentUser: UserNameProvider,
    result: MutableLiveData<Resource<Cache<ResultType>>> = MutableLiveData()
) : CacheNetworkBoundResource<ResultType, ApiType, ApiType>(
    baseType = baseType,
    userDao = userDao,
    cacheDao = cacheDao,
    gson = gson,
    currentUser = currentUser,
    result = result
) {
    override fun fromDb(from: ApiType): ResultType {
        return fromApiToResult(from)
    }

    override fun fromApiToDb(item: ApiType): ApiType {
        return item
    }
}
