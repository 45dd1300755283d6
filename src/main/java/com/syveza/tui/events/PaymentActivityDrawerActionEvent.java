/*
 * Carries a HIDE or OPEN action; BaseOrderResultFragment posts a HIDE instance on the default
 * EventBus.
 */
package com.syveza.tui.events;

public class PaymentActivityDrawerActionEvent {
    private Action action;

    public PaymentActivityDrawerActionEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public enum Action {
        HIDE,
        OPEN
    }
}
