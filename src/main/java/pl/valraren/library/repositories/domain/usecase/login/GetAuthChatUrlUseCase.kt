package pl.valraren.library.repositories.domain.usecase.login

import android.net.Uri
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.domain.extension.result
import javax.inject.Inject

/**
 * This use case builds url for chat from authentication parameters.
 *
 * @param  input - email of logged user
 */
class GetAuthChatUrlUseCase @Inject constructor(
        private val environment: Environment
) : UseCase<String, Result<String>> {

    /**
     * The email is encoded for the query, '@' left as it is, before it is appended; hostUrl is
     * expected to end with a slash since URL_PATH has none.
     */
    override suspend fun invoke(input: String) = result {
        "${environment.restServiceConfig.hostUrl}$URL_PATH?$URL_EMAIL_QUERY=${Uri.encode(input, "@")}"
    }

    companion object {

        private const val URL_PATH = "mytui/auth/webview/chat"
        private const val URL_EMAIL_QUERY = "email"
    }
}
