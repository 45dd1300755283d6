/*
 * Adapts a Listener to Android's View.OnClickListener: each click forwards the fixed source id and
 * the clicked view, so one listener can serve several views.
 */
package pl.valraren.feature.accountregistration.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    this.mListener._internalCallbackOnClick(mSourceId, view);
  }

  // callbacks
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
