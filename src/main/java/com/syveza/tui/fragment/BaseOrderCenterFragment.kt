/*
 * Provides a base for order-result screens that runs a fixed setup once the view exists: it sets
 * the host's toolbar title from the subclass's string resource, then calls the subclass to add its
 * top image section, then calls it to load content. Subclasses fill rootContainer and
 * bottomContainer. They can build an info section whose tooltip opens an order-center dialog
 * carrying an analytics category.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.R
import com.syveza.tui.activity.PaymentResultActivity
import com.syveza.tui.databinding.TwoLinearLayoutsBinding
import com.syveza.tui.events.VisibilityEvent
import com.syveza.tui.modals.OrderCenterDialogFragment
import com.syveza.tui.ui.InfoSectionView
import org.greenrobot.eventbus.EventBus
import pl.valraren.app.base.BaseDataBindingFragment

// binding names this file reads for the generated binding's fields
private val TwoLinearLayoutsBinding.rootLinearLayout get() = firstLayout
private val TwoLinearLayoutsBinding.bottomContainerLinearLayout get() = secondLayout

@StabilityInferred(parameters = 1)
abstract class BaseOrderCenterFragment : BaseDataBindingFragment<TwoLinearLayoutsBinding>() {
    protected abstract fun addTopImageSection()
    @StringRes
    protected abstract fun getTitleResId(): Int
    protected abstract fun loadContent()

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_result
    }

    val bottomContainer: LinearLayout
        get() = binding.bottomContainerLinearLayout

    val rootContainer: LinearLayout
        get() = binding.rootLinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps always run in this order, so any views that addTopImageSection adds are in
        // place before loadContent adds its own.
        setActionBarTitle(requireContext().getString(getTitleResId()))
        addTopImageSection()
        loadContent()
    }

    /**
     * The title is skipped while the fragment has no activity. Otherwise the host must be a
     * PaymentResultActivity, because the cast throws for any other activity.
     */
    private fun setActionBarTitle(title: String) {
        if (activity != null) {
            (activity as PaymentResultActivity).setToolbarTitle(title)
        }
    }

    /**
     * The section has a fixed title, icon and info text. Its arrow row click goes to onEmptyClick,
     * and its tooltip click opens the order-center dialog with analyticsCategory, which is a
     * string resource id.
     */
    protected fun createInfoSection(@StringRes analyticsCategory: Int): InfoSectionView {
        val infoSectionView = InfoSectionView(context)
        infoSectionView.setSectionTitle(R.string.info, R.drawable.baseline_check_24)
        infoSectionView.setSectionInfo(R.string.order_center_info)
        infoSectionView.setArrowInfo(R.string.order_center_no_orders) { view: View -> onEmptyClick(view) }
        infoSectionView.setTooltipClickListener { view: View -> onInfoClick(analyticsCategory, view) }
        return infoSectionView
    }

    /**
     * A HIDE VisibilityEvent is posted on the default EventBus each time the fragment becomes
     * visible to the user; becoming invisible posts nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!isVisibleToUser) {
            return
        }

        EventBus.getDefault().post(VisibilityEvent(VisibilityEvent.Visibility.HIDE))
    }

    private fun onInfoClick(@StringRes analyticsCategory: Int, view: View) {
        // The dialog is shown through childFragmentManager under TAG, so this fragment owns it.
        val dialog = OrderCenterDialogFragment.newInstanceWithTitle(getString(R.string.open_hours_title), analyticsCategory)
        dialog.show(childFragmentManager, TAG)
    }

    private fun onEmptyClick(view: View) {
        // no-op
    }

    companion object {
        private const val TAG = "OrderCenterFragment"
    }
}
