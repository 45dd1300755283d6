/*
 * Forwards a swipe-to-refresh gesture to a shared listener along with the stored source id.
 */
package pl.valraren.feature.inbox.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;

  final int mSourceId;

  public OnRefreshListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    // The refresh event carries no view, so the id alone identifies which layout fired it.
    mListener._internalCallbackOnRefresh(mSourceId );
  }

  public interface Listener {
    void _internalCallbackOnRefresh(int sourceId);
  }
}
