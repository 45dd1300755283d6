/*
 * Builds a vertical checkout form with a room header and a participant view for each traveller,
 * ordered by the rooms' person lists, and then validates them and collects their data. On creation
 * it fills the controls container and registers itself with the default EventBus. A ToggleEvent
 * switches the first participant between a frozen view and an editable adult view, keeping its
 * position in the container. The next button validates every field and then posts the collected
 * details, an update event and a CodeEvent carrying formCounter. If validation fails, it passes
 * the unfilled view to the listener instead. Callers should call unregisterFromEventBus when the
 * view is discarded.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowButtonPairBinding
import com.syveza.tui.databinding.FrameTextBinding
import com.syveza.tui.events.CodeEvent
import com.syveza.tui.events.ToggleEvent
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.ui.payment.EventBusRegistrar
import com.syveza.tui.ui.payment.OnViewNotValidListener
import com.syveza.tui.ui.payment.ParticipantFormView
import com.syveza.tui.ui.payment.ParticipantFrozenView
import com.syveza.tui.utils.KeyboardUtils
import com.syveza.tui.utils.UiUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import pl.valraren.app.components.forms.Form
import pl.valraren.app.core.Constants
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel
import pl.valraren.library.repositories.domain.model.Occupancy
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

class ParticipantsDetailsView(
    context: Context?,
    private val fragmentManager: FragmentManager,
    private val checkoutSummary: LegacyCheckoutSummary,
    private val checkoutViewData: CheckoutViewData,
    private val extraDataProvider: ExtraDataProvider,
    private val extraDataMapper: ExtraDataMapper,
    private val onViewNotValidListener: OnViewNotValidListener?,
    private var formCounter: Int,
) : LinearLayout(context), Form {

    /**
     * Inflated with this view as parent; controls holds every generated header and participant
     * view, and nextButton triggers validateAndGoNext.
     */
    private var binding = ArrowButtonPairBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        orientation = VERTICAL
        initViews()
    }

    private fun addFrozenUserView(index: Int) {
        // The frozen view is always built for participant "1", whatever index it is inserted at;
        // the tag lets that slot be identified later.
        val view = getParticipantFrozenView(FIRST_PARTICIPANT)
        view.setParticipantDetailModel(null)
        view.tag = FIRST_PARTICIPANT_VIEW_TAG
        binding.controls.addView(view, index)
    }

    private fun addParticipantView(participantInfoData: ParticipantInfoData) {
        // The person ref "1" is appended as a frozen view. Every other ref gets an editable view
        // that uses the ref as both counter and personId, with a null ref becoming an empty
        // string.
        if (participantInfoData.personRef == FIRST_PARTICIPANT) {
            addFrozenUserView(binding.controls.childCount)
        } else {
            val view = getParticipantUnfilledView(
                getParticipantType(participantInfoData.personType),
                participantInfoData.personRef.orEmpty(),
                participantInfoData.personRef.orEmpty()
            )

            // The birth date must match DEFAULT_DATE_FORMATTER, because DateTime.parse throws on
            // text it cannot parse.
            participantInfoData.birthDate?.let { birthDate ->
                view?.setInfantDateOfBirth(DateTime.parse(birthDate, Constants.DEFAULT_DATE_FORMATTER))
            }

            binding.controls.addView(view)
        }
    }


    /**
     * A header is added before every participant. Without a room or number it is still added but
     * set to GONE. The board text follows a space, so it is empty when boardName is null.
     */
    private fun addRoomHeader(room: Occupancy?, roomNumber: Int?): FrameLayout {
        val roomHeaderBinding = FrameTextBinding.inflate(LayoutInflater.from(context))

        if (room != null && roomNumber != null) {
            val board = room.boardName?.let { context.getString(AppResources.string.participant_room_board, it) } ?: ""

            roomHeaderBinding.messageView.text = context.getString(AppResources.string.participant_room_header, roomNumber, room.roomName, room.roomCode) + " " + board
            roomHeaderBinding.messageView.visibility = View.VISIBLE
        } else {
            roomHeaderBinding.messageView.visibility = View.GONE
        }
        binding.controls.addView(roomHeaderBinding.root)

        return roomHeaderBinding.root
    }

    private fun getParticipantFrozenView(counter: String): ParticipantFrozenView {
        return ParticipantFrozenView(context, fragmentManager, extraDataProvider, extraDataMapper, counter)
    }

    private fun getParticipantType(personType: String?): ParticipantUnfilledView.ParticipantType {
        // Only the exact string "ADULT" gives ADULT; null or any other value gives NOT_ADULT.
        return if (personType == "ADULT") ParticipantUnfilledView.ParticipantType.ADULT else ParticipantUnfilledView.ParticipantType.NOT_ADULT
    }

    private fun getParticipantUnfilledView(
        participantType: ParticipantUnfilledView.ParticipantType, counter: String, personId: String
    ): ParticipantUnfilledView {
        return ParticipantUnfilledView(
            context,
            fragmentManager = fragmentManager,
            participantType = participantType,
            extraDataProvider = extraDataProvider,
            extraDataMapper = extraDataMapper,
            counter = counter,
            personId = personId,
            sexes = checkoutViewData.sexes
        )
    }


    private fun initViews() {
        val participantsInfo = checkoutViewData.priceInfoData?.participants
        val occupancies = checkoutViewData.priceInfoData?.occupancies

        // Numbers the people in occupancy order. For example, rooms [1,2] and [3] give {1:0, 2:1,
        // 3:2}. A participant whose ref is absent gets a null key, and sortedBy places null keys
        // first.
        val sortOrderMap: Map<String?, Int> = occupancies
            ?.flatMap { it.personRefs.orEmpty() }
            ?.withIndex()
            ?.associate { it.value to it.index } ?: emptyMap()

        // Keyed only by each room's first person ref, so only that person finds a room. The others
        // get null and a hidden header.
        val occupancyMap: Map<String?, Occupancy?>? =
            occupancies?.associateBy { it.personRefs?.first() }

        participantsInfo?.sortedBy { sortOrderMap[it.personRef] }?.forEach { view ->
            val room = occupancyMap?.get(view.personRef)
            // This is the room's 1-based position in the map values. With a null room, indexOf
            // returns -1, which becomes 0, but the header is hidden anyway.
            val roomNumber = occupancyMap?.values?.indexOf(room)?.plus(1)
            addRoomHeader(occupancyMap?.get(view.personRef), roomNumber)
            addParticipantView(view)
        }

        // EventBus rejects registering an already registered subscriber, so the check keeps
        // repeated initialisation from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.nextButton.setOnClickListener { validateAndGoNext(it) }
    }

    private fun updateModel(showMessage: Boolean) {
        val container = binding.controls
        val participantsDetails = mutableListOf<ParticipantDetailModel>()

        // Only ParticipantFormView children contribute, in container order; headers are skipped
        // and null details are dropped.
        container.children.forEach { v ->
            if (v is ParticipantFormView) {
                val detail = v.getParticipantDetail(showMessage)
                detail?.let { participantsDetails.add(it) }
            }
        }

        // The list itself is posted as the event object, so subscribers receive it by its type.
        EventBus.getDefault().post(participantsDetails)
    }

    @Subscribe
    fun onParticipantCheckboxCheckChanged(ev: ToggleEvent) {
        if (ev.enabled) {
            // When enabled, the first editable participant view is replaced by a frozen view at
            // the same index.
            val index = binding.controls.children.indexOfFirst { it is ParticipantUnfilledView }
            binding.controls.removeViewAt(index)
            addFrozenUserView(index)
        } else {
            val index = binding.controls.children.indexOfFirst { it is ParticipantFrozenView }
            binding.controls.removeViewAt(index)
            // When disabled, the frozen view is swapped back for an editable ADULT view with ref
            // "1" and the same tag.
            val view = getParticipantUnfilledView(ParticipantUnfilledView.ParticipantType.ADULT, FIRST_PARTICIPANT, FIRST_PARTICIPANT)
            view.tag = FIRST_PARTICIPANT_VIEW_TAG
            binding.controls.addView(view, index)
        }
    }

    override fun setFormCounter(count: Int) {
        formCounter = count
    }

    fun unregisterFromEventBus() {
        EventBus.getDefault().unregister(this)
        // Only the first frozen child is unregistered along with this view.
        binding.controls.children.filterIsInstance<ParticipantFrozenView>().firstOrNull()?.unregisterFromEventBus()
    }

    fun updateExtraDataForm() {
        // Only children implementing EventBusRegistrar are refreshed; all others are left
        // untouched.
        for (i in 0 until binding.controls.childCount) {
            val view = binding.controls.getChildAt(i)
            if (view is EventBusRegistrar) {
                view.updateExtraDataForm()
            }
        }
    }

    fun validate(showMessage: Boolean): Boolean {
        // A silent check refreshes and posts the model first. When messages are shown, only
        // validation runs.
        if (!showMessage) updateModel(false)
        return isAllValid(showMessage)
    }

    override fun validateAndGoNext(nextButton: View) {
        KeyboardUtils.hideKeyboard(nextButton)
        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        val activity = context as AppCompatActivity
        activity.currentFocus?.clearFocus()
        // The model is posted only after a full validation that shows messages, and it goes out
        // before the update event and the CodeEvent.
        if (isAllValid(true)) {
            updateModel(true)
            UiUtils.postUpdateEvent()
            EventBus.getDefault().post(CodeEvent(formCounter))
        } else {
            onViewNotValidListener?.onViewClicked(UiUtils.findUnfilledView(binding.controls))
        }
    }

    // Validates every field (no short-circuit) so that all messages are shown
    fun isAllValid(showMessage: Boolean): Boolean {
        var allValid = true
        binding.controls.children.forEach { view ->
            if (view is FormFieldView && !view.validate(showMessage)) {
                allValid = false
            }
        }
        return allValid
    }

    companion object {
        const val FIRST_PARTICIPANT_VIEW_TAG = "firstParticipantView"
        /**
         * The person ref that marks the first participant. It also serves as counter and personId
         * when that participant is editable.
         */
        const val FIRST_PARTICIPANT = "1"
    }

}
