package pl.valraren.app.ui.reservationsummary.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.ImageButtonBinding
import com.syveza.tui.databinding.TextImageCardBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.ui.reservationdetails.ReservationAttendantsDataView
import com.syveza.tui.ui.reservationdetails.ReservationComplaintDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationContactDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationFlightsDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationGuideSimpleView
import com.syveza.tui.ui.reservationdetails.ReservationHotelDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationOfferDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationResidentDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationTransferDetailsView
import com.syveza.tui.ui.reservationlist.ReservationDetailsStatusView
import com.syveza.tui.utils.LinkOpener
import pl.valraren.app.components.utils.getSpannedTextFromHtml
import pl.valraren.library.repositories.data.mapper.toDomain
import io.reactivex.subjects.PublishSubject
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.feature.airportsecuritytax.mapper.toUiModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxView
import pl.valraren.library.design.R

class ReservationSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ReservationSummaryListItem> = emptyList()
        private set

    val airportSecurityTaxActionClickSubject: PublishSubject<Unit> = PublishSubject.create()

    private var contactDetailsViewHolder: ServiceCenterViewHolder? = null

    // Kept here so that a contact holder created later still gets the current count
    private var unreadMessagesCount: Int = 0
        private set(value) {
            field = value
            contactDetailsViewHolder?.unreadChatMessagesCount = value
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = mapViewType(items[position])

    fun mapViewType(item: ReservationSummaryListItem): Int = when (item) {
        is ReservationSummaryListItem.DetailsStatus -> VIEW_TYPE_DETAILS_STATUS
        is ReservationSummaryListItem.InfoBanner -> VIEW_TYPE_INFO_BANNER
        is ReservationSummaryListItem.AirportSecurityTax -> VIEW_TYPE_AIRPORT_SECURITY_TAX
        is ReservationSummaryListItem.OfferDetails -> VIEW_TYPE_OFFER_DETAILS
        is ReservationSummaryListItem.ResidentDetails -> VIEW_TYPE_RESIDENT_DETAILS
        is ReservationSummaryListItem.ServiceCenterContact -> VIEW_TYPE_SERVICE_CENTER_CONTACT
        is ReservationSummaryListItem.ComplaintDetails -> VIEW_TYPE_COMPLAIN_DETAILS
        is ReservationSummaryListItem.ArrivalTransferData -> VIEW_TYPE_ARRIVAL_TRANSFER_DATA
        is ReservationSummaryListItem.DepartureTransferData -> VIEW_TYPE_DEPARTURE_TRANSFER_DATA
        is ReservationSummaryListItem.Guide -> VIEW_TYPE_GUIDE
        is ReservationSummaryListItem.AttendantsData -> VIEW_TYPE_ATTENDANTS_DATA
        is ReservationSummaryListItem.FlightDetails -> VIEW_TYPE_FLIGHTS_DETAILS
        is ReservationSummaryListItem.HotelDetails -> VIEW_TYPE_HOTEL_DETAILS
        is ReservationSummaryListItem.AdBanner -> VIEW_TYPE_AD_BANNER
    }

    // Position of the first item of the given view type, or 0 if there is none
    fun getViewTypePosition(viewType: Int): Int {
        return items.map { mapViewType(it) }.indexOf(viewType).takeIf { it >= 0 } ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ReservationDetailsStatusViewHolder -> holder.bind(item as ReservationSummaryListItem.DetailsStatus)
            is InfoBannerViewHolder -> holder.bind(item as ReservationSummaryListItem.InfoBanner)
            is AirportSecurityTaxViewHolder -> holder.bind(item as ReservationSummaryListItem.AirportSecurityTax)
            is OfferDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.OfferDetails)
            is ResidentDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.ResidentDetails)
            is ServiceCenterViewHolder -> holder.bind(item as ReservationSummaryListItem.ServiceCenterContact)
            is ComplaintDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.ComplaintDetails)
            is ReservationArrivalTransferDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.ArrivalTransferData)
            is ReservationDepartureTransferDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.DepartureTransferData)
            is GuideViewHolder -> holder.bind(item as ReservationSummaryListItem.Guide)
            is AttendantsDataViewHolder -> holder.bind(item as ReservationSummaryListItem.AttendantsData)
            is FlightsDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.FlightDetails)
            is HotelDetailsViewHolder -> holder.bind(item as ReservationSummaryListItem.HotelDetails)
            is AdBannerViewHolder -> holder.bind(item as ReservationSummaryListItem.AdBanner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_DETAILS_STATUS -> ReservationDetailsStatusViewHolder(ReservationDetailsStatusView(parent.context))
            VIEW_TYPE_INFO_BANNER -> InfoBannerViewHolder(ImageButtonBinding.inflate(inflater, parent, false))
            VIEW_TYPE_AIRPORT_SECURITY_TAX -> AirportSecurityTaxViewHolder(
                AirportSecurityTaxView(parent.context)
            )
            VIEW_TYPE_OFFER_DETAILS -> OfferDetailsViewHolder(ReservationOfferDetailsView(parent.context))
            VIEW_TYPE_RESIDENT_DETAILS -> ResidentDetailsViewHolder(ReservationResidentDetailsView(parent.context))
            VIEW_TYPE_SERVICE_CENTER_CONTACT -> createContactDataHolder(parent.context)
            VIEW_TYPE_COMPLAIN_DETAILS -> ComplaintDetailsViewHolder(ReservationComplaintDetailsView(parent.context))
            VIEW_TYPE_ARRIVAL_TRANSFER_DATA -> ReservationArrivalTransferDetailsViewHolder(
                ReservationTransferDetailsView(parent.context)
            )
            VIEW_TYPE_DEPARTURE_TRANSFER_DATA -> ReservationDepartureTransferDetailsViewHolder(
                ReservationTransferDetailsView(parent.context)
            )
            VIEW_TYPE_GUIDE -> GuideViewHolder(ReservationGuideSimpleView(parent.context))
            VIEW_TYPE_ATTENDANTS_DATA -> AttendantsDataViewHolder(ReservationAttendantsDataView(parent.context))
            VIEW_TYPE_FLIGHTS_DETAILS -> FlightsDetailsViewHolder(ReservationFlightsDetailsView(parent.context))
            VIEW_TYPE_HOTEL_DETAILS -> HotelDetailsViewHolder(ReservationHotelDetailsView(parent.context))
            VIEW_TYPE_AD_BANNER -> AdBannerViewHolder(TextImageCardBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    private fun createContactDataHolder(context: Context): ServiceCenterViewHolder = ServiceCenterViewHolder(ReservationContactDetailsView(context)).apply {
        unreadChatMessagesCount = this@ReservationSummaryAdapter.unreadMessagesCount
        contactDetailsViewHolder = this
    }

    fun setItems(value: List<ReservationSummaryListItem>) {
        items = value
        notifyDataSetChanged()
    }

    fun setUnreadChatMessagesCount(count: Int) {
        unreadMessagesCount = count
    }

    private open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private class ResidentDetailsViewHolder(private val view: ReservationResidentDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.ResidentDetails) {
            view.setModel(item.model)
        }
    }

    private class OfferDetailsViewHolder(private val view: ReservationOfferDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.OfferDetails) {
            view.bindOfferDetails(item.model, item.onUpsellStatusAddClickListener, item.facultativeTripDiscountInfo)
        }
    }

    private class ComplaintDetailsViewHolder(private val view: ReservationComplaintDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.ComplaintDetails) {
            view.bind(item.model, { item.openFormClickListener() }, { item.openHistoryClickListener() })
        }
    }

    private class GuideViewHolder(private val view: ReservationGuideSimpleView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.Guide) {
            item.model.tuiPediaPreviewModel?.let {
                view.bindGuide(
                    it,
                    { item.openGuideClickListener() }
                )
            }
        }
    }

    private class AttendantsDataViewHolder(private val view: ReservationAttendantsDataView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.AttendantsData) {
            view.setModel(item.model)
        }
    }

    private class AirportSecurityTaxViewHolder(private val view: AirportSecurityTaxView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.AirportSecurityTax) {
            item.model.airportSecurityTax?.let {
                view.setModel(it.toDomain().toUiModel())
            }
            view.getActionArrowButton().setOnClickListener {
                (bindingAdapter as ReservationSummaryAdapter).airportSecurityTaxActionClickSubject.onNext(Unit)
            }
        }
    }

    private class FlightsDetailsViewHolder(private val view: ReservationFlightsDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.FlightDetails) {
            val isHistoricReservation = ReservationDetailsModel.isHistoricReservation(item.model)
            val hasSections = item.model.tripSections.isNotEmpty()

            view.setReadMoreButtonVisible(hasSections && !isHistoricReservation)
            view.setOnReadMoreAboutTripClickListener(item.openTripDetailsClickListener)
            view.setModel(item.model)
        }
    }

    private class HotelDetailsViewHolder(private val view: ReservationHotelDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.HotelDetails) {
            view.setFunctionalButtonVisible(!ReservationDetailsModel.isHistoricReservation(item.model))
            view.setOnFunctionalButtonClickListener(item.openHotelDetailsClickListener)
            view.setModel(item.reservationHotelHeaderViewModel)
        }
    }

    private class ReservationDetailsStatusViewHolder(private val view: ReservationDetailsStatusView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.DetailsStatus) {
            view.run {
                item.model.reservationButtonsModel?.let {
                    setModel(it, StatusListViewModel.StatusSource.RESERVATION)
                }
                documentsClickListener = { item.openDocumentCallback() }
                setAddToCalendarVisible(item.model.status.isCurrentReservationStatus())
                setCalendarAction(item.model)
            }
        }
    }

    private class AdBannerViewHolder(private val binding: TextImageCardBinding) : BaseViewHolder(binding.root) {
        fun bind(item: ReservationSummaryListItem.AdBanner) {
            binding.cardView.run {
                setModel(item.adBanner)
                setOnImageClickListener { LinkOpener.openLink(it.context, item.adBanner.link, "", false) }
            }
        }
    }

    private class ServiceCenterViewHolder(private val view: ReservationContactDetailsView) : BaseViewHolder(view) {

        var unreadChatMessagesCount: Int = 0
            set(value) {
                field = value
                view.chatMessagesCount = value
            }

        fun bind(item: ReservationSummaryListItem.ServiceCenterContact) {
            view.bind(
                item.model,
                { item.openChatBeforeStartClickListener(item.model) },
                { item.openChatClickListener(item.model) },
                { item.upgradeVariantListener() }
            )
            view.chatMessagesCount = unreadChatMessagesCount
        }
    }

    private class InfoBannerViewHolder(private val binding: ImageButtonBinding) : BaseViewHolder(binding.root) {
        fun bind(item: ReservationSummaryListItem.InfoBanner) {
            binding.button.let {
                it.setTextColorResId(R.color.white)
                it.setAllCaps(false)
                it.setBackgroundColor(Color.parseColor(item.infoBanner.color))
                it.setText(getSpannedTextFromHtml(item.infoBanner.content))
                item.infoBanner.link?.let { urlLink ->
                    it.setOnClickListener { view -> LinkOpener.openLink(view.context, urlLink) }
                }
            }
        }
    }

    private class ReservationDepartureTransferDetailsViewHolder(private val view: ReservationTransferDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.DepartureTransferData) {
            view.setModel(item.transferModel)
        }
    }

    private class ReservationArrivalTransferDetailsViewHolder(private val view: ReservationTransferDetailsView) : BaseViewHolder(view) {
        fun bind(item: ReservationSummaryListItem.ArrivalTransferData) {
            view.setModel(item.transferModel)
        }
    }

    companion object {
        const val VIEW_TYPE_DETAILS_STATUS = 0
        const val VIEW_TYPE_INFO_BANNER = 1
        const val VIEW_TYPE_AIRPORT_SECURITY_TAX = 2
        const val VIEW_TYPE_OFFER_DETAILS = 3
        const val VIEW_TYPE_RESIDENT_DETAILS = 4
        const val VIEW_TYPE_SERVICE_CENTER_CONTACT = 5
        const val VIEW_TYPE_COMPLAIN_DETAILS = 6
        const val VIEW_TYPE_ARRIVAL_TRANSFER_DATA = 7
        const val VIEW_TYPE_DEPARTURE_TRANSFER_DATA = 8
        const val VIEW_TYPE_GUIDE = 9
        const val VIEW_TYPE_ATTENDANTS_DATA = 10
        const val VIEW_TYPE_FLIGHTS_DETAILS = 11
        const val VIEW_TYPE_HOTEL_DETAILS = 12
        const val VIEW_TYPE_AD_BANNER = 13
    }
}
