/*
 * Enumerates wishlist actions, each paired with an identical string value.
 */
package pl.valraren.library.repositories.data.model.wishlist

@Deprecated(message = "Use WishlistServiceApi API instead")
enum class WishListAction(val value: String) {
    ADD("ADD"),
    REPLACE("REPLACE");
}
