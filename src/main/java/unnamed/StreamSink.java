/*
 * Marker extending Kotlin's Function type that declares no methods of its own.
 */
package unnamed;

import kotlin.Function;


public interface StreamSink extends Function {
}
