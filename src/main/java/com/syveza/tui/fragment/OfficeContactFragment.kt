/*
 * Displays one office's name, address, phone, e-mail and weekly opening hours, and turns taps into
 * dial, e-mail and map intents. The Office comes from the fragment arguments in onCreate.
 * onCreateView inflates the binding and, only when an office was read, wires the click listeners
 * and fills the fields. Opening hours are built as two parallel columns, day labels in one layout
 * and hour ranges in another, with Sunday placed last. Every action reads currentOfficeDetails, so
 * it must be set before any of these views are filled or clicked.
 */
package com.syveza.tui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.syveza.tui.R
import com.syveza.tui.databinding.ItemSummaryBinding
import com.syveza.tui.extensions.toDayStringRes
import com.syveza.tui.utils.MapIntents
import com.syveza.tui.utils.UiUtils.formatAddress
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.repositories.data.model.WorkingDay
import pl.valraren.library.repositories.domain.model.Office

// binding names this file reads for the generated binding's fields
private val ItemSummaryBinding.officeOpenHoursLabelTextView get() = thirdText
private val ItemSummaryBinding.officeOpenHoursContentTextView get() = fifthText

/**
 * Wyświetla informacje kontaktowe biura oraz obsługuje akcje użytkownika (telefon, e-mail, mapa).
 */

@AndroidEntryPoint
class OfficeContactFragment : BaseLayoutFragment(R.layout.fragment_office_contact) {

    /**
     * Left uninitialized when the arguments carry no Office. Every reader is reached only after
     * the isInitialized check in onCreateView.
     */
    private lateinit var currentOfficeDetails: Office
    private lateinit var binding: ItemSummaryBinding

    private fun dialOfficePhone() {
        val telUri = Uri.parse("tel:" + currentOfficeDetails.phone)
        startActivity(Intent(Intent.ACTION_DIAL, telUri))
    }

    /**
     * Wypełnia dane biura, a następnie dodaje wiersze z listy [WorkingDay] albo ukrywa sekcję godzin otwarcia.
     */
    private fun updateOpeningHours() = bindOfficeDetails().run {
        // A null or empty list hides the hours section; otherwise one row pair is added per day.
        // addWorkingDayRows returns Unit, so the elvis branch never runs after rows are added.
        currentOfficeDetails.workingDays?.takeIf(List<WorkingDay>::isNotEmpty)
            ?.let { addWorkingDayRows() } ?: hideOpeningHours()
    }

    private fun createHoursView(day: WorkingDay, root: ViewGroup): TextView {
        // Shows the range as "open - close", for example "09:00 - 17:00".
        return createTextView("${day.open} - ${day.close}", root)
    }

    private fun createDayLabelView(day: WorkingDay, root: ViewGroup): TextView {
        return createTextView(getString(day.toDayStringRes()), root)
    }

    private fun createTextView(text: String, root: ViewGroup): TextView {
        // Inflated with attachToRoot false so the caller adds it. The layout's root must be a
        // TextView or the cast throws.
        val view = LayoutInflater.from(context).inflate(R.layout.item_working_day, root, false)
        return (view as TextView).apply { this.text = text }
    }

    /**
     * Returns the first entry whose day field is 0, or null when there is none.
     */
    private fun findSundayEntry(workingDays: List<WorkingDay>): WorkingDay? {
        for (day in workingDays) {
            if (day.day == 0) {
                return day
            }
        }
        return null
    }

    // Przenosi niedzielę na koniec listy dni pracy biura
    private fun getWorkingDaysOrdered(): List<WorkingDay> {
        // Reorders the office's own list in place, so the Office object keeps the new order. With
        // days [0, 1, 2], the list becomes [1, 2, 0].
        return (currentOfficeDetails.workingDays as MutableList<WorkingDay>)
            .also { workingDays ->
                findSundayEntry(workingDays)?.let { sunday ->
                    workingDays.remove(sunday)
                    workingDays.add(sunday)
                }
            }
    }

    /**
     * Wywoływane gdy trzeba ustawić ukryć całą sekcję dot. godzin pracy, gdy w organizacji nie ma danych w obsłudze
     */
    private fun hideOpeningHours() = binding.run {
        officeOpenHoursContentTextView.isVisible = false
        officeOpenHoursLabelTextView.isVisible = false
    }

    private fun bindOfficeDetails() = binding.run {
        fourthText.text = currentOfficeDetails.name
        firstText.text = formatAddress(currentOfficeDetails)
        seventhText.text = currentOfficeDetails.phone
        secondText.text = currentOfficeDetails.email
    }

    /**
     * Wywoływane gdy trzeba wyświetlić dla każdego dnia  w organizacji godziny, w których jest czynna obsługa
     */
    private fun addWorkingDayRows() = getWorkingDaysOrdered().forEach { workingDay ->
        binding.fourthLayout.addView(createDayLabelView(workingDay, binding.fourthLayout))
        binding.thirdLayout.addView(createHoursView(workingDay, binding.thirdLayout))
    }

    private fun onPhoneNumberClick(view: View) {
        dialOfficePhone()
    }

    private fun onPhoneIconClick(view: View) {
        dialOfficePhone()
    }

    private fun onPhoneLabelClick(view: View) {
        dialOfficePhone()
    }

    private fun onEmailClick(view: View) {
        sendEmail()
    }

    private fun onEmailIconClick(view: View) {
        sendEmail()
    }

    private fun onMapClick(view: View) {
        openMap()
    }

    private fun openMap() {
        // A missing latitude or longitude is passed as an empty string.
        startActivity(
            MapIntents.buildGeoIntent(
                requireContext(),
                currentOfficeDetails.latitude.orEmpty(),
                currentOfficeDetails.longitude.orEmpty()
            )
        )
    }

    /**
     * Three views start a phone dial, two start an e-mail, and one opens the map.
     */
    private fun initView() = binding.run {
        secondLayout.setOnClickListener(::onPhoneNumberClick)
        sixthText.setOnClickListener(::onPhoneIconClick)
        seventhText.setOnClickListener(::onPhoneLabelClick)
        seventhLayout.setOnClickListener(::onEmailClick)
        secondText.setOnClickListener(::onEmailIconClick)
        fifthLayout.setOnClickListener(::onMapClick)
    }

    private fun sendEmail() {
        val emailUri = Uri.parse("mailto:" + currentOfficeDetails.email)
        // SENDTO with a mailto: URI targets e-mail apps only.
        startActivity(Intent(Intent.ACTION_SENDTO, emailUri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the Office argument only a toast is shown and currentOfficeDetails stays
        // uninitialized, so onCreateView leaves the fields unfilled.
        arguments?.getParcelable<Office>("KEY_OFFICE_DATA")?.also { currentOfficeDetails = it }
            ?: Toast.makeText(requireContext(), R.string.office_details_unavailable, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ItemSummaryBinding.inflate(inflater, container, false)
        // Without an office the fields and listeners stay unset, and the inflated layout is shown
        // as it is.
        if (::currentOfficeDetails.isInitialized) {
            initView()
            updateOpeningHours()
        }
        return binding.root
    }

    companion object {
        /**
         * A null office is stored as-is, which leads onCreate to show the unavailable toast.
         */
        fun createInstance(office: Office?) = OfficeContactFragment().apply {
            arguments = Bundle().apply { putParcelable("KEY_OFFICE_DATA", office) }
        }

        const val DEFAULT_VALUE = 0
    }
}
