package pl.valraren.core.platform.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Gives other apps access to the files [FileSaver] saved, through the app's file provider.
 */
class FileUriExtractor @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The content URI of the saved file [fileName], or null when there is no such file.
     */
    fun getFileUri(fileName: String): Uri? =
        File(FileSaver.downloadsDirectory(context), fileName)
            .takeIf { it.exists() }
            ?.let { FileProvider.getUriForFile(context, context.packageName + PROVIDER_AUTHORITY_SUFFIX, it) }

    private companion object {
        const val PROVIDER_AUTHORITY_SUFFIX = ".provider"
    }
}
