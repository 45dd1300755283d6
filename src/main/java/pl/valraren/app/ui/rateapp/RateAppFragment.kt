/*
 * Runs the rate-the-app screen, where a star rating, an opinion text and an email are collected.
 * Every edit and rating change is pushed into a RateAppViewModel, and a high enough rating can
 * open a store review. The send button checks the form and then asks the view model to send. The
 * screen watches the view model's send result to show progress and messages, and finishes the host
 * activity on success. The view model must be obtained in onViewCreated before setupViews, because
 * the listeners call it.
 */
package pl.valraren.app.ui.rateapp

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.FragmentRateAppBinding
import com.syveza.tui.extensions.gone
import com.syveza.tui.extensions.visible
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import com.syveza.tui.utils.RateAppLogicHelper
import com.syveza.tui.utils.ServicesUtils
import com.syveza.tui.validation.Validators
import core.data.local.storage.Preferences
import javax.inject.Inject
import kotlin.math.ceil
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.utils.IAfterTextChangedWatcher as SimpleTextWatcher

class RateAppFragment: BaseFragment<FragmentRateAppBinding>() {

	/**
	 * Read to prefill the email field, and passed to the store-review helper.
	 */
	@Inject
	lateinit var preferences: Preferences

	@Inject
	lateinit var servicesUtils: ServicesUtils

	/**
	 * Assigned in onViewCreated before any listener is attached.
	 */
	private lateinit var viewModel: RateAppViewModel

	// The views of R.layout.fragment_rate_app, looked up by id (they were kotlin-android-extensions synthetics).
	private val opinionEdt get() = requireView().findViewById<ValidatedEditTextLayout>(R.id.opinionEdt)
	private val emailEdt get() = requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt)
	private val formView get() = requireView().findViewById<ValidatedEditTextLayout>(R.id.formView)
	private val ratingBar get() = requireView().findViewById<RatingBar>(R.id.ratingBar)
	private val sendBtn get() = requireView().findViewById<View>(R.id.sendBtn)
	private val closeBtn get() = requireView().findViewById<View>(R.id.closeBtn)
	private val progressView get() = requireView().findViewById<View>(R.id.progressView)

	override fun layoutId(): Int {
		return R.layout.fragment_rate_app
	}

	private fun setupViews() {
		// Gets an empty validator list; whether an opinion or rating was given is checked instead
		// by validateInput.
		opinionEdt.setup(
			emptyList(),
			R.string.filed_title_your_opinion,
			R.string.field_hint_your_opinion,
			emailEdt)

		// Turning off horizontal scrolling makes the text wrap, so the multi-line input type can
		// grow up to 20 lines.
		opinionEdt.editText.setHorizontallyScrolling(false)
		opinionEdt.editText.inputType =
			InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
				InputType.TYPE_TEXT_FLAG_MULTI_LINE
		opinionEdt.editText.maxLines = 20
		opinionEdt.editText.addTextChangedListener(object: SimpleTextWatcher {
			override fun afterTextChanged(editable: Editable?) {
				viewModel.setOpinion(editable.toString())
			}
		})

		emailEdt.setup(
			Validators.emailValidators(context),
			R.string.field_title_email,
			R.string.field_hint_email,
			null)

		emailEdt.editText.addTextChangedListener(object: SimpleTextWatcher {
			override fun afterTextChanged(editable: Editable?) {
				viewModel.setEmail(editable.toString())
			}
		})

		ratingBar.setOnRatingBarChangeListener { _, _, _ -> submitRating() }

		sendBtn.setOnClickListener { submitOpinion() }

		closeBtn.setOnClickListener { closeScreen() }

		// The stored user value prefills the email field, after the email watcher is attached.
		if (preferences.contains("HAWK_CURRENT_USER")) {
			emailEdt.setText(preferences.get("HAWK_CURRENT_USER"))
		}
	}

	private fun submitRating() {
		val rating = ratingBar.rating
		// ceil rounds half stars up, so 3.5 becomes 4, while 0.0 stays 0.
		viewModel.setRating(ceil(rating.toDouble()).toInt())
		if (viewModel.shouldRateInStore()) {
			// The callback marks the host activity's result as RESULT_OK.
			RateAppLogicHelper.openStoreReview(requireContext(), preferences, servicesUtils.availableServices()) {
				activity?.setResult(Activity.RESULT_OK)
			}
		}
	}

	private fun submitOpinion() {
		// The opinion is sent only when the form validates and either an opinion or a rating is
		// present. A valid form with neither shows the prompt. An invalid form that has input
		// shows nothing here.
		if (formView.validate(true) && validateInput()) {
			viewModel.sendOpinion(requireContext())
		}
		else if (!validateInput()) {
			showMessage(R.string.please_enter_opinion_or_rating)
		}
	}

	private fun closeScreen() {
		activity?.finish()
	}

	// Either an opinion text or a rating has to be given
	private fun validateInput(): Boolean {
		// Whitespace-only text does not count as an opinion.
		return viewModel.opinion().isNotBlank() || viewModel.rating() != null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Scoped to the host activity when it is a FragmentActivity, otherwise to this fragment.
		viewModel = ViewModelProvider(
			(activity as? FragmentActivity) ?: this,
			viewModelFactory
		).get(RateAppViewModel::class.java)

		setupViews()
		observeResource(viewModel.sendResult()) {
			when (it) {
				is Success -> {
					progressView.gone()
					showMessage(R.string.thanks_for_opinion)
					activity?.finish()
				}
				is Loading -> progressView.visible()
				is ErrorLoading -> {
					// On error the screen stays open so the user can send again.
					progressView.gone()
					showMessage(R.string.error_occurred_try_later)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		(activity as? ActivityWithFragment)?.apply {
			setToolbarTitle(R.string.rate_app)
			supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_vector)
		}
	}

}
