/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry in list order, and
 * resumes only the current page.
 */
package pl.valraren.app.ui.payment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellFragment

class PaymentFragmentPagerAdapter(fm: FragmentManager,
                                  val fragments: List<Fragment>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * These page indices are valid only if the fragment list is built in this order.
     */
    companion object {
        const val VP_POSITION_OFFER = 0
        const val VP_POSITION_UPSELLS = 1
        const val VP_POSITION_DATA_FORM = 2
        const val VP_POSITION_PAYMENT_RESULT = 3
    }

    /**
     * Finds the upsell page by type rather than by index, and returns null if the list has none.
     */
    fun getUpsellFragment(): CheckoutUpsellFragment? {
        return fragments.filterIsInstance<CheckoutUpsellFragment>().firstOrNull()
    }
}
