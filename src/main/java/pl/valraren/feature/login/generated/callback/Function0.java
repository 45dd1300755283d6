/*
 * Adapts a listener to Kotlin's no-argument function type. invoke forwards the stored source id,
 * so one listener can serve several callbacks and tell them apart by id.
 */
package pl.valraren.feature.login.generated.callback;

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
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        public Unit _internalCallbackInvoke(int sourceId);
    }
}
