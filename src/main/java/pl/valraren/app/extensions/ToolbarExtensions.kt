package pl.valraren.app.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes the toolbar the action bar of this activity, with a back arrow that closes the screen.
 */
fun AppCompatActivity.setToolbarBackArrow(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
}
