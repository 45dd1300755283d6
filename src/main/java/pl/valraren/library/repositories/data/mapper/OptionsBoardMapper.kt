/*
 * Converts an options board resource to its domain model, turning null strings into empty strings
 * and passing the selected flag through `orFalse`.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.OptionsBoardResource
import pl.valraren.library.repositories.domain.model.offers.OptionsBoard

fun OptionsBoardResource.toDomain(): OptionsBoard {
    return OptionsBoard(
        code ?: "",
        globalType ?: "",
        name ?: "",
        selected.orFalse()
    )
}
