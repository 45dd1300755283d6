package pl.valraren.library.repositories.data.exception

/**
 * Carries the server's own message, which callers show as it is.
 */
class ApiException(val errorMessage: String) : Exception(errorMessage) {

    override val message: String
        get() = errorMessage
}
