/*
 * Adapts a Kotlin zero-argument function to a listener call tagged with the stored source id.
 */
package pl.valraren.feature.faq.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0{
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    // Returns whatever Unit the listener returns, so the function's result is the listener's.
    return mListener._internalCallbackInvoke(mSourceId );
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
