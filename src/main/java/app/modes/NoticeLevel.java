/*
 * Four notice levels, declared from PROMO through INFO and ERR to CRITICAL.
 */
package app.modes;

public enum NoticeLevel {
    PROMO,
    INFO,
    ERR,
    CRITICAL
}
