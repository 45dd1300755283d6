/*
 * Lets an implementer register with and later unregister from an event bus.
 */
package app.listeners;

public interface EventBusLifecycle {
    void registerToEventBus();

    void unregisterFromEventBus();
}
