/*
 * Implements FileRepository by handing each name-and-stream pair straight to the injected
 * FileDataSource, with no checks, copying or stream handling of its own.
 */
package pl.valraren.library.repositories.data.repository

import java.io.InputStream
import javax.inject.Inject
import pl.valraren.library.repositories.FileRepository
import pl.valraren.library.repositories.data.datasource.file.FileDataSource

internal class FileRepositoryImpl @Inject constructor(
    private val fileDataSource: FileDataSource
) : FileRepository {

    override fun saveFile(nameInputStreamPair: Pair<String, InputStream>) {
        fileDataSource.saveFile(nameInputStreamPair)
    }
}
