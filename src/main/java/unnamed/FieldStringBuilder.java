/*
 * Collects name=value pairs after the simple class name; toString closes the brace on a copy, so
 * more fields can still be added later.
 */
package unnamed;

/**
 * Builds "Name{field=value, ...}" for toString.
 */
public final class FieldStringBuilder {
    private final StringBuilder text;
    private boolean first = true;

    public FieldStringBuilder(Object instance) {
        this.text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    /**
     * The value comes before the name: add(1, "a").add(2, "b") gives "Name{a=1, b=2}".
     */
    public final FieldStringBuilder add(Object value, String name) {
        if (!this.first) {
            this.text.append(", ");
        }
        this.first = false;
        this.text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public final String toString() {
        return this.text.toString() + '}';
    }
}
