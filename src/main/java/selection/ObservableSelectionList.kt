package selection

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A list of selected items that emits the whole selection after every change.
 */
class ObservableSelectionList<T>(val items: ArrayList<T>) {

    private val subject = BehaviorSubject.createDefault<List<T>>(items.toList())

    fun add(item: T) {
        items.add(item)
        subject.onNext(items.toList())
    }

    fun remove(item: T) {
        if (items.remove(item)) subject.onNext(items.toList())
    }

    fun asObservable(): Observable<List<T>> = subject
}
