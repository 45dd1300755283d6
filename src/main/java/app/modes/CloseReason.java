/*
 * Fixed set of close reasons, as plain constants with no attached data.
 */
package app.modes;

public enum CloseReason {
    DEFAULT,
    WITH_TIMER,
    NO_NETWORK,
    SESSION_EXPIRED,
    OFFER_UNAVAILABLE,
    PRICE_CHANGED,
    REFRESH,
    AUTO_CLOSE,
    UI_BLOCK
}
