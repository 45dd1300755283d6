package pl.valraren.library.repositories

import java.io.InputStream

interface FileRepository {

    /**
     * Writes the stream to external storage under the given file name.
     */
    fun saveFile(nameInputStreamPair: Pair<String, InputStream>)
}
