package pl.valraren.app.observers

import androidx.lifecycle.Observer
import pl.valraren.app.model.Resource

/**
 * Hands each resource a LiveData emits to [onResource]; an empty emission is skipped.
 */
class ResourceObserver<T>(private val onResource: (Resource<T>) -> Unit) : Observer<Resource<T>?> {

    override fun onChanged(value: Resource<T>?) {
        value?.let(onResource)
    }
}
