package app.commands;

/**
 * Lets the invoker go on once a command of its queue has finished.
 */
public class PermissionCallback implements OnCommandFinishedListener {

    private final CommandInvoker invoker;

    public PermissionCallback(CommandInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void onCommandFinished(Command command) {
        invoker.onCommandFinished(command);
    }
}
