package pl.valraren.core.platform.file

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStream
import javax.inject.Inject

class FileInputStreamResolver @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Opens the content behind [uri] for reading; null when it cannot be opened.
     */
    fun getInputStream(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
