package unnamed;

public final class BatteryEvent extends Event {
    public final int level;

    public BatteryEvent(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BatteryEvent && this.level == ((BatteryEvent) obj).level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(level);
    }

    @Override
    public final String toString() {
        return EncoderUtils.appendInt(new StringBuilder("BatteryEvent(level="), ")", this.level);
    }
}
