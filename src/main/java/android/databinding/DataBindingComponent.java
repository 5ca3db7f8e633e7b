package android.databinding;

/**
 * The component handed to the bindings of this package. No binding adapter of the app is an
 * instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
