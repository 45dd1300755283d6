/*
 * Downloads a document response body into the app's external Downloads folder and reports the
 * outcome to a DocDownloadCallback listener. Retrofit delivers the response through WeakCallback,
 * which drops it once the screen is gone. onSuccess then checks storage access, and
 * saveResponseBody copies the stream on an IO thread and hands the result to the listener on the
 * main thread. HTTP errors, transport failures and copy errors each become one DownloadError value
 * passed to onDocDownloadFailed.
 */
package com.syveza.tui.network;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Environment;

import androidx.annotation.StringRes;

import app.callbacks.DocDownloadCallback;

import com.syveza.tui.R;
import com.syveza.tui.utils.FileShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The Document download callback.
 */
public class DocumentDownloadCallback extends WeakCallback<ResponseBody> {

    /**
     * Appended to the downloads directory path; when null, a successful response is dropped
     * without any listener call.
     */
    private final String fileName;
    private final DocDownloadCallback listener;

    /**
     * Instantiates a new Document download callback.
     *
     * @param instance the instance
     * @param fileName the file name
     * @param listener the listener
     */
    public DocumentDownloadCallback(Object instance, String fileName, DocDownloadCallback listener) {
        super(instance);
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * Error consumer for the copy stream; the throws clause matches RxJava's Consumer, so it can
     * be passed as a method reference. An ActivityNotFoundException maps to NO_PDF_READER,
     * anything else to SERVER.
     */
    private void handleDownloadError(Throwable throwable) throws Exception {
        if (throwable instanceof ActivityNotFoundException) {
            listener.onDocDownloadFailed(DownloadError.NO_PDF_READER);
        } else {
            listener.onDocDownloadFailed(DownloadError.SERVER);
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what this lint suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private void saveResponseBody(Response<ResponseBody> response) {
        if (fileName == null) {
            return;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            listener.onDocDownloadFailed(DownloadError.SERVER);
        } else {
            File file;
            // For fileName "ticket.pdf" the path is the app-specific external Download directory,
            // then a separator, then "ticket.pdf".
            String fullPath = getContextFromReference().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator
                    + fileName;
            file = new File(fullPath);
            // Copying runs on Schedulers.io() and both outcomes are observed on the main thread,
            // so listener code may touch views.
            FileShareUtils.copyToFileUri(getContextFromReference(), responseBody.byteStream(), file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::onDocDownloadFinished, this::handleDownloadError);
        }
    }

    @Override
    public void onError(Response<ResponseBody> response) {
        // The base method is empty; the listener is only notified when one was given.
        super.onError(response);
        if (listener != null) {
            listener.onDocDownloadFailed(DownloadError.SERVER);
        }
    }

    @Override
    protected void onFail(Throwable t) {
        Timber.e(t);
        if (listener != null) {
            // ConnectException becomes CONNECTION and any other throwable SERVER. WeakCallback has
            // already shown its no-network toast or notice before this runs.
            listener.onDocDownloadFailed(t instanceof ConnectException ? DownloadError.CONNECTION : DownloadError.SERVER);
        }
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (listener == null) {
            return;
        }
        // Storage access is checked before the body is read, so a lack of access reports
        // NO_EXTERNAL_STORAGE and the body stays unread.
        if (!FileShareUtils.canAccessStorage(getContextFromReference())) {
            listener.onDocDownloadFailed(DownloadError.NO_EXTERNAL_STORAGE);
        } else {
            saveResponseBody(response);
        }
    }

    /**
     * The enum Download error.
     */
    public enum DownloadError {
        /**
         * Server download error.
         */
        SERVER,
        /**
         * No pdf reader download error.
         */
        NO_PDF_READER,
        /**
         * No external storage download error.
         */
        NO_EXTERNAL_STORAGE,
        /**
         * Connection download error.
         */
        CONNECTION;

        /**
         * Gets message res.
         *
         * @param downloadError the download error
         * @return the message res
         */
        @StringRes
        public static int getMessageRes(DownloadError downloadError) {
            // Maps each error to the string resource shown to the user; every one of the four
            // values has its own case.
            switch (downloadError) {
                case SERVER:
                    return R.string.doc_download_error_server;
                case CONNECTION:
                    return R.string.error_no_network;
                case NO_PDF_READER:
                    return R.string.doc_download_error_no_pdf_reader;
                case NO_EXTERNAL_STORAGE:
                    return R.string.doc_download_error_no_external_storage;
                default:
                    return 0;
            }
        }
    }
}
