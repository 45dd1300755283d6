package app.commands;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs queued steps one after another, in the order they were added. After a {@link Command} it
 * waits until the command has finished, which a {@link PermissionCallback} reports.
 */
public class CommandInvoker {

    private final Queue<Task> queue = new ArrayDeque<>();
    private Command running;

    public void addCommand(Task task) {
        queue.add(task);
    }

    /**
     * Starts the queued steps, unless a command is still running: the steps then follow it.
     */
    public void execute() {
        if (running == null) {
            runNext();
        }
    }

    void onCommandFinished(Command command) {
        if (command == running) {
            running = null;
            runNext();
        }
    }

    private void runNext() {
        Task next;
        while ((next = queue.poll()) != null) {
            if (next instanceof Command) {
                running = (Command) next;
                next.execute();
                return;
            }
            next.execute();
        }
    }
}
