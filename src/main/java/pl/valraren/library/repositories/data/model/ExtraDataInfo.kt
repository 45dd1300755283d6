package pl.valraren.library.repositories.data.model

/**
 * The first three fields have no defaults, so building this class requires them, unlike the other
 * models here.
 */
data class ExtraDataInfo(
        val name: String,
        val datatype: String,
        val formLabel: String,
        val popupLabel: String? = null,
        val placeholder: String? = null
)
