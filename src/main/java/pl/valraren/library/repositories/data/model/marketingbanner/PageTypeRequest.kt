/*
 * The page types a marketing banner request can name.
 */
package pl.valraren.library.repositories.data.model.marketingbanner

enum class PageTypeRequest { HOMEPAGE, LISTING, HOTELCARD, CHECKOUTRESERVATION }
