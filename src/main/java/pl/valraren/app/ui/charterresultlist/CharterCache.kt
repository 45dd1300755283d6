package pl.valraren.app.ui.charterresultlist

import com.syveza.tui.model.charter.CharterOfferListViewModel
import pl.valraren.library.repositories.data.model.MultiChartersRequest

/** The charter pages loaded in this run of the app, by the request that loaded them. */
class CharterCache {

    private val pages = mutableMapOf<MultiChartersRequest, CharterOfferListViewModel>()

    fun save(request: MultiChartersRequest, page: CharterOfferListViewModel) {
        pages[request] = page
    }
}
