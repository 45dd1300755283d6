package pl.valraren.core.platform.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import pl.valraren.core.platform.file.FileMimeType

class PdfIntent @Inject constructor() {

    /**
     * Opens the PDF document at [fileUri] (a content URI) in a viewer app.
     */
    fun getPdfIntent(fileUri: Uri): Intent =
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileUri, FileMimeType.APPLICATION_PDF.value)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
