package androidx.databinding;

/**
 * The component that data binding passes to each binding. The app's binding adapters are all
 * static, so it offers no instance adapter.
 */
public interface DataBindingComponent {
}
