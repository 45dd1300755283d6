package pl.valraren.feature.hotelcard.description

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel

/**
 * Holds composable lambdas created once, so recompositions reuse the same instances instead of
 * allocating new ones.
 */
object ComposableSingletons {
    /**
     * Decorative back arrow: the null content description keeps screen readers from announcing it,
     * so the enclosing button must carry the label.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_left_1_5),
            null
        )
    }

    // Sample content of the description screen
    internal val descriptionPreview: @Composable () -> Unit = {
        HotelCardDescriptionScreen(
            viewState = HotelCardDescriptionViewState(
                introduction = "Apart-Hotel Kasandra położony jest w znanym, bułgarskim " +
                        "kurorcie Słoneczny Brzeg, ok. 850 m od piaszczystej plaży.",
                hotelFacilities = listOf(
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        header = "Położenie",
                        iconId = R.drawable.ic_location_pin,
                        description = listOf("w centrum Alanyi", "ok. 100 m od plaży"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        header = "Dla dzieci",
                        iconId = R.drawable.ic_kid,
                        description = listOf("wysokie krzesełka dla dzieci", "plac zabaw"),
                    ),
                    HotelDetailsCardUiModel.ComplexHtmlDescription(
                        header = "Sport i wellness",
                        iconId = R.drawable.ic_wellness,
                        description = listOf(
                            "W cenie" to listOf(
                                "piłka plażowa", "siatkówka plażowa"
                            ),
                            "Płatne" to listOf("strefa spa")
                        ),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        header = "Rozrywka",
                        iconId = R.drawable.ic_microphone,
                        description = listOf("zajęcia sportowe", "wieczory tematyczne"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        header = "Plaża",
                        iconId = R.drawable.ic_beach,
                        description = listOf("kamienista"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        header = "Basen",
                        iconId = R.drawable.ic_pool,
                        description = listOf("base dla dzieci", "bar"),
                    ),
                    HotelDetailsCardUiModel.ComplexHtmlDescription(
                        header = "Hotel",
                        iconId = R.drawable.ic_room,
                        description = listOf(
                            "Wyposażenie" to listOf("recepcja", "sala", "TV", "winda"),
                            "Karty" to listOf("Visa", "MasterCard"),
                            "Liczba pokoi" to listOf("150")
                        ),
                    )
                ),
                isLoading = false,
                isError = false
            ),
            onIntent = { /* Do nothing */ },
        )
    }
}
