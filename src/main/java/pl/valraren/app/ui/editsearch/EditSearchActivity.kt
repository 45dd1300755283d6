/*
 * Hosts the search-editing screen: a caller launches it with the intent from createIntent, and
 * onCreate reads the configurator type back, sets up the toolbar and places an EditSearchFragment
 * built for that type into the container. The lateinit configuratorType is shared state, so it
 * must be assigned before setupToolbar or anything else reads it. Closing the screen reports
 * RESULT_OK and plays a left-slide animation.
 */
package pl.valraren.app.ui.editsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.syveza.tui.R
import com.syveza.tui.databinding.ActivityEditSearchBinding
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.utils.PromotedSearchCacheHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.base.BaseDataBindingActivity
import pl.valraren.app.components.common.extensions.getStringValue
import pl.valraren.app.core.extensions.formatTitle

@AndroidEntryPoint
class EditSearchActivity : Hilt_EditSearchActivity() {

    /**
     * Assigned from the intent extra in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuratorType: ConfiguratorType

    @Inject
    lateinit var searchCachePromotedHelper: PromotedSearchCacheHelper

    companion object Launcher {
        fun createIntent(context: Context, configuratorType: ConfiguratorType): Intent {
            val intent = Intent(context, EditSearchActivity::class.java)
            // This key must match the one onCreate reads with getSerializableExtra.
            intent.putExtra("KEY_CONFIGURATOR_TYPE", configuratorType)
            return intent
        }
    }

    private fun setupToolbar() {
        var title = getStringValue(R.string.search_edit_title)
        if (configuratorType == ConfiguratorType.PROMOTED) {
            // For promoted searches a non-null cached header replaces the default title; a null
            // header keeps the default.
            searchCachePromotedHelper.findOtherOffersForHeader?.let { title = it }
        }

        findViewById<TextView>(R.id.toolbarText).text =
            formatTitle(title)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }


    override fun finish() {
        // Set before super.finish, which hands the result back to the caller.
        setResult(Activity.RESULT_OK)
        super.finish()
        // Called after super.finish so that the slide animation applies to this closing
        // transition.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
    }

    override fun getLayoutResId() = R.layout.activity_edit_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setupToolbar and the fragment creation, since both read
        // configuratorType.
        configuratorType = intent.getSerializableExtra("KEY_CONFIGURATOR_TYPE") as ConfiguratorType
        setupToolbar()
        val fragment = EditSearchFragment.getInstance(configuratorType)

        supportFragmentManager.beginTransaction().replace(
            R.id.configuratorFragmentContainer,
            fragment,
            "SEARCH_FRAGMENT"
        ).commit()
    }
}
