package pl.valraren.library.repositories.data.model

/**
 * Both required-info lists may be null, which is not the same as an empty list.
 */
data class ExtraData(
        val formHeader: String? = null,
        val passportRequiredText: String? = null,
        val customerRequiredInfo: List<ExtraDataInfo>? = null,
        val participantsRequiredInfo: List<ExtraDataInfo>? = null
)
