package pl.valraren.feature.complaint.editproblem.navigation.model

/**
 * What the user chose for a problem on the edit sheet.
 */
enum class EditProblemBottomSheetAction {
    EDIT,
    DELETE,
}
