/*
 * Wraps data with its timestamp, a cache flag and any error that triggered reading it.
 */
package pl.valraren.app.model

import org.joda.time.DateTime

data class Cache<T>(
    val data: T,
    val dateTime: DateTime,
    val isCache: Boolean = false,
    val errorTriggeringCacheReading: Throwable? = null
)
