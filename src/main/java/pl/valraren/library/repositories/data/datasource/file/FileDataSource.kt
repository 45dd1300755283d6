/*
 * Writes a named byte stream to external storage through the platform file saver.
 */
package pl.valraren.library.repositories.data.datasource.file

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

import pl.valraren.core.platform.file.FileSaver

@Singleton
internal class FileDataSource @Inject constructor(
    private val fileSaver: FileSaver
) {

    /**
     * The pair's first value is the file name, its second the stream whose bytes are written.
     */
    fun saveFile(nameInputStreamPair: Pair<String, InputStream>) =
        fileSaver.writeBytesToExternalStorage(nameInputStreamPair.first, nameInputStreamPair.second)
}
