/*
 * Page kinds in the marketing banner model, four in all.
 */
package pl.valraren.library.repositories.domain.model.marketingbanners

enum class PageType { HOMEPAGE, LISTING, HOTELCARD, CHECKOUT_RESERVATION }
