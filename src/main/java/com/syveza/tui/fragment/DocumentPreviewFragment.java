/*
 * Document screen: shows a title and description read from the Bundle returned by k0(), hands the
 * document URL to BrowserUtils on abOpen, and downloads it as a PDF on abDownload. A download adds
 * permission steps to the shared DownloadQueue when storage write access is missing. It then adds
 * a DownloadTask built around the Retrofit call and a DocumentsDownloadCallback, and starts the
 * queue. onRequestPermissionsResult passes the user's answer to that pending task and finishes the
 * request step. As DocumentDownloadListener, the fragment shows progress on start, then either
 * opens the saved file in a PDF viewer or shows a CRITICAL notification.
 */
package com.syveza.tui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.activity.ActivityWithFragment;
import com.syveza.tui.download.DownloadQueue;
import com.syveza.tui.download.DownloadTaskHolder;
import com.syveza.tui.download.steps.DownloadTask;
import com.syveza.tui.download.steps.PermissionDeniedHandler;
import com.syveza.tui.download.steps.WritePermissionRequest;
import com.syveza.tui.enums.PaymentNotificationType;
import com.syveza.tui.network.DocumentsDownloadCallback;
import com.syveza.tui.network.listener.DocumentDownloadListener;
import com.syveza.tui.presenter.DocumentPreviewPresenter;
import com.syveza.tui.utils.BrowserUtils;
import com.syveza.tui.utils.FileUtils;

import javax.inject.Inject;
import k.a.a.e.b;

import okhttp3.ResponseBody;

import pl.valraren.app.base.BaseActivity;
import pl.valraren.app.base.BaseBindingFragment;
import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.repositories.data.api.ApiService;

import retrofit2.Call;

public class DocumentPreviewFragment extends BaseBindingFragment<DocumentPreviewPresenter>
        implements DocumentDownloadListener {

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvDescription)
    TextView description;

    @BindView(R.id.progressView)
    ProgressView progressView;

    @Inject
    b preferences;

    @Inject
    ApiService documentApi;

    /**
     * One queue for the fragment's lifetime; every download click adds its steps to it.
     */
    private DownloadQueue downloadQueue = new DownloadQueue();

    private String descriptionText;
    private String documentUrl;
    /**
     * Both are assigned during onDownloadClick and read by onRequestPermissionsResult, so a
     * permission result needs a prior download click with the permission missing.
     */
    private DownloadTask downloadTask;
    private WritePermissionRequest permissionRequest;


    /**
     * Only spaces are replaced, then .pdf is appended: a description of Travel terms gives
     * Travel_terms.pdf. descriptionText must already be set by onViewCreated, or replace throws
     * NullPointerException.
     */
    private String getFileName() {
        String mergedWithUnderscore = descriptionText.replace(" ","_");
        String noPdf = mergedWithUnderscore + ".pdf";
        return noPdf;
    }

    public static Fragment newInstance() {
        return new DocumentPreviewFragment();
    }

    private void requestStoragePermission() {
        DownloadTaskHolder task = new DownloadTaskHolder(downloadQueue);
        boolean isPermManuallyDenied = ContextCompat.checkSelfPermission(C2(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        if (isPermManuallyDenied) {
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean firstPermissionAsk = !preferences.a("HAWK_WRITE_EXTERNAL_ASKED", false);
            // The handler step is skipped only when both flags are false: no rationale is due and
            // preferences.a gives true for the asked key. The request step is queued whenever the
            // permission is missing. Nothing is queued when the permission is already granted.
            if (shouldShowRationale || firstPermissionAsk) {
                PermissionDeniedHandler handler = new PermissionDeniedHandler(
                        (BaseActivity)this.f0(), task);

                downloadQueue.add(handler);
            }

            permissionRequest = new WritePermissionRequest(this, task);
            downloadQueue.add(permissionRequest);
        }
    }

    @Override
    public void onDocumentSaved(@NonNull Uri savedFile) {
        progressView.hide();

        // ACTION_VIEW with the application/pdf type makes a PDF viewer handle the file. The read
        // grant flag lets that app read the URI.
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.parse(savedFile.toString()), "application/pdf");
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(target);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored. The key passed to preferences.w with TRUE is the same
        // one requestStoragePermission reads through preferences.a.
        if (requestCode == 1411) {
            preferences.w("HAWK_WRITE_EXTERNAL_ASKED", Boolean.TRUE);

            // Assumes exactly one permission was requested; an empty grantResults array counts
            // as denied.
            boolean isWritePermissionGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            // downloadTask is non-null here because onDownloadClick assigns it right after
            // requestStoragePermission and before the queue starts.
            downloadTask.setPermissionGranted(isWritePermissionGranted);
            permissionRequest.finish();

            boolean isWritePermissionDenied = !isWritePermissionGranted;
            if (isWritePermissionDenied) {
                onDownloadError(DocumentsDownloadCallback.DocDownloadError.NO_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getString is called directly on the result of k0(), so a non-null Bundle is required
        // here.
        String titleText = k0().getString("KEY_DOCUMENT_TITLE");
        descriptionText = k0().getString("KEY_DOCUMENT_DESCRIPTION");
        documentUrl = k0().getString("KEY_DOCUMENT_URL");

        title.setText(titleText);
        description.setText(descriptionText);
    }

    @Override
    public void onDownloadError(DocumentsDownloadCallback.DocDownloadError error) {
        progressView.hide();

        int id = DocumentsDownloadCallback.DocDownloadError.getMessageResId(error);

        showNotification(PaymentNotificationType.CRITICAL, R.string.title_download_docs, id);
    }

    @Override
    public void onDownloadStarted() {
        progressView.show();
    }

    @OnClick(R.id.abDownload)
    public void onDownloadClick() {
        t3();

        // Steps enter the queue in order: permission steps first, then the download task, and the
        // queue starts only after all are added. Building the Retrofit Call sends nothing by
        // itself; the call is handed to DownloadTask together with the downloads directory from
        // FileUtils.
        requestStoragePermission();

        Call<ResponseBody> call = documentApi.downloadFile(
                documentUrl);

        downloadTask = new DownloadTask(
                new DocumentsDownloadCallback(this,
                        getFileName(), this),
                call,
                FileUtils.getDownloadsDir(m0()),
                this
        );

        downloadQueue.add(downloadTask);

        downloadQueue.start();
    }

    @OnClick(R.id.abOpen)
    public void onOpenClick() {
        BrowserUtils.openUrl(m0(), documentUrl);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);

        ButterKnife.bind(this, view);

        if (f0() instanceof ActivityWithFragment) {
            ((ActivityWithFragment) f0()).setToolbarTitle(getString(R.string.document_preview));
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_document_preview;
    }

}
