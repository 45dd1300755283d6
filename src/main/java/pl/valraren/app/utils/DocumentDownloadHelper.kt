/*
 * Downloads a PDF and then opens it, after first queuing storage-permission steps when they are
 * needed. showDocumentsDialogs fills a CommandInvoker in order: an optional rationale dialog, a
 * permission request, and then the download task, and then runs it. The activity must pass its
 * permission result to downloadAndOpenDocumentIfPermitted, which marks the download task ready or
 * not and closes the permission step. Download events go through an internal callback that opens
 * the file and then forwards to the caller's listener.
 */
package pl.valraren.app.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import app.callbacks.DocDownloadCallback
import app.commands.CommandInvoker
import app.commands.PermissionCallback
import app.permission.DocDownloadTask
import app.permission.StorageDialogTask
import app.permission.StoragePermissionCommand
import com.syveza.tui.network.DocumentDownloadCallback
import com.syveza.tui.utils.FileShareUtils
import okhttp3.ResponseBody
import pl.valraren.app.core.utils.isSdkCodeTiramisu
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import retrofit2.Call
import java.lang.ref.WeakReference

class DocumentDownloadHelper
constructor(
    context: AppCompatActivity,
    private val preferences: Preferences,
    private val listener: DocumentsDownloadListener,
    private val myTuiSecuredApi: MyTuiSecuredApi
) {

    // Held weakly so the helper does not keep a destroyed activity alive; every use checks for
    // null and silently skips work if it is gone.
    private val contextRef: WeakReference<AppCompatActivity> = WeakReference( context )

    private val invoker : CommandInvoker = CommandInvoker()

    private var reqWriteExternalCmd: StoragePermissionCommand? = null
    private var downloadDocumentsCommand: DocDownloadTask? = null

    // Bridges task callbacks to the public listener, adding the opening of the file on success and
    // a message resource on failure.
    private val documentsDownloadListener = object : DocDownloadCallback {
        override fun onDocDownloadStart() {
            listener.onDocDownloadStart()
        }

        override fun onDocDownloadFinished(path : Uri) {
            openDocument(path)
            listener.onDocDownloadFinished()
        }

        override fun onDocDownloadFailed(requestStatus : DocumentDownloadCallback.DownloadError) =
            listener.onDocDownloadFailed( requestStatus, DocumentDownloadCallback.DownloadError.getMessageRes( requestStatus ) )
    }

    // "docs/a.pdf" gives "a.pdf"; a path without "/" falls back to "dokument.pdf", and a trailing
    // "/" gives "".
    private fun createDocumentName(filePath:String): String {
        return filePath.substringAfterLast("/","dokument.pdf")
    }

    /**
     * Open document with given path.
     *
     * @param docFileUri uri for document to open.
     */
    private fun openDocument(docFileUri : Uri){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(docFileUri.toString()), "application/pdf")
        // Lets the viewer app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        contextRef.get()?.let {
            startActivityIfPossible(it, intent)
        }
    }

    // Adds commands only on SDK levels below Tiramisu where write permission is not yet granted.
    // The dialog goes first when a rationale is due or the preference says no earlier request was
    // made.
    private fun setUpDialogsCommands() {
        contextRef.get()?.run {

            if(!isSdkCodeTiramisu() && PermissionChecker.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PermissionChecker.PERMISSION_GRANTED
            ) {
                val permCb = PermissionCallback(invoker)

                (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) ||
                        !preferences.getBoolean( "HAWK_WRITE_EXTERNAL_ASKED", false ) ).let { showDialog ->
                    if(showDialog){
                        StorageDialogTask( this, permCb ).let { invoker.addCommand( it ) }
                    }
                }

                StoragePermissionCommand( this, permCb ).let {
                    reqWriteExternalCmd = it
                    invoker.addCommand( it )
                }
            }
        }
    }

    // Only request code 1411 is handled; empty grantResults count as not granted.
    fun downloadAndOpenDocumentIfPermitted(requestCode: Int, grantResults: IntArray){
        when(requestCode) {

            1411 ->{
                // Recorded on every result so that later calls show the dialog only when the
                // system asks for a rationale.
                preferences.setBoolean( "HAWK_WRITE_EXTERNAL_ASKED", true )

                (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED).let {
                    // The ready flag is set before the permission command is marked finished, so
                    // the download task already knows the outcome.
                    downloadDocumentsCommand?.setReady(it)
                }

                reqWriteExternalCmd?.notifyFinished()

                // A denial is reported through the internal callback, so the caller also gets the
                // error message resource.
                if( grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED )
                    documentsDownloadListener.onDocDownloadFailed(DocumentDownloadCallback.DownloadError.NO_EXTERNAL_STORAGE)
            }
        }
    }

    // Order matters: permission commands are queued before the download task so that they run
    // first when execute is called.
    fun showDocumentsDialogs(filePath:String){
        contextRef.get()?.let { context ->
            setUpDialogsCommands()

            val docByAbsoluteUrl: Call<ResponseBody> = myTuiSecuredApi.getDocByAbsoluteUrl(filePath)
            DocDownloadTask( DocumentDownloadCallback(context, createDocumentName(filePath), documentsDownloadListener),
                docByAbsoluteUrl, FileShareUtils.canAccessStorage(context), documentsDownloadListener)
                .also {
                    downloadDocumentsCommand = it
                    invoker.addCommand(it)
                }
            invoker.execute()
        }
    }

    // Implemented by the screen; failures come with both the error value and a string resource for
    // it.
    interface DocumentsDownloadListener {
        fun onDocDownloadStart()
        fun onDocDownloadFinished( )
        fun onDocDownloadFailed( error : DocumentDownloadCallback.DownloadError, @StringRes errorMsgResId : Int )
    }
}
