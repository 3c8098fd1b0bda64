package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Serializable third;

    public Triple(Object first, Object second, Serializable third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Triple) {
                Triple entry = (Triple)o;
                if (Intrinsics.areEqual(this.first, entry.first) && Intrinsics.areEqual(this.second, entry.second) && this.third.equals(entry.third)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object local = this.first;
        int partial = ((local == null) ? 0 : local.hashCode()) * 31;

        local = this.second;
        partial = (local == null) ? partial : partial + local.hashCode();
        partial *= 31;
        Object third = this.third;
        return partial + third.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
