/*
 * A vertical form view that shows one AttendantUpdateView row per reservation attendant inside a
 * two-button form layout. bindAttendants builds the rows and uses the change-data resource to
 * decide whether editing is allowed, then sets the title, the add button and the update button.
 * The back button adds an empty row, up to 13 rows. Every row shares the same
 * onAnyPropertyChangeListener, which fires after each add or remove. Rows are renumbered by their
 * position after each change, and getAttendantsData reads them back in form order.
 */
package com.syveza.tui.ui.reservationdetails.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.TwoButtonFormBinding
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.model.reservationdetails.ReservationAttendant
import org.jetbrains.anko.dimen
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.ParticipantChangeDataResource

// binding names this file reads for the generated binding's fields
private val TwoButtonFormBinding.form get() = formView

class AttendantsUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding: TwoButtonFormBinding =
        TwoButtonFormBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Upper limit on the number of attendant rows that onAddClick will allow.
     */
    private val maxAttendants = MAX_ATTENDANTS

    var onAnyPropertyChangeListener: (() -> Unit) = {}
        set(value) {
            // Existing attendant views get the new listener here; views created later read it in
            // createAttendantView.
            binding.form.children
                .filterIsInstance<AttendantUpdateView>()
                .forEach { it.onAnyPropertyChangeListener = value }
            // The field is stored after the listener is pushed to existing rows, so
            // createAttendantView hands later rows this same value.
            field = value
        }

    // Called when an attendant view removes itself from the form
    private val removeFromParentListener: () -> Unit = {
        updateOrderNumbers()
        onAnyPropertyChangeListener()
    }

    init {
        orientation = LinearLayoutCompat.VERTICAL
        setPaddingBottom(getContext().dimen(AppResources.dimen.attendantsBottomPadding))
        // The back button works as the add-attendant button.
        binding.backButton.setOnClickListener(::onAddClick)
    }

    private fun onAddClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // When the form already has 13 rows, the count is not below maxAttendants, so takeIf gives
        // null and nothing is added. Otherwise a blank, enabled row is created with order number
        // 0, and updateOrderNumbers then gives it its real number, for example 3 when it becomes
        // the third row.
        binding.form.children
            .filterIsInstance<AttendantUpdateView>()
            .takeIf { it.count() < maxAttendants }
            ?.let {
                binding.form.addView(
                    createAttendantView(0, null, true, null)
                )
                updateOrderNumbers()
                onAnyPropertyChangeListener()
            }
    }

    private fun createAttendantView(
        orderNumber: Int,
        attendant: ReservationAttendant?,
        formEnabled: Boolean,
        birthDateChangeTooltipText: String?
    ): AttendantUpdateView =
        AttendantUpdateView(context).apply {
            setOrderNumber(orderNumber)
            onRemoveFromParentListener = removeFromParentListener
            // Rows added with a null attendant skip binding and stay blank. The birth date is
            // editable only when both the attendant and the form allow a change.
            attendant?.let {
                bindAttendant(
                    attendant,
                    attendant.changeBirthDatePossible() && formEnabled,
                    birthDateChangeTooltipText
                )
            }
            setFormEnabled(formEnabled)
            onAnyPropertyChangeListener = this@AttendantsUpdateView.onAnyPropertyChangeListener
        }

    private fun createLayoutParams() = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        topMargin = context.dimen(AppResources.dimen.attendantTopMargin)
    }

    /**
     * Numbers start at 1 and count only AttendantUpdateView children, so other children of the
     * form do not shift the numbering.
     */
    private fun updateOrderNumbers() =
        binding.form.children
            .filterIsInstance<AttendantUpdateView>()
            .forEachIndexed { index, view -> view.setOrderNumber(index + 1) }

    /**
     * A null resource, a null message or an empty message all fall back to the default string. The
     * ?: "" only narrows the type.
     */
    private fun resolveChangeMessage(changeDataInfoModel: ParticipantChangeDataResource?): String =
        if (changeDataInfoModel?.message.isNullOrEmpty()) {
            context.getString(AppResources.string.defaultParticipantChangeMessage)
        } else {
            changeDataInfoModel?.message ?: ""
        }

    fun getAttendantsData(): List<ReservationAttendant> =
        binding.form.children
            .filterIsInstance<AttendantUpdateView>()
            .map { it.attendantData }
            .toList()

    fun bindAttendants(
        attendants: List<ReservationAttendant>,
        changeDataInfoModel: ParticipantChangeDataResource?
    ) {
        // A null resource counts as no change available, so every row, the add button and the
        // update button are disabled.
        val formEnabled = changeDataInfoModel?.isParticipantsChangeAvailable().orFalse()
        // Rows are appended after any rows already in the form. Each row gets a top margin from
        // createLayoutParams.
        attendants
            .mapIndexed { index, attendant ->
                createAttendantView(
                    orderNumber = index + 1,
                    attendant = attendant,
                    formEnabled = formEnabled,
                    birthDateChangeTooltipText = changeDataInfoModel?.underageChangeTooltip
                )
            }
            .forEach {
                binding.form.addView(it, createLayoutParams())
            }
        binding.titleView.text = resolveChangeMessage(changeDataInfoModel)
        binding.backButton.isEnabled = formEnabled
        binding.nextButton.apply {
            // The update button always starts disabled, until the caller turns it on through
            // setUpdateButtonEnabled. It is hidden entirely when the form cannot be edited.
            isEnabled = false
            setVisible(formEnabled)
        }
    }

    fun setOnChangeDataButtonClickListener(listener: OnClickListener) =
        binding.nextButton.setOnClickListener(listener)

    fun setUpdateButtonEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }

    private companion object {

        const val MAX_ATTENDANTS = 13
    }
}
