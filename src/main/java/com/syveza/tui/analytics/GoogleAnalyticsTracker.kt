/*
 * Sends app analytics to Google Analytics and to Criteo event tracking while implementing
 * PaymentFlowView. Screen and event hits go through defaultTracker, the purchase hit goes through
 * ecommerceTracker, and Criteo events go through eventService. Most other methods build label
 * strings from string resources and request fields, joining values with '|' and ';', and dates
 * pass through getDisplayName before they are written. getSelectedFilter reads the request stored
 * by openOffer, so it returns an empty string until openOffer has been called.
 */
package com.syveza.tui.analytics

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils

import com.criteo.events.AppLaunchEvent
import com.criteo.events.BasketViewEvent
import com.criteo.events.DeeplinkEvent
import com.criteo.events.EventService
import com.criteo.events.HomeViewEvent
import com.criteo.events.ProductViewEvent
import com.criteo.events.TransactionConfirmationEvent
import com.criteo.events.product.BasketProduct
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.R.xml as TrackingConfig
import com.syveza.tui.extensions.OfferTypeMapper
import com.syveza.tui.model.OfferDetailsModel
import com.syveza.tui.utils.SearchStrategyProvider

import java.text.SimpleDateFormat
import java.util.Locale

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.FilterOfferRequest
import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.data.model.PagedOfferRequest
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.payment.Order

import timber.log.Timber

/**
 * All resource strings are resolved through app, so labels come out in the app's current resource
 * configuration.
 */
class GoogleAnalyticsTracker(private val app: Application) : PaymentFlowView {

    /**
     * Used only by openCheckout for the purchase screen view; screen name and currency set there
     * stay on this tracker.
     */
    private var ecommerceTracker: Tracker
    /**
     * Carries every other screen view and event hit, and it is the only tracker with advertising
     * id collection enabled.
     */
    private var defaultTracker: Tracker
    private val eventService: EventService
    /**
     * Null until openOffer stores a request; getSelectedFilter depends on it.
     */
    private var offerRequest: OfferRequest? = null
    /**
     * Both trackers are created from the same XML tracker configuration, and they differ only in
     * the settings applied afterwards.
     */
    init {
        val analytics = GoogleAnalytics.getInstance(app).apply {
            enableAutoActivityReports(app)
        }

        ecommerceTracker = analytics.newTracker(TrackingConfig.tracker)
        defaultTracker =  analytics.newTracker(TrackingConfig.tracker)
        defaultTracker.enableAdvertisingIdCollection(true)
        eventService = EventService(app)
        // Language and country are fixed for every Criteo event, whatever the device locale is.
        eventService.setLanguage("pl")
        eventService.setCountry("PL")
    }

