/*
 * Downloads reservation documents as PDF files and opens them in an external viewer app.
 * downloadDocument chooses between opening a copy already saved in the app's external Downloads
 * directory and a fresh download. A download queues an optional storage rationale dialog, a
 * permission request and a download task on one CommandInvoker, then runs it. onPermissionResult
 * must receive the permission outcome, because it marks the latest download task ready or not and
 * finishes the pending permission task. Download events come back through downloadListener, which
 * opens the saved PDF and relays start, finish and failure to the optional
 * TravelDocDownloadListener.
 */
package com.syveza.tui.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.syveza.tui.R;
import com.syveza.tui.model.documents.DocumentType;
import com.syveza.tui.model.reservationdetails.LinkDetails;
import com.syveza.tui.network.DocumentDownloadCallback;
import com.syveza.tui.network.DocumentDownloadCallback.DownloadError;

import java.io.File;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import pl.valraren.app.base.BaseActivity;
import pl.valraren.app.core.Constants;
import pl.valraren.app.device.DeviceManager;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

import retrofit2.Call;

import app.callbacks.DocDownloadCallback;
import app.commands.CommandInvoker;
import app.commands.PermissionCallback;
import app.documents.callbacks.TravelDocDownloadListener;
import app.permission.DocDownloadTask;
import app.permission.PermissionRequestTask;
import app.permission.StorageDialogTask;

import static pl.valraren.app.core.utils.SdkVersionCheckerKt.isSdkCodeTiramisu;

public class TravelDocViewer {

    /**
     * May be null; every use below checks it first.
     */
    private final TravelDocDownloadListener callback;

    private final Context context;

    private final Preferences preferences;

    private final MyTuiSecuredApi securedApi;

    private final DeviceManager deviceManager;

    /**
     * Overwritten by each download request; onPermissionResult acts on the most recent one.
     */
    private DocDownloadTask documentDownloadTask;

    /**
     * One queue shared by every request, holding dialog, permission and download commands in the
     * order they are added.
     */
    private final CommandInvoker taskQueue = new CommandInvoker();

    /**
     * Set only when a permission request is queued, which happens when isSdkCodeTiramisu() is
     * false and the permission is missing.
     */
    private PermissionRequestTask permissionRequest;

    /**
     * Receives events from both DocumentDownloadCallback and DocDownloadTask. onPermissionResult
     * also calls it directly when permission is denied.
     */
    private final DocDownloadCallback downloadListener = new DocDownloadCallback() {
        @Override
        public void onDocDownloadFailed(@NonNull DownloadError error) {
            if (callback != null) {
                // DownloadError maps the error to a string resource ID, which is passed along with
                // the error.
                int errorString = DownloadError.getMessageRes(error);
                callback.onTravelDocDownloadFailed(error, errorString);
            }
        }

        @Override
        public void onDocDownloadFinished(@NonNull Uri fileUri) {
            // The viewer opens before the listener hears of completion, and it opens even when no
            // listener was given.
            launchPdfViewer(fileUri);
            if (callback != null) {
                callback.onTravelDocDownloadFinished();
            }
        }

        @Override
        public void onDocDownloadStart() {
            if (callback != null) {
                callback.onTravelDocDownloadStart();
            }
        }
    };

    public TravelDocViewer(
            Context context,
            Preferences preferences,
            TravelDocDownloadListener callback,
            MyTuiSecuredApi securedApi,
            DeviceManager deviceManager
    ) {
        this.context = context;
        this.callback = callback;
        this.preferences = preferences;
        this.securedApi = securedApi;
        this.deviceManager = deviceManager;
    }

    /**
     * Formats the per-type file-name string resource with the reservation code. Any type other
     * than CONFIRMATION, TRAVEL or VOUCHER throws IllegalStateException, which also reaches
     * getDocumentPath, getDocumentDate and isDocumentAvailable.
     */
    private String getDocumentTitle(DocumentType docType, String reservationCode) {
        String documentTitle;
        if (docType == DocumentType.CONFIRMATION) {
            documentTitle = context.getString(R.string.confirmation_doc_file_name, reservationCode);
        } else if (docType == DocumentType.TRAVEL) {
            documentTitle = context.getString(R.string.travel_doc_file_name, reservationCode);
        } else if (docType == DocumentType.VOUCHER) {
            documentTitle = context.getString(R.string.voucher_doc_file_name, reservationCode);
        } else {
            throw new IllegalStateException("Document type not supported");
        }
        return documentTitle;
    }

