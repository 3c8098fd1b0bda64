// Stands in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

/** Holds one int and notifies property id 0 whenever set stores a different one. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyPropertyChanged(0);
        }
    }
}
