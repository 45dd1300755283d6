/*
 * Binds one attendant row: a label with the formatted full name, the birth date appended when
 * present, and a divider shown above every row except the first.
 */
package com.syveza.tui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R.string as StringIds
import com.syveza.tui.databinding.LabeledDividerBinding
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.model.reservationdetails.ReservationAttendant
import java.util.Locale

class ReservationAttendantViewHolder(private val binding: LabeledDividerBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReservationAttendant) {
        val resources = binding.root.resources
        // The position is read at bind time, so only the row at position 0 has its divider hidden.
        binding.divider.setVisible(bindingAdapterPosition != 0)
        // The name and surname are filled into a string resource pattern using the default locale.
        var text = String.format(Locale.getDefault(), resources.getString(StringIds.attendant_full_name_format),
                item.name, item.surname)
        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the birth date
        // out.
        if (!TextUtils.isEmpty(item.birthDate)) {
            text += String.format(Locale.getDefault(),
                    resources.getString(StringIds.attendant_birth_date_format), item.birthDate)
        }
        binding.label.text = text
    }

    companion object {

        fun create(inflater: LayoutInflater, parent: ViewGroup): ReservationAttendantViewHolder {
            // Inflated without attaching, since the RecyclerView adds the row itself.
            val binding = LabeledDividerBinding.inflate(inflater, parent, false)
            return ReservationAttendantViewHolder(binding)
        }
    }
}
