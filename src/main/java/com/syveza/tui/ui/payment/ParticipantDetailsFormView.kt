/*
 * Shows one participant slot in the payment form: the selected person's name and birth date, plus
 * an extra-data form built from ExtraDataProvider. A participant is chosen through EventBus: a
 * ParticipantEvent stores its model in currentDetail. getParticipantDetail later merges those
 * stored identity fields with whatever the extra-data form holds at that moment. Validation goes
 * through an ExtraDataValidator built around this view, while showValid and clearValidationError
 * switch the footer icon on and off. The view subscribes itself to the default EventBus while it
 * is being constructed and stays subscribed until unregisterFromEventBus is called.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowFormBinding
import com.syveza.tui.events.ParticipantEvent
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.payments.validator.ExtraDataValidator
import com.syveza.tui.payments.validator.Validator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.core.Constants
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel

class ParticipantDetailsFormView(
        context: Context,
        private val fragmentManager: FragmentManager,
        private val extraDataProvider: ExtraDataProvider,
        private val extraDataMapper: ExtraDataMapper,
        private val counter: String,
) : LinearLayout(context), FormFieldView, ParticipantFormView, EventBusRegistrar, ParticipantListView.EventBusLifecycle {
    /**
     * Inflating with attachToParent true makes the layout's views children of this LinearLayout.
     * This property must stay above the init block, because Kotlin runs initializers in
     * declaration order and init reads binding.
     */
    private val binding: ArrowFormBinding = ArrowFormBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )
    private var currentDetail: ParticipantDetailModel? = null
    /**
     * Identity fields come from the last model that was set, and all of them are null when no
     * participant was chosen. Extra data is read from the form on every call, so it reflects the
     * user's current input.
     */
    override fun getParticipantDetail(refresh: Boolean): ParticipantDetailModel {
        return ParticipantDetailModel(
                currentDetail?.personId,
                currentDetail?.genderName,
                currentDetail?.name,
                currentDetail?.surname,
                currentDetail?.birthDate,
                binding.participantExtraDataForm.fetchData()
        )
    }

    override fun showValidationError(errorMessage: String) {
    }

    override fun clearValidationError() {
        // Clearing every compound drawable also removes the valid icon that showValid puts on the
        // footer.
        binding.footerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun isExtraDataFormValid(): Boolean = binding
            .participantExtraDataForm.isValid

    override fun getFormViewItemValidator(): Validator {
        // A new validator is built on each call, wrapping this view.
        return ExtraDataValidator(this@ParticipantDetailsFormView)
    }

    /**
     * Events arrive only while this view is registered, and the init block registers it during
     * construction.
     */
    @Subscribe
    fun onParticipantDetailsReceived(ev: ParticipantEvent) {
        setParticipantDetailModel(ev.participant)
    }

    override fun registerToEventBus() {
        // The isRegistered check makes repeated calls harmless, since greenrobot EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setParticipantDetailModel(item: ParticipantDetailModel?) {
        currentDetail = item
        // Null shows the not-selected text and hides the birth-date line. Otherwise, name A and
        // surname B display as A B, and the birth date is formatted with the app's default date
        // formatter.
        if (item == null) {
            binding.valueView.setText(
                    AppResources.string.participantNotSelected
            )
        } else {
            binding.valueView.text = "${item.name} ${item.surname}"
            binding.participantBirthDayTextView.text = context.getString(
                    AppResources.string.participantBirthDate,
                    item.birthDate?.toString(Constants.DEFAULT_DATE_FORMATTER)
            )
        }
        binding.participantBirthDayTextView.visibility = if (item == null) View.GONE else VISIBLE
    }

    override fun showValid() {
        // The valid icon goes in the end slot of the footer's compound drawables, and the title is
        // enabled again.
        binding.footerView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ResourcesCompat.getDrawable(
                resources, AppResources.drawable.validIcon, context.theme
        ), null
        )
        binding.titleView.isEnabled = true
    }

    override fun requestExtraDataValidation() {
        binding.participantExtraDataForm.requestValidation()
    }

    override fun validate(showError: Boolean): Boolean {
        return getFormViewItemValidator().validate(showError)
    }

    private fun initViews() {
        // counter fills the participantTitle format string in the footer, while the title shows
        // counter by itself.
        binding.footerView.text = context.getString(AppResources.string.participantTitle, counter)
        binding.titleView.text = counter
        // Tapping the arrow button unchecks the activity's validated checkbox instead of changing
        // this form directly.
        binding.arrowButton.setOnClickListener { v: View? -> onClearClick(v) }
        // The title is enabled only while the activity's checkbox is checked
        binding.titleView.isEnabled = ((context as? AppCompatActivity)?.findViewById<View>(
                AppResources.id.validatedCheckBox
        ) as? ValidatedCheckBoxLayout)?.isChecked == true
    }

    private fun onClearClick(v: View?) {
        uncheckCheckBox()
    }

    private fun uncheckCheckBox() {
        ((context as? AppCompatActivity)?.findViewById<View>(
                AppResources.id.validatedCheckBox
        ) as ValidatedCheckBoxLayout).isChecked = false
    }

    override fun updateExtraDataForm() {
        val extraData = binding.participantExtraDataForm
        when {
            // When there is extra data, the form gets its header and the fragment manager, renders
            // the mapped elements and clears any earlier footer icon. When there is none,
            // rendering an empty list wipes out any fields shown before.
            extraDataProvider.participantsExtraData.isNotEmpty() -> {
                extraData.setTitle(extraDataProvider.extraDataFormHeader)
                extraData.setFragmentManager(fragmentManager)
                extraData.renderView(
                        extraDataMapper.toFormElement(extraDataProvider.participantsExtraData))
                clearValidationError()
            }
            else -> {
                extraData.renderView(listOf())
            }
        }
        // The form stays hidden whenever there is no participant extra data to collect.
        extraData.visibility = if (extraDataProvider.participantsExtraData.isNotEmpty())
            View.VISIBLE else View.GONE
    }

    /**
     * Subscribing last means no ParticipantEvent is handled before the extra-data form and the
     * texts are set up.
     */
    init {
        updateExtraDataForm()
        initViews()
        registerToEventBus()
    }
}
