package pl.valraren.app.extensions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Registers this object on the default bus once; an object without any subscriber method is left
 * unregistered.
 */
fun Any.tryToRegisterToEventBus() {
    val eventBus = EventBus.getDefault()
    if (!eventBus.isRegistered(this)) {
        try {
            eventBus.register(this)
        } catch (exception: EventBusException) {
            // no @Subscribe method: nothing to deliver to this object
        }
    }
}

fun Any.tryUnregisterToEventBus() {
    val eventBus = EventBus.getDefault()
    if (eventBus.isRegistered(this)) eventBus.unregister(this)
}
