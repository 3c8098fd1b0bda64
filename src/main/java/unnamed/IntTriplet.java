package unnamed;

/**
 * Mutable int holder; both constructors leave every field at zero.
 */
public final class IntTriplet {
    public int first;
    public int second;
    public int third;

    public IntTriplet() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    // Leaves all fields at their defaults.
    public IntTriplet(int i) {
    }
}
