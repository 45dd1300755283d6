/*
 * Callback for a Retrofit download that saves the document into the public Downloads directory and
 * reports the outcome to a DocumentDownloadListener. Server error responses and transport failures
 * map to DocDownloadError values. A success response is saved only when external storage is
 * available and a file name was given. Every listener call is guarded by a null check or reached
 * only after one.
 */
package com.syveza.tui.network;

import android.content.ActivityNotFoundException;
import android.os.Environment;

import androidx.annotation.StringRes;

import com.syveza.tui.R;
import com.syveza.tui.network.listener.DocumentDownloadListener;
import com.syveza.tui.utils.FileUtils;

import java.io.File;
import java.net.ConnectException;

import l.a.b;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DocumentsDownloadCallback extends BaseCallback<ResponseBody> {

    public enum DocDownloadError {

        SERVER, NO_PDF_READER, NO_EXTERNAL_STORAGE, CONNECTION;

        /**
         * Maps each of the four error kinds to its message string; none of them reaches the
         * default branch that returns 0.
         */
        @StringRes
        public static int getMessageResId(DocDownloadError errorType) {
            switch (errorType) {
                case SERVER:
                    return R.string.error_during_download_docs_from_server;
                case CONNECTION:
                    return R.string.no_network;
                case NO_PDF_READER:
                    return R.string.no_pdf_reader_app;
                case NO_EXTERNAL_STORAGE:
                    return R.string.error_externl_storage_access;
                default:
                    return 0;
            }
        }
    }

    private final String fileName;
    private final DocumentDownloadListener listener;

    public DocumentsDownloadCallback(Object callerObject, String fileName, DocumentDownloadListener listener) {
        super(callerObject);
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * Reached only through saveResponse, which runs only with a non-null listener. An
     * ActivityNotFoundException becomes NO_PDF_READER and anything else becomes SERVER.
     */
    private void handleException(Throwable throwable) throws Exception {
        if (throwable instanceof ActivityNotFoundException) {
            listener.onDownloadError(DocDownloadError.NO_PDF_READER);
        } else {
            listener.onDownloadError(DocDownloadError.SERVER);
        }
    }

    private void saveResponse(Response<ResponseBody> response) {
        // With a null fileName nothing is saved and the listener gets no callback at all.
        if (fileName != null) {
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName;
            File file = new File(savePath);
            // The target path is the public Downloads directory plus the file name.
            // onDownloadSuccess and handleException are handed to I5 on the saveToFile result.
            FileUtils.saveToFile(getContext(), response.body().b(), file)
                    .I5(listener::onDownloadSuccess,
                            e -> handleException(e)
                    );
        }
    }

    @Override
    public void onErrorResponse(Response<ResponseBody> response) {
        // The base handling runs first, then the listener always hears SERVER whatever the
        // response code.
        super.onErrorResponse(response);
        if (listener != null) listener.onDownloadError(DocDownloadError.SERVER);
    }

    @Override
    protected void onFailure(Throwable e) {
        b.f(e);
        // A ConnectException or any subclass of it means CONNECTION; every other failure is
        // reported as SERVER.
        if (listener != null)
            listener.onDownloadError(e instanceof ConnectException ? DocDownloadError.CONNECTION : DocDownloadError.SERVER);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (listener != null) {
            // Storage is checked before saving, so missing external storage yields
            // NO_EXTERNAL_STORAGE instead of a save attempt.
            if (!FileUtils.isExternalStorageAvailable(getContext())) {
                listener.onDownloadError(DocDownloadError.NO_EXTERNAL_STORAGE);
                return;
            }
            saveResponse(response);
        }
    }
}
