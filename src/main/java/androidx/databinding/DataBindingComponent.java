package androidx.databinding;

/**
 * The app's binding component; the data binding compiler writes this interface per app, empty
 * when no binding adapter needs an instance.
 */
public interface DataBindingComponent {
}
