/*
 * Models the submission reply, whose only field is an error that defaults to null.
 */
package pl.valraren.library.repositories.data.model.complaint

data class SubmitComplaintResponse(
    val error: SubmitComplaintErrorResponse? = null
) {
    /**
     * status defaults to 0, not null.
     */
    data class SubmitComplaintErrorResponse(
        val reason: String? = null,
        val message: String? = null,
        val status: Int? = 0
    )
}
