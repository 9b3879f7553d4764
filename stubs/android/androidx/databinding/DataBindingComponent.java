// Stands in for the data-binding runtime (androidx.databinding), written from this app's callers.
package androidx.databinding;

/** Passed through to the binding classes; this app has no binding adapters needing one. */
public interface DataBindingComponent {
}
