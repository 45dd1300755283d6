/*
 * Runs the block and wraps its value in a Result, turning any thrown error into a failure passed
 * through mapError.
 */
package pl.valraren.library.repositories.domain.extension

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.error.mapError

suspend fun <R> UseCase<*, Result<R>>.result(block: suspend () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (throwable: Throwable) {
        Result.failure(throwable.mapError())
    }
