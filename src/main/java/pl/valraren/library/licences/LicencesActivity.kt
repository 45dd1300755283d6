package pl.valraren.library.licences

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

/**
 * Lists the open-source libraries of the app, each with its licence.
 */
class LicencesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.oss_licences_menu_activity_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(
            ListView(this).apply {
                adapter = ArrayAdapter(
                    this@LicencesActivity,
                    android.R.layout.simple_list_item_1,
                    resources.getStringArray(R.array.licences_libraries),
                )
            },
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
