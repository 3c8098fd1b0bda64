// Stands in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

/** Holds one boolean and notifies property id 0 whenever set stores a different one. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
