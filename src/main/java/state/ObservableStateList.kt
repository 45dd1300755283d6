package state

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The item list of an adapter: assigning a new list refreshes the adapter that holds it.
 */
class ObservableStateList<T>(private var items: List<T>) : ReadWriteProperty<RecyclerView.Adapter<*>, List<T>> {

    override fun getValue(thisRef: RecyclerView.Adapter<*>, property: KProperty<*>): List<T> = items

    override fun setValue(thisRef: RecyclerView.Adapter<*>, property: KProperty<*>, value: List<T>) {
        items = value
        thisRef.notifyDataSetChanged()
    }
}
