/*
 * Produces a cold flow of elapsed-time ticks that keeps counting until its collector stops it;
 * nothing runs until the flow is collected.
 */
package pl.valraren.library.repositories.domain.usecase.reservation

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.valraren.architecture.usecase.UseCase

internal class RunTimeCounterUseCase @Inject constructor() : UseCase<Long, Flow<Long>> {

    // Emits input, 2 * input, 3 * input, ..., waiting input milliseconds before each value.
    override suspend fun invoke(input: Long): Flow<Long> = flow {
        // The sequence is infinite, so the flow never completes by itself; with input 0 every
        // value is 0 and delay returns at once.
        generateSequence(input) { it + input }.forEach { milliseconds ->
            delay(input)
            emit(milliseconds)
        }
    }
}
