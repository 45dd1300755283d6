/*
 * Builds a data-binding screen with two linear containers. onViewCreated sets the host's toolbar
 * title, then calls the subclass hooks that fill the top container and then the sections
 * container.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.TwoLinearLayoutsBinding
import com.syveza.tui.ui.InfoSectionView
import pl.valraren.app.base.BaseDataBindingFragment

/**
 * A screen closing the payment: a header image section on top and information sections below it.
 * The title is shown in the host's toolbar.
 */
abstract class OrderResultFragment : BaseDataBindingFragment<TwoLinearLayoutsBinding>() {

    @get:StringRes
    protected abstract val titleRes: Int

    protected abstract fun addTopImageSection()

    protected abstract fun addSections()

    override fun getLayoutId(): Int = R.layout.fragment_order_result

    protected fun topContainer(): ViewGroup = binding.firstLayout

    protected fun sectionsContainer(): ViewGroup = binding.secondLayout

    /**
     * Each call builds a new InfoSectionView, and requireContext throws if the fragment is
     * detached.
     */
    protected fun createSection(@StringRes textRes: Int): View =
        InfoSectionView(requireContext()).apply { setSectionInfo(textRes) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActivityWithFragment)?.setToolbarTitle(titleRes)
        addTopImageSection()
        addSections()
    }
}
