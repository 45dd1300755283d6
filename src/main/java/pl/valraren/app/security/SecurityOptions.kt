/*
 * Exposes a single read-only flag for whether secure windows are enabled.
 */
package pl.valraren.app.security

interface SecurityOptions {
    val isSecureWindowsEnabled: Boolean
}
