/*
 * Replaces a failed Result's exception with its mapError form, while successes pass through
 * unchanged.
 */
package pl.valraren.library.repositories.domain

import pl.valraren.library.repositories.domain.error.mapError

internal fun <T> Result<T>.mapResult(): Result<T> =
    exceptionOrNull()?.let { error ->
        Result.failure(error.mapError())
    } ?: this
