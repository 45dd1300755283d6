/*
 * Combines several deferred Result values into one Result of a Pair or Triple, awaiting every
 * input in argument order before checking any, so a failed input does not stop the others being
 * awaited.
 */
package pl.valraren.core.kotlin.extension

import kotlinx.coroutines.Deferred

suspend inline fun <R1, R2> mergeAsync(
    a: Deferred<Result<R1>>,
    b: Deferred<Result<R2>>,
): Result<Pair<R1, R2>> {
    val aResult = a.await()
    val bResult = b.await()
    // On failure, the exception of the first failing input in argument order is returned, and
    // later failures are dropped.
    return if (aResult.isSuccess) {
        runCatching { bResult.getOrThrow() }
            .map {
                Pair(aResult.getOrThrow(), bResult.getOrThrow())
            }
    } else {
        Result.failure(aResult.exceptionOrNull()!!)
    }
}

suspend inline fun <R1, R2, R3> mergeAsync(
    a: Deferred<Result<R1>>,
    b: Deferred<Result<R2>>,
    c: Deferred<Result<R3>>,
): Result<Triple<R1, R2, R3>> {
    val aResult = a.await()
    val bResult = b.await()
    val cResult = c.await()
    return runCatching {
        aResult.getOrThrow()
        bResult.getOrThrow()
        cResult.getOrThrow()
    }.map {
        Triple(aResult.getOrThrow(), bResult.getOrThrow(), cResult.getOrThrow())
    }
}
