/*
 * Shows a checkout price breakdown inside a drawer-style LinearLayout, with a main total, footer
 * rows and a badge area of tappable extras. setModel must run first: it fills the lateinit summary
 * and view-data fields, then rebuilds the footer rows and the badge rows from them.
 * setPaymentOption, the info button and the tooltip dialogs all read those fields, so calling them
 * before setModel throws UninitializedPropertyAccessException. The arrow methods only resize and
 * rotate the image container so an outside drawer animation can drive it.
 */
package pl.valraren.app.ui.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import app.modes.OrderMode
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.databinding.PriceSummaryDetailsBinding
import com.syveza.tui.extensions.findPaymentOption
import com.syveza.tui.extensions.offerTypeCode
import com.syveza.tui.fragment.DialogFragmentFactory
import com.syveza.tui.modals.UrlDialog
import com.syveza.tui.model.TripType
import com.syveza.tui.model.summarydialog.PriceSummaryDialogModel
import com.syveza.tui.ui.payment.PriceRowLayout
import com.syveza.tui.utils.UiUtils
import java.util.Locale
import pl.valraren.app.App
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData
import pl.valraren.library.repositories.domain.model.payment.AdditionalServicePrice
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

/**
 * JvmOverloads generates the one-, two- and three-argument constructors Android uses when
 * inflating this view from XML.
 */
class PriceSummaryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var checkoutSummary: LegacyCheckoutSummary
    private lateinit var checkoutViewData: CheckoutViewData
    private val binding: PriceSummaryDetailsBinding
    /**
     * Pixel height of the collapsed arrow container; it is also added on top of the measured
     * height in animation mode.
     */
    private var dDrawerButtonSize = 0
    /**
     * Assigned only when the context is an AppCompatActivity, so every dialog shown from this view
     * needs such a context or the lateinit read throws.
     */
    private lateinit var fragmentManager: FragmentManager

    init {
        // Inflated with attachToRoot true, so the bound views become children of this layout.
        binding =
            PriceSummaryDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        dDrawerButtonSize = getResources().getDimensionPixelSize(Dimens.drawerButtonSize)
        if (context is AppCompatActivity) {
            fragmentManager = context.supportFragmentManager
        }
        binding.actionButton.setOnClickListener(View.OnClickListener {
            this.onPriceSummaryInfoClick()
        })
    }

    /**
     * Sums discountAmount over the promotions, skipping null entries and null amounts, only when
     * hasDiscount passes UiUtils.isTrue and the list is non-empty; otherwise returns 0.0. For
     * example, amounts 50.0, null and 25.5 give 75.5.
     */
    private fun getDiscountAmount(legacyCheckoutSummary: LegacyCheckoutSummary?): Double {
        var dValue = 0.0
        val mutableList = legacyCheckoutSummary?.promotions
        if (UiUtils.isTrue(legacyCheckoutSummary?.hasDiscount) &&
            !UiUtils.isNullOrEmpty(mutableList) && mutableList != null
        ) {
            val it = mutableList.iterator()
            while (it.hasNext()) {
                val next = it.next()
                val discountAmount = next?.discountAmount
                if (discountAmount != null) {
                    dValue += discountAmount
                }
            }
        }
        return dValue
    }

    /**
     * Returns the formatted room label only when roomIndex is set, else an empty string, so the
     * caller's concatenation leaves just the service label.
     */
    private fun getRoomLabel(adp: AdditionalServicePrice): String {
        val roomIndex = adp.roomIndex
        if (roomIndex != null) {
            // Room indices are zero-based, the label shows them from 1
            val roomNumber = roomIndex + 1
            val ctx: Context = context
            val n = StringResources.roomNumberLabel
            return ctx.getString(n, roomNumber)
        }
        return emptyString()
    }


    /**
     * Besides building the row, appends it to footerLayout; rows pile up until setModel clears the
     * footer.
     */
    private fun initDrawerPriceRowView(
        label: String,
        price: String,
        showHintVisibility: Int
    ): PriceRowLayout =
        PriceRowLayout(this.context, label, price, true).apply {
            setTooltipVisibility(showHintVisibility)
            binding.footerLayout.addView(this)
        }

    /**
     * Same as the text overload but takes a numeric price, which PriceRowLayout formats itself.
     */
    private fun initDrawerPriceRowView(
        label: String,
        price: Double,
        showHintVisibility: Int
    ): PriceRowLayout =
        PriceRowLayout(this.context, label, price, true).apply {
            setTooltipVisibility(showHintVisibility)
            binding.footerLayout.addView(this)
        }

    /**
     * A selected order option wins and returns early, leaving oldPrice at the option total; in
     * every other case oldPrice shows the advance amount, and the container's visibility is left
     * unchanged.
     */
    private fun initPaymentOptionPrice(
        list: List<PaymentOptionData>?,
        advancePaymentPrice: Double
    ) {
        list?.findPaymentOption(OrderMode.ORDER_OPTION)?.let {
            if (it.selected.orFalse()) {
                setOrderOptionMode(it.label, it.total)
                return
            }
        }
        binding.oldPrice.setPrice(advancePaymentPrice)
    }

    /**
     * Builds the dialog from both lateinit fields, so a click before setModel throws; the
     * analytics event is sent with a value of 0.
     */
    private fun onPriceSummaryInfoClick() {
        DialogFragmentFactory.create(
            PriceSummaryDialogModel.from(this.checkoutViewData, this.checkoutSummary)
        ).show(
            fragmentManager,
            "PriceSummaryDialogFragment"
        )
        App.getLegacyAnalytics().trackBooking(
            context.getString(StringResources.priceSummaryEventCategory),
            context.getString(StringResources.priceSummaryEventAction),
            context.getString(StringResources.priceSummaryEventLabel),
            0L
        )
    }

    /**
     * Shows the old-price container with a percentage label when one is given and a plain label
     * when it is null or empty, and dims the main price to the hint colour.
     */
    private fun setAdvancePaymentMode(advancePaymentPercentage: String?) {
        binding.oldPriceContainer.visibility = View.VISIBLE
        if (advancePaymentPercentage.isNullOrEmpty()
        ) {
            binding.discountText.text = context.getString(StringResources.advancePaymentLabel)
        } else {
            binding.discountText.text = context.getString(
                StringResources.advancePaymentPercentLabel, advancePaymentPercentage)
        }
        binding.oldPrice.setPrice(this.checkoutSummary.advanceAmount)
        binding.mainPrice.setColor(
            ResourcesCompat.getColor(
                this.resources, R.color.form_hint_color, context.theme
            )
        )
    }

    /**
     * Hides the secondary price and shows the main price in the highlight colour.
     */
    private fun setFullPaymentMode() {
        binding.oldPriceContainer.visibility = View.GONE
        binding.mainPrice.setColor(
            ResourcesCompat.getColor(
                this.resources, R.color.tui_orange, context.theme
            )
        )
    }

    /**
     * A null total is shown as zero through orZero.
     */
    private fun setOrderOptionMode(label: String?, total: Double?) {
        binding.discountText.text = label
        binding.oldPrice.setPrice(total.orZero())
        binding.oldPriceContainer.visibility = View.VISIBLE
        binding.mainPrice.setColor(
            ResourcesCompat.getColor(
                this.resources, R.color.form_hint_color, context.theme
            )
        )
    }

    /**
     * Walks the index range of additionalServicePrices and adds a footer row only for non-null
     * entries with a price above 0.0. Prices 10.0, 0.0 and null give one row. The row label is the
     * room label followed by the service label, and the tooltip is hidden because 8 is View.GONE.
     */
    private fun setUpAdditionalServicesRows(legacyCheckoutSummary: LegacyCheckoutSummary) {
        val indices = legacyCheckoutSummary.additionalServicePrices?.indices
        val mutableList = legacyCheckoutSummary.additionalServicePrices
        if (indices != null) {
            var first = indices.first
            val last = indices.last
            val step = indices.step
            // An empty list gives the range 0..-1, which fails this check, so no row is added.
            if (if (step > 0) first <= last else first >= last) {
                while (true) {
                    val adp = mutableList?.get(first)
                    val price: Double? = adp?.price
                    if (adp != null && price != null) {
                        if (price > 0.0) {
                            initDrawerPriceRowView(
                                this.getRoomLabel(adp) + adp.label, price, 8
                            )
                        }
                    }
                    // Advances by the step until the last index has been handled, then leaves.
                    if (first != last) {
                        first += step
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Adds a fixed insurance row whose value text is upper-cased with the default locale, tooltip
     * hidden.
     */
    private fun setUpBasicInsuranceRow() {
        val label = context.getString(StringResources.basicInsuranceLabel)
        val basicInsuranceText = context.getString(StringResources.basicInsuranceValue)
        val defaultCase = Locale.getDefault()
        val toUpperCase = basicInsuranceText.uppercase(defaultCase)
        this.initDrawerPriceRowView(label, toUpperCase, 8)
    }

    /**
     * With a discount, adds an old-price row only when oldPrice converts to a Double, then a
     * negative discount row, for example "- " plus the formatted 75.5. Without a discount, adds a
     * single price row.
     */
    private fun setUpDiscountRows(checkoutSummary: LegacyCheckoutSummary) {
        if (checkoutSummary.hasDiscount) {
            checkoutSummary.oldPrice?.toDouble()?.let { oldPrice ->
                initDrawerPriceRowView(
                    label = context.resources.getString(StringResources.oldPriceLabel),
                    price = oldPrice,
                    showHintVisibility = View.GONE
                )
            }
            initDrawerPriceRowView(
                context.resources.getString(StringResources.discountLabel),
                "- ${UiUtils.formatPrice(getDiscountAmount(checkoutSummary))}",
                View.GONE
            )
        } else {
            initDrawerPriceRowView(
                context.resources.getString(StringResources.priceLabel),
                checkoutSummary.price,
                View.GONE
            )
        }
    }

    /**
     * Clears badgeLayout and adds the guarantee fund row only when the fund, its info and the info
     * price are all non-null. Tapping the row opens a UrlDialog with the tooltip text and link.
     */
    private fun setUpGuaranteeFundInfo() {
        binding.badgeLayout.removeAllViews()
        val guaranteeFund = this.checkoutSummary.guaranteeFund
        val guaranteeFundInfo = this.checkoutSummary.guaranteeFundInfo
        if (guaranteeFund != null && guaranteeFundInfo != null) {
            val guaranteeFundLabel = guaranteeFundInfo.label.orEmpty()
            val priceNumber = guaranteeFundInfo.price
            val priceValue = priceNumber?.toDouble()
            var priceRowLayout: PriceRowLayout? = null
            if (priceValue != null) {
                val price = priceValue
                priceRowLayout = PriceRowLayout(context, guaranteeFundLabel, price, true)
            }
            priceRowLayout?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            priceRowLayout?.setRemoveClickListener {
                UrlDialog.newInstance(
                    title = guaranteeFundLabel,
                    text = guaranteeFundInfo.tooltipText,
                    urlText = context.getString(StringResources.tooltipLinkText),
                    url = guaranteeFundInfo.tooltipLink
                ).show(fragmentManager, "TextWithLinkDialogFragment")
            }
            // No view is added when the fund info has no price.
            priceRowLayout?.let { binding.badgeLayout.addView(it) }
        }
    }

    /**
     * Does not clear badgeLayout, so its rows follow whatever setUpGuaranteeFundInfo left there.
     * Entries without a price add nothing.
     */
    private fun setUpPriceIncludedServicesRows(legacyCheckoutSummary: LegacyCheckoutSummary) {
        val priceIncludedServices = legacyCheckoutSummary.priceIncludedServices ?: return
        for (service in priceIncludedServices) {
            // Destructuring follows the component order of the service type, so the order here has
            // to match it.
            val (price, tooltipText, tooltipLink, label) = service
            var priceRowLayout: PriceRowLayout? = null
            if (price != null) {
                priceRowLayout = PriceRowLayout(
                    this.context,
                    label,
                    price.toDouble(),
                    true
                )
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            priceRowLayout?.layoutParams = LinearLayout.LayoutParams(-1, -2)
            priceRowLayout?.setRemoveClickListener {
                UrlDialog.newInstance(
                    label,
                    tooltipText,
                    context.getString(StringResources.tooltipLinkText),
                    tooltipLink
                ).show(fragmentManager, "TextWithLinkDialogFragment")
            }
            // A service with no tooltip text keeps its row but hides the tooltip.
            if (TextUtils.isEmpty(tooltipText) && priceRowLayout != null) {
                priceRowLayout.setTooltipVisibility(View.GONE)
            }
            priceRowLayout?.let { binding.badgeLayout.addView(it) }
        }
    }

    /**
     * Uses the height from the last measure pass, so it is only meaningful after layout. For
     * example, 120 px measured plus a 48 px button gives 168 px.
     */
    fun setArrowContainerInAnimationMode() {
        val measureHeightTextView = binding.imageContainer.measuredHeight
        binding.imageContainer.layoutParams.height =
            measureHeightTextView + this.dDrawerButtonSize
        binding.imageContainer.requestLayout()
    }

    fun setArrowContainerInViewMode() {
        binding.imageContainer.layoutParams.height = this.dDrawerButtonSize
        binding.imageContainer.requestLayout()
    }

    fun setArrowRotation(arrowRotation: Float) {
        binding.image.rotation = arrowRotation
    }

    /**
     * Order matters. The footer is cleared before rows are appended, and setUpGuaranteeFundInfo
     * clears badgeLayout before the included-services rows are added. The insurance row appears
     * only for packet trips.
     */
    fun setModel(
        checkoutSummary: LegacyCheckoutSummary,
        checkoutViewData: CheckoutViewData
    ) {
        this.checkoutSummary = checkoutSummary
        this.checkoutViewData = checkoutViewData
        binding.mainPrice.setPrice(checkoutSummary.totalPrice)
        binding.footerLayout.removeAllViews()
        this.setUpDiscountRows(checkoutSummary)
        if (TripType.isPacketTrip(offerTypeCode(checkoutViewData.offerInfoData?.offerType))) {
            this.setUpBasicInsuranceRow()
        }
        this.initPaymentOptionPrice(checkoutSummary.paymentOptions, checkoutSummary.advanceAmount)
        this.setUpAdditionalServicesRows(checkoutSummary)
        this.setUpGuaranteeFundInfo()
        this.setUpPriceIncludedServicesRows(checkoutSummary)
    }

    fun setOnArrowContainerClickListener(onArrowContainerClickListener: View.OnClickListener?) {
        binding.imageContainer.setOnClickListener(onArrowContainerClickListener)
    }

    /**
     * Does nothing for a null mode, for a mode with no matching payment option, or when that
     * option's total is null. Otherwise it switches the price styling to full, advance or
     * order-option mode, and any other mode is ignored.
     */
    fun setPaymentOption(paymentOption: OrderMode?) {
        paymentOption?.let {
            this.checkoutSummary.paymentOptions.findPaymentOption(it)
        }?.apply {
            total?.let {
                val paymentMode = paymentOption
                when (paymentMode) {
                    OrderMode.FULL -> this@PriceSummaryDetailsView.setFullPaymentMode()
                    OrderMode.ADVANCE -> this@PriceSummaryDetailsView.setAdvancePaymentMode(
                        this.advancePaymentPercentage
                    )

                    OrderMode.ORDER_OPTION -> this@PriceSummaryDetailsView.setOrderOptionMode(
                        this.label, this.total
                    )

                    else -> Unit
                }
            }
        }
    }
}
