/*
 * Builds a chat web-view URL for a reservation. It first gets the reservation token through
 * GetReservationTokenUseCase, then adds a fixed path to the environment's host URL, with the
 * reservation number and token as query parameters.
 */
package pl.valraren.library.repositories.domain.usecase.reservation

import android.net.Uri
import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.domain.extension.result

/**
 * Use case for getting chat before start URL for a given reservation.
 */
class GetChatBeforeStartUrlUseCase @Inject constructor(
    private val environment: Environment,
    private val getReservationTokenUseCase: GetReservationTokenUseCase
) : UseCase<String, Result<String>> {

    override suspend fun invoke(input: String): Result<String> = result {
        // getOrThrow rethrows a failed token lookup, so no URL is built without a token.
        val token = getReservationTokenUseCase.invoke(input).getOrThrow()
        // appendEncodedPath keeps the slashes in the constant path as separators, while
        // appendQueryParameter encodes each value.
        Uri.parse(environment.restServiceConfig.hostUrl)
            .buildUpon()
            .appendEncodedPath(CHAT_BEFORE_START_URL_PATH)
            .appendQueryParameter(CHAT_BEFORE_START_URL_RESERVATION_NUMBER_QUERY, input)
            .appendQueryParameter(CHAT_BEFORE_START_URL_TOKEN_QUERY, token)
            .build()
            .toString()
    }

    companion object {
        private const val CHAT_BEFORE_START_URL_PATH = "mytui/reservation/webview/chat"
        private const val CHAT_BEFORE_START_URL_RESERVATION_NUMBER_QUERY = "reservationNumber"
        private const val CHAT_BEFORE_START_URL_TOKEN_QUERY = "token"
    }
}
