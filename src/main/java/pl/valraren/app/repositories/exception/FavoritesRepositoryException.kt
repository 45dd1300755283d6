/*
 * Unchecked exception that wraps a causing throwable with a message.
 */
package pl.valraren.app.repositories.exception

class FavoritesRepositoryException(message: String, cause: Throwable) : RuntimeException(message, cause)
