/*
 * Receives accept and decline clicks, each tagged with the item's position.
 */
package app.listeners;

public interface ConsentListener {
    void onAcceptClicked(int position);

    void onDeclineClicked(int position);
}
