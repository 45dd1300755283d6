/*
 * Lists one-off events the summary screen emits for the view to act on: an error snackbar with
 * format parameters, a MIME-filtered file picker, a permission request, and an attachment delete
 * confirmation.
 */
package pl.valraren.feature.complaint.summary

import androidx.annotation.StringRes
import pl.valraren.core.platform.permission.Permission

sealed class ComplaintSummarySideEffect {
    data class ShowErrorSnackBar(
        @StringRes
        val messageResId: Int,
        val params: List<String> = emptyList(),
    ) : ComplaintSummarySideEffect()

    data class ShowFilePicker(
        val fileMimeTypes: List<String> = emptyList()
    ) : ComplaintSummarySideEffect()

    data class RequestPermission(
        val permission: Permission
    ) : ComplaintSummarySideEffect()

    data class ShowDeleteConfirmDialog(
        val attachmentId: String = ""
    ) : ComplaintSummarySideEffect()
}
