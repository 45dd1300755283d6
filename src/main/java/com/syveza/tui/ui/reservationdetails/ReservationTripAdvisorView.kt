package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.OpinionAdapter
import com.syveza.tui.databinding.TripAdvisorBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.model.reservationdetails.TripAdvisorSectionItem
import com.syveza.tui.utils.LinkOpener
import decoration.OpinionsItemDecoration
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.repositories.domain.model.offers.Opinion

@StabilityInferred(parameters = 0)
class ReservationTripAdvisorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    private val binding = TripAdvisorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Fills the parent's width and wraps its content height.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each call replaces the adapter and adds one more OpinionsItemDecoration to the list.
     */
    private fun showOpinions(opinionsData: List<Opinion>) {
        with(binding.tripAdvisorSection) {
            adapter = OpinionAdapter(opinionsData)
            addItemDecoration(OpinionsItemDecoration(context))
        }
    }

    private fun showRatingsCopyright(ratingsCopyright: String) {
        binding.titleView.text = ratingsCopyright
    }

    /**
     * The opinion count is placed into a formatted string resource. A click opens the URL, with
     * the section title as the page title.
     */
    private fun bindReviewsButton(opinionsCount: String, url: String, webViewTitle: String) {
        with(binding.moreButton) {
            setText(context.getString(AppResources.string.tripAdvisorOpinionsCount, opinionsCount))
            setOnClickListener {
                openTripAdvisorPage(this, url, webViewTitle, it)
            }
        }
    }

    /**
     * Opens the link with the button's own context.
     */
    private fun openTripAdvisorPage(
        opinionButton: ArrowButton,
        url: String,
        webViewTitle: String,
        it: View?
    ) {
        val context = opinionButton.context
        LinkOpener.openLink(context, url, webViewTitle)
    }

    /**
     * Because of as?, a different item type is skipped instead of throwing.
     */
    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        val opinionsSection = item as? TripAdvisorSectionItem
        opinionsSection?.let {
            showOpinions(it.opinions)
            bindReviewsButton(it.tripAdvisorNo, it.tripAdvisorUrl, it.title)
            showRatingsCopyright(it.ratingsCopyright)
        }
    }

}
