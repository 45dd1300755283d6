/*
 * Shows the last-viewed offers as a horizontal pager section and switches it between loading,
 * error, content and hidden states from the Resource passed to renderState. The constructor
 * installs one LastViewedAdapter as the pager's adapter. Each successful non-empty result is
 * pushed into that adapter by bindOffers, together with the favourite ids. Clicks on offers and
 * favourite icons go from the adapter through forwarding listeners to the two public listener
 * properties.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.adapter.LastViewedAdapter
import pl.valraren.app.components.common.extensions.setHeightDimen
import pl.valraren.app.listener.FavouriteOfferIconClickListener
import pl.valraren.app.listener.LastViewedOfferClickListener
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.ui.home.HomeActivity
import pl.valraren.library.repositories.data.model.OfferResource

class LastViewedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) :
    InfinityHorizontalPager<OfferResource>(context, attrs, defStyleAttr) {

    /**
     * Same object as viewAdapter, kept with its own type so favourites and click listeners can be
     * set on it without a cast.
     */
    private var lastViewedAdapter: LastViewedAdapter

    var onFavouriteOfferIconClickListener: FavouriteOfferIconClickListener? = null
    var onLastViewedOfferClickListener: LastViewedOfferClickListener? = null

    init {
        lastViewedAdapter = LastViewedAdapter(context)
        viewAdapter = lastViewedAdapter
        // Inside the home screen the pager has to cooperate with the activity's own pager
        (context as? HomeActivity)?.
            let {
                // Looked up on the activity rather than on this view, then handed to this
                // section's own pager so the two pagers can cooperate.
                val scrollableGroup = it.findViewById<ViewGroup>(R.id.viewPager)
                findViewById<BlockingViewPager>(R.id.viewPager).setScrollableGroup(scrollableGroup)
            }
        findViewById<TextView>(R.id.lastViewedTitle).setText(R.string.start_section_last_viewed)
        findViewById<BlockingViewPager>(R.id.viewPager).setHeightDimen(R.dimen.last_viewed_height)
    }

    /**
     * Registers new forwarding listeners on every bind. They read the public properties only when
     * a click happens, so listeners assigned after a bind still receive events.
     */
    private fun bindOffers(newItems: List<OfferResource>, favourites: Set<String>) {
        lastViewedAdapter.setFavouriteOffers(favourites)
        lastViewedAdapter.
            setOnFavouriteOfferIconClickListener(
                object: FavouriteOfferIconClickListener {
                    override fun onFavouriteOfferIconClick(offer: OfferResource, isChecked: Boolean) {
                        onFavouriteOfferIconClickListener?.onFavouriteOfferIconClick(offer, isChecked)
                    }
                })
        lastViewedAdapter.
            setOnLastViewedOfferClickListener(
                object: LastViewedOfferClickListener {
                    override fun onLastViewedOfferClick(offer: OfferResource, index: Int, isFacebook: Boolean) {
                        onLastViewedOfferClickListener?.onLastViewedOfferClick(offer, index, isFacebook)
                    }
                })
        setItems(newItems)
    }

    private fun updateOffers(resources: List<OfferResource>, favourites: Set<String>) {
        val notEmpty = resources.isNotEmpty()
        if (notEmpty) {
            bindOffers(resources, favourites)
            showRootLayout()
            showContent()
        } else {
            // An empty successful list still selects the content state but hides the whole
            // section, so no empty pager is shown.
            showContent()
            hideRootLayout()
        }
    }

    /**
     * Only Success touches the adapter. Loading and ErrorLoading switch the pager's state and
     * leave the current items and favourites as they were.
     */
    fun renderState(lastViewedOffers: Resource<List<OfferResource>>, favouriteOffers: Set<String>) {
        when(lastViewedOffers) {
            is Success -> updateOffers(lastViewedOffers.data, favouriteOffers)
            is Loading -> showLoading()
            is ErrorLoading -> showError()
        }
    }

}
