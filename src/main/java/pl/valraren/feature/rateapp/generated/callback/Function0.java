/*
 * Adapts a Kotlin no-argument function to a shared Listener: invoke() forwards the stored source
 * id, so one listener can tell which binding fired.
 */
package pl.valraren.feature.rateapp.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
  final Function0.Listener mListener;

  final int mSourceId;

  public Function0(Function0.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    Unit _result = this.mListener._internalCallbackInvoke(this.mSourceId);
    return _result;
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
