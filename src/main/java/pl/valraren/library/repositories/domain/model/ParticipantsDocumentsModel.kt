/*
 * Bundles participants, statements and required-data entries, each nullable and null by default.
 */
package pl.valraren.library.repositories.domain.model

data class ParticipantsDocumentsModel(
    val participants: List<ParticipantModel>? = null,
    val statements: StatementsModel? = null,
    val requiredData: List<RequiredDataModel>? = null
)
