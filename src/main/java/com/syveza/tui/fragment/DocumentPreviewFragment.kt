/*
 * Shows a document's title and description with two actions: opening its URL in a browser, or
 * downloading it and opening the saved PDF in a viewer. A download queues commands on one
 * CommandInvoker in a set order: an optional explanation dialog, a storage permission request, and
 * then the download task itself. The queue is executed only after all of them are added. The
 * permission result comes back through onRequestPermissionsResult, which marks the pending
 * download ready or not. The download task reports progress through the DocDownloadCallback
 * methods, which drive the progress view.
 */
package com.syveza.tui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.callbacks.DocDownloadCallback
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.ArrowProgressBinding
import com.syveza.tui.network.DocumentDownloadCallback
import com.syveza.tui.utils.FileShareUtils.canAccessStorage
import com.syveza.tui.utils.openLink
import app.commands.CommandInvoker
import app.commands.PermissionCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.modes.NoticeLevel
import okhttp3.ResponseBody
import pl.valraren.app.base.BaseActivity
import pl.valraren.app.core.Constants
import pl.valraren.app.core.utils.isSdkCodeTiramisu
import pl.valraren.app.utils.startActivityIfPossible
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import retrofit2.Call
import app.permission.DocDownloadTask
import app.permission.PermissionRequestTask
import app.permission.StorageDialogTask

// binding names this file reads for the generated binding's fields
private val ArrowProgressBinding.downloadButton get() = actionButton

/**
 * Fragment zawierający podgląd dokumentu PDF. Pobrany plik otwierany jest intencją do przeglądarki.
 */
@AndroidEntryPoint
class DocumentPreviewFragment : DocumentPreviewFragmentBase<ArrowProgressBinding>(), DocDownloadCallback {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi

    /**
     * Set from the arguments in onViewCreated, so startDownload and openInBrowser must not run
     * before the view exists, or reading this lateinit field throws.
     */
    private lateinit var url: String

    /**
     * Keep the most recent queued tasks so onRequestPermissionsResult can resume them once the
     * system dialog answers.
     */
    private var permissionRequest: PermissionRequestTask? = null
    private var downloadRequest: DocDownloadTask? = null
    private val requestQueue: CommandInvoker = CommandInvoker()

    /**
     * Spaces become underscores, so a description "Travel insurance" gives "Travel_insurance.pdf".
     */
    private fun buildFileName(): String = "${arguments?.getString("KEY_DOCUMENT_DESCRIPTION")?.replace(" ", "_")}.pdf"

    private fun setupDownloadButton() {
        // Bundle.getBoolean returns false for a missing key, so arguments without
        // KEY_DOCUMENT_DOWNLOAD hide the button. Only a null arguments Bundle leaves the button
        // clickable when the flag is absent.
        if (arguments?.getBoolean("KEY_DOCUMENT_DOWNLOAD") == false) binding.downloadButton.isVisible = false
        else binding.downloadButton.setOnClickListener(::onDownloadClick)
    }

    private fun onDownloadClick(view: View) {
        startDownload()
    }

    private fun onOpenUrlClick(view: View) {
        openInBrowser()
    }

    private fun initView() {
        binding.subtitleView.text = arguments?.getString("KEY_DOCUMENT_TITLE")
        binding.titleView.text = arguments?.getString("KEY_DOCUMENT_DESCRIPTION")
        binding.arrowButton.setOnClickListener(::onOpenUrlClick)
        setupDownloadButton()
    }

    private fun requestStoragePermission() {
        val callback = PermissionCallback(requestQueue)
        // Adds nothing to the queue on Tiramisu and later, or when write access is already
        // granted. The download task is then queued without a permission step.
        if (isSdkCodeTiramisu()) return
        if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) return

        // The explanation dialog goes ahead of the system request once the platform suggests a
        // rationale, or once the user has been asked before. The stored flag is written in
        // onRequestPermissionsResult.
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || preferences.getBoolean("HAWK_WRITE_EXTERNAL_ASKED", false)
        ) {
            StorageDialogTask(activity as BaseActivity, callback).also(requestQueue::addCommand)
        }
        // The request task is added after the dialog task, so the dialog comes first in the queue.
        permissionRequest = PermissionRequestTask(this, callback).also(requestQueue::addCommand)
    }

    override fun getLayoutId() = R.layout.fragment_document_preview

    fun startDownload() {
        //czyścimy wyświetlone powiadomienia
        clearNotifications()

        //komenda do wyrzucenia zapytania o zezwolenie do zapisu dokumentu na dysku
        requestStoragePermission()

        // Only builds the call from the URL read in onViewCreated; the request is not executed
        // here.
        val download: Call<ResponseBody> = myTuiSecuredApi.getDocByAbsoluteUrl(url)

        //komenda zapisująca nasz plik
        DocDownloadTask(
            DocumentDownloadCallback(this, buildFileName(), this),
            download,
            canAccessStorage(context),
            this,
        ).also { downloadRequest = it }.also(requestQueue::addCommand)

        //odpalamy executora ze wszystkimi komendami
        requestQueue.execute()
    }

    fun openInBrowser() {
        requireContext().openLink(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super result is ignored, and the view returned comes from the base class binding.
        super.onCreateView(inflater, container, savedInstanceState)

        (activity as? ActivityWithFragment)?.setToolbarTitle(getString(R.string.document_preview_title))
        return binding.root
    }

    override fun onDocDownloadFailed(error: DocumentDownloadCallback.DownloadError) {
        binding.progressView.stop()
        // Stops the progress indicator and shows a critical notice whose detail text depends on
        // the error kind.
        showNotification(NoticeLevel.CRITICAL, R.string.document_download_error, DocumentDownloadCallback.DownloadError.getMessageRes(error))
    }

    override fun onDocDownloadFinished(path: Uri) {
        binding.progressView.stop()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Marks the saved file as PDF so a PDF viewer can handle the intent.
            setDataAndType(Uri.parse(path.toString()), "application/pdf")
            //Przyznaje odbiorcy tymczasowe uprawnienie do odczytu danych ze źródła nazwanego w danych
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        requireContext().startActivityIfPossible(intent)
    }

    override fun onDocDownloadStart() {
        binding.progressView.progress()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for request code REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION are handled.
        if (requestCode == Constants.REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION) {
            //zapamiętujemy, że użytkownik był już pytany o zezwolenie na zapis
            preferences.setBoolean("HAWK_WRITE_EXTERNAL_ASKED", true)
            // An empty grantResults array counts as not granted. The pending download is told the
            // outcome before the permission task is marked finished.
            downloadRequest?.setReady(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            permissionRequest?.notifyFinished()

            //permission denied
            if (grantResults.firstOrNull() != 0) onDocDownloadFailed(DocumentDownloadCallback.DownloadError.NO_EXTERNAL_STORAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString("KEY_DOCUMENT_URL").orEmpty()
        initView()
    }

    companion object {
        fun createInstance(): Fragment = DocumentPreviewFragment()
    }
}
