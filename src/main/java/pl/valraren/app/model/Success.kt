package pl.valraren.app.model

/**
 * Successful status of [Resource]
 */
data class Success<T>(override val data: T) : Resource<T>(data = data)
