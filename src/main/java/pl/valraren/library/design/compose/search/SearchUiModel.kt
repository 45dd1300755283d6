package pl.valraren.library.design.compose.search

/**
 * Model prezentacji widoku wyszukiwania.
 *
 * @property placeholder Tekst pokazywany w polu, gdy użytkownik nie wpisał żadnej frazy.
 * @property value Aktualna wartość tekstowa przypisana do pola wyszukiwania.
 * @property actionButtonLabel Etykieta przycisku akcji.
 */
data class SearchUiModel(
    val placeholder: String = "",
    val value: String = "",
    val actionButtonLabel: String = "",
)
