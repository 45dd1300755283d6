package com.syveza.tui.generated.callback;

/**
 * <p>
 * Listener for click events.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {
    /**
     * A single listener forwards clicks for many views, told apart by clickId.
     */
    final com.syveza.tui.generated.callback.ViewClickListener.ClickHandler handler;
    final int clickId;

    public ViewClickListener(com.syveza.tui.generated.callback.ViewClickListener.ClickHandler handler, int clickId) {
        this.handler = handler;
        this.clickId = clickId;
    }

    @java.lang.Override
    public void onClick(android.view.View v) {
        // The stored clickId is sent, not the view's own id, so handlers must switch on the given
        // id.
        handler._internalCallbackOnClick(clickId, v);
    }

    /**
     * Handler that receives the forwarded click events.
     */
    public interface ClickHandler {

        /**
         * click event handler
         * 
         * @param viewId The id given to the listener that received the click
         * @param view The view object which has click event
         */
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
