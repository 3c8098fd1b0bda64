package unnamed;

public abstract class ReflectionUtil {
    public static final ReflectionFactory factory;

    public static KClassImpl getOrCreateKotlinClass(Class c) {
        return new KClassImpl(c);
    }

    static {
        ReflectionFactory reflectionFactory = null;
        // Falls back to the default factory when the reflection implementation is unavailable.
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }
}
