/*
 * A vertical LinearLayoutCompat that inflates the navigation-bar layout into itself and, through
 * bind, copies a ComplaintConfiguration's texts onto it and wires its two buttons to click
 * handlers supplied by the caller.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.NavigationBarBinding
import pl.valraren.library.repositories.domain.model.complaint.ComplaintConfiguration

class ReservationComplaintDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = NavigationBarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = generateDefaultLayoutParams()
    }

    /**
     * The title goes to subtitleView and the description to titleView. backButton gets formLabel
     * and formAction, and nextButton gets historyLabel and historyAction. Calling bind again
     * replaces both labels and both listeners.
     */
    fun bind(
        model: ComplaintConfiguration,
        formAction: View.OnClickListener,
        historyAction: View.OnClickListener
    ) {
        binding.subtitleView.text = model.title
        binding.titleView.text = model.description

        binding.backButton.apply {
            setText(model.formLabel)
            setOnClickListener(formAction)
        }

        binding.nextButton.apply {
            setText(model.historyLabel)
            setOnClickListener(historyAction)
        }
    }
}
