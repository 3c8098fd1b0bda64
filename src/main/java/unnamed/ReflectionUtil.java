/*
 * Chooses a Kotlin ReflectionFactory once, at class load, and offers a helper that wraps a Java
 * class in a new ClassReference on every call without consulting that factory.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;


public abstract class ReflectionUtil {
    public static final ReflectionFactory factory;

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    static {
        ReflectionFactory reflectionFactory = null;
        // Falls back to the default factory when the reflection implementation is unavailable.
        try {
            // Only the four caught exception types lead to the fallback; any other throwable
            // raised while loading or constructing the class escapes the static initializer.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }
}
