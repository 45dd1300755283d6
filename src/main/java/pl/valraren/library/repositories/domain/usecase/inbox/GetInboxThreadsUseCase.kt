/*
 * Awaits the repository's Rx stream of threads and sorts the outcome into the sealed Output: a
 * non-empty list, or the empty-list message.
 */
package pl.valraren.library.repositories.domain.usecase.inbox

import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.inbox.InboxThread

/**
 * The user's inbox threads, or the message to show when there are none.
 */
class GetInboxThreadsUseCase @Inject constructor(
    private val repository: InboxRepository
) : UseCase<Unit, Result<GetInboxThreadsUseCase.Output>> {

    override suspend operator fun invoke(input: Unit): Result<Output> = result {
        // awaitFirst takes only the first emitted list and then cancels; a stream that completes
        // with no item makes it throw NoSuchElementException.
        val threadList = repository.getThreads().awaitFirst()
        // Zero threads yields ThreadsEmpty; one or more yields ThreadsLoaded.
        if (threadList.threads.isEmpty()) {
            Output.ThreadsEmpty(threadList.emptyListMessage)
        } else {
            Output.ThreadsLoaded(threadList.threads)
        }
    }

    sealed class Output {
        data class ThreadsLoaded(val threads: List<InboxThread>) : Output()
        data class ThreadsEmpty(val message: String) : Output()
    }
}
