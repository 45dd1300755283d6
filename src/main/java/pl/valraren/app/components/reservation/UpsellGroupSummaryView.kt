/*
 * One horizontal row for an upsell: a title from the model's label, a status icon looked up in a
 * map the caller supplies, and an optional add button. setModel turns the model's status into an
 * icon key and a button-visibility flag, then setUpRow applies them. The icon falls back to the
 * NOT_ADDED entry, and the add button reports the current model back to the caller's listener.
 */
package pl.valraren.app.components.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.setMarginVertical
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.databinding.ViewUpsellGroupSummaryBinding
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.library.design.R

class UpsellGroupSummaryView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding =
			ViewUpsellGroupSummaryBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Runs after binding is initialised, because property initialisers and init blocks execute in
	 * declaration order.
	 */
	init {
		init()
	}

	private fun init() {
		orientation = HORIZONTAL
		gravity = Gravity.CENTER_VERTICAL
		// MarginLayoutParams is used so that the vertical margins set next have a place to be
		// stored.
		layoutParams = ViewGroup.MarginLayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
		)
		setMarginVertical(
				dimen(R.dimen.default_small_padding)
		)
	}

	private fun setUpRow(
			drawables: Map<UpsellStatus.Status, Int>,
			status: UpsellStatus.Status,
			defaultStatus: UpsellStatus.Status?,
			shouldShowAddButton: Boolean
	) {
		// For example, with drawables = {NOT_ADDED→a} and status PENDING there is no PENDING
		// entry, so a is used. If neither key is present, icon is null.
		val icon: Int? = drawables[status]
				?: if (defaultStatus != null) drawables[defaultStatus] else null
		// A null icon leaves the previously set image in place, which matters when the row is
		// reused.
		icon?.also {
			binding.statusIcon.setImageDrawable(
					ContextCompat.getDrawable(context, it)
			)
		}
		binding.buttonAdd.setVisible(shouldShowAddButton)
	}

	fun setModel(
			model: UpsellStatus,
			drawables: Map<UpsellStatus.Status, Int>,
			onStatusAddClickListener: OnUpsellStatusAddClickListener
	) {
		binding.title.setText(model.label)
		when (model.status) {
			// An added upsell shows its own icon and hides the add button.
			UpsellStatus.Status.ADDED -> {
				setUpRow(
						drawables,
						UpsellStatus.Status.ADDED,
						UpsellStatus.Status.NOT_ADDED,
						false
				)
			}
			UpsellStatus.Status.PENDING -> {
				setUpRow(
						drawables,
						UpsellStatus.Status.PENDING,
						UpsellStatus.Status.NOT_ADDED,
						true
				)
			}
			// Uses the ADDED icon but keeps the add button visible.
			UpsellStatus.Status.ADDED_AND_AVAILABLE -> {
				setUpRow(
						drawables,
						UpsellStatus.Status.ADDED,
						UpsellStatus.Status.NOT_ADDED,
						true
				)
			}
			else -> {
				// Any other status uses its own icon when present and always shows the add button.
				setUpRow(
						drawables,
						model.status,
						UpsellStatus.Status.NOT_ADDED,
						true
				)
			}
		}
		// Each setModel call replaces the listener, so a click reports the most recently set
		// model.
		binding.buttonAdd.setOnClickListener {
			onStatusAddClickListener.onClick(model)
		}
	}
}
