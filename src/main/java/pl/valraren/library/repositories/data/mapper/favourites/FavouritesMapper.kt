/*
 * Interprets wishlist operation statuses for add and delete, and maps a wishlist to offer details.
 * Each operation returns Unit when the status leaves the offer in the wanted state and otherwise
 * throws an exception for that operation.
 */
package pl.valraren.library.repositories.data.mapper.favourites

import pl.valraren.library.repositories.data.exception.AddToFavouritesException
import pl.valraren.library.repositories.data.exception.AddToFavouritesLimitExceededException
import pl.valraren.library.repositories.data.exception.DeleteFromFavouritesException
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.data.model.wishlist.WishlistOperationResultResponse
import pl.valraren.library.repositories.data.model.wishlist.WishlistOperationResultResponse.StatusResponse.*
import pl.valraren.library.repositories.data.model.wishlist.WishlistResponse
import pl.valraren.library.repositories.domain.model.offers.OfferDetails

/**
 * Statuses saying the offer is already on the wishlist count as success, so repeating an add does
 * not fail. A null status is treated as failure.
 */
fun WishlistOperationResultResponse.toAddToFavouritesDomain(offerCode: String) {
    when (status) {
        null,
        FAILED,
        OFFER_CODE_NOT_ON_WISHLIST,
        NOT_ON_WISHLIST ->
            throw AddToFavouritesException("Add to favourites failed for offer code $offerCode")

        SUCCESS,
        OFFER_CODE_ON_WISHLIST,
        ALREADY_ON_WISHLIST ->
            Unit

        // Gets its own exception type, so this cap can be caught apart from other add failures.
        LIMIT_EXCEEDED ->
            throw AddToFavouritesLimitExceededException("Exceeded limit for favourited items for offer code $offerCode")

        // Unlike LIMIT_EXCEEDED, this status maps to the generic add failure.
        ALERTS_LIMIT_EXCEEDED -> throw AddToFavouritesException("Add to favourites failed for offer code $offerCode")
    }
}

/**
 * Mirrors the add mapping: statuses saying the offer is not on the wishlist count as success,
 * while on-wishlist, limit, failed and null statuses throw.
 */
fun WishlistOperationResultResponse.toDeleteFromFavouritesDomain(offerCode: String) {
    when (status) {
        null,
        OFFER_CODE_ON_WISHLIST,
        ALREADY_ON_WISHLIST,
        FAILED,
        ALERTS_LIMIT_EXCEEDED,
        LIMIT_EXCEEDED ->
            throw DeleteFromFavouritesException("Delete from favourites failed for offer code $offerCode")

        SUCCESS,
        OFFER_CODE_NOT_ON_WISHLIST,
        NOT_ON_WISHLIST ->
            Unit
    }
}

fun WishlistResponse.toDomain(): List<OfferDetails> = offers?.map { it.toDomain() } ?: emptyList()
