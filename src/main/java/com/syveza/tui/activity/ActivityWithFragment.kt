/*
 * Hosts one fragment in R.id.fragment_container under a toolbar whose arrow goes to the back-press
 * dispatcher. newIntent and createIntent store the fragment's class name and argument bundle as
 * extras; on a first start, onCreate reads them back, builds the class through the fragment
 * manager's factory and commits it. The action bar's own title is hidden, so setToolbarTitle
 * writes to the toolbar_title view instead, and replaceFragment swaps the shown fragment later.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.syveza.tui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one fragment, named by its class in the start intent, under a toolbar with a back arrow.
 */
@AndroidEntryPoint
open class ActivityWithFragment : Hilt_ActivityWithFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Without a fragment name extra nothing is added and the container stays empty.
            intent.getStringExtra(KEY_FRAGMENT_NAME)?.let { fragmentName ->
                val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
                // A missing argument bundle leaves the fragment with null arguments.
                fragment.arguments = intent.getBundleExtra(KEY_FRAGMENT_ARGUMENTS)
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
            }
        }
    }

    fun setToolbarTitle(title: String?) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    fun setToolbarTitle(@StringRes titleResId: Int) = setToolbarTitle(getString(titleResId))

    /**
     * With addToBackStack, back returns to the fragment that was replaced; the tag, which may be
     * null, names both the fragment and its back stack entry.
     */
    fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        private const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
        private const val KEY_FRAGMENT_ARGUMENTS = "KEY_FRAGMENT_ARGUMENTS"

        /**
         * [fragmentName] is the class name of the fragment to show, [arguments] become its
         * arguments.
         */
        @JvmStatic
        fun newIntent(context: Context?, fragmentName: String, arguments: Bundle?): Intent =
            Intent(context, ActivityWithFragment::class.java)
                .putExtra(KEY_FRAGMENT_NAME, fragmentName)
                .putExtra(KEY_FRAGMENT_ARGUMENTS, arguments)

        /**
         * Returns the same intent as newIntent, so callers may use either name.
         */
        @JvmStatic
        fun createIntent(context: Context?, fragmentName: String, arguments: Bundle?): Intent =
            newIntent(context, fragmentName, arguments)
    }
}
