/*
 * Contract for anything that can be dismissed through one no-argument call.
 */
package app.listeners;

public interface Dismissible {
    void dismiss();
}
