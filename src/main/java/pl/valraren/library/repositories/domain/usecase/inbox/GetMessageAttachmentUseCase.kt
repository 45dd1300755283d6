/*
 * Wraps the repository's attachment Observable with schedulers, so the work subscribes on io and
 * results arrive on main.
 */
package pl.valraren.library.repositories.domain.usecase.inbox

import io.reactivex.Observable
import java.io.InputStream
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository

/**
 * Input is the attachment id; emits the downloaded attachment's content.
 */
class GetMessageAttachmentUseCase @Inject constructor(
    private val repository: InboxRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<String, Observable<InputStream>> {

    /**
     * Nothing runs until subscribed; the InputStream arrives on main, so reading it there would do
     * I/O on the main thread.
     */
    override fun run(input: String): Observable<InputStream> = repository.getMessageAttachment(input)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
}
