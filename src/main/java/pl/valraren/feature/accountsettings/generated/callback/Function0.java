/*
 * Turns a call of a Kotlin function with no arguments into a call on the listener with the stored
 * source id, and returns what the listener returns.
 */
package pl.valraren.feature.accountsettings.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;

    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        this.mListener  = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
