/*
 * Hosts a fragment named in the start intent under a toolbar, on top of SessionTimerActivity's
 * timers. IntentFactory writes the fragment's class name and arguments. On a first start only,
 * onCreate instantiates that class through the fragment factory and puts it in the container.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.syveza.tui.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one fragment, named by its class in the start intent, during a booking session.
 */
@AndroidEntryPoint
class SessionTimeFragmentActivity : Hilt_SessionTimeFragmentActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_session_time_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // After recreation, the fragment manager restores the earlier fragment itself, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            // Without a name, nothing is added and the container stays empty.
            intent.getStringExtra(KEY_FRAGMENT_NAME)?.let { fragmentName ->
                val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
                fragment.arguments = intent.getBundleExtra(KEY_FRAGMENT_ARGUMENTS)
                supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
            }
        }
    }

    /**
     * The toolbar's own title is hidden, so hosted fragments show theirs here.
     */
    fun setScreenTitle(@StringRes titleResId: Int) {
        binding.titleText.setText(titleResId)
    }

    /** Builds the intents that open a fragment in this activity. */
    class IntentFactory {
        fun createIntent(context: Context, fragmentName: String, arguments: Bundle?): Intent =
            Intent(context, SessionTimeFragmentActivity::class.java)
                .putExtra(KEY_FRAGMENT_NAME, fragmentName)
                .putExtra(KEY_FRAGMENT_ARGUMENTS, arguments)
    }

    companion object {
        private const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
        private const val KEY_FRAGMENT_ARGUMENTS = "KEY_FRAGMENT_ARGUMENTS"

        /**
         * JvmField exposes the factory to Java callers as a static field.
         */
        @JvmField
        val intentFactory = IntentFactory()
    }
}
