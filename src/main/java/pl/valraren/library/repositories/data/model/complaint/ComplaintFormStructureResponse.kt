/*
 * Describes a complaint form as nested immutable values. Fields hold categories, categories hold
 * subcategories, and subcategories hold reasons and extra required fields with selectable options.
 * Separate parameters carry attachment limits and a limit on the number of problems. Every
 * property except parameters, attachments and values is nullable with a null default, so those
 * three must always be supplied when constructing.
 */
package pl.valraren.library.repositories.data.model.complaint

data class ComplaintFormStructureResponse(
    val fields: List<ComplaintFormFieldResponse>? = null,
    val parameters: ComplaintFormParametersResponse,
) {
    data class ComplaintFormParametersResponse(
        val attachments: ComplaintFormAttachmentResponse,
        val values: ComplaintValuesResponse,
    )

    data class ComplaintFormAttachmentResponse(
        val mimeTypes: Map<String, List<String>>? = null,
        val maxFilesCount: Int? = null,
        val maxFileSize: Long? = null,
        val description: String? = null,
    )

    data class ComplaintValuesResponse(
        val maxProblemsCount: Int? = null,
    )

    data class ComplaintFormFieldResponse(
        val key: String? = null,
        val localizedKey: String? = null,
        val categories: List<ComplaintFormCategoryResponse>? = null,
    )

    data class ComplaintFormCategoryResponse(
        val key: String? = null,
        val localizedKey: String? = null,
        val subcategories: List<ComplaintFormSubCategoryResponse>? = null,
    )

    /**
     * descriptionRequired is a nullable Boolean, so callers must decide how to treat null, which
     * is neither true nor false.
     */
    data class ComplaintFormSubCategoryResponse(
        val key: String? = null,
        val localizedKey: String? = null,
        val descriptionRequired: Boolean? = null,
        val reasons: List<ComplaintFormReasonResponse>? = null,
        val additionalRequiredFields: List<ComplaintFormAdditionalFieldResponse>? = null,
    )

    data class ComplaintFormReasonResponse(
        val key: String? = null,
        val localizedKey: String? = null,
    )

    /**
     * regex and errorMessage are plain strings here; nothing in this file applies the pattern or
     * shows the message.
     */
    data class ComplaintFormAdditionalFieldResponse(
        val key: String? = null,
        val localizedKey: String? = null,
        val regex: String? = null,
        val errorMessage: String? = null,
        val options: List<ComplaintFormOptionResponse>? = null,
    )

    data class ComplaintFormOptionResponse(
        val key: String? = null,
        val localizedKey: String? = null,
    )
}