    /**
     * Sends an event with the shared event_category string and the given action, with no label or
     * value.
     */
    private fun sendEventAction(res: Int) {
        defaultTracker.send(HitBuilders.EventBuilder()
            .setCategory(getString(StringResources.event_category))
            .setAction(getString(res))
            .build())
    }
    /**
     * Reorders a dd.MM.yyyy string into yyyy-MM-dd. Empty input, or input that SimpleDateFormat
     * cannot parse, yields "0" instead of throwing. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared between callers.
     */
    override fun getDisplayName(dateString: String): String = try {
        if (TextUtils.isEmpty(dateString)) {
             "0"
        } else {
            val inputFormat = SimpleDateFormat(
                "dd.MM.yyyy", Locale.getDefault()
            )
            val date = inputFormat.parse(dateString)

            val outputFormat = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            )
            outputFormat.format(date)
        }
    } catch (e: Exception) {
        Timber.w(e, "Error during date formatting: %s", e.message)
        "0"
    }

    /**
     * tabNo is zero-based, and the label shows it one-based, so tab 0 of offer "AB" gives the
     * label "1|AB". This sends two hits: a labelled event and then an unlabelled tab event.
     */
    override fun selectTab(offerCode: String, tabNo: Int) {
        val categoryId = StringResources.offer_list
        val actionId = StringResources.offer_tab_action
        val label = formatTemplate((tabNo + 1).toString(), offerCode)
        updatePrice(categoryId, actionId, label)
        sendEventAction(StringResources.offer_tab_event)
    }

    /**
     * A null request gives "". The result starts with '|' because loadOffers appends it directly
     * to the screen title.
     */
    override fun buildSearchQuery(request: PagedOfferRequest?): String {
        if (request == null) return ""
        val paramOfferType = SearchSourceUtils.getPagedSearchSource(request)
        val paramDeparturesCodes = SearchSourceUtils.joinValues(request.departuresCodes, "; ")
        val paramDestinationsCodes = SearchSourceUtils.joinValues(request.destinationsCodes, "; ")
        val durationFrom = request.durationFrom
        val durationTo = request.durationTo
        // A missing date is written as the literal "null", an unparsable one as "0".
        val startDate = request.startDate?.let { getDisplayName(it) } ?: "null"
        val endDate = request.endDate?.let { getDisplayName(it) } ?: "null"
        val numberOfAdults = request.numberOfAdults
        val numberOfChildren = request.numberOfChildren
        val paramChildrenBirthdays =
            SearchSourceUtils.joinValues(filterValues(request.childrenBirthdays?.toList() ?: emptyList()), "; ")
        val imageFormat = request.imageFormat
        val pageNumber = request.pageNumber
        val pageSize = request.pageSize
        return "|offerType:$paramOfferType" +
                ";departuresCodes:$paramDeparturesCodes" +
                ";destinationsCodes:$paramDestinationsCodes" +
                ";durationFrom:$durationFrom" +
                ";durationTo:$durationTo" +
                ";startDate:$startDate" +
                ";endDate:$endDate" +
                ";numberOfAdults:$numberOfAdults" +
                ";numberOfChildren:$numberOfChildren" +
                ";childrenBirthdays:$paramChildrenBirthdays" +
                ";imageFormat:$imageFormat" +
                ";pageNumber:$pageNumber" +
                ";pageSize:$pageSize";
    }

    /**
     * Null arguments become an empty string or 0 so the hit builder never gets nulls. Every
     * event-style method in this class ends here.
     */
    override fun trackBooking(category: String?, action: String?, label: String?, value: Long?) {
        defaultTracker.send(HitBuilders.EventBuilder()
            .setCategory(category ?: "")
            .setAction(action ?: "")
            .setLabel(label ?: "")
            .setValue(value ?: 0)
            .build())
    }

    /**
     * The link is passed unchanged to Criteo as a deeplink event, and no Google Analytics hit is
     * sent.
     */
    override fun showError(link: String) {
        eventService.send(DeeplinkEvent(link))
    }

    /**
     * Appends each param after '|': resource "X" with params "a", "b" gives "X|a|b".
     */
    override fun formatString(res: Int, vararg params: String): String {
        val sb = StringBuilder()
        sb.append(getString(res))
        params.forEach { item ->
            sb.append('|').append(item)
        }

        return sb.toString()
    }

    /**
     * The resource string becomes the category, title the action and message the label.
     */
    override fun showDialog(res: Int, title: String?, message: String?) {
        trackBooking(getString(res), title, message, 0L)
    }

    override fun openCheckout(checkoutData: CheckoutViewData, order: Order) {
        val orderHotelCode = checkoutData.offerInfoData?.hotelCode
        val orderPrice = checkoutData.priceInfoData?.price.orZero()
        val orderId = order.orderNumber

        val product = Product()
        if (orderHotelCode != null) {
            product.setId(orderHotelCode)
        }
        // A missing hotel name leaves the product name unset.
        checkoutData.offerInfoData?.hotelName?.let { product.setName(it) }
        // A missing price in the checkout data is tracked as zero, as in startCheckout. The same
        // price then feeds the transaction revenue and the basket product below.
        product.setPrice(orderPrice)
        product.setQuantity(1)

        // The offer type decides the product category: offers whose strategy uses airport groups
        // take the departure airline code, and all others take CAR_CATEGORY.
        val offerType = OfferTypeMapper.offerInfoTypeCode(checkoutData.offerInfoData?.offerType)
        val strategy = SearchStrategyProvider.getStrategy(offerType)
        if (strategy.hasAirportGroups()) {
            checkoutData.departureFlightData?.airlineCode?.let { product.setCategory(it) }
        } else {
            product.setCategory(CAR_CATEGORY)
        }

        product.setBrand(BRAND_NAME)

        // A null order number leaves the transaction id unset, but the null is still passed to the
        // Criteo event below. Tax and shipping are always reported as zero.
        val productAction = ProductAction(ProductAction.ACTION_PURCHASE)
            .apply {
                if (orderId != null)
                    setTransactionId(orderId)
                setTransactionAffiliation(TRANSACTION_AFFILIATION)
                setTransactionRevenue(orderPrice)
                setTransactionTax(0.0)
                setTransactionShipping(0.0)
            }

        val builder = HitBuilders.ScreenViewBuilder()
            .addProduct(product)
            .setProductAction(productAction)
        // These set calls modify the tracker itself, so later hits from ecommerceTracker keep this
        // screen name and the currency.
        ecommerceTracker.setScreenName("transaction")
        ecommerceTracker.set("&cu", "PLN")
        ecommerceTracker.send(builder.build())

        // Without a hotel code the product is identified by its flight route
        var productId: String? = orderHotelCode
        checkoutData.departureFlightData?.let {
            if (orderHotelCode == null) {
                // The route is written as arrival code, then departure code. If there is no hotel
                // code and no flight, the id stays null.
                productId = "${it.arrivalAirportCode}-${it.departureAirportCode}"
            }
        }
        eventService.send(TransactionConfirmationEvent(orderId, BasketProduct(productId, orderPrice.toDouble(), 1)))
    }

    override fun clearSelection() {
        eventService.send(HomeViewEvent())
    }

    override fun showMessage(res: Int) {
        showTitle(app.getString(res))
    }

    /**
     * Gives "X|a;b" for resource "X" and list ["a","b"], and "X|0" when the list is null or empty.
     */
    override fun formatList(res: Int, list: List<String>?) : String {
        val sb = StringBuilder()
            .append(getString(res))

        if (list == null || list.isEmpty()) {
            sb.append('|')
                .append("0")
        } else {
            repeat(list.count()) { i ->
                if (i == 0) {
                    sb
                        .append('|')
                        .append(list[i])
                } else {
                    sb
                        .append(';')
                        .append(list[i])
                }
            }
        }

        return sb.toString()
    }

    /**
     * A missing resource gives "" after a warning, so the hit is still sent with an empty
     * category, action or label.
     */
    override fun getString(res: Int): String {
        return try {
             app.getString(res)
        } catch (e: Resources.NotFoundException) {
            Timber.w(e, "Resource not found: %s", e.message)
            ""
        }

    }

    /**
     * No Criteo event is sent unless both the hotel code and the price are present.
     */
    override fun showOfferDetails(offer: OfferDetailsModel?) {
        val itemId: String? = offer?.hotelCode
        val price: Double? = offer?.price

        if (itemId != null && price != null) {
            eventService.send(ProductViewEvent(itemId, price))
        }
    }

    override fun updatePrice(categoryId: Int, actionId: Int, label: String?) {
        val category  = getString(categoryId)
        val action = getString(actionId)
        trackBooking(category, action, label, 0L)
    }

    override fun hideProgress() {
       sendEventAction(StringResources.hide_progress_event)
    }

    /**
     * The screen name stays on defaultTracker for every later hit until the next call. Custom
     * dimension 1 is always sent empty.
     */
    override fun showTitle(title: String?) {
        defaultTracker.setScreenName(title ?: "")
        defaultTracker.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, emptyString())
                .build())
    }

    /**
     * Works like formatList, except each element goes through getDisplayName, so dd.MM.yyyy
     * entries come out as yyyy-MM-dd and unparsable ones as "0".
     */
    override fun joinStrings(categoryId: Int, list: List<String>?) : String {
        val sb = StringBuilder()
            .append(getString(categoryId))

        if (list == null || list.size == 0) {
            sb.append('|')
                .append("0")
        } else {
            repeat(list.size) { i ->
                if (i == 0) {
                    sb.append('|').append(getDisplayName(list[i]))
                } else {
                    sb.append(';').append(getDisplayName(list[i]))
                }
            }
        }

        return sb.toString()
    }

    override fun setCounter(categoryId: Int, actionId: String?, labelId: Int) {
        trackBooking(getString(categoryId), actionId, getString(labelId), 0L)
    }

    /**
     * Gives the offer_list string followed directly by the '|'-prefixed query from
     * buildSearchQuery.
     */
    override fun loadOffers(pagedOfferRequest: PagedOfferRequest) {
        showTitle(app.getString(StringResources.offer_list) + buildSearchQuery(pagedOfferRequest))
    }

    override fun buildFilterQuery(filter: FilterOfferRequest): String {
        val code = filter.code
        val filterType = filter.filterType
        val value = filter.value
        return "(code: $code, filterType: $filterType, value: $value)"
    }

    /**
     * The fields are built as in buildSearchQuery, but without the leading '|' or the paging and
     * image fields.
     */
    override fun getSelectedFilter(): String {
        if (offerRequest == null) return ""
        val paramOfferType = SearchSourceUtils.getSearchSource(offerRequest!!)
        val paramDeparturesCodes = SearchSourceUtils.joinValues(offerRequest!!.departuresCodes, "; ")
        val paramDestinationsCodes = SearchSourceUtils.joinValues(offerRequest!!.destinationsCodes, "; ")
        val durationFrom = offerRequest!!.durationFrom
        val durationTo = offerRequest!!.durationTo
        // Missing dates become "" and then "0" here, unlike the "null" written by
        // buildSearchQuery.
        val startDate = getDisplayName(offerRequest!!.startDate ?: "")
        val endDate = getDisplayName(offerRequest!!.endDate ?: "")
        val numberOfAdults = offerRequest!!.numberOfAdults
        val numberOfChildren = offerRequest!!.numberOfChildren
        val paramChildrenBirthdays = SearchSourceUtils.joinValues(filterValues(offerRequest!!.childrenBirthdays ?: emptyList()), "; ")
        return "offerType:$paramOfferType" +
                ";departuresCodes:$paramDeparturesCodes" +
                ";destinationsCodes:$paramDestinationsCodes" +
                ";durationFrom:$durationFrom" +
                ";durationTo:$durationTo" +
                ";startDate:$startDate" +
                ";endDate:$endDate" +
                ";numberOfAdults:$numberOfAdults" +
                ";numberOfChildren:$numberOfChildren" +
                ";childrenBirthdays:$paramChildrenBirthdays";
    }

    /**
     * Both arguments go through getDisplayName, so anything not in dd.MM.yyyy form is written as
     * "0".
     */
    override fun formatPrice(categoryId: Int, price1: String, price2: String): String {
        return "${getString(categoryId)}|${getDisplayName(price1)};${getDisplayName(price2)}"
    }

    /**
     * The first part is the raw string, not a resource: ("1", "AB") gives "1|AB".
     */
    override fun formatTemplate(str: String, vararg params: String): String {
        val sb = StringBuilder()
            .append(str)

        params.forEach { str -> sb.append('|').append(str) }

        return sb.toString()
    }

    /**
     * Filters whose code and value are both null are skipped. The rest are concatenated with no
     * separator between them.
     */
    override fun buildFiltersSummary(filters: List<FilterOfferRequest>): String {
        val builder = StringBuilder()
        filters.forEach { filter ->
            if (filter.code != null || filter.value != null) {
                builder.append(buildFilterQuery(filter))
            }
        }
        return builder.toString()
    }

    override fun setRange(categoryId: Int, actionId: Int, labelId: Int) {
        trackBooking(getString(categoryId), getString(actionId), getString(labelId), 0L)
    }

    override fun refresh() {
        eventService.send(AppLaunchEvent())
    }

    /**
     * value must not be null, because the !! throws otherwise.
     */
    override fun updateItem(categoryResId: Int, actionResId: Int, label: String?, value: Int?) {
        val category  = getString(categoryResId)
        val action = getString(actionResId)
        trackBooking(category, action, label, value!!.toLong())
    }

    override fun openOffer(offerRequest: OfferRequest) {
        this.offerRequest = offerRequest
    }

    /**
     * The basket uses the same id fallback as openCheckout, and a missing price becomes zero.
     * Quantity is always 1.
     */
    override fun startCheckout(ctx: Context, offerCode: String, checkoutViewData: CheckoutViewData) {
        val hotelCode = checkoutViewData.offerInfoData?.hotelCode
        val orderPrice = checkoutViewData.priceInfoData?.price

        var dCode: String? = hotelCode
        checkoutViewData.departureFlightData?.let {
            if (hotelCode == null) {
                dCode = "${it.arrivalAirportCode}-${it.departureAirportCode}"
            }
        }

        eventService.send(BasketViewEvent(BasketProduct(dCode, orderPrice.orZero(), 1)))
    }

    /**
     * Returns a new list with each entry converted by getDisplayName; the input list is not
     * modified.
     */
    override fun filterValues(list: List<String>): List<String> {
        val newList = mutableListOf<String>()
        list.forEach { value ->
            newList.add(getDisplayName(value))
        }
        return newList
    }

    /**
     * Only the action is looked up as a resource. Category and label are passed as given, with a
     * zero value.
     */
    override fun showAlert(category: String?, actionId: Int, label: String?) {
        trackBooking(category, getString(actionId), label, 0L)
    }



    /**
     * CAR_CATEGORY and BRAND_NAME are written into the purchase product, and
     * TRANSACTION_AFFILIATION into the purchase action in openCheckout.
     */
    companion object {
        private const val CAR_CATEGORY = "PKW"
        private const val BRAND_NAME = "TUI"
        private const val TRANSACTION_AFFILIATION = "TUI Android"
    }
}
