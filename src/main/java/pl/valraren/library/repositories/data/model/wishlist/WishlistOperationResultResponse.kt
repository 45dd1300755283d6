package pl.valraren.library.repositories.data.model.wishlist

/**
 * Status defaults to null, so a missing status is neither SUCCESS nor FAILED.
 */
data class WishlistOperationResultResponse(
    val status: StatusResponse? = null
) {
    /**
     * These are the only statuses an operation result can carry; code and wishlist cases stay
     * separate from plain offer cases.
     */
    enum class StatusResponse {

        //Success of operation
        SUCCESS,

        //Operation failed
        FAILED,

        //Offer with same code is already on wishlist
        OFFER_CODE_ON_WISHLIST,

        //Offer with this code is not on wishlist
        OFFER_CODE_NOT_ON_WISHLIST,

        //Offer is already on wishlist
        ALREADY_ON_WISHLIST,

        //Offers limit exceeded
        LIMIT_EXCEEDED,

        //Offer is not on wishlist
        NOT_ON_WISHLIST,

        //Alerts for given search parameters limit exceeded
        ALERTS_LIMIT_EXCEEDED
    }

}
