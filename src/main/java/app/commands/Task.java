package app.commands;

/**
 * A step queued on a {@link CommandInvoker}; the invoker goes on to the next step as soon as
 * {@link #execute()} returns.
 */
public interface Task {

    void execute();
}