    private String getDocumentPath(String code, DocumentType docType) {
        // Uses the app-specific external Downloads directory, so the path is that directory, a
        // separator, then the type-based title.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String documentTitle = getDocumentTitle(docType, code);
        return storageDir + File.separator + documentTitle;
    }

    private Uri getDocumentUri(String path) {
        // The authority, the package name plus ".provider", has to match a FileProvider declared
        // by the app before a content URI can be produced.
        return FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider",
                new File(path));
    }

    private String getLinkFileName(LinkDetails linkDetails) {
        // Example: the label "Travel Voucher" becomes "travel voucher", then "travel_voucher",
        // then "travel_voucher.pdf"; only space characters are replaced.
        return linkDetails.getLabel()
                .toLowerCase()
                .replaceAll(" ", "_")
                .concat(".pdf");
    }

    private String getLinkFilePath(LinkDetails linkDetails) {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String title = getLinkFileName(linkDetails);
        return storageDir + File.separator + title;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE only; both callers skip this check when isSdkCodeTiramisu() is
     * true.
     */
    private Boolean hasStoragePermission(Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void launchPdfViewer(@NonNull Uri fileUri) {
        String externalFileType = "application/pdf";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(fileUri.toString()), externalFileType);
        // Grants the receiving viewer read access to the content URI, which it otherwise could not
        // open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed application can view PDF files.
        }
    }

    private void openLocalDocument(String code, DocumentType docType, LinkDetails linkDetails) {
        // Vouchers use the label-based file name; other types use the name built from the type and
        // code.
        String path = docType == DocumentType.VOUCHER
                ? getLinkFilePath(linkDetails) : getDocumentPath(code, docType);
        Uri fileUri = getDocumentUri(path);
        launchPdfViewer(fileUri);
    }

    private void requestStoragePermission(Fragment fragment, Preferences preferences) {
        PermissionCallback permissionCallback = new PermissionCallback(taskQueue);
        // Nothing is queued when isSdkCodeTiramisu() is true or the permission is already granted.
        if (!isSdkCodeTiramisu() && !hasStoragePermission(fragment.requireContext())) {
            // The rationale dialog is queued when the system asks for a rationale, or when
            // onPermissionResult has not yet set the asked flag.
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !preferences.getBoolean("HAWK_WRITE_EXTERNAL_ASKED", false)) {
                StorageDialogTask task = new StorageDialogTask(
                        (BaseActivity) fragment.getActivity(),
                        permissionCallback);
                taskQueue.addCommand(task);
            }
            // Queued after any dialog, sharing the dialog's PermissionCallback, which wraps the
            // same task queue.
            permissionRequest =
                    new PermissionRequestTask(fragment, permissionCallback);
            taskQueue.addCommand(permissionRequest);
        }
    }

    private void requestConfirmationDoc(Fragment fragment, Preferences preferences, String ics, DocumentType documentType) {
        // A null fragment ends the request silently: nothing is queued and the listener gets no
        // event.
        if (fragment == null) {
            return;
        }

        // Permission commands are added before the download task, so they sit ahead of it in the
        // queue.
        requestStoragePermission(fragment, preferences);

        Call<ResponseBody> call = securedApi.getConfirmationDoc(ics);
        String documentTitle = getDocumentTitle(documentType, ics);
        DocumentDownloadCallback docDownloadCallback = new DocumentDownloadCallback(fragment, documentTitle, downloadListener);

        // The storage check result is handed to the task, and onPermissionResult later calls
        // setReady on this same task; execute then runs the queue.
        documentDownloadTask = new DocDownloadTask(docDownloadCallback, call, FileShareUtils.canAccessStorage(fragment.getContext()), downloadListener);
        taskQueue.addCommand(documentDownloadTask);
        taskQueue.execute();
    }

    /**
     * Follows the same steps as requestConfirmationDoc but calls the legacy travel endpoint. Every
     * type other than CONFIRMATION and VOUCHER ends up here, and getDocumentTitle throws for any
     * type but TRAVEL.
     */
    private void requestLegacyTravelDoc(Fragment fragment, Preferences preferences, String ics, DocumentType documentType) {
        if (fragment == null) {
            return;
        }

        requestStoragePermission(fragment, preferences);

        Call<ResponseBody> call = securedApi.legacyGetTravelDoc(ics);
        String documentTitle = getDocumentTitle(documentType, ics);
        DocumentDownloadCallback docDownloadCallback = new DocumentDownloadCallback(fragment, documentTitle, downloadListener);

        documentDownloadTask = new DocDownloadTask(docDownloadCallback, call, FileShareUtils.canAccessStorage(fragment.getContext()), downloadListener);
        taskQueue.addCommand(documentDownloadTask);
        taskQueue.execute();
    }

    /**
     * Downloads from the link's absolute URL and saves under the label-based name, so linkDetails
     * must not be null.
     */
    private void requestVoucherDoc(Fragment fragment, Preferences preferences, LinkDetails linkDetails) {
        if (fragment == null) {
            return;
        }

        requestStoragePermission(fragment, preferences);

        Call<ResponseBody> call = securedApi.getDocByAbsoluteUrl(linkDetails.getUrl());
        DocumentDownloadCallback docDownloadCallback = new DocumentDownloadCallback(fragment, getLinkFileName(linkDetails), downloadListener);

        documentDownloadTask = new DocDownloadTask(docDownloadCallback, call, FileShareUtils.canAccessStorage(fragment.getContext()), downloadListener);
        taskQueue.addCommand(documentDownloadTask);
        taskQueue.execute();
    }

    /**
     * Only request code REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION is handled. It expects
     * documentDownloadTask and permissionRequest to be set by an earlier download request.
     */
    public void onPermissionResult(int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case Constants.REQUEST_WRITE_TO_EXT_STORAGE_PERMISSION:
                // On an isSdkCodeTiramisu() device the result counts as granted; otherwise an
                // empty grantResults, as from a cancelled request, counts as denied.
                boolean isGranted = isSdkCodeTiramisu() || (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                // Once this flag is set, requestStoragePermission queues the rationale dialog
                // again only when the system asks for a rationale.
                preferences.setBoolean("HAWK_WRITE_EXTERNAL_ASKED", true);
                documentDownloadTask.setReady(isGranted);
                permissionRequest.notifyFinished();

                if (!isGranted) {
                    // A denial is reported through the same path as download failures, so the
                    // listener receives NO_EXTERNAL_STORAGE and its message resource.
                    downloadListener.onDocDownloadFailed(DownloadError.NO_EXTERNAL_STORAGE);
                }
                return;

            default:
        }
    }

    public DateTime getDocumentDate(String code, DocumentType docType) {
        // Passes no LinkDetails, so vouchers are looked up by their type-based name. When no file
        // is found, the current time is returned instead of a file date.
        if (isDocumentAvailable(code, docType, null)) {
            File file = new File(getDocumentPath(code, docType));
            long millis = file.lastModified();
            return new DateTime(millis);
        } else {
            return DateTime.now();
        }
    }

    public boolean isDocumentAvailable(String code, DocumentType docType, LinkDetails linkDetails) {
        // A voucher uses the label-based path only when linkDetails is given. The file counts only
        // if it exists and either permission is held or isSdkCodeTiramisu() is true.
        String path = docType == DocumentType.VOUCHER && linkDetails != null
                ? getLinkFilePath(linkDetails) : getDocumentPath(code, docType);
        return (isSdkCodeTiramisu() || hasStoragePermission(context))
                && new File(path).exists();
    }

    public void downloadDocument(Fragment fragment, Preferences preferences, String code, DocumentType documentType, LinkDetails linkDetails) {
        // A saved copy is opened only while offline; with a network the document is downloaded
        // again even if a copy exists. Example: a cached confirmation while online goes to
        // requestConfirmationDoc.
        if (!deviceManager.isNetworkAvailable() && isDocumentAvailable(code, documentType, linkDetails)) {
            openLocalDocument(code, documentType, linkDetails);
        } else if (documentType == DocumentType.CONFIRMATION) {
            requestConfirmationDoc(fragment, preferences, code, documentType);
        } else if (documentType == DocumentType.VOUCHER) {
            requestVoucherDoc(fragment, preferences, linkDetails);
        } else {
            requestLegacyTravelDoc(fragment, preferences, code, documentType);
        }
    }
}
