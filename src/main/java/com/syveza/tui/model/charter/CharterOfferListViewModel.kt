/*
 * Turns a charter offers response into a list screen model: each offer becomes a
 * CharterOfferViewModel, the first offer's usp strings become header bullets, and the total result
 * count comes from pagination.
 */
package com.syveza.tui.model.charter

import pl.valraren.library.repositories.data.model.CharterOffersResponse

class CharterOfferListViewModel() {
    constructor(charterOffersResponse: CharterOffersResponse) : this() {
        val response: CharterOffersResponse = charterOffersResponse
        if (response.offers.isNotEmpty() && response.offers[0].usp != null && response.offers[0].usp!!.isNotEmpty()) {
            bullets.addAll(response.offers[0].usp!!)
            // headerCount is set to 1 only when bullets were added; otherwise it keeps its default
            // of 0.
            headerCount = 1
        }
        offersCount = response.pagination.totalResults
        charterOffers.addAll(response.offers.map { CharterOfferViewModel(it) })
    }

    val bullets: ArrayList<String> = arrayListOf()
    val charterOffers : ArrayList<CharterOfferViewModel> = arrayListOf()
    var headerCount = 0
    var offersCount : Int? = null
}
