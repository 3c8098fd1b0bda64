package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tells whether a device list row has the given name (kind 0). */
public final class NameMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final String name;
    public final int kind;

    public NameMatcher(String name, int kind) {
        super(1);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object item) {
        return ((DeviceItem) item).name.equals(name);
    }
}
