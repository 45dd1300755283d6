package app.commands;

/**
 * Told when a {@link Command} has finished.
 */
public interface OnCommandFinishedListener {

    void onCommandFinished(Command command);
}
