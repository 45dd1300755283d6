package pl.valraren.library.repositories.data.networking

/**
 * Creates the Retrofit implementations of the API interfaces for one server address.
 */
abstract class RestService {

    abstract fun <T> createService(clazz: Class<T>): T

    inline fun <reified T> service(): T = createService(T::class.java)
}
