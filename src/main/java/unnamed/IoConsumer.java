/*
 * Two-argument callback whose accept may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoConsumer {
    void accept(Object first, Object second) throws IOException;
}
