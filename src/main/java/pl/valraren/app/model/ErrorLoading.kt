/*
 * Resource state holding the failure's throwable and, optionally, data kept alongside it.
 */
package pl.valraren.app.model

data class ErrorLoading<T>(override val throwable: Throwable, override val data: T? = null) :
    Resource<T>(data = data)
