package com.syveza.tui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.model.charter.CharterOfferListViewModel
import com.syveza.tui.model.charter.CharterOfferViewModel
import com.syveza.tui.ui.charter.CharterOfferItemView
import pl.valraren.library.preferences.Preferences

/**
 * The charter offers of a result list, page after page: a header with the offers' bullets when the
 * first page has any, then one item a round trip, priced for all or per person as the search asks.
 */
class OfferListAdapter(
    private val listener: OfferClickListener,
    private val preferences: Preferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OfferClickListener {
        fun onOfferClick(view: View?, offerCode: String)
    }

    private val offers = mutableListOf<CharterOfferViewModel>()
    private val bullets = mutableListOf<String>()
    private val headerCount get() = if (bullets.isEmpty()) 0 else 1

    fun setOffers(page: CharterOfferListViewModel) {
        bullets.clear()
        bullets.addAll(page.bullets)
        offers.clear()
        offers.addAll(page.charterOffers)
        notifyDataSetChanged()
    }

    fun addOffers(page: CharterOfferListViewModel) {
        val start = itemCount
        offers.addAll(page.charterOffers)
        notifyItemRangeInserted(start, page.charterOffers.size)
    }

    override fun getItemCount(): Int = headerCount + offers.size

    override fun getItemViewType(position: Int): Int = if (position < headerCount) TYPE_HEADER else TYPE_OFFER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_HEADER) TextView(parent.context) else CharterOfferItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (view is TextView) {
            view.text = bullets.joinToString("\n") { "• $it" }
        } else if (view is CharterOfferItemView) {
            val offer = offers[position - headerCount]
            view.bindOffer(offer, preferences.getBoolean(KEY_PRICE_FOR_ALL, false))
            view.setOnClickListener { listener.onOfferClick(it, offer.offerCode) }
        }
    }

    companion object {
        /** SearchCacheManager's setting, read here without the manager, which needs the synced places of the searches. */
        const val KEY_PRICE_FOR_ALL = "IS_PRICE_FOR_ALL_ENABLED"
        private const val TYPE_HEADER = 0
        private const val TYPE_OFFER = 1
    }
}
