/*
 * Single-method contract that takes a class and an ObjectEncoder and returns a ProxyFactory.
 */
package unnamed;

public interface ProxyFactory {
    ProxyFactory withInterceptor(Class cls, ObjectEncoder encoder);
}
