package app.permission

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.commands.Command
import app.commands.OnCommandFinishedListener

class StoragePermissionCommand(private var activity: AppCompatActivity?, onCommandFinishedListener: OnCommandFinishedListener) : Command(onCommandFinishedListener) {
    override fun execute() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The request code 1411 must match the code checked where the permission result arrives.
        ActivityCompat.requestPermissions(activity!!, permissions, 1411)
        // Releasing the activity after the request avoids holding it past this command; a second
        // execute() would then throw on activity!!.
        activity = null
    }
}
