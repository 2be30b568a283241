package android.databinding;

/**
 * The component that bindings take their binding adapters from. The app's bindings use only static
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
