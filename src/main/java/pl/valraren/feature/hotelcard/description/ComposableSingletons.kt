/*
 * Holds composable lambdas for the hotel card description feature: a back-arrow icon, and a
 * preview that renders HotelCardDescriptionScreen with fixed, fully loaded sample state. Both are
 * internal vals on one object, so each lambda is built once and the same instance is read on every
 * use. The preview mixes simple cards, which list plain lines under a heading and icon, with
 * complex cards, whose sections pair a label with its own list of lines. Its intent handler drops
 * every event.
 */
package pl.valraren.feature.hotelcard.description

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel

/**
 * Kotlin initializes the object once, on first access, so both vals are created together at that
 * point and never rebuilt.
 */
object ComposableSingletons {
    /**
     * Passing null as the content description makes the arrow decorative, so accessibility
     * services announce no label for it. The drawable comes from the shared design library
     * resources, not from this module's own.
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
            state = HotelCardDescriptionViewState(
                hotelShortDescription = "Apart-Hotel Kasandra położony jest w znanym, bułgarskim " +
                        "kurorcie Słoneczny Brzeg, ok. 850 m od piaszczystej plaży.",
                detailsCardUiModels = listOf(
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Położenie",
                        iconResId = R.drawable.ic_location_pin,
                        descriptionList = listOf("w centrum Alanyi", "ok. 100 m od plaży"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Dla dzieci",
                        iconResId = R.drawable.ic_kid,
                        descriptionList = listOf("wysokie krzesełka dla dzieci", "plac zabaw"),
                    ),
                    HotelDetailsCardUiModel.ComplexHtmlDescription(
                        heading = "Sport i wellness",
                        iconResId = R.drawable.ic_wellness,
                        sections = listOf(
                            "W cenie" to listOf(
                                "piłka plażowa", "siatkówka plażowa"
                            ),
                            "Płatne" to listOf("strefa spa")
                        ),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Rozrywka",
                        iconResId = R.drawable.ic_microphone,
                        descriptionList = listOf("zajęcia sportowe", "wieczory tematyczne"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Plaża",
                        iconResId = R.drawable.ic_beach,
                        descriptionList = listOf("kamienista"),
                    ),
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Basen",
                        iconResId = R.drawable.ic_pool,
                        descriptionList = listOf("base dla dzieci", "bar"),
                    ),
                    HotelDetailsCardUiModel.ComplexHtmlDescription(
                        heading = "Hotel",
                        iconResId = R.drawable.ic_room,
                        sections = listOf(
                            "Wyposażenie" to listOf("recepcja", "sala", "TV", "winda"),
                            "Karty" to listOf("Visa", "MasterCard"),
                            "Liczba pokoi" to listOf("150")
                        ),
                    )
                ),
                isLoading = false,
                isScreenStateVisible = false
            ),
            intent = { /* Do nothing */ },
        )
    }
}
