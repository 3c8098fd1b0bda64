/*
 * Value object naming a field together with a map of properties. Two descriptors are equal only
 * when both the names and the maps are equal. of builds one with an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // The hash is name*31 plus the properties hash, built from the same fields equals
        // compares.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // The string shows only the property values and drops their keys.
        String valueOf = String.valueOf(this.properties.values());
        return "FieldDescriptor{name=" + this.name + ", properties=" + valueOf + "}";
    }
}
