/*
 * Polls chat messages for one reservation by calling GetChatMessagesUseCase over and over inside a
 * cold flow, waiting the input interval before each request and tagging every result with a
 * counter. Nothing runs until the flow is collected, and collection never ends by itself, so the
 * caller has to cancel it.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

/**
 * Use case returns the [List] of [ChatMessage]s for the requested reservation number from [RunChatMessagesIntervalUseCase.Input]
 * in specific intervals.
 */
class RunChatMessagesIntervalUseCase @Inject constructor(
    private val getChatMessagesUseCase: GetChatMessagesUseCase
) : UseCase<RunChatMessagesIntervalUseCase.Input, Flow<RunChatMessagesIntervalUseCase.Output>> {

    internal suspend fun generateOutput(
        input: Input,
        requestCounter: Int
    ): Output {
        // The Result is passed on as it is, so each emission carries the outcome of its own
        // request.
        val result = getChatMessagesUseCase(toGetChatMessagesInput(input))
        return Output(
            requestCounter = requestCounter,
            result = result
        )
    }

    /**
     * Arguments are positional, and the second one is fixed to true for every poll.
     */
    private fun toGetChatMessagesInput(input: Input) = GetChatMessagesUseCase.Input(
        input.reservationNumber,
        true,
        input.authorUser
    )

    override suspend operator fun invoke(input: Input): Flow<Output> {
        return flow {
            // The sequence has no end, and it gives counters 0, 1, 2 and so on, one per request.
            generateSequence(SEQUENCE_SEED_VALUE) { it + 1 }
                .forEach { requestCounter ->
                    delay(input.interval)
                    emit(generateOutput(input, requestCounter))
                }
        }
    }

    data class Input(
        val reservationNumber: String,
        val authorUser: String,
        val interval: Long
    )

    data class Output(
        val requestCounter: Int,
        val result: Result<List<ChatMessage>>
    )

    companion object {
        private const val SEQUENCE_SEED_VALUE = 0
    }

}
