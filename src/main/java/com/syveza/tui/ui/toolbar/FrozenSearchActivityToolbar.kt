package com.syveza.tui.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar of the search result screens: the title, and below it the search it shows results
 * for ("frozen": tapping it opens the search editor), as given by a [FrozenSearchDataProvider].
 */
class FrozenSearchActivityToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private var dataProvider: FrozenSearchDataProvider? = null

    fun setTitleText(text: String?) {
        title = text
    }

    fun setFrozenSearchDataProvider(provider: FrozenSearchDataProvider) {
        dataProvider = provider
    }

    fun setDataToSearchCriteriaContainer(context: Context) {
        subtitle = dataProvider?.getSearchCriteriaText(context)
    }

    fun setOnToolbarClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
