/*
 * Receives document download events: a start, a finish carrying a Uri, or a failure carrying a
 * DownloadError.
 */
package app.callbacks;

import android.net.Uri;

import com.syveza.tui.network.DocumentDownloadCallback;

import org.jetbrains.annotations.NotNull;

public interface DocDownloadCallback {

    void onDocDownloadStart();

    void onDocDownloadFinished(@NotNull Uri uri);

    void onDocDownloadFailed(@NotNull DocumentDownloadCallback.DownloadError error);
}
