/*
 * Receives travel document download progress: start, finish, or failure with an error and a
 * string-resource reason.
 */
package app.documents.callbacks;

import androidx.annotation.StringRes;

import com.syveza.tui.network.DocumentDownloadCallback;

public interface TravelDocDownloadListener {

    void onTravelDocDownloadFailed(DocumentDownloadCallback.DownloadError error, @StringRes int reason);

    void onTravelDocDownloadStart();

    void onTravelDocDownloadFinished();
}
