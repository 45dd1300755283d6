package androidx.databinding;

/**
 * The app's data binding component: none of its binding adapters is an instance method, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
