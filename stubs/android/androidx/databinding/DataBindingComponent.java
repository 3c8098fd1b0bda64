// Stands in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

/** Passed through to the bindings; the app's binding adapters are static, so it has no members. */
public interface DataBindingComponent {
}
