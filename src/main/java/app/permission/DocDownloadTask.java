/*
 * Starts a prepared Retrofit download when ready, or otherwise reports a missing-storage failure;
 * the downloader doubles as the Retrofit callback that receives the response.
 */
package app.permission;

import okhttp3.ResponseBody;

import retrofit2.Call;

import app.callbacks.DocDownloadCallback;
import app.commands.Task;
import com.syveza.tui.network.DocumentDownloadCallback;

public class DocDownloadTask implements Task {

    private final Call<ResponseBody> call;
    private DocumentDownloadCallback downloader;
    private boolean ready;
    private final DocDownloadCallback callback;

    public DocDownloadTask (DocumentDownloadCallback downloader, Call<ResponseBody> call, boolean ready, DocDownloadCallback callback) {
        this.call = call;
        this.downloader = downloader;
        this.ready = ready;
        this.callback = callback;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void execute() {
        if (ready) {
            callback.onDocDownloadStart();
            // Start is signalled before enqueueing, so the listener hears it ahead of any result.
            call.enqueue(downloader);
        } else if (downloader != null) {
            callback.onDocDownloadFailed(DocumentDownloadCallback.DownloadError.NO_EXTERNAL_STORAGE);
        }
        // Clearing the downloader makes a not-ready failure report happen at most once.
        downloader = null;
    }
}
