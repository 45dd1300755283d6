package pl.valraren.app.ui.documents.data

import androidx.annotation.LayoutRes
import pl.valraren.app.base.BaseFragment

/**
 * A page of the documents form: a fragment with the layout [layoutId] shown inside the form's
 * pager.
 */
abstract class ViewPagerFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
