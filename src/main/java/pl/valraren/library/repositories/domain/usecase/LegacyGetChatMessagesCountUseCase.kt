/*
 * Fetches a message count from the chat repository for the given string argument and emits it as a
 * Single of Int.
 */
package pl.valraren.library.repositories.domain.usecase

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.ChatRepository

class LegacyGetChatMessagesCountUseCase @Inject constructor(
    private val repository: ChatRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Single<Int>> {
    /**
     * The input is passed to the repository unchanged, with no validation here, so an empty string
     * reaches it as is.
     */
    override fun run(input: String) =
        repository.legacyGetMessagesCount(input)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
