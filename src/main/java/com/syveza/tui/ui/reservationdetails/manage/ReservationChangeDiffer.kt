/*
 * Turns edited reservation data into ReservationChangeConfirmModel groups of labelled old and new
 * values. ReservationChangeDiffer and the two public extensions read the current values from
 * OwnerUpdateFormView or AttendantsUpdateView, then pass them with the original values to the
 * private builders. The builders compare the data one field at a time through appendParamChange,
 * which records a field only when its strings differ and labels it with a localized title. Owner
 * changes always form a single group, while attendant changes form one group for each changed
 * attendant, labelled by that attendant's position.
 */
package com.syveza.tui.ui.reservationdetails.manage

import android.content.Context
import androidx.annotation.StringRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.reservationdetails.ReservationAttendant
import com.syveza.tui.model.reservationdetails.ReservationAttendantChangeModel
import com.syveza.tui.model.reservationdetails.ReservationAttendantParamChangeModel
import com.syveza.tui.model.reservationdetails.ReservationChangeConfirmModel
import com.syveza.tui.model.reservationdetails.ReservationOwnerModel
import pl.valraren.app.core.extensions.emptyString

/**
 * Compare two string values and append a ParamChangeModel if they differ.
 */
private fun appendParamChange(
    context: Context,
    @StringRes titleRes: Int,
    old: String,
    new: String,
    changes: ArrayList<ReservationAttendantParamChangeModel>
) {
    // This is plain string equality, so whitespace or case differences count as changes. For
    // example, old "Anna" and new "Anna " add one entry holding both values.
    if (new != old) {
        changes.add(
            ReservationAttendantParamChangeModel(
                label = context.getString(titleRes),
                oldValue = old,
                newValue = new
            )
        )
    }
}

/**
 * Build a [ReservationAttendantChangeModel] for a single attendant pair.
 */
private fun attendantChangeModel(
    context: Context,
    newAttendant: ReservationAttendant,
    position: Int,
    oldAttendant: ReservationAttendant
): ReservationAttendantChangeModel {
    // Name, surname and birth date are compared in that order, so their entries appear in that
    // order.
    val changes = arrayListOf<ReservationAttendantParamChangeModel>()
    with(changes) {
        appendParamChange(context, AppResources.string.formNameTitle, oldAttendant.name, newAttendant.name, this)
        appendParamChange(context, AppResources.string.formSurnameTitle, oldAttendant.surname, newAttendant.surname, this)
        appendParamChange(context, AppResources.string.formBirthDateTitle, oldAttendant.birthDate, newAttendant.birthDate, this)
    }
    // position is formatted into the label string, and attendantsChangeConfirm passes 1-based
    // numbers.
    return ReservationAttendantChangeModel(
        attendantLabel = context.getString(AppResources.string.attendantNumberTitle, position),
        paramsChanged = changes
    )
}

/**
 * Compare old attendants with new attendants and build a change confirm model.
 */
private fun attendantsChangeConfirm(
    context: Context,
    oldAttendants: List<ReservationAttendant>,
    newAttendants: List<ReservationAttendant>
): ReservationChangeConfirmModel {
    // Pad new list with empty attendants if removed
    val paddedNew = newAttendants.toMutableList().apply {
        // Removed attendants are padded with empty ones. With 3 old and 2 new, one empty attendant
        // is added, so the third pair shows each of its non-empty values changing to empty. When
        // there are more new attendants than old, the count is negative and repeat adds nothing.
        // The zip below then drops the extra new attendants.
        repeat(oldAttendants.size - newAttendants.size) {
            add(ReservationAttendant(emptyString(), emptyString(), emptyString()))
        }
    }

    // Positions are numbered before filtering, so if only the second of three attendants changed,
    // its group is still labelled 2. Pairs equal by equals are skipped. Groups whose three
    // compared fields all match are dropped, so an empty list means no attendant change.
    return oldAttendants.zip(paddedNew)
        .mapIndexed { i, pair -> Triple(pair.first, pair.second, i + 1) }
        .filter { it.first != it.second }
        .map { (old, new, idx) -> attendantChangeModel(context, new, idx, old) }
        .filter { it.paramsChanged.isNotEmpty() }
        .let { ReservationChangeConfirmModel(attendantChanges = it) }
}

/**
 * Compare old owner data with new owner data and build a change confirm model.
 */
private fun ownerChangeConfirm(
    view: OwnerUpdateFormView,
    oldOwner: ReservationOwnerModel,
    newOwner: ReservationOwnerModel
): ReservationChangeConfirmModel {
    // The view's context and title resources are used so that each change label matches its form
    // field's title.
    val context = view.context
    val changes = arrayListOf<ReservationAttendantParamChangeModel>()
    with(changes) {
        // The order of entries is email, first name, last name, address, postal code, city, phone.
        // The model's fourth value is not compared.
        appendParamChange(context, view.emailTitleRes, oldOwner.email, newOwner.email, this)
        appendParamChange(context, view.nameTitleRes, oldOwner.firstName, newOwner.firstName, this)
        appendParamChange(context, view.surnameTitleRes, oldOwner.lastName, newOwner.lastName, this)
        appendParamChange(context, view.addressTitleRes, oldOwner.address, newOwner.address, this)
        appendParamChange(context, view.postalCodeTitleRes, oldOwner.postalCode, newOwner.postalCode, this)
        appendParamChange(context, view.cityTitleRes, oldOwner.city, newOwner.city, this)
        appendParamChange(context, view.phoneTitleRes, oldOwner.phone, newOwner.phone, this)
    }

    // A single owner group is always returned, even when changes is empty. Callers must check
    // paramsChanged rather than the size of the list.
    return listOf(
        ReservationAttendantChangeModel(
            attendantLabel = context.getString(AppResources.string.ownerChangesTitle),
            paramsChanged = changes
        )
    ).let { ReservationChangeConfirmModel(attendantChanges = it) }
}

/** Extension on AttendantsUpdateView to get changes compared to original reservation attendants. */
fun AttendantsUpdateView.attendantsChanges(
    oldAttendants: List<ReservationAttendant>
): ReservationChangeConfirmModel =
    attendantsChangeConfirm(context, oldAttendants, newAttendants = getAttendantsData())

/** Extension on OwnerUpdateFormView to get changes compared to original reservation owner. */
fun OwnerUpdateFormView.ownerChanges(
    oldOwner: ReservationOwnerModel
): ReservationChangeConfirmModel =
    ownerChangeConfirm(this, oldOwner, newOwner = ownerData)

/** Compares the edited forms with the data of the reservation. */
object ReservationChangeDiffer {
    // Both functions delegate to the extensions and return the same result, giving callers an
    // object-based entry point.
    fun ownerChanges(view: OwnerUpdateFormView, oldOwner: ReservationOwnerModel) = view.ownerChanges(oldOwner)

    fun attendantsChanges(view: AttendantsUpdateView, oldAttendants: List<ReservationAttendant>) =
        view.attendantsChanges(oldAttendants)
}
