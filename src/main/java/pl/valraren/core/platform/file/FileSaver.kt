package pl.valraren.core.platform.file

import android.content.Context
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.InputStream
import javax.inject.Inject

/**
 * Saves downloaded files in the app's downloads folder on external storage.
 */
class FileSaver @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Writes [inputStream] to the file [fileName], replacing a file of that name, and closes the
     * stream.
     */
    fun writeBytesToExternalStorage(fileName: String, inputStream: InputStream): File {
        val file = File(downloadsDirectory(context), fileName)
        inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        return file
    }

    internal companion object {
        fun downloadsDirectory(context: Context): File =
            checkNotNull(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)) { "No external storage." }
                .also { it.mkdirs() }
    }
}
