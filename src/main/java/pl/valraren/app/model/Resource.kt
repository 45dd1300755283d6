/*
 * Wraps a value in a loading, success or error state, each of which may carry data. The error
 * state also carries a throwable. map and copy rebuild the same state around transformed or
 * identical data, and the is-flags let callers test the state.
 */
package pl.valraren.app.model

sealed class Resource<out T>(
    open val data: T?,
    open val throwable: Throwable? = null
) {

    /**
     * Success always maps its data and Loading maps its data only when it is non-null.
     * ErrorLoading keeps its throwable but is rebuilt without data.
     */
    fun <R> map(mapData: (T) -> R): Resource<R> =
        when (this) {
            is Success -> Success(mapData(data))
            is Loading -> Loading(data?.let(mapData))
            is ErrorLoading -> ErrorLoading(throwable)
        }

    /**
     * Returns null for Loading and ErrorLoading, so callers can drop every non-success state in
     * one step.
     */
    fun <R> mapSuccessOrNull(mapData: (T) -> R): Resource<R>? =
        if (isSuccess) map(mapData) else null

    val isSuccess get() = this is Success
    val isLoading get() = this is Loading
    val isError get() = this is ErrorLoading

    /**
     * Unlike map, the error branch carries its data across.
     */
    fun copy(): Resource<T> {
        return when (this) {
            is Loading<T> -> Loading(data)
            is ErrorLoading -> ErrorLoading(throwable, data)
            is Success<T> -> Success(data)
        }
    }

    companion object {

        @Deprecated(message = "", replaceWith = ReplaceWith("success(data)", "pl.valraren.app.core.model.success"))
        fun <T> success(data: T): Resource<T> = Success(data)

        @Deprecated(message = "", replaceWith = ReplaceWith("error(throwable, data)", "pl.valraren.app.core.model.error"))
        fun <T> error(throwable: Throwable, data: T? = null): Resource<T> = ErrorLoading(throwable, data)

        @Deprecated(message = "", replaceWith = ReplaceWith("loading(data)", "pl.valraren.app.core.model.loading"))
        fun <T> loading(data: T? = null): Resource<T> = Loading(data)
    }
}
