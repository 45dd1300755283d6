/*
 * Requests write access to external storage through the held activity, then drops that activity so
 * the command serves one request only.
 */
package app.permission

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.commands.Command
import app.commands.OnCommandFinishedListener
import pl.valraren.app.core.Constants

class StoragePermissionCommand(private var activity: AppCompatActivity?, onCommandFinishedListener: OnCommandFinishedListener) : Command(onCommandFinishedListener) {
    /**
     * The activity must be non-null here.
     */
    override fun execute() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The request code REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION must match the code checked where
        // the permission result arrives.
        ActivityCompat.requestPermissions(activity!!, permissions, Constants.REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION)
        // After this, a second execute call throws at the non-null assertion.
        activity = null
    }
}
