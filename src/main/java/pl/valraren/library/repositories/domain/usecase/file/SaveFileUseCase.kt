package pl.valraren.library.repositories.domain.usecase.file

import io.reactivex.Completable
import java.io.InputStream
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.FileRepository

/**
 * Input is the file name and its content; the file is written on the io scheduler.
 */
class SaveFileUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val schedulers: RxSchedulers
) : LegacyUseCase<Pair<String, InputStream>, Completable> {

    override fun run(input: Pair<String, InputStream>): Completable =
        Completable.fromAction { fileRepository.saveFile(input) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
}
