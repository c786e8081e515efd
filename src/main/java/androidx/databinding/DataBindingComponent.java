package androidx.databinding;

/**
 * Stands for the interface that the Android Gradle plugin generates for an app with data binding.
 * The app declares no binding adapters of its own, so it has no methods.
 */
public interface DataBindingComponent {
}
