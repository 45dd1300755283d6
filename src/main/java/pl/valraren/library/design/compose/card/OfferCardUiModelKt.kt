/*
 * Builds a filled OfferCardUiModel from fixed literals, and JvmName names the Java class for these
 * top-level functions. Fields left out, such as departureHelperText and
 * isTripAdvisorReviewVisible, keep their constructor defaults.
 */
@file:JvmName("OfferCardUiModelKt")

package pl.valraren.library.design.compose.card

import android.graphics.Color

// Sample model with placeholder content, used for previews.
fun previewOfOfferCardUiModel(): OfferCardUiModel = OfferCardUiModel(
    breadcrumbs = listOf("Subheading", "Subheading"),
    isDepartureVisible = true,
    departureLabel = "Departure date, time",
    durationLabel = "Duration label",
    favourite = true,
    hotelName = "Heading",
    hotelStandard = 5f,
    imageUrl = "",
    mealInfoLabel = "Meal info label",
    offerCode = "Offer code",
    price = "Price person",
    oldPrice = "Price person",
    promotions = (1..3).map {
        // Maps 1, 2 and 3 to three promotions with ids "1", "2" and "3" and with colours from the
        // android.graphics.Color constants.
        OfferCardUiModel.PromotionUiModel(
            id = it.toString(),
            backgroundColor = Color.CYAN,
            contentColor = Color.BLUE,
            label = "Label",
            description = ""
        )
    },
    tripAdvisorNumberOfReviews = 100,
    tripAdvisorRating = 2.5f,
    isPromoted = false,
    isSoldOut = false
)
