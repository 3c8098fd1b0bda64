// Stands in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

/** Holds one value and notifies property id 0 whenever set stores a different one. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
