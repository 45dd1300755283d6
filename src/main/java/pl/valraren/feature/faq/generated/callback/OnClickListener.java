/*
 * Routes clicks from any number of views to one listener, each view tagged by the id it was built
 * with.
 */
package pl.valraren.feature.faq.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final OnClickListener.Listener mListener;

  final int mSourceId;

  public OnClickListener(OnClickListener.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // Passes both the id and the clicked view, so the listener can branch on either.
    this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
