/*
 * Checks that FavouritesMapper.setFavourite changes the favourite flag of every offer with the
 * given code and of no other offer.
 */
package pl.valraren.feature.favourites.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valraren.library.design.compose.card.OfferCardUiModel

class FavouritesMapperTest {

    private val mapper = FavouritesMapper()

    @Test
    fun `only the offers with the given code change their favourite flag`() {
        val offers = listOf(
            OfferCardUiModel(offerCode = "A", favourite = true),
            OfferCardUiModel(offerCode = "B", favourite = true),
            OfferCardUiModel(offerCode = "A", favourite = true),
        )

        val result = mapper.setFavourite(offers = offers, offerCode = "A", isFavourite = false)

        // Both offers coded A change, the duplicate included, while B keeps true.
        assertEquals(listOf(false, true, false), result.map { it.favourite })
        // A code that no offer has returns a list equal to the input.
        assertEquals(offers, mapper.setFavourite(offers = offers, offerCode = "X", isFavourite = false))
    }
}
