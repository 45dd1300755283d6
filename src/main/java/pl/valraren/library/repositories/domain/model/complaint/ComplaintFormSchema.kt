/*
 * Models a complaint form as a tree: a node holds child schemas, while inputs, selectors, text
 * areas and the empty state are leaves.
 */
package pl.valraren.library.repositories.domain.model.complaint

sealed class ComplaintFormSchema {
    object ComplaintFormEmptyState : ComplaintFormSchema()

    data class ComplaintFormInput(
        val key: ComplaintFormKey,
        val label: String,
        val regex: String,
        val errorMessage: String
    ) : ComplaintFormSchema()

    /**
     * Children may themselves be nodes, so a form can branch to any depth.
     */
    data class ComplaintFormNode(
        val key: ComplaintFormKey,
        val value: String,
        val label: String,
        val child: List<ComplaintFormSchema>
    ) : ComplaintFormSchema()

    data class ComplaintFormSelector(
        val key: ComplaintFormKey,
        val label: String,
        val options: Map<String, String>
    ) : ComplaintFormSchema()

    data class ComplaintFormTextArea(
        val key: ComplaintFormKey,
        val label: String,
        val isRequired: Boolean
    ) : ComplaintFormSchema()

}
