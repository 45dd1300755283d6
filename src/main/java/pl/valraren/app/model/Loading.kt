/*
 * Resource state for an ongoing load, optionally carrying data already available.
 */
package pl.valraren.app.model

data class Loading<T>(override val data: T?) : Resource<T>(data = data)
