/*
 * Adapts a Listener to Kotlin's zero-argument function type: invoke passes the fixed source id to
 * the listener and returns its Unit result.
 */
package pl.valraren.feature.accountregistration.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    // The id lets one listener tell apart several callbacks.
    return this.mListener._internalCallbackInvoke(mSourceId );
  }

  // callbacks
  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
