/*
 * Checked exception whose message names the host, for example "Connection to tv failed!".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionException extends Exception {
    public ConnectionException(String str) {
        super("Connection to " + str + " failed!");
        Intrinsics.checkNotNullParameter(str, "host");
    }
}
