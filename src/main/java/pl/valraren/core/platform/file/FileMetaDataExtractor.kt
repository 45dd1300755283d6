/*
 * Queries the content resolver for the URI's first row and builds FileMetaData from its display
 * name and size columns, taking the MIME type from FileMimeTypeResolver.
 */
package pl.valraren.core.platform.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FileMetaDataExtractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileMimeTypeResolver: FileMimeTypeResolver,
) {

    /**
     * Name, type and size of the content behind [uri], or null when it cannot be read.
     */
    fun extract(uri: Uri): FileMetaData? =
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            // A column that is absent gives index -1, so the name falls back to the URI's last
            // path segment and the size falls back to 0.
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A null name or MIME type becomes an empty string, so no field is ever null.
            FileMetaData(
                displayName = if (nameIndex >= 0) cursor.getString(nameIndex).orEmpty() else uri.lastPathSegment.orEmpty(),
                fileMimeType = fileMimeTypeResolver.getMimeType(uri).orEmpty(),
                size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L,
            )
        }
}
