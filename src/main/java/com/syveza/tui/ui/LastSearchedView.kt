/*
 * Shows a vertical list of past search criteria with a progress indicator and hides its root
 * layout whenever the list is empty. State arrives through the data property: a Success fills the
 * adapter, Loading shows the progress, and ErrorLoading just stops the progress and keeps any
 * items already loaded. The preferences and listener properties pass their values straight to the
 * adapter built in init.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.adapter.CriteriaAdapter
import com.syveza.tui.listener.CriteriaSelectedListener
import com.syveza.tui.utils.ViewUtils
import pl.valraren.library.preferences.Preferences as AppPreferences
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.views.HistoryCriteriaViewState
import pl.valraren.library.design.progress.ProgressView

class LastSearchedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var adapter: CriteriaAdapter
    var preferences: AppPreferences? = null
        set(value) {
            adapter.setPreferences(value)
            field = value
        }
    var lastSelectedCriteriaListener: CriteriaSelectedListener? = null
        set(value) {
            adapter.setCriteriaSelectedListener(value)
            field = value
        }
    var data: Resource<List<HistoryCriteriaViewState>>? = null
        set(value) {
            // A null value is stored but changes nothing on screen.
            value?.let { res ->
                when (res) {
                    is Success -> setResources(res.data)
                    is Loading -> showLoading()
                    is ErrorLoading -> updateEmptyState()
                }
            }
            field = value
        }

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_last_searched, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mLayoutManager = LinearLayoutManager(context)

        // Item change animations are turned off for this list.
        findViewById<RecyclerView>(ViewIds.recyclerView).itemAnimator = null
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(
                SpacingItemDecoration(context, R.dimen.last_searched_item_divider))

        adapter = CriteriaAdapter(context)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        // The view starts in the loading state until data says otherwise.
        findViewById<ProgressView>(ViewIds.progressView).showProgress()
    }

    /**
     * Visibility depends on what the adapter already holds, so after an error a previously loaded
     * list stays visible while an empty one is hidden.
     */
    fun updateEmptyState() {

        findViewById<ProgressView>(ViewIds.progressView).hideProgress()

        ViewUtils.setVisible(findViewById<LinearLayout>(ViewIds.rootLayout), adapter.itemCount > 0)
    }

    fun setResources(resources: List<HistoryCriteriaViewState>) {
        adapter.setItems(resources)
        adapter.notifyDataSetChanged()
        // The root is shown only when the new list has at least one item.
        ViewUtils.setVisible(findViewById<LinearLayout>(ViewIds.rootLayout), adapter.itemCount > 0)
        findViewById<ProgressView>(ViewIds.progressView).hideProgress()
    }

    fun showLoading() {
        findViewById<ProgressView>(ViewIds.progressView).showProgress()
    }
}
