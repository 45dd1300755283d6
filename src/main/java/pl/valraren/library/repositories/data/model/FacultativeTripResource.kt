package pl.valraren.library.repositories.data.model

/**
 * A facultative trip offered with a stay: its name, description, images and the week days it
 * runs on.
 */
data class FacultativeTripResource(
    val description: String? = null,
    val images: List<String> = emptyList(),
    val name: String? = null,
    val weekDays: List<Int> = emptyList(),
)
