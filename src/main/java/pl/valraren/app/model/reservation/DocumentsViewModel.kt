/*
 * Wraps the initial text and text of a possibly missing DocumentsResource in a parcelable value
 * that always holds non-null strings.
 */
package pl.valraren.app.model.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.DocumentsResource

@Parcelize
data class DocumentsViewModel(
    val initialText: String = "",
    val text: String = "",
) : Parcelable {

    companion object {

        /**
         * A null resource or a null field becomes an empty string, so from(null) equals
         * DocumentsViewModel().
         */
        fun from(documents: DocumentsResource?) =
            DocumentsViewModel(
                initialText = documents?.initialText ?: "",
                text = documents?.text ?: "",
            )
    }
}
