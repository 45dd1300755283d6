/*
 * Writes a downloaded travel document stream to external storage under the given file name and
 * reports the outcome as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.documents

import java.io.InputStream
import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.platform.file.FileSaver
import pl.valraren.library.repositories.domain.extension.result

class SaveReservationTravelDocumentUseCase @Inject constructor(
    private val fileSaver: FileSaver
): UseCase<SaveReservationTravelDocumentUseCase.Input, Result<Unit>> {

    override suspend fun invoke(input: Input): Result<Unit> = result {
        // The stream is handed straight to the file saver; this use case neither reads nor closes
        // it itself.
        fileSaver.writeBytesToExternalStorage(input.fileName, input.inputStream)
    }

    data class Input(
        val fileName: String,
        val inputStream: InputStream
    )
}
