/*
 * Renders the checkout offer details row as a FastAdapter binding item. Each bind fills the offer
 * details view from the model, wires the PDF and charter flight callbacks, shows the banners and
 * forwards throttled banner clicks to the model's subject.
 */
package pl.valraren.app.ui.upsells.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.PaymentOfferDetailsBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import pl.valraren.app.components.R
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.rx.throttle

class OfferDetailsViewHolder(
    model: OfferDetailsListItem,
    override val type: Int = R.id.upsell_variant_item_extra_section,
    private val mCharterDepartureFlightInfoClickListener: (String) -> Unit,
    private val mCharterReturnFlightInfoClickListener: (String) -> Unit,
) : ModelAbstractBindingItem<OfferDetailsListItem, PaymentOfferDetailsBinding>(model) {

    private var binding: PaymentOfferDetailsBinding? = null
    /**
     * Collects the banner click subscription of each bind; unbind clears it, otherwise a rebound
     * row would forward each click once per earlier bind.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun bindView(binding: PaymentOfferDetailsBinding, payloads: List<Any>) {
        this.binding = binding
        val offerDetailsView = binding.offerDetailsView
        super.bindView(binding, payloads)
        offerDetailsView.setUpViews(
            checkoutViewData = model.data,
            timerClockStarted = false,
        )

        model.data.let {
            // The low-cost banner needs both non-empty text and an offer flagged low cost.
            if (it.lowCostText.isNotEmpty() && it.offerInfoData?.lowCost.orFalse()) {
                offerDetailsView.setLowCostFlightInfoBanner(it.lowCostText)
            }
        }

        offerDetailsView.setFlightClass(model.flightClass)
        offerDetailsView.setDownloadPdfListener { model.downloadPdfListener() }
        offerDetailsView.charterDepartureFlightInfoClickListener = mCharterDepartureFlightInfoClickListener
        offerDetailsView.charterReturnFlightInfoClickListener = mCharterReturnFlightInfoClickListener
        // toMutableList hands the banner view its own copy, so the model's list is left as it is.
        binding.bannersView.showMarketingBanners(model.marketingBannerUiModels.toMutableList())
        // Clicks pass through throttle before reaching the model's subject.
        compositeDisposable += binding.bannersView.bannerClickSubject
            .throttle()
            .subscribe {
                model.marketingBannerClickSubject.onNext(it)
            }
    }

    /**
     * The view is inflated without attaching to parent, since the list attaches the row itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ) = PaymentOfferDetailsBinding.inflate(inflater, parent, false)

    override fun unbindView(holder: BindingViewHolder<PaymentOfferDetailsBinding>) {
        // Cleared rather than disposed so the item can subscribe again when rebound
        compositeDisposable.clear()
        super.unbindView(holder)
    }
}
