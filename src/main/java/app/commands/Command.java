package app.commands;

/**
 * A step that finishes later than {@link #execute()} returns, e.g. once the user has answered a
 * dialog; it calls {@link #notifyFinished()} then. A {@link CommandInvoker} waits for that before
 * it runs the next step.
 */
public abstract class Command implements Task {

    private final OnCommandFinishedListener onCommandFinishedListener;

    protected Command(OnCommandFinishedListener onCommandFinishedListener) {
        this.onCommandFinishedListener = onCommandFinishedListener;
    }

    public void notifyFinished() {
        if (onCommandFinishedListener != null) {
            onCommandFinishedListener.onCommandFinished(this);
        }
    }
}
